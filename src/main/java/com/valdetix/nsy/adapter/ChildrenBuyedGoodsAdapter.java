/*
 * Lists order records, each row showing its creation time, status, amount and a horizontal strip
 * of item thumbnails, or one placeholder row when the list is null or empty. Each bind builds a
 * new ChildrenBuyedGoodsListCardRvAdapter over the order's items and sets it on a nested
 * horizontal RecyclerView. Taps on the strip's container go to the listener set through
 * setOnItemClickIntoDetailListener. A touch listener on the nested list turns a tap that lifts at
 * its press point into a click on that container, so taps on thumbnails reach the same listener
 * while other touches go to the nested list for scrolling.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ChildrenBuyedGoodsListResponse;

import java.util.List;

/**
 * 订单中RecyclerView的适配器
 */
public class ChildrenBuyedGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag for the coordinate log written on every touch event of the nested list.
     */
    private static final String TAG = "ChildrenBuyedGoodsAdapter";

    // 定义接口
    public interface OnItemClickListener {
        /**
         * Fired with the order row's position when its goods container is clicked.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private Context context;
    private List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean> list;
    private final static int EMPTY_TYPE = 1;
    private final static int NORMAL_TYPE = 2;

    public ChildrenBuyedGoodsAdapter(Context context, List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list reference without notifying, so the caller must trigger a refresh for the
     * change to show.
     */
    public void setList(List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_buyed_goods_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_children_buyed_goods, parent, false);
            OrderHolder orderHolder = new OrderHolder(view);
            return orderHolder;
        }
    }

    public void setOnItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    private OnItemClickListener mOnItemClickIntoDetailListener;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OrderHolder) {
            // Reached only for OrderHolder, which is created only when the list is non-empty.
            ChildrenBuyedGoodsListResponse.ResultBean.DataBean dataBean = list.get(position);
            //订单创建时间
            String createdDate = dataBean.getCreatedDate();
            ((OrderHolder) holder).mTvBuyeTime.setText(createdDate);

            //订单状态
            String statusMsg = dataBean.getStatusMsg();
            ((OrderHolder) holder).mTvOrdersStatus.setText(statusMsg);

            //订单金额
            String amount = dataBean.getAmount();
            ((OrderHolder) holder).mTvTotalGoodsAmount.setText("¥" + amount);

            //订单中已买商品集
            List<ChildrenBuyedGoodsListResponse.ResultBean.DataBean.OrderItemsBean> orderItems = dataBean.getOrderItems();
            // A new layout manager and adapter are created on each bind, so a recycled row never
            // shows the previous order's items; with no items the container is hidden and its
            // click path is unavailable for that row.
            if (orderItems != null && orderItems.size() > 0) {
                ((OrderHolder) holder).mRlBuyedGoodsList.setVisibility(View.VISIBLE);
                //设置recyclerView的布局方式为水平方向的线性布局。
                ((OrderHolder) holder).mRvBuyedGoods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                //设置recyclerView的适配器
                ChildrenBuyedGoodsListCardRvAdapter goodsListAdapter = new ChildrenBuyedGoodsListCardRvAdapter(context, orderItems);
                ((OrderHolder) holder).mRvBuyedGoods.setAdapter(goodsListAdapter);
                // E.g. three items produce the text 共3个.
                int goodsNumber = orderItems.size();
                if (goodsNumber > 0) {
                    ((OrderHolder) holder).mTvBuyedGoodsNumber.setText("共" + goodsNumber + "个");
                }
            } else {
                ((OrderHolder) holder).mRlBuyedGoodsList.setVisibility(View.GONE);
            }

            ((OrderHolder) holder).mRlBuyedGoodsList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this row was bound.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });

            //在商品列表上的轻点转为整项的点击事件
            ((OrderHolder) holder).mRvBuyedGoods.setOnTouchListener(new View.OnTouchListener() {
                // Each bind installs a new listener object, so these press coordinates never carry
                // over from another order.
                int lastX, lastY;    // 记录按下的坐标

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Coordinates are truncated to whole pixels, so a tap counts only if it lifts
                    // on the same pixel where it was pressed; any drift falls through to the
                    // nested list.
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    Log.i(TAG, "x:" + x + " y:" + y);
                    switch (event.getAction()) {
                        // 按下，记录坐标
                        case MotionEvent.ACTION_DOWN:
                            lastX = x;
                            lastY = y;
                            break;

                        // 抬起，如果坐标与按下时相同，触发点击事件
                        case MotionEvent.ACTION_UP:
                        // getAction() keeps the pointer index bits, so this case matches only when
                        // the lifting pointer has index 0.
                        case MotionEvent.ACTION_POINTER_UP:
                            if (x == lastX && y == lastY) {
                                ((OrderHolder) holder).mRlBuyedGoodsList.performClick();
                                return true;
                            }
                            break;
                        default:
                            break;
                    }
                    // 其他情况直接让RecyclerView处理
                    return ((OrderHolder) holder).mRvBuyedGoods.onTouchEvent(event);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // 1 for null or empty so the placeholder row is shown, else one row per order.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * Holds one order row's views, looked up once per inflated layout.
     */
    class OrderHolder extends RecyclerView.ViewHolder {
        //购买时间
        private TextView mTvBuyeTime;
        //订单状态
        private TextView mTvOrdersStatus;
        //已购列表
        private RelativeLayout mRlBuyedGoodsList;
        /**
         * Shows the item count set during binding; it is updated only when the order has items.
         */
        private TextView mTvBuyedGoodsNumber;
        /**
         * Nested horizontal list of thumbnails whose adapter is replaced on each bind.
         */
        private RecyclerView mRvBuyedGoods;
        //总金额
        private TextView mTvTotalGoodsAmount;

        public OrderHolder(View itemView) {
            super(itemView);
            mTvBuyeTime = itemView.findViewById(R.id.tv_buy_time);
            mTvOrdersStatus = itemView.findViewById(R.id.tv_orders_status);
            mRlBuyedGoodsList = itemView.findViewById(R.id.rl_buyed_goods_list);
            mTvBuyedGoodsNumber = itemView.findViewById(R.id.tv_buyed_goods_number);
            mRvBuyedGoods = itemView.findViewById(R.id.rv_buyed_goods);
            mTvTotalGoodsAmount = itemView.findViewById(R.id.tv_total_goods_amount);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

}
