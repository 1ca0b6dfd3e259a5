/*
 * Feeds a RecyclerView with work-guide entries, each shown as an image, title, creation date and
 * summary, or with a single placeholder row when the list is null or empty. getItemCount,
 * getItemViewType and onCreateViewHolder agree on that empty case: they report one item, mark it
 * EMPTY_TYPE and inflate the empty layout, so onBindViewHolder reads the list only for normal
 * rows. Each normal holder resizes its image once at creation through setIvHeightPxSize, which
 * needs the context passed to the constructor. Row clicks go to an optional OnItemClickListener
 * together with the bound position.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.WorkGuideResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;

import java.math.BigDecimal;
import java.util.List;

public class WorkGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<WorkGuideResponse.ResultBean.WorkGuideBean> list;
    /**
     * View type for the single placeholder row shown when there is no data; it must differ from
     * NORMAL_TYPE because onCreateViewHolder branches on it.
     */
    private static final int EMPTY_TYPE = 1;//判断是否有item的标识
    private static final int NORMAL_TYPE = 2;//判断不是Empty的标识
    /**
     * Optional; when null, clicks are ignored, because onClick checks it each time it fires, so it
     * may be set before or after binding.
     */
    private OnItemClickListener mOnItemClickListener;
    private static final String TAG = "WorkGuideAdapter";


    public WorkGuideAdapter(Context context, List<WorkGuideResponse.ResultBean.WorkGuideBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference; the RecyclerView redraws only after the caller makes a notify call
     * on this adapter.
     */
    public void setList(List<WorkGuideResponse.ResultBean.WorkGuideBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Null and empty are treated alike, matching getItemCount, which reports one row in both
        // cases so the placeholder is shown.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_guide_is_nothing, parent, false);
            EmptyHolder mEmptyHolder = new EmptyHolder(v);//这里返回空白的布局
            return mEmptyHolder;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_guide, parent, false);
            WorkGuideHolder mWorkGuideHolder = new WorkGuideHolder(v);//这里返回正常的布局
            return mWorkGuideHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The empty holder is skipped here, which keeps list.get from ever running on a null or
        // empty list.
        if (holder instanceof WorkGuideHolder) {
            WorkGuideResponse.ResultBean.WorkGuideBean workGuideBean = list.get(position);
            String image = workGuideBean.getImage();
            String title = workGuideBean.getTitle();
            String dateTime = workGuideBean.getCreatedDate();
            String summary = workGuideBean.getSummary();

            Glide.with(context).load(image).placeholder(R.mipmap.placeholder_image).into(((WorkGuideHolder) holder).mIvCommunityNotice);//图片URL
            ((WorkGuideHolder) holder).mTvNoticeTitle.setText(title);//文章标题
            ((WorkGuideHolder) holder).mTvNoticeOrderTime.setText(dateTime);//时间
            ((WorkGuideHolder) holder).mTvNoticeSummary.setText(summary);//摘要内容

            ((WorkGuideHolder) holder).mRlCommunicationNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Reports the position captured at bind time, not the holder's current
                        // adapter position, so the value holds only until items move without a
                        // rebind.
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row exists; with 3 entries it
        // returns 3.
        if (list == null || list.size() == 0)
            return 1;
        // list is known to be non-null here, so this null check never yields 0.
        int count = (list == null ? 0 : list.size());
        return count;
    }

    //小区公告的布局
    class WorkGuideHolder extends RecyclerView.ViewHolder {
        //小区公告
        private RelativeLayout mRlCommunicationNotice;
        //小区公告左侧的图片
        private ImageView mIvCommunityNotice;
        //公告 右侧的标题
        private TextView mTvNoticeTitle;
        //小区公告右侧的时间
        private TextView mTvNoticeOrderTime;
        //小区公告右侧的摘要
        private TextView mTvNoticeSummary;

        public WorkGuideHolder(@NonNull View itemView) {
            // Sizing runs once per holder creation, not on every bind, because every row uses the
            // same screen-based height.
            super(itemView);
            //小区公告
            mRlCommunicationNotice = (RelativeLayout) itemView.findViewById(R.id.rl_communication_notice);
            //小区公告左侧的图片
            mIvCommunityNotice = (ImageView) itemView.findViewById(R.id.iv_community_notice);
            //设置图片的高度
            setIvHeightPxSize(mIvCommunityNotice);
            //公告 右侧的标题
            mTvNoticeTitle = (TextView) itemView.findViewById(R.id.tv_notice_title);
            //小区公告右侧的时间
            mTvNoticeOrderTime = (TextView) itemView.findViewById(R.id.tv_notice_order_time);
            //小区公告右侧的摘要
            mTvNoticeSummary = (TextView) itemView.findViewById(R.id.tv_notice_summary);
        }
    }

    //空白的布局
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //接口定义
    public interface OnItemClickListener {
        void onItemClick(View view, int position);//单击事件

        /**
         * Declared for long presses, but this adapter only ever calls onItemClick and attaches no
         * long-click listener.
         */
        void onItemLongClick(View view, int position);//长按事件
    }

    //设置图片宽高
    protected void setIvHeightPxSize(ImageView ivCommunityNotice) {
        //获取屏幕的宽 Px像素
        int widthPxSize = ScreenSizeUtils.getScreenWidth(context);
        // The height is derived from the screen width in pixels and the 2.34 width-to-height
        // ratio, using the BigDecimal steps DecimalUtil.average and formart2.
        Log.i(TAG, "screenWidthPxSize" + widthPxSize);

        String strBigDecimal = String.valueOf(widthPxSize);//屏幕的宽
        String strBigDecimal1 = "2.34";//图片的宽高比
        BigDecimal mBigDecimal = DecimalUtil.average(new BigDecimal(strBigDecimal), strBigDecimal1);
        BigDecimal mBigDecimal1 = DecimalUtil.formart2(mBigDecimal);
        //将BigDecimal类型的转为String 类型
        String heightPxSize = mBigDecimal1.toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);
        //先拿到图片控件的参数（默认参数）
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ivCommunityNotice.getLayoutParams());

        //new 出来一个新的 LayoutParams
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) mLayoutParams);
        //宽
        layoutParams.width = -1;
        //高
        layoutParams.height = Integer.parseInt(heightPxSize);
        // Applying the new params triggers a relayout of the image at the computed height.
        ivCommunityNotice.setLayoutParams(layoutParams);
    }

}
