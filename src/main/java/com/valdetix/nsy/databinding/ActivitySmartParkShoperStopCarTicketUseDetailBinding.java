/*
 * Binds the activity_smart_park_shoper_stop_car_ticket_use_detail layout to typed fields: an
 * ImageView, a SmartRefreshLayout, a RecyclerView and four TextViews under a LinearLayout root.
 * The no-parent inflate delegates to the three-argument inflate, which delegates to bind. bind
 * resolves the seven ids in a fixed order through one labeled block. Any lookup that returns null
 * breaks out to a single throw naming that id. Once built, the binding is immutable and simply
 * holds the found references.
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

public final class ActivitySmartParkShoperStopCarTicketUseDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, returned unchanged by getRoot.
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
    public final TextView tvShoperStopCarTicketUseDetailStatusBar;

    @NonNull
    public final TextView tvUseRecordText;

    @NonNull
    public final TextView tvUseRule;

    /**
     * Private and reached only from bind. Four trailing parameters are TextViews, so argument
     * order must match the call in bind or fields swap silently.
     */
    private ActivitySmartParkShoperStopCarTicketUseDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvUseRecord, @NonNull TextView tvRemainHour,
            @NonNull TextView tvShoperStopCarTicketUseDetailStatusBar,
            @NonNull TextView tvUseRecordText, @NonNull TextView tvUseRule) {
        this.rootView = rootView;
        this.ivBackIcon = ivBackIcon;
        this.refreshLayout = refreshLayout;
        this.rvUseRecord = rvUseRecord;
        this.tvRemainHour = tvRemainHour;
        this.tvShoperStopCarTicketUseDetailStatusBar = tvShoperStopCarTicketUseDetailStatusBar;
        this.tvUseRecordText = tvUseRecordText;
        this.tvUseRule = tvUseRule;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartParkShoperStopCarTicketUseDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent with attach false: the caller gets a detached root, for example to pass to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartParkShoperStopCarTicketUseDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent generate matching layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.activity_smart_park_shoper_stop_car_ticket_use_detail, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartParkShoperStopCarTicketUseDetailBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // Ids are tried in alphabetical order of name; each failed check jumps straight past
            // the return to the throw.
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

            // Example: if the first four views exist but this one does not, id keeps this value at
            // the break and the error names it, even if later ids are missing too.
            id = R.id.tv_shoper_stop_car_ticket_use_detail_status_bar;
            TextView tvShoperStopCarTicketUseDetailStatusBar = rootView.findViewById(id);
            if (tvShoperStopCarTicketUseDetailStatusBar == null) {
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

            // ClassCastException here means the layout root is not a LinearLayout, not that a view
            // is missing.
            return new ActivitySmartParkShoperStopCarTicketUseDetailBinding((LinearLayout) rootView,
                    ivBackIcon, refreshLayout, rvUseRecord, tvRemainHour,
                    tvShoperStopCarTicketUseDetailStatusBar, tvUseRecordText, tvUseRule);
        }
        // id is the value assigned just before the failing lookup, because only a break reaches
        // this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
