/*
 * Wraps a page layout whose root is a LinearLayout and which holds a header bar with back, title,
 * search and cart views above a ProgressWebView. It exposes these six required views as final
 * fields. inflate builds the tree from the layout resource and may add it to a parent, then hands
 * the tree to bind. bind can also be called on an existing tree: it finds each view by ID, throws
 * at the first one missing, and only then constructs the instance, so no field is ever null.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.ProgressWebView;

/**
 * A view binding for the goods list webpage activity.
 */
public final class ActivityChildrenGoodsListWebpageBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot. It is the same view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout webpageHeader;
    @NonNull
    public final ImageView webpageBack;
    @NonNull
    public final TextView webpageTitle;

    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final ImageView ivShopCarIcon;

    /**
     * ProgressWebView is the project's own widget class. The view with this ID must be that class
     * or a subclass, or bind fails with ClassCastException when assigning it.
     */
    @NonNull
    public final ProgressWebView webpageWebview;

    /**
     * Arguments are positional in alphabetical order of field name. The three ImageViews can be
     * swapped without a compiler error, so bind must keep this order.
     */
    private ActivityChildrenGoodsListWebpageBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivSearchIcon,
            @NonNull ImageView ivShopCarIcon,
            @NonNull ImageView webpageBack,
            @NonNull RelativeLayout webpageHeader,
            @NonNull TextView webpageTitle,
            @NonNull ProgressWebView webpageWebview
    ) {
        this.rootView = rootView;
        this.ivSearchIcon = ivSearchIcon;
        this.ivShopCarIcon = ivShopCarIcon;
        this.webpageBack = webpageBack;
        this.webpageHeader = webpageHeader;
        this.webpageTitle = webpageTitle;
        this.webpageWebview = webpageWebview;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChildrenGoodsListWebpageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies the root's LayoutParams, and inflation never attaches.
     * attachToParent set to true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ActivityChildrenGoodsListWebpageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps LayoutInflater returning the inflated root rather than the parent, so bind
        // searches from the correct view.
        View root = inflater.inflate(
                R.layout.activity_children_goods_list_webpage,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so a missing view throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * Lookups run in alphabetical order of field name and stop at the first null, with a
     * NullPointerException naming that resource. The LinearLayout cast of rootView runs only after
     * all six views are found.
     */
    @NonNull
    public static ActivityChildrenGoodsListWebpageBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.iv_search_icon;
        ImageView ivSearchIcon = rootView.findViewById(id);
        if (ivSearchIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_shop_car_icon;
        ImageView ivShopCarIcon = rootView.findViewById(id);
        if (ivShopCarIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.webpage_back;
        ImageView webpageBack = rootView.findViewById(id);
        if (webpageBack == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.webpage_header;
        RelativeLayout webpageHeader = rootView.findViewById(id);
        if (webpageHeader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.webpage_title;
        TextView webpageTitle = rootView.findViewById(id);
        if (webpageTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.webpage_webview;
        ProgressWebView webpageWebview = rootView.findViewById(id);
        if (webpageWebview == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        return new ActivityChildrenGoodsListWebpageBinding(
                (LinearLayout) rootView,
                ivSearchIcon,
                ivShopCarIcon,
                webpageBack,
                webpageHeader,
                webpageTitle,
                webpageWebview
        );
    }
}
