// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player view, built in code: a cover
// (thumb) area, a centre start button, a back button and a full-screen button. No video decoder is
// available here, so start only shows the title/URL line; onVideoReset returns to the cover.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    private final FrameLayout mThumbContainer;
    private final TextView mStartButton;
    private final TextView mInfoText;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private String mUrl;
    private String mTitle;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mInfoText = new TextView(context);
        mInfoText.setTextColor(Color.WHITE);
        mInfoText.setVisibility(GONE);
        addView(mInfoText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));

        mStartButton = new TextView(context);
        mStartButton.setText("\u25B6");
        mStartButton.setTextSize(36);
        mStartButton.setTextColor(Color.WHITE);
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping start plays nothing; it only shows the title, or the URL when the title
                // is null, unlike GSYVideoPlayer, which starts playback.
                mInfoText.setText(mTitle != null ? mTitle : mUrl);
                mInfoText.setVisibility(VISIBLE);
            }
        });
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));

        synchronized (PLAYERS) {
            PLAYERS.add(new WeakReference<>(this));
        }
    }

    /** Sets the video to show; false when url is empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        onVideoReset();
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Back to the idle state: cover and start button showing. */
    public void onVideoReset() {
        mInfoText.setVisibility(GONE);
        mThumbContainer.setVisibility(VISIBLE);
        mStartButton.setVisibility(VISIBLE);
    }

    /** Resets every player still alive (used by GSYVideoManager). */
    public static void resetAll() {
        List<StandardGSYVideoPlayer> alive = new ArrayList<>();
        synchronized (PLAYERS) {
            for (Iterator<WeakReference<StandardGSYVideoPlayer>> it = PLAYERS.iterator(); it.hasNext(); ) {
                StandardGSYVideoPlayer player = it.next().get();
                if (player == null) {
                    it.remove();
                } else {
                    alive.add(player);
                }
            }
        }
        for (StandardGSYVideoPlayer player : alive) {
            player.onVideoReset();
        }
    }
}
