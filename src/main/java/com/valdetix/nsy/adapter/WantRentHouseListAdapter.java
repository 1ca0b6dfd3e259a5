/*
 * Shows house listings from WantRentHouseListResponse in a RecyclerView, switching to a
 * recommendation list when there are no matches. When the main list has items, there is one
 * NORMAL_TYPE row per item. When it is null or empty, row 0 is an EMPTY_TYPE notice and each later
 * row is RECOMMEND_HOUSE_TYPE, mapped to recommendList at position minus one. getItemCount,
 * getItemViewType and onBindViewHolder must agree on that offset. Tag labels for both kinds of
 * house row are built by initFlowLayout, and taps go to three separate listeners: listing,
 * recommendation and customer service.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.WantRentHouseListResponse;
import com.valdetix.nsy.model.WantRentHouseRecommendForYouResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.List;

public class WantRentHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Main results; null or empty switches the adapter into notice-plus-recommendations mode.
     */
    private List<WantRentHouseListResponse.ResultBean.DataBean> list;
    /**
     * Used only while the main list is null or empty; can be null, which leaves just the notice
     * row.
     */
    private List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> recommendList;

    /**
     * Type codes produced by getItemViewType and switched on in onCreateViewHolder; they only need
     * to be distinct.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private static final int RECOMMEND_HOUSE_TYPE = 3;    // 适配猜您喜欢字段 cell

    public WantRentHouseListAdapter(Context context,List<WantRentHouseListResponse.ResultBean.DataBean> list,
                                    List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> recommendList) {
        this.context = context;
        this.list = list;
        this.recommendList = recommendList;
    }

    /**
     * Only replaces the reference; the caller has to notify the adapter so the row count and types
     * are recomputed.
     */
    public void setList(List<WantRentHouseListResponse.ResultBean.DataBean> list) {
        this.list = list;
    }

    /**
     * Same as setList: nothing is redrawn until the caller notifies the adapter.
     */
    public void setRecommendForList(List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> recommendList) {
        this.recommendList = recommendList;
    }


    @Override
    public int getItemViewType(int position) {
        int realCount = list == null ? 0 : list.size();
        // Types depend on the main list alone: if it has items, every row is NORMAL_TYPE and
        // recommendations are not shown at all; if it is empty, row 0 is the notice and later rows
        // are recommendations. A null list counts as empty here, as it does in getItemCount.
        if (realCount==0 && position == 0){
            return EMPTY_TYPE;
        }else if (realCount==0 && position > 0){
            return RECOMMEND_HOUSE_TYPE;     // 列表为空时，其后的 cell 展示 “猜您喜欢” 的房源
        }else {
            return NORMAL_TYPE;
        }
    }



    /**
     * Listing rows and recommendation rows inflate the same layout, but their holders differ: only
     * RecommendHouseViewHolder binds the per-unit price view.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_want_rent_house_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else if (viewType == RECOMMEND_HOUSE_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_want_rent_house, parent, false);
            return new RecommendHouseViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_want_rent_house, parent, false);
            return new ViewHolder(view);
        }

    }


    //item的点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Each listener may stay null; every click handler checks before calling it.
     */
    private OnItemClickListener mOnItemClickListener;
    private OnItemClickListener mOnItemRecommendHouseClickListener;     //猜你喜欢的房子
    private OnItemClickListener mOnItemCustomerServiceClickListener;     // 如果当前列表没有按要求的数据查询到，点击联系在线客户。

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemRecommendHouseClickListener(OnItemClickListener mOnItemRecommendHouseClickListener) {
        this.mOnItemRecommendHouseClickListener = mOnItemRecommendHouseClickListener;
    }

    public void setOnItemCustomerServiceClickListener(OnItemClickListener mOnItemCustomerServiceClickListener) {
        this.mOnItemCustomerServiceClickListener = mOnItemCustomerServiceClickListener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // ViewHolder is only created for NORMAL_TYPE, which requires a non-empty list, so
            // position indexes list directly.
            WantRentHouseListResponse.ResultBean.DataBean bean = list.get(position);

            String houseUrl = bean.getMediaUrl();   // 房子url
            String houseTitle = bean.getTitle();    // 房子标题
            String houseUnit = bean.getHall();  // 户型：几室几厅；
            String houseArea = bean.getArea();  //面积；
            String houseDirect = bean.getFace();    //  房子朝向；
            String communityName = bean.getVillage(); // 小区名；
            List<String> labelList = bean.getTags();    // 标签列表
            String houseRentPrice = bean.getPrice();    // 租金-整张
            String houseRentPriceUnit = bean.getUnit(); // 租金单位
            // 标签背景色tagColors
            List<String> tagColors = bean.getTagColors();


            // The placeholder image stays visible until Glide finishes loading, and then replaces
            // the image left over from the holder's earlier row.
            Glide.with(context)
                    .load(houseUrl)
                    .dontAnimate()
                    .placeholder(R.mipmap.icon_menu_is_nothing)
                    .into(((ViewHolder) holder).mIvHouseImg);

            // Fields are set when present and cleared otherwise, so a recycled holder shows no
            // text from an earlier row.
            if (houseTitle !=null){
                ((ViewHolder) holder).mTvHouseTitle.setText(houseTitle);
            } else {
                ((ViewHolder) holder).mTvHouseTitle.setText("");
            }
            // An empty string is treated like null here; both end with the field cleared.
            if (houseUnit !=null && !houseUnit.equals("")){
                ((ViewHolder) holder).mTvHouseUnit.setText(houseUnit);
            } else {
                ((ViewHolder) holder).mTvHouseUnit.setText("");
            }
            if (houseArea !=null){
                ((ViewHolder) holder).mTvHouseArea.setText(houseArea);
            } else {
                ((ViewHolder) holder).mTvHouseArea.setText("");
            }
            if (houseDirect !=null){
                ((ViewHolder) holder).mTvHouseDirect.setText(houseDirect);
            } else {
                ((ViewHolder) holder).mTvHouseDirect.setText("");
            }
            if (communityName !=null){
                ((ViewHolder) holder).mTvCommunityName.setText(communityName);
            } else {
                ((ViewHolder) holder).mTvCommunityName.setText("");
            }
            // With no tags the label strip is hidden instead of emptied, so labels left from a
            // recycled row are not seen.
            if (labelList !=null && labelList.size() > 0){
                // 处理底部的标签
                initFlowLayout(((ViewHolder) holder).mFlHouseLabels, labelList, tagColors);
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.VISIBLE);

            } else {
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.GONE);

            }
            if (houseRentPrice !=null){
                ((ViewHolder) holder).mTvHouseRentPrice.setText(houseRentPrice);
            } else {
                ((ViewHolder) holder).mTvHouseRentPrice.setText("");
            }
            if (houseRentPriceUnit !=null){
                ((ViewHolder) holder).mTvHousePriceUnit.setText(houseRentPriceUnit);
            } else {
                ((ViewHolder) holder).mTvHousePriceUnit.setText("");
            }


            // 子条目的点击
            ((ViewHolder) holder).mLlHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, which is a direct index into
                    // list.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        } else if (holder instanceof EmptyHolder){

            ((EmptyHolder) holder).mTvConnactCustomerService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemCustomerServiceClickListener != null) {
                        mOnItemCustomerServiceClickListener.onItemClick(v, position);
                    }
                }
            });

        } else if (holder instanceof RecommendHouseViewHolder) {
            // RECOMMEND_HOUSE_TYPE is only assigned for position above 0, so this check holds for
            // every row that reaches here.
            if (position > 0){

                // 第 0 个是空列表提示，推荐房源从第 1 个开始
                WantRentHouseRecommendForYouResponse.ResultBean.DataBean bean = recommendList.get(position -1);

                String houseUrl = bean.getMediaUrl();   // 房子url
                String houseTitle = bean.getTitle();    // 房子标题
                String houseUnit = bean.getHall();  // 户型：几室几厅；
                String houseArea = bean.getArea();  //面积；
                String houseDirect = bean.getFace();    //  房子朝向；
                String communityName = bean.getVillage(); // 小区名；
                List<String> labelList = bean.getTags();    // 标签列表
                String houseRentPrice = bean.getPrice();    // 租金-整张
                String houseRentPriceUnit = bean.getUnit(); // 租金单位
                String houseRentPricePerSquare = bean.getPerPrice(); //租金单价
                // 标签背景色tagColors
                List<String> tagColors = bean.getTagColors();


                // Same loading and placeholder behaviour as the listing branch, aimed at the
                // recommendation holder's image view.
                Glide.with(context)
                        .load(houseUrl)
                        .dontAnimate()
                        .placeholder(R.mipmap.icon_menu_is_nothing)
                        .into(((RecommendHouseViewHolder) holder).mIvHouseImg);

                if (houseTitle !=null){
                    ((RecommendHouseViewHolder) holder).mTvHouseTitle.setText(houseTitle);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvHouseTitle.setText("");
                }
                if (houseUnit !=null && !houseUnit.equals("")){
                    ((RecommendHouseViewHolder) holder).mTvHouseUnit.setText(houseUnit);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvHouseUnit.setText("");
                }
                if (houseArea !=null){
                    ((RecommendHouseViewHolder) holder).mTvHouseArea.setText(houseArea);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvHouseArea.setText("");
                }
                if (houseDirect !=null){
                    ((RecommendHouseViewHolder) holder).mTvHouseDirect.setText(houseDirect);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvHouseDirect.setText("");
                }
                if (communityName !=null){
                    ((RecommendHouseViewHolder) holder).mTvCommunityName.setText(communityName);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvCommunityName.setText("");
                }
                if (labelList !=null && labelList.size() > 0){
                    // 处理底部的标签
                    initFlowLayout(((RecommendHouseViewHolder) holder).mFlHouseLabels, labelList, tagColors);
                    ((RecommendHouseViewHolder) holder).mFlHouseLabels.setVisibility(View.VISIBLE);

                } else {
                    ((RecommendHouseViewHolder) holder).mFlHouseLabels.setVisibility(View.GONE);

                }
                if (houseRentPrice !=null){
                    ((RecommendHouseViewHolder) holder).mTvHouseRentPrice.setText(houseRentPrice);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvHouseRentPrice.setText("");
                }
                if (houseRentPriceUnit !=null){
                    ((RecommendHouseViewHolder) holder).mTvHousePriceUnit.setText(houseRentPriceUnit);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvHousePriceUnit.setText("");
                }
                // Only recommendation rows carry a per-unit price, so this is the one field
                // missing from the listing branch.
                if (houseRentPricePerSquare !=null){
                    ((RecommendHouseViewHolder) holder).mTvHousePerPrice.setText(houseRentPricePerSquare);
                } else {
                    ((RecommendHouseViewHolder) holder).mTvHousePerPrice.setText("");
                }


                // 子条目的点击
                ((RecommendHouseViewHolder) holder).mLlHouse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemRecommendHouseClickListener != null) {
                            // Subtracts the notice row, so the listener gets an index into
                            // recommendList and not an adapter position.
                            mOnItemRecommendHouseClickListener.onItemClick(v, position-1);
                        }
                    }
                });
            }

        }

    }


    /**
     * Rebuilds the label strip: one TextView per tag string, styled from the tag's matching entry
     * in tagColorList.
     */
    private void initFlowLayout(final XCFlowLayout flGoodsLabels, List<String> strings, List<String> tagColorList) {
        // 使用margin布局参数
        ViewGroup.MarginLayoutParams margin22 = new ViewGroup.MarginLayoutParams(
                (int) DensityUtil.dip2px(context, -2),
                (int) DensityUtil.dip2px(context, -2));
        // These margins are assigned directly in pixels, not converted from dp like the width and
        // height above.
        margin22.leftMargin = 10;
        margin22.rightMargin = 5;
        margin22.topMargin = 20;
        margin22.bottomMargin = 5;
        // Both callers already check for a non-empty list, so in practice the else branch only
        // guards direct calls.
        if (strings.size() > 0) {
            // 怕重复加布局，需要手动清除一下
            flGoodsLabels.removeAllViews();
            for (int i = 0; strings != null && i < strings.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(strings.get(i));
                textView.setTextSize(10);
                // Colors apply only when both lists have the same length. Example: 3 tags with 2
                // color codes makes all three labels use the default gray style.
                if (strings != null && tagColorList != null && strings.size() == tagColorList.size()){
                    // Only the codes "1", "2", "3" and "0" get a text color and background. Any
                    // other code leaves the TextView with its default styling.
                    if ("1".equals(tagColorList.get(i))){   // 绿色
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color1));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_green));

                    } else if ("2".equals(tagColorList.get(i))){    // 黄色
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color2));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_yellow));

                    } else if ("3".equals(tagColorList.get(i))){    // 红色
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color3));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_red));

                    } else if ("0".equals(tagColorList.get(i))){    // 蓝色
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color4));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_blue));

                    }
                } else {   //默认灰色
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor));
                    textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                }
                // The same margin params object is passed to every label added in this loop.
                flGoodsLabels.addView(textView, margin22);
            }
        } else {
            flGoodsLabels.removeAllViews();
        }
    }


    /**
     * Must agree with getItemViewType. Example: an empty main list with 4 recommendations gives 5
     * rows (the notice plus 4), and with no recommendations it gives the notice alone.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0){
            return recommendList == null || recommendList.size() == 0 ? 1 : recommendList.size() + 1;
        }
        // Reached only when the list is non-empty, so this is its size, and recommendations add no
        // rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds a listing row's views, looked up once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        // 房源列表
        private LinearLayout mLlHouse;
        private ImageView mIvHouseImg;      // 封面
        private TextView mTvHouseTitle;     // 标题
        private TextView mTvHouseUnit;      // 户型
        private TextView mTvHouseArea;      // 面积
        private TextView mTvHouseDirect;    //  朝向
        private TextView mTvCommunityName;  // 小区名
        private XCFlowLayout mFlHouseLabels;    // 标签
        private TextView mTvHouseRentPrice;     // 租金
        private TextView mTvHousePriceUnit;     // 单位

        public ViewHolder(View itemView) {
            super(itemView);
            mLlHouse = itemView.findViewById(R.id.ll_house);
            mIvHouseImg = itemView.findViewById(R.id.iv_house_img);
            mTvHouseTitle = itemView.findViewById(R.id.tv_house_title);
            mTvHouseUnit = itemView.findViewById(R.id.tv_house_unit);
            mTvHouseArea = itemView.findViewById(R.id.tv_house_area);
            mTvHouseDirect = itemView.findViewById(R.id.tv_house_direct);
            mTvCommunityName = itemView.findViewById(R.id.tv_community_name);
            mFlHouseLabels = itemView.findViewById(R.id.fl_labels);
            mTvHouseRentPrice = itemView.findViewById(R.id.tv_house_rent_price);
            mTvHousePriceUnit = itemView.findViewById(R.id.tv_house_price_unit);
        }

    }

    /**
     * Holds the notice row and its customer-service tap target.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        private TextView mTvConnactCustomerService;

        public EmptyHolder(View itemView) {
            super(itemView);

            mTvConnactCustomerService = itemView.findViewById(R.id.tv_connact_customer_service);
        }

    }


    /**
     * Same views as ViewHolder, plus the per-unit price field, which only recommendation rows fill
     * in.
     */
    class RecommendHouseViewHolder extends RecyclerView.ViewHolder {

        // 列表为空时展示的猜您喜欢房源
        private LinearLayout mLlHouse;
        private ImageView mIvHouseImg;      // 封面
        private TextView mTvHouseTitle;     // 标题
        private TextView mTvHouseUnit;      // 户型
        private TextView mTvHouseArea;      // 面积
        private TextView mTvHouseDirect;    //  朝向
        private TextView mTvCommunityName;  // 小区名
        private XCFlowLayout mFlHouseLabels;    // 标签
        private TextView mTvHouseRentPrice;     // 租金
        private TextView mTvHousePriceUnit;     // 单位
        private TextView mTvHousePerPrice;      // 单价

        public RecommendHouseViewHolder(View itemView) {
            super(itemView);

            mLlHouse = itemView.findViewById(R.id.ll_house);
            mIvHouseImg = itemView.findViewById(R.id.iv_house_img);
            mTvHouseTitle = itemView.findViewById(R.id.tv_house_title);
            mTvHouseUnit = itemView.findViewById(R.id.tv_house_unit);
            mTvHouseArea = itemView.findViewById(R.id.tv_house_area);
            mTvHouseDirect = itemView.findViewById(R.id.tv_house_direct);
            mTvCommunityName = itemView.findViewById(R.id.tv_community_name);
            mFlHouseLabels = itemView.findViewById(R.id.fl_labels);
            mTvHouseRentPrice = itemView.findViewById(R.id.tv_house_rent_price);
            mTvHousePriceUnit = itemView.findViewById(R.id.tv_house_price_unit);
            mTvHousePerPrice = itemView.findViewById(R.id.tv_house_per_price);  // 单价
        }
    }



}
