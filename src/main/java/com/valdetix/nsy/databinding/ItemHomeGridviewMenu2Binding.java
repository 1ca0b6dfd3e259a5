/*
 * Inflates or wraps the item_home_gridview_menu2 layout and hands back its picture, its text and
 * its clickable root as typed fields. Both inflate overloads end in bind, which finds each child
 * by ID and throws if one is absent, so a binding only exists when every field is non-null.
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

public final class ItemHomeGridviewMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridviewItemPic;

  @NonNull
  public final TextView gridviewItemTextview;

  @NonNull
  public final LinearLayout llClickLayout;

  private ItemHomeGridviewMenu2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridviewItemPic, @NonNull TextView gridviewItemTextview,
      @NonNull LinearLayout llClickLayout) {
    this.rootView = rootView;
    this.gridviewItemPic = gridviewItemPic;
    this.gridviewItemTextview = gridviewItemTextview;
    this.llClickLayout = llClickLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridviewMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridviewMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root, not the parent, is returned. The parent
    // still supplies layout params. Adding happens below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_gridview_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridviewMenu2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path, where id still holds the ID that was
    // missing.
    missingId: {
      id = R.id.gridview_item_pic;
      ImageView gridviewItemPic = rootView.findViewById(id);
      if (gridviewItemPic == null) {
        break missingId;
      }

      id = R.id.gridview_item_textview;
      TextView gridviewItemTextview = rootView.findViewById(id);
      if (gridviewItemTextview == null) {
        break missingId;
      }

      // The root doubles as the click layout, so no lookup is made; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llClickLayout = (LinearLayout) rootView;

      return new ItemHomeGridviewMenu2Binding((LinearLayout) rootView, gridviewItemPic,
          gridviewItemTextview, llClickLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
