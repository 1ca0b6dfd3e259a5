/*
 * Handles a tap on the custom share board: it builds a web share from the fragment's stored link,
 * title, description and thumbnail, and sends it to the WeChat target that matches the tapped
 * button.
 */
package com.valdetix.nsy.main.pzsh;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

class ShareBoardClickListener implements ShareBoardlistener {
    final PermissionObserver observer;

    ShareBoardClickListener(PermissionObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // Matching uses the button's display label as set in PermissionObserver, and a label with
        // no match does nothing. 微信好友 shares to SHARE_MEDIA.WEIXIN and 微信朋友圈 to
        // SHARE_MEDIA.WEIXIN_CIRCLE; both branches build the same UMWeb.
        if (snsPlatform.mShowWord.equals("微信好友")) {
            UMWeb web = new UMWeb(observer.fragment.mShareUrl);
            web.setTitle(observer.fragment.mShareTitle);//标题
            web.setDescription(observer.fragment.mShareContext);//描述
            // The thumbnail is loaded from the stored image URL in mQrcShareUrl.
            UMImage image = new UMImage(observer.fragment.getActivity(), observer.fragment.mQrcShareUrl);
            web.setThumb(image);  //缩略图
            new ShareAction(observer.fragment.getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(observer.fragment.shareListener).share();
        } else if (snsPlatform.mShowWord.equals("微信朋友圈")) {
            UMWeb web = new UMWeb(observer.fragment.mShareUrl);
            web.setTitle(observer.fragment.mShareTitle);//标题
            web.setDescription(observer.fragment.mShareContext);//描述
            UMImage image = new UMImage(observer.fragment.getActivity(), observer.fragment.mQrcShareUrl);
            web.setThumb(image);  //缩略图
            new ShareAction(observer.fragment.getActivity()).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(observer.fragment.shareListener).share();
        }
    }
}
