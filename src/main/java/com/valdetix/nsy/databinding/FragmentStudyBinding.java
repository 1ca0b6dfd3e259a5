/*
 * Gives typed access to the fragment_study layout, which binds one TextView next to its
 * LinearLayout root. Both inflate overloads pass the new tree to bind, which throws if the
 * TextView id is absent.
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

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFragmentStudy;

  private FragmentStudyBinding(@NonNull LinearLayout rootView, @NonNull TextView textFragmentStudy) {
    this.rootView = rootView;
    this.textFragmentStudy = textFragmentStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Look up the required view; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.text_fragment_study;
      TextView textFragmentStudy = rootView.findViewById(id);
      if (textFragmentStudy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other top view throws ClassCastException.
      return new FragmentStudyBinding((LinearLayout) rootView, textFragmentStudy);
    }
    // Only one lookup exists, so on failure id is always R.id.text_fragment_study, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
