/*
 * Binds a grid item layout: a LinearLayout root holding an ImageView and a TextView. Each
 * inflation yields a fresh holder whose gridviewItemPic and gridviewItemTextview are filled
 * through the returned fields; bind throws naming whichever child ID is first found missing.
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

public final class FragmentGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridviewItemPic;

  @NonNull
  public final TextView gridviewItemTextview;

  private FragmentGridviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridviewItemPic, @NonNull TextView gridviewItemTextview) {
    this.rootView = rootView;
    this.gridviewItemPic = gridviewItemPic;
    this.gridviewItemTextview = gridviewItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are not applied until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // gridview_item_pic is checked first; if it and the text view are both missing, only this ID
      // appears in the exception.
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

      return new FragmentGridviewItemBinding((LinearLayout) rootView, gridviewItemPic,
          gridviewItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
