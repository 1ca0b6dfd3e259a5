/*
 * Wraps a view tree built from the activity_my_pay_communicate layout and gives typed references
 * to its back icon, back container, list and refresh container. Both inflate overloads build the
 * tree and pass it to bind. Bind looks up every required view by id and only then calls the
 * private constructor, so a returned object always has all four references plus the root set.
 * Nothing changes after construction.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyPayCommunicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvMyPayCommunicate;

  @NonNull
  public final SmartRefreshLayout swipeRefreshMyPayCommunicate;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private ActivityMyPayCommunicateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvMyPayCommunicate,
      @NonNull SmartRefreshLayout swipeRefreshMyPayCommunicate) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
    this.rvMyPayCommunicate = rvMyPayCommunicate;
    this.swipeRefreshMyPayCommunicate = swipeRefreshMyPayCommunicate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPayCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters built from a container and is
    // left detached, ready for a call such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPayCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that fit it. False makes the
    // inflater return the layout's own root rather than the parent, which bind needs. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_my_pay_communicate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPayCommunicateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first absent
    // view. For example, if iv_back_icon is found but rl_back is not, the two later lookups are
    // skipped and the message names rl_back.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_my_pay_communicate;
      RecyclerView rvMyPayCommunicate = rootView.findViewById(id);
      if (rvMyPayCommunicate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_my_pay_communicate;
      SmartRefreshLayout swipeRefreshMyPayCommunicate = rootView.findViewById(id);
      if (swipeRefreshMyPayCommunicate == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even when every id is present.
      return new ActivityMyPayCommunicateBinding((LinearLayout) rootView, ivBackIcon, rlBack,
          rvMyPayCommunicate, swipeRefreshMyPayCommunicate);
    }
    // getResourceName turns the id left by the failed step into its full name, of the form
    // package:id/entry, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
