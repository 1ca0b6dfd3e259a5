/*
 * Gives typed, non-null access to the ten views of the activity_praise_complain2 layout. Both
 * inflate overloads end in bind, which can also be called on a root that was inflated elsewhere.
 * bind looks up every required ID under the root in a fixed order and builds an instance only when
 * all of them are present. The first absent ID aborts with an exception that names it. The
 * finished object keeps final references into that single view tree.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The constructor is private, so every instance comes out of bind with all fields already checked
 * for null.
 */
public final class ActivityPraiseComplain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitPraiseComplain;

  @NonNull
  public final EditText etPraiseComplainContent;

  @NonNull
  public final EditText etYourName;

  @NonNull
  public final EditText etYourPhone;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final ImageView ivUserNameIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvPraiseComplainType;

  @NonNull
  public final TabLayout tablayoutPraiseOrComplain;

  private ActivityPraiseComplain2Binding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitPraiseComplain, @NonNull EditText etPraiseComplainContent,
      @NonNull EditText etYourName, @NonNull EditText etYourPhone, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivPhoneIcon, @NonNull ImageView ivUserNameIcon,
      @NonNull RelativeLayout rlBack, @NonNull RecyclerView rvPraiseComplainType,
      @NonNull TabLayout tablayoutPraiseOrComplain) {
    this.rootView = rootView;
    this.buttonSubmitPraiseComplain = buttonSubmitPraiseComplain;
    this.etPraiseComplainContent = etPraiseComplainContent;
    this.etYourName = etYourName;
    this.etYourPhone = etYourPhone;
    this.ivBackIcon = ivBackIcon;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivUserNameIcon = ivUserNameIcon;
    this.rlBack = rlBack;
    this.rvPraiseComplainType = rvPraiseComplainType;
    this.tablayoutPraiseOrComplain = tablayoutPraiseOrComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityPraiseComplain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPraiseComplain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_praise_complain2, parent, false);
    // Attaching happens by hand after inflation; passing true with a null parent fails here with a
    // NullPointerException, so true needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPraiseComplain2Binding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the ID whose lookup came
    // back null.
    int id;
    // Lookups search rootView and its descendants, and only the first miss is reported. If
    // et_your_name is absent, the button and content lookups pass and id becomes
    // R.id.et_your_name. The break then skips the remaining seven lookups, and the error names
    // et_your_name.
    missingId: {
      id = R.id.button_submit_praise_complain;
      Button buttonSubmitPraiseComplain = rootView.findViewById(id);
      if (buttonSubmitPraiseComplain == null) {
        break missingId;
      }

      id = R.id.et_praise_complain_content;
      EditText etPraiseComplainContent = rootView.findViewById(id);
      if (etPraiseComplainContent == null) {
        break missingId;
      }

      id = R.id.et_your_name;
      EditText etYourName = rootView.findViewById(id);
      if (etYourName == null) {
        break missingId;
      }

      id = R.id.et_your_phone;
      EditText etYourPhone = rootView.findViewById(id);
      if (etYourPhone == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_phone_icon;
      ImageView ivPhoneIcon = rootView.findViewById(id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_name_icon;
      ImageView ivUserNameIcon = rootView.findViewById(id);
      if (ivUserNameIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_praise_complain_type;
      RecyclerView rvPraiseComplainType = rootView.findViewById(id);
      if (rvPraiseComplainType == null) {
        break missingId;
      }

      id = R.id.tablayout_praise_or_complain;
      TabLayout tablayoutPraiseOrComplain = rootView.findViewById(id);
      if (tablayoutPraiseOrComplain == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast needs the root itself to be a
      // LinearLayout, or a ClassCastException follows.
      return new ActivityPraiseComplain2Binding((LinearLayout) rootView, buttonSubmitPraiseComplain,
          etPraiseComplainContent, etYourName, etYourPhone, ivBackIcon, ivPhoneIcon, ivUserNameIcon,
          rlBack, rvPraiseComplainType, tablayoutPraiseOrComplain);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
