/*
 * Holds typed references to the fourteen required views of the activity_property_post_fix layout:
 * three text inputs, a tab bar, a list, clickable rows and a submit button. Creation always runs
 * inflate then bind, or bind alone on a tree the caller already inflated. bind resolves each ID
 * under the root in declaration order and fails fast on the first one not found. Only a fully
 * resolved set of views reaches the constructor, so code using the fields never needs its own null
 * checks. getRoot returns the same LinearLayout that bind received.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPropertyPostFixBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, as the ViewBinding interface requires, so the root
   * cannot be reassigned or reached as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitPropertyFix;

  @NonNull
  public final EditText etPropertyFixContent;

  @NonNull
  public final EditText etYourName;

  @NonNull
  public final EditText etYourPhone;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final ImageView ivUserNameIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlChooseOrderComeTime;

  @NonNull
  public final RelativeLayout rlChooseUnitAndRoom;

  @NonNull
  public final RecyclerView rvPostFixType;

  /**
   * TabLayout comes from the Material Components library, so that dependency must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final TabLayout tablayoutPostFixArea;

  @NonNull
  public final TextView tvChooseOrderComeTime;

  @NonNull
  public final TextView tvChooseUnitAndRoom;

  /**
   * The constructor only stores the references; every null check and the root cast have already
   * happened in bind.
   */
  private ActivityPropertyPostFixBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitPropertyFix, @NonNull EditText etPropertyFixContent,
      @NonNull EditText etYourName, @NonNull EditText etYourPhone, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivPhoneIcon, @NonNull ImageView ivUserNameIcon,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlChooseOrderComeTime,
      @NonNull RelativeLayout rlChooseUnitAndRoom, @NonNull RecyclerView rvPostFixType,
      @NonNull TabLayout tablayoutPostFixArea, @NonNull TextView tvChooseOrderComeTime,
      @NonNull TextView tvChooseUnitAndRoom) {
    this.rootView = rootView;
    this.buttonSubmitPropertyFix = buttonSubmitPropertyFix;
    this.etPropertyFixContent = etPropertyFixContent;
    this.etYourName = etYourName;
    this.etYourPhone = etYourPhone;
    this.ivBackIcon = ivBackIcon;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivUserNameIcon = ivUserNameIcon;
    this.rlBack = rlBack;
    this.rlChooseOrderComeTime = rlChooseOrderComeTime;
    this.rlChooseUnitAndRoom = rlChooseUnitAndRoom;
    this.rvPostFixType = rvPostFixType;
    this.tablayoutPostFixArea = tablayoutPostFixArea;
    this.tvChooseOrderComeTime = tvChooseOrderComeTime;
    this.tvChooseUnitAndRoom = tvChooseUnitAndRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyPostFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attachment,
    // which yields a root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyPostFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done by hand below so the inflater's
    // return value is always the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_property_post_fix, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is dereferenced, so callers asking for attachment must
      // supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyPostFixBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a check fails and breaks out of this block,
    // id holds the ID that was not found. With etYourName absent, id is R.id.et_your_name at the
    // exit and later views are never searched.
    missingId: {
      id = R.id.button_submit_property_fix;
      Button buttonSubmitPropertyFix = rootView.findViewById(id);
      if (buttonSubmitPropertyFix == null) {
        break missingId;
      }

      id = R.id.et_property_fix_content;
      EditText etPropertyFixContent = rootView.findViewById(id);
      if (etPropertyFixContent == null) {
        break missingId;
      }

      id = R.id.et_your_name;
      EditText etYourName = rootView.findViewById(id);
      if (etYourName == null) {
        break missingId;
      }

      id = R.id.et_your_phone;
      EditText etYourPhone = rootView.findViewById(id);
      if (etYourPhone == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_icon;
      ImageView ivPhoneIcon = rootView.findViewById(id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_name_icon;
      ImageView ivUserNameIcon = rootView.findViewById(id);
      if (ivUserNameIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_choose_order_come_time;
      RelativeLayout rlChooseOrderComeTime = rootView.findViewById(id);
      if (rlChooseOrderComeTime == null) {
        break missingId;
      }

      id = R.id.rl_choose_unit_and_room;
      RelativeLayout rlChooseUnitAndRoom = rootView.findViewById(id);
      if (rlChooseUnitAndRoom == null) {
        break missingId;
      }

      id = R.id.rv_post_fix_type;
      RecyclerView rvPostFixType = rootView.findViewById(id);
      if (rvPostFixType == null) {
        break missingId;
      }

      id = R.id.tablayout_post_fix_area;
      // A view found under this ID must be a TabLayout; the assignment is an unchecked generic
      // cast, so a view of another type here leads to ClassCastException.
      TabLayout tablayoutPostFixArea = rootView.findViewById(id);
      if (tablayoutPostFixArea == null) {
        break missingId;
      }

      id = R.id.tv_choose_order_come_time;
      TextView tvChooseOrderComeTime = rootView.findViewById(id);
      if (tvChooseOrderComeTime == null) {
        break missingId;
      }

      id = R.id.tv_choose_unit_and_room;
      TextView tvChooseUnitAndRoom = rootView.findViewById(id);
      if (tvChooseUnitAndRoom == null) {
        break missingId;
      }

      // Only reachable after all fourteen lookups returned non-null; the cast requires the
      // layout's top element to be a LinearLayout.
      return new ActivityPropertyPostFixBinding((LinearLayout) rootView, buttonSubmitPropertyFix,
          etPropertyFixContent, etYourName, etYourPhone, ivBackIcon, ivPhoneIcon, ivUserNameIcon,
          rlBack, rlChooseOrderComeTime, rlChooseUnitAndRoom, rvPostFixType, tablayoutPostFixArea,
          tvChooseOrderComeTime, tvChooseUnitAndRoom);
    }
    // The ID left in id is turned into a readable resource name before throwing, so the error
    // shows the missing view's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
