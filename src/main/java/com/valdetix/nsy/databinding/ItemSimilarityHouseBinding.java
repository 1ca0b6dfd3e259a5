/*
 * Binds the item_similarity_house layout, a LinearLayout root with one image and three text views,
 * into final public fields. The inflate overloads inflate the layout and pass its root to bind,
 * which checks each required child and then calls the private constructor. Callers reach the
 * children through the fields and the root through getRoot.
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

public final class ItemSimilarityHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llSimilarityHouse;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHousePrice;

  private ItemSimilarityHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llSimilarityHouse, @NonNull TextView tvHouseAddress,
      @NonNull TextView tvHouseName, @NonNull TextView tvHousePrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llSimilarityHouse = llSimilarityHouse;
    this.tvHouseAddress = tvHouseAddress;
    this.tvHouseName = tvHouseName;
    this.tvHousePrice = tvHousePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarityHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarityHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, when given, only shapes the root's layout
    // parameters, and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_similarity_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarityHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that view's id; lookups run image, address, name,
    // price, so only the first missing one in that order is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is used, so id still holds the image id here,
      // and a root that is not a LinearLayout fails with ClassCastException, not the missing-view
      // message.
      LinearLayout llSimilarityHouse = (LinearLayout) rootView;

      id = R.id.tv_house_address;
      TextView tvHouseAddress = rootView.findViewById(id);
      if (tvHouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = rootView.findViewById(id);
      if (tvHousePrice == null) {
        break missingId;
      }

      return new ItemSimilarityHouseBinding((LinearLayout) rootView, imageView, llSimilarityHouse,
          tvHouseAddress, tvHouseName, tvHousePrice);
    }
    // Runs only after a break; the resource name of the id left in place becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
