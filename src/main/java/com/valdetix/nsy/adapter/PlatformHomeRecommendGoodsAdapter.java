/*
 * Shows recommended products on the platform home page as grid cells, each with a picture, a name
 * and two optional text lines, or one placeholder cell when the product list is null or empty.
 * getItemCount and getItemViewType share the null-or-empty test, so onCreateViewHolder inflates
 * the placeholder layout for that single row and the grid cell layout otherwise. onBindViewHolder
 * fills each cell from the product at its position, clears the optional lines when their values
 * are blank, and passes taps on the cell to the listener from setOnItemClickIntoDetailListener.
 * setList only swaps the reference, so the caller must notify RecyclerView.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PlatformHomeResponse;

import java.util.List;

public class PlatformHomeRecommendGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    /**
     * null is read as empty by the count and type checks.
     */
    private List<PlatformHomeResponse.ResultBean.PlatformHomeBean.ProductInfoBean> list;

    public PlatformHomeRecommendGoodsAdapter(Context context, List<PlatformHomeResponse.ResultBean.PlatformHomeBean.ProductInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<PlatformHomeResponse.ResultBean.PlatformHomeBean.ProductInfoBean> list) {
        this.list = list;
    }


    /**
     * Null until registered; each tap reads it at that moment.
     */
    private PlatformHomeRecommendGoodsAdapter.OnItemClickListener mOnItemClickIntoDetailListener;

    public void setOnItemClickIntoDetailListener(PlatformHomeRecommendGoodsAdapter.OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Treats a null list as empty, like getItemCount, so it shows the empty cell.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == EMPTY_TYPE) { //说明列表为空
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_platform_home_recommend_goods_is_nothing, viewGroup, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_platform_home_goods_gridview, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            // Only ViewHolder rows reach here, and they are created only while the list has items.
            // Every space character is stripped from the product name, so "Green Tea 500g" becomes
            // "GreenTea500g"; tabs and other whitespace stay. The name must not be null, because
            // replaceAll is called on it.
            PlatformHomeResponse.ResultBean.PlatformHomeBean.ProductInfoBean productInfoBean = list.get(position);

            ((ViewHolder) holder).mTvGoodsName.setText(productInfoBean.getProductName().replaceAll(" ", ""));

            // Text is set when DIS1 is non-blank and cleared otherwise, so a recycled cell does
            // not keep the previous item's text.
            if (productInfoBean.getDIS1() != null && !"".equals(productInfoBean.getDIS1().toString().trim())) {
                ((ViewHolder) holder).mTvSecondTv.setText(productInfoBean.getDIS1() );
            } else {
                ((ViewHolder) holder).mTvSecondTv.setText("");
            }

            // Same rule as DIS1: a blank DIS2 clears the text the recycled cell already
            // showed.
            if (productInfoBean.getDIS2() != null && !"".equals(productInfoBean.getDIS2().toString().trim())) {
                ((ViewHolder) holder).mTvThirdTv.setText(productInfoBean.getDIS2());
            } else {
                ((ViewHolder) holder).mTvThirdTv.setText("");
            }

            // The placeholder covers the cell while the picture loads, so a recycled cell does not
            // keep the previous product's image.
            Glide.with(context).load(productInfoBean.getThumbnailUrl()).placeholder(R.mipmap.icon_menu_is_nothing).dontAnimate().into(((ViewHolder) holder).mIvItemPic);

            ((ViewHolder) holder).mRlPlatformHomeGoodsGv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is registered. The index passed is the
                    // position captured at bind time, e.g. 0 for the first product.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        //返回数量，如果list未添加数据，或者没有数据，则返回1（显示空视图）
        if (list == null || list.size() == 0) {
            // Placeholder cell for a null or empty list; with 8 products the else branch returns
            // 8.
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * 当RecyclerView中没有数据时显示空视图并且无法点击
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRlPlatformHomeGoodsGv;
        private ImageView mIvItemPic;
        private TextView mTvGoodsName;
        private TextView mTvSecondTv;
        private TextView mTvThirdTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Grid cell root; it is the click target in onBindViewHolder.
            mRlPlatformHomeGoodsGv = (RelativeLayout) itemView.findViewById(R.id.rl_platform_home_goods);
            // The product name goes into tv_first_tv, while DIS1 and DIS2 fill tv_second_tv and
            // tv_third_tv.
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_first_tv);
            mTvSecondTv = (TextView) itemView.findViewById(R.id.tv_second_tv);
            mTvThirdTv = (TextView) itemView.findViewById(R.id.tv_third_tv);
            mIvItemPic = (ImageView) itemView.findViewById(R.id.iv_item_pic);
        }
    }

    /**
     * 自定义click事件点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int p);

        void onItemLongClick(View v, int p);
    }
}
