/*
 * Shows a product's review list in a RecyclerView, with one placeholder row when the list is null
 * or empty. Count and view type are both decided from the list alone, so either every row is a
 * review of TYPE or there is exactly one EmptyHolder row. Binding a review fills the avatar
 * through Glide, user name, date, a star rating and a score label parsed from the score string.
 * The review text and a prefixed customer-service reply are shown only when they hold non-blank
 * text. No click handling is wired in this adapter.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.GoodsDetailAllCommentListResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class GoodsAllCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read by the count, type and bind methods; null and empty both produce the single placeholder
     * row.
     */
    private List<GoodsDetailAllCommentListResponse.ResultBean.GoodsDetailAllCommentBean> list = null;
    private static final int EMPTY_TYPE = 1;
    private static final int TYPE = 2;

    public GoodsAllCommentAdapter(Context context, List<GoodsDetailAllCommentListResponse.ResultBean.GoodsDetailAllCommentBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference without notifying the RecyclerView; the caller has to trigger a
     * refresh.
     */
    public void setList(List<GoodsDetailAllCommentListResponse.ResultBean.GoodsDetailAllCommentBean> list) {
        this.list = list;
    }

    /**
     * 重写方法，根据position返回类型
     */
    @Override
    public int getItemViewType(int position) {
        // Same type for every position: TYPE whenever the list has entries, EMPTY_TYPE for the
        // lone row of an empty or null list.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return TYPE;
        }
    }

    /**
     * 返回不同的子布局（item的布局）
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other type inflates the full review row.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_goods_all_comment_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_all_comment, parent, false);

        return new ViewHolder(view);
    }

    /**
     * ViewHolder中的view赋值数据
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only review rows are bound; list.get is safe here because a ViewHolder exists only when
        // the list has entries.
        if (holder instanceof ViewHolder) {
            GoodsDetailAllCommentListResponse.ResultBean.GoodsDetailAllCommentBean goodsBean = list.get(position);
            String gravatar = goodsBean.getGravatar();//头像
            String userName = goodsBean.getUserName();//用户名
            String createdDate = goodsBean.getCreatedDate();//日期
            String score = goodsBean.getScore();//分数
            String reviewText = goodsBean.getReviewText();//文字评论
            String replyText = goodsBean.getReplyText();//客服回复

            // Falls back to the default avatar while the image loads; dontAnimate skips Glide's
            // fade.
            Glide.with(context)
                    .load(gravatar)
                    .placeholder(R.mipmap.my_image_defaultavatar)
                    .dontAnimate()
                    .into(((ViewHolder) holder).mCivCommentAvatar);
            ((ViewHolder) holder).mTvUserPhone.setText(userName);
            ((ViewHolder) holder).mTvCommentTime.setText(createdDate);

            // The rating bar is set only for a non-null score; the string must parse as a float,
            // e.g. "4.5" gives a rating of 4.5, while a non-numeric string throws
            // NumberFormatException during bind.
            if (score != null) {
                ((ViewHolder) holder).mRatingBarComment.setRating(Float.parseFloat(score));
            }
            ((ViewHolder) holder).mTvCommentScore.setText(score);
            // The label first gets the raw score, then for a non-null score it is set again: if
            // DecimalUtil.isg holds for the score and 5 it reads "5", otherwise the score itself.
            // new BigDecimal also needs a numeric string, and a null score keeps the null text
            // from the line above.
            if (score != null) {
                if (DecimalUtil.isg(new BigDecimal(score), new BigDecimal("5"))) {//5分以上
                    ((ViewHolder) holder).mTvCommentScore.setText("5");
                } else {
                    ((ViewHolder) holder).mTvCommentScore.setText(score);
                }
            }
            // A null or blank review hides the text view.
            if (reviewText == null || (reviewText.trim().toString().equals(""))) {
                ((ViewHolder) holder).mTvCommentContent.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).mTvCommentContent.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvCommentContent.setText(reviewText);
            }
            // A reply counts only if it has non-whitespace text; then its layout is shown with the
            // fixed prefix, otherwise the layout is hidden and the text cleared so a recycled row
            // shows no earlier reply.
            if (replyText != null && (replyText.trim().toString().equals("") == false)) {
                ((ViewHolder) holder).mLlCustomerReplyText.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvCustomerReplyText.setText("示例客服：" + replyText);
            } else {
                ((ViewHolder) holder).mLlCustomerReplyText.setVisibility(View.GONE);
                ((ViewHolder) holder).mTvCustomerReplyText.setText("");
            }
        }
    }

    /**
     * 返回要显示的item的个数（list的长度）
     */
    @Override
    public int getItemCount() {
        // 1 for a null or empty list so the placeholder shows; otherwise one row per review.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * ViewHolder用来记录itemView布局中的元素，以便于查找，提升效率
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvUserPhone, mTvCommentTime, mTvCommentScore, mTvCommentContent, mTvCustomerReplyText;
        private LinearLayout mLlCustomerReplyText;
        private CircleImageView mCivCommentAvatar;
        private RatingBar mRatingBarComment;

        public ViewHolder(View itemView) {
            super(itemView);
            // Child views are found once per holder; each id must exist in item_goods_all_comment
            // for its field to be non-null.
            mCivCommentAvatar = itemView.findViewById(R.id.civ_comment_user_avatar);
            mTvUserPhone = (TextView) itemView.findViewById(R.id.tv_user_phone);
            mTvCommentTime = (TextView) itemView.findViewById(R.id.tv_comment_time);
            mRatingBarComment = itemView.findViewById(R.id.ratingBar_comment_star);
            mTvCommentScore = (TextView) itemView.findViewById(R.id.tv_comment_score);
            mTvCommentContent = (TextView) itemView.findViewById(R.id.tv_comment_content);
            mLlCustomerReplyText = (LinearLayout) itemView.findViewById(R.id.ll_customer_replyText);
            mTvCustomerReplyText = (TextView) itemView.findViewById(R.id.tv_customer_replyText);

        }
    }

    /**
     * Wraps the placeholder layout; nothing is bound into it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder { //只显示空布局
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
