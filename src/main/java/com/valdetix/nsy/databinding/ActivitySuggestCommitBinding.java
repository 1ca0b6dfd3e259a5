/*
 * Maps the activity_suggest_commit layout to a binding holding a Button, three EditTexts and an
 * ImageView under a LinearLayout root. Both inflate overloads funnel into bind, which looks up the
 * five ids in order. bind returns a fully populated binding or throws naming the first missing id.
 * Fields never change after the private constructor runs.
 */
package com.valdetix.nsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdetix.nsy.R;

public final class ActivitySuggestCommitBinding implements ViewBinding {
    /**
     * Root given to bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonCommitSuggest;

    @NonNull
    public final EditText etMySuggestEmail;

    @NonNull
    public final EditText etMySuggestPhone;

    @NonNull
    public final EditText etMySuggestText;

    @NonNull
    public final ImageView ivBackIcon;

    /**
     * The three EditText parameters share a type, so swapping their order here or in bind compiles
     * yet binds the wrong fields.
     */
    private ActivitySuggestCommitBinding(@NonNull LinearLayout rootView,
            @NonNull Button buttonCommitSuggest, @NonNull EditText etMySuggestEmail,
            @NonNull EditText etMySuggestPhone, @NonNull EditText etMySuggestText,
            @NonNull ImageView ivBackIcon) {
        this.rootView = rootView;
        this.buttonCommitSuggest = buttonCommitSuggest;
        this.etMySuggestEmail = etMySuggestEmail;
        this.etMySuggestPhone = etMySuggestPhone;
        this.etMySuggestText = etMySuggestText;
        this.ivBackIcon = ivBackIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuggestCommitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuggestCommitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of attachToParent; parent only supplies layout
        // parameters here.
        View root = inflater.inflate(R.layout.activity_suggest_commit, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuggestCommitBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // Ids are tried alphabetically by name, so a missing button_commit_suggest is reported
            // ahead of any missing field after it.
            id = R.id.button_commit_suggest;
            Button buttonCommitSuggest = rootView.findViewById(id);
            if (buttonCommitSuggest == null) {
                break missingId;
            }

            id = R.id.et_my_suggest_email;
            EditText etMySuggestEmail = rootView.findViewById(id);
            if (etMySuggestEmail == null) {
                break missingId;
            }

            id = R.id.et_my_suggest_phone;
            EditText etMySuggestPhone = rootView.findViewById(id);
            if (etMySuggestPhone == null) {
                break missingId;
            }

            id = R.id.et_my_suggest_text;
            EditText etMySuggestText = rootView.findViewById(id);
            if (etMySuggestText == null) {
                break missingId;
            }

            // Example: if all three EditTexts resolve but iv_back_icon does not, id still equals
            // R.id.iv_back_icon at the break and the error names it.
            id = R.id.iv_back_icon;
            ImageView ivBackIcon = rootView.findViewById(id);
            if (ivBackIcon == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivitySuggestCommitBinding((LinearLayout) rootView, buttonCommitSuggest,
                    etMySuggestEmail, etMySuggestPhone, etMySuggestText, ivBackIcon);
        }
        // Reached only by a break, leaving id at the failing lookup; getResourceName converts it
        // to package:type/name text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
