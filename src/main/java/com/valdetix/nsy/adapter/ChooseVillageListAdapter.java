/*
 * Lists village names for selection, or one placeholder row when the list is null or empty.
 * Counting, typing and view creation all share the same emptiness test, and the placeholder holder
 * is never bound. Each data row shows a name, and its whole layout forwards taps, together with
 * the bound position, to the listener set through setOnItemClickChooseVillageListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetix.nsy.R;
import com.valdetix.nsy.model.VillageListResponse;

import java.util.List;

//选择小区列表的适配器
public class ChooseVillageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * May be null; both null and empty lead to the single placeholder row.
     */
    private List<VillageListResponse.ResultBean.VillageBean> villageList;
    //为了把空态和正常态使用adapter区分开使用的静态常量
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public ChooseVillageListAdapter(Context context, List<VillageListResponse.ResultBean.VillageBean> villageList) {
        this.context = context;
        this.villageList = villageList;
    }

    /**
     * Swaps only the reference, so the caller has to notify the adapter afterwards for the list to
     * redraw.
     */
    public void setList(List<VillageListResponse.ResultBean.VillageBean> villageList) {
        this.villageList = villageList;
    }

    /**
     * The type depends only on whether the list has entries: a null or empty list gives EMPTY_TYPE
     * for the one placeholder row, and otherwise every row is NORMAL_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        int viewTypePosition;
        //Mark 由于这里数组只有一个所以不用判断 位置，只需要返回相关的item的类型即可

        //返回数组的长度如果为0的话那就展示空态视图，如果不为零那就正常展示
        if (villageList == null || villageList.size() == 0) {
            viewTypePosition = EMPTY_TYPE;
        } else {
            viewTypePosition = NORMAL_TYPE;
        }

        return viewTypePosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == EMPTY_TYPE) {
            //Mark 由于这里数组只有一个所以不用判断 位置，只需要返回相关的item的类型即可
            View empty = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_choose_village_is_nothing, viewGroup, false);
            return new EmptyHolder(empty);//返回空态的视图布局
        } else {
            //正常的视图
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_village, viewGroup, false);
            return new ChooseVillageHolder(view);
        }
    }

    /**
     * Null until set; while it is null, taps are ignored.
     */
    private OnItemClickListener mOnItemClickChooseVillageListener;//点击事件接口实现的属性值

    public void setOnItemClickChooseVillageListener(OnItemClickListener onItemClickListener) {
        mOnItemClickChooseVillageListener = onItemClickListener;
    }

    /**
     * An EmptyHolder fails the instanceof test and is never bound, so villageList is indexed only
     * when it has at least one entry.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        /**
         * 依照viewholder判断 展示哪种viewholder
         */
        if(viewHolder instanceof ChooseVillageHolder) {
            String villageName = villageList.get(i).getVillageName();//小区的名字

            ((ChooseVillageHolder)viewHolder).mTvVillageName.setText(villageName);


            //设置点击事件
            ((ChooseVillageHolder)viewHolder).mRlChooseVillage.setOnClickListener(new View.OnClickListener() {
                // The index i is captured when the row is bound and is what the listener receives.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickChooseVillageListener != null) {
                        mOnItemClickChooseVillageListener.onItemClick(v, i);
                    }

                }
            });
        }

    }

    /**
     * Returns 1 for a null or empty list so the placeholder shows; five villages give five rows.
     */
    @Override
    public int getItemCount() {
        if (villageList == null || villageList.size() == 0) {//如果为空或者数组长度为0那么就默认为1
            return 1;
        }
        return villageList == null ? 0 : villageList.size();
    }

    /**
     * 正常展示的viewholder
     */
    class ChooseVillageHolder extends RecyclerView.ViewHolder {
        //选择小区的名字
        private TextView mTvVillageName;

        //整个选中小区布局做点击事件监听
        private RelativeLayout mRlChooseVillage;

        /**
         * The views are looked up once here, so each bind only sets text and a listener.
         */
        public ChooseVillageHolder(@NonNull View itemView) {
            super(itemView);
            //整个选中小区布局做点击事件监听
            mRlChooseVillage = (RelativeLayout) itemView.findViewById(R.id.rl_choose_village);
            //选择小区的名字
            mTvVillageName = (TextView) itemView.findViewById(R.id.tv_village_name);
        }
    }

    /**
     * 空态展示的viewholder
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }
}
