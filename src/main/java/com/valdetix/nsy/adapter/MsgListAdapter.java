/*
 * Shows messages grouped by date: each outer row shows a date and a nested vertical RecyclerView
 * of that day's messages backed by DayMsgAdapter. A single placeholder row replaces the list when
 * it is null or empty. A tap inside a nested list goes first to the inner adapter's listener. This
 * adapter then forwards it to the OnItemClickDoubleLevelListener as the nested RecyclerView, the
 * outer date-group position, the tapped inner view and the inner position, so the caller can find
 * both the group and the message.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MsgListResponse;
import com.valdetix.nsy.widget.MyDecoration;

import java.util.List;

public class MsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    private List<MsgListResponse.ResultBean.MsgBean> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives inner-row taps together with their outer group position; it is set through
     * setOnItemClickDeleteListener.
     */
    private OnItemClickDoubleLevelListener mOnItemClickDeleteListener;

    public MsgListAdapter(Context context, List<MsgListResponse.ResultBean.MsgBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MsgListResponse.ResultBean.MsgBean> list) {
        this.list = list;
    }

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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemClickDeleteListener(OnItemClickDoubleLevelListener onItemClickDoubleLevelListener) {
        mOnItemClickDeleteListener = onItemClickDoubleLevelListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int firstPosition) {
        if (holder instanceof ViewHolder) {
            MsgListResponse.ResultBean.MsgBean bean = list.get(firstPosition);
            String date = bean.getDate();
            List<MsgListResponse.ResultBean.MsgBean.DayMsgBean> listDayMsg = bean.getMsgList();
            ((ViewHolder) holder).mTvMsgDate.setText(date);

            // On every bind, a new LinearLayoutManager and a new DayMsgAdapter are built for the
            // nested list, so a recycled holder never keeps the previous group's messages.
            DayMsgAdapter adapter;
            ((ViewHolder) holder).mRvDayMsgList.setOverScrollMode(View.OVER_SCROLL_NEVER);
            ((ViewHolder) holder).mRvDayMsgList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new DayMsgAdapter(context, listDayMsg);
            // Decorations are added, not replaced, so without this check a recycled holder would
            // stack one more divider each time it is rebound.
            if (((ViewHolder) holder).mRvDayMsgList.getItemDecorationCount() == 0) {
                ((ViewHolder) holder).mRvDayMsgList.addItemDecoration(new MyDecoration(context, 1, R.drawable.rv_divider4));
            }
            ((ViewHolder) holder).mRvDayMsgList.setAdapter(adapter);
            // The inner listener is attached after setAdapter on the adapter made for this bind
            // only, so it references this group's holder and firstPosition.
            adapter.setOnItemClickDeleteListener(new DayMsgAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int secondPosition) {
                    if (mOnItemClickDeleteListener != null) {
                        // The nested RecyclerView stands in as the first view, and firstPosition
                        // is the value captured when the outer row was bound.
                        mOnItemClickDeleteListener.onItemClick(((ViewHolder) holder).mRvDayMsgList, firstPosition, view, secondPosition);
                    }
                }

                @Override
                public void onItemLongClick(View view, int secondPosition) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row, which gets EMPTY_TYPE and the placeholder
        // layout; otherwise one row per date group.
        if(list==null || list.size()==0){
            return 1;
        }else{
            return list == null ? 0 : list.size();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public interface OnItemClickDoubleLevelListener {
        void onItemClick(View firstView, int firstPosition, View view, int position);

        void onItemLongClick(View firstView, int firstPosition, View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvMsgDate;
        private RecyclerView mRvDayMsgList;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvMsgDate = (TextView) itemView.findViewById(R.id.tv_msg_date);
            mRvDayMsgList = (RecyclerView) itemView.findViewById(R.id.rv_day_msg_list);
        }
    }

    /**
     * 自定义空布局的ViewHolder，方便绑定View
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
