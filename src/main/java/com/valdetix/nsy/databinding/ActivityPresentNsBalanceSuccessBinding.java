/*
 * Gives typed access to the four TextViews of the activity_present_ns_balance_success layout.
 * Inflation always flows into bind, which checks each ID in order under the root. bind either
 * returns a fully populated instance or throws, naming the first absent view.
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

public final class ActivityPresentNsBalanceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNsBalanceRemain;

  @NonNull
  public final TextView tvObjectPhone;

  @NonNull
  public final TextView tvPresentMoney;

  private ActivityPresentNsBalanceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFinish, @NonNull TextView tvNsBalanceRemain,
      @NonNull TextView tvObjectPhone, @NonNull TextView tvPresentMoney) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.tvNsBalanceRemain = tvNsBalanceRemain;
    this.tvObjectPhone = tvObjectPhone;
    this.tvPresentMoney = tvPresentMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentNsBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentNsBalanceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is its own top view; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_present_ns_balance_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentNsBalanceSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If tv_object_phone were missing, the first two lookups would pass and id would be set to
    // R.id.tv_object_phone. The break would then skip tv_present_money, and tv_object_phone would
    // appear in the error.
    missingId: {
      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_ns_balance_remain;
      TextView tvNsBalanceRemain = rootView.findViewById(id);
      if (tvNsBalanceRemain == null) {
        break missingId;
      }

      id = R.id.tv_object_phone;
      TextView tvObjectPhone = rootView.findViewById(id);
      if (tvObjectPhone == null) {
        break missingId;
      }

      id = R.id.tv_present_money;
      TextView tvPresentMoney = rootView.findViewById(id);
      if (tvPresentMoney == null) {
        break missingId;
      }

      // All four views exist at this point; the cast assumes the root is a LinearLayout.
      return new ActivityPresentNsBalanceSuccessBinding((LinearLayout) rootView, tvFinish,
          tvNsBalanceRemain, tvObjectPhone, tvPresentMoney);
    }
    // Resolving the ID to its package:type/entry name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
