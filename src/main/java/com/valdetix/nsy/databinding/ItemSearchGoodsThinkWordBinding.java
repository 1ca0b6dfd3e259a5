/*
 * Holds typed references into the item_search_goods_think_word layout: the RelativeLayout root,
 * also exposed as rlClick, and one text view. inflate builds the view tree and hands it to bind.
 * bind requires that text view to exist and otherwise throws, naming its id.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemSearchGoodsThinkWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvSearchGoodsThinkWord;

  private ItemSearchGoodsThinkWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClick, @NonNull TextView tvSearchGoodsThinkWord) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.tvSearchGoodsThinkWord = tvSearchGoodsThinkWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsThinkWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsThinkWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while attachToRoot is false applies the parent's layout params. Attaching
    // is deferred to addView, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_goods_think_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsThinkWordBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name
    int id;
    // With a single lookup in the block, tv_search_goods_think_word is the only id the error path
    // can report.
    missingId: {
      // The click target is the root view cast, not a child. A root of another type throws
      // ClassCastException before the lookup.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      id = R.id.tv_search_goods_think_word;
      TextView tvSearchGoodsThinkWord = (TextView) rootView.findViewById(id);
      if (tvSearchGoodsThinkWord == null) {
        break missingId;
      }

      return new ItemSearchGoodsThinkWordBinding((RelativeLayout) rootView, rlClick,
          tvSearchGoodsThinkWord);
    }
    // id still holds tv_search_goods_think_word here, and it is converted to a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
