package com.valdetix.nsy.main.banner2util;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter for a list of image URLs; each page is a full-size, centre-cropped ImageView.
 */
public class ImageAdapter extends BannerAdapter<String, ImageHolder> {

    public ImageAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is built in code; the banner's ViewPager2 needs every page to fill it.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Glide replaces any earlier load on the same recycled ImageView, and the placeholder
        // shows until the new image arrives.
        Glide.with(holder.imageView.getContext()).load(data).placeholder(R.mipmap.placeholder_image).into(holder.imageView);
    }
}
