package com.valdetix.nsy.main.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity base class shared by most screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Hides the soft keyboard of the focused view; does nothing when no view has focus.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // A detached view has no window token. HIDE_NOT_ALWAYS leaves a keyboard up if it was
        // shown with SHOW_FORCED.
        if (imm != null && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
