/*
 * Builds the product rows of an order-comment screen and collects one review entry per row in
 * mReviewList, which the screen reads back through getReviewList. setList installs the products
 * and starts a fresh review list. Each bind of a product row makes sure entries exist up to its
 * index, then resets that row's entry and views to a 5.0 score, satisfied and empty text. It then
 * attaches listeners that write the rating, text and satisfaction into the entry at the bound
 * position. A null or empty product list yields one empty-layout row.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.CommentOrderGoodsRequest;
import com.valdetix.nsy.model.OrderListResponse;
import com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论商品 适配器
 */
public class CommentGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Review entries indexed like list. The list is created only by setList and filled lazily
     * while rows bind, so it can be shorter than list until every row has been bound once.
     */
    public List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> mReviewList;
    private List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> list;
    private static final int EMPTY_TYPE = 1;//没有商品
    private static final int TYPE = 2;//商品
    private static final String TAG = "CommentGoodsAdapter";

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, List<PostGoodsTimePeriodRightListBean> list);

    }

    public CommentGoodsAdapter(Context context, List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Each call starts a new empty review list, dropping the entries gathered for the previous
     * products.
     */
    public void setList(List<OrderListResponse.ResultBean.OrderBean.OrderItemsBean> list) {
        this.list = list;
        //初始化
        mReviewList = new ArrayList<>();

    }

    /**
     * Returns null only when setList has never run. Otherwise it returns the live list that the
     * rows' listeners keep writing into.
     */
    public List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> getReviewList() {
        if (mReviewList != null) {
            return mReviewList;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        //没有商品时显示空布局
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_goods_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_goods, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Only product rows reach here, because empty rows use EmptyHolder and need no
            // binding.
            final OrderListResponse.ResultBean.OrderBean.OrderItemsBean orderItemsBean = list.get(position);

            String mProductId = orderItemsBean.getProductId();
            // These defaults are shared by the new entry and the reset views. The score is kept as
            // text and parsed below for the rating bar, so "5.0" gives 5.0f.
            String mScore = "5.0";
            String mSatisfaction = "1";//1表示默认值 已点赞
            String mReviewText = "";

            // The entry at this row's index is set to the defaults, so setList must have run first to create
            // mReviewList.
            while (mReviewList.size() <= position) {
                // Fills gaps in index order. If position 2 is bound first on an empty review list,
                // entries for products 0, 1 and 2 are added, each with the defaults and its own
                // product id.
                mReviewList.add(new CommentOrderGoodsRequest.ParamsBean.ContentListBean(list.get(mReviewList.size()).getProductId(), mScore, mSatisfaction, mReviewText));
            }
            // Each bind replaces this row's entry with the defaults, matching the views reset
            // below, so a rebound row starts over from 5.0 and satisfied.
            mReviewList.set(position, new CommentOrderGoodsRequest.ParamsBean.ContentListBean(mProductId, mScore, mSatisfaction, mReviewText));

            String mImg = orderItemsBean.getThumbnailUrl();//图片
            String mGoodsName = orderItemsBean.getProductName();//名称
            String mGoodsNumber = orderItemsBean.getQuantity();//数量
            Glide.with(context).load(mImg)
                    .placeholder(R.mipmap.my_image_defaultavatar)//无图
                    .dontAnimate()
                    .into(((ViewHolder) holder).mIvGoodsMainImg);
            ((ViewHolder) holder).mTvGoodsName.setText(mGoodsName);
            // A quantity of "3" shows as "X3", while a null quantity clears the label instead of
            // showing "Xnull".
            if (mGoodsNumber != null) {
                ((ViewHolder) holder).mTvGoodsNumber.setText("X" + mGoodsNumber);
            } else {
                ((ViewHolder) holder).mTvGoodsNumber.setText("");
            }

            //默认展示
            ((ViewHolder) holder).mRatingBarCommentStrar.setOnRatingBarChangeListener(null);
            ((ViewHolder) holder).mRgIsGoodChoice.setOnCheckedChangeListener(null);
            // All three old listeners are detached before setRating, setText and check. This keeps
            // those programmatic changes from writing defaults into the entry of whatever row the
            // recycled holder showed before.
            if (((ViewHolder) holder).mContentWatcher != null) {
                ((ViewHolder) holder).mEtCommentContent.removeTextChangedListener(((ViewHolder) holder).mContentWatcher);
            }
            ((ViewHolder) holder).mTvCommentScore.setText(mScore);//显示5星
            ((ViewHolder) holder).mRatingBarCommentStrar.setRating(Float.parseFloat(mScore));//默认5.0个星
            ((ViewHolder) holder).mEtCommentContent.setText(mReviewText);
            ((ViewHolder) holder).mRgIsGoodChoice.check(R.id.rb_good_choice);

            //评分
            ((ViewHolder) holder).mRatingBarCommentStrar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Stores String.valueOf of the float, so 4.5f becomes "4.5", and mirrors it in
                    // the score label.
                    String starNumber = String.valueOf(rating);
                    ((ViewHolder) holder).mTvCommentScore.setText(starNumber);
                    mReviewList.get(position).setScore(starNumber);//用下标来赋值
                }
            });

            //监听输入评论文字
            ((ViewHolder) holder).mContentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {//当editable发生变化时，会调用此方法
                    // Text is trimmed and stored only when it is not blank, so erasing the field
                    // leaves the last non-blank review in the entry.
                    if (!"".equals(editable.toString().trim())) {//输入框内容不为空
                        mReviewList.get(position).setReviewText(editable.toString().trim());
                    }

                }
            };
            ((ViewHolder) holder).mEtCommentContent.addTextChangedListener(((ViewHolder) holder).mContentWatcher);

            //选择满意或不满意
            ((ViewHolder) holder).mRgIsGoodChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // Satisfied stores "1" and dissatisfied stores "0". Any other id leaves the
                    // entry unchanged.
                    if (id == R.id.rb_good_choice) {
                        //满意
                        mReviewList.get(position).setSatisfaction("1");
                        Log.i(TAG, "选择的是哪个:满意");
                    } else if (id == R.id.rb_bad_choice) {
                        //不满意
                        mReviewList.get(position).setSatisfaction("0");
                        Log.i(TAG, "选择的是哪个:不满意");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null product list still reports one row, which getItemViewType turns into
        // the empty layout.
        if (list == null || list.size() == 0)
            return 1;
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvGoodsMainImg;//商品大图
        private TextView mTvGoodsName;//商品名称
        private RatingBar mRatingBarCommentStrar;//rating bar
        private TextView mTvCommentScore;//星星
        private EditText mEtCommentContent;//评论内容
        private RadioGroup mRgIsGoodChoice;//放有rb的 父布局
        private RadioButton mRbGoodsChoice;//满意的
        private RadioButton mRbBadChoice;//不满意
        private TextView mTvGoodsNumber;//商品数量
        /**
         * The watcher attached by the last bind, kept so the next bind of this recycled holder can
         * detach it before attaching its own.
         */
        private TextWatcher mContentWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvGoodsMainImg = itemView.findViewById(R.id.iv_goods_main_img);
            mTvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            mRatingBarCommentStrar = itemView.findViewById(R.id.ratingBar_comment_star);
            mTvCommentScore = itemView.findViewById(R.id.tv_comment_score);
            mEtCommentContent = itemView.findViewById(R.id.et_comment_content);
            mRgIsGoodChoice = itemView.findViewById(R.id.rg_is_goods_is_good_choice);
            mRbGoodsChoice = itemView.findViewById(R.id.rb_good_choice);
            mRbBadChoice = itemView.findViewById(R.id.rb_bad_choice);
            mTvGoodsNumber = itemView.findViewById(R.id.tv_goods_number);
        }
    }


    /**
     * Holder for the no-products layout, which has no views to bind.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
