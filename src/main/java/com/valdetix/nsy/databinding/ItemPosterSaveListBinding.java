/*
 * Holds typed references to the ten required child views of the item_poster_save_list row, which
 * pairs a SwipeLayout with a delete area and a set of text fields. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent if asked, and hand it to bind. bind finds
 * each child by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. On success it casts the root and stores everything in final
 * fields, so the references never change for the life of the binding.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;

public final class ItemPosterSaveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Its type comes from the com.daimajia.swipe library, and it is looked up by the id
   * swipe_layou_move_view, whose spelling the field name follows.
   */
  @NonNull
  public final SwipeLayout swipeLayouMoveView;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGetCodeStatus;

  @NonNull
  public final TextView tvPostNumber;

  @NonNull
  public final TextView tvPosterCompany;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVillageName;

  private ItemPosterSaveListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull SwipeLayout swipeLayouMoveView,
      @NonNull TextView tvContactPhone, @NonNull TextView tvGetCode,
      @NonNull TextView tvGetCodeStatus, @NonNull TextView tvPostNumber,
      @NonNull TextView tvPosterCompany, @NonNull TextView tvSaveTime,
      @NonNull TextView tvUserName, @NonNull TextView tvVillageName) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.swipeLayouMoveView = swipeLayouMoveView;
    this.tvContactPhone = tvContactPhone;
    this.tvGetCode = tvGetCode;
    this.tvGetCodeStatus = tvGetCodeStatus;
    this.tvPostNumber = tvPostNumber;
    this.tvPosterCompany = tvPosterCompany;
    this.tvSaveTime = tvSaveTime;
    this.tvUserName = tvUserName;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterSaveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the view is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_poster_save_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterSaveListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break from any step leaves id pointing at
    // the view that was missing.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.swipe_layou_move_view;
      SwipeLayout swipeLayouMoveView = rootView.findViewById(id);
      if (swipeLayouMoveView == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code_status;
      TextView tvGetCodeStatus = rootView.findViewById(id);
      if (tvGetCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_post_number;
      TextView tvPostNumber = rootView.findViewById(id);
      if (tvPostNumber == null) {
        break missingId;
      }

      id = R.id.tv_poster_company;
      TextView tvPosterCompany = rootView.findViewById(id);
      if (tvPosterCompany == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = rootView.findViewById(id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextView tvVillageName = rootView.findViewById(id);
      if (tvVillageName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException, and only after all ten lookups have succeeded.
      return new ItemPosterSaveListBinding((RelativeLayout) rootView, llDelete, swipeLayouMoveView,
          tvContactPhone, tvGetCode, tvGetCodeStatus, tvPostNumber, tvPosterCompany, tvSaveTime,
          tvUserName, tvVillageName);
    }
    // For example, if tv_save_time is absent but the seven lookups before it succeed, id still
    // holds R.id.tv_save_time and the message ends in id/tv_save_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
