/*
 * Works like the filter grid adapter, with a tag-stored holder per row and one checked position
 * compared in getView, but marks the check only by text colour. checkItemPosition is private, so
 * every change goes through setCheckItem and triggers a redraw.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdetix.nsy.R;

import java.util.List;

/**
 * Single-choice list for a drop-down menu tab (village, total price): one text row per option,
 * the checked one highlighted. Position 0 ("全部"/"不限") starts checked.
 */
public class ListDropDownAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Private, unlike the filter grid's field; setCheckItem is the only way to change it.
     */
    private int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setCheckItem(int position) {
        // Makes the list call getView again for visible rows, which moves the highlight.
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is kept in the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_single_check, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mText.setText(list.get(position));
        // Both branches set the colour, because a recycled view keeps the last colour set on it.
        if (position == checkItemPosition) {
            viewHolder.mText.setTextColor(ContextCompat.getColor(context, R.color.order_selected_text_color));
        } else {
            viewHolder.mText.setTextColor(ContextCompat.getColor(context, R.color.text_post_goods_time_left));
        }
        return convertView;
    }

    static class ViewHolder {
        final TextView mText;

        ViewHolder(View view) {
            mText = view.findViewById(R.id.text);
        }
    }
}
