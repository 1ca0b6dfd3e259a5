package com.valdetix.nsy.utils;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of strings shown under an anchor view (a ListPopupWindow with one text row per
 * item). Set the anchor and the items before show().
 */
public class PopupWindowList {

    private Context mContext;
    private ListPopupWindow mPopupWindow;
    private View mAnchorView;
    private List<String> mItemData = new ArrayList<>();
    private boolean mModal;
    private AdapterView.OnItemClickListener mItemClickListener;

    public PopupWindowList(Context context) {
        mContext = context;
    }

    public void setAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

    public void setItemData(List<String> itemData) {
        // The caller's list is kept, not copied, so edits the caller makes to it before show() are
        // displayed.
        mItemData = itemData == null ? new ArrayList<>() : itemData;
    }

    /**
     * A modal popup takes all touches while it shows; a touch outside closes it.
     */
    public void setModal(boolean modal) {
        mModal = modal;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void show() {
        if (mAnchorView == null) {
            throw new IllegalArgumentException("PopupWindowList: call setAnchorView before show");
        }
        // The window is created once and reused. Adapter, anchor, modal flag and listener are
        // reapplied on every show, so setter calls made while showing take effect at the next
        // show().
        if (mPopupWindow == null) {
            mPopupWindow = new ListPopupWindow(mContext);
        }
        mPopupWindow.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, mItemData));
        mPopupWindow.setAnchorView(mAnchorView);
        mPopupWindow.setModal(mModal);
        mPopupWindow.setOnItemClickListener(mItemClickListener);
        mPopupWindow.show();
    }

    public void hide() {
        // Does nothing if show() was never called.
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }
}
