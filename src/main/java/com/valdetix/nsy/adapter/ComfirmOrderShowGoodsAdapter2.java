/*
 * Shows one circular thumbnail for each product of a shop order being confirmed, or a single
 * placeholder row when the list is null or empty. Item count, view type and holder creation all
 * depend on the same emptiness test, and binding loads a thumbnail only into data rows, never into
 * the placeholder.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopCalculateOrderResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

//确认订单展示的商品
public class ComfirmOrderShowGoodsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Product entries nested in the shop order response; null is handled as empty.
     */
    private List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.ProductListBean> list;
    //为了把空态和正常态使用adapter区分开使用的静态常量
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public ComfirmOrderShowGoodsAdapter2(Context context, List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only, so the caller has to notify the adapter afterwards for the
     * thumbnails to change.
     */
    public void setList(List<ShopCalculateOrderResponse.ResultBean.DataBean.ProductListsBean.ProductListBean> list) {
        this.list = list;
    }

    //点击事件接口实现
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The type ignores position: a null or empty list gives EMPTY_TYPE for the one placeholder,
     * and three products give NORMAL_TYPE at all three positions.
     */
    @Override
    public int getItemViewType(int position) {
        int viewTypePosition;
        //返回数组的长度如果为0的话那就展示空态视图，如果不为零那就正常展示
        if (list == null || list.size() == 0) {
            viewTypePosition = EMPTY_TYPE;
        } else {
            viewTypePosition = NORMAL_TYPE;
        }

        return viewTypePosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == EMPTY_TYPE) {
            View empty = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_confirm_order_show_goods_is_nothing, viewGroup, false);
            return new EmptyHolder(empty);//返回空态的视图布局
        } else {
            //正常的视图
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_confirm_order_show_goods, viewGroup, false);
            return new ViewHolder(view);
        }
    }


    /**
     * Placeholder rows fail the instanceof test, so list is indexed only when it is non-empty.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {

        /**
         * 依照viewholder判断 展示哪种viewholder
         */
        if(viewHolder instanceof ViewHolder) {
            //代表的是正常数据态
            String thumbnailUrl = list.get(position).getThumbnailUrl();//商品详情的图片地址

            // Glide loads the URL asynchronously into the circular view; a recycled row's earlier
            // request on that view is replaced.
            Glide.with(context)
                    .load(thumbnailUrl)//这里加载缩略图进行展示，快一些
                    .dontAnimate()//设置不播放图片的动画
                    .placeholder(R.mipmap.ic_default)//设置图片加载错误时展示的图片同时也是加载的时候的图片
                    .into(((ViewHolder)viewHolder).mCivGoodsShowImg);

        }

    }

    /**
     * Returns 1 for a null or empty list to keep the placeholder visible; otherwise returns the
     * list size.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * 正常展示的viewholder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //商品展示的小图标
        private CircleImageView mCivGoodsShowImg;

        /**
         * Looks up the circular image view once for reuse on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //商品展示的小图标
            mCivGoodsShowImg = (CircleImageView) itemView.findViewById(R.id.civ_goods_show_img);
        }
    }

    /**
     * 空态展示的viewholder
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }
}
