/*
 * Receives the RxPermissions result for the share button. When permission is granted and the share
 * data has loaded, it opens a share board with two custom buttons whose clicks go to
 * ShareBoardClickListener.
 */
package com.valdetix.nsy.main.pzsh;

import com.valdetix.nsy.R;
import com.valdetix.nsy.utils.ToastUtils;
import com.umeng.socialize.ShareAction;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PermissionObserver implements Observer<Boolean> {
    final PZSHHomeFragment fragment;

    PermissionObserver(PZSHHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean result) {
        // RxPermissions emits true only when all requested permissions are granted. A null
        // mShareUrl means the shop data has not arrived yet, so nothing opens.
        if (result) {
            if (fragment.mShareUrl == null) return;
            ShareAction shareAction = new ShareAction(fragment.getActivity());
            // These labels are the keys ShareBoardClickListener matches on, so they must stay
            // identical in both classes.
            shareAction.addButton("微信好友", "", "invite_popup_icon_wechat", "invite_popup_icon_wechat")
                    .addButton("微信朋友圈", "", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle");
            shareAction.setShareboardclickCallback(new ShareBoardClickListener(this)).open();
        } else {
            ToastUtils.show(R.string.permission_request_denied);
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
