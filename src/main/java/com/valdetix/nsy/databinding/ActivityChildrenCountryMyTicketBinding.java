/*
 * Binds the layout R.layout.activity_children_country_my_ticket to a holder of three views: an
 * ImageView, a TabLayout and a ViewPager. inflate builds the tree and passes it to bind. bind
 * checks the three ids in order and throws, naming the first one that is missing.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valdetix.nsy.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChildrenCountryMyTicketBinding implements ViewBinding {
  /**
   * Root of the tree; bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final TabLayout tablayoutChildrenCountryMyTicket;

  @NonNull
  public final ViewPager viewpagerChildrenCountryMyTicket;

  /**
   * Reachable only from bind; it copies the three found views into final fields.
   */
  private ActivityChildrenCountryMyTicketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull TabLayout tablayoutChildrenCountryMyTicket,
      @NonNull ViewPager viewpagerChildrenCountryMyTicket) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.tablayoutChildrenCountryMyTicket = tablayoutChildrenCountryMyTicket;
    this.viewpagerChildrenCountryMyTicket = viewpagerChildrenCountryMyTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildrenCountryMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container-made LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrenCountryMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the new root; a non-null parent is still used
    // for the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_children_country_my_ticket, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrenCountryMyTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the exception.
    int id;
    // If viewpager_children_country_my_ticket is absent, the first two lookups pass, id stays at
    // that view's id, and control jumps to the throw.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.tablayout_children_country_my_ticket;
      TabLayout tablayoutChildrenCountryMyTicket = rootView.findViewById(id);
      if (tablayoutChildrenCountryMyTicket == null) {
        break missingId;
      }

      id = R.id.viewpager_children_country_my_ticket;
      ViewPager viewpagerChildrenCountryMyTicket = rootView.findViewById(id);
      if (viewpagerChildrenCountryMyTicket == null) {
        break missingId;
      }

      return new ActivityChildrenCountryMyTicketBinding((LinearLayout) rootView, ivBackIcon,
          tablayoutChildrenCountryMyTicket, viewpagerChildrenCountryMyTicket);
    }
    // getResourceName yields package:type/entry, so the message carries the exact id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
