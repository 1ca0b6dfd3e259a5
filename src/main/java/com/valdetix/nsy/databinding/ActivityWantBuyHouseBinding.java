/*
 * Binds the four required child views of one layout, whose root is a LinearLayout, to final
 * fields. inflate builds the tree and hands it to bind. bind looks up each id in order and either
 * returns the holder or throws a NullPointerException naming the first id it did not find.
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
import com.yyydjk.library.DropDownMenu;

public final class ActivityWantBuyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvClassesTitle;

  private ActivityWantBuyHouseBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivSearchIcon, @NonNull TextView tvClassesTitle) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.ivBackIcon = ivBackIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.tvClassesTitle = tvClassesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWantBuyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWantBuyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout, and parent only
    // supplies layout params. Attaching happens below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_want_buy_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWantBuyHouseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If dropDownMenu and iv_back_icon are found but
    // iv_search_icon is not, the break leaves id equal to R.id.iv_search_icon, and the message
    // below names it.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = (ImageView) rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_classes_title;
      TextView tvClassesTitle = (TextView) rootView.findViewById(id);
      if (tvClassesTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast of the root to LinearLayout
      // throws ClassCastException if the view passed to bind has another type.
      return new ActivityWantBuyHouseBinding((LinearLayout) rootView, dropDownMenu, ivBackIcon,
          ivSearchIcon, tvClassesTitle);
    }
    // id still holds the value of the lookup that failed, so the resource name in the message
    // points at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
