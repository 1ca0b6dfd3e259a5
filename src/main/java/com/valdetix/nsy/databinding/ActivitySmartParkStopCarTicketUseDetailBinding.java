/*
 * Exposes the views of the activity_smart_park_stop_car_ticket_use_detail layout as typed final
 * fields: an ImageView, a SmartRefreshLayout, a RecyclerView and six TextViews, all under a
 * LinearLayout root. Inflation goes inflate(inflater), then inflate(inflater, parent, attach),
 * then bind, while bind can also be called directly on a root inflated elsewhere. bind checks nine
 * ids in sequence. It constructs the binding when all nine resolve and otherwise throws a
 * NullPointerException carrying the first unresolved id's resource name. Nothing in the binding
 * changes after construction.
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

public final class ActivitySmartParkStopCarTicketUseDetailBinding implements ViewBinding {
    /**
     * Same object as the argument to bind; getRoot hands it back typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBackIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvUseRecord;

    @NonNull
    public final TextView tvRemainHour;

    @NonNull
    public final TextView tvRemainMinute;

    @NonNull
    public final TextView tvStopCarTicketUseDetailStatusBar;

    @NonNull
    public final TextView tvTimeLimit;

    @NonNull
    public final TextView tvUseRecordText;

    @NonNull
    public final TextView tvUseRule;

    /**
     * Private constructor fed only by bind. Six consecutive TextView parameters accept each
     * other's arguments, so their order here and at the call in bind must agree.
     */
    private ActivitySmartParkStopCarTicketUseDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvUseRecord, @NonNull TextView tvRemainHour,
            @NonNull TextView tvRemainMinute, @NonNull TextView tvStopCarTicketUseDetailStatusBar,
            @NonNull TextView tvTimeLimit, @NonNull TextView tvUseRecordText,
            @NonNull TextView tvUseRule) {
        this.rootView = rootView;
        this.ivBackIcon = ivBackIcon;
        this.refreshLayout = refreshLayout;
        this.rvUseRecord = rvUseRecord;
        this.tvRemainHour = tvRemainHour;
        this.tvRemainMinute = tvRemainMinute;
        this.tvStopCarTicketUseDetailStatusBar = tvStopCarTicketUseDetailStatusBar;
        this.tvTimeLimit = tvTimeLimit;
        this.tvUseRecordText = tvUseRecordText;
        this.tvUseRule = tvUseRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartParkStopCarTicketUseDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation: no parent means the root receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartParkStopCarTicketUseDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only influences layout parameters, and
        // attaching is handled just below.
        View root = inflater.inflate(R.layout.activity_smart_park_stop_car_ticket_use_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartParkStopCarTicketUseDetailBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // Checks follow alphabetical order of id name, and findViewById searches the root
            // together with all its descendants.
            id = R.id.iv_back_icon;
            ImageView ivBackIcon = rootView.findViewById(id);
            if (ivBackIcon == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_use_record;
            RecyclerView rvUseRecord = rootView.findViewById(id);
            if (rvUseRecord == null) {
                break missingId;
            }

            id = R.id.tv_remain_hour;
            TextView tvRemainHour = rootView.findViewById(id);
            if (tvRemainHour == null) {
                break missingId;
            }

            // Example: with the first four ids present and tv_remain_minute absent, the break
            // leaves id at R.id.tv_remain_minute and the exception message ends in
            // package:id/tv_remain_minute.
            id = R.id.tv_remain_minute;
            TextView tvRemainMinute = rootView.findViewById(id);
            if (tvRemainMinute == null) {
                break missingId;
            }

            id = R.id.tv_stop_car_ticket_use_detail_status_bar;
            TextView tvStopCarTicketUseDetailStatusBar = rootView.findViewById(id);
            if (tvStopCarTicketUseDetailStatusBar == null) {
                break missingId;
            }

            // If the layout has several views with this id, findViewById returns one of them and
            // the rest are not bound.
            id = R.id.tv_time_limit;
            TextView tvTimeLimit = rootView.findViewById(id);
            if (tvTimeLimit == null) {
                break missingId;
            }

            id = R.id.tv_use_record_text;
            TextView tvUseRecordText = rootView.findViewById(id);
            if (tvUseRecordText == null) {
                break missingId;
            }

            id = R.id.tv_use_rule;
            TextView tvUseRule = rootView.findViewById(id);
            if (tvUseRule == null) {
                break missingId;
            }

            // Requires a LinearLayout root; another root type throws ClassCastException before any
            // binding exists.
            return new ActivitySmartParkStopCarTicketUseDetailBinding((LinearLayout) rootView,
                    ivBackIcon, refreshLayout, rvUseRecord, tvRemainHour, tvRemainMinute,
                    tvStopCarTicketUseDetailStatusBar, tvTimeLimit, tvUseRecordText, tvUseRule);
        }
        // Only a break gets here, so id names exactly the lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
