/*
 * Shows a list of hot activities in a RecyclerView, one card per entry with an image, title,
 * subtitle and heat text. When the list is null or empty, it shows a single placeholder row
 * instead. getItemCount and getItemViewType both look only at whether the list has data, and
 * onCreateViewHolder picks the layout from that type. onBindViewHolder fills only data rows and
 * attaches a click handler that reports the row position to the listener set through
 * setOnItemClickGoToDetailListener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.NiceSportsDataResponse;

import java.util.List;

public class NiceSportsHotActivityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned by getItemViewType whenever the list is null or empty; onCreateViewHolder then
     * inflates the placeholder layout.
     */
    private static final int EMPTY_TYPE = 1;  //当偶然没有数据的时候拿来占位的
    private static final int NORMAL_TYPE = 2;  //  普通布局

    private static final String TAG = "NiceSportsHotActivityListAdapter";
    private Context context;
    /**
     * May be null; setList replaces it, and the count, type and bind methods all read it.
     */
    private List<NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean.ActivityGroupListBean> list;


    public NiceSportsHotActivityListAdapter(Context context, List<NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean.ActivityGroupListBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Only swaps the reference and does not notify, so the caller must call a notify method
     * afterwards for RecyclerView to re-query the count and types.
     */
    public void setList(List<NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean.ActivityGroupListBean> list) {
        this.list = list;
    }

    /**
     * The type ignores position, so with data every row is NORMAL_TYPE and with no data the single
     * row is EMPTY_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        //没数据展示返回1
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }

        //有数据展示返回2
        return NORMAL_TYPE;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        //没数据展示返回1
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        //有数据展示返回2
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_sports_hot_activity, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // EmptyHolder rows skip this block because the placeholder layout has nothing to fill.
        if (holder instanceof ViewHolder) {
            //根据position 的值去获取每个item的值
            NiceSportsDataResponse.ResultBean.DataBean.ActivityGroupBean.ActivityGroupListBean activityGroupListBean = list.get(position);
            String imageUrl = activityGroupListBean.getImageUrl();
            String title = activityGroupListBean.getTitle();
            String subTitle = activityGroupListBean.getSubTitle();
            String hotStr = activityGroupListBean.getHotStr();


            //把值设置到布局上
            ((ViewHolder) holder).mTvTitle.setText(title);
            ((ViewHolder) holder).mTvDesc.setText(subTitle);
            ((ViewHolder) holder).mTvNumber.setText(hotStr);
            // Glide is tied to the adapter's context; the placeholder icon shows until the image
            // loads, and dontAnimate turns off the fade-in.
            Glide.with(context).load(imageUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into((((ViewHolder) holder).mIvImg));


            //点击条目时把位置回调给监听器
           ((ViewHolder) holder).mLlClick.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Clicks do nothing until setOnItemClickGoToDetailListener has been called.
                   if (mOnItemClickGoToDetailListener != null) {
                       mOnItemClickGoToDetailListener.onItemClick(view, position);
                   }
               }
           });
        }
    }


    //第三步:定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    //第四步:定义一个全局的接口变量
    private OnItemClickListener mOnItemClickGoToDetailListener;

    //第五步:把内部类的用户传递进来的点击事件监听器存放到全局的接口变量中
    public void setOnItemClickGoToDetailListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickGoToDetailListener = onItemClickListener;
    }


    //告诉RecyclerView 需要展示的条目数
    @Override
    public int getItemCount() {
        // For example, a null or empty list gives 1, the placeholder row, while a list of 3 gives
        // 3 data rows.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }

    }


    ///1.定义一个ViewHolder,内部有什么东东就初始化什么东东
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLlClick;
        private ImageView mIvImg;
        private TextView mTvTitle;
        private TextView mTvDesc;
        private TextView mTvNumber;


        //2.把所有的私有化变量进行初始化并绑定
        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_nice_sports_hot_activity, and each cast must match the
            // view type declared there.
            mLlClick = ((LinearLayout) itemView.findViewById(R.id.ll_click));
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_img);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_hot_activity_title);
            mTvDesc = (TextView) itemView.findViewById(R.id.tv_hot_activity_desc);

            mTvNumber = (TextView) itemView.findViewById(R.id.tv_hot_activity_number);

        }
    }

    ///1.定义一个EmptyHolder,内部有什么东东就初始化什么东东
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

}
