/*
 * Builds RecyclerView rows for recommended rental or sale listings from a list of entries. Each
 * row shows an image, a title, layout, area, facing, community, coloured tag labels and prices.
 * Every text field is trimmed before display. A null or empty list yields a single placeholder
 * row, because getItemCount returns 1 and getItemViewType marks it as the empty type.
 * onBindViewHolder fills normal rows, delegates tags to initFlowLayout and routes row taps to the
 * listener set through setOnItemClickListener.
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
import com.valdetix.nsy.model.WantRentHouseRecommendForYouResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.List;

public class RecommendHouseForYouInRentAndSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Stored as passed; null or empty switches the adapter into its placeholder mode.
     */
    private List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> list;

    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    public RecommendHouseForYouInRentAndSellAdapter(Context context, List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only; the caller must notify the RecyclerView for the new list to be
     * shown.
     */
    public void setList(List<WantRentHouseRecommendForYouResponse.ResultBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by the list alone, never by position, so the adapter shows either all house rows
        // or one placeholder.
        if (list==null||list.size()==0){
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both item layouts are inflated without attaching to parent; the RecyclerView adds the
        // view when it places the row.
        if (viewType==EMPTY_TYPE){
            //创建对应的ViewHolder
            //创建View
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rent_and_sell_recommend_house_for_you_is_nothing, parent, false);
            EmptyHolder holder = new EmptyHolder(view);
            return holder;
        } else {
            //创建对应的ViewHolder
            //创建View
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rent_and_sell_recommend_house_for_you, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;

        }
    }

    /**
     * Null until registered; taps are silently dropped while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Used on every string field read in onBindViewHolder. For example, "  89㎡ " becomes "89㎡" and
     * a whitespace-only value becomes "", which the empty checks on hall and per_price then clear.
     */
    private static String trimOrNull(String s) {
        return s == null ? null : s.trim();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows fall through here with nothing to bind.
        if (holder instanceof ViewHolder) {
            // Safe to index by position because normal rows exist only for a non-empty list, whose
            // size equals the item count.
            WantRentHouseRecommendForYouResponse.ResultBean.DataBean bean = list.get(position);
            // Each getter's result is trimmed right away; a null field stays null and is handled
            // by the null checks below.
            String image_url = trimOrNull(bean.getMediaUrl());
            String title = trimOrNull(bean.getTitle());
            String hall = trimOrNull(bean.getHall());
            String area = trimOrNull(bean.getArea());
            String face = trimOrNull(bean.getFace());
            String village = trimOrNull(bean.getVillage());
            List<String> tags = bean.getTags();
            String price = trimOrNull(bean.getPrice());
            String unit = trimOrNull(bean.getUnit());
            String per_price = trimOrNull(bean.getPerPrice());
            List<String> tagColors = bean.getTagColors();

            //展示图片
            Glide.with(context).load(image_url).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mIvHouseImg);

            if (title!=null){
                ((ViewHolder) holder).mTvHouseTitle.setText(title);
            } else {
                ((ViewHolder) holder).mTvHouseTitle.setText("");
            }
            // An empty hall is treated like null; a missing field clears the earlier text of a
            // recycled holder.
            if (hall!=null&&!hall.equals("")){
                ((ViewHolder) holder).mTvHouseUnit.setText(hall);
            } else {
                ((ViewHolder) holder).mTvHouseUnit.setText("");
            }
            if (area!=null){
                ((ViewHolder) holder).mTvHouseArea.setText(area);
            } else {
                ((ViewHolder) holder).mTvHouseArea.setText("");
            }
            if (face!=null){
                ((ViewHolder) holder).mTvHouseDirect.setText(face);
            } else {
                ((ViewHolder) holder).mTvHouseDirect.setText("");
            }
            if (village!=null){
                ((ViewHolder) holder).mTvCommunityName.setText(village);
            } else {
                ((ViewHolder) holder).mTvCommunityName.setText("");
            }
            // Tags are shown only when at least one exists. Otherwise the container is hidden and
            // keeps its old children until a later non-empty bind rebuilds it.
            if (tags!=null&&tags.size()>0){
                initFlowLayout(((ViewHolder) holder).mFlHouseLabels,tags,tagColors);
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.GONE);
            }
            // Unlike per_price, an empty price or unit is still written as-is; either way the
            // recycled row loses its previous value.
            if (price!=null){
                ((ViewHolder) holder).mTvHouseAllPrice.setText(price);
            } else {
                ((ViewHolder) holder).mTvHouseAllPrice.setText("");
            }
            if (unit!=null){
                ((ViewHolder) holder).mTvHousePriceUnit.setText(unit);
            } else {
                ((ViewHolder) holder).mTvHousePriceUnit.setText("");
            }
            // The per-unit price text is used exactly as the entry supplies it, with no unit
            // appended here.
            if (per_price!=null&&!"".equals(per_price)){
                ((ViewHolder) holder).mTvHouseSinglePrice.setText(per_price);
            } else {
                ((ViewHolder) holder).mTvHouseSinglePrice.setText("");
            }

            ((ViewHolder) holder).mLlHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, and the position reported is the one captured at bind
                    // time.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    /**
     * Resolves every child view once per created row so repeated binds only set values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlHouse;
        private ImageView mIvHouseImg;
        private TextView mTvHouseTitle;
        private TextView mTvHouseUnit;
        private TextView mTvHouseArea;
        private TextView mTvHouseDirect;
        private TextView mTvCommunityName;
        private XCFlowLayout mFlHouseLabels;
        private TextView mTvHouseAllPrice;
        private TextView mTvHousePriceUnit;
        private TextView mTvHouseSinglePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            mLlHouse = (LinearLayout) itemView.findViewById(R.id.ll_house);
            mIvHouseImg = (ImageView) itemView.findViewById(R.id.iv_house_img);
            mTvHouseTitle = (TextView) itemView.findViewById(R.id.tv_house_title);
            mTvHouseUnit = (TextView) itemView.findViewById(R.id.tv_house_unit);
            mTvHouseArea = (TextView) itemView.findViewById(R.id.tv_house_area);
            mTvHouseDirect = (TextView) itemView.findViewById(R.id.tv_house_direct);
            mTvCommunityName = (TextView) itemView.findViewById(R.id.tv_community_name);
            mFlHouseLabels = (XCFlowLayout) itemView.findViewById(R.id.fl_labels);
            mTvHouseAllPrice = (TextView) itemView.findViewById(R.id.tv_house_all_price);
            mTvHousePriceUnit = (TextView) itemView.findViewById(R.id.tv_house_price_unit);
            mTvHouseSinglePrice = (TextView) itemView.findViewById(R.id.tv_house_single_price);

        }
    }

    /**
     * The placeholder row shows a fixed layout, so no views are looked up.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    //初始化标签布局
    private void initFlowLayout(final XCFlowLayout flGoodsLabels, List<String> labelList, List<String> tagColors) {
        // One params object with fixed pixel margins is shared by all label views added in this
        // call.
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(context, -2),
                DensityUtil.dip2px(context, -2));
        margin.leftMargin = 10;
        margin.rightMargin = 5;
        margin.topMargin = 20;
        margin.bottomMargin = 5;

        // Cleared before adding so labels from an earlier bind of this recycled row don't
        // accumulate.
        if (labelList.size() > 0) {
            flGoodsLabels.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(labelList.get(i));
                //设置字体大小
                textView.setTextSize(10);
                // Colour codes apply only when their count matches the label count. For example, 4
                // labels with 4 codes are styled one by one, but 4 labels with 3 codes all get the
                // default style.
                if (labelList != null && tagColors != null && labelList.size() == tagColors.size()) {
                    // Codes "1", "2", "3" and "0" map to green, yellow, red and blue. An
                    // unrecognised code leaves that label unstyled.
                    if ("1".equals(tagColors.get(i))) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color1));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_green));
                    } else if ("2".equals(tagColors.get(i))) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color2));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_yellow));
                    } else if ("3".equals(tagColors.get(i))) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color3));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_red));
                    } else if ("0".equals(tagColors.get(i))) {
                        textView.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color4));
                        textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_blue));
                    }
                } else {
                    // Fallback style for every label when colours are missing or their count
                    // differs.
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor));
                    textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                }

                flGoodsLabels.addView(textView, margin);
            }
        } else {
            flGoodsLabels.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row has a slot; otherwise one row
        // per entry.
        if (list==null||list.size()==0){
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }

    }

    /**
     * Implemented by the screen using this adapter; taps on a row's container call onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
