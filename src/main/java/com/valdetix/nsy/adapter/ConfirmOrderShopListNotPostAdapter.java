/*
 * Binds supplier rows for an order confirmation list, with fewer controls than
 * ConfirmOrderShopListAdapter. Each row shows the supplier's data, its request argument matched by
 * index, and a horizontal list of its products, while its switch is made to ignore taps. A null or
 * empty supplier list gives a single placeholder row. Only two taps are passed on, the post-area
 * choice and the supplier goods view, each with the position the row was bound at. setList
 * replaces suppliers and arguments together and does not notify the RecyclerView.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemConfirmOrderShopListNotPostBinding;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import java.util.List;

public class ConfirmOrderShopListNotPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "ConfirmOrderShopListNotPostAdapter";
    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;
    private Context context;
    /**
     * May be null; a null or empty list makes getItemCount report one placeholder row.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean> list;
    private OnItemClickListener mOnItemClickCheckPostAreaListener;
    private OnItemClickListener mOnItemClickShopGoodsListener;
    /**
     * Matched to list by index. It stays null until setList is called, because the constructor
     * takes no arguments list.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean> argumentBeans;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Until setList supplies argumentBeans, rows are bound with supplier data only.
     */
    public ConfirmOrderShopListNotPostAdapter(Context context, List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * The caller has to notify the RecyclerView after this call for bound rows to pick up the new
     * lists.
     */
    public void setList(List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean> list,
                        List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean> argumentBeans) {
        this.list = list;
        this.argumentBeans = argumentBeans;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            // The placeholder layout is inflated without data binding; its holder keeps no state.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order3_shop_list_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        ItemConfirmOrderShopListNotPostBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_confirm_order_shop_list_not_post,parent, false);
        ShopViewHolder holder = new ShopViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }


    // 选择包邮方式
    public void setOnItemClickCheckPostAreaListener(OnItemClickListener onItemClickListener) {
        mOnItemClickCheckPostAreaListener = onItemClickListener;
    }

    // 查看供应商商品
    public void setOnItemClickShopGoodsListener(OnItemClickListener onItemClickListener) {
        mOnItemClickShopGoodsListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int shopPosition) {
        // Only supplier rows are bound. Besides the data and the products, the bind makes the
        // switch ignore taps, and no change listener is attached to it.
        if(holder instanceof ShopViewHolder){


            ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean bean = list.get(shopPosition);
            if (bean != null) {
                ((ShopViewHolder)holder).getBinding().setData(bean);
                // The size check keeps get from throwing when there are fewer arguments than
                // suppliers: with 1 argument and 2 suppliers, only row 0 receives one.
                if (argumentBeans != null && argumentBeans.size() > shopPosition && argumentBeans.get(shopPosition) != null) {
                    ((ShopViewHolder)holder).getBinding().setRequestArgumentBean(argumentBeans.get(shopPosition));
                }
                List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean> productListBeans = bean.getProductList();
                // An empty product list clears the adapter from the row's last use.
                if (productListBeans != null && productListBeans.size() > 0) {
                    ((ShopViewHolder)holder).getBinding().rvGoods.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                    // A new layout manager and a new goods adapter are created on each bind, so
                    // the inner list holds only this supplier's products.
                    ComfirmOrderShowGoodsAdapter3 adapter = new ComfirmOrderShowGoodsAdapter3(context, productListBeans);
                    ((ShopViewHolder)holder).getBinding().rvGoods.setAdapter(adapter);
                } else {
                    ((ShopViewHolder)holder).getBinding().rvGoods.setAdapter(null);
                }
            }

            // 选择包邮地区点击事件
            ((ShopViewHolder)holder).getBinding().tvCheckPostArea.setOnClickListener(view -> {
                // The listener field is read when the tap happens, so a listener registered after
                // binding still receives it, together with the shopPosition fixed at bind time.
                if (mOnItemClickCheckPostAreaListener != null) {
                    mOnItemClickCheckPostAreaListener.onItemClick(view, shopPosition);
                }
            });

            // 查看供应商中的商品 点击事件
            ((ShopViewHolder)holder).getBinding().rlGoodsNumClickLayout.setOnClickListener(view -> {
                if (mOnItemClickShopGoodsListener != null) {
                    mOnItemClickShopGoodsListener.onItemClick(view, shopPosition);
                }
            });

            ((ShopViewHolder)holder).getBinding().switchView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row for the placeholder; otherwise the count
        // equals the number of suppliers.
        if (list == null || list.size() == 0 ) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * onCreateViewHolder sets the binding immediately after construction, so getBinding is
     * non-null for holders made by this adapter.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder{
        private ItemConfirmOrderShopListNotPostBinding binding;

        private ShopViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemConfirmOrderShopListNotPostBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConfirmOrderShopListNotPostBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Placeholder holder with no fields; onBindViewHolder leaves it untouched.
     */
    class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
