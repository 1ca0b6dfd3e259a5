/*
 * Wraps the ticket detail layout, whose root is a LinearLayout, and exposes its eleven required
 * child views as final fields so callers can use them without repeated lookups. An instance comes
 * either from inflate, which builds the view tree from the layout resource and can add it to a
 * parent, or from bind, which works on a tree that already exists. Both paths end in bind. It
 * looks up every child by ID and throws before construction if any is absent, so a constructed
 * instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

/**
 * A view binding for the ticket detail activity.
 */
public final class ActivityChildrenCountryTicketDetailBinding implements ViewBinding {

    /**
     * The root is private and reached through getRoot. It is the same view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once in the constructor and points into the bound
     * hierarchy, so changes made through it apply to the live view itself.
     */
    @NonNull
    public final ImageView ivBackIcon;
    @NonNull
    public final TextView tvTicketDetailTitle;
    @NonNull
    public final ImageView ivHasUsedIcon;

    @NonNull
    public final TextView tvSecurityCode;
    @NonNull
    public final ImageView ivTicketDetailCode;
    @NonNull
    public final TextView tvTicketUseExplain;

    @NonNull
    public final TextView tvTicketUsedTime;
    @NonNull
    public final TextView tvTicketName;
    @NonNull
    public final TextView tvSaleTime;

    @NonNull
    public final TextView tvPayTotalAmount;

    @NonNull
    public final TextView tvSubmitRefund;

    /**
     * Arguments are positional and sorted alphabetically by field name, not in field declaration
     * order. Eight of them are TextViews and three are ImageViews, so the compiler cannot catch
     * two swapped arguments of the same type.
     */
    private ActivityChildrenCountryTicketDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivBackIcon,
            @NonNull ImageView ivHasUsedIcon,
            @NonNull ImageView ivTicketDetailCode,
            @NonNull TextView tvPayTotalAmount,
            @NonNull TextView tvSaleTime,
            @NonNull TextView tvSecurityCode,
            @NonNull TextView tvSubmitRefund,
            @NonNull TextView tvTicketDetailTitle,
            @NonNull TextView tvTicketName,
            @NonNull TextView tvTicketUseExplain,
            @NonNull TextView tvTicketUsedTime
    ) {
        this.rootView = rootView;
        this.ivBackIcon = ivBackIcon;
        this.ivHasUsedIcon = ivHasUsedIcon;
        this.ivTicketDetailCode = ivTicketDetailCode;
        this.tvPayTotalAmount = tvPayTotalAmount;
        this.tvSaleTime = tvSaleTime;
        this.tvSecurityCode = tvSecurityCode;
        this.tvSubmitRefund = tvSubmitRefund;
        this.tvTicketDetailTitle = tvTicketDetailTitle;
        this.tvTicketName = tvTicketName;
        this.tvTicketUseExplain = tvTicketUseExplain;
        this.tvTicketUsedTime = tvTicketUsedTime;
    }

    /**
     * Returns the top view of the bound tree, which a caller places in an activity or container.
     * The narrower LinearLayout return type spares callers a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): nothing is attached, and with no parent the root's
     * own layout attributes have no container to build LayoutParams from.
     */
    @NonNull
    public static ActivityChildrenCountryTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies the LayoutParams for the root even when nothing is attached.
     * Passing attachToParent as true requires a non-null parent, because parent.addView is then
     * called on it.
     */
    @NonNull
    public static ActivityChildrenCountryTicketDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps LayoutInflater returning the inflated root. With true it would
        // return the parent, and bind would receive the parent instead of the layout root.
        View root = inflater.inflate(
                R.layout.activity_children_country_ticket_detail,
                parent,
                false
        );
        // Adds the root as the parent's last child. If attachToParent is true and parent is null,
        // this line throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so if a required view is missing, the exception comes after
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Each lookup searches rootView and its descendants. The first ID not found aborts with a
     * NullPointerException, and the checks run in the order below, so that order decides which
     * missing view is reported. The cast to LinearLayout happens only after every lookup succeeds,
     * and it throws ClassCastException if the root is another type.
     */
    @NonNull
    public static ActivityChildrenCountryTicketDetailBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so when a check fails the message names the
        // ID whose lookup just returned null.
        int id;
        id = R.id.iv_back_icon;
        ImageView ivBackIcon = rootView.findViewById(id);
        if (ivBackIcon == null) {
            // The message ends with the full resource name from getResources().getResourceName, in
            // package:type/entry form, which identifies the missing view.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_has_used_icon;
        ImageView ivHasUsedIcon = rootView.findViewById(id);
        if (ivHasUsedIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_ticket_detail_code;
        ImageView ivTicketDetailCode = rootView.findViewById(id);
        if (ivTicketDetailCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_pay_total_amount;
        TextView tvPayTotalAmount = rootView.findViewById(id);
        if (tvPayTotalAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_sale_time;
        TextView tvSaleTime = rootView.findViewById(id);
        if (tvSaleTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_security_code;
        TextView tvSecurityCode = rootView.findViewById(id);
        if (tvSecurityCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_submit_refund;
        TextView tvSubmitRefund = rootView.findViewById(id);
        if (tvSubmitRefund == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_ticket_detail_title;
        TextView tvTicketDetailTitle = rootView.findViewById(id);
        if (tvTicketDetailTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_ticket_name;
        TextView tvTicketName = rootView.findViewById(id);
        if (tvTicketName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_ticket_use_explain;
        TextView tvTicketUseExplain = rootView.findViewById(id);
        if (tvTicketUseExplain == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_ticket_used_time;
        TextView tvTicketUsedTime = rootView.findViewById(id);
        if (tvTicketUsedTime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Every reference is known to be non-null at this point, which is what the @NonNull fields
        // promise.
        return new ActivityChildrenCountryTicketDetailBinding(
                (LinearLayout) rootView,
                ivBackIcon,
                ivHasUsedIcon,
                ivTicketDetailCode,
                tvPayTotalAmount,
                tvSaleTime,
                tvSecurityCode,
                tvSubmitRefund,
                tvTicketDetailTitle,
                tvTicketName,
                tvTicketUseExplain,
                tvTicketUsedTime
        );
    }
}
