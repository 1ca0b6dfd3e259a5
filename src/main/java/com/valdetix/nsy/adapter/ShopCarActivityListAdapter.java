/*
 * Shows the shopping cart grouped by activity: each outer row binds one activity bean (icon, name,
 * tip text) and builds a nested RecyclerView from that activity's cart list with
 * ShopCarGoodsListAdapter2. A null or empty list makes the adapter show one placeholder row;
 * getItemCount and getItemViewType decide this together. Seven kinds of click in a nested goods
 * row arrive here as a goods position only and are passed on to the matching listener field
 * together with the activity's position. The look-more tip is the eighth listener and passes -1 as
 * the goods position. Listener fields are read when a click happens, not at bind time, so a setter
 * called after binding still takes effect.
 */
package com.valdetix.nsy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceResponse2;

import java.util.List;

public class ShopCarActivityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ShopCarActivityListAdapter";
    /**
     * View type codes; EMPTY_TYPE is chosen for every position while the list is null or empty,
     * NORMAL_TYPE otherwise.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Outer data, one entry per activity; may be null, which the count and view type treat the
     * same as empty.
     */
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean> list;
    private Context context;

    public ShopCarActivityListAdapter(Context context, List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference; rows already on screen keep their old content until the adapter is
     * notified or they are rebound.
     */
    public void setList(List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The decision depends only on the list, not on the position: with an empty list the
        // single row from getItemCount is the placeholder, with three activities all three rows
        // are NORMAL_TYPE.
        if (list == null || list.size() == 0) {
            return EMPTY_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // EmptyHolder gets no binding at all, because onBindViewHolder only fills
        // ShopCarActivityHolder instances.
        if (viewType == EMPTY_TYPE) {
            //表示要加载空布局了
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_activity_is_nothing, parent, false);
            return new EmptyHolder(view);
        }
        //condition为正常状态
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_activity, parent, false);
        return new ShopCarActivityHolder(view);
    }



    /**
     * Each listener field below starts null and may stay null; every forwarding call checks it
     * first, so an unset listener just drops that click.
     */
    private OnItemClickListener mOnItemClickChooseGoodsListener;

    /**
     * Both indexes are given because a goods position alone is ambiguous across activities:
     * activityPosition picks the outer row, goodsPosition the row in its nested list. This adapter
     * only ever calls onItemClick on these listeners.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int activityPosition, int goodsPosition);

        void onItemLongClick(View view, int activityPosition, int goodsPosition);
    }

    public void setOnItemClickChooseGoodsListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickChooseGoodsListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickIntoDetailListener;

    public void setOnItemClickIntoDetailListener(OnItemClickListener mOnItemClickIntoDetailListener) {
        this.mOnItemClickIntoDetailListener = mOnItemClickIntoDetailListener;
    }

    private OnItemClickListener mOnItemClickAddOneListener;

    public void setOnItemClickAddOneListener(OnItemClickListener mOnItemClickAddOneListener) {
        this.mOnItemClickAddOneListener = mOnItemClickAddOneListener;
    }

    private OnItemClickListener mOnItemClickReduceOneListener;

    public void setOnItemClickReduceOneListener(OnItemClickListener mOnItemClickReduceOneListener) {
        this.mOnItemClickReduceOneListener = mOnItemClickReduceOneListener;
    }

    private OnItemClickListener mOnItemClickGoodsNumberListener;

    public void setOnItemClickGoodsNumberListener(OnItemClickListener mOnItemClickGoodsNumberListener) {
        this.mOnItemClickGoodsNumberListener = mOnItemClickGoodsNumberListener;
    }

    private OnItemClickListener mOnItemClickDeleteGoodsListener;

    public void setOnItemClickDeleteGoodsListener(OnItemClickListener mOnItemClickDeleteGoodsListener) {
        this.mOnItemClickDeleteGoodsListener = mOnItemClickDeleteGoodsListener;
    }

    private OnItemClickListener mOnItemClickActivityMoreListener;

    public void setOnItemClickActivityMoreListener(OnItemClickListener mOnItemClickActivityMoreListener) {
        this.mOnItemClickActivityMoreListener = mOnItemClickActivityMoreListener;
    }


    private OnItemClickListener mOnItemClickGoodsClassesListener;

    public void setOnItemClickGoodsClassesListener(OnItemClickListener mOnItemClickGoodsClassesListener) {
        this.mOnItemClickGoodsClassesListener = mOnItemClickGoodsClassesListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Copied to a final local so the anonymous listeners below can capture it; it is the
        // position at bind time, so it stays stale if rows move without a rebind.
        final int activityPosition = position;
        if (holder instanceof ShopCarActivityHolder) {

            UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean activityListBean = list.get(position);
            String activityIcon = activityListBean.getActivityIcon();
            // An icon URL that is null or empty hides the image view, so a recycled row does not
            // keep the previous activity's picture.
            if (activityIcon != null && !"".equals(activityIcon)) {
                ((ShopCarActivityHolder) holder).mIvActivityIcon.setVisibility(View.VISIBLE);
                Glide.with(context).load(activityIcon).dontAnimate().into(((ShopCarActivityHolder) holder).mIvActivityIcon);
            } else {
                //表示不加载
                ((ShopCarActivityHolder) holder).mIvActivityIcon.setVisibility(View.GONE);
            }
            String activityName = activityListBean.getActivityName();
            String activityType = activityListBean.getActivityType();
            // The name is shown only when it is non-empty and the activity type is set and not
            // "0"; a type of "0" hides both the name and the look-more tip.
            if (activityName != null && !"".equals(activityName) && activityType != null && !"0".equals(activityType)) {
                ((ShopCarActivityHolder) holder).mTvTextDescription.setVisibility(View.VISIBLE);
                ((ShopCarActivityHolder) holder).mTvTextDescription.setText(activityName);
                ((ShopCarActivityHolder) holder).mTvTextDescription.setSelected(true);
            } else {
                ((ShopCarActivityHolder) holder).mTvTextDescription.setVisibility(View.GONE);
            }
            String achieveTip = activityListBean.getAchieveTip();
            boolean achieve = activityListBean.isAchieve();
            // The tip view is visible for every activity type other than "0". Both achieve
            // branches set the same text; when the tip is null the view keeps whatever text it had
            // from an earlier bind.
            if (activityType != null && !"0".equals(activityType)) {
                ((ShopCarActivityHolder) holder).mTvLookMore.setVisibility(View.VISIBLE);
                if (achieve) {
                    if (achieveTip != null) {
                        ((ShopCarActivityHolder) holder).mTvLookMore.setText(achieveTip);
                    }
                } else {
                    if (achieveTip != null) {
                        ((ShopCarActivityHolder) holder).mTvLookMore.setText(achieveTip);
                    }
                }
            } else {
                ((ShopCarActivityHolder) holder).mTvLookMore.setVisibility(View.GONE);
            }
            ((ShopCarActivityHolder) holder).mTvLookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler is attached even when the tip is hidden; it passes -1 as
                    // the goods position because the tip belongs to the whole activity, not to one
                    // item.
                    if (mOnItemClickActivityMoreListener != null) {
                        mOnItemClickActivityMoreListener.onItemClick(v, activityPosition, -1);
                    }
                }
            });

            // The goods for this activity feed the nested list; the activity position of the outer
            // row is added to every click that comes back from it.
            List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean> goodsList = activityListBean.getCartList();
            // With a null or empty cart list, the nested list is not set up, and the adapter a
            // recycled row had is cleared.
            if (goodsList != null && goodsList.size() >= 1) {

                ((ShopCarActivityHolder) holder).mRvGoods.setNestedScrollingEnabled(false);
                ((ShopCarActivityHolder) holder).mRvGoods.hasFixedSize();
                ((ShopCarActivityHolder) holder).mRvGoods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                // A new nested adapter and layout manager are made on every bind, so the nested
                // list always reflects the current goodsList, and listeners from an earlier bind
                // of this view are dropped with the old adapter.
                ShopCarGoodsListAdapter2 mAdapter = new ShopCarGoodsListAdapter2(context, goodsList);
                ((ShopCarActivityHolder) holder).mRvGoods.setAdapter(mAdapter);

                // Each nested listener below has the same shape: the child reports only
                // goodsPosition, and the wrapper adds activityPosition and calls the matching
                // field of this adapter. Long clicks from the child are ignored.
                mAdapter.setOnItemClickChooseGoodsListener(new ShopCarGoodsListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int goodsPosition) {
                        if (mOnItemClickChooseGoodsListener != null) {
                            mOnItemClickChooseGoodsListener.onItemClick(view, activityPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int goodsPosition) {

                    }
                });

                //商品进入商品详情页
                mAdapter.setOnItemClickIntoDetailListener(new ShopCarGoodsListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int goodsPosition) {
                        if (mOnItemClickIntoDetailListener != null) {
                            mOnItemClickIntoDetailListener.onItemClick(view, activityPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int goodsPosition) {

                    }
                });

                // Increment click on a goods row, forwarded to the add-one listener.
                mAdapter.setOnItemClickAddOneListener(new ShopCarGoodsListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int goodsPosition) {
                        if (mOnItemClickAddOneListener != null) {
                            mOnItemClickAddOneListener.onItemClick(view, activityPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int goodsPosition) {

                    }
                });

                // Decrement click on a goods row, forwarded to the reduce-one listener.
                mAdapter.setOnItemClickReduceOneListener(new ShopCarGoodsListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int goodsPosition) {
                        if (mOnItemClickReduceOneListener != null) {
                            mOnItemClickReduceOneListener.onItemClick(view, activityPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int goodsPosition) {

                    }
                });


                // Click on the quantity field of a goods row, forwarded to the goods-number
                // listener.
                mAdapter.setOnItemClickGoodsNumberListener(new ShopCarGoodsListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int goodsPosition) {
                        if (mOnItemClickGoodsNumberListener != null) {
                            mOnItemClickGoodsNumberListener.onItemClick(view, activityPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int goodsPosition) {

                    }
                });

                // Delete click on a goods row, forwarded to the delete listener.
                mAdapter.setOnItemClickDeleteGoodsListener(new ShopCarGoodsListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int goodsPosition) {
                        if (mOnItemClickDeleteGoodsListener != null) {
                            mOnItemClickDeleteGoodsListener.onItemClick(view, activityPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int goodsPosition) {

                    }
                });


                // Click on the goods classes of a row, forwarded to the goods-classes listener.
                mAdapter.setOnItemClickGoodsClassesListener(new ShopCarGoodsListAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int goodsPosition) {
                        if (mOnItemClickGoodsClassesListener != null) {
                            mOnItemClickGoodsClassesListener.onItemClick(view, activityPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int goodsPosition) {

                    }
                });

            } else {
                ((ShopCarActivityHolder) holder).mRvGoods.setAdapter(null);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Returns the list size when there are activities, otherwise 1 so the placeholder row is
        // shown; for example a null list gives 1, and a list of 4 gives 4.
        if (list != null && list.size() != 0) {
            return list == null ? 0 : list.size();
        }
        return 1;
    }

    /**
     * Holds the views of one activity row, looked up once when the holder is created so binding
     * does not search the layout again.
     */
    class ShopCarActivityHolder extends RecyclerView.ViewHolder {
        private ImageView mIvActivityIcon;
        private TextView mTvTextDescription;
        private TextView mTvLookMore;
        private RecyclerView mRvGoods;

        public ShopCarActivityHolder(@NonNull View itemView) {
            super(itemView);
            mIvActivityIcon = itemView.findViewById(R.id.iv_activity_icon);
            mTvTextDescription = itemView.findViewById(R.id.tv_activity_text_description);
            mTvLookMore = itemView.findViewById(R.id.tv_activity_look_more);
            mRvGoods = itemView.findViewById(R.id.rv_goods_list);
        }
    }

    /**
     * Placeholder holder for the empty layout; it keeps no view references because nothing in it
     * is bound.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
