/*
 * Renders a shopping cart as one row per supplier group, or as a single placeholder row when the
 * list is null or empty. Each supplier row shows the name, an optional activity icon, a scrolling
 * remark, a freight tip and a shop-level checkbox. It also hosts a nested list of that group's
 * activities, built by ShopCarActivityListAdapter. Clicks from the nested list arrive with an
 * activity index and a goods index and are passed on to the matching listener registered here,
 * with the supplier position added in front. Listener fields are read only when a click fires, so
 * a listener set after binding still receives clicks from rows already shown.
 */
package com.valdetix.nsy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceResponse2;
import com.valdetix.nsy.widget.CancelLastOneLineItemDecoration;

import java.util.List;

public class ShopCarShopListAdapter_backup extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ShopCarShopListAdapter";

    private Context context;
    /**
     * Supplier groups, one per row; a null list is treated like an empty one and yields the single
     * placeholder row.
     */
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean> list;
    /**
     * View types: EMPTY_TYPE selects the placeholder layout and NORMAL_TYPE selects the supplier
     * row layout.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;

    public ShopCarShopListAdapter_backup(Context context, List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean> list) {
        this.context = context;
        this.list = list;
    }

    //更新列表项
    public void setList(List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean> list) {
        // Only swaps the reference and notifies nothing, so the caller must call
        // notifyDataSetChanged or similar before the rows reflect the new list.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on the position, because an empty list produces
        // exactly one row and that row must be the placeholder.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // EmptyHolder binds nothing, so the placeholder layout is shown exactly as inflated.
        if (viewType == EMPTY_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_shop_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_shop_layout, parent, false);
        return new ShopCarGoodsHolder(view);
    }

    //给定义的点击事件赋初始值 --> 本店铺全选事件
    private OnItemClickListener mOnItemClickChooseShopGoodsListener;
    /**
     * Receives (view, shopPosition, -1, -1) when the shop's select area is tapped; the two -1
     * values mark that no activity or goods row is involved.
     */
    public void setOnItemClickChooseShopGoodsListener(OnItemClickListener listener) {
        this.mOnItemClickChooseShopGoodsListener = listener;
    }

    //去凑单
    private OnItemClickListener mOnItemClickGoToCollectListener;
    /**
     * Receives (view, shopPosition, -1, -1) from taps on the not-match freight text, which is
     * visible only when the group's isNeedFreight is true.
     */
    public void setOnItemClickGoToCollectListener(OnItemClickListener listener) {
        this.mOnItemClickGoToCollectListener = listener;
    }

    //选择商品
    private OnItemClickListener mOnItemClickChooseGoodsListener;
    /**
     * This listener and the next four receive (view, shopPosition, activityPosition,
     * goodsPosition), relayed from the matching click on a goods row in the nested activity list.
     */
    public void setOnItemClickChooseGoodsListener(OnItemClickListener listener) {
        this.mOnItemClickChooseGoodsListener = listener;
    }

    //进入详情页
    private OnItemClickListener mOnItemClickIntoDetailListener;

    public void setOnItemClickIntoDetailListener(OnItemClickListener listener) {
        this.mOnItemClickIntoDetailListener = listener;
    }

    //加一
    private OnItemClickListener mOnItemClickAddOneListener;
    public void setOnItemClickAddOneListener(OnItemClickListener listener) {
        this.mOnItemClickAddOneListener = listener;
    }

    //减一
    private OnItemClickListener mOnItemClickReduceOneListener;
    public void setOnItemClickReduceOneListener(OnItemClickListener listener) {
        this.mOnItemClickReduceOneListener = listener;
    }

    //输入商品数量
    private OnItemClickListener mOnItemClickGoodsNumberListener;
    public void setOnItemClickGoodsNumberListener(OnItemClickListener listener) {
        this.mOnItemClickGoodsNumberListener = listener;
    }

    //删除单个商品
    private OnItemClickListener mOnItemClickDeleteGoodsListener;
    public void setOnItemClickDeleteGoodsListener(OnItemClickListener listener) {
        this.mOnItemClickDeleteGoodsListener = listener;
    }

    //更多活动
    private OnItemClickListener mOnItemClickActivityMoreListener;
    /**
     * Receives the shop and activity indices, with -1 in place of the goods index, because this
     * action belongs to an activity as a whole.
     */
    public void setOnItemClickActivityMoreListener(OnItemClickListener listener) {
        this.mOnItemClickActivityMoreListener = listener;
    }

    //商品分类
    private OnItemClickListener mOnItemClickGoodsClassesListener;
    /**
     * Receives all three indices, relayed from the nested list's goods-classes click.
     */
    public void setOnItemClickGoodsClassesListener(OnItemClickListener listener) {
        this.mOnItemClickGoodsClassesListener = listener;
    }

    /**
     * shopPosition is captured when the row is bound, so every callback reports the row index from
     * the last bind; after inserting or removing groups, the list must be rebound for those
     * indices to stay right.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int shopPosition) {
        // A placeholder EmptyHolder falls through this check with nothing to bind.
        if (holder instanceof ShopCarGoodsHolder) {
            //根据position获取店铺数据
            UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean groupShoppingCartListBean = list.get(shopPosition);
            // 厂商名称
            String supplierName = groupShoppingCartListBean.getSupplierName();
            ((ShopCarGoodsHolder) holder).mTvShopName.setText(supplierName);
            //活动图标
            String remarkIcon = groupShoppingCartListBean.getRemarkIcon();
            // Views are recycled, so each optional element is explicitly shown or hidden on every
            // bind; without the else branch, a previous shop's icon would stay visible on a shop
            // that has none.
            if (remarkIcon != null && !"".equals(remarkIcon)) {
                ((ShopCarGoodsHolder) holder).mIvActivityIcon.setVisibility(View.VISIBLE);

                // dontAnimate skips Glide's transition, so a recycled row swaps its icon without a
                // fade.
                Glide.with(context).load(remarkIcon).dontAnimate().into(((ShopCarGoodsHolder) holder).mIvActivityIcon);
            } else {
                ((ShopCarGoodsHolder) holder).mIvActivityIcon.setVisibility(View.GONE);
            }

            //添加内容
            String remark = groupShoppingCartListBean.getRemark();
            // setSelected(true) is what lets a TextView with marquee ellipsizing scroll; the text
            // stays still unless the view is selected.
            if (remark != null && !"".equals(remark)) {
                ((ShopCarGoodsHolder) holder).mTvMarqueeRemark.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvMarqueeRemark.setText(remark);
                ((ShopCarGoodsHolder) holder).mTvMarqueeRemark.setSelected(true);
            } else {
                ((ShopCarGoodsHolder) holder).mTvMarqueeRemark.setVisibility(View.GONE);
            }

            //设置包邮文案
            boolean isNeedFreight = groupShoppingCartListBean.isNeedFreight();
            String supplierTip = groupShoppingCartListBean.getSupplierTip();
            // Exactly one of the two freight texts is visible: isNeedFreight false shows the
            // matched text, and true shows the not-matched text, which is also the go-to-collect
            // click target.
            if (!isNeedFreight) {
                ((ShopCarGoodsHolder) holder).mTvMatchFreight.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvNotMatchFreight.setVisibility(View.GONE);
                // With a null or empty supplierTip the text is left untouched, so the view keeps
                // the layout's text or the last tip set on this recycled view.
                if (supplierTip != null && !"".equals(supplierTip)) {
                    ((ShopCarGoodsHolder) holder).mTvMatchFreight.setText(supplierTip);
                }
            } else {
                ((ShopCarGoodsHolder) holder).mTvNotMatchFreight.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder) holder).mTvMatchFreight.setVisibility(View.GONE);
                //去凑单样式
                if (supplierTip != null && !"".equals(supplierTip)) {
                    ((ShopCarGoodsHolder) holder).mTvNotMatchFreight.setText(supplierTip);
                }
            }
            // The shop's checked state is expressed through the view's selected state, and it is
            // written in both branches because the holder may carry a previous shop's state.
            boolean isChecked = groupShoppingCartListBean.isChecked();
            if (isChecked) {
                ((ShopCarGoodsHolder) holder).mTvIsSelectShop.setSelected(true);
            } else {
                ((ShopCarGoodsHolder) holder).mTvIsSelectShop.setSelected(false);
            }

            //活动列表的recylerview
            List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean> activityList = groupShoppingCartListBean.getActivityList();
            // With no activities, the nested RecyclerView's adapter is cleared; the decoration
            // from whatever shop this holder showed before stays.
            if (activityList != null && activityList.size() >= 1) {

                //开始设置 活动的recyclerview
                ((ShopCarGoodsHolder) holder).mRvActivity.setNestedScrollingEnabled(false);
                ((ShopCarGoodsHolder) holder).mRvActivity.hasFixedSize();
                ((ShopCarGoodsHolder) holder).mRvActivity.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // A new nested adapter is created on every bind, so the forwarders below are
                // attached afresh and capture this bind's shopPosition.
                ShopCarActivityListAdapter mAdapter = new ShopCarActivityListAdapter(context, activityList);

                //设置分割线
                CancelLastOneLineItemDecoration itemDecoration = new CancelLastOneLineItemDecoration(context, LinearLayoutManager.VERTICAL);
                //改变颜色
                itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.rv_divider10));
                // The divider is added only when none exists, so rebinding a recycled holder does
                // not stack dividers; otherwise the newly built decoration is simply discarded.
                if (((ShopCarGoodsHolder) holder).mRvActivity.getItemDecorationCount() == 0) {
                    ((ShopCarGoodsHolder) holder).mRvActivity.addItemDecoration(itemDecoration);
                }
                ((ShopCarGoodsHolder) holder).mRvActivity.setAdapter(mAdapter);
                //设置activity ---> goods点击事件 -----------------------------------------------------------------------

                //选择商品
                mAdapter.setOnItemClickChooseGoodsListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int ActivityPosition, int position) {
                        if (mOnItemClickChooseGoodsListener != null) {
                            // Adds the shop index in front of the nested indices: tapping goods 2
                            // of activity 0 in the shop at row 3 calls the outer listener with
                            // (view, 3, 0, 2).
                            mOnItemClickChooseGoodsListener.onItemClick(view, shopPosition, ActivityPosition, position);
                        }
                    }

                    // Long clicks from the nested list are dropped here and in every forwarder
                    // below, so this adapter never calls the outer onItemLongClick.
                    @Override
                    public void onItemLongClick(View view, int ActivityPosition, int position) {

                    }
                });
                //进入详情
                mAdapter.setOnItemClickIntoDetailListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int ActivityPosition, int position) {
                        if (mOnItemClickIntoDetailListener != null) {
                            mOnItemClickIntoDetailListener.onItemClick(view, shopPosition, ActivityPosition, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int ActivityPosition, int position) {

                    }
                });

                //加一
                mAdapter.setOnItemClickAddOneListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int activityPosition, int position) {
                        if (mOnItemClickAddOneListener != null) {
                            mOnItemClickAddOneListener.onItemClick(view, shopPosition, activityPosition, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int activityPosition, int position) {

                    }
                });
                //减一
                mAdapter.setOnItemClickReduceOneListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int activityPosition, int position) {
                        if (mOnItemClickReduceOneListener != null) {
                            mOnItemClickReduceOneListener.onItemClick(view, shopPosition, activityPosition, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int activityPosition, int position) {

                    }
                });
                //输入商品数量
                mAdapter.setOnItemClickGoodsNumberListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int activityPosition, int position) {
                        if (mOnItemClickGoodsNumberListener != null) {
                            mOnItemClickGoodsNumberListener.onItemClick(view, shopPosition, activityPosition, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int activityPosition, int position) {

                    }
                });
                //删除单个商品
                mAdapter.setOnItemClickDeleteGoodsListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int activityPosition, int position) {
                        if (mOnItemClickDeleteGoodsListener != null) {
                            mOnItemClickDeleteGoodsListener.onItemClick(view, shopPosition, activityPosition, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int activityPosition, int position) {

                    }
                });

                //更多活动
                mAdapter.setOnItemClickActivityMoreListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int activityPosition, int position) {
                        if (mOnItemClickActivityMoreListener != null) {
                            // The nested goods index is replaced with -1, so the outer listener
                            // gets (view, shop, activity, -1) for this activity-level action.
                            mOnItemClickActivityMoreListener.onItemClick(view, shopPosition, activityPosition, -1);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int activityPosition, int position) {

                    }
                });

                //商品分类
                mAdapter.setOnItemClickGoodsClassesListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int activityPosition, int position) {
                        if (mOnItemClickGoodsClassesListener != null) {
                            mOnItemClickGoodsClassesListener.onItemClick(view, shopPosition, activityPosition, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int activityPosition, int position) {

                    }
                });
            } else {
                ((ShopCarGoodsHolder) holder).mRvActivity.setAdapter(null);
            }


            //设置本店点击事件
            ((ShopCarGoodsHolder) holder).mRlSelectShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickChooseShopGoodsListener != null) {
                        // -1 for both the activity and goods indices marks this as a whole-shop
                        // action.
                        mOnItemClickChooseShopGoodsListener.onItemClick(v, shopPosition, -1, -1);
                    }
                }
            });


            //设置凑单点击事件
            ((ShopCarGoodsHolder) holder).mTvNotMatchFreight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickGoToCollectListener != null) {
                        mOnItemClickGoToCollectListener.onItemClick(v, shopPosition, -1, -1);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            // Returns 1 for a null or empty list so that the placeholder row occupies the list.
            return 1;
        } else {
            return list == null ? 0 : list.size();
        }

    }

    //店铺的ViewHolder
    class ShopCarGoodsHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRlSelectShop;
        private TextView mTvIsSelectShop;
        private TextView mTvShopName;
        private TextView mTvNotMatchFreight;
        private TextView mTvMatchFreight;
        private ImageView mIvActivityIcon;
        private TextView mTvMarqueeRemark;
        private RecyclerView mRvActivity;


        /**
         * Views are looked up once per holder, so repeated binds reuse these references instead of
         * searching the layout again.
         */
        public ShopCarGoodsHolder(@NonNull View itemView) {
            super(itemView);
            mRlSelectShop = itemView.findViewById(R.id.rl_select_shop);
            mTvIsSelectShop = itemView.findViewById(R.id.tv_select_shop);
            mTvShopName = itemView.findViewById(R.id.tv_shop_name);
            mTvNotMatchFreight = itemView.findViewById(R.id.tv_not_match_freight);
            mTvMatchFreight = itemView.findViewById(R.id.tv_match_freight);
            mIvActivityIcon = itemView.findViewById(R.id.iv_activity_icon);
            mTvMarqueeRemark = itemView.findViewById(R.id.tv_marquee_remark);
            mRvActivity = itemView.findViewById(R.id.rv_activity);
        }
    }

    //空视图的个数为0时
    class EmptyHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no view references, since the placeholder row displays only static content.
         */
        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 自定义点击事件
     * shopPosition 代表 商家的position
     * ActivityPosition 代表 活动的position
     * position 代表 商品的position
     */
    public interface OnItemClickListener {
        /**
         * Indices of -1 in the last two parameters mean the action sits above that level, such as
         * a shop or activity tap.
         */
        void onItemClick(View view, int shopPosition, int ActivityPosition, int position);

        void onItemLongClick(View view, int shopPosition, int ActivityPosition, int position);
    }
}
