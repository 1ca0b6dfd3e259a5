/*
 * Wraps the item_smart_park_order_record_is_nothing layout, exposing only its LinearLayout root;
 * inflate builds the layout, and bind casts the root into a new holder with no child lookups.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemSmartParkOrderRecordIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSmartParkOrderRecordIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartParkOrderRecordIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartParkOrderRecordIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true the root is added through
    // addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_smart_park_order_record_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartParkOrderRecordIsNothingBinding bind(@NonNull View rootView) {
    // The only check bind performs, since there are no children to find; the message names the
    // parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a LinearLayout.
    return new ItemSmartParkOrderRecordIsNothingBinding((LinearLayout) rootView);
  }
}
