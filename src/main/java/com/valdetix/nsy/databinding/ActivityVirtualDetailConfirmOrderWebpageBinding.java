/*
 * Binds the activity_virtual_detail_confirm_order_webpage layout: a LinearLayout root holding an
 * ImageView, a RelativeLayout, a TextView and a ProgressWebView. inflate passes the inflated root
 * to bind. bind resolves the four ids in order, building the binding or throwing for the first
 * missing one. References are final once set.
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

public final class ActivityVirtualDetailConfirmOrderWebpageBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView webpageBack;

    @NonNull
    public final RelativeLayout webpageHeader;

    @NonNull
    public final TextView webpageTitle;

    @NonNull
    public final ProgressWebView webpageWebview;

    /**
     * Private; only bind constructs instances, after all four lookups succeed.
     */
    private ActivityVirtualDetailConfirmOrderWebpageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView webpageBack, @NonNull RelativeLayout webpageHeader,
            @NonNull TextView webpageTitle, @NonNull ProgressWebView webpageWebview) {
        this.rootView = rootView;
        this.webpageBack = webpageBack;
        this.webpageHeader = webpageHeader;
        this.webpageTitle = webpageTitle;
        this.webpageWebview = webpageWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVirtualDetailConfirmOrderWebpageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVirtualDetailConfirmOrderWebpageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; a non-null parent only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_virtual_detail_confirm_order_webpage, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVirtualDetailConfirmOrderWebpageBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // Ids are checked alphabetically by name; the first null lookup ends the block.
            id = R.id.webpage_back;
            ImageView webpageBack = rootView.findViewById(id);
            if (webpageBack == null) {
                break missingId;
            }

            id = R.id.webpage_header;
            RelativeLayout webpageHeader = rootView.findViewById(id);
            if (webpageHeader == null) {
                break missingId;
            }

            id = R.id.webpage_title;
            TextView webpageTitle = rootView.findViewById(id);
            if (webpageTitle == null) {
                break missingId;
            }

            id = R.id.webpage_webview;
            // The generic findViewById result is cast on assignment, so a view of another class
            // under this id throws ClassCastException rather than the missing-view error.
            ProgressWebView webpageWebview = rootView.findViewById(id);
            if (webpageWebview == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
            return new ActivityVirtualDetailConfirmOrderWebpageBinding((LinearLayout) rootView,
                    webpageBack, webpageHeader, webpageTitle, webpageWebview);
        }
        // id holds the failing lookup's id, because a break is the only way here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
