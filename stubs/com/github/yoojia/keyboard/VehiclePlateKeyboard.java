// Stand-in for the vehicle plate keyboard (com.github.yoojia.keyboard): a bottom popup with the
// plate's character boxes and a key grid (province names for the first box, letters for the
// second, letters and digits after); each key or delete reports the typed plate to onProcess, the
// confirm key reports it to onFinish and closes the popup.
package com.github.yoojia.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class VehiclePlateKeyboard {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String LETTERS_DIGITS = "1234567890ABCDEFGHJKLMNPQRSTUVWXYZ港澳学警挂";
    /** Seven boxes for a normal plate and an eighth for new-energy plates. */
    private static final int CELLS = 8;
    private static final int KEYS_PER_ROW = 10;

    private final Context mContext;
    private final OnKeyActionListener mListener;
    private final char[] mChars = new char[CELLS];
    private final TextView[] mCellViews = new TextView[CELLS];
    private LinearLayout mKeyGrid;
    private String mShownKeys;
    private PopupWindow mPopup;

    public VehiclePlateKeyboard(Context context, OnKeyActionListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** Fills the boxes from number; a space leaves its box empty. */
    public void setDefaultPlateNumber(String number) {
        for (int i = 0; i < CELLS; i++) {
            char c = number != null && i < number.length() ? number.charAt(i) : ' ';
            mChars[i] = c == ' ' ? 0 : c;
        }
        refresh();
    }

    /** Shows the keyboard at the bottom of anchor's window. */
    public void show(View anchor) {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));
        int pad = dp(6);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout cellRow = new LinearLayout(mContext);
        cellRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CELLS; i++) {
            TextView cell = new TextView(mContext);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            cell.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#CCCCCC"));
            cell.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(44), 1);
            lp.setMargins(dp(2), dp(2), dp(2), dp(2));
            mCellViews[i] = cell;
            cellRow.addView(cell, lp);
        }
        root.addView(cellRow);

        LinearLayout actions = new LinearLayout(mContext);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.END);
        actions.addView(makeKey("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteLast();
            }
        }), new LinearLayout.LayoutParams(dp(72), dp(40)));
        actions.addView(makeKey("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onFinish(plateNumber());
                }
                dismiss();
            }
        }), new LinearLayout.LayoutParams(dp(72), dp(40)));
        root.addView(actions);

        mKeyGrid = new LinearLayout(mContext);
        mKeyGrid.setOrientation(LinearLayout.VERTICAL);
        root.addView(mKeyGrid);

        mShownKeys = null;
        refresh();
        mPopup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(true);
        mPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void dismiss() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    /** The typed characters, empty boxes left out. */
    private String plateNumber() {
        StringBuilder sb = new StringBuilder();
        for (char c : mChars) {
            if (c != 0) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private int currentIndex() {
        for (int i = 0; i < CELLS; i++) {
            if (mChars[i] == 0) {
                return i;
            }
        }
        return CELLS;
    }

    private void input(char c) {
        int index = currentIndex();
        if (index >= CELLS) {
            return;
        }
        mChars[index] = c;
        refresh();
        if (mListener != null) {
            mListener.onProcess(plateNumber());
        }
    }

    private void deleteLast() {
        for (int i = CELLS - 1; i >= 0; i--) {
            if (mChars[i] != 0) {
                mChars[i] = 0;
                break;
            }
        }
        refresh();
        if (mListener != null) {
            mListener.onProcess(plateNumber());
        }
    }

    private void refresh() {
        if (mKeyGrid == null) {
            return;
        }
        int current = currentIndex();
        for (int i = 0; i < CELLS; i++) {
            mCellViews[i].setText(mChars[i] == 0 ? "" : String.valueOf(mChars[i]));
            mCellViews[i].setSelected(i == current);
        }
        String keys = current == 0 ? PROVINCES : current == 1 ? LETTERS : LETTERS_DIGITS;
        if (keys.equals(mShownKeys)) {
            return;
        }
        mShownKeys = keys;
        mKeyGrid.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                mKeyGrid.addView(row);
            }
            final char c = keys.charAt(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1);
            lp.setMargins(dp(2), dp(2), dp(2), dp(2));
            row.addView(makeKey(String.valueOf(c), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input(c);
                }
            }), lp);
        }
        // Keep the last row's keys the same width as the others.
        int rest = keys.length() % KEYS_PER_ROW;
        for (int i = rest; rest > 0 && i < KEYS_PER_ROW; i++) {
            row.addView(new View(mContext), new LinearLayout.LayoutParams(0, dp(40), 1));
        }
    }

    private TextView makeKey(String label, View.OnClickListener onClick) {
        TextView key = new TextView(mContext);
        key.setText(label);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(onClick);
        return key;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }
}
