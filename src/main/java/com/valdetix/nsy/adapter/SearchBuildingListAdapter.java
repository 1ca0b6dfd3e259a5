/*
 * Binds building search results into a RecyclerView, showing one placeholder row when the result
 * list is null or empty and one listing row per result otherwise. getItemCount and getItemViewType
 * apply the same null-or-empty test, so the single placeholder position is given EMPTY_TYPE and
 * becomes an EmptyHolder, while every other position gets a ViewHolder. onBindViewHolder fills a
 * ViewHolder from the result at that position. It clears text fields whose value is missing, so
 * recycled rows drop old text, and it builds tag chips through initFlowLayout. Row clicks go to an
 * optional listener. setList swaps the reference without notifying RecyclerView, so the caller
 * must trigger a refresh.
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
import com.valdetix.nsy.model.SearchBuildingByWordResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.List;

public class SearchBuildingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the single placeholder row used when there are no results.
     */
    private static final int EMPTY_TYPE = 1;

    /**
     * View type of each result row; any type other than EMPTY_TYPE makes onCreateViewHolder
     * inflate the listing layout.
     */
    private static final int NORMAL_TYPE = 2;//正常数据

    /**
     * Results indexed by adapter position. A null list is handled like an empty one, and the list
     * is held by reference, so the caller's later changes appear at the next bind.
     */
    private List<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean> list;

    /**
     * Used for Glide loads, label TextViews, dp conversion and color and drawable lookups;
     * inflation uses the parent's context instead.
     */
    private Context context;

    public SearchBuildingListAdapter(Context context,List<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only replaces the reference; nothing here notifies RecyclerView, so old rows stay until the
     * caller requests a refresh.
     */
    public void setList(List<SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean> list) {this.list = list;}

    @Override
    public int getItemViewType(int position) {
        // Only the list size decides the type, so a non-empty list never produces the empty row
        // and an empty one makes every position EMPTY_TYPE. A null list counts as empty, as in
        // getItemCount.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than EMPTY_TYPE gets the listing layout.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_building_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_building, parent, false);
            return new ViewHolder(view);
        }
    }

    /**------------------------------------itemClick--------------------------------------------*/
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and the position captured when that row was bound.
         */
        void onItemClick(View view, int postion);

        void onItemLongClick(View view, int postion);
    }

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder) {
            // ViewHolder rows are created only when the list has entries, so position falls within
            // the list here.
            SearchBuildingByWordResponse.ResultBean.DataBean.SearchResultBean response = list.get(position);

            // The image URL is not trimmed, unlike the text fields below.
            String houseImg = response.getThumbnailUrl();

            // A null title or price field stays null instead of being trimmed, so the later
            // "!= null" checks skip it.
            String houseTitle = trimOrNull(response.getTargetName());
            ((ViewHolder) holder).mTvHouseTitle.setText(houseTitle);

            // Assumes getProperty holds at least four entries in this order: unit, area,
            // direction, community. A shorter list throws IndexOutOfBoundsException; a null
            // entry stays null for the null checks below.
            String houseUnit = trimOrNull((String) response.getProperty().get(0));//户型
            String houseArea = trimOrNull((String) response.getProperty().get(1));//面积
            String houseDirect = trimOrNull((String) response.getProperty().get(2));//朝向
            String communityName = trimOrNull((String) response.getProperty().get(3));//小区
            // A null or empty tag list hides the flow layout instead of building chips.
            List<String> houseLabels = response.getTag();//标签
            String houseAllPrice = trimOrNull(response.getTotalPrice());//总价
            String houseAllPriceUnit = trimOrNull(response.getUnittotalPrice());//总价单位
            String houseSinglePrice = trimOrNull(response.getPrice());//单价
            String houseSinglePriceUnit = trimOrNull(response.getUnitprice());

            // Color codes are paired with labels by index; initFlowLayout uses them only when both
            // lists are the same size.
            List<String> tagColors =  response.getTagColors();

            // A recycled row keeps its old image when there is no image URL; a skipped text is
            // cleared in the else case.
            if (houseImg != null) {
                Glide.with(context).load(houseImg).dontAnimate().into(((ViewHolder) holder).mIvBuildingImg);
            }
            if (houseUnit != null && !houseUnit.equals("")) {
                ((ViewHolder) holder).mTvHouseUnit.setText(houseUnit);
            } else {
                ((ViewHolder) holder).mTvHouseUnit.setText("");
            }

            if (houseArea != null) {
                ((ViewHolder) holder).mTvHouseArea.setText(houseArea);
            } else {
                ((ViewHolder) holder).mTvHouseArea.setText("");
            }

            if (houseDirect != null) {
                ((ViewHolder) holder).mTvHouseDirect.setText(houseDirect);
            } else {
                ((ViewHolder) holder).mTvHouseDirect.setText("");
            }

            if (communityName != null) {
                ((ViewHolder) holder).mTvCommunityName.setText(communityName);
            } else {
                ((ViewHolder) holder).mTvCommunityName.setText("");
            }

            // initFlowLayout removes the previous chips before adding new ones, so a recycled row
            // never keeps another row's labels; with no labels the layout is just hidden.
            if (houseLabels != null && houseLabels.size() > 0) {
                initFlowLayout(((ViewHolder) holder).mFlHouseLabels, houseLabels,tagColors);
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.GONE);
            }

            if (houseAllPrice != null) {
                ((ViewHolder) holder).mTvHouseAllPrice.setText(houseAllPrice);
            } else {
                ((ViewHolder) holder).mTvHouseAllPrice.setText("");
            }

            if (houseAllPriceUnit != null) {
                ((ViewHolder) holder).mTvHouseAllPriceUnit.setText(houseAllPriceUnit);
            } else {
                ((ViewHolder) holder).mTvHouseAllPriceUnit.setText("");
            }

            if (houseSinglePrice != null) {
                ((ViewHolder) holder).mTvHouseSinglePrice.setText(houseSinglePrice);
            } else {
                ((ViewHolder) holder).mTvHouseSinglePrice.setText("");
            }

            if (houseSinglePriceUnit != null) {
                ((ViewHolder) holder).mTvHousePriceUnit.setText(houseSinglePriceUnit);
            } else {
                ((ViewHolder) holder).mTvHousePriceUnit.setText("");
            }

            ((ViewHolder) holder).mLlHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when this row was bound, not read again at
                    // click time.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    /**
     * Fills the flow layout with one 10sp TextView per label, styled by the color code at the same
     * index. Example: labels ["A","B"] with colors ["1","0"] give a green chip and then a blue
     * one; with colors ["1"] the sizes differ, so both chips get the default style.
     */
    private void initFlowLayout(final XCFlowLayout flGoodsLabels, List<String> labelList,List<String> tagColors) {
        // One params object is shared by every chip added below, so all chips have the same size
        // and margins.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(context, -2f), DensityUtil.dip2px(context, -2f));
        // Margins are raw pixels; only the size above goes through DensityUtil.dip2px.
        lp.leftMargin = 10;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        // Both branches clear existing chips first, so repeated binds do not pile up labels.
        if (labelList.size() > 0) {
            flGoodsLabels.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView tv = new TextView(context);
                tv.setText(labelList.get(i));
                tv.setTextSize(10f);
                // Colors apply only when every label has a code. A code other than "0" to "3"
                // leaves that chip without a set text color or background.
                if(labelList != null && tagColors != null && labelList.size() == tagColors.size()){
                    if("1".equals(tagColors.get(i))){//绿色
                        tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color1));
                        tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_green));
                    }else if("2".equals(tagColors.get(i))){//黄色
                        tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color2));
                        tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_yellow));
                    }else if("3".equals(tagColors.get(i))){//红色
                        tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color3));
                        tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_red));
                    }else if("0".equals(tagColors.get(i))){//蓝色
                        tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color4));
                        tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_blue));
                    }
                }else {
                    // Fallback style used when the color list is null or its size differs from the
                    // label list.
                    tv.setTextColor(ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor));
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                }

                // Chips are added in label order; the flow layout handles wrapping.
                flGoodsLabels.addView(tv, lp);
            }
        } else {
            flGoodsLabels.removeAllViews();
        }
    }

    /**
     * Trims surrounding whitespace but keeps null, so callers can tell a missing field from a
     * present one. For example, " 89m² " becomes "89m²", while a whitespace-only value becomes ""
     * rather than null and still passes the != null checks.
     */
    private static String trimOrNull(String s) {
        return s == null ? null : s.trim();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 1 so the placeholder row shows; for example, 5 results yield
        // 5 rows.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * Placeholder holder; onBindViewHolder binds nothing to it, so it shows its layout as
     * inflated.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the listing row's views once per inflation, so binding does not search the view
     * tree each time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Clickable root of the row that receives the row click listener.
         */
        private LinearLayout mLlHome;
        private ImageView mIvBuildingImg;
        private TextView mTvHouseTitle;
        private TextView mTvHouseUnit;
        private TextView mTvHouseArea;
        private TextView mTvHouseDirect;//朝向
        private TextView mTvCommunityName;
        /**
         * Hosts the label chips that initFlowLayout rebuilds on each bind.
         */
        private XCFlowLayout mFlHouseLabels;
        private TextView mTvHouseAllPrice;
        private TextView mTvHouseAllPriceUnit;
        private TextView mTvHouseSinglePrice;
        private TextView mTvHousePriceUnit;//单位

        public ViewHolder(View itemView) {
            super(itemView);
            mLlHome = itemView.findViewById(R.id.ll_house);
            mIvBuildingImg = itemView.findViewById(R.id.iv_house_img);
            mTvHouseTitle = itemView.findViewById(R.id.tv_house_title);
            mTvHouseUnit = itemView.findViewById(R.id.tv_house_unit);
            mTvHouseArea = itemView.findViewById(R.id.tv_house_area);
            mTvHouseDirect = itemView.findViewById(R.id.tv_house_direct);
            mTvCommunityName = itemView.findViewById(R.id.tv_community_name);
            mFlHouseLabels = itemView.findViewById(R.id.fl_labels);
            mTvHouseAllPrice = itemView.findViewById(R.id.tv_house_all_price);
            mTvHouseAllPriceUnit = itemView.findViewById(R.id.tv_house_all_price_unit);
            mTvHouseSinglePrice = itemView.findViewById(R.id.tv_house_single_price);
            mTvHousePriceUnit = itemView.findViewById(R.id.tv_house_single_price_unit);
        }
    }

}
