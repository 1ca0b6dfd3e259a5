/*
 * Gives typed handles to the thirteen id'd views of the forget-key layout and the static entry
 * points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_forget_key, and every bind overload ends in ViewDataBinding.bind with that
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor hands the component, root and local field
 * count to the superclass, then stores the views a subclass passes in, in parameter order.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.PasswordToggleEditText;

/**
 * Abstract, so callers hold this type while a subclass such as ActivityForgetKeyBindingImpl
 * resolves the views and runs the rebinding cycle.
 */
public abstract class ActivityForgetKeyBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final PasswordToggleEditText etEnsureLoginKey;

    @NonNull
    public final EditText etResetKeyMobileNumber;

    @NonNull
    public final EditText etSecurityCode;

    /**
     * etSetLoginKey and etEnsureLoginKey share the PasswordToggleEditText type, while the other
     * two inputs are plain EditText.
     */
    @NonNull
    public final PasswordToggleEditText etSetLoginKey;

    @NonNull
    public final ImageView ivBackIcon;

    @NonNull
    public final LinearLayout llFirstLayout;

    @NonNull
    public final LinearLayout llFourthLayout;

    @NonNull
    public final LinearLayout llSecondLayout;

    @NonNull
    public final LinearLayout llThirdLayout;

    @NonNull
    public final TextView tvPhoneShow;

    @NonNull
    public final TextView tvPostSecurityCode;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the implementation in
     * this program passes 0.
     */
    protected ActivityForgetKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button button, PasswordToggleEditText etEnsureLoginKey, EditText etResetKeyMobileNumber,
        EditText etSecurityCode, PasswordToggleEditText etSetLoginKey, ImageView ivBackIcon,
        LinearLayout llFirstLayout, LinearLayout llFourthLayout, LinearLayout llSecondLayout,
        LinearLayout llThirdLayout, TextView tvPhoneShow, TextView tvPostSecurityCode,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.etEnsureLoginKey = etEnsureLoginKey;
        this.etResetKeyMobileNumber = etResetKeyMobileNumber;
        this.etSecurityCode = etSecurityCode;
        this.etSetLoginKey = etSetLoginKey;
        this.ivBackIcon = ivBackIcon;
        this.llFirstLayout = llFirstLayout;
        this.llFourthLayout = llFourthLayout;
        this.llSecondLayout = llSecondLayout;
        this.llThirdLayout = llThirdLayout;
        this.tvPhoneShow = tvPhoneShow;
        this.tvPostSecurityCode = tvPostSecurityCode;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityForgetKeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the library's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetKeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding the library builds, and attachToRoot decides whether
        // the inflated view is added to root.
        return ViewDataBinding.<ActivityForgetKeyBinding>inflateInternal(inflater, R.layout.activity_forget_key, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetKeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetKeyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root and false inflates a detached view, so its layout params are not
        // resolved against any parent.
        return ViewDataBinding.<ActivityForgetKeyBinding>inflateInternal(inflater, R.layout.activity_forget_key, null, false, component);
    }

    public static ActivityForgetKeyBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetKeyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the superclass bind returns a plain ViewDataBinding for the
        // given layout id.
        return (ActivityForgetKeyBinding)bind(component, view, R.layout.activity_forget_key);
    }
}
