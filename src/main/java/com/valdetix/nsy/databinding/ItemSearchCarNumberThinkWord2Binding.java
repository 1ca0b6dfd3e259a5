/*
 * Holds typed references into the item_search_car_number_think_word2 layout: an image, three text
 * views and a clickable row that is the root LinearLayout itself. inflate creates the view tree
 * and always hands it to bind. bind checks each required child in turn and either returns a
 * complete binding or throws, naming the first view it could not find. It uses the same field set
 * and lookup order as ItemSearchCarNumberBinding, but points at a different layout resource.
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

public final class ItemSearchCarNumberThinkWord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvSearchCarNumber;

  @NonNull
  public final TextView tvStopCarPlaceAddress;

  private ItemSearchCarNumberThinkWord2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarImg, @NonNull LinearLayout llClick, @NonNull TextView tvIntoTime,
      @NonNull TextView tvSearchCarNumber, @NonNull TextView tvStopCarPlaceAddress) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.llClick = llClick;
    this.tvIntoTime = tvIntoTime;
    this.tvSearchCarNumber = tvSearchCarNumber;
    this.tvStopCarPlaceAddress = tvStopCarPlaceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCarNumberThinkWord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCarNumberThinkWord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, because attachToRoot is always
    // false here. A true attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_car_number_think_word2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCarNumberThinkWord2Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name
    int id;
    // Every lookup stores its id before testing for null. A break therefore leaves id naming the
    // failed view, and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.iv_car_img;
      ImageView ivCarImg = (ImageView) rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      // llClick is the root cast, not a child found by id, so it can never take the missing-view
      // path. The wrong root type throws ClassCastException instead.
      LinearLayout llClick = (LinearLayout) rootView;

      id = R.id.tv_into_time;
      TextView tvIntoTime = (TextView) rootView.findViewById(id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_search_car_number;
      TextView tvSearchCarNumber = (TextView) rootView.findViewById(id);
      if (tvSearchCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_place_address;
      TextView tvStopCarPlaceAddress = (TextView) rootView.findViewById(id);
      if (tvStopCarPlaceAddress == null) {
        break missingId;
      }

      return new ItemSearchCarNumberThinkWord2Binding((LinearLayout) rootView, ivCarImg, llClick,
          tvIntoTime, tvSearchCarNumber, tvStopCarPlaceAddress);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
