/*
 * Holds typed references to the four views the goods-record layout must contain, with its
 * LinearLayout root. An instance comes only from inflate or bind: inflate builds
 * R.layout.activity_goods_record and passes the new root to bind, which finds each required id
 * under that root and throws if any is absent. Once built, the final public fields give direct
 * access with no further lookups.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivityGoodsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitGoodsRecord;

  @NonNull
  public final EditText etGoodsRecordContent;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlBack;

  private ActivityGoodsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitGoodsRecord, @NonNull EditText etGoodsRecordContent,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlBack) {
    this.rootView = rootView;
    this.buttonSubmitGoodsRecord = buttonSubmitGoodsRecord;
    this.etGoodsRecordContent = etGoodsRecordContent;
    this.ivBackIcon = ivBackIcon;
    this.rlBack = rlBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, because inflating with
    // attach true returns the parent rather than the new root, and bind needs the root. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsRecordBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break leaves it naming the first missing view. For
    // example, if the button exists but et_goods_record_content does not, the message names
    // et_goods_record_content and the two later ids are never checked.
    missingId: {
      id = R.id.button_submit_goods_record;
      Button buttonSubmitGoodsRecord = rootView.findViewById(id);
      if (buttonSubmitGoodsRecord == null) {
        break missingId;
      }

      id = R.id.et_goods_record_content;
      EditText etGoodsRecordContent = rootView.findViewById(id);
      if (etGoodsRecordContent == null) {
        break missingId;
      }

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

      return new ActivityGoodsRecordBinding((LinearLayout) rootView, buttonSubmitGoodsRecord,
          etGoodsRecordContent, ivBackIcon, rlBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
