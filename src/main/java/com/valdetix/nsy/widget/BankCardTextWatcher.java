package com.valdetix.nsy.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a card number in groups of four digits separated by spaces ("6222 0202 0000 1234 567"),
 * keeping the cursor after the same digit. Readers of the field strip the spaces themselves.
 */
public class BankCardTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 19;
    private static final int GROUP = 4;

    private final EditText mEditText;
    private boolean mFormatting;

    private BankCardTextWatcher(EditText editText) {
        mEditText = editText;
    }

    /**
     * Makes editText a digit field limited to MAX_DIGITS digits plus their spaces and formats
     * whatever is typed or set.
     */
    public static void bind(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 19 digits plus 18 / 4 = 4 spaces gives 23 characters.
        int maxLength = MAX_DIGITS + (MAX_DIGITS - 1) / GROUP;
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The replace below runs this method again; the flag ends that nested call at once.
        if (mFormatting) {
            return;
        }
        String text = s.toString();
        int selection = mEditText.getSelectionEnd();
        if (selection < 0 || selection > text.length()) {
            selection = text.length();
        }
        // Digits before the cursor decide where it goes in the formatted text.
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                // Digits past the 19th are dropped, and they are not counted before the cursor
                // either.
                if (digits.length() < MAX_DIGITS) {
                    digits.append(c);
                    if (i < selection) {
                        digitsBeforeCursor++;
                    }
                }
            }
        }
        StringBuilder formatted = new StringBuilder();
        int cursor = 0;
        for (int i = 0; i < digits.length(); i++) {
            // Puts a space before the 5th, 9th, 13th and 17th digit, as in "1234 5678 9".
            if (i > 0 && i % GROUP == 0) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
            // The cursor goes right after the digit it followed. Example: 5 digits before it puts
            // it at 6, past the space. With no digits before it, it stays at 0.
            if (i + 1 == digitsBeforeCursor) {
                cursor = formatted.length();
            }
        }
        // Already formatted text is left alone, so the user's cursor is kept and no further change
        // is fired.
        if (formatted.toString().equals(text)) {
            return;
        }
        mFormatting = true;
        s.replace(0, s.length(), formatted);
        mFormatting = false;
        // The min keeps setSelection inside the text even if the field's filters cut the
        // replacement short.
        mEditText.setSelection(Math.min(cursor, mEditText.getText().length()));
    }
}
