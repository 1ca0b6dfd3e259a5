/*
 * Shows the user's property payment records in a RecyclerView, or a single placeholder row when
 * the list is null or empty. getItemCount and getItemViewType read the same list, so the
 * placeholder is then the only row and is never bound. Each record row shows the full name, the
 * payment date and the amount. A tap on the row's container goes to the detail listener with the
 * row's position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MyPayCommunicateResponse;

import java.util.List;

/**
 * 我的物业缴费列表适配器
 */

public class MyPayCommunicateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null and empty both mean the placeholder row.
     */
    private List<MyPayCommunicateResponse.ResultBean.MyPayCommunicateBean> list;
    private Context context;

    private static final int EMPTY_TYPE = 1;//没有数据的状态码
    private static final int NORMAL_TYPE = 2;//正常的列表信息

    public MyPayCommunicateAdapter(Context context, List<MyPayCommunicateResponse.ResultBean.MyPayCommunicateBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference without notifying; the caller triggers the redraw.
     */
    public void setList(List<MyPayCommunicateResponse.ResultBean.MyPayCommunicateBean> list) {
        this.list = list;
    }

    /**
     * The type depends only on whether the list has entries, not on position.
     */
    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_pay_communicate_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_pay_communicate, parent, false);
            return new ViewHolder(view);
        }
    }

    //点击整个条目进入详情界面的事件
    private OnItemClickListener mOnItemClickIntoDetailListener;

    /**
     * 点击条目进入详情界面的监听接口
     */
    public interface OnItemClickListener {
        /**
         * position is the list index of the tapped row.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View v, int position);
    }

    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickIntoDetailListener = onItemClickListener;
    }

    /**
     * Placeholder holders fail the instanceof test and stay as inflated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof  ViewHolder) {

            MyPayCommunicateResponse.ResultBean.MyPayCommunicateBean myPayCommunicateBean = list.get(position);//整个条目数据对象
            String fullName = myPayCommunicateBean.getFullName();//小区名+单元楼+门牌号
            String payDate = myPayCommunicateBean.getPayDate();//缴费时间
            // The amount is shown as returned, after a fixed label; a null amount shows as the
            // text null.
            String amount = myPayCommunicateBean.getAmount();//金额

            ((ViewHolder) holder).mTvPropertyName.setText(fullName);//小区名+单元楼+门牌号
            ((ViewHolder) holder).mTvPayDate.setText(payDate);//缴费时间
            ((ViewHolder) holder).mTvTotalPrice.setText("共计："+ amount);//金额

            ((ViewHolder) holder).mLlIntoDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so a listener set after binding still works; with none
                    // set, the tap does nothing. The position is the one captured when the row was
                    // bound.
                    if(mOnItemClickIntoDetailListener != null){
                        mOnItemClickIntoDetailListener.onItemClick(v,position);
                    }
                }
            });

        }

    }

    /**
     * 1 for the placeholder, otherwise the list size; for example, 5 records give 5 rows.
     */
    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 1 : list == null ? 0 : list.size();

    }


    /**
     * 有数据时的视图
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder and reused on every rebind.
         */
        private TextView mTvPropertyName,//小区名字+单元楼+门牌号
                mTvPayDate,//缴费日期
                mTvTotalPrice;//总的缴费总价
        private LinearLayout mLlIntoDetail;//整个条目

        public ViewHolder(View itemView) {
            super(itemView);
            mTvPropertyName = itemView.findViewById(R.id.tv_property_name_and_address_name);
            mTvPayDate = itemView.findViewById(R.id.tv_pay_date);
            mTvTotalPrice = itemView.findViewById(R.id.tv_total_price);
            mLlIntoDetail = itemView.findViewById(R.id.ll_into_detail);
        }

    }

    /**
     * 没有数据时的视图
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the placeholder layout only.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
