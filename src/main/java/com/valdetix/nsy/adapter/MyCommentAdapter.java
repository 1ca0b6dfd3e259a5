/*
 * Lists the user's product reviews in a RecyclerView, or one placeholder row when the list is null
 * or empty. getItemCount and getItemViewType test the same list, so in that case the placeholder
 * is the only row and onBindViewHolder skips it. Each review row shows an avatar loaded through
 * Glide, the user name, the date and the product name. It also shows a star rating and a numeric
 * score taken from the same score string, the review text, and a reply block shown only when reply
 * text is present.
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
import com.valdetix.nsy.model.MyCommentResponse;
import com.valdetix.nsy.utils.DecimalUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

/**
 * 我的评论列表适配器
 */
public class MyCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; null and empty both yield the placeholder row.
     */
    private List<MyCommentResponse.ResultBean.CommentBean> list;
    private Context context;

    private static final int EMPTY_TYPE = 1;//没有数据的状态码
    private static final int TYPE = 2;//有数据的状态码

    public MyCommentAdapter(Context context, List<MyCommentResponse.ResultBean.CommentBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the reference only; a notify call is still needed before the rows redraw.
     */
    public void setList(List<MyCommentResponse.ResultBean.CommentBean> list) {
        this.list = list;
    }

    /**
     * Position is ignored; the whole list decides the type.
     */
    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comment_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comment, parent, false);
            return new ViewHolder(view);
        }
    }


    /**
     * Only review holders are bound, since the placeholder has nothing to fill. The reply block's
     * visibility and text are set in both branches, so a recycled holder never keeps the reply of
     * an earlier row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof  ViewHolder) {

            // The index is in range because review holders exist only when the item count equals
            // the list size.
            MyCommentResponse.ResultBean.CommentBean commentBean = list.get(position);
            // The avatar path from the server is appended to a fixed host prefix; a null path
            // gives the prefix followed by the text null.
            String gravatar = "https://www.mall.example"+ commentBean.getGravatar();//用户头像
            String userName = commentBean.getUserName();//用户手机号
            String createdDate = commentBean.getCreatedDate();//评论时间
            String productName = commentBean.getProductName();//商品名称
            String score = commentBean.getScore();//评分
            String reviewText = commentBean.getReviewText();//评论内容
            String replyText = commentBean.getReplyText();//客服回复内容

            // The default avatar shows while loading, and dontAnimate skips Glide's crossfade when
            // the image arrives.
            Glide.with(context).load(gravatar).placeholder(R.mipmap.my_image_defaultavatar).dontAnimate().into(((ViewHolder) holder).mCivCommentAvatar);//用户头像
            ((ViewHolder) holder).mTvUserPhone.setText(userName);//用户手机号
            ((ViewHolder) holder).mTvCommentTime.setText(createdDate);//评论时间
            ((ViewHolder) holder).mTvGoodsName.setText(productName);//商品名称
            // parseFloat throws NumberFormatException for non-numeric text, so score must be a
            // number string; a null score skips setRating and leaves the bar as the recycled
            // holder last had it.
            if (score != null) {
                ((ViewHolder) holder).mRatingBarComment.setRating(Float.parseFloat(score));//评分星星数量
            }

            ((ViewHolder) holder).mTvCommentScore.setText(score);//评分分数
            // When DecimalUtil.isg is true for the score against 5, the text becomes "5.0";
            // otherwise ".0" is appended to the raw text, so "4" shows "4.0". new BigDecimal also
            // throws NumberFormatException on non-numeric text. The plain setText above remains
            // only when score is null.
            if(score != null){
                BigDecimal storage = new BigDecimal(score);
                BigDecimal maxInventory = new BigDecimal("5");
                if(DecimalUtil.isg(storage,maxInventory)){
                    ((ViewHolder) holder).mTvCommentScore.setText("5.0");//评分分数
                } else {
                    ((ViewHolder) holder).mTvCommentScore.setText(score+".0");//评分分数
                }
            }

            ((ViewHolder) holder).mTvCommentContent.setText(reviewText);//评论内容

            //判断店铺是否回复了
            if(replyText == null || replyText.trim().toString().equals("")){//商品没有被店铺评论
                ((ViewHolder) holder).mLlCustomerReplyText.setVisibility(View.GONE);//隐藏客服回复说明
                ((ViewHolder) holder).mTvCustomerReplyText.setText("");//客服回复
            } else {
                ((ViewHolder) holder).mLlCustomerReplyText.setVisibility(View.VISIBLE);//显示客服回复说明
                ((ViewHolder) holder).mTvCustomerReplyText.setText(replyText);//客服回复
            }
        }

    }

    /**
     * 1 for the placeholder when the list is null or empty, otherwise its size.
     */
    @Override
    public int getItemCount() {
        return list == null || list.size() == 0 ? 1 : list == null ? 0 : list.size();

    }


    /**
     * 有数据时的视图
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled once in the constructor and reused on every bind.
         */
        private CircleImageView mCivCommentAvatar;//评论用户头像
        private TextView mTvUserPhone,//用户手机号
                mTvCommentTime,//评论时间
                mTvGoodsName,//商品名称
                mTvCommentScore,//评论分数
                mTvCommentContent,//评论内容
                mTvCustomerReplyText;//客服回复内容
        private RatingBar mRatingBarComment;//用户评论时的评分
        private LinearLayout mLlCustomerReplyText;//客服回复说明

        public ViewHolder(View itemView) {
            super(itemView);
            mCivCommentAvatar = itemView.findViewById(R.id.civ_comment_user_avatar);//评论用户头像
            mTvUserPhone = itemView.findViewById(R.id.tv_user_phone);//用户手机号
            mTvCommentTime = itemView.findViewById(R.id.tv_comment_time);//评论时间
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);//商品名称
            mRatingBarComment = itemView.findViewById(R.id.ratingBar_comment_star);//用户评论时的评分
            mTvCommentScore = itemView.findViewById(R.id.tv_comment_score);//评论分数
            mTvCommentContent = itemView.findViewById(R.id.tv_comment_content);//评论内容
            mLlCustomerReplyText = itemView.findViewById(R.id.ll_customer_replyText);//客服回复说明
            mTvCustomerReplyText = itemView.findViewById(R.id.tv_customer_replyText);//客服回复内容

        }

    }

    /**
     * 没有数据时的视图
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Placeholder holder with no views to bind.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
