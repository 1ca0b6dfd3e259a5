/*
 * Binds the account-deletion screen: a RelativeLayout root with a back icon and three text views.
 * The inflate methods inflate activity_del_my_account without attaching and then call bind, which
 * looks the views up by id in a fixed order. The first missing view ends the lookup and raises
 * NullPointerException carrying its resource name.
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

public final class ActivityDelMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final TextView tvDelAccountData;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvRemainPaper;

  private ActivityDelMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull TextView tvDelAccountData,
      @NonNull TextView tvEnsure, @NonNull TextView tvRemainPaper) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.tvDelAccountData = tvDelAccountData;
    this.tvEnsure = tvEnsure;
    this.tvRemainPaper = tvRemainPaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching, when asked, is done by addView so that bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_del_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and stop at the first miss, so only one missing id is reported
    // even when several are absent.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.tv_del_account_data;
      TextView tvDelAccountData = rootView.findViewById(id);
      if (tvDelAccountData == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_remain_paper;
      TextView tvRemainPaper = rootView.findViewById(id);
      if (tvRemainPaper == null) {
        break missingId;
      }

      return new ActivityDelMyAccountBinding((RelativeLayout) rootView, ivBackIcon,
          tvDelAccountData, tvEnsure, tvRemainPaper);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
