/*
 * Wraps the activity_smart_park_order_record layout and gives callers typed references to an
 * ImageView, a TabLayout and a ViewPager under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each required id under the root and either builds the binding or throws,
 * naming the first id it could not find. All fields are final and set once.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySmartParkOrderRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackIcon;

    @NonNull
    public final TabLayout tablayoutSmartParkOrderPark;

    @NonNull
    public final ViewPager vpOrderPark;

    /**
     * Private, so bind is the sole way to get an instance, and it passes views only after every
     * lookup has returned non-null.
     */
    private ActivitySmartParkOrderRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBackIcon, @NonNull TabLayout tablayoutSmartParkOrderPark,
            @NonNull ViewPager vpOrderPark) {
        this.rootView = rootView;
        this.ivBackIcon = ivBackIcon;
        this.tablayoutSmartParkOrderPark = tablayoutSmartParkOrderPark;
        this.vpOrderPark = vpOrderPark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartParkOrderRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with no layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartParkOrderRecordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here, so parent only supplies layout parameters; attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.activity_smart_park_order_record, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartParkOrderRecordBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name, and this order decides which id is
            // reported when several are missing.
            id = R.id.iv_back_icon;
            ImageView ivBackIcon = rootView.findViewById(id);
            if (ivBackIcon == null) {
                break missingId;
            }

            id = R.id.tablayout_smart_park_order_park;
            TabLayout tablayoutSmartParkOrderPark = rootView.findViewById(id);
            if (tablayoutSmartParkOrderPark == null) {
                break missingId;
            }

            id = R.id.vp_order_park;
            ViewPager vpOrderPark = rootView.findViewById(id);
            if (vpOrderPark == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySmartParkOrderRecordBinding((LinearLayout) rootView, ivBackIcon,
                    tablayoutSmartParkOrderPark, vpOrderPark);
        }
        // Reached only through a break, so id holds the id whose lookup returned null;
        // getResourceName renders it as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
