/*
 * Displays the company center's menu entries as icon-and-title cells, with one item_is_nothing
 * placeholder row when the menu list is null or empty. getItemCount and getItemViewType share that
 * null-or-empty test, which keeps the placeholder at position 0 and out of list lookups. Each bind
 * loads the icon with Glide, sets the title and attaches a click handler that passes the bound
 * position to the listener.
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.CompanyCenterResponse;

import java.util.List;

/**
 * 功能类型列表适配器
 */
public class CompanyCenterFunctionTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //列表样式（通过判断0 判断是正常显示还是为空）
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    private Context context;
    /**
     * Menu entries to show. Null is treated like an empty list.
     */
    private List<CompanyCenterResponse.ResultBean.DataBean.MenuListBean> list;

    public CompanyCenterFunctionTypesAdapter(Context context, List<CompanyCenterResponse.ResultBean.DataBean.MenuListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only, so the caller must notify the adapter for the grid to redraw.
     */
    public void setList(List<CompanyCenterResponse.ResultBean.DataBean.MenuListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The same test as getItemCount, so the single placeholder position always gets
        // EMPTY_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            // Entries use the person center's function type layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_center_function_type, parent, false);
            return new ViewHolder(view);
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, int position);
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder is skipped, so list.get is never called on an empty list.
        if (holder instanceof ViewHolder) {
            CompanyCenterResponse.ResultBean.DataBean.MenuListBean bean = list.get(position);
            //设置数据
            String iconUrl = bean.getIconUrl();//类型图标
            String menuName = bean.getMenuName();//类型标题

            //这样就可以在设置图片的时候设置属性
            DrawableRequestBuilder<String> thumbnail = Glide.with(context)
                    //图片路径
                    .load(iconUrl)
                    //不显示动态图片
                    .dontAnimate();

            //将设置的内容添加到控件上
            thumbnail.into(((ViewHolder) holder).mIvType);

            ((ViewHolder) holder).mTvTypeTitle.setText(menuName);


            ((ViewHolder) holder).mRlClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null) {
                        // Reports the position captured when this row was bound.
                        mOnItemClickListener.onItemClick(v,position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported for the placeholder when there are no entries; otherwise there is
        // one row per entry.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            if (list == null) {
                return 0;
            }
            return list.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRlClickLayout;//类型点击布局
        private ImageView mIvType;//类型图标
        private TextView mTvTypeTitle;//类型标题

        /**
         * The views are looked up once per holder, so binds only set their contents.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mRlClickLayout = itemView.findViewById(R.id.rlClickLayout);
            mIvType = itemView.findViewById(R.id.ivType);
            mTvTypeTitle = itemView.findViewById(R.id.tvTypeTitle);
        }

    }

    /**
     * The placeholder row needs no view references.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }


}
