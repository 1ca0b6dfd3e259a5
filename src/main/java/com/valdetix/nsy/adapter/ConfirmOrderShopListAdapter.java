/*
 * Binds one row per supplier on an order confirmation screen from a list of SupplierListBean
 * values. A second list of RequestArgumentBean values is paired with it by index and holds the
 * per-supplier choices, such as the remark text and the switch state. When the supplier list is
 * null or empty, the adapter shows a single placeholder row instead. Each supplier row gets its
 * own horizontal goods list and passes taps, switch changes and remark edits to the listeners
 * registered through the setters, each call carrying the position the row was bound at.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemConfirmOrderShopListBinding;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import java.util.List;

public class ConfirmOrderShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG = "ShopCarShopListAdapter";
    /**
     * Only EMPTY_TYPE is tested in onCreateViewHolder, so any other type returned by
     * getItemViewType produces a supplier row.
     */
    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;
    private Context context;
    /**
     * May be null; a null or empty list makes getItemCount report one placeholder row.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean> list;
    private OnItemClickListener mOnItemClickCheckPostAreaListener;
    private OnItemClickListener mOnItemClickShopGoodsListener;
    private OnItemClickListener mOnItemClickCheapWaysListener;
    private OnItemClickListener mOnItemClickPostWaysListener;
    private OnItemClickSwitchListener mOnItemClickSwitchListener;
    private OnTextChangeListener mOnTextChangeListener;
    /**
     * Read at the same index as list. It stays null until setList is called, because the
     * constructor never sets it.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.RequestArgumentBean> argumentBeans;
    /**
     * When it is 2, every row hides the goods arrow and the supplier quantity; any other value
     * shows them.
     */
    private int mFastBuyFlag = 1;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemClickSwitchListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position);
    }

    public interface OnTextChangeListener {
        void afterTextChanged(View view, int position, Editable s);
    }

    /**
     * argumentBeans is left null here, so rows bound before the first setList get an empty remark
     * and no request argument.
     */
    public ConfirmOrderShopListAdapter(Context context, List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean> list, int fastBuyFlag){
        this.context = context;
        this.list = list;
        this.mFastBuyFlag = fastBuyFlag;
    }

    /**
     * Replaces both lists without notifying the RecyclerView, so the caller has to call a notify
     * method before rows show the new data.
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
            // The placeholder is inflated without data binding; its holder carries no state.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order3_shop_list_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        ItemConfirmOrderShopListBinding binding;
        // Supplier rows go through data binding, and the binding is stored on the holder so
        // onBindViewHolder can reach every view through it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_confirm_order_shop_list,parent, false);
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

    // 选择优惠方式
    public void setOnItemClickCheapWaysListener(OnItemClickListener onItemClickListener) {
        mOnItemClickCheapWaysListener = onItemClickListener;
    }

    // 选择物流方式
    public void setOnItemClickPostWaysListener(OnItemClickListener onItemClickListener) {
        mOnItemClickPostWaysListener = onItemClickListener;
    }
    // 选择是否使用牛什么值
    public void setOnItemClickSwitchListener(OnItemClickSwitchListener onItemClickListener) {
        mOnItemClickSwitchListener = onItemClickListener;
    }

    public void addTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int shopPosition) {

        // Only supplier rows are bound; the placeholder has nothing to fill.
        if(holder instanceof ShopViewHolder){

            ShopViewHolder shopHolder = (ShopViewHolder) holder;


            // The previous watcher is kept in the view's tag. Removing it before the setText calls
            // below stops the reset text from reaching the listener with the position of the row
            // this view last showed.
            if (shopHolder.getBinding().etOrderRemark.getTag() instanceof TextWatcher) {
                shopHolder.getBinding().etOrderRemark.removeTextChangedListener((TextWatcher) shopHolder.getBinding().etOrderRemark.getTag());
            }

            ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean bean = list.get(shopPosition);
            if (bean != null) {
                shopHolder.getBinding().setData(bean);
                List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.ProductListBean> productListBeans = bean.getProductList();
                // Without products the goods list is cleared of whatever adapter an earlier recycled
                // bind gave it.
                if (productListBeans != null && productListBeans.size() > 0) {
                    // A new layout manager and a new ComfirmOrderShowGoodsAdapter3 are created on
                    // every bind, so the inner list shows only this supplier's products.
                    shopHolder.getBinding().rvGoods.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                    ComfirmOrderShowGoodsAdapter3 adapter = new ComfirmOrderShowGoodsAdapter3(context, productListBeans);
                    shopHolder.getBinding().rvGoods.setAdapter(adapter);
                } else {
                    shopHolder.getBinding().rvGoods.setAdapter(null);
                }
            }

            // Arguments are matched by index. The size check keeps get from throwing when
            // argumentBeans is shorter: with 2 arguments and 3 suppliers, row 2 falls to the else
            // branch and gets an empty remark.
            if (argumentBeans != null && argumentBeans.size() > shopPosition && argumentBeans.get(shopPosition) != null) {
                shopHolder.getBinding().setRequestArgumentBean(argumentBeans.get(shopPosition));
                String remark = argumentBeans.get(shopPosition).getRemark();
                if (!TextUtils.isEmpty(remark)) {
                    shopHolder.getBinding().etOrderRemark.setText(remark);
                } else {
                    // Clearing the field keeps a recycled view from showing another supplier's
                    // remark.
                    shopHolder.getBinding().etOrderRemark.setText("");
                }
            } else {
                shopHolder.getBinding().etOrderRemark.setText("");
            }

            // Both branches set the switch from the saved choice, so whether the supplier has the
            // value does not change the result. The switch's old listener is detached first, so
            // setChecked cannot fire it with the position from an earlier bind.
            shopHolder.getBinding().switchView.setOnCheckedChangeListener(null);
            if (bean != null && argumentBeans != null && argumentBeans.size() > shopPosition && argumentBeans.get(shopPosition) != null) {
                // 如果是有牛什么值，那么看自己的选择
                boolean isBeanAchieve = bean.isBeanAchieve();
                boolean isUseBean = argumentBeans.get(shopPosition).isUseBean();
                if (isBeanAchieve) {
                    shopHolder.getBinding().switchView.setChecked(isUseBean);
                } else {
                    shopHolder.getBinding().switchView.setChecked(isUseBean);
                }
            }
            // mFastBuyFlag is fixed at construction, so every row shows the same visibility.
            if ( mFastBuyFlag == 2 ) {
                shopHolder.getBinding().ivGoodsArrow.setVisibility(View.INVISIBLE);
                shopHolder.getBinding().tvSupplierQuantity.setVisibility(View.INVISIBLE);
            } else {
                shopHolder.getBinding().ivGoodsArrow.setVisibility(View.VISIBLE);
                shopHolder.getBinding().tvSupplierQuantity.setVisibility(View.VISIBLE);
            }

            // 选择包邮地区点击事件
            shopHolder.getBinding().tvCheckPostArea.setOnClickListener(view -> {
                // The listener field is read when the tap happens, so a listener set after binding
                // still gets the tap; shopPosition is the value fixed when this row was bound.
                if (mOnItemClickCheckPostAreaListener != null) {
                    mOnItemClickCheckPostAreaListener.onItemClick(view, shopPosition);
                }
            });

            // 查看供应商中的商品 点击事件
            shopHolder.getBinding().rlGoodsNumClickLayout.setOnClickListener(view -> {
                if (mOnItemClickShopGoodsListener != null) {
                    mOnItemClickShopGoodsListener.onItemClick(view, shopPosition);
                }
            });

            // 选择物流方式
            shopHolder.getBinding().rlPostWay.setOnClickListener(view -> {
                if (mOnItemClickPostWaysListener != null) {
                    mOnItemClickPostWaysListener.onItemClick(view, shopPosition);
                }
            });

            // 选择优惠方式
            shopHolder.getBinding().rlCheapWay.setOnClickListener(view -> {
                if (mOnItemClickCheapWaysListener != null) {
                    mOnItemClickCheapWaysListener.onItemClick(view, shopPosition);
                }
            });

            // 选择牛什么值
            shopHolder.getBinding().switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Attached only after setChecked above, so restoring the saved state does not
                    // reach mOnItemClickSwitchListener; only later toggles do.
                    if (mOnItemClickSwitchListener != null) {
                        mOnItemClickSwitchListener.onCheckedChanged(buttonView, isChecked, shopPosition);
                    }
                }
            });


            // A new watcher is made for each bind, capturing this row's shopPosition. It is stored
            // in the tag at the end so the next bind of this holder can remove it.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mOnTextChangeListener != null) {
                        // The adapter does not write the edited text back into argumentBeans. The
                        // remark survives a rebind only if the listener stores it there, because
                        // binding reads the remark from argumentBeans.
                        mOnTextChangeListener.afterTextChanged(((ShopViewHolder)holder).getBinding().etOrderRemark, shopPosition, s);
                    }
                }
            };
            // Added after the text is set, so the initial remark never triggers afterTextChanged.
            shopHolder.getBinding().etOrderRemark.addTextChangedListener(watcher);
            shopHolder.getBinding().etOrderRemark.setTag(watcher);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still gives one row for the placeholder: 0 suppliers gives a count
        // of 1, while 3 suppliers give 3.
        if (list == null || list.size() == 0 ) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * onCreateViewHolder sets the binding right after construction, so getBinding is non-null for
     * every holder this adapter creates.
     */
    class ShopViewHolder extends RecyclerView.ViewHolder{
        private ItemConfirmOrderShopListBinding binding;

        private ShopViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemConfirmOrderShopListBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemConfirmOrderShopListBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Placeholder holder with no fields; onBindViewHolder skips it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder{

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
