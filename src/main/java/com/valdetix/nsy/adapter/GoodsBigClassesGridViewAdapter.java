/*
 * Backs a GridView of category cells, each showing a name and image from a CategoryListBean list.
 * getView reuses the recycled convertView when one is passed in, keeping its ViewHolder in the
 * view tag, and only inflates and tags a new cell when none is given. Tapping the image passes the
 * cell's position to the OnItemClickListener if one is set. There is no placeholder cell: the
 * count is the list size.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsBigClassesDataResponse2;

import java.util.List;

/**
 * 网格适配GridView
 */

public class GoodsBigClassesGridViewAdapter extends BaseAdapter {
    /**
     * Must be non-null whenever the grid asks for data, since getCount, getItem and getView read
     * it without a null check.
     */
    private List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> list;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public GoodsBigClassesGridViewAdapter(Context context, List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list only; the caller must call notifyDataSetChanged for the grid to redraw.
     */
    public void setList(List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> list) {
        this.list = list;
    }

    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         * @param view 点击的item的视图
         * @param position 点击的item的位置
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
    /**
     * 需要外部访问，所以需要设置setter方法
     * @param onItemClickListener 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // An empty list gives 0, so the grid shows no cells.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use inflates the cell and stores its holder as the tag; later passes read the tag
        // back, which only works because every cell this adapter returns was tagged here.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_gridview_menu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean categoryListBean = list.get(position);
        String imageUrl = categoryListBean.getImageUrl();//图片地址
        String name = categoryListBean.getName();//分类名

        holder.tvName.setText(name);

        Glide.with(context)
            .load(imageUrl)
            .placeholder(R.mipmap.icon_menu_is_nothing)
            .dontAnimate()
            .into(holder.ivImg);

        //设置点击事件
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after the grid is drawn still gets taps;
                // only the image view reacts, not the text.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        protected ImageView ivImg;
        protected TextView tvName;

        public ViewHolder(View convertView) {

            // Both ids must exist in item_home_gridview_menu or the fields stay null and binding
            // fails.
            ivImg = (ImageView) convertView.findViewById(R.id.gridview_item_pic);
            tvName = (TextView) convertView.findViewById(R.id.gridview_item_textview);

        }
    }
}
