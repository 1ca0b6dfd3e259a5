/*
 * Wraps the item_search_goods_is_nothing layout, which exposes no child views and only its root
 * LinearLayout through getRoot(). Both inflate overloads end in bind, which checks for null and
 * casts.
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

public final class ItemSearchGoodsIsNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchGoodsIsNothingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsIsNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and addView then runs only on request. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_search_goods_is_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsIsNothingBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup would otherwise dereference a null root.
    // A non-LinearLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchGoodsIsNothingBinding((LinearLayout) rootView);
  }
}
