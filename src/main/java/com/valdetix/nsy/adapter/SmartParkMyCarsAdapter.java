/*
 * Lists a user's parking car plates, with a radio button marking the default plate and a swipe-out
 * delete area, or one placeholder row when the list is null or empty. Three separate listeners of
 * the same interface receive edit, set-default and delete taps, each with the position captured at
 * bind time. The adapter only reports taps and changes neither the list nor any bean. The caller
 * therefore updates the data, calls setList and then notifies the adapter.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.SmartParkMyCarsResponse;

import java.util.List;

public class SmartParkMyCarsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    /**
     * Each of the three listeners is optional; a null one makes its control do nothing.
     */
    private OnItemClickListener mOnItemClickEditListener;
    private OnItemClickListener mOnItemClickSetDefaultCarNumberListener;
    private OnItemClickListener mOnItemClickDeleteCarNumberListener;

    public SmartParkMyCarsAdapter(Context context, List<SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only, without any notify call.
     */
    public void setList(List<SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided by list emptiness alone, so every position gets the same type.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else
            return NORMAL_TYPE;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty layout gets an EmptyHolder, which the bind step ignores.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_park_my_cars_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_park_my_car, parent, false);
        return new Holder(view);
    }

    public void setOnItemClickSetDefaultCarNumberListener(OnItemClickListener onItemClickListener) {
        mOnItemClickSetDefaultCarNumberListener = onItemClickListener;
    }

    /**
     * Registers the listener for the edit text view of each row.
     */
    public void setOnItemClickEditAddressListener(OnItemClickListener onItemClickListener) {
        mOnItemClickEditListener = onItemClickListener;
    }

    public void setOnItemClickDeleteCarNumberListener(OnItemClickListener onItemClickListener) {
        mOnItemClickDeleteCarNumberListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Besides setting texts and listeners, each bind closes the row's SwipeLayout with
        // animation, so a recycled view does not reappear with its delete area pulled out.
        if (holder instanceof Holder) {
            SmartParkMyCarsResponse.ResultBean.SmartParkMyCarBean smartParkMyCarBean =
                    list.get(position);
            String plateNo = smartParkMyCarBean.getPlateNo();
            ((Holder) holder).mTvCarNumber.setText(plateNo);
            // The flag is a Boolean object: true checks the radio, false clears it, and null
            // leaves it as the recycled view had it.
            Boolean aDefault = smartParkMyCarBean.getDefault();
            if (aDefault != null) {
                if (aDefault) {
                    ((Holder) holder).mRbCarNumber.setChecked(true);
                } else {
                    ((Holder) holder).mRbCarNumber.setChecked(false);
                }
            }

            ((Holder) holder).mTvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickEditListener != null) {
                        mOnItemClickEditListener.onItemClick(v, position);
                    }
                }
            });
            ((Holder) holder).mRbCarNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A RadioButton checks itself on click before this runs. The bean is not
                    // updated here, so the next bind shows the bean's own flag again.
                    if (mOnItemClickSetDefaultCarNumberListener != null) {
                        mOnItemClickSetDefaultCarNumberListener.onItemClick(v, position);
                    }
                }
            });
            ((Holder) holder).mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete taps report only the bound position; removing the item and refreshing
                    // is left to the listener.
                    if (mOnItemClickDeleteCarNumberListener != null) {
                        mOnItemClickDeleteCarNumberListener.onItemClick(v, position);
                    }
                }
            });
            ((Holder) holder).mSwipeLayout.close(true);
        }
    }

    @Override
    public int getItemCount() {
        // Example: a null or empty list gives 1 placeholder row, and a list of 2 plates gives 2.
        if ((list == null || list.size() == 0)) {
            // 列表为空时返回1，用于显示占位的空视图
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private TextView mTvCarNumber;
        private TextView mTvEdit;
        private RadioButton mRbCarNumber;
        private SwipeLayout mSwipeLayout;
        private LinearLayout mLlDelete;

        public Holder(View itemView) {
            super(itemView);
            mTvCarNumber = (TextView) itemView.findViewById(R.id.tv_car_number);
            mTvEdit = (TextView) itemView.findViewById(R.id.tv_edit_car_number);
            mRbCarNumber = (RadioButton) itemView.findViewById(R.id.rb_car_number_is_checked);
            mSwipeLayout = (SwipeLayout) itemView.findViewById(R.id.swipe_layou_move_view);
            // The show mode is set once when the holder is created, so every later bind reuses it.
            mSwipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            mLlDelete = (LinearLayout) itemView.findViewById(R.id.ll_delete);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * All three listeners share this interface, so the callback tells which control was tapped
     * only through its view argument.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
