/*
 * Shows a shopping cart in a RecyclerView, one row per supplier group. It uses a login-prompt
 * layout when the user is not logged in, and a single placeholder row when the list is null or
 * empty. Each supplier row shows the name, an optional activity icon, a scrolling remark, a
 * freight tip and the checked state, then builds a nested ShopCarActivityListAdapter over the
 * group's activity list. Clicks from the nested list arrive as (infoPosition, goodsPosition) and
 * are re-raised through this adapter's listeners with the supplier position added in front.
 * Listeners can be set at any time, because each field is read only when a click happens.
 */
package com.valdetix.nsy.adapter;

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
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceResponse2;
import com.valdetix.nsy.widget.CancelLastOneLineItemDecoration;

import java.util.List;

/**
 * Adapter whose item count and view type come from two inputs: the application-wide login flag and
 * whether the supplier list has entries.
 */
public class ShopCarShopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ShopCarShopListAdapter";

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to be distinct from one another.
     */
    private static final int EMPTY_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    private static final int NO_LOGIN_TYPE = 3;

    /**
     * Used by Glide to load the activity icon, to build the nested adapter and its layout manager,
     * and to read the divider drawable.
     */
    private Context context;

    /**
     * Supplier groups, one per row; null and empty are both treated as "no groups" by
     * getItemViewType and getItemCount.
     */
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean> list;

    /**
     * Callbacks supplied by the host; each stays null until its setter is called, and every click
     * path checks for null, so an unset listener makes that click do nothing.
     */
    private OnItemClickListener mOnItemClickChooseShopGoodsListener;
    private OnItemClickListener mOnItemClickGoToCollectListener;
    private OnItemClickListener mOnItemClickChooseGoodsListener;
    private OnItemClickListener mOnItemClickIntoDetailListener;
    private OnItemClickListener mOnItemClickAddOneListener;
    private OnItemClickListener mOnItemClickReduceOneListener;
    private OnItemClickListener mOnItemClickGoodsNumberListener;
    private OnItemClickListener mOnItemClickDeleteGoodsListener;
    private OnItemClickListener mOnItemClickActivityMoreListener;
    private OnItemClickListener mOnItemClickGoodsClassesListener;
    private OnItemClickListener mOnItemClickLoginListener;


    public ShopCarShopListAdapter(Context context, List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean> list) {

        this.context = context;
        this.list = list;

    }

    /**
    * 更新list
    * @param list
    *
    */
    public void setList(List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean> list) {

        // Only swaps the reference; nothing here notifies the RecyclerView, so the caller must
        // call a notify method afterwards for the rows to be rebound.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {

        // Login is checked before the list, so while logged out every position gets the
        // login-prompt layout, whatever the list holds.
        if(!MyApplication.getApplication().isLogin()){

            return NO_LOGIN_TYPE;
        }

        // The placeholder type pairs with getItemCount returning 1 for a null or empty list, so
        // exactly one empty row is shown.
        if(list == null || list.size() == 0){

            return EMPTY_TYPE;

        } else {

            return NORMAL_TYPE;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each view type inflates its own layout; any type other than the two checked here falls
        // through to the supplier-row layout.
        if(viewType == NO_LOGIN_TYPE){

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_shop_is_no_login, parent, false);

            return new NoLoginHolder(view);
        }

        if(viewType == EMPTY_TYPE){

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_shop_is_nothing,parent, false);

            return new EmptyHolder(view);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_car_shop_layout, parent, false);

        return new ShopCarGoodsHolder(view);

    }

    public void setOnItemClickChooseShopGoodsListener(OnItemClickListener onItemClickChooseShopGoodsListener) {
        mOnItemClickChooseShopGoodsListener = onItemClickChooseShopGoodsListener;
    }

    public void setOnItemClickGoToCollectListener(OnItemClickListener onItemClickGoToCollectListener) {
        mOnItemClickGoToCollectListener = onItemClickGoToCollectListener;
    }

    public void setOnItemClickChooseGoodsListener(OnItemClickListener onItemClickChooseGoodsListener) {
        mOnItemClickChooseGoodsListener = onItemClickChooseGoodsListener;
    }

    public void setOnItemClickIntoDetailListener(OnItemClickListener onItemClickIntoDetailListener) {
        mOnItemClickIntoDetailListener = onItemClickIntoDetailListener;
    }

    public void setOnItemClickAddOneListener(OnItemClickListener onItemClickAddOneListener) {
        mOnItemClickAddOneListener = onItemClickAddOneListener;
    }

    public void setOnItemClickReduceOneListener(OnItemClickListener onItemClickReduceOneListener) {
        mOnItemClickReduceOneListener = onItemClickReduceOneListener;
    }

    public void setOnItemClickGoodsNumberListener(OnItemClickListener onItemClickGoodsNumberListener) {
        mOnItemClickGoodsNumberListener = onItemClickGoodsNumberListener;
    }

    public void setOnItemClickDeleteGoodsListener(OnItemClickListener onItemClickDeleteGoodsListener) {
        mOnItemClickDeleteGoodsListener = onItemClickDeleteGoodsListener;
    }

    public void setOnItemClickActivityMoreListener(OnItemClickListener onItemClickActivityMoreListener) {
        mOnItemClickActivityMoreListener = onItemClickActivityMoreListener;
    }

    public void setOnItemClickGoodsClassesListener(OnItemClickListener onItemClickGoodsClassesListener) {
        mOnItemClickGoodsClassesListener = onItemClickGoodsClassesListener;
    }

    public void setOnItemClickLoginListener(OnItemClickListener onItemClickLoginListener) {
        mOnItemClickLoginListener = onItemClickLoginListener;
    }

    /**
     * Binds by holder class rather than by view type. The empty holder has nothing to bind, and
     * the login holder only gets its button click. Because holders are recycled, every visible
     * state on a supplier row is set in both branches so no value is left over from a previous
     * shop.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int shopPosition) {

        if(holder instanceof ShopCarGoodsHolder){

            // shopPosition is final and is captured by every click listener created below, so each
            // callback reports the adapter position this row had when it was bound.
            UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean groupShoppingCartList = list.get(shopPosition);

            String supplierName = groupShoppingCartList.getSupplierName();

            ((ShopCarGoodsHolder)holder).mTvShopName.setText(supplierName);

            String remarkIcon = groupShoppingCartList.getRemarkIcon();

            // A null or empty icon URL hides the image; otherwise Glide loads it with dontAnimate
            // so the image appears without a transition. Glide.with(context) ties the load to the
            // context's lifecycle.
            if(remarkIcon == null || "".equals(remarkIcon)){

                ((ShopCarGoodsHolder)holder).mIvActivityIcon.setVisibility(View.GONE);

            }else {

                ((ShopCarGoodsHolder)holder).mIvActivityIcon.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(remarkIcon)
                        .dontAnimate()
                        .into(((ShopCarGoodsHolder)holder).mIvActivityIcon);

            }

            String remark = groupShoppingCartList.getRemark();

            // Selecting the TextView after setting its text lets marquee ellipsizing, where the
            // layout enables it, scroll the remark; a missing remark hides the view entirely.
            if(remark == null || "".equals(remark)){

                ((ShopCarGoodsHolder)holder).mTvMarqueeRemark.setVisibility(View.GONE);

            }else {

                ((ShopCarGoodsHolder)holder).mTvMarqueeRemark.setVisibility(View.VISIBLE);

                ((ShopCarGoodsHolder)holder).mTvMarqueeRemark.setText(remark);

                ((ShopCarGoodsHolder)holder).mTvMarqueeRemark.setSelected(true);
            }

            // needFreight picks which of the two freight views is visible, and the other is
            // hidden: false shows the "match" view, true shows the "not match" view, which is also
            // the one given a click listener further down.
            boolean needFreight = groupShoppingCartList.isNeedFreight();

            String supplierTip = groupShoppingCartList.getSupplierTip();

            if(!needFreight){

                ((ShopCarGoodsHolder)holder).mTvMatchFreight.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder)holder).mTvNotMatchFreight.setVisibility(View.GONE);

                // The supplier tip replaces the visible view's text only when it is non-empty;
                // otherwise that view keeps its current text.
                if(supplierTip != null && !"".equals(supplierTip)){

                    ((ShopCarGoodsHolder)holder).mTvMatchFreight.setText(supplierTip);
                }

            }else {

                ((ShopCarGoodsHolder)holder).mTvNotMatchFreight.setVisibility(View.VISIBLE);
                ((ShopCarGoodsHolder)holder).mTvMatchFreight.setVisibility(View.GONE);

                if(supplierTip != null && !"".equals(supplierTip)){

                    ((ShopCarGoodsHolder)holder).mTvNotMatchFreight.setText(supplierTip);
                }

            }

            // The checked flag becomes the view's selected state, which a state-list drawable or
            // colour on the indicator can react to.
            boolean isChecked = groupShoppingCartList.isChecked();

            if(isChecked){

                ((ShopCarGoodsHolder)holder).mTvIsSelectShop.setSelected(true);

            }else {

                ((ShopCarGoodsHolder)holder).mTvIsSelectShop.setSelected(false);

            }

            List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean> activityList = groupShoppingCartList.getActivityList();

            // The nested list is built only when the group has at least one activity. A new
            // ShopCarActivityListAdapter is created on every bind, and its callbacks are all set
            // after setAdapter.
            if(activityList != null && activityList.size() >= 1){

                ((ShopCarGoodsHolder)holder).mRvActivity.setNestedScrollingEnabled(false);
                ((ShopCarGoodsHolder)holder).mRvActivity.hasFixedSize();
                ((ShopCarGoodsHolder)holder).mRvActivity.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

                final ShopCarActivityListAdapter shopCarInfoListAdapter = new ShopCarActivityListAdapter(context, activityList);

                CancelLastOneLineItemDecoration divider = new CancelLastOneLineItemDecoration(context, RecyclerView.VERTICAL);
                // Divider drawable for the nested list; the decoration class name suggests no line
                // after the last item, but its code is not shown here.
                divider.setDrawable(context.getResources().getDrawable(R.drawable.rv_divider10));

                // A recycled holder keeps its item decorations, so the divider is added only when
                // none is present; adding it on every bind would stack one more divider each time
                // the row is reused.
                if(((ShopCarGoodsHolder)holder).mRvActivity.getItemDecorationCount() == 0){

                    ((ShopCarGoodsHolder)holder).mRvActivity.addItemDecoration(divider);
                }

                ((ShopCarGoodsHolder)holder).mRvActivity.setAdapter(shopCarInfoListAdapter);
                // Each nested callback below does the same thing. It forwards (infoPosition,
                // goodsPosition) to the matching outer listener with shopPosition in front. For
                // example, tapping goods 2 of activity 0 in shop 3 calls onItemClick(view, 3, 0,
                // 2).
                shopCarInfoListAdapter.setOnItemClickChooseGoodsListener(new ShopCarActivityListAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickChooseGoodsListener != null){

                            mOnItemClickChooseGoodsListener.onItemClick(view,shopPosition, infoPosition, goodsPosition);
                        }
                    }

                    // Nested long clicks are accepted but ignored, so onItemLongClick on the outer
                    // listeners is never called from here.
                    @Override
                    public void onItemLongClick(View view, int InfoPosition, int position) {


                    }
                });
                shopCarInfoListAdapter.setOnItemClickIntoDetailListener(new ShopCarActivityListAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickIntoDetailListener != null){

                            mOnItemClickIntoDetailListener.onItemClick(view,shopPosition, infoPosition, goodsPosition);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int InfoPosition, int position) {


                    }
                });
                shopCarInfoListAdapter.setOnItemClickAddOneListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickAddOneListener != null){

                            mOnItemClickAddOneListener.onItemClick(view,shopPosition, infoPosition, goodsPosition);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int infoPosition, int goodsPosition) {

                    }
                });
                shopCarInfoListAdapter.setOnItemClickReduceOneListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickReduceOneListener != null){

                            mOnItemClickReduceOneListener.onItemClick(view,shopPosition, infoPosition, goodsPosition);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int infoPosition, int goodsPosition) {

                    }
                });
                shopCarInfoListAdapter.setOnItemClickGoodsNumberListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickGoodsNumberListener != null){

                            mOnItemClickGoodsNumberListener.onItemClick(view,shopPosition, infoPosition, goodsPosition);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int infoPosition, int goodsPosition) {

                    }
                });
                shopCarInfoListAdapter.setOnItemClickDeleteGoodsListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickDeleteGoodsListener != null){

                            mOnItemClickDeleteGoodsListener.onItemClick(view,shopPosition, infoPosition, goodsPosition);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int infoPosition, int goodsPosition) {

                    }
                });
                shopCarInfoListAdapter.setOnItemClickActivityMoreListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickActivityMoreListener != null){

                            // Unlike the other forwards, this one drops the nested goodsPosition
                            // and passes -1, because the "more" action belongs to a whole activity
                            // rather than to one goods item.
                            mOnItemClickActivityMoreListener.onItemClick(view,shopPosition, infoPosition, -1);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int infoPosition, int goodsPosition) {

                    }
                });
                shopCarInfoListAdapter.setOnItemClickGoodsClassesListener(new ShopCarActivityListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int infoPosition, int goodsPosition) {

                        if(mOnItemClickGoodsClassesListener != null){

                            mOnItemClickGoodsClassesListener.onItemClick(view,shopPosition, infoPosition, goodsPosition);
                        }

                    }

                    @Override
                    public void onItemLongClick(View view, int infoPosition, int goodsPosition) {

                    }
                });

            }else {

                ((ShopCarGoodsHolder)holder).mRvActivity.setAdapter(null);
            }

            ((ShopCarGoodsHolder)holder).mRlSelectShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mOnItemClickChooseShopGoodsListener != null){

                        // Shop-level clicks pass -1 for both inner positions, marking that no
                        // activity or goods item is involved.
                        mOnItemClickChooseShopGoodsListener.onItemClick(v,shopPosition, -1, -1);
                    }
                }
            });

            ((ShopCarGoodsHolder)holder).mTvNotMatchFreight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mOnItemClickGoToCollectListener != null){

                        // Only the "not match" freight view has a listener. The "match" view is
                        // never given one in this method.
                        mOnItemClickGoToCollectListener.onItemClick(v,shopPosition,-1,-1);
                    }

                }
            });


        }else if(holder instanceof  NoLoginHolder){

            ((NoLoginHolder)holder).mTvLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(mOnItemClickLoginListener != null){

                        // In the login state, shopPosition is whatever row was tapped, since every
                        // row uses this layout; the inner positions are -1.
                        mOnItemClickLoginListener.onItemClick(v, shopPosition,-1,-1);
                    }

                }
            });

        }

    }

    @Override
    public int getItemCount() {

        // Returns 1 for a null or empty list so that the single empty placeholder row (or login
        // row) still shows.
        if(list==null || list.size() == 0){

            return 1;
        }

        // By this point the list is known to be non-null and non-empty, so this returns
        // list.size() and the 0 branch cannot be reached.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds a supplier row's views, each looked up once when the row is inflated so that binding
     * does not search the view tree again.
     */
    class ShopCarGoodsHolder extends RecyclerView.ViewHolder{

        private RelativeLayout mRlSelectShop;
        private TextView mTvIsSelectShop;
        private TextView mTvShopName;
        private TextView mTvNotMatchFreight;
        private TextView mTvMatchFreight;
        private ImageView mIvActivityIcon;
        private TextView mTvMarqueeRemark;
        /**
         * Nested list of the supplier's activities; its adapter is replaced on each bind and set
         * to null when the group has no activities.
         */
        private RecyclerView mRvActivity;

        public ShopCarGoodsHolder(View itemView) {
            super(itemView);

            mRlSelectShop = (RelativeLayout) itemView.findViewById(R.id.rl_select_shop);
            mTvIsSelectShop = (TextView) itemView.findViewById(R.id.tv_select_shop);
            mTvShopName = (TextView) itemView.findViewById(R.id.tv_shop_name);
            mTvNotMatchFreight = (TextView) itemView.findViewById(R.id.tv_not_match_freight);
            mTvMatchFreight = (TextView) itemView.findViewById(R.id.tv_match_freight);
            mIvActivityIcon = (ImageView) itemView.findViewById(R.id.iv_activity_icon);
            mTvMarqueeRemark = (TextView) itemView.findViewById(R.id.tv_marquee_remark);
            mRvActivity = (RecyclerView) itemView.findViewById(R.id.rv_activity);
        }
    }

    /**
     * Holder for the logged-out layout; only the login button is bound.
     */
    class NoLoginHolder extends RecyclerView.ViewHolder{

        private TextView mTvLogin;

        public NoLoginHolder(View itemView) {
            super(itemView);

            mTvLogin = (TextView) itemView.findViewById(R.id.tv_login_button);
        }
    }

    /**
     * Holder for the empty-cart layout; it has no views to bind, so onBindViewHolder leaves it
     * untouched.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Three-level click callback shared by all of this adapter's listeners: supplier position,
     * activity position inside that supplier, and goods position inside that activity, with -1 for
     * any level the click does not reach.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int shopPosition, int infoPosition, int goodsPosition);

        /**
         * Part of the interface, but no path in this adapter calls it.
         */
        void onItemLongClick(View view, int shopPosition, int infoPosition, int goodsPosition);
    }

}
