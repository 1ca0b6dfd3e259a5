/*
 * Binds the item_main_house_type layout, exposing an image, two text views and the LinearLayout
 * root a second time as llMainHouseType. Both inflate overloads end in bind, which resolves
 * children by ID in a fixed order and throws on the first missing one, so no field of a returned
 * binding is null.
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

public final class ItemMainHouseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llMainHouseType;

  @NonNull
  public final TextView tvHouseTypeName;

  @NonNull
  public final TextView tvHouseTypeType;

  private ItemMainHouseTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llMainHouseType, @NonNull TextView tvHouseTypeName,
      @NonNull TextView tvHouseTypeType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llMainHouseType = llMainHouseType;
    this.tvHouseTypeName = tvHouseTypeName;
    this.tvHouseTypeType = tvHouseTypeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the item root is returned; attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHouseTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break reaches the error path knowing which view
    // was missing.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is used as llMainHouseType without a lookup; if it is not a LinearLayout, this
      // cast throws ClassCastException.
      LinearLayout llMainHouseType = (LinearLayout) rootView;

      id = R.id.tv_house_type_name;
      TextView tvHouseTypeName = rootView.findViewById(id);
      if (tvHouseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_house_type_type;
      TextView tvHouseTypeType = rootView.findViewById(id);
      if (tvHouseTypeType == null) {
        break missingId;
      }

      return new ItemMainHouseTypeBinding((LinearLayout) rootView, imageView, llMainHouseType,
          tvHouseTypeName, tvHouseTypeType);
    }
    // For a layout lacking only tv_house_type_type, the message reads "Missing required view with
    // ID:" followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
