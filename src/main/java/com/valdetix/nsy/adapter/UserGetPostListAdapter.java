/*
 * Shows a list of parcels from a UserGetPostListResponse in a RecyclerView, or a single
 * placeholder row when that list is null or empty. getItemCount and getItemViewType both treat
 * null and empty the same way, so exactly one EMPTY_TYPE row appears in that case.
 * onCreateViewHolder inflates the layout that matches the type, and onBindViewHolder fills in
 * parcel rows only. A tap on a row's confirm view is passed to the listener registered through
 * setOnItemClickGetPostListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.UserGetPostListResponse;

import java.util.List;

/*
 * 快递列表适配器
 */

public class UserGetPostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; the only rule is that they
     * differ.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private static final String TAG = "UserGetPostListAdapter";

    private Context context;
    /**
     * May be null; every read except onBindViewHolder's list.get guards against null.
     */
    private List<UserGetPostListResponse.ResultBean.DataBean.ListBean> list;

    public UserGetPostListAdapter(Context context, List<UserGetPostListResponse.ResultBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Only swaps the reference and does not tell RecyclerView, so the caller has to request a
     * refresh for the new rows to appear.
     */
    public void setList(List<UserGetPostListResponse.ResultBean.DataBean.ListBean> list) {
        this.list = list;

    }


    @Override
    public int getItemViewType(int position) {
        // Position is ignored: every row gets the same type, EMPTY_TYPE when the list is null or
        // empty and NORMAL_TYPE otherwise.
        int realCount = list == null ? 0 : list.size();
        if (realCount == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // An EmptyHolder is only created when getItemCount reported the single placeholder row.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_save_and_get_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_get_post_list, parent, false);
            return new Holder(view);
        }

    }


    //item的点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Stays null until a setter call, and the click handler checks for that, so a tap before
     * registration does nothing.
     */
    private OnItemClickListener mOnItemClickGetPostListener;

    public void setOnItemClickGetPostListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickGetPostListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof Holder) {
            // Holder rows exist only when the list is non-empty, so position is a valid index into
            // list here.
            UserGetPostListResponse.ResultBean.DataBean.ListBean bean = list.get(position);
            String userName = bean.getReceiver();//   收件人姓名
            String userPhone = bean.getReceiverPhone();//  收件人电话
            String getCode = bean.getParcelCode();//  取件码
            String village = bean.getVillageName();//    村庄
            String companyName = bean.getExpressName();//  快递公司名称
            // The count arrives as a String and is shown unchanged.
            String postNumber = bean.getCount();//    快递数量
            String saveTime = bean.getCreateTime();//   入库时间

            ((Holder) holder).mTvUserName.setText(userName);
            ((Holder) holder).mTvContactPhone.setText(userPhone);
            ((Holder) holder).mTvGetCode.setText(getCode);
            ((Holder) holder).mTvVillageName.setText(village);
            ((Holder) holder).mTvPosterCompany.setText(companyName);
            ((Holder) holder).mTvPostNumber.setText(postNumber);
            ((Holder) holder).mTvSaveTime.setText(saveTime);

            ((Holder) holder).mTvEnsureGetPost.setOnClickListener(v -> {
                // Reads the field when the tap happens, so a listener registered after binding
                // still receives clicks.
                if (mOnItemClickGetPostListener != null) {
                    // Passes the position captured when this row was bound.
                    mOnItemClickGetPostListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // When the list is null or empty, one row is reported so the empty placeholder shows;
        // getItemViewType then returns EMPTY_TYPE, which counts a null list as empty too.
        if (list == null || list.size() == 0) {
            return 1;
        }
        // Reached only with a non-empty list, so this returns the list size.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the parcel row's views once, so binding does not call findViewById again.
     */
    class Holder extends RecyclerView.ViewHolder {

        private TextView mTvUserName;///收件人姓名
        private TextView mTvContactPhone;//   联系电话
        private TextView mTvGetCode;//  取件码
        private TextView mTvVillageName;//  村名
        private TextView mTvPosterCompany;//    快递公司
        private TextView mTvPostNumber;//  快递数量
        private TextView mTvSaveTime;   //入库时间
        private TextView mTvEnsureGetPost;  // 确认取件button


        public Holder(View itemView) {
            super(itemView);

            mTvUserName = itemView.findViewById(R.id.tv_user_name);///收件人姓名
            mTvContactPhone = itemView.findViewById(R.id.tv_contact_phone);//   联系电话
            mTvGetCode = itemView.findViewById(R.id.tv_get_code);//  取件码
            mTvVillageName = itemView.findViewById(R.id.tv_village_name);//  村名
            mTvPosterCompany = itemView.findViewById(R.id.tv_poster_company);//    快递公司
            mTvPostNumber = itemView.findViewById(R.id.tv_post_number);//  快递数量
            mTvSaveTime = itemView.findViewById(R.id.tv_save_time);   //入库时间
            mTvEnsureGetPost = itemView.findViewById(R.id.tv_ensure_get_post);  // 确认取件button
        }
    }


    /**
     * The placeholder layout has nothing to bind, so this holder only wraps the inflated view.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }

    }

}
