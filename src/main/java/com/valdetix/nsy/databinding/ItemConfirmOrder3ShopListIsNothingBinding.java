/*
 * Wraps the empty-state layout shown for an order confirmation shop list. It keeps only the
 * LinearLayout root, because the layout has no child views with IDs. Both inflate paths end in
 * bind, which checks the view for null and casts it.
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

public final class ItemConfirmOrder3ShopListIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemConfirmOrder3ShopListIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrder3ShopListIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrder3ShopListIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true, it is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_confirm_order3_shop_list_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrder3ShopListIsNothingBinding bind(@NonNull View rootView) {
    // Guards against a null root even though the parameter is annotated @NonNull, and names the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast succeeds only when the inflated layout's root is a LinearLayout.
    return new ItemConfirmOrder3ShopListIsNothingBinding((LinearLayout) rootView);
  }
}
