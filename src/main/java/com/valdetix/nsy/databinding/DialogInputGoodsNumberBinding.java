/*
 * Binds the dialog_input_goods_number layout: one EditText, three TextViews and a LinearLayout
 * that is the root itself. inflate builds the tree and calls bind, which looks up four ids in
 * order and either returns a complete binding or throws NullPointerException naming the first id
 * not found.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

@SuppressWarnings("unused")
public final class DialogInputGoodsNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGoodsNumber;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * rootView and lLayoutBg receive the same object from bind.
   */
  private DialogInputGoodsNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGoodsNumber, @NonNull LinearLayout lLayoutBg, @NonNull TextView tvNo,
      @NonNull TextView tvOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etGoodsNumber = etGoodsNumber;
    this.lLayoutBg = lLayoutBg;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputGoodsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputGoodsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching happens below so the layout root,
    // not the parent, goes to bind.
    View root = inflater.inflate(R.layout.dialog_input_goods_number, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputGoodsNumberBinding bind(@NonNull View rootView) {
    // The first view not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_goods_number;
      EditText etGoodsNumber = rootView.findViewById(id);
      if (etGoodsNumber == null) {
        break missingId;
      }

      // No lookup for this field: it is the root cast to LinearLayout, so a root of another type
      // throws ClassCastException before tv_no is checked.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogInputGoodsNumberBinding((LinearLayout) rootView, etGoodsNumber, lLayoutBg,
          tvNo, tvOk, txtTitle);
    }
    // Names the id whose lookup failed, so with tv_ok absent the message ends with the tv_ok
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
