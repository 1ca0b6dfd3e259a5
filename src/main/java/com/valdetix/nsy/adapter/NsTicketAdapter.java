/*
 * Lists ticket records in a RecyclerView, each showing a description, an amount change and a
 * creation date. When there is no data, it shows a single placeholder row. The view type and count
 * come from whether the list has data, and onCreateViewHolder inflates the matching layout.
 * Binding colours the amount by its sign, and no click handling is attached.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.NsTicketResponse;

import java.util.List;

public class NsTicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int EMPTY_TYPE = 1;  //当偶然没有数据的时候拿来占位的
    private static final int NORMAL_TYPE = 2;  //  普通布局

    private Context context;
    /**
     * May be null; setList replaces it, and the count, type and bind methods all read it.
     */
    private List<NsTicketResponse.ResultBean.NsTicketBean> nsTicketList;

    public NsTicketAdapter(Context context, List<NsTicketResponse.ResultBean.NsTicketBean> nsTicketList) {
        this.context = context;
        this.nsTicketList = nsTicketList;
    }

    /**
     * Only swaps the reference and does not notify, so the caller must call a notify method
     * afterwards for RecyclerView to re-query the count and types.
     */
    public void setList(List<NsTicketResponse.ResultBean.NsTicketBean> nsTicketList) {
        this.nsTicketList = nsTicketList;
    }

    /**
     * Every row shares one type: NORMAL_TYPE with data, EMPTY_TYPE without it.
     */
    @Override
    public int getItemViewType(int position) {
        //没数据展示返回1
        if (nsTicketList == null || nsTicketList.size() == 0) {
            return EMPTY_TYPE;
        }
        //有数据展示返回2
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //无数据展示返回1
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ns_tickets_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        //有数据展示返回2
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ns_ticket, parent, false);
        NsTicketHolder nsTicketHolder = new NsTicketHolder(view);
        return nsTicketHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // EmptyHolder rows skip this block because the placeholder layout has nothing to fill.
        if (holder instanceof NsTicketHolder) {
            //根据position 的值去获取每个item的值
            NsTicketResponse.ResultBean.NsTicketBean nsTicketBean = nsTicketList.get(position);
            String description = nsTicketBean.getDescription();
            // Shown as-is, and its first character alone picks the text colour below.
            String change = nsTicketBean.getChange();
            String createdDate = nsTicketBean.getCreatedDate();
            //把值设置到布局上
            ((NsTicketHolder) holder).mTvDeductionName.setText(description);
            ((NsTicketHolder) holder).mTvUseAmount.setText(change);
            //根据change值是否以-开头设置不同的文字颜色
            if (change.startsWith("-")) {//开始字符
                ((NsTicketHolder) holder).mTvUseAmount.setTextColor(ContextCompat.getColor(context,R.color.ns_ticket_black));
            }else{
                //如果不是-开头就显示黄色文字
                ((NsTicketHolder) holder).mTvUseAmount.setTextColor(ContextCompat.getColor(context,R.color.ns_ticket_yellow));
            }

            ((NsTicketHolder) holder).mTvUseTime.setText(createdDate);

        }
    }

    //告诉RecyclerView  需要展示的条目数
    @Override
    public int getItemCount() {
        // For example, a null or empty list gives 1, the placeholder row, while a list of 2 gives
        // 2 records.
        if (nsTicketList == null || nsTicketList.size() == 0) {
            return 1;
        } else {
            return nsTicketList == null ? 0 : nsTicketList.size();
        }
    }

    ///1.定义一个EmptyHolder,内部有什么东东就初始化什么东东
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    ///1.定义一个NsTicketHolder，内部有什么东东就初始化什么东东
    class NsTicketHolder extends RecyclerView.ViewHolder {
        private TextView mTvDeductionName;
        private TextView mTvUseTime;
        private TextView mTvUseAmount;

        //2.把所有的私有化变量进行初始化并绑定
        public NsTicketHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_ns_ticket, and each view there must be a TextView for
            // the casts to succeed.
            mTvDeductionName = ((TextView) itemView.findViewById(R.id.tv_use_deduction_name));
            mTvUseTime = (TextView) itemView.findViewById(R.id.tv_use_time);
            mTvUseAmount = (TextView) itemView.findViewById(R.id.tv_use_amount);
        }
    }

}
