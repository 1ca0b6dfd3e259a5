/*
 * Banner adapter that shows a product's images and videos as slides. Each item's getBilderType
 * value is used as the view type: 2 inflates the video layout into a VideoHolder, while 1 and any
 * other value inflate the image layout into an ImageHolder. onBindView then either loads the
 * picture URL into the image holder with Glide, or sets up the player with the video URL and a
 * Glide-loaded cover.
 */
package com.valdetix.nsy.main.banner2util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsDetailResponse;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductImagesBean, RecyclerView.ViewHolder> {

    /**
     * Used for the Glide requests and for creating each cover ImageView during binding.
     */
    private Context context;

    public MultipleTypesAdapter(Context context, List<GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductImagesBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
                break;
            case 2:
                holder = new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
                break;
            default:
                // Unknown types fall back to the image layout, so a holder is always returned.
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
                break;
        }
        return holder;
    }

    //重写父类方法，判断当前条目类型，然后在onBindView中根据不同类型进行view实例化处理
    @Override
    public int getItemViewType(int position) {
        // The banner position is converted with getRealPosition before the data list is indexed,
        // so the type comes from the item actually shown.
        return getData(getRealPosition(position)).getBilderType();
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductImagesBean data, int position, int size) {
        // Only types 1 and 2 are bound here; a holder made for any other type keeps its
        // placeholder-free empty view.
        switch (holder.getItemViewType()) {
            //初始化banner图片、加载视频封面图
            case 1:
                Glide.with(context).load(data.getImageUrl()).placeholder(R.mipmap.placeholder_image).into(((ImageHolder) holder).imageView);
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.player.setUp(data.getVideoUrl(), true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                videoHolder.player.getFullscreenButton().setVisibility(View.GONE);
                // A new cover view is created on every bind and handed to the player as its
                // thumbnail, replacing the previous one.
                ImageView videoCoverImageView = new ImageView(context);
                videoCoverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(data.getImageUrl()).placeholder(R.mipmap.placeholder_image).into(videoCoverImageView);
                videoHolder.player.setThumbImageView(videoCoverImageView);
                break;
        }
    }


}
