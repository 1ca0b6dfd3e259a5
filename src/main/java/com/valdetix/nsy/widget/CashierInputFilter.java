package com.valdetix.nsy.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input filter: digits and at most one decimal point, at most two decimals, no leading
 * zeros such as "01", and a point typed first becomes "0.". The whole part is limited to
 * MAX_INTEGER_LENGTH digits.
 */
public class CashierInputFilter implements InputFilter {

    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;
    private static final int MAX_INTEGER_LENGTH = 9;

    /**
     * @return null to accept source as is, "" to reject it, or the text to put in its place.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only source[start, end) is being inserted; the rest of source is ignored.
        String sourceText = source.subSequence(start, end).toString();
        // Deleting is always allowed.
        if (sourceText.isEmpty()) {
            return null;
        }
        for (int i = 0; i < sourceText.length(); i++) {
            char c = sourceText.charAt(i);
            // Any other character rejects the whole insertion, pasted text included.
            if (!Character.isDigit(c) && c != '.') {
                return "";
            }
        }
        String destText = dest.toString();
        // The field as it would read after the edit, checked as a whole. Example: dest "12",
        // dstart = dend = 2, source "." gives "12.".
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);

        String replacement = null;
        if (result.startsWith(POINTER)) {
            result = ZERO + result;
            // A point typed at position 0 is put in as "0." by returning the zero with the source.
            if (dstart == 0) {
                replacement = ZERO + sourceText;
            } else {
                // Otherwise the leading point was already in the field, so the edit is refused.
                return "";
            }
        }

        int pointIndex = result.indexOf(POINTER);
        if (pointIndex != result.lastIndexOf(POINTER)) {
            return "";
        }
        String integerPart = pointIndex >= 0 ? result.substring(0, pointIndex) : result;
        // "0.5" passes, while "05" and "00" are refused.
        if (integerPart.length() > 1 && integerPart.startsWith(ZERO)) {
            return "";
        }
        if (integerPart.length() > MAX_INTEGER_LENGTH) {
            return "";
        }
        // POINTER_LENGTH is the most decimals allowed: "1.23" passes, "1.234" is refused.
        if (pointIndex >= 0 && result.length() - pointIndex - 1 > POINTER_LENGTH) {
            return "";
        }
        // null accepts the source as typed; the checks above already used the zero-prefixed text.
        return replacement;
    }
}
