// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the shared player manager. No video
// decoder is available here, so nothing ever plays and there is no full-screen window; pause,
// resume and release put every player back to its idle cover state.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private GSYVideoManager() {
    }

    public static void onPause() {
        StandardGSYVideoPlayer.resetAll();
    }

    /**
     * This does nothing here; the real manager resumes the paused video.
     */
    public static void onResume() {
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.resetAll();
    }

    /** Leaves full screen if a player had entered it; none can here, so always false. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
