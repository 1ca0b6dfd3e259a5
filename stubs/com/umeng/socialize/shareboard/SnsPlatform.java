// Stand-in for UMeng share SDK (com.umeng.socialize): one entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    /** Label shown on the board. */
    public String mShowWord;
    public String mKeyword;
    /** Drawable names of the icon and its pressed/gray variant. */
    public String mIcon;
    public String mGrayIcon;
    /** The platform for a display-list entry; null for a button added with addButton. */
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(String showWord, String keyword, String icon, String grayIcon,
            SHARE_MEDIA platform) {
        mShowWord = showWord;
        mKeyword = keyword;
        mIcon = icon;
        mGrayIcon = grayIcon;
        mPlatform = platform;
    }
}
