/*
 * Shows house listings in a RecyclerView, one row per DataBean, or a single placeholder row when
 * the list is null or empty. getItemCount and getItemViewType run the same null-or-empty test. In
 * that case onCreateViewHolder builds an EmptyHolder; otherwise it builds a ViewHolder, and
 * onBindViewHolder fills only ViewHolder rows. Binding copies each bean's image URL, text fields,
 * price, unit and tags into the holder's views, with tag chips built by initFlowLayout. A tap on
 * the row container is passed to the listener given through setOnItemClickListener, together with
 * the bound position.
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

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.WantRentHouseListResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.List;

public class QualityNiceHouseRentingAndSaleingHouseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for Glide, for creating label TextViews and for resolving label colors and drawables;
     * inflation uses the parent's context instead.
     */
    private Context context;
    /**
     * May be null; a null or empty list is shown as the single placeholder row rather than as zero
     * rows.
     */
    private List<WantRentHouseListResponse.ResultBean.DataBean> list;

    //列表是否为空
    private static final int EMPTY_TYPE = 1;  //列表为空这种情况
    /**
     * The two constants are only compared with each other, and the type comes from whether the
     * whole list is empty, so every row in one state has the same type.
     */
    private static final int NORMAL_TYPE =2;    //列表正常

    /**
     * Stays null until setOnItemClickListener is called; taps made before then are ignored by the
     * null check in the click handler.
     */
    private OnItemClickListener mOnItemClickListener;

    public QualityNiceHouseRentingAndSaleingHouseListAdapter(Context context, List<WantRentHouseListResponse.ResultBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }


    /**
     * Only replaces the reference; nothing is notified here, so rows are rebound only when the
     * caller notifies the adapter.
     */
    public void setList(List<WantRentHouseListResponse.ResultBean.DataBean> list){
        this.list = list;
    }


    /**
     * 控制2种类型
     */
    @Override
    public int getItemViewType(int position) {
        // Must match the test in getItemCount so that the one placeholder row gets EMPTY_TYPE and
        // real rows get NORMAL_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;  //空
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // EMPTY_TYPE arises only when getItemCount returned 1 for a null or empty list, so at most
        // one EmptyHolder is in use.
        if (viewType == EMPTY_TYPE) {
            // 这儿的布局设置了MATCH_PARENT，也就是占了一整行
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality_nice_house_renting_and_saleing_house_is_nothing,
                    parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_want_rent_house, parent, false);
        return new ViewHolder(view);

    }

    // Listener stuff
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The placeholder row carries no data, so binding is skipped for EmptyHolder; list.get is
        // therefore reached only for data rows.
        if (holder instanceof ViewHolder) {

            //数据类
            WantRentHouseListResponse.ResultBean.DataBean dataBean = list.get(position);

            String mediaUrl = dataBean.getMediaUrl();

            String houseName = dataBean.getTitle();
            String roomNumber = dataBean.getHall();
            String houseArea = dataBean.getArea();
            String houseOriented = dataBean.getFace();

            String houseCommunityName = dataBean.getVillage();

            List<String> tags = dataBean.getTags();
            String price = dataBean.getPrice();
            String unit = dataBean.getUnit();

            List<String> tagColors = dataBean.getTagColors();

            // The placeholder icon shows until the image arrives, and dontAnimate puts the loaded
            // image in without a transition.
            DrawableRequestBuilder<String> request =  Glide.with(context).load(mediaUrl).dontAnimate() .placeholder(R.mipmap.icon_menu_is_nothing);
            request.into(((ViewHolder) holder).mIvHouseImg);

            // A null title, area, orientation, community, price or unit clears its TextView, so a
            // recycled holder does not keep the previous row's text for that field.
            if (houseName!=null){
                ((ViewHolder) holder).mTvHouseTitle.setText(houseName);
            } else {
                ((ViewHolder) holder).mTvHouseTitle.setText("");
            }
            // An empty hall string is treated just like null and clears the view.
            if (roomNumber!=null && !roomNumber.equals("")){
                ((ViewHolder) holder).mTvHouseUnit.setText(roomNumber);
            } else {
                ((ViewHolder) holder).mTvHouseUnit.setText("");
            }

            if (houseArea!=null){
                ((ViewHolder) holder).mTvHouseArea.setText(houseArea);
            } else {
                ((ViewHolder) holder).mTvHouseArea.setText("");
            }
            if (houseOriented!=null){
                ((ViewHolder) holder).mTvHouseDirect.setText(houseOriented);
            } else {
                ((ViewHolder) holder).mTvHouseDirect.setText("");
            }

            if (houseCommunityName!=null) {
                ((ViewHolder) holder).mTvCommunityName.setText(houseCommunityName);
            } else {
                ((ViewHolder) holder).mTvCommunityName.setText("");
            }

            // Tags are rebuilt and the flow layout is made visible again because a recycled holder
            // may have been hidden for an earlier row; with no tags GONE hides the layout so it
            // takes no space.
            if (tags!=null && tags.size()>0){
                initFlowLayout(((ViewHolder) holder).mFlHouseLabels,tags,tagColors);
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.GONE);
            }
            if (price!=null){
                ((ViewHolder) holder).mTvHouseRentPrice.setText(price+"");
            } else {
                ((ViewHolder) holder).mTvHouseRentPrice.setText("");
            }
            if (unit!=null) {
                ((ViewHolder) holder).mTvHousePriceUnit.setText(unit);
            } else {
                ((ViewHolder) holder).mTvHousePriceUnit.setText("");
            }

            ((ViewHolder) holder).mLlHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, and it is passed on
                    // unchanged with the clicked view.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        }
    }

    /**
     * Rebuilds the label chips of one flow layout: one TextView per label, in list order, styled
     * from colorList at the same index. Example: labels ["A","B"] with colors ["1","9"] gives A
     * the green style, while B gets neither color nor background from this method because "9"
     * matches no branch. Labels ["A","B"] with colors ["1"] differ in size, so both get the
     * default label style.
     */
    private void initFlowLayout(XCFlowLayout flGoodsLabels, List<String> labelList, List<String> colorList) {
        //设置margin
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(context,-2), DensityUtil.dip2px(context,-2));
        // MarginLayoutParams margins are in pixels, so these values are not scaled by screen
        // density; the one params object is passed to every label added in this call.
        lp.leftMargin = 10;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        if (labelList.size() > 0) {
            // Clearing first keeps a recycled flow layout from holding on to the previous row's
            // labels.
            flGoodsLabels.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView view = new TextView(context);
                view.setText(labelList.get(i));
                view.setTextSize(10);

                // Color codes are used only when both lists have the same length, so
                // colorList.get(i) stays in range; otherwise every label falls back to the default
                // style below.
                if (labelList!=null && colorList!=null &&labelList.size()==colorList.size()){
                    if ("1".equals(colorList.get(i))){
                        view.setTextColor(ContextCompat.getColor(context,R.color.tv_label_text_color1));
                        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_green));
                    }else if ("2".equals(colorList.get(i))){
                        view.setTextColor(ContextCompat.getColor(context,R.color.tv_label_text_color2));
                        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_yellow));
                    }else if ("3".equals(colorList.get(i))){
                        view.setTextColor(ContextCompat.getColor(context,R.color.tv_label_text_color3));
                        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_red));
                    }else if ("0".equals(colorList.get(i))){
                        view.setTextColor(ContextCompat.getColor(context,R.color.tv_label_text_color4));
                        view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_bg_style_blue));
                    }
                }else {
                    view.setTextColor(ContextCompat.getColor(context,R.color.text_search_goods_label_textcolor));
                    view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.textview_style));
                }

                // Labels are appended, so they appear in the same order as labelList.
                flGoodsLabels.addView(view, lp);
            }
        } else {
            flGoodsLabels.removeAllViews();
        }
    }

    /**
     * 正常
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlHouse;  //具体房源的父类布局页面
        private ImageView mIvHouseImg;  //具体房源的图片
        private TextView mTvHouseTitle; //具体房源的标题
        private TextView mTvHouseUnit; //具体房源的户型
        private TextView mTvHouseArea; //具体房源的面积
        private TextView mTvHouseDirect; //具体房源的朝向

        private TextView mTvCommunityName; //具体小区的名字
        private XCFlowLayout mFlHouseLabels;  //具体房源的标签
        private TextView mTvHouseRentPrice; //具体房源的租金（单个）
        private TextView mTvHousePriceUnit; //具体房源的单位（单个）


        /**
         * Looks up every row view once per holder, so each bind only sets values; the casts
         * require the layout's views to have these types.
         */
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
            mTvHouseRentPrice = (TextView) itemView.findViewById(R.id.tv_house_rent_price);
            mTvHousePriceUnit = (TextView) itemView.findViewById(R.id.tv_house_price_unit);

        }
    }



    /**
     * 空
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Holds only the inflated placeholder layout; nothing is looked up or bound in it.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }


    @Override
    public int getItemCount() {
        // One row is reported for the placeholder. For example, an empty list gives 1 row of
        // EMPTY_TYPE, and a list of 5 beans gives 5 rows of NORMAL_TYPE.
        if (list == null ||list.size()==0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }
}
