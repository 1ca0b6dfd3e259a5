/*
 * Shows a flat list of messages, each with a date, title, image, content text, a delete area and
 * an optional "look" label. A single placeholder row is shown when the list is null or empty. Two
 * listeners of the same interface are kept apart by where the tap lands: taps on the delete area
 * go to the delete listener, and taps on the message body go to the item listener. Both receive
 * the position captured at bind time.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MsgListResponse2;

import java.util.List;

public class MsgListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    private List<MsgListResponse2.ResultBean.DataBean> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shares the OnItemClickListener type with the item listener; only which view was tapped
     * decides which of the two fields is called.
     */
    private OnItemClickListener mOnItemClickDeleteListener;

    public MsgListAdapter2(Context context, List<MsgListResponse2.ResultBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MsgListResponse2.ResultBean.DataBean> list) {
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list2, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Despite its parameter name, this takes a plain OnItemClickListener, and its calls carry only
     * the tapped view and the row position.
     */
    public void setOnItemClickDeleteListener(OnItemClickListener onItemClickDoubleLevelListener) {
        mOnItemClickDeleteListener = onItemClickDoubleLevelListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            MsgListResponse2.ResultBean.DataBean bean = list.get(position);
            String date = bean.getDate();
            String title = bean.getTitle();
            String imageUrl = bean.getImg();
            String desc = bean.getContent();
            String httpUrl = bean.getAppUrl();

            // The label is hidden when the message has no app URL, with null and the empty string
            // treated the same; GONE also removes its layout space. Both branches set visibility
            // because recycled rows keep earlier state.
            if(httpUrl==null || "".equals(httpUrl)){
                ((ViewHolder) holder).mTvClickLook.setVisibility(View.GONE);
            }else{
                ((ViewHolder) holder).mTvClickLook.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).mTvMsgDate.setText(date);
            ((ViewHolder) holder).mTvMsgTitle.setText(title);
            // While the image loads, and after a failed load, the placeholder icon is shown in its
            // place.
            Glide.with(context).load(imageUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mIvMsgImg);
            ((ViewHolder) holder).mTvMsgContent.setText(desc);

            ((ViewHolder) holder).mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view passed is the delete area itself, not the whole row.
                    if (mOnItemClickDeleteListener != null) {
                        mOnItemClickDeleteListener.onItemClick(v, position);
                    }
                }
            });

            ((ViewHolder) holder).mLlMsgClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole message area reports to the item listener, separately from the
                    // delete area.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row is returned for a null or empty list; otherwise the count is the
        // list size.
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

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvMsgDate;
        private TextView mTvMsgTitle;
        private ImageView mIvMsgImg;
        private TextView mTvMsgContent;
        private LinearLayout mLlDelete;
        private LinearLayout mLlMsgClickLayout;
        private TextView mTvClickLook;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvMsgDate = (TextView) itemView.findViewById(R.id.tv_msg_date);
            mTvMsgTitle = (TextView) itemView.findViewById(R.id.tv_msg_title);
            mIvMsgImg = (ImageView) itemView.findViewById(R.id.iv_msg_img);
            mTvMsgContent = (TextView) itemView.findViewById(R.id.tv_msg_content);
            mLlDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            mLlMsgClickLayout = (LinearLayout) itemView.findViewById(R.id.ll_msg_click_layout);
            mTvClickLook = (TextView) itemView.findViewById(R.id.tv_click_look);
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
