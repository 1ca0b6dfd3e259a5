/*
 * Holds typed references to the views of the activity_pay_money_search_cars_think_word_list
 * layout, whose root is a LinearLayout. The inflate overloads build the view tree and pass its
 * root to bind. Callers may also call bind directly on a tree they inflated themselves. bind looks
 * up each required id in turn and hands the results to the private constructor. A missing id stops
 * bind with a NullPointerException naming that id, so every public field is non-null once an
 * instance exists.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPayMoneySearchCarsThinkWordListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final ImageView ivCancelSearchText;

  @NonNull
  public final SmartRefreshLayout refreshCarNumberThinkWord;

  @NonNull
  public final RecyclerView rvCarNumberThinkWord;

  @NonNull
  public final TextView tvCanel;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityPayMoneySearchCarsThinkWordListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchActivitySearch, @NonNull ImageView ivCancelSearchText,
      @NonNull SmartRefreshLayout refreshCarNumberThinkWord,
      @NonNull RecyclerView rvCarNumberThinkWord, @NonNull TextView tvCanel) {
    this.rootView = rootView;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.ivCancelSearchText = ivCancelSearchText;
    this.refreshCarNumberThinkWord = refreshCarNumberThinkWord;
    this.rvCarNumberThinkWord = rvCarNumberThinkWord;
    this.tvCanel = tvCanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMoneySearchCarsThinkWordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's own layout_ attributes are not turned into layout
    // parameters; the container the root is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMoneySearchCarsThinkWordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches the root itself; a non-null
    // parent only shapes the root's layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_pay_money_search_cars_think_word_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The root is attached
    // before bind runs, so a missing-view failure still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMoneySearchCarsThinkWordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out past the return, with id still holding the failed lookup. Only the
    // first missing view, in this order, is reported.
    missingId: {
      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.iv_cancel_search_text;
      ImageView ivCancelSearchText = rootView.findViewById(id);
      if (ivCancelSearchText == null) {
        break missingId;
      }

      id = R.id.refresh_car_number_think_word;
      SmartRefreshLayout refreshCarNumberThinkWord = rootView.findViewById(id);
      if (refreshCarNumberThinkWord == null) {
        break missingId;
      }

      id = R.id.rv_car_number_think_word;
      RecyclerView rvCarNumberThinkWord = rootView.findViewById(id);
      if (rvCarNumberThinkWord == null) {
        break missingId;
      }

      id = R.id.tv_canel;
      TextView tvCanel = rootView.findViewById(id);
      if (tvCanel == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root handed to bind is not a LinearLayout.
      return new ActivityPayMoneySearchCarsThinkWordListBinding((LinearLayout) rootView,
          etSearchActivitySearch, ivCancelSearchText, refreshCarNumberThinkWord,
          rvCarNumberThinkWord, tvCanel);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_cancel_search_text is
    // reported by its full name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
