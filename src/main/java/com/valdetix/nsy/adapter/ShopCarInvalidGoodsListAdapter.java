/*
 * Lists the invalid goods from the cart response in a RecyclerView: a title row comes first and
 * one row per invalid item follows, or a single placeholder row appears when the list is null or
 * empty. getItemViewType gives position 0 the title type and later positions the goods type, and
 * getItemCount adds one to the list size for the title, so adapter position n shows list element n
 * - 1. The title row shows the item count and a clear button, and each goods row shows an image, a
 * name and a find-similar button. Both buttons report through optional listeners that are set by
 * their setters.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceResponse2;

import java.util.List;

public class ShopCarInvalidGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ShopCarInvalidGoodsListAdapter";
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Type of the header row, which is used only at position 0 and only when the list has data.
     */
    private static final int TITLE_TYPE = 3;
    private Context context;
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.InvalidGoodsBean> list;

    public ShopCarInvalidGoodsListAdapter(Context context, List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.InvalidGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.InvalidGoodsBean> list){
        this.list = list;
    }

    /**
     * A null or empty list gives the placeholder type, matching getItemCount.
     */
    @Override
    public int getItemViewType(int position) {
        //做判断是不是有数据
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            //设置有headerView
            if (position == 0){
                // Position 0 is always the title when there is data, which pushes every item down
                // by one row.
                return TITLE_TYPE;
            }else {
                return NORMAL_TYPE;
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The final else branch covers TITLE_TYPE. The placeholder uses the same empty layout as
        // the goods cart adapter.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_goods_is_nothing2, parent, false);
            return new EmptyHolder(view);
        }else if (viewType == NORMAL_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_invalid_goods, parent, false);
            return new ShopCarInvalidGoodsHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_invalid_goods_title, parent, false);
            return new TitleHolder(view);
        }

    }


    //寻找同类商品按钮的单击事件
    private OnItemClickListener mOnItemClickFindSimilarGoodsListener;
    /**
     * Each setter stores one callback, and null turns that button off, because both click handlers
     * check for null first.
     */
    public void setOnItemClickFindSimilarGoodsListener(OnItemClickListener onItemClickListener){
        mOnItemClickFindSimilarGoodsListener = onItemClickListener;
    }

    //清空失效商品按钮的单击事件
    private OnItemClickListener mOnItemClickClearInvalidGoodsListener;
    public void setOnItemClickClearInvalidGoodsListener(OnItemClickListener onItemClickListener){
        mOnItemClickClearInvalidGoodsListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ShopCarInvalidGoodsHolder) {
           // Because position 0 is the title, position - 1 is always a valid list index for goods
           // rows; with 3 items, positions 1 to 3 read elements 0 to 2.
           if (position > 0){ //第一项是标题
               UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.InvalidGoodsBean data = list.get(position-1);
               String thumbnailUrl = data.getThumbUrl();
               //设置商品图片
               Glide.with(context)
                       .load(thumbnailUrl)
                       .dontAnimate()
                       .into((((ShopCarInvalidGoodsHolder) holder).mIvGoodsImg));

               String productName = data.getProductName();
               //设置商品名称
               ((ShopCarInvalidGoodsHolder) holder).mTvGoodsName.setText(productName);

               //添加找同类商品按钮点击事件
               ((ShopCarInvalidGoodsHolder)holder).mTvSimilarGoods.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // The listener receives the adapter position, which is one more than the
                       // list index, so the caller must subtract 1 to find the tapped item.
                       if (mOnItemClickFindSimilarGoodsListener != null) {
                           mOnItemClickFindSimilarGoodsListener.onItemClick(view, position);
                       }
                   }
               });
           }
        } else if (holder instanceof TitleHolder) {
            // The count shown is the list size, not getItemCount, so the title row is not counted;
            // 3 invalid items produce 失效商品3件.
            int size = list.size();
            ((TitleHolder) holder).mTvInvalidGoodsNumber.setText("失效商品"+size+"件");

            //添加清空按钮点击事件
            ((TitleHolder)holder).mTvClearInvalidGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This handler is attached only to the title row, which is bound only at
                    // position 0, so the clear listener always receives 0.
                    if (mOnItemClickClearInvalidGoodsListener != null) {
                        mOnItemClickClearInvalidGoodsListener.onItemClick(view, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for the placeholder when the list is null or empty; otherwise it returns the
        // list size plus one for the title, so 3 items give 4 rows.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size() + 1; // 添加头
        }
    }

    /**
     * Holds the invalid-goods row's child views, looked up once when the holder is created from
     * item_shop_car_invalid_goods.
     */
    class ShopCarInvalidGoodsHolder extends RecyclerView.ViewHolder {

        private ImageView mIvGoodsImg;
        private TextView mTvGoodsName;
        private TextView mTvGoodsRemark;
        private TextView mTvSimilarGoods;

        public ShopCarInvalidGoodsHolder(View itemView) {
            super(itemView);
            mIvGoodsImg = (ImageView)itemView.findViewById(R.id.iv_goods_img);
            mTvGoodsName = (TextView)itemView.findViewById(R.id.tv_goods_name);
            mTvGoodsRemark = (TextView)itemView.findViewById(R.id.tv_goods_remark);
            mTvSimilarGoods = (TextView)itemView.findViewById(R.id.tv_similar_goods);
        }
    }

    /**
     * Holds the title row's count label and clear button, looked up once when the holder is
     * created.
     */
    class TitleHolder extends RecyclerView.ViewHolder {

        private TextView mTvInvalidGoodsNumber;
        private TextView mTvClearInvalidGoods;

        public TitleHolder(View itemView) {
            super(itemView);
            mTvInvalidGoodsNumber = (TextView)itemView.findViewById(R.id.tv_invalid_goods_number);
            mTvClearInvalidGoods = (TextView)itemView.findViewById(R.id.tv_clear_invalid_goods);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for taps on the title and goods rows. This adapter calls only onItemClick, but
     * implementers must still provide onItemLongClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,int pos);
        void onItemLongClick(View view,int pos);
    }

}
