/*
 * Lists the personal-center menu entries as icon-and-title rows, falling back to one placeholder
 * row when the menu list is null or empty. getItemCount and getItemViewType share that test, so
 * onCreateViewHolder inflates item_is_nothing for the single EMPTY_TYPE row and
 * item_person_center_function_type otherwise. onBindViewHolder loads each icon URL with Glide
 * using the adapter's Context, sets the menu name, and sends taps on the row's layout to the
 * listener registered by setOnItemClickListener. setList only replaces the reference, so the
 * caller has to notify the adapter afterwards.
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
import com.valdetix.nsy.model.PersonCenterResponse;

import java.util.List;

public class PersonCenterFunctionTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    /**
     * May be null; the count and type checks treat null as empty.
     */
    private List<PersonCenterResponse.ResultBean.DataBean.MenuListBean> list;

    public PersonCenterFunctionTypesAdapter(Context context, List<PersonCenterResponse.ResultBean.DataBean.MenuListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<PersonCenterResponse.ResultBean.DataBean.MenuListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int i) {
        // A null list is treated like an empty one, matching getItemCount's single empty row.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == EMPTY_TYPE) { //说明列表为空
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_is_nothing, viewGroup, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_person_center_function_type, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    /**
     * Can be called before or after binding. Each click reads the field at tap time, so a later
     * call also affects rows already on screen.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof ViewHolder) {
            // Only reached for a ViewHolder, which is created only while the list has items.
            PersonCenterResponse.ResultBean.DataBean.MenuListBean menuListBean = list.get(i);
            String iconUrl = menuListBean.getIconUrl();
            String menuName = menuListBean.getMenuName();

            // Glide uses the Context given to the constructor. dontAnimate skips the fade, so a
            // recycled row swaps icons without a transition.
            Glide.with(context).load(iconUrl).dontAnimate().into(((ViewHolder) viewHolder).mIvType);
            ((ViewHolder) viewHolder).mTvTypeTitle.setText(menuName);

            ((ViewHolder) viewHolder).mRlClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is registered. A new listener replaces the
                    // old one on every bind, so a recycled row reports the position it was last
                    // bound to, not the item it showed before.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, i);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        //返回数量，如果list未添加数据，或者没有数据，则返回1（显示空视图）
        if (list == null || list.size() == 0) {
            // With an empty menu this single row is the EMPTY_TYPE placeholder; with 4 entries the
            // else branch returns 4.
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }
    }

    /**
     * 当RecyclerView中没有数据时显示空视图并且无法点击
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRlClickLayout;
        private ImageView mIvType;
        private TextView mTvTypeTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // rlClickLayout is the view that gets the click listener in onBindViewHolder.
            mRlClickLayout = (RelativeLayout) itemView.findViewById(R.id.rlClickLayout);
            mIvType = (ImageView) itemView.findViewById(R.id.ivType);
            mTvTypeTitle = (TextView) itemView.findViewById(R.id.tvTypeTitle);
        }
    }

    /**
     * 自定义click事件点击接口
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int p);

        void onItemLongClick(View v, int p);
    }
}
