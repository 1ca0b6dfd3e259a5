/*
 * Holds typed references into the item_search_car_number_think_word layout: the RelativeLayout
 * root, exposed again as rlClick, and a single text view. inflate builds the view tree and passes
 * it to bind, which checks the one required child before constructing the instance.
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

public final class ItemSearchCarNumberThinkWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvSearchCarNumberThinkWord;

  private ItemSearchCarNumberThinkWordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClick, @NonNull TextView tvSearchCarNumberThinkWord) {
    this.rootView = rootView;
    this.rlClick = rlClick;
    this.tvSearchCarNumberThinkWord = tvSearchCarNumberThinkWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCarNumberThinkWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCarNumberThinkWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. A true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_search_car_number_think_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCarNumberThinkWordBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup can be reported by name
    int id;
    // Only tv_search_car_number_think_word is looked up, so it is the only id this block can
    // report as missing.
    missingId: {
      // rlClick is the root itself rather than a child. A root of another type throws
      // ClassCastException here, before any lookup runs.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      id = R.id.tv_search_car_number_think_word;
      TextView tvSearchCarNumberThinkWord = (TextView) rootView.findViewById(id);
      if (tvSearchCarNumberThinkWord == null) {
        break missingId;
      }

      return new ItemSearchCarNumberThinkWordBinding((RelativeLayout) rootView, rlClick,
          tvSearchCarNumberThinkWord);
    }
    // Runs only after the single failed lookup, so id is always tv_search_car_number_think_word at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
