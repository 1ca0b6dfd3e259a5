/*
 * Lists recommended houses in a RecyclerView, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType share that null-or-empty test, which picks between the
 * placeholder EmptyHolder and the full house ViewHolder in onCreateViewHolder. Binding reads the
 * thumbnail, name, four positional property strings, tags with color codes, and two price/unit
 * pairs (total and per unit) from each bean into the holder's views. Tag chips are rebuilt by
 * initFlowLayout, and a tap on the row container is passed to the listener set through
 * setOnItemClickListener, along with the bound position.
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
import com.valdetix.nsy.model.QualityNiceHouseRecommendHouseResponse;
import com.valdetix.nsy.utils.DensityUtil;
import com.valdetix.nsy.widget.XCFlowLayout;

import java.util.List;

public class RecommendHouseForYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null; null and empty both produce one placeholder row instead of no rows.
     */
    private List<QualityNiceHouseRecommendHouseResponse.ResultBean.DataBean.RecommendListBean> list;

    //列表是否为空
    private static final int EMPTY_TYPE = 1;  //列表为空这种情况
    private static final int NORMAL_TYPE =2;    //列表正常

    private OnItemClickListener mOnItemClickListener;

    public RecommendHouseForYouAdapter(Context context, List<QualityNiceHouseRecommendHouseResponse.ResultBean.DataBean.RecommendListBean> list) {
        this.context = context;
        this.list = list;

    }


    /**
     * Only replaces the reference; the adapter is not notified here, so the caller must do that
     * before the RecyclerView rebinds.
     */
    public void setList(List<QualityNiceHouseRecommendHouseResponse.ResultBean.DataBean.RecommendListBean> list){
        this.list = list;
    }


    /**
     * 控制2种类型
     */
    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on the position, and must agree with
        // getItemCount's test.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;  //空
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // EMPTY_TYPE is seen only when getItemCount reported the single placeholder row.
        if (viewType == EMPTY_TYPE) {
            // 这儿的布局设置了MATCH_PARENT，也就是占了一整行
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_for_you_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_for_you, parent, false);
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
        // EmptyHolder is skipped, so list.get runs only for real data rows.
        if (holder instanceof ViewHolder) {

            //数据类
            QualityNiceHouseRecommendHouseResponse.ResultBean.DataBean.RecommendListBean dataBean = list.get(position);

            String mediaUrl = dataBean.getThumbnailUrl();

            String houseName = dataBean.getTargetName();
            // The property list is read by position, so it must have at least four entries: 0 is
            // the layout, 1 the area, 2 the orientation, 3 the community name. A shorter list
            // throws IndexOutOfBoundsException, and a non-String entry fails the cast.
            String roomNumber = (String) dataBean.getProperty().get(0);
            String houseArea = (String) dataBean.getProperty().get(1);
            String houseOriented = (String) dataBean.getProperty().get(2);
            String houseCommunityName = (String) dataBean.getProperty().get(3);

            List<String> tags = dataBean.getTag();
            // Two price/unit pairs are shown, the total price with its unit and the per-unit price
            // with its unit, each in its own TextView.
            String allPrice = dataBean.getTotalPrice();
            String allUnitPrice = dataBean.getUnittotalPrice();
            String singlePrice = dataBean.getPrice();
            String singleUnitPrice = dataBean.getUnitprice();
            List<String> tagColors = dataBean.getTagColors();

            // The placeholder icon shows until the thumbnail arrives; dontAnimate puts the image
            // in without a transition.
            DrawableRequestBuilder<String> request =  Glide.with(context).load(mediaUrl).dontAnimate() .placeholder(R.mipmap.icon_menu_is_nothing);
            request.into(((ViewHolder) holder).mIvHouseImg);

            // Null fields clear the recycled holder's earlier text.
            if (houseName!=null){
                ((ViewHolder) holder).mTvHouseTitle.setText(houseName);
            }else {
                ((ViewHolder) holder).mTvHouseTitle.setText("");
            }
            // An empty layout string is treated like null and clears the view.
            if (roomNumber!=null && !roomNumber.equals("")){
                ((ViewHolder) holder).mTvHouseUnit.setText(roomNumber);
            }else {
                ((ViewHolder) holder).mTvHouseUnit.setText("");
            }

            if (houseArea!=null){
                ((ViewHolder) holder).mTvHouseArea.setText(houseArea);
            }else {
                ((ViewHolder) holder).mTvHouseArea.setText("");
            }
            if (houseOriented!=null){
                ((ViewHolder) holder).mTvHouseDirect.setText(houseOriented);
            }else {
                ((ViewHolder) holder).mTvHouseDirect.setText("");
            }

            if (houseCommunityName!=null) {
                ((ViewHolder) holder).mTvCommunityName.setText(houseCommunityName);
            }else {
                ((ViewHolder) holder).mTvCommunityName.setText("");
            }

            // The flow layout is shown again after being rebuilt, because a recycled holder may
            // have been set to GONE for a row without tags; GONE removes it from the layout
            // entirely.
            if (tags!=null && tags.size()>0){
                initFlowLayout(((ViewHolder) holder).mFlHouseLabels,tags,tagColors);
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.VISIBLE);
            }else {
                ((ViewHolder) holder).mFlHouseLabels.setVisibility(View.GONE);
            }
            // Like the other fields, each price and unit clears its view when null so a recycled
            // row keeps no stale amount.
            if (allPrice!=null){
                ((ViewHolder) holder).mTvHouseAllPrice.setText(allPrice+"");
            }else {
                ((ViewHolder) holder).mTvHouseAllPrice.setText("");
            }
            if (allUnitPrice!=null){
                ((ViewHolder) holder).mTvHouseAllPriceUnit.setText(allUnitPrice+"");
            }else {
                ((ViewHolder) holder).mTvHouseAllPriceUnit.setText("");
            }
            if (singlePrice!=null){
                ((ViewHolder) holder).mTvHouseSinglePrice.setText(singlePrice+"");
            }else {
                ((ViewHolder) holder).mTvHouseSinglePrice.setText("");
            }
            if (singleUnitPrice!=null) {
                ((ViewHolder) holder).mTvHousePriceUnit.setText(singleUnitPrice);
            }else {
                ((ViewHolder) holder).mTvHousePriceUnit.setText("");
            }

            ((ViewHolder) holder).mLlHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while no listener is set; position is the value captured at
                    // bind time.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        }
    }

    /**
     * Builds one TextView chip per tag in list order and styles each by the color code at the same
     * index. Codes "1", "2", "3" and "0" choose the green, yellow, red and blue styles. Any other
     * code leaves that chip without a color or background set here. Example: tags ["A","B","C"]
     * with codes ["0","3","1"] give blue A, red B and green C. If the two lists differ in length,
     * or colorList is null, all chips get the default label style.
     */
    private void initFlowLayout(XCFlowLayout flGoodsLabels, List<String> labelList, List<String> colorList) {
        //设置margin
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                DensityUtil.dip2px(context,-2), DensityUtil.dip2px(context,-2));
        // These margins are raw pixels and are not scaled by density; the same params object is
        // shared by every chip added in this call.
        lp.leftMargin = 10;
        lp.rightMargin = 5;
        lp.topMargin = 20;
        lp.bottomMargin = 5;
        if (labelList.size() > 0) {
            // Existing chips are removed first so a recycled flow layout shows only this row's
            // tags.
            flGoodsLabels.removeAllViews();
            for (int i = 0; labelList != null && i < labelList.size(); i++) {
                TextView view = new TextView(context);
                view.setText(labelList.get(i));
                view.setTextSize(10);

                // The equal-length check keeps colorList.get(i) within range for every i in the
                // loop.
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

                // Chips are appended, so they keep the order of labelList.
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
        private TextView mTvHouseAllPrice; //具体房源的总价
        private TextView mTvHouseAllPriceUnit; //具体房源的总价的单位
        private TextView mTvHouseSinglePrice; //具体房源的单价
        private TextView mTvHousePriceUnit; //具体房源的单价的单位


        /**
         * Each row view is found once per holder; the casts require the inflated layout to use
         * these view types for these ids.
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
            mTvHouseAllPrice = (TextView) itemView.findViewById(R.id.tv_house_all_price);
            mTvHouseAllPriceUnit = (TextView) itemView.findViewById(R.id.tv_house_all_price_unit);
            mTvHouseSinglePrice = (TextView) itemView.findViewById(R.id.tv_house_single_price);
            mTvHousePriceUnit = (TextView) itemView.findViewById(R.id.tv_house_single_price_unit);

        }
    }



    /**
     * 空
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps only the placeholder layout; it has no views to bind.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // One placeholder row is counted for a null or empty list; otherwise the count equals the
        // list size, for example 3 beans give 3 rows.
        if (list == null ||list.size()==0) {
            return 1;
        }
        return list == null ? 0 : list.size();
    }
}
