/*
 * Lists a group's products as selectable entries in a RecyclerView and highlights the one at
 * selectedPosition. onBindViewHolder gives that row the orange selected background and text color
 * and every other row the gray style, and a tap moves selectedPosition and redraws all rows.
 * setList replaces the data and the selected index together. A null or empty list shows one
 * placeholder row instead.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsDetailResponse;

import java.util.List;

public class GoodsDetailGoodsChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable; 0 highlights the first entry until changed, and a value outside 0 to
     * size-1, such as -1, leaves no row highlighted.
     */
    public int selectedPosition = 0;
    private static final String TAG = "GoodsDetailGoodsChooseAdapter";
    private Context context;
    private List<GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> list = null;
    private OnItemClickListener mOnItemClickSelectedListener;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public GoodsDetailGoodsChooseAdapter(Context context, List<GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Sets the list and the highlighted index in one call without notifying; e.g. passing 2 with a
     * three-entry list highlights the last row once the caller refreshes.
     */
    public void setList(List<GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean> list, int selectGoodsColorClassPositionFlag) {
        this.list = list;
        selectedPosition = selectGoodsColorClassPositionFlag;
    }

    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {
        /**
         * 接口中的点击每一项的实现方法，参数自己定义
         *
         * @param view     点击的item的视图
         * @param position 点击的item的位置
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickSelectedListener(OnItemClickListener listener) {
        this.mOnItemClickSelectedListener = listener;
    }

    /**
     * 重写方法，根据position返回类型
     */
    @Override
    public int getItemViewType(int position) {
        // Decided from the list alone, so all positions share a type; an empty list gives
        // EMPTY_TYPE for its single row.
        if (list == null || list.size() == 0) {//list.size为空时，所以为位置显示type
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * 返回不同的子布局（item的布局）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other type inflates the selectable entry layout.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_goods_detail_choose_color_class_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_detail_choose_color_class, parent, false);

        return new ViewHolder(view);
    }

    /**
     * ViewHolder中的view赋值数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only entry rows are bound; a ViewHolder exists only when the list has entries, so
        // list.get is in range.
        if (holder instanceof ViewHolder) {
            GoodsDetailResponse.ResultBean.DataBean.GroupProductListBean groupProductListBean = list.get(position);
            String productName = groupProductListBean.getProductName();//商品名
            String thumbnailUrl = groupProductListBean.getThumbnailUrl();//图片地址

            // The placeholder image covers the thumbnail load; dontAnimate skips Glide's fade.
            Glide.with(context)
                    .load(thumbnailUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(((ViewHolder) holder).mIvGoodsSmallImg);
            ((ViewHolder) holder).mTvGoodsName.setText(productName);
            // Both branches set background and text color, so a recycled row never keeps the
            // selected look from a position it showed before.
            if (position == selectedPosition) {
                ((ViewHolder) holder).mLlChoosedBackground.setBackgroundResource(R.drawable.orange_rectangle_radius_selected);
                ((ViewHolder) holder).mTvGoodsName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));
            } else {
                ((ViewHolder) holder).mLlChoosedBackground.setBackgroundResource(R.drawable.gray_rectangle_radius);
                ((ViewHolder) holder).mTvGoodsName.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));
            }

            ((ViewHolder) holder).mLlChoosedBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection moves only when a listener is set. The listener runs before
                    // selectedPosition changes, so during onItemClick the field still holds the
                    // previous choice.
                    if (mOnItemClickSelectedListener != null) {
                        mOnItemClickSelectedListener.onItemClick(v, position);
                        selectedPosition = position;
                        // Rebinds every row so the old highlight is cleared and the new one drawn
                        // in the same pass.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 返回要显示的item的个数（list的长度）
     */
    @Override
    public int getItemCount() {
        // 1 for a null or empty list so the placeholder row shows; otherwise one row per product.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * ViewHolder用来记录itemView布局中的元素，以便于查找，提升效率
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvGoodsSmallImg;
        private TextView mTvGoodsName;
        private LinearLayout mLlChoosedBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding sets both the background and the click listener on this layout, so the id
            // must exist in the item layout.
            mLlChoosedBackground = (LinearLayout) itemView.findViewById(R.id.ll_choosed_background);
            mIvGoodsSmallImg = itemView.findViewById(R.id.iv_goods_small_img);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);

        }
    }

    /**
     * Wraps the placeholder layout; nothing is bound into it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder { //只显示空布局
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
