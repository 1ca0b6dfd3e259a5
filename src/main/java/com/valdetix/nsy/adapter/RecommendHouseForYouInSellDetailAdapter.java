/*
 * Binds recommended for-sale houses from a building-detail response into RecyclerView rows. When
 * the list is null or empty it shows a single placeholder row instead. getItemCount reports one
 * row in that case and getItemViewType marks it as the empty type, so onCreateViewHolder inflates
 * the placeholder layout and onBindViewHolder leaves it alone. Each real row shows the house
 * image, text fields, a flow of colored tag labels built by initFlowLayout, and the price fields.
 * A tap on the row passes the bound position to the registered listener.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.valdetix.nsy.model.QualityNiceHouseSellAndRentBuildingDetailResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.List;

/**
 * 推荐房源（出售详情）列表适配器
 */
public class RecommendHouseForYouInSellDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Backing rows, held by reference as passed in. When this is null or empty the adapter
     * switches to its one-row placeholder mode.
     */
    private List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean> list;
    /**
     * Optional. While it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder. They are only
     * compared with each other, so the values just need to differ.
     */
    private static final int NORMAL_TYPE = 2;
    private static final int EMPTY_TYPE = 1;

    public RecommendHouseForYouInSellDetailAdapter(Context context, List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. Rows refresh only after the
     * caller triggers a notify method.
     */
    public void setList(List<QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as getItemCount. In the empty case the single row at position 0 gets
        // EMPTY_TYPE; otherwise every position is a real item.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Placeholder rows get an EmptyHolder, which has no views to fill, so the instanceof test
        // in onBindViewHolder skips them.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rent_and_sell_recommend_house_for_you_is_nothing, parent, false);
            holder = new EmptyHolder(view);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rent_and_sell_recommend_house_for_you, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only real rows bind data. The position indexes the list directly because normal mode has
        // no header or extra rows.
        if (holder instanceof ViewHolder) {
            QualityNiceHouseSellAndRentBuildingDetailResponse.ResultBean.DataBean.RecommendListBean rsb = this.list.get(position);
            String mediaUrl = rsb.getMediaUrl();
            String title = rsb.getTitle();
            String hall = rsb.getHall();//几室几厅
            String area = rsb.getArea();//平米数大小
            String face = rsb.getFace();//客厅朝向
            String village = rsb.getVillage();//小区名

            // Each field is set when present and cleared otherwise, so recycled holders do not
            // keep the text from the previously bound item.
            if (hall != null && !hall.equals("")) {
                ((ViewHolder) holder).mTvHouseUnit.setText(hall);
            } else {
                ((ViewHolder) holder).mTvHouseUnit.setText("");
            }
            // Unlike hall, area and the fields after it are cleared only when null. An empty
            // string is written as is, which shows the same blank text.
            if (area != null) {
                ((ViewHolder) holder).mTvHouseArea.setText(area);//平米数大小
            } else {
                ((ViewHolder) holder).mTvHouseArea.setText("");
            }
            if (face != null) {
                ((ViewHolder) holder).mTvHouseDirect.setText(face);//客厅朝向
            } else {
                ((ViewHolder) holder).mTvHouseDirect.setText("");
            }
            if (village != null) {
                ((ViewHolder) holder).mTvCommunityName.setText(village);//小区名
            } else {
                ((ViewHolder) holder).mTvCommunityName.setText("");
            }

            List<String> tags = rsb.getTags();
            String price = rsb.getPrice();//总价
            String unit = rsb.getUnit();//单位：元
            String perPrice = rsb.getPerPrice();//预估月供
            List<String> tagColors = rsb.getTagColors();
            // Glide loads the image asynchronously and shows the placeholder icon until it
            // arrives. dontAnimate skips the transition animation.
            Glide.with(context).load(mediaUrl).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing).into(((ViewHolder) holder).mIvHouseImg);
            if (title != null) {
                ((ViewHolder) holder).mTvHouseTitle.setText(title);
            } else {
                ((ViewHolder) holder).mTvHouseTitle.setText("");
            }
            // Non-empty tags rebuild the label views on every bind because initFlowLayout empties
            // the container first. With no tags the container is only hidden, so labels left from
            // an earlier item stay in it but are not visible.
            if (tags != null && tags.size() > 0) {
                initFlowLayout(((ViewHolder) holder).mFlHouseLabels, tags, tagColors);
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.GONE);
            }
            if (price != null) {
                ((ViewHolder) holder).mTvHouseAllPrice.setText(price);//总价万
            } else {
                ((ViewHolder) holder).mTvHouseAllPrice.setText("");
            }
            if (unit != null) {
                ((ViewHolder) holder).mTvHousePriceUnit.setText(unit);//价格元/平
            } else {
                ((ViewHolder) holder).mTvHousePriceUnit.setText("");
            }
            // An empty monthly-payment string is treated the same as null.
            if (perPrice != null && !"".equals(perPrice)) {
                ((ViewHolder) holder).mTvHouseSinglePrice.setText(perPrice);//预估月供，如：预估月供1292元
            } else {
                ((ViewHolder) holder).mTvHouseSinglePrice.setText("");
            }
            ((ViewHolder) holder).mLlHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Row callback contract. onItemClick receives the tapped row view and its bound position; this
     * adapter only ever calls onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);
    }

    /**
     * 初始化流式标签布局
     *
     * @param flGoodsLabels 标签容器
     */
    private void initFlowLayout(final XCFlowLayout flGoodsLabels, List<String> labelList, List<String> tagColors) {
        // Builds one params object that every label added below shares. MarginLayoutParams margins
        // are plain pixel values.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dip2px(context,
                ViewGroup.LayoutParams.WRAP_CONTENT), DensityUtil.dip2px(context, ViewGroup.LayoutParams.WRAP_CONTENT));
        lp.leftMargin = 10;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        // Both branches empty the container, so labels from a previous bind are never appended to.
        if (labelList.size() > 0) {
            flGoodsLabels.removeAllViews();
        } else {
            flGoodsLabels.removeAllViews();
        }
        // The null check also ends the loop at once, although the only caller passes a non-empty
        // list.
        for (int i = 0; labelList != null && i < labelList.size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(labelList.get(i));
            tv.setTextSize(10);
            // Colors are applied by index only when both lists have the same size. For example,
            // tags ["满五唯一","有钥匙"] with colors ["1","0"] give a green label, then a blue one. With
            // colors ["1"] the sizes differ, so both labels take the default textview_style. A
            // code other than 0 to 3 leaves that label with the TextView's default color and no
            // background.
            if (labelList != null && tagColors != null && labelList.size() == tagColors.size()) {
                if ("1".equals(tagColors.get(i))) {//绿色
                    tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color1));
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_green));
                } else if ("2".equals(tagColors.get(i))) {//黄色
                    tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color2));
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_yellow));
                } else if ("3".equals(tagColors.get(i))) {//红色
                    tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color3));
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_red));
                } else if ("0".equals(tagColors.get(i))) {//蓝色
                    tv.setTextColor(ContextCompat.getColor(context, R.color.tv_label_text_color4));
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_blue));
                }
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.text_search_goods_label_textcolor));
                Drawable myDrawable = context.getResources().getDrawable(R.drawable.textview_style);
                tv.setBackgroundDrawable(myDrawable);
            }
            // Labels are added in list order, each with the shared margin params.
            flGoodsLabels.addView(tv, lp);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so the placeholder row appears. Otherwise it returns
        // the list size.
        if (list == null || list.size() == 0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for a real house row. Its views are looked up once here so that binding does not
     * repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvHouseImg;//房源图片
        private TextView mTvHouseTitle;//小区名+户型描述
        private TextView mTvHouseUnit;//1室1厅1厨1卫
        private TextView mTvHouseArea;//85㎡
        private TextView mTvHouseDirect;//南 北
        private TextView mTvCommunityName;//小区名1
        private XCFlowLayout mFlHouseLabels;//标签：满五唯一，有钥匙
        private TextView mTvHouseAllPrice;//509万
        private TextView mTvHousePriceUnit;//25800元/平
        private TextView mTvHouseSinglePrice;//预估月供：2250元///至少首付：(40%）20万
        private LinearLayout mLlHouse;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row container, which receives the click listener in onBindViewHolder.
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
}
