/*
 * Binds the item_post_way layout's views to typed fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, and callers can also pass an existing root to bind
 * directly. bind finds three child views by id and reuses the root itself as the clickable layout.
 * It throws if any lookup fails, so a returned binding always holds every view.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemPostWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout rlClickLayout;

  @NonNull
  public final TextView tvPostWayAmount;

  @NonNull
  public final TextView tvPostWayName;

  @NonNull
  public final TextView tvPostWayStoreName;

  private ItemPostWayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RelativeLayout rlClickLayout, @NonNull TextView tvPostWayAmount,
      @NonNull TextView tvPostWayName, @NonNull TextView tvPostWayStoreName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.rlClickLayout = rlClickLayout;
    this.tvPostWayAmount = tvPostWayAmount;
    this.tvPostWayName = tvPostWayName;
    this.tvPostWayStoreName = tvPostWayStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostWayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build layout params from, so the root's
    // layout_ attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and
    // attaching is done by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostWayBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to a single error path; id always holds
    // the id that was being looked up, so the exception names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      // rlClickLayout is the root itself, not a child found by id, so it and getRoot() are the
      // same RelativeLayout; a root of another type fails here with ClassCastException.
      RelativeLayout rlClickLayout = (RelativeLayout) rootView;

      id = R.id.tvPostWayAmount;
      TextView tvPostWayAmount = rootView.findViewById(id);
      if (tvPostWayAmount == null) {
        break missingId;
      }

      id = R.id.tvPostWayName;
      TextView tvPostWayName = rootView.findViewById(id);
      if (tvPostWayName == null) {
        break missingId;
      }

      id = R.id.tvPostWayStoreName;
      TextView tvPostWayStoreName = rootView.findViewById(id);
      if (tvPostWayStoreName == null) {
        break missingId;
      }

      return new ItemPostWayBinding((RelativeLayout) rootView, ivChoose, rlClickLayout,
          tvPostWayAmount, tvPostWayName, tvPostWayStoreName);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing tvPostWayName
    // gives a message ending in id/tvPostWayName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
