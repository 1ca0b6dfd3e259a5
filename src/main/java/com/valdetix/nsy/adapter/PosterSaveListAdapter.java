/*
 * Lists saved parcel records in a RecyclerView. Each row is a swipeable item showing receiver,
 * phone, pickup code and status, village, courier, count and save time. A null or empty list
 * appears as one placeholder row, and the count and view-type methods share the same non-empty
 * test to keep that consistent. Each row's delete area passes the tap and the bound position to
 * the registered listener, and binding closes the swipe so a recycled row starts shut.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PosterSaveListResponse;

import java.util.List;

public class PosterSaveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "PosterSaveListAdapter";
    private Context context;
    /**
     * May be null, in which case it is treated like an empty list.
     */
    private List<PosterSaveListResponse.ResultBean.DataBean.ListBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public PosterSaveListAdapter(Context context, List<PosterSaveListResponse.ResultBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference without notifying, so callers must refresh the adapter themselves.
     */
    public void setList(List<PosterSaveListResponse.ResultBean.DataBean.ListBean> list) {
        this.list = list;
    }

    private PosterSaveListAdapter.OnItemClickListener mOnItemClickDeleteListener;


    @Override
    public int getItemViewType(int position) {
        // A non-empty list gives a normal row at every position; otherwise the single position
        // shows the placeholder.
        if (list != null && list.size() != 0) {
            return NORMAL_TYPE;
        } else {
            return EMPTY_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_post_save_and_get_is_nothing, parent, false);
            PosterSaveListAdapter.EmptyHolder holder = new PosterSaveListAdapter.EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_poster_save_list, parent, false);
            // Normal rows use the swipeable parcel layout; its delete area sits inside the
            // SwipeLayout found by the holder.
            PosterSaveListAdapter.Holder holder = new PosterSaveListAdapter.Holder(view);
            return holder;
        }

    }

    /**
     * The registered listener receives taps on each row's delete area, not taps on the row body.
     */
    public void setOnItemClickDeleteListener(PosterSaveListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickDeleteListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {


        // Binding fills every text field, colors the status, and wires the delete tap. It then
        // closes the swipe layout, so a recycled row that was swiped open while showing another
        // record starts closed.
        if (holder instanceof Holder) {

            // This holder type exists only when the list is non-empty, so position indexes a real
            // element here.
            final PosterSaveListResponse.ResultBean.DataBean.ListBean listBean = list.get(position);
            final String receiver = listBean.getReceiver();
            final String receiverPhone = listBean.getReceiverPhone();
            final String parcelCode = listBean.getParcelCode();
            final String codeStatus = listBean.getCodeStatus();
            final String codeStatusStr = listBean.getCodeStatusStr();
            final String villageName = listBean.getVillageName();
            final String expressName = listBean.getExpressName();
            final String count = listBean.getCount();
            final String createTime = listBean.getCreateTime();


            ((Holder) holder).mTvUserName.setText(receiver);
            ((Holder) holder).mTvContactPhone.setText(receiverPhone);
            ((Holder) holder).mTvGetCode.setText(parcelCode);
            ((Holder) holder).mTvGetCodeStatus.setText(codeStatusStr);
            // A codeStatus of exactly "1" turns the status text blue, and any other value,
            // including null, uses the other status color. Both branches set a color because
            // recycled rows keep their last one.
            if ("1".equals(codeStatus)) {
                ((Holder) holder).mTvGetCodeStatus.setTextColor(context.getResources().getColor(R.color.actionsheet_blue));
            } else {
                ((Holder) holder).mTvGetCodeStatus.setTextColor(context.getResources().getColor(R.color.post_save_list_bad_status));
            }
            ((Holder) holder).mTvVillageName.setText(villageName);
            ((Holder) holder).mTvPosterCompany.setText(expressName);
            ((Holder) holder).mTvPostNumber.setText(count);
            ((Holder) holder).mTvSaveTime.setText(createTime);

            ((Holder) holder).mLlDelete.setOnClickListener(view -> {
                // Without a listener, tapping delete does nothing. The position is the one
                // captured when this row was bound.
                if (mOnItemClickDeleteListener != null) {
                    mOnItemClickDeleteListener.onItemClick(view, position);
                }
            });

            ((Holder) holder).mSwipeLayout.close();


        }


    }

    @Override
    public int getItemCount() {
        // For example, a list of 5 gives 5 rows, and null or empty gives 1.
        if (list != null && list.size() != 0) {
            return list.size();
        } else {
            return 1;
        }
    }


    /**
     * Holds the swipe container, the eight text fields and the delete area, each found once per
     * inflated row.
     */
    class Holder extends RecyclerView.ViewHolder {

        private SwipeLayout mSwipeLayout;
        private TextView mTvUserName, mTvContactPhone, mTvGetCode, mTvGetCodeStatus, mTvVillageName, mTvPosterCompany, mTvPostNumber, mTvSaveTime;
        private LinearLayout mLlDelete;

        public Holder(View itemView) {
            super(itemView);
            mSwipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layou_move_view);
            // In PullOut mode the hidden view slides in next to the surface as the row is swiped,
            // instead of lying underneath it.
            mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

            mLlDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
            mTvUserName = (TextView) itemView.findViewById(R.id.tv_user_name);
            mTvContactPhone = (TextView) itemView.findViewById(R.id.tv_contact_phone);
            mTvGetCode = (TextView) itemView.findViewById(R.id.tv_get_code);
            mTvGetCodeStatus = (TextView) itemView.findViewById(R.id.tv_get_code_status);
            mTvVillageName = (TextView) itemView.findViewById(R.id.tv_village_name);
            mTvPosterCompany = (TextView) itemView.findViewById(R.id.tv_poster_company);
            mTvPostNumber = (TextView) itemView.findViewById(R.id.tv_post_number);
            mTvSaveTime = (TextView) itemView.findViewById(R.id.tv_save_time);


        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This adapter calls only onItemClick; onItemLongClick is declared but never invoked here.
     */
    public interface OnItemClickListener {
        void onItemLongClick(View v, int position);

        void onItemClick(View v, int position);
    }


}
