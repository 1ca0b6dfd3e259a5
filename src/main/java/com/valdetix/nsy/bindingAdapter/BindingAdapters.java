/*
 * Static data-binding adapters that let layout XML attributes load images with Glide into
 * ImageViews or into a LinearLayout background, and fill an XCFlowLayout with text tags. Each
 * adapter uses the application from MyApplication as its Glide and resource context rather than
 * the view's own context. With requireAll set to false, each one runs whenever its single
 * attribute is bound in a layout.
 */
package com.valdetix.nsy.bindingAdapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.List;

public class BindingAdapters {
    /**
     * 加载图片 xml文件使用
     *
     * @param imgUrl
     * @param imageView
     */
    @BindingAdapter(value = {"imgUrl"}, requireAll = false)
    public static void setGlideLoadImage(ImageView imageView, String imgUrl) {

        // Any exception raised while building or starting the request is swallowed, leaving the
        // view unchanged instead of crashing the bind.
        try {
            Glide.with(MyApplication.getApplication()).load(imgUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(imageView);
        } catch (Exception e) {

        }

    }

    /**
     * 加载图片（无占位图） xml文件使用
     *
     * @param imgUrl
     * @param imageView
     */
    @BindingAdapter(value = {"imgUrl2"}, requireAll = false)
    public static void setGlideLoadImage2(ImageView imageView, String imgUrl) {
        // Unlike setGlideLoadImage, this sets no placeholder, and any exception propagates to the
        // binding.
        Glide.with(MyApplication.getApplication()).load(imgUrl).dontAnimate().into(imageView);

    }

    /**
     * 加载Gif图片
     *
     * @param gifImageView
     * @param gifImgUrl
     */
    @BindingAdapter(value = {"gifImgUrl"}, requireAll = false)
    public static void setIvLoadGifUrl(ImageView gifImageView, String gifImgUrl) {
        // asGif decodes the source as an animated GIF rather than as a still image.
        Glide.with(MyApplication.getApplication()).load(gifImgUrl).asGif().into(gifImageView);
    }


    @BindingAdapter(value = {"linearLayoutSrc"}, requireAll = false)
    public static void setBackgroundImg(LinearLayout linearLayout, String imgUrl) {
        // Loads into a SimpleTarget because a LinearLayout is not an ImageView; the bitmap becomes
        // the background only when onResourceReady fires.
        Glide.with(MyApplication.getApplication()).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                //在这里操作申请到图片
                linearLayout.setBackground(new BitmapDrawable(MyApplication.getApplication().getResources(), resource));
            }
        });

    }


    /**
     * 加载标签集合
     *
     * @param flowLayout
     * @param list
     */
    @BindingAdapter(value = {"flowList"}, requireAll = false)
    public static void setFlowList(XCFlowLayout flowLayout, List<String> list) {
        // A null or empty list hides the layout entirely rather than showing an empty container.
        if (list != null && list.size() > 0) {
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(MyApplication.getApplication(), -2), DensityUtil.dip2px(MyApplication.getApplication(), -2));
            // These margins are raw pixels, unlike the size, which goes through dip2px; the same
            // params object is passed for every tag.
            marginLayoutParams.leftMargin = 5;
            marginLayoutParams.rightMargin = 5;
            marginLayoutParams.topMargin = 5;
            marginLayoutParams.bottomMargin = 5;
            if (list.size() > 0) {
                // Clears the tags from an earlier bind so that re-binding replaces them rather
                // than appending.
                flowLayout.removeAllViews();
                for (int i = 0; list != null && i < list.size(); i++) {
                    TextView textView = new TextView(MyApplication.getApplication());
                    textView.setTextSize(10f);
                    textView.setText(list.get(i));
                    textView.setTextColor(ContextCompat.getColor(MyApplication.getApplication(), R.color.text_search_goods_label_textcolor));
                    Drawable drawable = MyApplication.getApplication().getResources().getDrawable(R.drawable.textview_style);
                    textView.setBackgroundDrawable(drawable);
                    // Each tag is a 10sp TextView with the label colour and the textview_style
                    // background.
                    flowLayout.addView(textView, marginLayoutParams);
                }

            } else {
                flowLayout.removeAllViews();

            }
            flowLayout.setVisibility(View.VISIBLE);
        } else {
            flowLayout.setVisibility(View.GONE);
        }
    }
}
