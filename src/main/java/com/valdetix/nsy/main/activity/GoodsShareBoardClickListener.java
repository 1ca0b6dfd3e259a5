package com.valdetix.nsy.main.activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Handles a tap on a share-board button built by GoodsSharePermissionObserver, reaching the detail
 * activity through that observer's activity field. It acts only when the activity's mData and its
 * share URL are non-null. It chooses the action by the button's shown label: each of the two
 * WeChat labels builds a UMWeb link from the share URL with the product name, remark and
 * thumbnail, then shares it to WEIXIN or WEIXIN_CIRCLE with the activity's shareListener. The
 * poster label passes the share info's poster image to showFunctionDialog. The labels here must
 * match those given to addButton, or a tap does nothing.
 */
class GoodsShareBoardClickListener implements ShareBoardlistener {
    final GoodsSharePermissionObserver observer;

    GoodsShareBoardClickListener(final GoodsSharePermissionObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onclick(final SnsPlatform snsPlatform, final SHARE_MEDIA shareMedia) {
        if (this.observer.activity.mData != null && this.observer.activity.mData.getProductShareUrl() != null) {
            if (snsPlatform.mShowWord.equals("微信好友")) {
                final UMWeb umWeb = new UMWeb(this.observer.activity.mData.getProductShareUrl());
                umWeb.setTitle(this.observer.activity.mData.getProductInfo().getProductName());
                umWeb.setDescription(this.observer.activity.mData.getProductInfo().getRemark());
                umWeb.setThumb(new UMImage(this.observer.activity, this.observer.activity.mData.getProductInfo().getThumbnailUrl()));
                new ShareAction(this.observer.activity).withMedia(umWeb).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this.observer.activity.shareListener).share();
            }
            else if (snsPlatform.mShowWord.equals("微信朋友圈")) {
                final UMWeb umWeb2 = new UMWeb(this.observer.activity.mData.getProductShareUrl());
                umWeb2.setTitle(this.observer.activity.mData.getProductInfo().getProductName());
                umWeb2.setDescription(this.observer.activity.mData.getProductInfo().getRemark());
                umWeb2.setThumb(new UMImage(this.observer.activity, this.observer.activity.mData.getProductInfo().getThumbnailUrl()));
                new ShareAction(this.observer.activity).withMedia(umWeb2).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(this.observer.activity.shareListener).share();
            }
            else if (snsPlatform.mShowWord.equals("生成海报")) {
                this.observer.activity.showFunctionDialog(this.observer.activity.mData.getShareInfo().getPosterImg());
            }
        }
    }
}
