/*
 * Shows daily messages in a RecyclerView, each as a swipeable row with a title, content and a
 * delete action, or a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType together map an empty list to one EMPTY_TYPE row; onBindViewHolder fills only
 * regular rows and wires the delete view to a separately set listener that receives the row
 * position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MsgListResponse;

import java.util.List;

public class DayMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Possibly null; replaced by setList without a notify, so the caller must refresh the adapter
     * afterwards.
     */
    private List<MsgListResponse.ResultBean.MsgBean.DayMsgBean> list;

    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    public DayMsgAdapter(Context context, List<MsgListResponse.ResultBean.MsgBean.DayMsgBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MsgListResponse.ResultBean.MsgBean.DayMsgBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Agrees with getItemCount: the one row reported for an empty list is typed EMPTY_TYPE, so
        // list.get is never reached for it.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_msg_list_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_msg_list, parent, false);
            return new ViewHolder(view);
        }

    }

    public static interface OnItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    private DayMsgAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(DayMsgAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Called when the delete view of a row is tapped; while null, the tap is ignored.
     */
    private DayMsgAdapter.OnItemClickListener mOnItemClickDeleteListener;

    public void setOnItemClickDeleteListener(DayMsgAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickDeleteListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,  final int position) {
        // Empty rows get nothing. Regular rows get their text, a delete handler capturing the
        // bound position, and finally the swipe layout closed, so a recycled row that was left
        // swiped open shows closed for its new message.
        if (holder instanceof ViewHolder) {

            MsgListResponse.ResultBean.MsgBean.DayMsgBean dayMsgBean = list.get(position);

            //消息类型标题
            String title = dayMsgBean.getTitle();
            //消息的内容
            String content = dayMsgBean.getContent();

            ((ViewHolder) holder).mTvDayMsgTypeTitle.setText(title);
            ((ViewHolder) holder).mTvDayMsgContent.setText(content);

            ((ViewHolder) holder).mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickDeleteListener != null) {
                        mOnItemClickDeleteListener.onItemClick(v, position);
                    }
                }
            });

            ((ViewHolder) holder).mSwipeLayout.close(true);

        }



    }

    @Override
    public int getItemCount() {

        // A null or empty list gives 1 for the placeholder row; otherwise the list size, so 4
        // messages give 4.
        if (list != null && list.size() != 0) {
            return list == null ? 0 : list.size();
        } else {
            return 1;
        }

    }

    /*ItemViewType_正常类型ViewHolder*/
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvDayMsgTypeTitle;
        private TextView mTvDayMsgContent;
        private SwipeLayout mSwipeLayout;
        private LinearLayout mLlDelete;

        /**
         * Child views are found once per holder; mSwipeLayout uses the swipe_layou_move_view id as
         * it stands in the layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            mTvDayMsgTypeTitle = itemView.findViewById(R.id.tv_day_msg_type_title);
            mTvDayMsgContent = itemView.findViewById(R.id.tv_day_msg_content);
            mSwipeLayout = itemView.findViewById(R.id.swipe_layou_move_view);
            mLlDelete = itemView.findViewById(R.id.ll_delete);

        }
    }

    /*ItemViewType_空类型ViewHolder*/
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Placeholder row with nothing to bind.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }


}
