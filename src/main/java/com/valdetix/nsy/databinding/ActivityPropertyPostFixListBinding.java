/*
 * Exposes the five required views of the activity_property_post_fix_list layout as final fields.
 * These are a back icon and row, a pull-to-refresh container, a list and a text view. inflate
 * creates the tree and calls bind, which finds each view by ID under the root and throws naming
 * the first one missing. A binding is therefore returned only with all fields non-null.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPropertyPostFixListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * SmartRefreshLayout is a third-party pull-to-refresh container; its library must be present for
   * this field type to resolve.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvPropertyFix;

  @NonNull
  public final TextView tvIWantPostFix;

  private ActivityPropertyPostFixListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvPropertyFix,
      @NonNull TextView tvIWantPostFix) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvPropertyFix = rvPropertyFix;
    this.tvIWantPostFix = tvIWantPostFix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyPostFixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyPostFixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added manually below and bind always receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_property_post_fix_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyPostFixListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup, the break leaves id holding that view's ID for the error
    // message; with refresh_layout absent, only the back icon is found before the exit.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_property_fix;
      RecyclerView rvPropertyFix = rootView.findViewById(id);
      if (rvPropertyFix == null) {
        break missingId;
      }

      id = R.id.tv_i_want_post_fix;
      TextView tvIWantPostFix = rootView.findViewById(id);
      if (tvIWantPostFix == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityPropertyPostFixListBinding((LinearLayout) rootView, ivBackIcon,
          refreshLayout, rlBack, rvPropertyFix, tvIWantPostFix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
