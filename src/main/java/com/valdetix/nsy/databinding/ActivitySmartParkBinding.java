/*
 * Wraps the smart park layout, which has a Banner, two image controls, five clickable row layouts
 * and three text views, in an object with typed fields. inflate builds the layout and passes its
 * root to bind. bind looks up the eleven views by id in declaration order and returns an instance
 * only if all are present. Otherwise it throws with the resource name of the first missing id, so
 * a layout mismatch shows up when the screen is created.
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
import com.youth.banner.Banner;

public final class ActivitySmartParkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from a third-party library but is looked up by id like any platform view. The
   * view found under banner_smart_park must therefore be a Banner, or the assignment from
   * findViewById fails with a ClassCastException.
   */
  @NonNull
  public final Banner bannerSmartPark;

  @NonNull
  public final ImageView ivCloseThisFunction;

  @NonNull
  public final ImageView ivSelectOtherFunction;

  @NonNull
  public final LinearLayout llLocationFindCar;

  @NonNull
  public final LinearLayout llMyCars;

  @NonNull
  public final LinearLayout llOrderRecord;

  @NonNull
  public final LinearLayout llOrderStopPark;

  @NonNull
  public final LinearLayout llPayMoney;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvRemainsParkPosition;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivitySmartParkBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerSmartPark,
      @NonNull ImageView ivCloseThisFunction, @NonNull ImageView ivSelectOtherFunction,
      @NonNull LinearLayout llLocationFindCar, @NonNull LinearLayout llMyCars,
      @NonNull LinearLayout llOrderRecord, @NonNull LinearLayout llOrderStopPark,
      @NonNull LinearLayout llPayMoney, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView tvRemainsParkPosition) {
    this.rootView = rootView;
    this.bannerSmartPark = bannerSmartPark;
    this.ivCloseThisFunction = ivCloseThisFunction;
    this.ivSelectOtherFunction = ivSelectOtherFunction;
    this.llLocationFindCar = llLocationFindCar;
    this.llMyCars = llMyCars;
    this.llOrderRecord = llOrderRecord;
    this.llOrderStopPark = llOrderStopPark;
    this.llPayMoney = llPayMoney;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvRemainsParkPosition = tvRemainsParkPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root exactly as passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySmartParkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartParkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the inflater returns the layout root. When a parent is supplied it only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_smart_park, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartParkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first absent id. If ll_my_cars and textView4 are both missing,
    // ll_my_cars is reported and the later ids are never searched.
    missingId: {
      id = R.id.banner_smart_park;
      Banner bannerSmartPark = rootView.findViewById(id);
      if (bannerSmartPark == null) {
        break missingId;
      }

      // iv_close_this_function is also used by the shop cart layout. Each id is one shared
      // integer, but the search only covers this rootView's tree, so the other layout never
      // interferes.
      id = R.id.iv_close_this_function;
      ImageView ivCloseThisFunction = rootView.findViewById(id);
      if (ivCloseThisFunction == null) {
        break missingId;
      }

      id = R.id.iv_select_other_function;
      ImageView ivSelectOtherFunction = rootView.findViewById(id);
      if (ivSelectOtherFunction == null) {
        break missingId;
      }

      id = R.id.ll_location_find_car;
      LinearLayout llLocationFindCar = rootView.findViewById(id);
      if (llLocationFindCar == null) {
        break missingId;
      }

      id = R.id.ll_my_cars;
      LinearLayout llMyCars = rootView.findViewById(id);
      if (llMyCars == null) {
        break missingId;
      }

      id = R.id.ll_order_record;
      LinearLayout llOrderRecord = rootView.findViewById(id);
      if (llOrderRecord == null) {
        break missingId;
      }

      id = R.id.ll_order_stop_park;
      LinearLayout llOrderStopPark = rootView.findViewById(id);
      if (llOrderStopPark == null) {
        break missingId;
      }

      id = R.id.ll_pay_money;
      LinearLayout llPayMoney = rootView.findViewById(id);
      if (llPayMoney == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_remains_park_position;
      TextView tvRemainsParkPosition = rootView.findViewById(id);
      if (tvRemainsParkPosition == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and runs only after all eleven lookups
      // succeed.
      return new ActivitySmartParkBinding((LinearLayout) rootView, bannerSmartPark,
          ivCloseThisFunction, ivSelectOtherFunction, llLocationFindCar, llMyCars, llOrderRecord,
          llOrderStopPark, llPayMoney, textView3, textView4, tvRemainsParkPosition);
    }
    // Gives the id's package:id/name form, such as package:id/textView3, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
