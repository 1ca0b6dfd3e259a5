/*
 * Lists employee benefits in a RecyclerView: each row shows a thumbnail loaded with Glide, a
 * title, a description and a state chosen from the item's type, and a null or empty list becomes
 * one placeholder row. getItemCount reports that single row, getItemViewType gives it EMPTY_TYPE
 * and onCreateViewHolder inflates the matching layout. Tapping a row's click layout calls the
 * go-detail listener with the bound position; the list is swapped through setList, after which the
 * caller must notify the adapter.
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
import com.valdetix.nsy.model.EmployeeBenefitResponse;

import java.util.List;

public class EmployeeBenefitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "EmployeeBenefitListAdapter";

    private Context context;
    /**
     * Possibly null; read by getItemViewType, getItemCount and onBindViewHolder.
     */
    private List<EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean> list;

    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public EmployeeBenefitListAdapter(Context context, List<EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list maps to EMPTY_TYPE, matching the single row getItemCount reports,
        // so list.get is never called for it.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than EMPTY_TYPE inflates the regular benefit row.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_benefit_is_nothing, parent, false);
            return new EmptyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_benefit, parent, false);
            return new ViewHolder(view);
        }

    }

    /**
     * Row callback; this adapter calls only onItemClick.
     */
    public static interface OnItemClickListener{
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * Called when a row's click layout is tapped; while null, taps are ignored.
     */
    private EmployeeBenefitListAdapter.OnItemClickListener mOnItemClickGoDetailListener;

    public void setOnItemClickGoDetailListener(EmployeeBenefitListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickGoDetailListener = mOnItemClickListener;
    }

    private EmployeeBenefitListAdapter.OnItemClickListener mOnItemClickGoGetListener;

    public void setOnItemClickGoGetListener(EmployeeBenefitListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickGoGetListener = mOnItemClickListener;
    }

    /**
     * Only regular holders are filled; the click listener captures this bind's position.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,  final int position) {
        if (holder instanceof ViewHolder) {

            // Positions reaching here index the list, because a ViewHolder is only created when
            // the list is non-empty and the count then equals its size.
            EmployeeBenefitResponse.ResultBean.DataBean.WelfareListBean welfareListBean = list.get(position);

            //图片链接
            String thumbImg = welfareListBean.getThumbImg();
            //加载图片
            DrawableRequestBuilder<String> thumbnailRequest = Glide.with(context).load(thumbImg).dontAnimate().placeholder(R.mipmap.icon_menu_is_nothing);
            // dontAnimate disables Glide's transition, so the loaded thumbnail replaces the
            // placeholder without a fade.
            thumbnailRequest.into(((ViewHolder) holder).mIvBenefitImg);

            //未领取为0 已领取为1 过期为2
            String type = welfareListBean.getType();
            //标题
            String title = welfareListBean.getTitle();

            //领取时间
            String doneTime = welfareListBean.getDoneTime();

            ((ViewHolder) holder).mTvBenefitTitle.setText(title);

            //简介
            String description = welfareListBean.getDescription();
            ((ViewHolder) holder).mTvBenefitIntroduce.setText(description);

            // Type "0" hides the time and the received mark and shows the employee tag with the
            // first box image; "1" shows the time and received mark with the used box image; any
            // other value, including "2" or null, shows the received mark and used box but ends
            // with the time hidden, because the later GONE overrides the earlier VISIBLE. Every
            // branch sets each of these views, so a recycled row takes on the new item's state.
            if ("0".equals(type)) {
                ((ViewHolder) holder).mTvGetTime.setVisibility(View.GONE);
                ((ViewHolder) holder).mIvGettenImg.setVisibility(View.GONE);
                ((ViewHolder) holder).mIvTopImgEmployeeTag.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mIvTopImg.setBackground(ContextCompat.getDrawable(context, R.mipmap.benefits_box_goods_1));
                ((ViewHolder) holder).mTvGetTime.setVisibility(View.GONE);
            } else if ("1".equals(type)) {
                ((ViewHolder) holder).mTvGetTime.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mIvGettenImg.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mIvTopImgEmployeeTag.setVisibility(View.GONE);
                ((ViewHolder) holder).mIvTopImg.setBackground(ContextCompat.getDrawable(context, R.mipmap.benefits_box_goods_used_1));

                // A null doneTime skips setText, so the time view keeps whatever text it held from
                // an earlier bind.
                if (doneTime != null) {
                    ((ViewHolder) holder).mTvGetTime.setText(doneTime);

                }


            } else {
                ((ViewHolder) holder).mTvGetTime.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mIvGettenImg.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mIvTopImgEmployeeTag.setVisibility(View.GONE);
                ((ViewHolder) holder).mIvTopImg.setBackground(ContextCompat.getDrawable(context, R.mipmap.benefits_box_goods_used_1));
                ((ViewHolder) holder).mTvGetTime.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).mLlClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked at tap time, so a listener set after binding still receives the
                    // click.
                    if (mOnItemClickGoDetailListener != null) {
                        mOnItemClickGoDetailListener.onItemClick(v, position);
                    }
                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1 for the placeholder; otherwise the list size.
        if (list != null && list.size() != 0) {
            return list == null ? 0 : list.size();
        } else {
            return 1;
        }

    }


    /*ItemViewType_正常类型ViewHolder*/
    class ViewHolder extends RecyclerView.ViewHolder {
        //福利标题
        private TextView mTvBenefitTitle;
        //福利简介
        private TextView mTvBenefitIntroduce;
        //领取时间
        private TextView mTvGetTime;
        //福利图片
        private ImageView mIvBenefitImg;
        //摇滚盒子图片
        private ImageView mIvTopImg;
        //员工内购券
        private ImageView mIvTopImgEmployeeTag;
        //已领取图片
        private ImageView mIvGettenImg;
        //点击布局
        private LinearLayout mLlClickLayout;

        /**
         * Finds each child view once; mIvTopImg comes from the tv_top_img id.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mIvBenefitImg = itemView.findViewById(R.id.iv_benefit_img);
            mTvBenefitTitle = itemView.findViewById(R.id.tv_benefit_title);
            mTvBenefitIntroduce = itemView.findViewById(R.id.tv_benefit_introduce);
            mTvGetTime = itemView.findViewById(R.id.tv_get_time);
            mIvTopImg = itemView.findViewById(R.id.tv_top_img);
            mIvGettenImg = itemView.findViewById(R.id.iv_getten_img);
            mIvTopImgEmployeeTag = itemView.findViewById(R.id.iv_top_img_employee_tag);
            mLlClickLayout = itemView.findViewById(R.id.ll_click_layout);
        }
    }

    /*ItemViewType_空类型ViewHolder*/
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Placeholder row with no views to bind.
         */
        public EmptyHolder(View itemView) {
            super(itemView);
        }

    }


}
