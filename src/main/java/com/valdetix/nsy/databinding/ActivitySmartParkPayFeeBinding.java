/*
 * Gives typed access to the views of the activity_smart_park_pay_fee layout, whose RelativeLayout
 * root holds a Button, an ImageView, a nested RelativeLayout and nine TextViews. Callers either
 * inflate the layout with one of the two inflate overloads or pass an existing root to bind, and
 * both paths finish in bind. bind resolves the twelve ids one after another. It constructs the
 * binding only when every id is present; otherwise it throws and names the first absent id. Fields
 * are public, final and set once, so the binding holds nothing beyond these references.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivitySmartParkPayFeeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonGoToPay;

    @NonNull
    public final ImageView ivCarImg;

    /**
     * Distinct from rootView: this RelativeLayout is found inside the root under
     * R.id.rl_top_layout.
     */
    @NonNull
    public final RelativeLayout rlTopLayout;

    @NonNull
    public final TextView tvCanUseDiscounts;

    @NonNull
    public final TextView tvCarNumber;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvDiscountsPrice;

    @NonNull
    public final TextView tvIntoTime;

    @NonNull
    public final TextView tvNeedPayFee;

    @NonNull
    public final TextView tvPayRemark;

    @NonNull
    public final TextView tvStopCarFee;

    @NonNull
    public final TextView tvStopCarTime;

    /**
     * Nine parameters are TextViews, so swapping two of them here or in bind still compiles but
     * points fields at the wrong views. Keep the parameter order in step with the call in bind.
     */
    private ActivitySmartParkPayFeeBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonGoToPay, @NonNull ImageView ivCarImg,
            @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvCanUseDiscounts,
            @NonNull TextView tvCarNumber, @NonNull TextView tvClose,
            @NonNull TextView tvDiscountsPrice, @NonNull TextView tvIntoTime,
            @NonNull TextView tvNeedPayFee, @NonNull TextView tvPayRemark,
            @NonNull TextView tvStopCarFee, @NonNull TextView tvStopCarTime) {
        this.rootView = rootView;
        this.buttonGoToPay = buttonGoToPay;
        this.ivCarImg = ivCarImg;
        this.rlTopLayout = rlTopLayout;
        this.tvCanUseDiscounts = tvCanUseDiscounts;
        this.tvCarNumber = tvCarNumber;
        this.tvClose = tvClose;
        this.tvDiscountsPrice = tvDiscountsPrice;
        this.tvIntoTime = tvIntoTime;
        this.tvNeedPayFee = tvNeedPayFee;
        this.tvPayRemark = tvPayRemark;
        this.tvStopCarFee = tvStopCarFee;
        this.tvStopCarTime = tvStopCarTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartParkPayFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root comes back detached, with no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartParkPayFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent only shapes the root's
        // layout parameters and the adding is done below.
        View root = inflater.inflate(R.layout.activity_smart_park_pay_fee, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartParkPayFeeBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // findViewById matches the root itself or any descendant, and the ids are checked in
            // alphabetical order of name, which fixes which one is reported when several are
            // absent.
            id = R.id.button_go_to_pay;
            Button buttonGoToPay = rootView.findViewById(id);
            if (buttonGoToPay == null) {
                break missingId;
            }

            id = R.id.iv_car_img;
            ImageView ivCarImg = rootView.findViewById(id);
            if (ivCarImg == null) {
                break missingId;
            }

            // Example: if button_go_to_pay and iv_car_img are found but rl_top_layout is absent,
            // the break leaves id at R.id.rl_top_layout and the message ends in
            // package:id/rl_top_layout.
            id = R.id.rl_top_layout;
            RelativeLayout rlTopLayout = rootView.findViewById(id);
            if (rlTopLayout == null) {
                break missingId;
            }

            id = R.id.tv_can_use_discounts;
            TextView tvCanUseDiscounts = rootView.findViewById(id);
            if (tvCanUseDiscounts == null) {
                break missingId;
            }

            id = R.id.tv_car_number;
            TextView tvCarNumber = rootView.findViewById(id);
            if (tvCarNumber == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_discounts_price;
            TextView tvDiscountsPrice = rootView.findViewById(id);
            if (tvDiscountsPrice == null) {
                break missingId;
            }

            id = R.id.tv_into_time;
            TextView tvIntoTime = rootView.findViewById(id);
            if (tvIntoTime == null) {
                break missingId;
            }

            id = R.id.tv_need_pay_fee;
            TextView tvNeedPayFee = rootView.findViewById(id);
            if (tvNeedPayFee == null) {
                break missingId;
            }

            id = R.id.tv_pay_remark;
            TextView tvPayRemark = rootView.findViewById(id);
            if (tvPayRemark == null) {
                break missingId;
            }

            id = R.id.tv_stop_car_fee;
            TextView tvStopCarFee = rootView.findViewById(id);
            if (tvStopCarFee == null) {
                break missingId;
            }

            id = R.id.tv_stop_car_time;
            TextView tvStopCarTime = rootView.findViewById(id);
            if (tvStopCarTime == null) {
                break missingId;
            }

            // Succeeds only when the layout root is a RelativeLayout; any other root type raises
            // ClassCastException instead of the missing-view error.
            return new ActivitySmartParkPayFeeBinding((RelativeLayout) rootView, buttonGoToPay,
                    ivCarImg, rlTopLayout, tvCanUseDiscounts, tvCarNumber, tvClose,
                    tvDiscountsPrice, tvIntoTime, tvNeedPayFee, tvPayRemark, tvStopCarFee,
                    tvStopCarTime);
        }
        // Reachable only through a break, so id is the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
