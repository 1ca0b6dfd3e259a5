/*
 * Shows the people who joined a shop activity, one row each with avatar, user name and join time,
 * and shows one placeholder row instead when the list is null or empty. The same null-or-empty
 * test in getItemCount and getItemViewType makes the placeholder the only row in that case, and
 * onBindViewHolder leaves it untouched. The rows have no click handling.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ShopActivityJoinedRecordResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShopActivityJoinedRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference and replaced by setList without any refresh call, so the caller must
     * notify the RecyclerView.
     */
    private List<ShopActivityJoinedRecordResponse.ResultBean.DataBean.ParticipateListBean> nsTicketList;

    public ShopActivityJoinedRecordAdapter(Context context, List<ShopActivityJoinedRecordResponse.ResultBean.DataBean.ParticipateListBean> kequanList) {
        this.context = context;
        this.nsTicketList = kequanList;
    }

    public void setList(List<ShopActivityJoinedRecordResponse.ResultBean.DataBean.ParticipateListBean> list) {
        this.nsTicketList = list;
    }

    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    @Override
    public int getItemViewType(int position) {

        // The type is the same for every position: EMPTY_TYPE while there are no records,
        // NORMAL_TYPE otherwise.
        int viewType;
        //设置viewType
        if (nsTicketList == null || nsTicketList.size() == 0)
            viewType = EMPTY_TYPE;
        else
            viewType = NORMAL_TYPE;
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == EMPTY_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_activity_joined_record_is_nothing, parent, false);
            holder = new EmptyHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_activity_joined, parent, false);
            holder = new Holder(view);//创建ViewHolder
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows are skipped; real rows index the list, which is non-empty whenever a
        // Holder is created.
        if (holder instanceof Holder) {
            //有数据界面
            ShopActivityJoinedRecordResponse.ResultBean.DataBean.ParticipateListBean participateListBean=nsTicketList.get(position);

            String gravatar = participateListBean.getGravatar();
            String userName = participateListBean.getUserName();
            String participateTime = participateListBean.getParticipateTime();

            // The placeholder image shows while the avatar loads; the round shape comes from the
            // CircleImageView target, not from Glide.
            Glide.with(context).load(gravatar).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((Holder) holder).mUserGravatar);
            ((Holder) holder).mTvUserPhone.setText(userName);
            ((Holder) holder).mTvUseJoinedTime.setText(participateTime);
        }

    }

    /**
     * Holds the avatar view, the text view that receives the user name, and the join-time text
     * view.
     */
    class Holder extends RecyclerView.ViewHolder {

        private CircleImageView mUserGravatar;
        private TextView mTvUserPhone;
        private TextView mTvUseJoinedTime;

        public Holder(View itemView) {
            super(itemView);

            // The generic findViewById infers each field's type, so no casts are needed.
            mUserGravatar = itemView.findViewById(R.id.iv_user_gravatar);
            mTvUserPhone = itemView.findViewById(R.id.tv_user_phone);
            mTvUseJoinedTime = itemView.findViewById(R.id.tv_user_joined_time);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so that the placeholder row shows, matching
        // getItemViewType.
        if (nsTicketList == null || nsTicketList.size() == 0) {
            //返回类型判断，如果为0 则item数量为1
            return 1;
        }
        return nsTicketList == null ? 0 : nsTicketList.size();
    }
}
