/*
 * Binds the dialog_baby_function_dialog layout: a LinearLayout root with one ImageView, four
 * TextViews and five plain Views. The inflate overloads feed the inflated tree to bind. bind
 * resolves all ten ids in a fixed order and hands them to the private constructor. A holder
 * therefore exists only when every view is present; otherwise bind throws with the first missing
 * id.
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

public final class DialogBabyFunctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvChildCountry;

  @NonNull
  public final TextView tvCommunicationService;

  @NonNull
  public final TextView tvNsHouses;

  @NonNull
  public final TextView tvSmartPark;

  /**
   * Typed as a plain View, so bind accepts any view class under this id, and only View methods are
   * available through the field.
   */
  @NonNull
  public final View viewFifthLine;

  @NonNull
  public final View viewFirstLine;

  @NonNull
  public final View viewSecondLine;

  /**
   * The plain-View ids are view_first_line, view_second_line, view_third_line, view_fifth_line and
   * view_six_line; there is no fourth, and each is looked up exactly as spelled.
   */
  @NonNull
  public final View viewSixLine;

  @NonNull
  public final View viewThirdLine;

  /**
   * Five parameters are Views and four are TextViews, so swapping two arguments in bind's return
   * would compile and bind fields to the wrong views.
   */
  private DialogBabyFunctionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvChildCountry,
      @NonNull TextView tvCommunicationService, @NonNull TextView tvNsHouses,
      @NonNull TextView tvSmartPark, @NonNull View viewFifthLine, @NonNull View viewFirstLine,
      @NonNull View viewSecondLine, @NonNull View viewSixLine, @NonNull View viewThirdLine) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.tvChildCountry = tvChildCountry;
    this.tvCommunicationService = tvCommunicationService;
    this.tvNsHouses = tvNsHouses;
    this.tvSmartPark = tvSmartPark;
    this.viewFifthLine = viewFifthLine;
    this.viewFirstLine = viewFirstLine;
    this.viewSecondLine = viewSecondLine;
    this.viewSixLine = viewSixLine;
    this.viewThirdLine = viewThirdLine;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBabyFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params while inflating. addView runs only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogBabyFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_baby_function_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order, not in the order the fields are numbered. For example,
   * if both view_first_line and view_third_line are missing, the message names view_fifth_line's
   * successor view_first_line, because the fifth is checked first and is present.
   */
  @NonNull
  public static DialogBabyFunctionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still holding the failing lookup, so the error path below
    // always reports the right id.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tv_child_country;
      TextView tvChildCountry = rootView.findViewById(id);
      if (tvChildCountry == null) {
        break missingId;
      }

      id = R.id.tv_communication_service;
      TextView tvCommunicationService = rootView.findViewById(id);
      if (tvCommunicationService == null) {
        break missingId;
      }

      id = R.id.tv_ns_houses;
      TextView tvNsHouses = rootView.findViewById(id);
      if (tvNsHouses == null) {
        break missingId;
      }

      id = R.id.tv_smart_park;
      TextView tvSmartPark = rootView.findViewById(id);
      if (tvSmartPark == null) {
        break missingId;
      }

      id = R.id.view_fifth_line;
      View viewFifthLine = rootView.findViewById(id);
      if (viewFifthLine == null) {
        break missingId;
      }

      id = R.id.view_first_line;
      View viewFirstLine = rootView.findViewById(id);
      if (viewFirstLine == null) {
        break missingId;
      }

      id = R.id.view_second_line;
      View viewSecondLine = rootView.findViewById(id);
      if (viewSecondLine == null) {
        break missingId;
      }

      id = R.id.view_six_line;
      View viewSixLine = rootView.findViewById(id);
      if (viewSixLine == null) {
        break missingId;
      }

      id = R.id.view_third_line;
      View viewThirdLine = rootView.findViewById(id);
      if (viewThirdLine == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException before the
      // binding is built.
      return new DialogBabyFunctionDialogBinding((LinearLayout) rootView, ivCloseDialog,
          tvChildCountry, tvCommunicationService, tvNsHouses, tvSmartPark, viewFifthLine,
          viewFirstLine, viewSecondLine, viewSixLine, viewThirdLine);
    }
    // The full resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
