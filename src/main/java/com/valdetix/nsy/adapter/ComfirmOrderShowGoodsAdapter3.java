/*
 * Shows the products of a confirm-order list in a RecyclerView, choosing the layout by list size.
 * getItemViewType picks the single-item layout only when the list holds exactly one product, and
 * that row is filled through data binding from the first product. Any other size uses a plain
 * layout with one round thumbnail per row, loaded by Glide. A null or empty list still counts as
 * one plain row, and binding that row loads no image.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemConfirmOrder3ShowSingleGoodsBinding;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 确认订单展示商品 适配器--这是使用了No.3的计算结果了
 */
public class ComfirmOrderShowGoodsAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Products from the No.3 calculation result. It may be null, which the type, count and bind
     * methods each check. It is replaced only through the constructor and setList.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean> list;
    private static final int SiNGLE_TYPE = 1;//单个商品item
    private static final int NORMAL_TYPE = 2;//多个商品item
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public ComfirmOrderShowGoodsAdapter3(Context context, List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Exactly one product gives the single layout. Zero, null, or two or more give the
        // thumbnail layout, so three products produce three thumbnail rows.
        if (list != null && list.size() == 1) {
            return SiNGLE_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    //创建视图
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SiNGLE_TYPE) {
            // The single layout is inflated through DataBindingUtil so the holder can keep the
            // binding, and binding then only has to hand it a product.
            ItemConfirmOrder3ShowSingleGoodsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_confirm_order3_show_single_goods, parent, false);
            SingleGoodsHolder holder = new SingleGoodsHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_show_goods, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SingleGoodsHolder) {//单个商品
            // A single-layout holder is created only when the list has one element, so index 0 is
            // that product whatever the position.
            if (list != null) {
                ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean productListBean = list.get(0);
                ((SingleGoodsHolder) holder).getBinding().setData(productListBean);
            }

        } else if (holder instanceof ViewHolder) {//多图展示
            // Reached for the stand-by row of a null or empty list, and returning leaves the
            // thumbnail view as it was inflated.
            if (list == null || list.isEmpty()) {
                return;
            }
            //图片
            final String mThumbnailUrl = list.get(position).getThumbnailUrl();
            // dontAnimate skips Glide's transition, and the placeholder stays visible while the
            // thumbnail loads.
            Glide.with(context).load(mThumbnailUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.ic_default)
                    .into(((ViewHolder) holder).mCivGoodsShowImg);
        }
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0)
            return 1;
        return list == null ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mCivGoodsShowImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mCivGoodsShowImg = itemView.findViewById(R.id.civ_goods_show_img);
        }
    }

    /**
     * Holder for the single-product layout. onCreateViewHolder sets the binding right after
     * construction, before any bind reads it through getBinding.
     */
    class SingleGoodsHolder extends RecyclerView.ViewHolder {

        private ItemConfirmOrder3ShowSingleGoodsBinding binding;

        private SingleGoodsHolder(View itemView) {
            super(itemView);
        }

        public ItemConfirmOrder3ShowSingleGoodsBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConfirmOrder3ShowSingleGoodsBinding binding) {
            this.binding = binding;
        }

    }

}
