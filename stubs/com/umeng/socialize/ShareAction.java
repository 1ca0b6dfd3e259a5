// Stand-in for UMeng share SDK (com.umeng.socialize): builds a share and shows the share board.
// open() shows the board as a plain list dialog; share() has no share app to hand the media to, so
// it reports onStart and then onCancel, unless setShareOutcome chose another outcome (for tests).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    /** How a share ends when share() is called. */
    public enum Outcome {
        CANCEL,
        RESULT,
        ERROR
    }

    private static Outcome sOutcome = Outcome.CANCEL;

    private final Activity activity;
    private final List<SnsPlatform> boardItems = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Chooses how later share() calls end; CANCEL unless a test sets otherwise. */
    public static void setShareOutcome(Outcome outcome) {
        sOutcome = outcome != null ? outcome : Outcome.CANCEL;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        for (SHARE_MEDIA media : platforms) {
            // Icons are left null here, where the SDK's display-list entries carry each platform's
            // icons.
            boardItems.add(new SnsPlatform(media.getShowWord(), media.name().toLowerCase(),
                    null, null, media));
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        boardItems.add(new SnsPlatform(showWord, keyword, icon, grayIcon, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    /**
     * Shows the board; tapping an entry calls the board callback, or shares straight to that
     * platform when there is none.
     */
    public void open() {
        if (activity == null || activity.isFinishing() || boardItems.isEmpty()) {
            return;
        }
        final SnsPlatform[] items = boardItems.toArray(new SnsPlatform[0]);
        String[] labels = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = items[i].mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SnsPlatform item = items[which];
                        if (boardListener != null) {
                            boardListener.onclick(item, item.mPlatform);
                        } else if (item.mPlatform != null) {
                            setPlatform(item.mPlatform).share();
                        }
                    }
                })
                .show();
    }

    public void share() {
        // Without a callback this stub does nothing at all, while the UMeng SDK still shares and
        // simply reports nothing.
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        switch (sOutcome) {
            case RESULT:
                callback.onResult(platform);
                break;
            case ERROR:
                callback.onError(platform, new IllegalStateException("No share app for " + platform));
                break;
            case CANCEL:
            default:
                callback.onCancel(platform);
                break;
        }
    }
}
