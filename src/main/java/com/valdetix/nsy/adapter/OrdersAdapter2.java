/*
 * Shows a list of orders in a RecyclerView, or one placeholder row when the list is null or empty.
 * Each order row holds two horizontal RecyclerViews: one for the bought goods
 * (OrderGoodsListCardRvAdapter) and one for the action buttons (OrdersButtonAdapter). A tapped
 * button reports its index back to this adapter. The button's operate string then picks which
 * listener field to call, and the call gets both the button index and the order position.
 * Listeners can be set at any time through their setters, and an action whose listener is null
 * does nothing.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.OrderListResponse;

import java.util.List;

public class OrdersAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OrdersAdapter2";

    /**
     * View type for the single placeholder row shown when there are no orders; NORMAL_TYPE is for
     * real order rows.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    /**
     * May be null; getItemViewType and getItemCount both treat null the same as an empty list.
     */
    private List<OrderListResponse.ResultBean.OrderBean> list;

    // 取消订单按钮监听
    private OnItemClickListener mOnItemClickCloseOrderListener;

    // 删除订单按钮监听
    private OnItemClickListener mOnItemClickDeleteOrderListener;

    // 继续付款按钮监听
    private OnItemClickListener mOnItemClickContinuePayOrderListener;

    // 联系客服按钮监听
    private OnItemClickListener mOnItemClickContactCustomerServiceListener;

    // 一键联系按钮监听
    private OnItemClickListener mOnItemClickCallPhoneListener;

    // 确认收货按钮监听
    private OnItemClickListener mOnItemClickConfirmGetGoodsListener;

    // 再次购买按钮监听
    private OnItemClickListener mOnItemClickOneMoreBuyListener;

    // 评价按钮监听
    private OnItemClickListener mOnItemClickCommentOrderListener;

    // 跳转到订单详情监听
    private OnItemClickListener mOnItemClickIntoDetailListener;

    //跳转到虚拟商品的二维码
    private OnItemClickListener mOnItemClickIntoVirtualGoodsQrCodeListener;
    //跳转到退款详情页面
    private OnItemClickListener mOnItemClickIntoRefundGoodsDetailListener;
    //修改订单
    private OnItemClickListener mOnItemClickAlterOrderListener;

    /**
     * Keeps the caller's list reference, so later changes to that list appear on the next bind.
     */
    public OrdersAdapter2(Context context, List<OrderListResponse.ResultBean.OrderBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so the caller has to trigger
     * a refresh afterwards.
     */
    public void setList(List<OrderListResponse.ResultBean.OrderBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position shares one type, chosen by whether the whole list is empty, which matches
        // the single placeholder row that getItemCount reports for an empty list. A null list
        // counts as empty here, as it does in getItemCount.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }

        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so a placeholder layout is inflated only while the
        // list is null or empty.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_is_nothing, parent, false);
            return new EmptyHolder(view);

        } else
            {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order2, parent, false);
            return new OrderHolder(view);
        }
    }

    /**
     * Each setter replaces one listener. Every call site checks for null, so leaving a listener
     * unset makes that action a no-op.
     */
    public void setOnItemClickCloseOrderListener(OnItemClickListener listener) {
        this.mOnItemClickCloseOrderListener = listener;
    }

    public void setOnItemClickContinuePayOrderListener(OnItemClickListener listener) {
        this.mOnItemClickContinuePayOrderListener = listener;
    }

    public void setOnItemClickContackCustomerServiceListener(OnItemClickListener listener) {
        this.mOnItemClickContactCustomerServiceListener = listener;
    }

    public void setOnItemClickConfirmGetGoodsListener(OnItemClickListener listener) {
        this.mOnItemClickConfirmGetGoodsListener = listener;
    }

    public void setOnItemClickOneMoreBuyListener(OnItemClickListener listener) {
        this.mOnItemClickOneMoreBuyListener = listener;
    }

    public void setOnItemClickCommentOrderListener(OnItemClickListener listener) {
        this.mOnItemClickCommentOrderListener = listener;
    }

    public void setOnItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    public void setOnItemClickIntoVirtualGoodsQrCodeListener(OnItemClickListener listener) {
        this.mOnItemClickIntoVirtualGoodsQrCodeListener = listener;
    }

    public void setOnItemClickIntoRefundGoodsDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoRefundGoodsDetailListener = listener;
    }

    public void setOnItemClickAlterOrderListener(OnItemClickListener listener) {
        this.mOnItemClickAlterOrderListener = listener;
    }

    public void setOnItemClickCallPhoneListener(OnItemClickListener listener) {
        this.mOnItemClickCallPhoneListener = listener;
    }

    public void setOnItemClickDeleteOrderListener(OnItemClickListener listener) {
        this.mOnItemClickDeleteOrderListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // EmptyHolder rows have nothing to bind and fall through untouched.
        if (holder instanceof OrderHolder) {
            // A holder is an OrderHolder only when the list is non-empty, and then getItemCount
            // equals list.size(), so position is in range.
            OrderListResponse.ResultBean.OrderBean orderBean = list.get(position);

            // 订单状态
            String statusMsg = orderBean.getStatusMsg();
            ((OrderHolder) holder).mTvOrdersStatus.setText(statusMsg);

            String supplierName = orderBean.getSupplierName();
            // A null or blank supplier name leaves the shop name view as it was. A non-blank one
            // is shown trimmed, so " Shop A " becomes "Shop A".
            if (supplierName != null && !"".equals(supplierName.trim())) {
                ((OrderHolder) holder).mTvShopName.setText(supplierName.trim());
            }

            // 商品数量和 总金额
            String amountStr = orderBean.getAmountStr();
            ((OrderHolder) holder).mTvTotalGoodsAmount.setText(amountStr);

            // 设置购买的商品列表数据
            List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> orderItems = orderBean.getOrderItems();
            // The goods strip is shown only when the order has items. A fresh layout manager and
            // card adapter are attached on every bind.
            if (orderItems != null && orderItems.size() > 0) {

                ((OrderHolder) holder).mRlBuyedGoodsList.setVisibility(View.VISIBLE);
                ((OrderHolder) holder).mRvBuyedGoods.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                OrderGoodsListCardRvAdapter cardRvAdapter = new OrderGoodsListCardRvAdapter(context, orderItems);
                ((OrderHolder) holder).mRvBuyedGoods.setAdapter(cardRvAdapter);

                // Counts item entries, not summed quantities: an order with 3 entries shows "共3个"
                // whatever each entry's quantity is.
                int commodityQuantity = orderItems.size();
                // 商品总数量
                if (commodityQuantity > 0) {
                    ((OrderHolder) holder).mTvBuyedGoodsNumber.setText("共" + commodityQuantity + "个");
                }
            } else {
                ((OrderHolder) holder).mRlBuyedGoodsList.setVisibility(View.GONE);
            }

            // 订单操作按钮名称
            List<OrderListResponse.ResultBean.OrderBean.ButtonBean> buttonList = list.get(position).getButton();
            ((OrderHolder) holder).mRvButtons.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
            // The layout manager set just above uses reverseLayout true, so button 0 is placed at
            // the far end of the row. This button adapter is rebuilt on each bind.
            OrdersButtonAdapter ordersButtonAdapter = new OrdersButtonAdapter(context, buttonList);
            ((OrderHolder) holder).mRvButtons.setAdapter(ordersButtonAdapter);
            // The button adapter knows only the button index, so this closure adds the order
            // position captured at bind time before calling the outer listeners.
            ordersButtonAdapter.setOnItemClickIntoDetailListener(new OrdersButtonAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int buttonPosition) {

                    // Guards against a null button list or a null entry before its operate string
                    // is read.
                    if (buttonList != null && buttonList.get(buttonPosition) != null) {
                        String operate = buttonList.get(buttonPosition).getOperate();
                        // Each branch calls "literal".equals(operate), so a null operate matches
                        // nothing. An unknown operate string falls through every branch and calls
                        // no listener.
                        if ("buyagain".equals(operate)) {
                            if (mOnItemClickOneMoreBuyListener != null) {
                                mOnItemClickOneMoreBuyListener.onItemClick(view, buttonPosition, position);
                            }

                        } else if ("evaluate".equals(operate)) {
                            if (mOnItemClickCommentOrderListener != null) {
                                mOnItemClickCommentOrderListener.onItemClick(view, buttonPosition, position);
                            }

                        } else if ("cancelorder".equals(operate)) {
                            if (mOnItemClickCloseOrderListener != null) {
                                mOnItemClickCloseOrderListener.onItemClick(view, buttonPosition, position);
                            }

                        } else if ("affirm".equals(operate)) {
                            if (mOnItemClickConfirmGetGoodsListener != null) {
                                mOnItemClickConfirmGetGoodsListener.onItemClick(view, buttonPosition, position);
                            }

                        } else if ("payment".equals(operate)) {
                            if (mOnItemClickContinuePayOrderListener != null) {
                                mOnItemClickContinuePayOrderListener.onItemClick(view, buttonPosition, position);
                            }

                        } else if ("customerservice".equals(operate)) {
                            if (mOnItemClickContactCustomerServiceListener != null) {
                                mOnItemClickContactCustomerServiceListener.onItemClick(view, buttonPosition, position);
                            }
                        }

                        else if ("immediateuse".equals(operate)) {
                            if (mOnItemClickIntoVirtualGoodsQrCodeListener != null) {
                                mOnItemClickIntoVirtualGoodsQrCodeListener.onItemClick(view, buttonPosition, position);
                            }
                        }
                        else if ("detailsrefund".equals(operate)) {
                            //退款明细
                            if (mOnItemClickIntoRefundGoodsDetailListener != null) {
                                mOnItemClickIntoRefundGoodsDetailListener.onItemClick(view, buttonPosition, position);
                            }
                        }
                        else if ("alter".equals(operate)) {
                            if (mOnItemClickAlterOrderListener != null) {
                                mOnItemClickAlterOrderListener.onItemClick(view, buttonPosition, position);
                            }
                        }
                        else if ("cellphone".equals(operate)) {
                            if (mOnItemClickCallPhoneListener != null) {
                                mOnItemClickCallPhoneListener.onItemClick(view, buttonPosition, position);
                            }
                        }
                    }
                }

                // Long presses on order buttons are not passed on.
                @Override
                public void onItemLongClick(View view, int buttonPosition) {

                }
            });

            ((OrderHolder) holder).mRlBuyedGoodsList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the goods area opens the order, passing 0 as the child index because
                    // no single button is involved.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(view, 0, position);
                    }
                }
            });

            ((OrderHolder) holder).mRvBuyedGoods.setOnTouchListener(new View.OnTouchListener() {
                // These fields are per listener instance, and a new listener is made on each bind,
                // so each goods RecyclerView tracks its own press.
                int lastX, lastY; // 按下时的触屏坐标，抬起时坐标未变则视为点击

                @Override public boolean onTouch(View v, MotionEvent event) {

                    // Coordinates are cut to ints, so a tap counts only if the whole-pixel
                    // position at release equals the one at press.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    Log.i(TAG, "x:" + x + " y:" + y);

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            lastX = x;
                            lastY = y;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            // Example: down at (120.4, 35.9) stores (120, 35). Up at (120.8, 35.2)
                            // also gives (120, 35), so the tap is sent to the goods container as a
                            // click. Up at (126.0, 35.0) is passed on as a scroll instead.
                            if (x == lastX && y == lastY) {
                                ((OrderHolder) holder).mRlBuyedGoodsList.performClick();
                                // Returning true consumes the release, so the inner RecyclerView
                                // does not also handle it.
                                return true;
                            }
                            break;
                    }

                    // Every other event goes straight to the inner RecyclerView's own
                    // onTouchEvent, so horizontal scrolling of the goods still works. Its result
                    // decides whether the event is consumed.
                    return ((OrderHolder) holder).mRvBuyedGoods.onTouchEvent(event);
                }
            });

            // 状态为"4"时显示删除按钮
            String orderMainStatus = orderBean.getOrderMainStatus();
            // The status is compared as the string "4". A null or any other status hides the icon
            // with INVISIBLE, which keeps its space in the row.
            if("4".equals(orderMainStatus)) {
                ((OrderHolder) holder).mIvDeleteOrder.setVisibility(View.VISIBLE);

            } else {

                ((OrderHolder) holder).mIvDeleteOrder.setVisibility(View.INVISIBLE);
            }

            ((OrderHolder) holder).mIvDeleteOrder.setOnClickListener(view -> {
                // The delete icon is not tied to a button, so 0 is passed as the child index.
                if (mOnItemClickDeleteOrderListener != null) {
                    mOnItemClickDeleteOrderListener.onItemClick(view, 0, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A non-empty list gives its size; a null or empty list gives 1 for the placeholder row.
        // For example, 0 orders give 1 row and 5 orders give 5 rows.
        if(list !=null && list.size() !=0){
            return list == null ? 0 : list.size();
        }else {
            return 1;
        }
    }

    /**
     * Finds the views of item_order2 once per holder, so each bind reuses the same references.
     */
    class OrderHolder extends RecyclerView.ViewHolder {
        // 订单状态，如待支付
        private TextView mTvOrdersStatus;
        // 已购买的商品列表容器
        private RelativeLayout mRlBuyedGoodsList;
        // 购买商品的数量
        private TextView mTvBuyedGoodsNumber;
        // 已购买的商品列表
        private RecyclerView mRvBuyedGoods;
        // 商品的总金额和商品总数量
        private TextView mTvTotalGoodsAmount;
        // 订单操作按钮
        private RecyclerView mRvButtons;
        // 店铺名称
        private TextView mTvShopName;
        // 删除订单按钮
        private ImageView mIvDeleteOrder;

        public OrderHolder(View itemView) {
            super(itemView);

            mTvOrdersStatus = itemView.findViewById(R.id.tv_orders_status);
            mRlBuyedGoodsList = itemView.findViewById(R.id.rl_buyed_goods_list);
            mTvBuyedGoodsNumber = itemView.findViewById(R.id.tv_buyed_goods_number);
            mRvBuyedGoods = itemView.findViewById(R.id.rv_buyed_goods);
            mTvTotalGoodsAmount = itemView.findViewById(R.id.tv_total_goods_amount);
            mRvButtons = itemView.findViewById(R.id.rv_buttons);
            mTvShopName = itemView.findViewById(R.id.tv_shop_name);
            mIvDeleteOrder = itemView.findViewById(R.id.iv_delete_order);

        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * parentElementPosition is the order's adapter position. childElementPosition is the button
     * index in that order's button list, or 0 for the goods area and the delete icon.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int childElementPosition, int parentElementPosition);

        void onItemLongClick(View view, int childElementPosition, int parentElementPosition);
    }
}
