/*
 * Shows the signed-in user's shopping cart grouped by shop and promotion, together with invalid
 * goods, a recommendation grid and checkout. Changes made here (checking items, quantities,
 * deletion, clearing invalid goods, swapping a product variant) are posted to the shop endpoint,
 * and a successful reply leads to a full reload through
 * requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue. That reload's response refills
 * mShopCarList, mInvalidList, the totals and the checkout settings mH5Url and mOriginate. Adapter
 * callbacks pass shop, activity and goods positions that index straight into mShopCarList, so they
 * rely on the adapter holding that same list. The recommendation grid pages through mPage, and
 * EventBus messages and onResume trigger reloads.
 */
package com.valdetix.nsy.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.ClassesLinkShowActivity2;
import com.valdetix.nsy.main.activity.ConfirmOrderActivity3;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.GoodsDetailGoodsChooseAdapter2;
import com.valdetix.nsy.adapter.ShopCarInvalidGoodsListAdapter;
import com.valdetix.nsy.adapter.ShopCarShopListAdapter;
import com.valdetix.nsy.adapter.ThinkYouLikeAdapter2;
import com.valdetix.nsy.model.AddGoodsIntoShopCarRequest;
import com.valdetix.nsy.model.ClearInvalidGoodsInShopCarRequest;
import com.valdetix.nsy.model.ClearInvalidGoodsInShopCarResponse;
import com.valdetix.nsy.model.DeleteGoodsFromShopCarRequest;
import com.valdetix.nsy.model.DeleteGoodsFromShopCarResponse;
import com.valdetix.nsy.model.DeleteLotOfGoodsFromShopCarRequest;
import com.valdetix.nsy.model.DeleteLotOfGoodsFromShopCarResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.RequestClassessGoodsListRequest;
import com.valdetix.nsy.model.RequestClassessGoodsListResponse;
import com.valdetix.nsy.model.ThinkYouLikeRequest;
import com.valdetix.nsy.model.ThinkYouLikeResponse;
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceRequest;
import com.valdetix.nsy.model.UpdateCheckedAndGetTotalAndDifferenceResponse2;
import com.valdetix.nsy.model.UpdateGoodsNumIntoShopCarRequest;
import com.valdetix.nsy.model.UpdateGoodsNumIntoShopCarResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.valdetix.nsy.widget.CancelLastOneLineItemDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
*
* 购物车fragment（商城MainActivity的购物车tab），逻辑同 ShopCartActivity
*
 */
public class ShopCarFragment2 extends Fragment {
    private static final String TAG = "ShopCarFragment2";

    private View mRootView;


