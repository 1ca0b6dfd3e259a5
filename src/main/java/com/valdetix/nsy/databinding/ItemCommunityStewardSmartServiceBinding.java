/*
 * Binds the smart service list item: a background image and two text views under a RelativeLayout
 * root. inflate loads the layout and hands its root to bind. bind resolves the three children in a
 * fixed order and stops at the first absent one. It then throws a NullPointerException whose
 * message carries that view's resource name.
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

public final class ItemCommunityStewardSmartServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSmartServiceBackground;

  @NonNull
  public final TextView tvSmartServiceIntroduce;

  @NonNull
  public final TextView tvSmartServiceName;

  private ItemCommunityStewardSmartServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSmartServiceBackground, @NonNull TextView tvSmartServiceIntroduce,
      @NonNull TextView tvSmartServiceName) {
    this.rootView = rootView;
    this.ivSmartServiceBackground = ivSmartServiceBackground;
    this.tvSmartServiceIntroduce = tvSmartServiceIntroduce;
    this.tvSmartServiceName = tvSmartServiceName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityStewardSmartServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityStewardSmartServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The optional addView below does that, so passing true
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_community_steward_smart_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityStewardSmartServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and the id
    // variable keeps the ID that failed.
    missingId: {
      id = R.id.iv_smart_service_background;
      ImageView ivSmartServiceBackground = rootView.findViewById(id);
      if (ivSmartServiceBackground == null) {
        break missingId;
      }

      id = R.id.tv_smart_service_introduce;
      TextView tvSmartServiceIntroduce = rootView.findViewById(id);
      if (tvSmartServiceIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_smart_service_name;
      TextView tvSmartServiceName = rootView.findViewById(id);
      if (tvSmartServiceName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its layout type must be RelativeLayout or the
      // cast throws.
      return new ItemCommunityStewardSmartServiceBinding((RelativeLayout) rootView,
          ivSmartServiceBackground, tvSmartServiceIntroduce, tvSmartServiceName);
    }
    // getResourceName converts the failing ID to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
