/*
 * Shows community notices in a RecyclerView, one card per notice with an image, title, date and
 * summary, or a single placeholder row when the list is null or empty. getItemCount and
 * getItemViewType apply the same null-or-empty test, so the placeholder sits alone at position 0.
 * onBindViewHolder fills only CommunityNoticeHolder, so the list is never read in that case. Each
 * card's image height is set once, when its holder is created, from the screen width passed
 * through DecimalUtil. Taps on a card go to the listener from setOnItemClickListener, if one is
 * set.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.CommunityNoticeResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 社区公告列表适配器
 */
public class CommunityNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the screen width and image height values written in setIvHeightPxSize.
     */
    private static final String TAG = "CommunityNoticeAdapter";

    //列表样式（通过判断0 判断是正常显示还是为空）
    private static final int EMPTY_TYPE = 1;
    /**
     * The two values only have to differ, because onCreateViewHolder picks the layout by comparing
     * with EMPTY_TYPE alone.
     */
    private static final int NORMAL_TYPE = 2;

    /**
     * Used for the Glide requests and for reading the screen width, and kept for the adapter's
     * lifetime.
     */
    private Context context;
    private List<CommunityNoticeResponse.ResultBean.CommunityNoticeBean> list;

    public CommunityNoticeAdapter(Context context, List<CommunityNoticeResponse.ResultBean.CommunityNoticeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter before the rows reflect the
     * new list. Passing null or an empty list switches to the single placeholder row.
     */
    public void setList(List<CommunityNoticeResponse.ResultBean.CommunityNoticeBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on the list rather than the position: either every row is a notice or the one
        // placeholder row is shown.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so an EmptyHolder is created only while the list is
        // null or empty.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_notice_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_notice, parent, false);
            return new CommunityNoticeHolder(view);
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view, int position);
        void onItemClick(View view, int position);
    }

    /**
     * Null until set, and taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check skips the placeholder row, so list.get is reached only when the
        // list has elements.
        if (holder instanceof CommunityNoticeHolder) {
            CommunityNoticeResponse.ResultBean.CommunityNoticeBean bean = list.get(position);
            //设置数据
            String image = bean.getImage();//图片
            String title = bean.getTitle();//标题
            String createdDate = bean.getCreatedDate();//时间
            String summary = bean.getSummary();//摘要

            //这样就可以在设置图片的时候设置属性
            DrawableRequestBuilder<String> thumbnail = Glide.with(context)
                    //图片路径
                    .load(image)
                    //设置等待显示的图片
                    .placeholder(R.mipmap.placeholder_image);
            //将设置的内容添加到控件上
            thumbnail.into(((CommunityNoticeHolder) holder).mIvCommunityNotice);
            ((CommunityNoticeHolder) holder).mTvNoticeTitle.setText(title);
            ((CommunityNoticeHolder) holder).mTvNoticeOrderTime.setText(createdDate);
            ((CommunityNoticeHolder) holder).mTvNoticeSummary.setText(summary);

            ((CommunityNoticeHolder) holder).mRlCommunicationNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value from this bind, captured by the listener; binding the
                    // row again installs a new listener with the new position.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One row is reported for a null or empty list so the placeholder layout can appear;
        // otherwise there is one row per notice.
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            if (list == null) {
                return 0;
            }
            return list.size();
        }
    }

    class CommunityNoticeHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRlCommunicationNotice;//社区公告和house点击整体item
        private ImageView mIvCommunityNotice;//图片
        private TextView mTvNoticeTitle;//标题
        private TextView mTvNoticeOrderTime;//时间
        private TextView mTvNoticeSummary;//摘要

        /**
         * The views are looked up and the image is sized here, so the height is computed once per
         * holder rather than on every bind.
         */
        public CommunityNoticeHolder(View itemView) {
            super(itemView);

            mRlCommunicationNotice= itemView.findViewById(R.id.rl_communication_notice);
            mIvCommunityNotice = itemView.findViewById(R.id.iv_community_notice);

            setIvHeightPxSize(mIvCommunityNotice);

            mTvNoticeTitle = itemView.findViewById(R.id.tv_notice_title);
            mTvNoticeOrderTime = itemView.findViewById(R.id.tv_notice_order_time);
            mTvNoticeSummary = itemView.findViewById(R.id.tv_notice_summary);
        }

    }

    /**
     * 根据屏幕大小拿到的高度
     * @param iv
     */
    protected void setIvHeightPxSize(ImageView iv) {
        //根据屏幕大小拿到的高度
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(context);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);
        // The screen width in pixels is turned into a BigDecimal through its decimal string and
        // passed to DecimalUtil.average with the constant "2.34". formart2 then shapes that result
        // before it becomes the height.
        BigDecimal average = DecimalUtil.average(new BigDecimal(String.valueOf(screenWidthPxSize)), "2.34");
        BigDecimal bigDecimal = DecimalUtil.formart2(average);
        String heightPxSize = bigDecimal.toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);

        // Copies the current width and height into LinearLayout params. The cast on the next line
        // selects the MarginLayoutParams constructor.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(iv.getLayoutParams());
        LinearLayout.LayoutParams newLinearParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) linearParams);
        // Width fills the parent while height is the computed pixel value, so the image height
        // follows the screen width rather than the image content.
        newLinearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Integer.parseInt accepts only a whole-number string, so this depends on the BigDecimal
        // from formart2 printing without a fraction or exponent.
        newLinearParams.height = Integer.parseInt(heightPxSize);
        iv.setLayoutParams(newLinearParams);

    }

    /**
     * Holds the placeholder layout and needs no fields, because onBindViewHolder leaves it
     * untouched.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

}
