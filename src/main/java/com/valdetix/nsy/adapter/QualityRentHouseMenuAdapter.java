/*
 * Fills a RecyclerView with menu entries, each an icon loaded by Glide and a name, or a single
 * placeholder row when the list is null or empty. getItemCount and getItemViewType share that
 * null-or-empty test, which decides whether onCreateViewHolder builds the placeholder EmptyHolder
 * or an icon-and-name ViewHolder. Only ViewHolder rows are bound, and a tap on the icon reports
 * the clicked view and its bound position to the listener set through setOnItemClickListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.RentAndSellHouseHomeDataResponse;

import java.util.List;

public class QualityRentHouseMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null; setList swaps it without notifying the adapter, so the caller has to trigger a
     * rebind.
     */
    private List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> list;

    //列表是否为空
    private static final int EMPTY_TYPE = 1;  //列表为空这种情况
    private static final int NORMAL_TYPE =2;    //列表正常

    private OnItemClickListener mOnItemClickListener;

    public QualityRentHouseMenuAdapter(Context context, List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> list) {
        this.context = context;
        this.list = list;

    }

    public void setList(List<RentAndSellHouseHomeDataResponse.ResultBean.DataBean.MenuListBean> list){
        this.list = list;
    }

    // Listener stuff
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * 控制2种类型
     */
    @Override
    public int getItemViewType(int position) {
        // Matches the getItemCount test so that the single placeholder row gets EMPTY_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;  //空
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == EMPTY_TYPE) {
            // 这儿的布局设置了MATCH_PARENT，也就是占了一整行
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality_rent_house_menu_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality_rent_house_gridview_menu, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder needs no data, so list.get is reached only for real menu rows.
        if (holder instanceof ViewHolder) {

            //数据类
            RentAndSellHouseHomeDataResponse.ResultBean.DataBean.MenuListBean bean = list.get(position);
            ((ViewHolder) holder).tvName.setText(bean.getMenuName());
            //图片
            Glide.with(context).load(bean.getIconUrl()).placeholder(R.mipmap.icon_menu_is_nothing).dontAnimate().into(((ViewHolder) holder).ivImg);

            ((ViewHolder) holder).ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Only the icon has this listener, so taps on the name text are not
                        // reported.
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImg;
        public TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on each bind.
            ivImg = (ImageView) itemView.findViewById(R.id.gridview_item_pic);
            tvName = (TextView) itemView.findViewById(R.id.gridview_item_textview);
        }
    }

    /**
     * 空
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
    @Override
    public int getItemCount() {
        // A null or empty list still yields one row, the placeholder; otherwise there is one row
        // per menu bean, for example 8 beans give 8 rows.
        if (list == null ||list.size()==0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }
}
