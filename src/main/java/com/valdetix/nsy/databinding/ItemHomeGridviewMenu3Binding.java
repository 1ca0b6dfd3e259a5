/*
 * Binds the item_home_gridview_menu3 layout, a RelativeLayout row, to typed fields for its picture
 * and text, plus the root again as llIntoCellDetail. inflate creates the view detached, optionally
 * adds it to the parent, then calls bind. bind checks each child in turn and throws, naming the
 * first one it cannot find.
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

public final class ItemHomeGridviewMenu3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gridviewItemPic;

  @NonNull
  public final TextView gridviewItemTextview;

  @NonNull
  public final RelativeLayout llIntoCellDetail;

  private ItemHomeGridviewMenu3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gridviewItemPic, @NonNull TextView gridviewItemTextview,
      @NonNull RelativeLayout llIntoCellDetail) {
    this.rootView = rootView;
    this.gridviewItemPic = gridviewItemPic;
    this.gridviewItemTextview = gridviewItemTextview;
    this.llIntoCellDetail = llIntoCellDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridviewMenu3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridviewMenu3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned root as the item itself while still using the parent
    // for layout params; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_gridview_menu3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridviewMenu3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, the error below names the exact
    // missing view.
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

      // llIntoCellDetail is the root view itself, not a child; a root of another type throws
      // ClassCastException.
      RelativeLayout llIntoCellDetail = (RelativeLayout) rootView;

      return new ItemHomeGridviewMenu3Binding((RelativeLayout) rootView, gridviewItemPic,
          gridviewItemTextview, llIntoCellDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
