package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valdetix.nsy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-choice grid of house types. Position 0 ("不限") excludes the others: checking it clears
 * them, and checking any other type unchecks it. typeList holds the checked positions in the
 * order they were checked and starts as [0].
 */
public class MutiCheckHouseTypeAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    public ArrayList<Integer> typeList = new ArrayList<>();

    public MutiCheckHouseTypeAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        typeList.add(0);
    }

    /**
     * Replaces the reference only. The caller must notify the adapter of the change. Checked
     * positions past the end of the new list are dropped.
     */
    public void setList(List<String> list) {
        this.list = list;
        int size = list == null ? 0 : list.size();
        // Walks backwards, so removing by index never skips the entry that shifts into the freed
        // slot.
        for (int i = typeList.size() - 1; i >= 0; i--) {
            // Drops every position >= size. With a null or shorter list even 0 can go, which
            // leaves typeList empty and nothing checked.
            if (typeList.get(i) >= size) {
                typeList.remove(i);
            }
        }
    }

    /**
     * Toggles position; see the class comment for how "不限" (position 0) combines with the rest.
     */
    public void setCheckItem(int position) {
        // Boxed so that remove(item) below removes the value rather than the element at that
        // index.
        Integer item = position;
        if (position == 0) {
            boolean wasChecked = typeList.contains(item);
            typeList.clear();
            // Tapping 不限 while it is checked leaves typeList empty.
            if (!wasChecked) {
                typeList.add(item);
            }
        } else {
            // Integer.valueOf(0) removes the value 0, not the first element.
            typeList.remove(Integer.valueOf(0));
            if (typeList.contains(item)) {
                typeList.remove(item);
            } else {
                typeList.add(item);
            }
        }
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_muti_check_house_type, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mText.setText(list.get(position));
        // position is boxed here, so contains compares values.
        if (typeList.contains(position)) {
            viewHolder.mText.setBackground(ContextCompat.getDrawable(context, R.drawable.orange_rectangle_radius_selected));
            viewHolder.mText.setTextColor(ContextCompat.getColor(context, R.color.order_selected_text_color));
        } else {
            viewHolder.mText.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_rectangle_radius));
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
