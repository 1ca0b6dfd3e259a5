/*
 * Shows the platform home news cards, each with a thumbnail, a title and a subtitle, or a single
 * placeholder card when the content list is null or empty. getItemCount and getItemViewType use
 * the same null-or-empty test, so onCreateViewHolder inflates the placeholder layout only for that
 * one row and the card layout for every real item. onBindViewHolder fills a ViewHolder from the
 * item at its position and forwards taps on the card's outer layout to the listener set through
 * setOnItemClickIntoDetailListener. setList replaces the reference without notifying RecyclerView.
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
import com.valdetix.nsy.model.PlatformHomeResponse;

import java.util.List;

public class PlatformHomeNsHeadNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private Context context;
    /**
     * null is read as empty by the count and type checks.
     */
    private List<PlatformHomeResponse.ResultBean.PlatformHomeBean.ContentListBean> list;

    public PlatformHomeNsHeadNewsAdapter(Context context, List<PlatformHomeResponse.ResultBean.PlatformHomeBean.ContentListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<PlatformHomeResponse.ResultBean.PlatformHomeBean.ContentListBean> list) {
        this.list = list;
    }


    /**
     * Null until setOnItemClickIntoDetailListener is called; clicks check it at tap time.
     */
    private PlatformHomeNsHeadNewsAdapter.OnItemClickListener mOnItemClickIntoDetailListener;

    /**
     * Taps on a card call onItemClick on this listener with the card's bind-time position.
     */
    public void setOnItemClickIntoDetailListener(PlatformHomeNsHeadNewsAdapter.OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list is treated as empty here, as getItemCount does.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == EMPTY_TYPE) { //说明列表为空
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_platform_home_ns_head_news_is_nothing, viewGroup, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_platform_home_ns_head_news_card_view, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Only reached for ViewHolder rows, which are created only while the list has items.
            PlatformHomeResponse.ResultBean.PlatformHomeBean.ContentListBean contentListBean = list.get(position);
            String thumbnailUrl = contentListBean.getThumbnailUrl();
            // The placeholder image shows while the thumbnail loads, so a recycled card does not
            // keep the previous item's picture; dontAnimate drops the fade-in.
            Glide.with(context).load(thumbnailUrl).dontAnimate().placeholder(R.mipmap.placeholder_image).into(((ViewHolder) holder).mImageView);

            // Title and subtitle are set on every bind and overwrite whatever the recycled card
            // showed.
            String title = contentListBean.getTitle();
            ((ViewHolder) holder).mTvHeadNewsName.setText(title);

            String subTitle = contentListBean.getSubTitle();
            ((ViewHolder) holder).mTvNewsIntroduce.setText(subTitle);

            ((ViewHolder) holder).mLlPlatformHomeNsHeadNews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read when the card is tapped, so a listener registered after
                    // binding still gets clicks. The position is the one captured when this card
                    // was bound.
                    if (mOnItemClickIntoDetailListener != null) {
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        //返回数量，如果list未添加数据，或者没有数据，则返回1（显示空视图）
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            // For example, 5 news items give 5 cards.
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
        private LinearLayout mLlPlatformHomeNsHeadNews;
        private ImageView mImageView;
        private TextView mTvHeadNewsName;
        private TextView mTvNewsIntroduce;

        public ViewHolder(View itemView) {
            super(itemView);
            // The outer LinearLayout is the click target wired in onBindViewHolder.
            mLlPlatformHomeNsHeadNews = (LinearLayout) itemView.findViewById(R.id.ll_platform_home_ns_head_news);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            mTvHeadNewsName = (TextView) itemView.findViewById(R.id.tv_head_news_name);
            mTvNewsIntroduce = (TextView) itemView.findViewById(R.id.tv_news_introduce);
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
