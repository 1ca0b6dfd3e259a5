/*
 * Binds a LinearLayout-rooted layout that holds one required TextView, lsTitleName. inflate builds
 * the view and passes it to bind. bind looks up the child by id and throws if it is absent, so a
 * binding that is returned always has a non-null lsTitleName.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ItemPzshTitleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lsTitleName;

  private ItemPzshTitleMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lsTitleName) {
    this.rootView = rootView;
    this.lsTitleName = lsTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPzshTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPzshTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters still apply, then attaches only
    // when asked.
    View root = inflater.inflate(R.layout.item_pzsh_title_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPzshTitleMenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ls_title_name;
      TextView lsTitleName = rootView.findViewById(id);
      if (lsTitleName == null) {
        break missingId;
      }

      return new ItemPzshTitleMenuBinding((LinearLayout) rootView, lsTitleName);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
