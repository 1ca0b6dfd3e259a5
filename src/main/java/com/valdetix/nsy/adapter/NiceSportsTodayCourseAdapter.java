/*
 * Shows today's courses in a RecyclerView, one row per course with an image, name and description.
 * When there is no data, it shows a single placeholder row. The view type comes only from whether
 * the list has data, and onCreateViewHolder inflates the matching layout. Clicking a data row
 * calls the listener from setOnItemClickSelectedListener, stores the row in selectedPosition and
 * then rebinds every row.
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
import com.valdetix.nsy.model.NiceSportsDataResponse;

import java.util.List;

public class NiceSportsTodayCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;  //当偶然没有数据的时候拿来占位的
    private static final int NORMAL_TYPE = 2;  //  普通布局
    private static final String TAG = "NiceSportsTodayCourseAdapter";
    private Context context;
    /**
     * Public and starts at 0; it changes only in the click handler, and only while a listener is
     * set.
     */
    public int selectedPosition = 0;
    /**
     * May be null; setList replaces it, and the count, type and bind methods all read it.
     */
    private List<NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean.ClassGroupListBean> list;


    public NiceSportsTodayCourseAdapter(Context context, List<NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean.ClassGroupListBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Only swaps the reference and does not notify, so the caller must call a notify method
     * afterwards for RecyclerView to re-query the count and types.
     */
    public void setList(List<NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean.ClassGroupListBean> list) {
        this.list = list;
    }

    /**
     * The type ignores position: every row is NORMAL_TYPE with data, and the single row is
     * EMPTY_TYPE without it.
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

        //无数据视图展示的界面
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_country_ticket_recharge_is_nothing, parent, false);
            EmptyHolder emptyHolder = new EmptyHolder(view);
            return emptyHolder;
        }

        //加载正常需要展示的界面
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nice_sports_today_course, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //有数据视图的界面处理
        if (holder instanceof ViewHolder) {
            //把值设置到布局上
            NiceSportsDataResponse.ResultBean.DataBean.ClassGroupBean.ClassGroupListBean classGroupListBean = list.get(position);
            String title = classGroupListBean.getTitle();
            ((ViewHolder) holder).mTvCourseName.setText(title);

            String subTitle = classGroupListBean.getSubTitle();
            ((ViewHolder) holder).mTvCourseDesc.setText(subTitle);

            String imageUrl = classGroupListBean.getImageUrl();
            // The placeholder icon shows until the image loads, and dontAnimate turns off the
            // fade-in.
            Glide.with(context).load(imageUrl).placeholder(R.mipmap.icon_menu_is_nothing).dontAnimate().into(((ViewHolder) holder).mIvNiceSportToday);


            //点击条目时回调监听器,并记录选中的位置
            ((ViewHolder) holder).mRlCourseBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, a click neither calls anything nor changes
                    // selectedPosition.
                    if (mOnItemClickSelectedListener != null) {
                        mOnItemClickSelectedListener.onItemClick(view, position);
                        // The listener runs before selectedPosition is updated, so during
                        // onItemClick the field still holds the previous selection.
                        selectedPosition = position;
                        // Rebinds every visible row, so changing selectedPosition takes effect in
                        // all of them at once.
                        notifyDataSetChanged();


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
    private OnItemClickListener mOnItemClickSelectedListener;

    //第五步:把内部类的用户传递进来的点击事件监听器存放到全局的接口变量中
    public void setOnItemClickSelectedListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickSelectedListener = onItemClickListener;
    }



    //告诉RecyclerView 需要展示的条目数
    @Override
    public int getItemCount() {
        // For example, a null or empty list gives 1, the placeholder row, while a list of 4 gives
        // 4 data rows.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }

    }


    ///1.定义一个ViewHolder  有数据展示界面,内部有什么东东就初始化什么东东
    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRlCourseBg;
        private ImageView mIvNiceSportToday;
        private TextView mTvCourseName;
        private TextView mTvCourseDesc;

        //2.把所有的私有化变量进行初始化并绑定
        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_nice_sports_today_course, and each cast must match the
            // view type declared there.
            mRlCourseBg = (RelativeLayout) itemView.findViewById(R.id.rl_course_bg);
            mIvNiceSportToday = (ImageView) itemView.findViewById(R.id.iv_nice_sports_today_course);
            mTvCourseName = (TextView) itemView.findViewById(R.id.tv_course_name);
            mTvCourseDesc = (TextView) itemView.findViewById(R.id.tv_course_desc);

        }
    }

    ///1.定义一个EmptyHolder,内部有什么东东就初始化什么东东
    //无数据展示界面 
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }



}