    /**
     * Cart groups from the last successful reload, or null before one. Each group holds activity
     * groups, which hold cart items, matching the three positions the adapter callbacks pass.
     */
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean> mShopCarList;
    /**
     * Invalid goods from the last reload; the invalid-goods adapter shows one row ahead of this
     * list, so row p maps to element p-1.
     */
    private List<UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.InvalidGoodsBean> mInvalidList;
    private ShopCarShopListAdapter mAdapter;
    private ShopCarInvalidGoodsListAdapter mInvalidGoodsAdapter;
    private ThinkYouLikeAdapter2 mThinkYouLikeAdapter ;
    private RecyclerView mRvShopCar;
    private RecyclerView mRvInvalidGoods;
    private RecyclerView mRvThinkYoutLike;
    private TextView mTvDeleteGoods;
    private TextView mTvAllGoodsPrice;
    private TextView mTvAllSelect;
    private TextView mTvIsCoverTransportCharge;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Recommendations shown in the grid: replaced by the first page, extended by each load-more,
     * and emptied before the next load-more once it holds 30 or more items.
     */
    private List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> mThinkYouLikeList;
    private LinearLayout mLlShopcarHint;
    private ImageView mIvTipIcon;
    private TextView mMarqueeTip;
    private TextView mTvThinkYouLikeRemain;
    /**
     * Checkout settings from the last reload. With mOriginate "1" checkout opens the in-app order
     * confirmation; with "0" it opens mH5Url in a web page when that URL is non-empty.
     */
    private String mH5Url;
    private String mOriginate;
    private TextView mTvHasDiscountText;
    /**
     * Index of the variant selected in the variant dialog; it is kept between dialogs, so if no
     * variant is marked current it keeps its last value.
     */
    private int mSelectGoodsColorClassPositionFlag = 0 ;
    private TextView mTvThisGoodsColorClassNumber;
    /**
     * Quantity chosen in the variant dialog: 1 when the selected variant has stock, 0 otherwise,
     * and never raised above that variant's stock.
     */
    private int mCount = 0;
    private AlertDialog mAlertDialog;
    /**
     * Page of recommendations last requested; the first load resets it to 1, each load-more adds
     * one, and a failed load-more takes that one back.
     */
    private int mPage;
    private AlertDialog mClassesGoodsAlertDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_shop_car2, container, false);


        mLlShopcarHint = mRootView.findViewById(R.id.ll_shopcar_hint);

        mRefreshLayout = mRootView.findViewById(R.id.shop_refresh_layout);
        // Nested scrolling is turned off on the refresh layout, the scroll view and the lists so
        // that the single NestedScrollView does the scrolling for all of them.
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setNestedScrollingEnabled(false);

        NestedScrollView nestedScrollView = mRootView.findViewById(R.id.nestedScrollView_home);
        nestedScrollView.setNestedScrollingEnabled(false);

        mMarqueeTip = mRootView.findViewById(R.id.tv_marquee_tip);
        mIvTipIcon = mRootView.findViewById(R.id.iv_tip_icon);

        mRvShopCar = mRootView.findViewById(R.id.rv_shopcar_goods_list);
        mRvShopCar.setNestedScrollingEnabled(false);
        mRvShopCar.hasFixedSize();

        mRvInvalidGoods = mRootView.findViewById(R.id.rv_invalid_goods_list);
        mRvInvalidGoods.setNestedScrollingEnabled(false);
        mRvInvalidGoods.hasFixedSize();

        mTvThinkYouLikeRemain = mRootView.findViewById(R.id.tv_think_you_like_remain);

        mRvThinkYoutLike = mRootView.findViewById(R.id.rv_think_you_like);
        mRvThinkYoutLike.setNestedScrollingEnabled(false);

        mTvAllGoodsPrice = mRootView.findViewById(R.id.tv_all_goods_price);
        mTvAllSelect = mRootView.findViewById(R.id.tv_all_select);
        LinearLayout llAllSelect = mRootView.findViewById(R.id.ll_all_select);
        // Logged-out users go to login. Otherwise the current selected state of the all-select
        // text is passed unchanged with item id "-1" and no shop id; the request method inverts
        // it, so a selected box asks the server to uncheck everything.
        llAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!MyApplication.getApplication().isLogin()){
                    Intent intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }else {
                    if(mTvAllSelect.isSelected()){
                        Log.i(TAG,"本来是选中的");
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("-1",true,null);
                    }else {
                        Log.i(TAG,"本来是没有选中的");
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("-1",false,null);
                    }
                }
            }
        });

        mTvIsCoverTransportCharge = mRootView.findViewById(R.id.tv_is_cover_transport_charge);
        TextView tvGoToSettleAccounts = mRootView.findViewById(R.id.tv_go_to_settle_accounts);
        // Checkout runs only when isFastClick returns true; otherwise a toast asks the user not to
        // tap repeatedly.
        tvGoToSettleAccounts.setOnClickListener(view -> {
            if(MultiClickUtil.isFastClick()){
                if(!MyApplication.getApplication().isLogin()){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    // flag starts at 2 and becomes 3 at any checked item whose item type is "1".
                    // The loops walk shops, their activity groups and their cart lists, and skip
                    // null lists through their loop conditions. For example, one checked item of
                    // type "2" leaves flag at 2 and shows the select-a-product toast.
                    int flag = 2;
                    if(mShopCarList != null ){
                        for (int i = 0; mShopCarList != null && i < mShopCarList.size(); i++) {
                            for (int j = 0; mShopCarList.get(i).getActivityList() != null && j < mShopCarList.get(i).getActivityList().size(); j++) {
                                for (int k = 0; mShopCarList.get(i).getActivityList().get(j).getCartList() != null && k < mShopCarList.get(i).getActivityList().get(j).getCartList().size(); k++) {
                                    if(mShopCarList.get(i).getActivityList().get(j).getCartList().get(k).isChecked()){
                                        if("1".equals(mShopCarList.get(i).getActivityList().get(j).getCartList().get(k).getItemType())){
                                            flag = 3;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if(flag == 3){
                        // mOriginate "1" opens the in-app confirmation; "0" opens the H5 order
                        // page when mH5Url is set and the in-app confirmation otherwise; any other
                        // value does nothing.
                        if("1".equals(mOriginate)){
                            //走自家服务器的
                            Intent intent = new Intent(getActivity(),ConfirmOrderActivity3.class);
                            startActivity(intent);
                        }else if("0".equals(mOriginate)){
                            //走第三方官网服务器
                            if(mH5Url == null || "".equals(mH5Url)){
                                Intent intent = new Intent(getActivity(),ConfirmOrderActivity3.class);
                                startActivity(intent);
                            }else {
                                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                intent.putExtra("webTitle","计算订单");
                                intent.putExtra("webUrl",mH5Url);
                                // ordertype 3 is passed to the web page together with the order
                                // URL.
                                intent.putExtra("ordertype",3);
                                startActivity(intent);
                            }

                        }


                    }else {
                        ToastUtils.show("请至少选择一个商品");
                    }
                }
            }else {
                ToastUtils.show("亲,不要频繁点击哟~");
            }

        });


        mTvDeleteGoods = mRootView.findViewById(R.id.tv_delete_goods);
        mTvDeleteGoods.setOnClickListener(view -> {
            if(!MyApplication.getApplication().isLogin()){
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }else {
                // The confirmation is offered only when the cart has at least one group; an empty
                // or not yet loaded cart ignores the tap.
                if(mShopCarList != null && mShopCarList.size() > 0){

                    new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                            .setCancelable(true)
                            .setTitle("删除商品")
                            .setMessage("是否删除所选中的商品?")
                            .setPositiveButton("确定", (dialog, which) -> {

                                // After confirmation, the cart is scanned again for any checked
                                // item, whatever its type; with none checked the batch removal is
                                // not sent.
                                int flag2 = 2;
                                for (int i = 0; mShopCarList != null && i < mShopCarList.size(); i++) {
                                    for (int j = 0; mShopCarList.get(i).getActivityList() != null && j < mShopCarList.get(i).getActivityList().size(); j++) {
                                        for (int k = 0; mShopCarList.get(i).getActivityList().get(j).getCartList() != null && k < mShopCarList.get(i).getActivityList().get(j).getCartList().size(); k++) {
                                            if(mShopCarList.get(i).getActivityList().get(j).getCartList().get(k).isChecked()){
                                                flag2 = 3;
                                            }
                                        }
                                    }
                                }

                                if(flag2 == 3){
                                    // The batch removal sends only the auth key, with no item ids.
                                    deleteLotOfGoodsInShopCar();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();


                }
            }

        });

        mTvHasDiscountText = mRootView.findViewById(R.id.tv_has_discount_text);

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Sets up the refresh layout and the three lists before the first recommendation request,
        // so the responses find their adapters ready.
        initView();
        return mRootView;
    }

    @Override
    public void onDestroy() {
        if(DialogUtils.handler != null){
            DialogUtils.handler = null;
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        String message = messageEvent.getMessage();
        if("refresh_shopcar_data".equals(message)){
            requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
            Log.i(TAG,"刷新购物车数据");
        }else if("no_pay_close_pay_activity_from_shopcar".equals(message)){
            requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
            Log.i(TAG,"刷新购物车数据");
        }
    }



    public void initView(){
        initRefreshLayout();
        initRvAndAdapter();
        initInvalidRvAndAdapter();
        initThinkYouLikeRv();
        requestThinkYouLikeData();
    }

    @Override
    public void onResume() {
        // Reloads the cart each time the fragment resumes, picking up changes made while it was
        // paused.
        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);

        super.onResume();
    }



    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed after one second regardless of the reload, which finishes
                // on its own callback.
                refreshlayout.finishRefresh(1000);
                requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(2000);
                // Once 30 or more recommendations are held, the list is replaced with an empty
                // one, so the next page is appended to nothing. For example, pages 1 to 3 of 10
                // items give 30, and the next pull shows only the 10 items of page 4.
                if(mThinkYouLikeList != null && mThinkYouLikeList.size() >= 30){
                    mThinkYouLikeList = new ArrayList<>();
                }
                loadMoreThinkYouLikeData();
            }
        });

    }

    private void initThinkYouLikeRv() {
        ((DefaultItemAnimator)mRvThinkYoutLike.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator)mRvThinkYoutLike.getItemAnimator()).setSupportsChangeAnimations(false);
        // The grid is two columns with stable ids, and no item animator is kept, so list refreshes
        // redraw without animation.
        mRvThinkYoutLike.getItemAnimator().setChangeDuration(0);
        mRvThinkYoutLike.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mRvThinkYoutLike.setItemAnimator(null);

        mThinkYouLikeAdapter = new ThinkYouLikeAdapter2(getActivity(),new ArrayList<>());
        mThinkYouLikeAdapter.setHasStableIds(true);
        mRvThinkYoutLike.setAdapter(mThinkYouLikeAdapter);

        mThinkYouLikeAdapter.setOnItemClickListener(new ThinkYouLikeAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tap indexes mThinkYouLikeList directly, which is the same list handed to the
                // adapter by setList.
                if(mThinkYouLikeList != null && mThinkYouLikeList.size() > 0){
                    ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean thinkYouLikeBean = mThinkYouLikeList.get(position);
                    Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId",thinkYouLikeBean.getProductId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void initInvalidRvAndAdapter() {
        mRvInvalidGoods.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mInvalidGoodsAdapter = new ShopCarInvalidGoodsListAdapter(getActivity(),new ArrayList<>());
        mRvInvalidGoods.setAdapter(mInvalidGoodsAdapter);
        mInvalidGoodsAdapter.setOnItemClickClearInvalidGoodsListener(new ShopCarInvalidGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing invalid goods needs confirmation; the request is sent only from the
                // positive button.
                new androidx.appcompat.app.AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("是否清除失效商品?").setPositiveButton("确定", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        requestClearInvalidGoods();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        dialog.dismiss();

                    }
                }).show();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        mInvalidGoodsAdapter.setOnItemClickFindSimilarGoodsListener(new ShopCarInvalidGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row 0 is not backed by mInvalidList and is ignored; row p shows element p-1, so
                // row 1 opens the first invalid item's category.
                if(position > 0){
                    UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.InvalidGoodsBean invalidGoodsBean = mInvalidList.get(position - 1);
                    if(invalidGoodsBean != null){
                        String categoryId = invalidGoodsBean.getCategoryId();
                        String advertisementName = invalidGoodsBean.getAdvertisementName();
                        Intent intent = new Intent(getActivity(), ClassesLinkShowActivity2.class);
                        intent.putExtra("categoryId",categoryId);
                        // Appending "" turns a null advertisement name into the text "null" rather
                        // than passing null.
                        intent.putExtra("advertisementName",advertisementName + "");
                        startActivity(intent);
                    }
                }


            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // The first cart load is issued once both cart adapters exist; onResume issues another.
        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
    }

    private void initRvAndAdapter() {
        mRvShopCar.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        mAdapter = new ShopCarShopListAdapter(getActivity(),new ArrayList<>());

        //CancelLastOneLineItemDecoration
        CancelLastOneLineItemDecoration mCancelLastOneLineItemDecoration = new CancelLastOneLineItemDecoration(getActivity(),1);
        // The divider drawable comes from the app's resources and is applied through the item
        // decoration.
        mCancelLastOneLineItemDecoration.setDrawable(getResources().getDrawable(R.drawable.rv_divider11));
        mRvShopCar.addItemDecoration(mCancelLastOneLineItemDecoration);

        mRvShopCar.setAdapter(mAdapter);
        mAdapter.setOnItemClickLoginListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                Intent intent = new Intent(getActivity(),LoginActivity.class);
                intent.putExtra("fromWhere","fromShopCar");
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        // The shop's current checked state is passed with item id "-1" and the shop's supplier id,
        // so the request sets the whole shop to the opposite state.
        mAdapter.setOnItemClickChooseShopGoodsListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //点击店铺前面的选中图标，itemId 为 -1，另传店铺id
                UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean groupShoppingCartListBean = mShopCarList.get(ShopPosition);
                if(groupShoppingCartListBean != null){
                    String itemId = groupShoppingCartListBean.getSupplierId();
                    boolean checked = groupShoppingCartListBean.isChecked();
                    requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("-1",checked,itemId);
                }

            }
            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickGoToCollectListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean groupShoppingCartListBean = mShopCarList.get(ShopPosition);
                if(groupShoppingCartListBean != null){
                    String supplierType = groupShoppingCartListBean.getSupplierType();
                    // Only supplier type "1" posts show_home_fragment; other types ignore the tap.
                    if("1".equals(supplierType)){
                        EventBus.getDefault().post(new MessageEvent("show_home_fragment"));
                    }
                }

            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickChooseGoodsListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //点击商品前面的选中图标
                UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean cartListBean = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getCartList().get(GoodsPosition);
                if(cartListBean != null){
                    String itemId = cartListBean.getItemId();
                    boolean checked = cartListBean.isChecked();
                    // Both branches pass the item's current state unchanged; the request method
                    // inverts it, so a checked item becomes unchecked and the other way round.
                    if(checked){
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue(itemId,true,null);
                    }else {
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue(itemId,false,null);
                    }
                }
            }
            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
            }
        });
        mAdapter.setOnItemClickIntoDetailListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //进入商品详情
                if(mShopCarList == null ){

                }else {
                    UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean cartListBean = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getCartList().get(GoodsPosition);
                    if(cartListBean != null){
                        String productId = cartListBean.getProductId();
                        // Only normal items open the product detail; other items only show a toast
                        // saying they are activity goods.
                        if(cartListBean.isNormal()){
                            Intent intent = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                            intent.putExtra("productId",productId);
                            startActivity(intent);
                        }else {
                            ToastUtils.show("此商品为活动商品");
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickAddOneListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //点击了+加法器，增加了一件商品
                if(mShopCarList == null ){

                }else {
                    UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean cartListBean = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getCartList().get(GoodsPosition);
                    if(cartListBean != null){
                        String sku = cartListBean.getSku();

                        String quantity = cartListBean.getQuantity();
                        // The quantity string goes through BigDecimal, so it must be numeric; the
                        // result is sent as the new total, not as a change, so quantity "3" sends
                        // 4.
                        BigDecimal b1 = new BigDecimal(quantity);
                        BigDecimal b2 = new BigDecimal("1");
                        String s = DecimalUtil.formart2(DecimalUtil.add(b1, b2)) + "";
                        String itemId = cartListBean.getItemId();
                        updateGoodsNumberIntoShopCar(itemId,s,sku);

                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickReduceOneListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //点击了-减法器，减少了一件商品
                if(mShopCarList == null ){

                }else {
                    UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean cartListBean = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getCartList().get(GoodsPosition);
                    if(cartListBean != null){
                        String sku = cartListBean.getSku();
                        String quantity = cartListBean.getQuantity();
                        BigDecimal b1 = new BigDecimal(quantity);
                        BigDecimal b2 = new BigDecimal("1");
                        // One is subtracted in the same way, and the result is sent as the new
                        // total.
                        String s = DecimalUtil.formart2(DecimalUtil.sub(b1, b2)) + "";

                        String itemId = cartListBean.getItemId();
                        // A result of zero or less, such as a quantity of 1 minus 1, does not
                        // update the quantity; it asks whether to delete the item, and cancelling
                        // leaves the cart as it was.
                        if(Integer.parseInt(s) <= 0){
                            //询问需不需要删除
                            new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                                    .setCancelable(true)
                                    .setTitle("删除商品")
                                    .setMessage("是否删除该商品?")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            deleteGoodsItemsInShopCar(itemId);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    }).show();
                        }else {
                            updateGoodsNumberIntoShopCar(itemId,s,sku);
                        }

                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickGoodsNumberListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //点击的是当前商品数量
                if(mShopCarList == null || mShopCarList.get(ShopPosition) == null ){

                }else {
                    UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean cartListBean = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getCartList().get(GoodsPosition);
                    if (cartListBean != null) {
                        // Only normal items with a known quantity and item id open the quantity
                        // dialog; activity goods only show a toast.
                        if(cartListBean.isNormal()){
                            String quantity = cartListBean.getQuantity();
                            String itemId = cartListBean.getItemId();
                            String sku = cartListBean.getSku();
                            if (quantity == null || itemId == null) {

                            } else {
                                showInputGoodsNumberDialog(quantity, itemId,sku);
                            }
                        }else {
                            ToastUtils.show("此商品为活动商品");
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickDeleteGoodsListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //点击的是删除当前商品
                if(mShopCarList == null ){

                }else {
                    UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean cartListBean = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getCartList().get(GoodsPosition);
                    String itemId = cartListBean.getItemId();
                    // Deleting a single item asks for confirmation and sends only that item's id.
                    new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                            .setCancelable(true)
                            .setTitle("删除商品")
                            .setMessage("是否删除该商品?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteGoodsItemsInShopCar(itemId);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickActivityMoreListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                //打开活动链接
                if(mShopCarList == null){

                }else {
                    String activityLink = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getActivityLink();
                    // Empty links and the placeholder "#" are ignored.
                    if(activityLink != null && !"".equals(activityLink) && !"#".equals(activityLink)){
                        Intent intent = new Intent(getActivity(), ActivityWebPageActivity.class);
                        intent.putExtra("webUrl",activityLink);
                        intent.putExtra("webTitle","示例·优选");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

        mAdapter.setOnItemClickGoodsClassesListener(new ShopCarShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {
                // The variant picker opens only on a tap accepted by isFastClick, for a logged-in
                // user, and when the item has both a product id and an item id; a guest only gets
                // a toast, not the login screen.
                if(MultiClickUtil.isFastClick()){
                    if(!MyApplication.getApplication().isLogin()){
                        ToastUtils.show("请先登录");
                    }else {
                        if(mShopCarList == null ){

                        }else {
                            UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean.GroupShoppingCartListBean.ActivityListBean.CartListBean cartListBean = mShopCarList.get(ShopPosition).getActivityList().get(ActivityPositon).getCartList().get(GoodsPosition);
                            String productId = cartListBean.getProductId();
                            String itemId = cartListBean.getItemId();
                            if(productId != null && itemId != null){
                                requestClassesGoodsList(productId,itemId);
                            }

                        }
                    }
                }else {
                    ToastUtils.show("亲,不要频繁点击哟~");
                }


            }

            @Override
            public void onItemLongClick(View view, int ShopPosition, int ActivityPositon, int GoodsPosition) {

            }
        });

    }

    /**
     * 请求清除失效商品
     */
    private void requestClearInvalidGoods() {
        // Logged-out users get no feedback; the call just returns.
        if(!MyApplication.getApplication().isLogin()){
            return;
        }

        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        ClearInvalidGoodsInShopCarRequest clearInvalidGoodsInShopCarRequest = new ClearInvalidGoodsInShopCarRequest(
                2, "shoppingcart_clearInvalid", new ClearInvalidGoodsInShopCarRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey())
        );

        Gson gson = new Gson();

        String s = gson.toJson(clearInvalidGoodsInShopCarRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {

                    Log.i(TAG,response);


                    ClearInvalidGoodsInShopCarResponse clearInvalidGoodsInShopCarResponse = JSONObject.parseObject(response, ClearInvalidGoodsInShopCarResponse.class);
                    ClearInvalidGoodsInShopCarResponse.ResultBean result = clearInvalidGoodsInShopCarResponse.getResult();
                    String status = result.getStatus();
                    // On success with data, any message is shown and the cart is reloaded; on
                    // failure only the server message is shown. A reply without data ends in the
                    // catch, which only logs.
                    if("success".equals(status)){

                        ClearInvalidGoodsInShopCarResponse.ResultBean.DataBean data = result.getData();
                        if(data != null ){
                            String message = data.getMessage();
                            if(message == null || "".equals(message)){
                            }else {
                                ToastUtils.show(message);
                            }
                            requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
                        }
                    }else {
                        ClearInvalidGoodsInShopCarResponse.ResultBean.DataBean data = result.getData();
                        if(data.getMessage() != null){
                            ToastUtils.show(data.getMessage());
                        }

                    }

                } catch (Exception e) {
                    Log.i(TAG, "清除失效商品 接口解析失败");
                }

            }
        });
    }


    /**
     * 请求商品的分组商品列表
     * @param oldProductId
     * @param oldItemId
     */
    private void requestClassesGoodsList(String oldProductId,String oldItemId) {
        // No login check here; the only caller checks login before calling.
        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        RequestClassessGoodsListRequest classessGoodsListRequest = new RequestClassessGoodsListRequest(
                2, "shoppingcart_groupproductList", new RequestClassessGoodsListRequest.ParamsBean(
                oldProductId,
                MyApplication.getApplication().currentUser.getAuthKey()
        )
        );

        Gson gson = new Gson();

        String s = gson.toJson(classessGoodsListRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {

                    RequestClassessGoodsListResponse requestClassessGoodsListResponse = JSONObject.parseObject(response, RequestClassessGoodsListResponse.class);
                    RequestClassessGoodsListResponse.ResultBean result = requestClassessGoodsListResponse.getResult();
                    String status = result.getStatus();
                    // An empty or missing variant list shows nothing; a non-empty one opens the
                    // variant dialog with the old product and item ids, which are needed later to
                    // decide whether the old cart item must be deleted.
                    if("success".equals(status)){
                        List<RequestClassessGoodsListResponse.ResultBean.DataBean> data = result.getData();
                        if(data == null || data.size() < 1){

                        }else {

                            //把数据注入到分组商品Dialog里显示
                            showClassesGoodsDialog(oldProductId,oldItemId,data);



                        }
                    }else {
                        if(result.getMessage() != null){
                            ToastUtils.show(result.getMessage());
                        }
                    }

                } catch (Exception e) {
                    Log.i(TAG, "请求商品的分组商品列表 解析失败");
                }

            }
        });
    }

    /**
     *
     * 设置商品的选中状态以及获取购物车的总价和总量
     *
     * @param itemId //商品id
     * @param checked //当前的选中状态 ，并不是要设置成的状态 ，设置成什么状态在这里需要做取反
     */
    private void requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue(final String itemId, final boolean checked,String supplierId) {
        // Logged out, nothing is requested and the screen keeps what it showed.
        if(!MyApplication.getApplication().isLogin()){
            return;
        }

        // Posted on every logged-in call, before the request is sent and whatever its outcome.
        EventBus.getDefault().post(new MessageEvent("refresh_shopingCar_number"));

        // The loading dialog opened here is closed on every outcome: by hideLoadingDialog2 on
        // success or a parse failure, and by hideLoadingDialog on a network error or a non-success
        // status.
        DialogUtils.getInstance(getActivity()).showLoadingDialog("正在加载...");

        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        UpdateCheckedAndGetTotalAndDifferenceRequest updateCheckedAndGetTotalAndDifferenceRequest = null;
        // Without a supplier id the request targets an item id, or "-1" for the whole cart; with
        // one it targets that shop.
        if(supplierId == null){
            updateCheckedAndGetTotalAndDifferenceRequest = new UpdateCheckedAndGetTotalAndDifferenceRequest(
                    2, "shoppingcart_groupupdateChecked", new UpdateCheckedAndGetTotalAndDifferenceRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(),
                    itemId,
                    !checked
            )
            );
        }else {
            updateCheckedAndGetTotalAndDifferenceRequest = new UpdateCheckedAndGetTotalAndDifferenceRequest(
                    2, "shoppingcart_groupupdateChecked", new UpdateCheckedAndGetTotalAndDifferenceRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(),
                    itemId,
                    !checked,
                    supplierId
            )
            );
        }
        Gson gson = new Gson();

        String s = gson.toJson(updateCheckedAndGetTotalAndDifferenceRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                DialogUtils.getInstance(getActivity()).hideLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG,response);
                    UpdateCheckedAndGetTotalAndDifferenceResponse2 updateCheckedAndGetTotalAndDifferenceResponse = JSONObject.parseObject(response, UpdateCheckedAndGetTotalAndDifferenceResponse2.class);
                    UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean result = updateCheckedAndGetTotalAndDifferenceResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){

                        UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean data = result.getData();
                        if(data != null ){
                            String message = data.getMessage();
                            if(message == null || "".equals(message)){
                            }else {
                                ToastUtils.show(message);
                            }

                            String discountTip = data.getDiscountTip();
                            if(discountTip == null  || "".equals(discountTip) ){
                                mTvHasDiscountText.setVisibility(View.INVISIBLE);
                            }else {
                                mTvHasDiscountText.setVisibility(View.VISIBLE);
                                mTvHasDiscountText.setText(discountTip);
                            }

                            // A null group list leaves the adapter showing the old cart; an empty
                            // list hides the hint bar.
                            mShopCarList = data.getGroupShoppingCartList();
                            if(mShopCarList != null){
                                if(mShopCarList.size() > 0){
                                    mLlShopcarHint.setVisibility(View.VISIBLE);
                                }else {
                                    mLlShopcarHint.setVisibility(View.GONE);
                                }
                                mAdapter.setList(mShopCarList);
                                mAdapter.notifyDataSetChanged();
                            }

                            // A null invalid list likewise leaves the old rows in place.
                            mInvalidList = data.getInvalidList();
                            if(mInvalidList != null ){
                                mInvalidGoodsAdapter.setList(mInvalidList);
                                mInvalidGoodsAdapter.notifyDataSetChanged();
                            }

                            boolean allChecked = data.isAllChecked();
                            if(allChecked){
                                mTvAllSelect.setSelected(true);
                            }else {
                                mTvAllSelect.setSelected(false);
                            }

                            // A null total keeps the previous price text.
                            String total = data.getTotal();
                            if(total != null){
                                mTvAllGoodsPrice.setText("¥"+total);
                            }

                            boolean needFreight = data.isNeedFreight();
                            // needFreight false shows the free-shipping label; true shows the
                            // shipping-not-included label.
                            if(!needFreight){
                                //免运费
                                mTvIsCoverTransportCharge.setText("(免运费)");

                            }else {
                                mTvIsCoverTransportCharge.setText("(不含运费)");
                            }


                            String tip = data.getTip();
                            if(tip != null && !"".equals(tip)){
                                mMarqueeTip.setText(tip);
                                // Selecting the text view is what starts a marquee scroll for a
                                // TextView set to marquee; an empty tip keeps the old text.
                                mMarqueeTip.setSelected(true);
                            }

                            String tipIcon = data.getTipIcon();
                            if(tipIcon != null && !"".equals(tipIcon)){
                                Glide.with(getActivity()).load(tipIcon).dontAnimate().into(mIvTipIcon);
                            }

                            // Overwritten on every successful reload and read only by the checkout
                            // button.
                            mH5Url = data.getH5Url();
                            mOriginate = data.getOriginate();

                        }
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    }else {
                        // A non-success reply without data throws here and ends in the catch.
                        UpdateCheckedAndGetTotalAndDifferenceResponse2.ResultBean.DataBean data = result.getData();
                        if(data.getMessage() != null){
                            ToastUtils.show(data.getMessage());
                        }
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog();
                    }

                } catch (Exception e) {
                    Log.i(TAG,"shoppingcart_groupupdateChecked 接口解析失败");
                    DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                }

            }
        });
    }

    /**
     * 删除购物车商品
     */
    private void deleteGoodsItemsInShopCar(String itemIdsString) {

        // Deleting needs an account; a guest is sent to login.
        if(!MyApplication.getApplication().isLogin()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        DialogUtils.getInstance(getActivity()).showLoadingDialog("正在加载...");


        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        DeleteGoodsFromShopCarRequest deleteGoodsFromShopCarRequest = new DeleteGoodsFromShopCarRequest(
                2, "shoppingcart_delitems",
                new DeleteGoodsFromShopCarRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
                        , itemIdsString
                )
        );
        Gson gson = new Gson();

        String s = gson.toJson(deleteGoodsFromShopCarRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                DialogUtils.getInstance(getActivity()).hideLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    DeleteGoodsFromShopCarResponse deleteGoodsFromShopCarResponse = JSONObject.parseObject(response, DeleteGoodsFromShopCarResponse.class);
                    DeleteGoodsFromShopCarResponse.ResultBean result = deleteGoodsFromShopCarResponse.getResult();
                    String status = result.getStatus();
                    // On success the server message is shown and the cart reloads; that reload
                    // opens its own loading dialog.
                    if("success".equals(status)){
                        ToastUtils.show(result.getData().getMessage());
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    }else {
                        if(result.getData().getMessage() != null){
                            ToastUtils.show(result.getData().getMessage());
                        }
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog();
                    }

                } catch (Exception e) {
                    DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    Log.i(TAG, "deleteGoodsItemsInShopCar接口 解析失败");
                }

            }
        });
    }

    /**
     * 清空所选购物车商品
     */
    private void deleteLotOfGoodsInShopCar() {
        // Logged out, the batch removal just returns without feedback.
        if(!MyApplication.getApplication().isLogin()){
            return;
        }

        DialogUtils.getInstance(getActivity()).showLoadingDialog("正在加载...");


        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        DeleteLotOfGoodsFromShopCarRequest deleteGoodsFromShopCarRequest = new DeleteLotOfGoodsFromShopCarRequest(
                2, "shoppingcart_remove",
                new DeleteLotOfGoodsFromShopCarRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
                )
        );
        Gson gson = new Gson();

        String s = gson.toJson(deleteGoodsFromShopCarRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                DialogUtils.getInstance(getActivity()).hideLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    DeleteLotOfGoodsFromShopCarResponse deleteGoodsFromShopCarResponse = JSONObject.parseObject(response, DeleteLotOfGoodsFromShopCarResponse.class);
                    DeleteLotOfGoodsFromShopCarResponse.ResultBean result = deleteGoodsFromShopCarResponse.getResult();
                    String status = result.getStatus();
                    // The reply handling is the same as for the single delete: message, reload,
                    // then the success close of the dialog.
                    if("success".equals(status)){
                        ToastUtils.show(result.getData().getMessage());
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    }else {
                        if(result.getData().getMessage() != null){
                            ToastUtils.show(result.getData().getMessage());
                        }
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog();
                    }

                } catch (Exception e) {
                    DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    Log.i(TAG, "deleteGoodsItemsInShopCar2接口 解析失败");
                }

            }
        });
    }

    /**
     * 删除购物车商品，成功时不提示消息，直接重新获取数据
     */
    private void deleteGoodsItemsInShopCar2(String itemIdsString) {

        // Same request as deleteGoodsItemsInShopCar but with no success toast; only the variant
        // swap calls it, after the new variant has been added.
        if(!MyApplication.getApplication().isLogin()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        DialogUtils.getInstance(getActivity()).showLoadingDialog("正在加载...");


        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        DeleteGoodsFromShopCarRequest deleteGoodsFromShopCarRequest = new DeleteGoodsFromShopCarRequest(
                2, "shoppingcart_delitems",
                new DeleteGoodsFromShopCarRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
                        , itemIdsString
                )
        );
        Gson gson = new Gson();

        String s = gson.toJson(deleteGoodsFromShopCarRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                DialogUtils.getInstance(getActivity()).hideLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    DeleteGoodsFromShopCarResponse deleteGoodsFromShopCarResponse = JSONObject.parseObject(response, DeleteGoodsFromShopCarResponse.class);
                    DeleteGoodsFromShopCarResponse.ResultBean result = deleteGoodsFromShopCarResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){


                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog2();

                    }else {
                        if(result.getData().getMessage() != null){
                            ToastUtils.show(result.getData().getMessage());
                        }
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog();
                    }

                } catch (Exception e) {
                    DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    Log.i(TAG, "deleteGoodsItemsInShopCar接口 解析失败");
                }

            }
        });
    }

    /**
     *
     * 更新购物车商品的数量
     * @param itemId 所改变的item的id
     * @param newNumber //改变后的新数量新数量而不是改变了多少；
     */
    private void updateGoodsNumberIntoShopCar(String itemId,String newNumber,String skuString) {
        // newNumber is the absolute quantity to store; it comes from the +/- buttons or the
        // quantity dialog.
        if(!MyApplication.getApplication().isLogin()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        DialogUtils.getInstance(getActivity()).showLoadingDialog("正在加载...");

        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        UpdateGoodsNumIntoShopCarRequest updateGoodsNumIntoShopCarRequest = new UpdateGoodsNumIntoShopCarRequest(
                2, "shoppingcart_update", new UpdateGoodsNumIntoShopCarRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey(),
                itemId,
                newNumber,
                skuString
        )
        );
        Gson gson = new Gson();

        String s = gson.toJson(updateGoodsNumIntoShopCarRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                DialogUtils.getInstance(getActivity()).hideLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UpdateGoodsNumIntoShopCarResponse updateGoodsNumIntoShopCarResponse = JSONObject.parseObject(response, UpdateGoodsNumIntoShopCarResponse.class);
                    UpdateGoodsNumIntoShopCarResponse.ResultBean result = updateGoodsNumIntoShopCarResponse.getResult();
                    String status = result.getStatus();
                    // On success the whole cart reloads to show new line totals and prices; on
                    // failure the server message is shown and the old quantity stays.
                    if("success".equals(status)){
                        requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    }else {
                        UpdateGoodsNumIntoShopCarResponse.ResultBean.DataBean data = result.getData();
                        if(data.getMessage() != null){
                            ToastUtils.show(data.getMessage());
                        }
                        DialogUtils.getInstance(getActivity()).hideLoadingDialog();
                    }

                } catch (Exception e) {
                    DialogUtils.getInstance(getActivity()).hideLoadingDialog2();
                    Log.i(TAG, "updateGoodsNumberIntoShopCar接口 解析失败");
                }

            }
        });
    }

    /**
     * 把所选的分组商品加入购物车
     * @param sku
     * @param count
     * @param oldGoodsItemId
     * @param newProductId
     */
    private void addClassesGoodsNumberIntoShopCar(String sku,String count,String oldGoodsItemId,String oldProductId,String newProductId) {
        // No loading dialog is shown for this request; the follow-up reload or delete shows its
        // own.
        if(!MyApplication.getApplication().isLogin()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");

        AddGoodsIntoShopCarRequest addGoodsIntoShopCarRequest = new AddGoodsIntoShopCarRequest(
                2, "shoppingcart_add", new AddGoodsIntoShopCarRequest.ParamsBean(
                sku,
                count,
                MyApplication.getApplication().currentUser.getAuthKey()
        )
        );
        Gson gson = new Gson();

        String s = gson.toJson(addGoodsIntoShopCarRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    UpdateGoodsNumIntoShopCarResponse addGoodsToShopCarResponse = JSONObject.parseObject(response,UpdateGoodsNumIntoShopCarResponse.class);
                    UpdateGoodsNumIntoShopCarResponse.ResultBean result = addGoodsToShopCarResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){
                        // Choosing a variant of the same product only reloads the cart. A
                        // different product means the new variant was added as its own item, so
                        // the old cart item is deleted, and that delete's success reloads the
                        // cart.
                        if(newProductId.equals(oldProductId)){
                            requestSetCheckGoodsAndGetTotalPriceAndDifferenceValue("0",true,null);
                        }else {
                            deleteGoodsItemsInShopCar2(oldGoodsItemId);
                        }
                    }else {
                        UpdateGoodsNumIntoShopCarResponse.ResultBean.DataBean data = result.getData();
                        if(data.getMessage() != null){
                            ToastUtils.show(data.getMessage());
                        }
                    }

                } catch (Exception e) {
                    Log.i(TAG, "updateGoodsNumberIntoShopCar接口 解析失败");
                }

            }
        });
    }

    /**
     * 请求猜你喜欢的数据
     */
    private void requestThinkYouLikeData() {
        // The first page always restarts at 1 and asks for 10 items; guests send an empty authKey.
        mPage = 1;
        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");
        ThinkYouLikeRequest thinkYouLikeRequest;
        if(MyApplication.getApplication().isLogin()){
            thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2, "home_likeList", new ThinkYouLikeRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(),
                    mPage,
                    10
            )
            );
        }else {
            thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2, "home_likeList", new ThinkYouLikeRequest.ParamsBean(
                    "",
                    mPage,
                    10
            )
            );
        }

        Gson gson = new Gson();

        String s = gson.toJson(thinkYouLikeRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {

                    ThinkYouLikeResponse thinkYouLikeResponse = JSONObject.parseObject(response, ThinkYouLikeResponse.class);
                    ThinkYouLikeResponse.ResultBean result = thinkYouLikeResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){

                        mThinkYouLikeList = result.getData();
                        // An empty or missing first page hides the recommendations heading and
                        // leaves the grid as it was.
                        if(mThinkYouLikeList != null && mThinkYouLikeList.size() > 0){
                            mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                            mThinkYouLikeAdapter.notifyDataSetChanged();
                        }else {
                            mTvThinkYouLikeRemain.setVisibility(View.GONE);
                        }

                    }else {
                        // A non-success reply empties the grid.
                        mThinkYouLikeList = new ArrayList<>();
                        mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                        mThinkYouLikeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e){
                    Log.i(TAG,"猜你喜欢报错");
                }

            }
        });
    }

    /**
     * 请求更多猜你喜欢的数据
     */
    private void loadMoreThinkYouLikeData() {
        // The page is raised before sending; a network error or non-success reply lowers it again,
        // so the next pull asks for the same page.
        mPage = mPage + 1;
        PostStringBuilder postString = OkHttpUtils.postString();
        postString.url("https://shop.example/api/v1/shop/index.aspx");
        ThinkYouLikeRequest thinkYouLikeRequest;
        if(MyApplication.getApplication().isLogin()){
             thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2, "home_likeList", new ThinkYouLikeRequest.ParamsBean(
                    MyApplication.getApplication().currentUser.getAuthKey(),
                    mPage,
                    10
            )
            );
        }else {
            thinkYouLikeRequest = new ThinkYouLikeRequest(
                    2, "home_likeList", new ThinkYouLikeRequest.ParamsBean(
                     "",
                    mPage,
                    10
            )
            );
        }

        Gson gson = new Gson();

        String s = gson.toJson(thinkYouLikeRequest);

        postString.content(s);

        PostStringBuilder mediaType = postString.mediaType(MediaType.parse("application/json; charset=utf-8"));

        RequestCall build = mediaType.build();

        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
                mPage = mPage - 1;
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ThinkYouLikeResponse thinkYouLikeResponse = JSONObject.parseObject(response, ThinkYouLikeResponse.class);
                    ThinkYouLikeResponse.ResultBean result = thinkYouLikeResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){
                        List<ThinkYouLikeResponse.ResultBean.ThinkYouLikeBean> thinkYouLikeList = result.getData();
                        // New items are appended to the held list, and the whole list is handed to
                        // the adapter again.
                        mThinkYouLikeList.addAll(thinkYouLikeList);

                        mThinkYouLikeAdapter.setList(mThinkYouLikeList);
                        mThinkYouLikeAdapter.notifyDataSetChanged();
                    }else {
                        mPage = mPage - 1;
                    }
                } catch (Exception e){
                    Log.i(TAG,"加载更多猜你喜欢报错");
                }

            }
        });
    }


    /**
     * 展示更改购物车商品数量对话框
     */
    private void showInputGoodsNumberDialog(String goodsNumber,String itemId,String sku) {


        // The dialog is shown before its content is set, because the window content and attributes
        // below can only be replaced once the dialog has built its own.
        mAlertDialog = new AlertDialog.Builder(getActivity(), R.style.full_width_dialog).create();

        // 点击对话框以外的地方可以取消。
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);

        mAlertDialog.show();

        View view = View.inflate(getActivity(), R.layout.dialog_input_goods_number, null);
        EditText editText = view.findViewById(R.id.et_goods_number);
        // The current quantity is prefilled with the cursor at its end; an empty quantity leaves
        // the field blank.
        if (goodsNumber == null || "".equals(goodsNumber)) {

        } else {
            editText.setText(goodsNumber);
            editText.setSelection(goodsNumber.length());
        }

        TextView tv_no = view.findViewById(R.id.tv_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        TextView tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input keeps the dialog open and sends nothing; any other text is sent as
                // the new quantity and the dialog closes.
                String s = editText.getText().toString();
                if (s == null || "".equals(s)) {
                } else {
                    updateGoodsNumberIntoShopCar(itemId, s,sku);
                    mAlertDialog.dismiss();
                }
            }
        });

        Window window = mAlertDialog.getWindow();
        window.setContentView(view);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the number field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        window.setWindowAnimations(R.style.dialogAnimBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        // Centred and stretched to the full screen width.
        params.gravity = Gravity.CENTER;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * 展示分组商品信息选择列表
     * @param classesGoodsList
     */
  private void showClassesGoodsDialog(String oldProductId,String oldItemId,List<RequestClassessGoodsListResponse.ResultBean.DataBean> classesGoodsList) {

      // Starts the selection on the variant marked current with "1"; if none is marked, the
      // previous index stays.
      for (int i = 0; classesGoodsList != null && i < classesGoodsList.size(); i++) {
          String isCurrent = classesGoodsList.get(i).getIsCurrent();
          if("1".equals(isCurrent)){//代表是当前商品
              mSelectGoodsColorClassPositionFlag = i;
              break;
          }
      }

      mClassesGoodsAlertDialog = new AlertDialog.Builder(getActivity(), R.style.full_width_dialog).create();

      View view = View.inflate(getActivity(), R.layout.dialog_goods_detail_choose_other_goods_dialog, null);

      ImageView iv_close = view.findViewById(R.id.iv_close);
      iv_close.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              mClassesGoodsAlertDialog.dismiss();
          }
      });



      ImageView iv_goods_master_img = view.findViewById(R.id.iv_goods_master_img);
      TextView tv_this_goods_price = view.findViewById(R.id.tv_goods_price);
      TextView tv_goods_stock = view.findViewById(R.id.tv_goods_stock);
      TextView tv_choose_goods_text = view.findViewById(R.id.tv_choosed_goods_text);




      RecyclerView rv_color_class = view.findViewById(R.id.rv_goods_color_class);
      mTvThisGoodsColorClassNumber = view.findViewById(R.id.tv_this_goods_number);
      rv_color_class.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
      GoodsDetailGoodsChooseAdapter2 colorClassAdapter = new GoodsDetailGoodsChooseAdapter2(getActivity(),new ArrayList<>());
      rv_color_class.setAdapter(colorClassAdapter);

      Button button_confirm = view.findViewById(R.id.button_confirm);
      button_confirm.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              //确定
              if(MultiClickUtil.isFastClick()){
                  // A count of 0, which happens when the selected variant has no stock, is
                  // rejected with a toast.
                  if(mCount <= 0){
                      ToastUtils.show("请选择正确的购买数量");
                  }else {
                      String sku = classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getSku();
                      String productId = classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getProductId();
                      // Sends the chosen variant's sku and count along with the old item and
                      // product ids, so the add call can decide whether to delete the old item.
                      addClassesGoodsNumberIntoShopCar(sku, mCount + "", oldItemId , oldProductId,productId);
                      mClassesGoodsAlertDialog.dismiss();
                  }

              }else {
                  ToastUtils.show("亲,不要频繁点击哟~");
              }

          }
      });

      GoodsDetailGoodsChooseAdapter2.OnItemClickListener onItemClickListener = new GoodsDetailGoodsChooseAdapter2.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int tag) {
              //选择了列表
              mSelectGoodsColorClassPositionFlag = tag;
              // Selecting a variant resets the count to 1 when it has stock and to 0 when it has
              // none, then refreshes the image, price, stock, name and highlighted row.
              if(classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getStock() > 0){
                  mCount = 1;
                  mTvThisGoodsColorClassNumber.setText(""+ mCount);
              }else {
                  mCount = 0;
                  mTvThisGoodsColorClassNumber.setText(""+ mCount);
              }

              Glide
                      .with(getActivity())
                      .load(classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getThumbnailUrl())
                      .dontAnimate()
                      .placeholder(R.mipmap.icon_menu_is_nothing)
                      .into(iv_goods_master_img);
              tv_this_goods_price.setText("¥"+classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getLowestSalePrice());
              tv_goods_stock.setText("库存" + classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getStock() +"件");
              tv_choose_goods_text.setText("已选:" + classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getProductName());
              colorClassAdapter.setList(classesGoodsList,mSelectGoodsColorClassPositionFlag);
              colorClassAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemLongClick(View view, int position) {

          }
      };

      colorClassAdapter.setOnItemClickSelectedListener(onItemClickListener);

      // The initial display repeats the item-click update for the preselected variant.
      Glide
              .with(getActivity())
              .load(classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getThumbnailUrl())
              .dontAnimate()
              .placeholder(R.mipmap.icon_menu_is_nothing)
              .into(iv_goods_master_img);
      tv_this_goods_price.setText("¥"+classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getLowestSalePrice());
      tv_goods_stock.setText("库存" + classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getStock() +"件");
      tv_choose_goods_text.setText("已选:" + classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getProductName());
      colorClassAdapter.setList(classesGoodsList,mSelectGoodsColorClassPositionFlag);
      colorClassAdapter.notifyDataSetChanged();

      if(classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getStock() > 0){
          mCount = 1;
          mTvThisGoodsColorClassNumber.setText(""+ mCount);
      }else {
          mCount = 0;
          mTvThisGoodsColorClassNumber.setText(""+ mCount);
      }

      LinearLayout ll_reduce_one_this_goods  = view.findViewById(R.id.ll_reduce_one_this_goods);
      ll_reduce_one_this_goods.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              //减1
              if(mCount <= 0){
                  ToastUtils.show("商品数量不能低于0");
                  return;
              }
              if(mCount <= 1){
                  ToastUtils.show("商品数量不能低于1");
                  return;
              }

              mCount = mCount -1;
              mTvThisGoodsColorClassNumber.setText(""+ mCount);
          }
      });

      LinearLayout ll_add_one_this_goods  = view.findViewById(R.id.ll_add_one_this_goods);
      ll_add_one_this_goods.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              //加1
              if(classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getStock() > 0){
                  if(mCount < classesGoodsList.get(mSelectGoodsColorClassPositionFlag).getStock()){
                      mCount = mCount + 1;
                      mTvThisGoodsColorClassNumber.setText(""+ mCount);
                  }else {
                      ToastUtils.show("库存数量不足");
                  }
              }else {
                  ToastUtils.show("库存为0");
              }
          }
      });

      // 点击对话框以外的地方可以取消。
      mClassesGoodsAlertDialog.setCanceledOnTouchOutside(true);
      mClassesGoodsAlertDialog.setCancelable(true);

      mClassesGoodsAlertDialog.show();

      Window window = mClassesGoodsAlertDialog.getWindow();
      window.setContentView(view);

      window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

      window.setWindowAnimations(R.style.dialogAnimBottom);
      WindowManager.LayoutParams params = window.getAttributes();
      // This dialog slides up from the bottom at full width, unlike the centred quantity dialog.
      params.gravity = Gravity.BOTTOM;
      // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);


  }

}
