/*
 * Holds the six looked-up views of the employee-benefit detail screen, a ProgressWebView among
 * them, under a RelativeLayout root that getRoot returns. inflate loads
 * R.layout.activity_employee_benefit_detail and defers to bind. bind either returns a holder with
 * every field non-null or throws naming the first id it could not find.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.valdetix.nsy.widget.ProgressWebView;

public final class ActivityEmployeeBenefitDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGetEmployeeBenefit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressWebView webView;

  private ActivityEmployeeBenefitDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlTop, @NonNull TextView tvClose,
      @NonNull TextView tvGetEmployeeBenefit, @NonNull TextView tvTitle,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlTop = rlTop;
    this.tvClose = tvClose;
    this.tvGetEmployeeBenefit = tvGetEmployeeBenefit;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params and
    // returns the root itself, which bind needs. Attaching then happens only on request.
    View root = inflater.inflate(R.layout.activity_employee_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeBenefitDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches rootView and all its descendants. Each null result leaves this block
    // with id still set to the id that failed.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_get_employee_benefit;
      TextView tvGetEmployeeBenefit = rootView.findViewById(id);
      if (tvGetEmployeeBenefit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup is typed to ProgressWebView, so a view with this id of another class fails with
      // ClassCastException at the assignment rather than being reported as missing.
      id = R.id.webView;
      ProgressWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The constructor is private, so this line is the only place a holder is created, and only
      // after all six views were found.
      return new ActivityEmployeeBenefitDetailBinding((RelativeLayout) rootView, ivBackIcon, rlTop,
          tvClose, tvGetEmployeeBenefit, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
