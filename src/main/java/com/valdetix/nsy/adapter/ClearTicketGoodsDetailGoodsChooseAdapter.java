/*
 * Shows a row of choosable products, each with a thumbnail and a name, and highlights the one at
 * selectedPosition. The caller sets the list and the initial selection together through setList. A
 * tap first reports the row's position to the listener, then moves the selection there and rebinds
 * every row, so only the new choice is drawn orange. A null or empty list shows one placeholder
 * row instead, decided by the same count, type and creation checks.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.ClearCarTicketGoodsDetailResponse;

import java.util.List;

//购物券商品详情的选择商品的列表
public class ClearTicketGoodsDetailGoodsChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ClearTicketGoodsDetailGoodsChooseAdapter";
    private Context context;
    /**
     * Product entries nested in the response; null is handled as empty.
     */
    private List<ClearCarTicketGoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductListBean> list;
    //为了把空态和正常态使用adapter区分开使用的静态常量
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    //初始化选中位置
    public int selectedPosition = 0;//默认为0

    public ClearTicketGoodsDetailGoodsChooseAdapter(Context context, List<ClearCarTicketGoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Stores the list and the selected index together but does not notify the RecyclerView, so the
     * caller has to refresh the adapter before the new highlight appears.
     */
    public void setList(List<ClearCarTicketGoodsDetailResponse.ResultBean.DataBean.ProductInfoBean.ProductListBean> list, int selectGoodsColorClassPositionFlag) {
        this.list = list;
        selectedPosition = selectGoodsColorClassPositionFlag;
    }

    //点击事件接口实现
    private OnItemClickListener mOnItemClickSelectedListener;

    //设置选中点击事件
    public void setOnItemClickSelectedListener(OnItemClickListener onItemClickSelectedListener) {
        mOnItemClickSelectedListener = onItemClickSelectedListener;
    }

    /**
     * Every row gets the same type, chosen only by whether the list has entries.
     */
    @Override
    public int getItemViewType(int position) {
        int viewTypePosition;
        //数组只有1个所以不用判断位置

        //返回数组的长度如果为0的话那就展示空态视图，如果不为零那就正常展示
        if (list == null || list.size() == 0) {
            viewTypePosition = EMPTY_TYPE;
        } else {
            viewTypePosition = NORMAL_TYPE;
        }

        return viewTypePosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        if (viewType == EMPTY_TYPE) {
            //数组只有1个所以不用判断位置
            View empty = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_goods_detail_choose_color_class_is_nothing, viewGroup, false);
            return new EmptyHolder(empty);//返回空态的视图布局
        } else {
            //正常的视图
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goods_detail_choose_color_class, viewGroup, false);
            return new ViewHolder(view);
        }
    }


    /**
     * Placeholder rows skip binding, so list is indexed only when it is non-empty. Each data row
     * sets both background and text color on every bind, so a recycled row never keeps a stale
     * highlight.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {

        /**
         * 依照viewholder判断 展示哪种viewholder
         */
        if(viewHolder instanceof ViewHolder) {
            //代表的是正常数据态
            String productName = list.get(position).getProductName();//商品的名称
            String thumbnailUrl = list.get(position).getThumbnailUrl();//商品的图片的地址

            // Glide loads the URL asynchronously into the row's image view; loading into a
            // recycled view replaces that view's earlier request.
            Glide.with(context)
                    .load(thumbnailUrl)//这里加载缩略图进行展示
                    .dontAnimate()//设置不播放图片的动画
                    .placeholder(R.mipmap.icon_menu_is_nothing)//设置图片加载错误时展示的图片同时也是加载的时候的图片
                    .into(((ViewHolder)viewHolder).mIvGoodsSmallImg);

            /**
             * 数据赋值处理
             */
            ((ViewHolder)viewHolder).mTvGoodsName.setText(productName);//商品的名称


            //设置选中时的数据（这里根据当前传递的值来修改选中的item）
            if (position == selectedPosition) {
                ((ViewHolder)viewHolder).mLlChoosedBackground.setBackgroundResource(R.drawable.orange_rectangle_radius_selected);//背景颜色
                ((ViewHolder)viewHolder).mTvGoodsName.setTextColor(ContextCompat.getColor(context, R.color.text_classes_link_sort_left));//选中橘色

            } else {
                ((ViewHolder)viewHolder).mLlChoosedBackground.setBackgroundResource(R.drawable.gray_rectangle_radius);//背景颜色
                ((ViewHolder)viewHolder).mTvGoodsName.setTextColor(ContextCompat.getColor(context, R.color.money_amount_black));//不需要选中的时候是黑色

            }

            /**
             * 这里设置点击事件
             */
            ((ViewHolder)viewHolder).mLlChoosedBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The selection moves only while a listener is set; with none set, a tap
                    // neither reports nor changes the highlight.
                    if (mOnItemClickSelectedListener != null) {
                        // The listener runs before selectedPosition changes, so during the
                        // callback selectedPosition still holds the previous choice.
                        mOnItemClickSelectedListener.onItemClick(v, position);

                        selectedPosition = position;//修改选中的position

                        // The full rebind clears the old highlight: with row 0 selected, tapping
                        // row 2 sets selectedPosition to 2, and rebinding paints row 2 orange and
                        // row 0 grey.
                        notifyDataSetChanged();//更新数据状态的列表
                    }
                }
            });
        }

    }

    /**
     * Returns 1 for a null or empty list so the placeholder shows; otherwise returns the list
     * size.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {//如果为空或者数组长度为0那么就默认为1
            return 1;
        }
        return list == null ? 0 : list.size();
    }

    /**
     * 正常展示的viewholder
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //选择商品颜色分类的父布局
        private LinearLayout mLlChoosedBackground;

        //商品的小图标的显示
        private ImageView mIvGoodsSmallImg;
        //商品的名称
        private TextView mTvGoodsName;

        /**
         * Finds the background, image and name views once so they can be reused on each bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            //选择商品颜色分类的父布局
            mLlChoosedBackground = (LinearLayout) itemView.findViewById(R.id.ll_choosed_background);
            //商品的小图标的显示
            mIvGoodsSmallImg = (ImageView) itemView.findViewById(R.id.iv_goods_small_img);
            //商品的名称
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
        }
    }

    /**
     * 空态展示的viewholder
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

    }
}
