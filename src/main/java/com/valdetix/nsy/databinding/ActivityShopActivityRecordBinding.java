/*
 * Exposes four child views of the activity_shop_activity_record layout, plus its LinearLayout
 * root, as final fields. inflate produces the tree from the resource and delegates to bind. bind
 * finds refresh_layout, rv, tv_close_this_page and tv_joined_number in that order and builds the
 * object only if all of them exist.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShopActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SmartRefreshLayout comes from the smartrefresh library. bind's generic findViewById assignment
   * casts to it, so a different view class under refresh_layout throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCloseThisPage;

  @NonNull
  public final TextView tvJoinedNumber;

  private ActivityShopActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvCloseThisPage, @NonNull TextView tvJoinedNumber) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvCloseThisPage = tvCloseThisPage;
    this.tvJoinedNumber = tvJoinedNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into no parent: nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopActivityRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any of the four checks skips the constructor call below and lands on the throw,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_close_this_page;
      TextView tvCloseThisPage = rootView.findViewById(id);
      if (tvCloseThisPage == null) {
        break missingId;
      }

      id = R.id.tv_joined_number;
      TextView tvJoinedNumber = rootView.findViewById(id);
      if (tvJoinedNumber == null) {
        break missingId;
      }

      return new ActivityShopActivityRecordBinding((LinearLayout) rootView, refreshLayout, rv,
          tvCloseThisPage, tvJoinedNumber);
    }
    // Example: a tree holding rv but not tv_joined_number fails at the fourth lookup, and the
    // message ends with that ID's name in package:id/tv_joined_number form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
