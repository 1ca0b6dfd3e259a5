/*
 * Lists message categories, each with an icon, a title and an unread badge, and shows a single
 * placeholder row when the list is null or empty. The view type depends on list emptiness and
 * picks between the placeholder layout and the category layout. Binding fills category rows from
 * the bean's image URL, title and read flag. A tap on the row's layout is forwarded with the bound
 * position to the listener set through setOnItemClickListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.MsgTypesResponse;

import java.util.List;

public class MsgTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    private List<MsgTypesResponse.ResultBean.MsgTypeBean> list;
    /**
     * Optional; with none set, taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public MsgTypesAdapter(Context context, List<MsgTypesResponse.ResultBean.MsgTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<MsgTypesResponse.ResultBean.MsgTypeBean> list) {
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_types_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_type, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            MsgTypesResponse.ResultBean.MsgTypeBean bean = list.get(position);
            String imgUrl = bean.getImg();
            String title = bean.getTitle();
            // The read flag controls only the badge; title and icon are bound either way.
            boolean isRead = bean.isIsRead();

            // Any exception thrown while starting the Glide load is swallowed, so the badge and
            // title below are still bound even if the icon is not.
            try{
                Glide.with(context).load(imgUrl).dontAnimate().into(((ViewHolder) holder).mIvMsgType);
            }catch (Exception e){

            }
            // Read rows hide the badge with INVISIBLE, which keeps its layout space, so titles
            // line up whether read or not.
            if (isRead) {
                ((ViewHolder) holder).mIvIsRead.setVisibility(View.INVISIBLE);
            } else {
                ((ViewHolder) holder).mIvIsRead.setVisibility(View.VISIBLE);
            }

            ((ViewHolder) holder).mTvMsgTypeTitle.setText(title);
            ((ViewHolder) holder).mRlMsgType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped layout and the position captured at bind; the listener's
                    // onItemLongClick is never called by this adapter.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields one row, shown with the placeholder layout; otherwise one
        // row per category.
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

        private RelativeLayout mRlMsgType;
        private ImageView mIvMsgType;
        private ImageView mIvIsRead;
        private TextView mTvMsgTypeTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            mRlMsgType = (RelativeLayout) itemView.findViewById(R.id.rl_msg_type);
            mIvMsgType = (ImageView) itemView.findViewById(R.id.iv_msg_type);
            mIvIsRead = (ImageView) itemView.findViewById(R.id.iv_is_read);
            mTvMsgTypeTitle = (TextView) itemView.findViewById(R.id.tv_msg_type_title);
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
