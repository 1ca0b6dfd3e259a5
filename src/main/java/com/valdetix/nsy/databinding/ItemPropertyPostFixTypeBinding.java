/*
 * Binds the item_property_post_fix_type layout, a LinearLayout root with one required text view.
 * bind looks up tv_property_post_fix_type and throws a NullPointerException carrying its resource
 * name if it is absent. Otherwise bind casts the root and builds the binding. Both inflate
 * overloads end in bind.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemPropertyPostFixTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPropertyPostFixType;

  private ItemPropertyPostFixTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPropertyPostFixType) {
    this.rootView = rootView;
    this.tvPropertyPostFixType = tvPropertyPostFixType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyPostFixTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back unattached and bind runs on the bare
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyPostFixTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_property_post_fix_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyPostFixTypeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: the binding is either returned inside
    // it or control falls to the error path with id set to tv_property_post_fix_type.
    missingId: {
      id = R.id.tv_property_post_fix_type;
      TextView tvPropertyPostFixType = rootView.findViewById(id);
      if (tvPropertyPostFixType == null) {
        break missingId;
      }

      return new ItemPropertyPostFixTypeBinding((LinearLayout) rootView, tvPropertyPostFixType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
