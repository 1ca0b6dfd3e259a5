/*
 * Wraps the smart park pay fee layout, whose root is a RelativeLayout, in an object with typed
 * fields for its button, image and eight text views. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up all ten views in a fixed order. It returns a new instance
 * only when every lookup succeeds, and otherwise throws with the first missing id's name.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityShoperSmartParkPayFeeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, not LinearLayout, so getRoot and the cast in bind both depend on the
   * layout file keeping a RelativeLayout as its root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGoToUseFree;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * Required like every other field, so bind fails if the layout drops the textView5 id, even
   * though nothing in this class reads its text.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCanUseDiscountsTime;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvStopCarFee;

  @NonNull
  public final TextView tvStopCarTime;

  /**
   * Only assigns the arguments. Eight of them are TextViews in a row, so swapping two would still
   * compile but would point fields at the wrong views.
   */
  private ActivityShoperSmartParkPayFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonGoToUseFree, @NonNull ImageView ivCarImg,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView textView5,
      @NonNull TextView tvCanUseDiscountsTime, @NonNull TextView tvCarNumber,
      @NonNull TextView tvClose, @NonNull TextView tvIntoTime, @NonNull TextView tvStopCarFee,
      @NonNull TextView tvStopCarTime) {
    this.rootView = rootView;
    this.buttonGoToUseFree = buttonGoToUseFree;
    this.ivCarImg = ivCarImg;
    this.rlTopLayout = rlTopLayout;
    this.textView5 = textView5;
    this.tvCanUseDiscountsTime = tvCanUseDiscountsTime;
    this.tvCarNumber = tvCarNumber;
    this.tvClose = tvClose;
    this.tvIntoTime = tvIntoTime;
    this.tvStopCarFee = tvStopCarFee;
    this.tvStopCarTime = tvStopCarTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityShoperSmartParkPayFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoperSmartParkPayFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout root itself. Attaching, when
    // requested, is done afterwards by hand.
    View root = inflater.inflate(R.layout.activity_shoper_smart_park_pay_fee, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoperSmartParkPayFeeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order sets which id is reported. For example, if tv_car_number and tv_close are both
    // missing, the search stops at tv_car_number, the sixth id, and never looks for tv_close.
    missingId: {
      // findViewById also matches rootView itself and searches every depth below it, not just
      // direct children.
      id = R.id.button_go_to_use_free;
      Button buttonGoToUseFree = rootView.findViewById(id);
      if (buttonGoToUseFree == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      ImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_can_use_discounts_time;
      TextView tvCanUseDiscountsTime = rootView.findViewById(id);
      if (tvCanUseDiscountsTime == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_into_time;
      TextView tvIntoTime = rootView.findViewById(id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_fee;
      TextView tvStopCarFee = rootView.findViewById(id);
      if (tvStopCarFee == null) {
        break missingId;
      }

      id = R.id.tv_stop_car_time;
      TextView tvStopCarTime = rootView.findViewById(id);
      if (tvStopCarTime == null) {
        break missingId;
      }

      // Reached only after all ten views are found. The cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityShoperSmartParkPayFeeBinding((RelativeLayout) rootView, buttonGoToUseFree,
          ivCarImg, rlTopLayout, textView5, tvCanUseDiscountsTime, tvCarNumber, tvClose, tvIntoTime,
          tvStopCarFee, tvStopCarTime);
    }
    // Produces a name such as package:id/tv_close so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
