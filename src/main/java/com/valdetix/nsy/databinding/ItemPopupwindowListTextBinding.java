/*
 * Wraps the popup list-item layout, whose root is itself a TextView, so getRoot and text1 return
 * the same view. inflate builds the view detached, adds it to the parent when asked, and then
 * calls bind to wrap it.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemPopupwindowListTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemPopupwindowListTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below happens only when attachToParent
    // is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popupwindow_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowListTextBinding bind(@NonNull View rootView) {
    // Gives a named exception for null even though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done: the cast root serves as text1, and a root of another type fails
    // here.
    TextView text1 = (TextView) rootView;

    return new ItemPopupwindowListTextBinding((TextView) rootView, text1);
  }
}
