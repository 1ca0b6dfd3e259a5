/*
 * Gives typed, direct access to the views of the activity_search_goods_think_word_list layout. The
 * inflate overloads build a view tree from that layout resource and pass it to bind. bind can also
 * take a tree that was inflated elsewhere; it finds each required child by ID and only then calls
 * the private constructor. The fields are final and set once there, so a binding never holds a
 * missing view, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchGoodsThinkWordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchActivitySearch;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCancelSearchText;

  /**
   * findViewById is generic, so the assignment in bind casts the result to SmartRefreshLayout. A
   * view of another class under this ID throws ClassCastException at that assignment, not later
   * when the field is used.
   */
  @NonNull
  public final SmartRefreshLayout refreshGoodsThinkWord;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvGoodsThinkWord;

  /**
   * Private, so bind, after its null checks, is the only way to build an instance.
   */
  private ActivitySearchGoodsThinkWordListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchActivitySearch, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivCancelSearchText, @NonNull SmartRefreshLayout refreshGoodsThinkWord,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvGoodsThinkWord) {
    this.rootView = rootView;
    this.etSearchActivitySearch = etSearchActivitySearch;
    this.ivBackIcon = ivBackIcon;
    this.ivCancelSearchText = ivCancelSearchText;
    this.refreshGoodsThinkWord = refreshGoodsThinkWord;
    this.rlBack = rlBack;
    this.rvGoodsThinkWord = rvGoodsThinkWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsThinkWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsThinkWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done below, so bind receives the layout's own root rather than the parent. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_goods_think_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsThinkWordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the first absent view, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.et_search_activity_search;
      EditText etSearchActivitySearch = rootView.findViewById(id);
      if (etSearchActivitySearch == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel_search_text;
      ImageView ivCancelSearchText = rootView.findViewById(id);
      if (ivCancelSearchText == null) {
        break missingId;
      }

      id = R.id.refresh_goods_think_word;
      SmartRefreshLayout refreshGoodsThinkWord = rootView.findViewById(id);
      if (refreshGoodsThinkWord == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_goods_think_word;
      RecyclerView rvGoodsThinkWord = rootView.findViewById(id);
      if (rvGoodsThinkWord == null) {
        break missingId;
      }

      return new ActivitySearchGoodsThinkWordListBinding((LinearLayout) rootView,
          etSearchActivitySearch, ivBackIcon, ivCancelSearchText, refreshGoodsThinkWord, rlBack,
          rvGoodsThinkWord);
    }
    // Example: if iv_back_icon is absent, id still holds R.id.iv_back_icon, and the message ends
    // with its full resource name in package:id/iv_back_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
