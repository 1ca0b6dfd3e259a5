/*
 * Builds the product rows of an order-detail comment screen and keeps one review entry per row in
 * mReviewList, which is read back through getReviewList. setList stores the products and begins an
 * empty review list. Binding a product row pads the review list up to that index, then resets the
 * row's entry and views to a 5.0 score, satisfied and blank text. It then attaches listeners that
 * copy the user's rating, text and satisfaction choice into the entry at the bound position. A
 * null or empty product list is shown as a single empty-layout row.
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
import com.valdetix.nsy.model.OrderDetailResponse;
import com.valdetix.nsy.model.PostGoodsTimePeriodRightListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论商品 适配器2
 */
public class CommentGoodsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Per-row review entries in product order. The list exists only after setList and grows as
     * rows are bound, so before every row has been shown it may hold fewer entries than list.
     */
    public List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> mReviewList;
    private List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> list;
    private static final int EMPTY_TYPE = 1;//没有商品
    private static final int TYPE = 2;//商品
    private static final String TAG = "CommentGoodsAdapter2";

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, List<PostGoodsTimePeriodRightListBean> list);

    }

    public CommentGoodsAdapter2(Context context, List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the products and discards any reviews collected so far by starting a new list.
     */
    public void setList(List<OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean> list) {
        this.list = list;
        //初始化
        mReviewList = new ArrayList<>();

    }

    /**
     * Null until setList first runs. After that it is the same list the row listeners update.
     */
    public List<CommentOrderGoodsRequest.ParamsBean.ContentListBean> getReviewList() {
        if (mReviewList != null) {
            return mReviewList;
        }
        return null;
    }

    /**
     * The type depends on the whole list, not the position: any product yields product rows for
     * every position, and none yields the empty layout.
     */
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
            // Only product holders are bound, since the empty row has nothing to fill.
            final OrderDetailResponse.ResultBean.OrderDetailBean.OrderItemsBean orderItemsBean = list.get(position);

            String mProductId = orderItemsBean.getProductId();
            // These defaults are written both to the entry and to the views, and "5.0" is parsed
            // to 5.0f for the rating bar.
            String mScore = "5.0";
            String mSatisfaction = "1";//1表示默认值 已点赞
            String mReviewText = "";

            // Entries are created once per row index, in order, and this row's entry is set to the
            // defaults the row shows, which needs mReviewList to exist, so setList must run before
            // binding.
            while (mReviewList.size() <= position) {
                // With two entries and position 4, entries 2, 3 and 4 are appended, each taking
                // its product id from list at the index being added.
                String mEntryProductId = list.get(mReviewList.size()).getProductId();
                mReviewList.add(new CommentOrderGoodsRequest.ParamsBean.ContentListBean(mEntryProductId, mScore, mSatisfaction, mReviewText));
            }
            // Overwrites this row's entry even if it held user input, so after a rebind the entry
            // agrees with the reset views.
            mReviewList.set(position, new CommentOrderGoodsRequest.ParamsBean.ContentListBean(mProductId, mScore, mSatisfaction, mReviewText));

            String mImg = orderItemsBean.getThumbnailUrl();//图片
            String mGoodsName = orderItemsBean.getProductName();//名称
            String mGoodsNumber = orderItemsBean.getQuantity();//数量
            Glide.with(context).load(mImg)
                    .placeholder(R.mipmap.my_image_defaultavatar)//无图
                    .dontAnimate()
                    .into(((ViewHolder) holder).mIvGoodsMainImg);
            ((ViewHolder) holder).mTvGoodsName.setText(mGoodsName);
            // A quantity of "2" becomes "X2". Without the null check the label would read "Xnull".
            if (mGoodsNumber != null) {
                ((ViewHolder) holder).mTvGoodsNumber.setText("X" + mGoodsNumber);
            } else {
                ((ViewHolder) holder).mTvGoodsNumber.setText("");
            }

            //默认展示
            ((ViewHolder) holder).mTvCommentScore.setText(mScore);//显示5星
            ((ViewHolder) holder).mRatingBarCommentStrar.setOnRatingBarChangeListener(null);
            ((ViewHolder) holder).mRatingBarCommentStrar.setRating(Float.parseFloat(mScore));//默认5.0个星
            ((ViewHolder) holder).mRgIsGoodChoice.setOnCheckedChangeListener(null);
            ((ViewHolder) holder).mRgIsGoodChoice.check(R.id.rb_good_choice);

            //评分
            ((ViewHolder) holder).mRatingBarCommentStrar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                // The rating and satisfaction listeners were cleared before setRating and check.
                // This stops those calls from pushing defaults into another row's entry through a
                // recycled holder's old listeners.
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // String.valueOf turns a float like 3.5f into "3.5", which is both shown and
                    // stored as the score.
                    String starNumber = String.valueOf(rating);
                    ((ViewHolder) holder).mTvCommentScore.setText(starNumber);
                    // position is the one captured at bind time, so the score goes to the entry
                    // this holder was last bound for.
                    mReviewList.get(position).setScore(starNumber);//用下标来赋值
                }
            });

            //监听输入评论文字
            if (((ViewHolder) holder).mCommentWatcher != null) {
                ((ViewHolder) holder).mEtCommentContent.removeTextChangedListener(((ViewHolder) holder).mCommentWatcher);
            }
            ((ViewHolder) holder).mEtCommentContent.setText("");
            ((ViewHolder) holder).mCommentWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                // This watcher is attached only after the field has been cleared with the previous
                // watcher detached, so clearing reaches no entry. Because blank input is skipped,
                // erasing the text leaves the last non-blank review stored.
                @Override
                public void afterTextChanged(Editable editable) {//当editable发生变化时，会调用此方法
                    if (!"".equals(editable.toString().trim())) {//输入框内容不为空
                        mReviewList.get(position).setReviewText(editable.toString().trim());
                    }

                }
            };
            ((ViewHolder) holder).mEtCommentContent.addTextChangedListener(((ViewHolder) holder).mCommentWatcher);

            //选择满意或不满意
            ((ViewHolder) holder).mRgIsGoodChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int id) {
                    // "1" marks satisfied and "0" dissatisfied. An id matching neither leaves the
                    // entry as it was.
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
        // Null or empty lists report one row so the empty layout can appear. Otherwise there is
        // one row per product.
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
         * The watcher from the most recent bind, kept so the next bind can remove it before
         * clearing the field.
         */
        private TextWatcher mCommentWatcher;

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
     * Holder for the empty layout, with nothing in it to bind.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
