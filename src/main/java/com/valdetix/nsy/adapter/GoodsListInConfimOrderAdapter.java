/*
 * Shows the goods of an order as a strip of thumbnails, or a single placeholder row when the list
 * is null or empty. getItemViewType and getItemCount choose between the placeholder and one image
 * row per item, onCreateViewHolder inflates the matching layout, and onBindViewHolder loads each
 * item's thumbnail with Glide. No tap handling is set on the rows. setList only replaces the list,
 * so the caller must notify the adapter before the rows redraw.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsDetailResponse;

import java.util.List;

public class GoodsListInConfimOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //空列表与正常条目的视图类型
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    private List<GoodsDetailResponse.ResultBean.DataBean.LikeListBean> list;


    public GoodsListInConfimOrderAdapter(Context context, List<GoodsDetailResponse.ResultBean.DataBean.LikeListBean> list){
        this.context = context;
        this.list = list;
    }


    public void setList(List<GoodsDetailResponse.ResultBean.DataBean.LikeListBean> list){
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has items, so every position gets the same
        // type.
        if (list == null || list.size() == 0 ) {
            return EMPTY_TYPE;
        }else{
            return NORMAL_TYPE;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_list_in_confirm_order_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_list_in_confirm_order_card_view, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder is skipped, so list.get runs only when the list has items.
        if (holder instanceof ViewHolder) {

            GoodsDetailResponse.ResultBean.DataBean.LikeListBean data =  list.get(position);
            data.getProductName();
            data.getProductId();
            data.getDefaultAttribute();
            data.getLowestSalePrice();
            // Only the thumbnail URL reaches the row view.
            String productImg = data.getThumbnailUrl();

            // dontAnimate turns off Glide's fade-in, so each image appears without a transition
            // when rows rebind.
            DrawableRequestBuilder<String> requestBuilder = Glide.with(context)
                    .load(productImg)
                    .dontAnimate();

            ViewHolder viewHolder = (ViewHolder) holder;
            requestBuilder.into(viewHolder.mIvGoodsImg);

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as one row so the placeholder layout is shown; otherwise the
        // count is the list size, for example 3 goods give 3 thumbnails.
        return   (list == null || list.size() == 0) ?  1 : (list == null) ? 0 : list.size();
    }



    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds only the image view, which is looked up once when the holder is created and reused on
     * every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvGoodsImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);

        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }



}
