/*
 * Holds typed references to the item_smart_park_my_car layout, whose root is a RelativeLayout
 * containing a SwipeLayout from the daimajia swipe library, a RadioButton, a delete container and
 * two text views. The inflate overloads create the layout and pass its root to bind. bind resolves
 * the five children by id and constructs the holder only after all are found, so every public
 * field is non-null. getRoot and the root cast use RelativeLayout, unlike the LinearLayout roots
 * of the other bindings in this package.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;

public final class ItemSmartParkMyCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RadioButton rbCarNumberIsChecked;

  /**
   * Typed SwipeLayout, so the view found at swipe_layou_move_view must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipeLayouMoveView;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvEditCarNumber;

  private ItemSmartParkMyCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull RadioButton rbCarNumberIsChecked,
      @NonNull SwipeLayout swipeLayouMoveView, @NonNull TextView tvCarNumber,
      @NonNull TextView tvEditCarNumber) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.rbCarNumberIsChecked = rbCarNumberIsChecked;
    this.swipeLayouMoveView = swipeLayouMoveView;
    this.tvCarNumber = tvCarNumber;
    this.tvEditCarNumber = tvEditCarNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartParkMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartParkMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters; attachment, when requested, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_smart_park_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartParkMyCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id naming that view. Lookups run ll_delete,
    // rb_car_number_is_checked, swipe_layou_move_view, tv_car_number, tv_edit_car_number, and the
    // first missing one is the one reported.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rb_car_number_is_checked;
      RadioButton rbCarNumberIsChecked = rootView.findViewById(id);
      if (rbCarNumberIsChecked == null) {
        break missingId;
      }

      id = R.id.swipe_layou_move_view;
      SwipeLayout swipeLayouMoveView = rootView.findViewById(id);
      if (swipeLayouMoveView == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_car_number;
      TextView tvEditCarNumber = rootView.findViewById(id);
      if (tvEditCarNumber == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here even though all children were found.
      return new ItemSmartParkMyCarBinding((RelativeLayout) rootView, llDelete, rbCarNumberIsChecked,
          swipeLayouMoveView, tvCarNumber, tvEditCarNumber);
    }
    // Reached only after a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
