/*
 * Banner view holder for video slides; it looks up the GSY video player by its id inside the
 * inflated item view.
 */
package com.valdetix.nsy.main.banner2util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoHolder extends RecyclerView.ViewHolder {
    public StandardGSYVideoPlayer player;

    public VideoHolder(View view) {
        super(view);
        player = view.findViewById(R.id.player);
    }
}
