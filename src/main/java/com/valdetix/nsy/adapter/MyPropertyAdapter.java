/*
 * Lists the properties bound to the user in a RecyclerView with swipe rows, or one placeholder row
 * when the list is null or empty. getItemCount and getItemViewType read the same list, so the
 * placeholder is then the only row and onBindViewHolder skips it. Each bound row shows the
 * community name and the owner name. Taps on the row body go to the detail listener and taps on
 * the delete view go to the delete listener, each with the row position. The row also closes its
 * swipe on every bind.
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
import com.valdetix.nsy.model.GetUserBinderPropertyResponse;

import java.util.List;

/**
 * 我的物业列表适配器
 */

public class MyPropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null and empty both yield the placeholder row.
     */
    private List<GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean> propertyList;
    private Context context;

    private static final int EMPTY_TYPE = 1;//没有数据的状态码
    private static final int NORMAL_TYPE = 2;//正常的列表信息

    public MyPropertyAdapter(Context context, List<GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean> propertyList) {
        this.context = context;
        this.propertyList = propertyList;
    }

    /**
     * Only replaces the reference; a notify call is needed before new rows appear.
     */
    public void setList(List<GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean> list) {
        this.propertyList = list;
    }

    /**
     * Position is ignored; the type follows the whole list.
     */
    @Override
    public int getItemViewType(int position) {
        if (propertyList == null || propertyList.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    /**
     * Any type besides EMPTY_TYPE gets the swipe row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_property_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_property, parent, false);
            return new MyPropertyHolder(view);
        }
    }

    //点击整个条目进入详情界面的事件
    private OnItemClickListener mOnItemClickIntoDetailListener;
    //点击删除绑定物业的事件
    private OnItemClickListener mOnItemClickDeleteListener;

    /**
     * 点击条目进入详情界面的监听接口
     */
    public interface OnItemClickListener {
        /**
         * position is the list index that was bound to the row when its tap listener was set.
         */
        void onItemClick(View view, int position);
        void onItemLongClick(View v, int position);
    }

    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickIntoDetailListener = onItemClickListener;
    }

    /**
     * Sets the listener for taps on the row's delete view.
     */
    public void setOnItemClickDelteListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickDeleteListener = onItemClickListener;
    }


    /**
     * Row holders are recycled, so the swipe is closed at the end of each bind; otherwise a row
     * left swiped open would come back open for a different property.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof MyPropertyHolder) {

            // The index is in range because row holders are created only when the list is
            // non-empty and the count equals its size.
            GetUserBinderPropertyResponse.ResultBean.UserBinderPropertyBean userBinderPropertyBean = propertyList.get(position);
            String name = userBinderPropertyBean.getName();//小区名字
            boolean def = userBinderPropertyBean.isIsDefault();
            String realName = userBinderPropertyBean.getRealName();

            ((MyPropertyHolder) holder).mTvPropertyName.setText(name);//小区名称
            ((MyPropertyHolder) holder).mTvOwnerName.setText("业主："+realName);//业主名字

            //设置进入详情
            ((MyPropertyHolder) holder).mLlMyProperty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time; without one, the tap is dropped.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });

            //设置删除绑定物业
            ((MyPropertyHolder) holder).mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete listener receives the position captured when this row was last
                    // bound.
                    if (mOnItemClickDeleteListener != null) {
                        mOnItemClickDeleteListener.onItemClick(v, position);
                    }
                }
            });

            ((MyPropertyHolder) holder).mSwipeLayout.close(true);


        }
    }

    /**
     * 1 for the placeholder when the list is null or empty, otherwise the list size; for example,
     * 2 properties give 2 rows.
     */
    @Override
    public int getItemCount() {
        return propertyList == null || propertyList.size() == 0 ? 1 : propertyList == null ? 0 : propertyList.size();

    }


    /**
     * 正常状态下的试图
     */
    class MyPropertyHolder extends RecyclerView.ViewHolder {

        /**
         * Swipe container closed on every bind.
         */
        private SwipeLayout mSwipeLayout;//侧滑删除控件对象
        private TextView mTvPropertyName, mTvOwnerName;//物业名称、业主名称

        private LinearLayout mLlMyProperty;//我的物业
        private LinearLayout mLlDelete;//删除

        /**
         * Views resolved once per holder and reused on each rebind.
         */
        public MyPropertyHolder(View itemView) {
            super(itemView);

            mSwipeLayout = itemView.findViewById(R.id.swipe_layou_move_view);//移动条目视图
            mTvPropertyName =itemView.findViewById(R.id.tv_property_name);//物业名称
            mTvOwnerName =itemView.findViewById(R.id.tv_owner_name);//业主名称

            mLlMyProperty = itemView.findViewById(R.id.ll_my_property);//条目
            mLlDelete = itemView.findViewById(R.id.ll_delete);//绑定物业删除
        }

    }

    /**
     * 没有数据时的视图
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Placeholder holder with no views to fill.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
