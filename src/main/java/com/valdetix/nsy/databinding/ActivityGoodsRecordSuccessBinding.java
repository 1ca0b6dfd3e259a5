/*
 * Wraps the goods-record-success layout, a LinearLayout root with three required child views. bind
 * checks each id in turn and builds the binding only when all three exist; the inflate methods
 * feed it a freshly inflated root.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityGoodsRecordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view with id iv_back_icon in this layout must be a TextView or
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvBackToMainPage;

  private ActivityGoodsRecordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivBackIcon, @NonNull RelativeLayout rlBack,
      @NonNull TextView tvBackToMainPage) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.tvBackToMainPage = tvBackToMainPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed here even when not attaching, so the inflater can build layout params
    // for the root from that container.
    View root = inflater.inflate(R.layout.activity_goods_record_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRecordSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back_icon;
      TextView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_back_to_main_page;
      TextView tvBackToMainPage = rootView.findViewById(id);
      if (tvBackToMainPage == null) {
        break missingId;
      }

      return new ActivityGoodsRecordSuccessBinding((LinearLayout) rootView, ivBackIcon, rlBack,
          tvBackToMainPage);
    }
    // Turns the numeric id that caused the break into its full resource name, so the exception
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
