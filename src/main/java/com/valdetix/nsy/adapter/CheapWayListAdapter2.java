/*
 * Shows discount-method beans in a RecyclerView through a data-bound row layout, or one
 * placeholder row when the list is null or empty. Each normal row binds the bean, loads its left
 * and right images with Glide, chooses which label pair to show from the bean's genre, and sets a
 * yes or no choose icon. mSelectedPosition drives that icon: -1 lets each bean's isChose() decide
 * and records the first chosen row bound, a non-negative value marks only that row, and -2 marks
 * none. Taps are forwarded only when cheapWayFlag is 1, and the listener is told whether the
 * tapped row was already the selected one.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ItemCheapWayBinding;
import com.valdetix.nsy.model.ShopCalculateOrderResponse3;

import java.util.List;

/**
 * 订单中RecyclerView的适配器
 */
public class CheapWayListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null or empty yields the single placeholder row.
     */
    private List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean> mList;
    private final static int EMPTY_TYPE = 1;
    private final static int NORMAL_TYPE = 2;
    /**
     * -1 follows each bean's isChose(), >=0 marks only that position, -2 marks no row; any other
     * negative value leaves the choose icon as it was.
     */
    public int mSelectedPosition = -1;
    /**
     * Only the value 1 makes onBindViewHolder attach a click listener to rows.
     */
    public int cheapWayFlag = -1;

    public CheapWayListAdapter2(Context context,
                                List<ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean> list,
                                int cheapWayFlag) {
        this.context = context;
        this.mList = list;
        this.cheapWayFlag = cheapWayFlag;
    }

    /**
     * Rebinds every row so the choose icons follow the new value; passing -2 clears them all.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (mList == null || mList.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    public void setOnItemClickListener(CheapWayListAdapter2.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheap_way_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            // The binding is attached to the holder immediately after construction so
            // onBindViewHolder can reach the row's views through getBinding.
            ItemCheapWayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_cheap_way,
                    parent, false);
            NormalHolder holder = new NormalHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }
    }

    private CheapWayListAdapter2.OnItemClickListener mOnItemClickListener;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Besides checking the holder type, the null and size checks keep get(position) inside the
        // list.
        if (holder instanceof NormalHolder && mList != null && mList.size() > position) {
            final ShopCalculateOrderResponse3.ResultBean.DataBean.SupplierListBean.PreferentialWayBean.ListDataBean.DataDecMethodBean bean =
                    mList.get(position);
            // A null bean leaves the row's views as they were after their previous bind.
            if (bean != null) {
                ((NormalHolder) holder).getBinding().setData(bean);

                //左边图标链接
                String useCouponImageUrl = bean.getLeftImage();
                Glide.with(context).load(useCouponImageUrl).into(((NormalHolder) holder).getBinding().ivLeftImage);

                //右边图标链接
                String noUseCouponImageUrl = bean.getRightImage();
                Glide.with(context).load(noUseCouponImageUrl).into(((NormalHolder) holder).getBinding().ivRightImage);

                //纳思券显示抵扣金额和余额，其他类型显示期限和有效期
                String genre = bean.getGenre();
                String term = bean.getTerm();
                String indate = bean.getIndate();
                String residual = bean.getResidual();

                // Only this one genre value shows a fixed label with the residual amount; every
                // other genre shows term and indate. The "" + concatenation shows a null value as
                // the text "null".
                if ("纳思券".equals(genre)) {
                    ((NormalHolder) holder).getBinding().tvRemark.setText("抵扣金额");
                    ((NormalHolder) holder).getBinding().tvUseTimeOrLeaveAmount.setText("" + residual);
                } else {
                    ((NormalHolder) holder).getBinding().tvRemark.setText(term);
                    ((NormalHolder) holder).getBinding().tvUseTimeOrLeaveAmount.setText("" + indate);
                }

                // Binding itself writes mSelectedPosition, so once a chosen bean is bound, later
                // binds use the >=0 branch. E.g. if beans 1 and 3 are both chosen and row 1 binds
                // first, mSelectedPosition becomes 1 and row 3 then shows the no icon.
                if (mSelectedPosition == -1) {
                    boolean chose = bean.isChose();
                    if (chose) {
                        this.mSelectedPosition = position;
                        Glide.with(context).load(R.mipmap.icon_yes).into(((NormalHolder) holder).getBinding().ivChoose);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_no).into(((NormalHolder) holder).getBinding().ivChoose);
                    }
                } else if (mSelectedPosition >= 0) {
                    if (position == mSelectedPosition) {
                        Glide.with(context).load(R.mipmap.icon_yes).into(((NormalHolder) holder).getBinding().ivChoose);
                    } else {
                        Glide.with(context).load(R.mipmap.icon_no).into(((NormalHolder) holder).getBinding().ivChoose);
                    }
                } else if (mSelectedPosition == -2) {
                    Glide.with(context).load(R.mipmap.icon_no).into(((NormalHolder) holder).getBinding().ivChoose);
                }

                // Under any other flag value this code sets no click listener on the row.
                if (this.cheapWayFlag == 1) {
                    ((NormalHolder) holder).getBinding().llClickLayout.setOnClickListener(v -> {
                        if (mOnItemClickListener != null) {
                            // mSelectedPosition is read when the tap happens, not at bind time, so
                            // isRealChoose reflects the selection current at the click.
                            if (mSelectedPosition == position) {
                                mOnItemClickListener.onItemClick(v, position, true);
                            } else {
                                mOnItemClickListener.onItemClick(v, position, false);
                            }
                        }
                    });
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row for null or empty, otherwise one row per bean.
        if (mList == null || mList.size() == 0) {
            return 1;
        } else {
            return mList == null ? 0 : mList.size();
        }
    }

    /**
     * Called only for rows of an adapter built with cheapWayFlag 1.
     */
    public interface OnItemClickListener {
        /**
         * @param view
         * @param position
         * @param isRealChoose 点击的项是否已是当前选中项
         */
        void onItemClick(View view, int position, boolean isRealChoose);
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * getBinding returns null until onCreateViewHolder has called setBinding.
     */
    class NormalHolder extends RecyclerView.ViewHolder {

        private NormalHolder(@NonNull View itemView) {
            super(itemView);
        }

        private ItemCheapWayBinding binding;

        public ItemCheapWayBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCheapWayBinding binding) {
            this.binding = binding;
        }
    }

}
