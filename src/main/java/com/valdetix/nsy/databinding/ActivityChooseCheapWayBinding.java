/*
 * Binds the views of the discount-picker layout: a list and two text views under a LinearLayout
 * root. The inflate overloads inflate the layout and call bind. bind checks the three ids in order
 * and builds the binding through the private constructor.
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

public final class ActivityChooseCheapWayBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCheapWay;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGetSetting;

  private ActivityChooseCheapWayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCheapWay, @NonNull TextView tvClose, @NonNull TextView tvGetSetting) {
    this.rootView = rootView;
    this.rvCheapWay = rvCheapWay;
    this.tvClose = tvClose;
    this.tvGetSetting = tvGetSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCheapWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCheapWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the parent is only used
    // for layout params unless attachToParent adds the root afterward.
    View root = inflater.inflate(R.layout.activity_choose_cheap_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCheapWayBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leads to the exception, with id still holding the failed lookup.
    missingId: {
      id = R.id.rv_cheap_way;
      RecyclerView rvCheapWay = rootView.findViewById(id);
      if (rvCheapWay == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_get_setting;
      TextView tvGetSetting = rootView.findViewById(id);
      if (tvGetSetting == null) {
        break missingId;
      }

      // All three views were found.
      return new ActivityChooseCheapWayBinding((LinearLayout) rootView, rvCheapWay, tvClose,
          tvGetSetting);
    }
    // Names the missing resource in the message, for example one ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
