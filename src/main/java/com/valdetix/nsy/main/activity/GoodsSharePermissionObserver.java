package com.valdetix.nsy.main.activity;

import com.valdetix.nsy.R;
import com.valdetix.nsy.utils.ToastUtils;
import com.umeng.socialize.ShareAction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives a permission result as a Boolean and, when it is granted, opens the share board for the
 * GoodsDetailTabScrollActivity it holds; when it is denied it shows a denial toast. It returns
 * without a board if mData or its share info is null. Both WeChat buttons are added in either
 * case, and the poster button only when the poster image is non-null and non-empty, so the click
 * listener gets a poster tap only when an image exists. onSubscribe, onError and onComplete do
 * nothing, so an error emission is ignored.
 */
class GoodsSharePermissionObserver implements Observer<Boolean> {
    final GoodsDetailTabScrollActivity activity;

    GoodsSharePermissionObserver(final GoodsDetailTabScrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
    }

    @Override
    public void onNext(final Boolean granted) {
        if (granted) {
            if (this.activity.mData == null || this.activity.mData.getShareInfo() == null) {
                return;
            }
            final ShareAction shareAction = new ShareAction(this.activity);
            if (this.activity.mData.getShareInfo() != null && this.activity.mData.getShareInfo().getPosterImg() != null && !"".equals(this.activity.mData.getShareInfo().getPosterImg())) {
                shareAction.addButton("微信好友", "", "invite_popup_icon_wechat", "invite_popup_icon_wechat").addButton("微信朋友圈", "", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle").addButton("生成海报", "", "share_icon_download", "share_icon_download");
            }
            else {
                shareAction.addButton("微信好友", "", "invite_popup_icon_wechat", "invite_popup_icon_wechat").addButton("微信朋友圈", "", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle");
            }
            shareAction.setShareboardclickCallback(new GoodsShareBoardClickListener(this)).open();
        }
        else {
            ToastUtils.show(R.string.permission_request_denied);
        }
    }

    @Override
    public void onError(final Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
