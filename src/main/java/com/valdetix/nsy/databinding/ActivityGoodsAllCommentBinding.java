/*
 * Gives typed access to the five views of the all-comments layout, whose root is a LinearLayout.
 * inflate always inflates detached, adds the view to the parent itself when asked, then hands off
 * to bind. bind looks up each view by id in a fixed order and builds the holder only when all five
 * are found. At the first missing view it stops and throws a NullPointerException carrying that
 * id's resource name.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityGoodsAllCommentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackIcon;

    @NonNull
    public final ImageView ivGoodsMainImg;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMyShopAllComment;

    @NonNull
    public final TextView tvGoodsName;

    private ActivityGoodsAllCommentBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivBackIcon, @NonNull ImageView ivGoodsMainImg,
        @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyShopAllComment,
        @NonNull TextView tvGoodsName) {
        this.rootView = rootView;
        this.ivBackIcon = ivBackIcon;
        this.ivGoodsMainImg = ivGoodsMainImg;
        this.refreshLayout = refreshLayout;
        this.rvMyShopAllComment = rvMyShopAllComment;
        this.tvGoodsName = tvGoodsName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the view stays detached and its layout params are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsAllCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.activity_goods_all_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsAllCommentBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, so a missing view can be reported by name
        int id;
        // Each failed lookup breaks out of this block with id still naming the view that was not
        // found.
        missingId: {
            id = R.id.iv_back_icon;
            ImageView ivBackIcon = rootView.findViewById(id);
            if (ivBackIcon == null) {
                break missingId;
            }

            id = R.id.iv_goods_main_img;
            ImageView ivGoodsMainImg = rootView.findViewById(id);
            if (ivGoodsMainImg == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_my_shop_all_comment;
            RecyclerView rvMyShopAllComment = rootView.findViewById(id);
            if (rvMyShopAllComment == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown here.
            return new ActivityGoodsAllCommentBinding((LinearLayout) rootView, ivBackIcon,
                    ivGoodsMainImg, refreshLayout, rvMyShopAllComment, tvGoodsName);
        }
        // For example, if tv_goods_name is absent, id holds R.id.tv_goods_name and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
