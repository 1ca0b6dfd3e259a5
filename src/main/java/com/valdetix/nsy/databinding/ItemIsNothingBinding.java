/*
 * Declares the data-binding type for the item_is_nothing layout as an abstract ViewDataBinding
 * with no variables or view fields. The inflate and bind overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated overloads, which
 * hand the layout ID to ViewDataBinding to build the concrete binding.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetix.nsy.R;

public abstract class ItemIsNothingBinding extends ViewDataBinding {

    /**
     * localFieldCount is how many observable fields the subclass tracks; the implementation passes
     * 0.
     */
    protected ItemIsNothingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemIsNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIsNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIsNothingBinding>inflateInternal(inflater, R.layout.item_is_nothing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIsNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root stays detached.
        return ViewDataBinding.<ItemIsNothingBinding>inflateInternal(inflater, R.layout.item_is_nothing, null, false, component);
    }

    @NonNull
    public static ItemIsNothingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIsNothingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells ViewDataBinding which layout's binding to create for this view; the
        // result is cast to this type.
        return (ItemIsNothingBinding)bind(component, view, R.layout.item_is_nothing);
    }
}
