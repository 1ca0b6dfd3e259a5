/*
 * Bottom-anchored dialog that offers share actions for one goods item. newInstance stores the
 * params bean in a field and also as JSON in the arguments, so onCreateDialog can restore it after
 * the fragment is recreated. The two share rows build a web link card and send it to the chosen
 * platform through the Umeng ShareAction. The two poster rows only dismiss the dialog and report a
 * menu key and position to the caller's OnItemClickListener, and cancel only dismisses.
 */
package com.valdetix.nsy.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PostShareGoodsRequest;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 商品分享菜单（底部弹出）：分享给微信好友、朋友圈，或者交给调用方生成/保存分享海报
 */
public class ShareGoodsMenuFragment extends DialogFragment {

    /**
     * 保存后台生成的商品海报
     */
    public static final String MENU_PRESERVATION_BY_NETWORK_IMG = "menu_preservation_by_network_img";
    /**
     * 本地生成商品分享图
     */
    public static final String MENU_PRESERVATION_BY_GENERATE_IMG = "menu_preservation_by_generate_img";
    /**
     * Argument key for the JSON copy of the params bean.
     */
    private static final String ARG_PARAMS = "params_bean_json";

    /**
     * Set directly by newInstance; after recreation it is null until onCreateDialog restores it
     * from the arguments.
     */
    private PostShareGoodsRequest.ParamsBean mParamsBean;
    /**
     * Not kept in the arguments, so after recreation it stays null until the host sets it again,
     * and poster taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public static ShareGoodsMenuFragment newInstance(PostShareGoodsRequest.ParamsBean paramsBean) {
        ShareGoodsMenuFragment fragment = new ShareGoodsMenuFragment();
        // The field serves this fresh instance, while the JSON copy in the arguments survives
        // recreation.
        fragment.mParamsBean = paramsBean;
        Bundle args = new Bundle();
        args.putString(ARG_PARAMS, new Gson().toJson(paramsBean));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The rows are centred text views added from top to bottom in the order below.
        Dialog dialog = new Dialog(requireActivity());
        LinearLayout menuLayout = new LinearLayout(requireActivity());
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout.setBackgroundColor(0xFFFFFFFF);
        addMenuItem(menuLayout, "微信好友", v -> share(SHARE_MEDIA.WEIXIN));
        addMenuItem(menuLayout, "朋友圈", v -> share(SHARE_MEDIA.WEIXIN_CIRCLE));
        // pos matches the row index: rows 0 and 1 share, rows 2 and 3 go to the listener, row 4
        // cancels.
        addMenuItem(menuLayout, "保存商品海报", v -> menuClick(MENU_PRESERVATION_BY_NETWORK_IMG, 2));
        addMenuItem(menuLayout, "生成分享图", v -> menuClick(MENU_PRESERVATION_BY_GENERATE_IMG, 3));
        addMenuItem(menuLayout, "取消", v -> dismiss());
        dialog.setContentView(menuLayout);
        // Restores the bean only when the field is empty, as it is after the system recreates the
        // fragment.
        if (mParamsBean == null && getArguments() != null) {
            mParamsBean = new Gson().fromJson(getArguments().getString(ARG_PARAMS), PostShareGoodsRequest.ParamsBean.class);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the window to the bottom edge at full width and content height, with the
            // AnimBottom animation style.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.AnimBottom);
        }
        return dialog;
    }

    private void addMenuItem(LinearLayout menuLayout, String text, View.OnClickListener listener) {
        TextView textView = new TextView(requireActivity());
        textView.setText(text);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        // 14dp in pixels for each row's padding; at density 2.0 this is 28 px.
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(listener);
        menuLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void menuClick(String menuItem, int pos) {
        // Dismisses first, so the dialog closes even when no listener is set.
        dismiss();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onMenuClick(menuItem, pos);
        }
    }

    private void share(SHARE_MEDIA shareMedia) {
        dismiss();
        // Sharing needs a link; without a bean or a share URL the menu closes and nothing is sent.
        if (mParamsBean == null || TextUtils.isEmpty(mParamsBean.getShareUrl())) {
            return;
        }
        UMWeb web = new UMWeb(mParamsBean.getShareUrl());
        web.setTitle(mParamsBean.getTItleName());
        web.setDescription(mParamsBean.getTIileInfo());
        // Uses the app logo as the thumbnail when no thumbnail URL is given.
        if (!TextUtils.isEmpty(mParamsBean.getThumbnailUrl())) {
            web.setThumb(new UMImage(requireActivity(), mParamsBean.getThumbnailUrl()));
        } else {
            web.setThumb(new UMImage(requireActivity(), R.mipmap.ns_app_logo));
        }
        new ShareAction(requireActivity()).withMedia(web).setPlatform(shareMedia).share();
    }

    /**
     * 菜单点击回调（分享以外的菜单交给调用方处理）
     */
    public interface OnItemClickListener {
        void onMenuClick(String menuItem, int pos);
    }
}
