/*
 * Banner view holder for picture slides; the whole item view is cast to ImageView and kept for
 * binding.
 */
package com.valdetix.nsy.main.banner2util;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
