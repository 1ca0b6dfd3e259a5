/*
 * Binds the item_account_balance row layout, a RelativeLayout root with three TextViews for a
 * name, an amount and a time. The root itself doubles as rlGoToDetail, so getRoot and that field
 * hand back the same view. inflate always goes through bind, which looks up the three TextViews by
 * id and fails with a NullPointerException naming the first one missing.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlGoToDetail;

  @NonNull
  public final TextView tvAccountBalanceName;

  @NonNull
  public final TextView tvUseAmount;

  @NonNull
  public final TextView tvUseTime;

  private ItemAccountBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGoToDetail, @NonNull TextView tvAccountBalanceName,
      @NonNull TextView tvUseAmount, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.rlGoToDetail = rlGoToDetail;
    this.tvAccountBalanceName = tvAccountBalanceName;
    this.tvUseAmount = tvUseAmount;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated RelativeLayout, not the parent, is returned. parent then
    // only supplies layout params unless attachToParent asks to add it.
    View root = inflater.inflate(R.layout.item_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup here, because the root view is the detail container. This cast cannot yield null
      // and needs no check.
      RelativeLayout rlGoToDetail = (RelativeLayout) rootView;

      id = R.id.tv_account_balance_name;
      TextView tvAccountBalanceName = rootView.findViewById(id);
      if (tvAccountBalanceName == null) {
        break missingId;
      }

      id = R.id.tv_use_amount;
      TextView tvUseAmount = rootView.findViewById(id);
      if (tvUseAmount == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      return new ItemAccountBalanceBinding((RelativeLayout) rootView, rlGoToDetail,
          tvAccountBalanceName, tvUseAmount, tvUseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
