/*
 * Shows a vertical list of product-ad rows, each a banner image loaded with Glide above a
 * horizontal strip of goods cards driven by a nested HomeProductAdGoodsAdapter built in
 * onBindViewHolder. A null or empty list becomes one placeholder row, since getItemViewType and
 * getItemCount both switch on the list as a whole. Clicks flow outward through two listeners: a
 * banner tap reports the row position, and a goods-card tap in the strip is relayed with both the
 * row position and the card position. The listener fields are read when a click happens, so
 * setting them after binding still takes effect.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.HomeDataResponse2;
import com.valdetix.nsy.widget.MyDecoration;

import java.util.List;

public class HomeProductAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing rows; may be null, which getItemViewType and getItemCount treat like an empty list.
     */
    private List<HomeDataResponse2.ResultBean.DataBean.ProductAdBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private static final String TAG = "HomeProductAdAdapter";

    private OnItemClickListener mOnItemProductAdIntoDetailClickListener;
    private OnItemClickListener2 mOnItemThisFreshFruitClickListener;

    public HomeProductAdAdapter(Context context, List<HomeDataResponse2.ResultBean.DataBean.ProductAdBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference; no notify call is made, so the view shows the new rows only once
     * the caller notifies the adapter.
     */
    public void setList(List<HomeDataResponse2.ResultBean.DataBean.ProductAdBean> list) {
        this.list = list;
    }
    public void setOnItemProductAdIntoDetailClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemProductAdIntoDetailClickListener = onItemClickListener;
    }
    public void setOnItemThisFreshFruitClickListener(OnItemClickListener2 onItemClickListener){
        this.mOnItemThisFreshFruitClickListener = onItemClickListener;
    }
    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_ads_is_nothing, parent, false);
            return new HomeProductAdAdapter.EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_ads, parent, false);
            return new ViewHolder(view);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            HomeDataResponse2.ResultBean.DataBean.ProductAdBean productAdBean = list.get(position);
            String fileUrl = productAdBean.getFileUrl();
            // Glide loads the banner URL into this holder's image; a reused holder gets the new
            // request, which replaces the one it held for its previous row.
            DrawableTypeRequest<String> dtr = Glide.with(context).load(fileUrl);
            dtr.into(((ViewHolder) holder).mIvProductAdsImg);
            ((ViewHolder) holder).mIvProductAdsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemThisFreshFruitClickListener != null) {
                        // Reports the position captured when the row was bound, not one re-read at
                        // click time.
                        mOnItemThisFreshFruitClickListener.onItemClick(v, position);
                    }
                }
            });
            ((ViewHolder) holder).mRvProductAds.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ((ViewHolder) holder).mRvProductAds.setNestedScrollingEnabled(false);//禁止横向滑动粘性
            // A null product list clears the nested adapter and returns, so a reused holder
            // does not keep the strip it showed for its previous row.
            final List<HomeDataResponse2.ResultBean.DataBean.ProductAdBean.ProductListBean> productList = productAdBean.getProductList();
            if (productList == null) {
                ((ViewHolder) holder).mRvProductAds.setAdapter(null);
                return;
            } else {
                //初始化好 展示的adapter，用来展示数据
                final HomeProductAdGoodsAdapter adapter = new HomeProductAdGoodsAdapter(context, productList);
                //加入自定义线条（复用的holder已有线条时不重复添加）
                if (((ViewHolder) holder).mRvProductAds.getItemDecorationCount() == 0) {
                    ((ViewHolder) holder).mRvProductAds.addItemDecoration(new MyDecoration(context, 0,
                            R.drawable.rv_divider9_horizontal_list));
                }
                ((ViewHolder) holder).mRvProductAds.setAdapter(adapter);
                //设置监听
                adapter.setOnItemClickIntoDetailListener(new HomeProductAdGoodsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int smallGoodsPosition) {
                        if (HomeProductAdAdapter.this.mOnItemProductAdIntoDetailClickListener != null) {
                            // Relays a nested click outward with the strip's RecyclerView, the
                            // outer row position, the tapped card view and the card's index, so a
                            // listener can reach the product as
                            // list.get(position).getProductList().get(smallGoodsPosition).
                            mOnItemProductAdIntoDetailClickListener.onItemClick(((ViewHolder) holder).mRvProductAds, position, view, smallGoodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int pos) {

                    }
                });
            }
        }
    }
    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row appears; e.g. an empty list
        // gives one EmptyHolder, while three ads give three rows.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one row's banner image and nested goods RecyclerView; the views are looked up once
     * here and reused across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvProductAdsImg;
        private RecyclerView mRvProductAds;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvProductAdsImg = (ImageView) itemView.findViewById(R.id.iv_product_ads_img);
            mRvProductAds = (RecyclerView) itemView.findViewById(R.id.rv_product_ads_small_goods);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
    public interface OnItemClickListener {
        /**
         * runProductAds is the nested RecyclerView and runProductAdsPosition the outer row; view
         * and position are the tapped card and its index in that row's product list.
         */
        void onItemClick(View runProductAds, int runProductAdsPosition, View view, int position);

        void onItemLongClick(View view, int position);
    }
    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
