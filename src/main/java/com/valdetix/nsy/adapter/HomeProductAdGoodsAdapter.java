/*
 * Fills the horizontal strip of goods cards inside one product-ad row, turning each product into a
 * card with thumbnail, name, formatted price, tag labels, a low-stock hint, a struck-through
 * market price and a sold-out shade. Each Holder is sized once in its constructor by
 * setRlAndImageViewPxSizeScreen from the screen width, so only content changes on bind.
 * onBindViewHolder parses stock and prices with BigDecimal and hands tags to initFlowLayout, which
 * rebuilds the labels. A null or empty list shows one placeholder card.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.HomeDataResponse2;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.widget.XCFlowLayout;
import com.github.cchao.MoneyView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeProductAdGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Products for one strip; null or empty switches the adapter to its single placeholder item.
     */
    private List<HomeDataResponse2.ResultBean.DataBean.ProductAdBean.ProductListBean> list;
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private static final String TAG = "HomeProductAdGoodsAdapter";

    /**
     * Called when a card image is tapped; HomeProductAdAdapter sets it to relay the tap together
     * with its own row position.
     */
    private OnItemClickListener mOnItemClickIntoDetailListener;
    private OnItemClickListener mOnItemClickAddOneListener;

    public HomeProductAdGoodsAdapter(Context context, List<HomeDataResponse2.ResultBean.DataBean.ProductAdBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference without notifying the RecyclerView.
     */
    public void setList(List<HomeDataResponse2.ResultBean.DataBean.ProductAdBean.ProductListBean> list) {
        this.list = list;
    }
    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickIntoDetailListener = onItemClickListener;
    }
    public void setOnItemClickAddOneListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickAddOneListener = onItemClickListener;
    }


    @Override
    public int getItemViewType(int position) {
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_goods_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_goods_card_view, parent, false);
            return new Holder(view);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Holder) {
            HomeDataResponse2.ResultBean.DataBean.ProductAdBean.ProductListBean info = list.get(position);
            // A null product name stays null here and clears the name below.
            String productName = info.getProductName() == null ? null : info.getProductName().trim();
            info.getProductId();
            info.getDefaultAttribute();
            String lowestSalePrice = info.getLowestSalePrice();
            String thumbnailUrl = info.getThumbnailUrl();
            // The cast needs getTags to return an ArrayList or null; any other List type throws
            // ClassCastException here.
            ArrayList<String> tags = (ArrayList<String>) info.getTags();
            // This text is reused below: as the BigDecimal for the sold-out and under-10 checks,
            // in the exact "0" test that hides the remaining-count hint, and inside the hint text
            // itself, e.g. a stock of 3 that passes DecimalUtil.islt against 10 shows the hint
            // with 3.
            String stock = String.valueOf(info.getStock());
            String marketPrice = info.getMarketPrice();

            // Stock goes through String.valueOf and then BigDecimal, so it must be numeric. Zero
            // or a negative value shows the sold-out shade.
            BigDecimal remainGoods = new BigDecimal(stock);
            BigDecimal zeroDigital = new BigDecimal("0");
            if (remainGoods.compareTo(zeroDigital) <= 0) {
                ((Holder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).mTvShopGoodsImgSaleOver.setVisibility(View.GONE);
            }
            // The placeholder drawable shows while the thumbnail loads, and dontAnimate stops a
            // fade-in when a recycled card is rebound.
            DrawableRequestBuilder<String> dReq = Glide.with(context)
                    .load(thumbnailUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing);//加载图片
            dReq.into(((Holder) holder).mIvShopGoodsImg);
            //商品名
            if (productName != null) {
                ((Holder) holder).mTvLikeGoodsName.setText(productName);
            } else {
                ((Holder) holder).mTvLikeGoodsName.setText("");
            }
            //商品价格
            if (lowestSalePrice != null) {
                //格式化小数
                BigDecimal bigDecimal = new BigDecimal(lowestSalePrice);
                // The BigDecimal constructor above throws NumberFormatException on a non-numeric
                // price; a null price instead hides the MoneyView with INVISIBLE, so the card
                // keeps its height.
                lowestSalePrice = String.valueOf(DecimalUtil.formart(bigDecimal));
                ((Holder) holder).mTvGoodsPrice.setMoneyText(lowestSalePrice);
                ((Holder) holder).mTvGoodsPrice.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).mTvGoodsPrice.setVisibility(View.INVISIBLE);
            }
            //商品label--标签部分
            if (tags != null && tags.size() > 0) {
                // initFlowLayout clears old labels first, so a recycled card shows only this
                // product's tags; with no tags the layout is only hidden, leaving its old children
                // out of sight.
                initFlowLayout(((Holder) holder).mFlGoodsLabels, tags);
                ((Holder) holder).mFlGoodsLabels.setVisibility(View.VISIBLE);
            } else {
                ((Holder) holder).mFlGoodsLabels.setVisibility(View.GONE);
            }
            //库存满足条件
            if (DecimalUtil.islt(remainGoods, new BigDecimal("10"))) {
                //小于10就显示剩余几件
                if ("0".equals(stock)) {//为零就隐藏布局
                    ((Holder) holder).mTvGoodsRemianNumber.setVisibility(View.INVISIBLE);
                } else {//不为零就显示剩余几件
                    ((Holder) holder).mTvGoodsRemianNumber.setText("仅剩" + stock + "件");
                    ((Holder) holder).mTvGoodsRemianNumber.setVisibility(View.VISIBLE);
                }
            } else {//大于等于10就不显示剩余几件
                ((Holder) holder).mTvGoodsRemianNumber.setVisibility(View.INVISIBLE);
            }
            //显示 市场价
            if (marketPrice != null) {
                // Formatted the same way as the sale price, prefixed with the yuan sign and drawn
                // struck through; a non-numeric value throws here.
                BigDecimal bg = new BigDecimal(marketPrice);
                // marketPrice is null-guarded; a null one clears the text of a recycled card.
                String str = String.valueOf(DecimalUtil.formart(bg));
                ((Holder) holder).mTvGoodsMarketPrice.setText("¥" + str);
                ((Holder) holder).mTvGoodsMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((Holder) holder).mTvGoodsMarketPrice.setText("");
            }

            //点击图片 进入到详情界面
            ((Holder) holder).mIvShopGoodsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickIntoDetailListener != null) {
                        // Reports the bind-time position, the card's index into list.
                        mOnItemClickIntoDetailListener.onItemClick(v, position);
                    }
                }
            });
        }

    }
    /**
     * 初始化FlowLayout流式布局
     *
     * @param labelList
     */
    private void initFlowLayout(XCFlowLayout mFlGoodsLabels, ArrayList<String> labelList) {
        // 流式布局
        //指定添加出来的TextView宽高
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(context, -2), DensityUtil.dip2px(context, -2));
        //设置外边距
        layoutParams.leftMargin = 0;
        // Margins are raw pixel values, not passed through dip2px, and this one layoutParams
        // object is shared by every label added below.
        layoutParams.rightMargin = 3;
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 3;

        if (labelList.size() > 0) {
            // Removing the old children before adding keeps a rebound card from stacking the
            // previous product's labels.
            mFlGoodsLabels.removeAllViews();
            if (labelList != null) {
                for (int i = 0; i < labelList.size(); i++) {
                    String shopGOodsLabelSize = labelList.get(i);
                    TextView textview = new TextView(context);
                    textview.setText(shopGOodsLabelSize);
                    textview.setTextSize(9);
                    // Each label is a 9sp TextView with the label colour and a background drawable
                    // fetched for that label.
                    int textviewStyle = R.drawable.textview_style;
                    int rgb = ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor);
                    textview.setTextColor(rgb);
                    Drawable drawable = context.getResources().getDrawable(textviewStyle);
                    textview.setBackgroundDrawable(drawable);//设置背景
                    mFlGoodsLabels.addView(textview, layoutParams);
                }
            }
        }else{
            // An empty list just clears the layout; onBindViewHolder only calls this with at least
            // one tag.
            mFlGoodsLabels.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 when the list is null or empty so the single placeholder appears; otherwise
        // one card per product.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * Views are looked up once per holder, and the constructor also fixes the card, image and
     * shade sizes, so they are not recomputed on bind.
     */
    class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout mRlRecommendGoods;
        private ImageView mIvShopGoodsImg;
        private TextView mTvShopGoodsImgSaleOver;
        private TextView mTvLikeGoodsName;
        private MoneyView mTvGoodsPrice;
        private XCFlowLayout mFlGoodsLabels;
        private TextView mTvGoodsRemianNumber;
        private TextView mTvGoodsMarketPrice;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mRlRecommendGoods = (RelativeLayout) itemView.findViewById(R.id.rl_recommend_goods);
            mIvShopGoodsImg = (ImageView) itemView.findViewById(R.id.iv_shop_goods_img);
            mTvShopGoodsImgSaleOver = (TextView) itemView.findViewById(R.id.tv_shop_goods_img_shadow);
            mTvLikeGoodsName = (TextView) itemView.findViewById(R.id.tv_like_goods_name);
            mTvGoodsPrice = (MoneyView) itemView.findViewById(R.id.money_view_shop_goods_price);
            mFlGoodsLabels = (XCFlowLayout) itemView.findViewById(R.id.fl_goods_labels);
            mTvGoodsRemianNumber = (TextView) itemView.findViewById(R.id.tv_goods_remain_number);
            mTvGoodsMarketPrice = (TextView) itemView.findViewById(R.id.tv_goods_fake_price);
            setRlAndImageViewPxSizeScreen(mRlRecommendGoods, mIvShopGoodsImg, mTvShopGoodsImgSaleOver);
        }
    }

    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One shape serves both the into-detail and add-one listeners; position is the card's index in
     * list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
    /**
     * 设置rl和ImageView大小像素
     */
    protected void setRlAndImageViewPxSizeScreen(RelativeLayout mRlRecommendGoods,
                                                 ImageView mIvShopGoodsImg, TextView mTvShopGoodsImgSaleOver) {
        //计算每个rl的width/并且给rl设置LayoutParams
        int screenWidthPx = ScreenSizeUtils.getScreenWidth(context);
        // The card width starts from the screen width less 10dp before DecimalUtil.average is
        // applied with 3; e.g. a 1080 px screen where 10dp is 30 px leaves 1050 px.
        screenWidthPx = screenWidthPx - DensityUtil.dip2px(context, 10);
        Log.i(TAG, "screenWidthPxSize" + screenWidthPx);
        BigDecimal screenWidth = new BigDecimal(screenWidthPx);
        int oneScreenWidth = 3;
        BigDecimal average = DecimalUtil.average(screenWidth, String.valueOf(oneScreenWidth));
        // Integer.parseInt below needs this string to be a plain integer, so a fractional result
        // from formart2 would make the holder constructor throw NumberFormatException.
        String oneRlWidthPxSize = DecimalUtil.formart2(average).toString();//每1个rl 的width=？
        Log.i(TAG, "oneRlWidthPxSize" + oneRlWidthPxSize);
        //一 给每个rl 进行像素赋值Width
        RelativeLayout.LayoutParams rAndImageViewParams = new RelativeLayout.LayoutParams(Integer.parseInt(oneRlWidthPxSize),
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The width is the computed pixel size and the height wraps the content; the 8dp padding
        // set next is why the image is 16dp narrower than the card.
        mRlRecommendGoods.setLayoutParams(rAndImageViewParams);
        //设置mRl 边距
        mRlRecommendGoods.setPadding(DensityUtil.dip2px(context, 8),
                DensityUtil.dip2px(context, 8),
                DensityUtil.dip2px(context, 8),
                DensityUtil.dip2px(context, 8));
        mRlRecommendGoods.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        //将每个item内的ImageView的像素大小动态设置出来
        BigDecimal oneImageViewWidth = DecimalUtil.sub(average
                , new BigDecimal(DensityUtil.dip2px(context, 16)));
        // Image side equals card width minus 16dp, 8dp of padding on each side; e.g. a 350 px card
        // with 16dp as 48 px gives a 302 px image.
        String ivSizePx = DecimalUtil.formart2(oneImageViewWidth).toString();
        Log.i(TAG, "ivSizePx" + ivSizePx);
        //一 给每个iv 进行像素赋值
        RelativeLayout.LayoutParams ivParentLayoutParams = new RelativeLayout.LayoutParams(mIvShopGoodsImg.getLayoutParams());//获取大布局
        // Width and height are both overwritten below with the same size, which makes the image
        // square.
        RelativeLayout.LayoutParams ivLayoutParams = new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) ivParentLayoutParams);
        ivLayoutParams.width = Integer.parseInt(ivSizePx);
        ivLayoutParams.height = Integer.parseInt(ivSizePx);
        mIvShopGoodsImg.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        mIvShopGoodsImg.setLayoutParams(ivLayoutParams);
        //动态处理每一个item内的遮罩层的大小
        RelativeLayout.LayoutParams shadowLayoutParamsParent = new RelativeLayout.LayoutParams
                (mTvShopGoodsImgSaleOver.getLayoutParams());//大布局
        RelativeLayout.LayoutParams shadowLayoutParamsChild = new RelativeLayout.LayoutParams((ViewGroup.MarginLayoutParams) shadowLayoutParamsParent);
        String shadowSizePx = DecimalUtil.formart2(DecimalUtil.sub(new BigDecimal(ivSizePx)
                , new BigDecimal(DensityUtil.dip2px(context, 25)))).toString();
        // Shade side equals image side minus 25dp, e.g. 302 px minus 75 px gives 227 px;
        // CENTER_IN_PARENT then centres it in its parent.
        shadowLayoutParamsChild.width = Integer.parseInt(shadowSizePx);
        shadowLayoutParamsChild.height = Integer.parseInt(shadowSizePx);
        shadowLayoutParamsChild.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTvShopGoodsImgSaleOver.setGravity(Gravity.CENTER);//内容块居中
        mTvShopGoodsImgSaleOver.setLayoutParams(shadowLayoutParamsChild);
    }
}
