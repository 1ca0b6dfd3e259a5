/*
 * Shows categories in a RecyclerView, each row with a name and an image from a CategoryListBean
 * list, and passes the position of a tapped row's click layout to an OnItemClickListener. When the
 * list is null or empty, count and view type switch together to a single EmptyHolder row inflated
 * from item_is_nothing. onCreateViewHolder tests for NORMAL_TYPE first, so any other type value
 * gets the placeholder layout. Binding only fills ViewHolder rows.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsBigClassesDataResponse2;

import java.util.List;

public class GoodsBigClassesGridViewAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read by the count, type and bind methods; null and empty are treated as the placeholder
     * case.
     */
    private List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> list = null;
    private OnItemClickListener mOnItemClickListener;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public GoodsBigClassesGridViewAdapter2(Context context, List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> list) {
        this.context = context;
        this.list = list;        //数据源
    }

    /**
     * Changes the data only; nothing is redrawn until the caller notifies the adapter.
     */
    public void setList(List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> list) {
        this.list = list;
    }

    /**
     * 重写方法，根据position返回类型
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // The result depends on the list, not on position: a list of 5 gives NORMAL_TYPE for
        // positions 0 to 4, an empty one gives EMPTY_TYPE for position 0.
        if (list == null || list.size() == 0) {//list.size为空时，所以为位置显示type
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * 返回不同的子布局（item的布局）
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checking NORMAL_TYPE first makes the placeholder the default for every other type value.
        if (viewType == NORMAL_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_home_gridview_menu2, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_is_nothing, parent, false);
        return new EmptyHolder(view);
    }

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

    /**
     * ViewHolder中的view赋值数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder has nothing to bind; list.get is reached only when entries exist.
        if (holder instanceof ViewHolder) {
            GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean categoryListBean = list.get(position);
            String imageUrl = categoryListBean.getImageUrl();//图片地址
            String name = categoryListBean.getName();//分类名

            ((ViewHolder) holder).tvName.setText(name);

            // The placeholder image covers the load time, and dontAnimate skips Glide's fade.
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .dontAnimate()
                    .into(((ViewHolder) holder).ivImg);

            //设置点击事件
           ((ViewHolder) holder).mLlClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is taken on the row's click layout rather than the image; a null
                    // listener makes taps do nothing, and the position captured at bind time is
                    // the one passed on.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }

    }

    /**
     * 返回要显示的item的个数（list的长度）
     * @return
     */
    @Override
    public int getItemCount() {
        // 1 for a null or empty list so the placeholder row shows; otherwise one row per category.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * ViewHolder用来记录itemView布局中的元素，以便于查找，提升效率
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView ivImg;
        protected TextView tvName;
        protected LinearLayout mLlClickLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            // The click layout id must exist in item_home_gridview_menu2, since binding sets a
            // listener on it.
            mLlClickLayout = (LinearLayout) itemView.findViewById(R.id.ll_click_layout);
            ivImg = (ImageView) itemView.findViewById(R.id.gridview_item_pic);
            tvName = (TextView) itemView.findViewById(R.id.gridview_item_textview);

        }
    }

    /**
     * Wraps the item_is_nothing layout; it has no fields to bind.
     */
    class EmptyHolder extends RecyclerView.ViewHolder { //只显示空布局
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
