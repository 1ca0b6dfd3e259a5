/*
 * Shows a two-pane product browser: a left list of big categories, each of which fills a right
 * list of products one page at a time. The category request goes out once during setup, and its
 * success handler highlights the entry at mLeftFlag and loads page 1 of that category. Left taps
 * reload page 1, and the refresh layout's load-more appends further pages. mPage and mListVersion
 * are shared by those requests so that stale pages can be dropped. Product taps open a web page or
 * the product detail screen, and the add button posts a cart append and then refreshes the cart
 * badge. Every request posts a JSON body, built with Gson and parsed with fastjson, to a single
 * endpoint that is selected by a method name inside the body.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.LeftRecyclerAdapter;
import com.valdetix.nsy.adapter.RightRecyclerAdapter2;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarRequest;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarResponse;
import com.valdetix.nsy.model.GoodsBigClassesDataRequest;
import com.valdetix.nsy.model.GoodsBigClassesDataResponse2;
import com.valdetix.nsy.model.GoodsClassesSmallGoodsRequest;
import com.valdetix.nsy.model.GoodsClassesSmallGoodsResponse2;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopingCarGoodsNumberRequest;
import com.valdetix.nsy.model.ShopingCarGoodsNumberResponse;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

/**
 * Network callbacks update this screen's fields and views, so all list, page and version state
 * lives here and is shared by the request methods below.
 */
public class ClassesLinkShowActivity2 extends BaseActivity{

    private RecyclerView mRvSortLeft;
    private RecyclerView mRvSortRight;
    /**
     * Stays null until the first successful category response, which then replaces the whole list.
     * It is indexed by mLeftFlag, both in the left click handler and in the load-more handler.
     */
    private List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> mBigGoodsClassesList;
    /**
     * Set from each page-1 response and grown in place by loadMoreSmallGoodsData. Both right-list
     * click listeners read items from it by adapter position.
     */
    private List<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean> mGoodsClassesSmallGoodsList;
    private LeftRecyclerAdapter mLeftAdapter;
    private RightRecyclerAdapter2 mRightAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private static final String TAG = "ClassesLinkShowActivity2";
    /**
     * Index of the selected big category. It starts at 0, so the first category response
     * highlights and loads the first entry.
     */
    int mLeftFlag = 0;
    /**
     * Taken from the "categoryId" intent extra and sent as the parameter of the category request.
     * It is null when the extra is absent.
     */
    private String mBigCategoryId;
    private TextView mTvShopCarNumber;
    /**
     * Page of the right list most recently asked for, counted from 1. Load-more raises it before
     * sending and lowers it again on error, on an empty page or on a non-success status, so it
     * tracks the last page actually shown.
     */
    private int mPage;
    /**
     * Bumped by requestSmallGoodsData, so a page response that belongs to an earlier right list
     * can be told apart and ignored.
     */
    private int mListVersion;
    /**
     * Banner for the category explanation. Its colours, text and visibility are set from each
     * page-1 response.
     */
    private TextView mTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any of the findViewById calls below can find their
        // views.
        setContentView(R.layout.activity_classes_link_show2);

        Intent intent = getIntent();
        mBigCategoryId = intent.getStringExtra("categoryId");
        String advertisementName = intent.getStringExtra("advertisementName");

        //返回
        ((ImageView)findViewById(R.id.iv_back_icon)).setOnClickListener(v->{
            finish();
        });

        TextView tvClassesTitle = ((TextView) findViewById(R.id.tv_classes_title));
        // When the "advertisementName" extra is absent, the title keeps whatever text the layout
        // gives it.
        if (advertisementName != null){
            tvClassesTitle.setText(advertisementName);
        }

        mTv = ((TextView) findViewById(R.id.tv_category_explain));

        //进入搜索商品界面
        ((ImageView)findViewById(R.id.iv_search_icon)).setOnClickListener(v->{
            Intent intent1 = new Intent(this,SearchGoodsActivity.class);
            startActivity(intent1);
        });

        //进入购物车
        ((RelativeLayout)findViewById(R.id.rv_shop_car_icon)).setOnClickListener(v->{
            // The cart screen needs a logged-in user. Logged-out users only get a toast and stay
            // on this screen.
            if (!MyApplication.getApplication().isLogin()){
                ToastUtils.show("请先登录");
                return;
            }
            Intent intent1 = new Intent(this,ShopCartActivity.class);
            startActivity(intent1);
        });

        mTvShopCarNumber = ((TextView) findViewById(R.id.tv_shop_car_number));
        mRvSortLeft = (RecyclerView)findViewById(R.id.rv_sort_left);
        mRefreshLayout = (SmartRefreshLayout)findViewById(R.id.refresh_layout);
        mRvSortRight = (RecyclerView)findViewById(R.id.rv_sort_right);

        // Runs after every view field is bound, because init wires the adapters to those views and
        // starts the category request, whose callback writes into them.
        init();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before posting keeps this instance out of the receivers. Other subscribers
        // get the message and can refresh their cart counts.
        EventBus.getDefault().unregister(this);
        //通知刷新购物车数量
        EventBus.getDefault().post(new MessageEvent("refresh_shopingCar_number"));
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String message = event.getMessage();
        // Only this exact message closes the screen. Every other MessageEvent is ignored.
        if ("finish_classes_goods_activity".equals(message)) {
            this.finish();
            Log.i(TAG, "关闭分类商品列表界面");
        }
    }

    /**
     * The cart badge is refreshed on every resume, so changes made on the cart or detail screens
     * appear when the user comes back.
     */
    @Override
    protected void onResume() {

        //设置购物车商品数量
        refreshShopingCarNumber();

        super.onResume();
    }

    private void init() {

        initRvAndAdapter();
        initRefreshLayout();
    }

    /**
     * Pull-to-refresh is turned off, so only load-more is active. finishLoadmore(500) ends the
     * spinner after a delay whether or not the request succeeds, and nothing is loaded until the
     * category list has arrived.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            refreshLayout.finishLoadmore(500);
            if (mBigGoodsClassesList != null){
                loadMoreSmallGoodsData(mBigGoodsClassesList.get(mLeftFlag).getCategoryId());
            }
        });
    }

    /**
     * Both adapters start with empty lists and are filled later by the network callbacks. The
     * category request at the end runs only after the adapters exist, because its response writes
     * into the left adapter.
     */
    private void initRvAndAdapter() {
        //1设置布局管理器,默认为列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvSortLeft.setLayoutManager(linearLayoutManager);
        //2新建适配器
        mLeftAdapter = new LeftRecyclerAdapter(ClassesLinkShowActivity2.this, new ArrayList(), mRvSortLeft);
        //2.1设置item的监听
        mLeftAdapter.setItemClickIntoGoodsDetailListener((view, position) -> {
            //点击大类
            mPage = 1;//恢复页码至第一页
            // Stored so that later load-more requests page through the category that was tapped.
            // requestSmallGoodsData also resets mPage and bumps mListVersion.
            mLeftFlag = position;
            //取消全部颜色，并重新选定
            mLeftAdapter.getSelectedPosition(position);
            //加载选中大类中的商品数据
            if (mBigGoodsClassesList != null){
                requestSmallGoodsData(mBigGoodsClassesList.get(mLeftFlag).getCategoryId());
            }
        });
        //3设置适配器
        mRvSortLeft.setAdapter(mLeftAdapter);

        //设置右布局
        LinearLayoutManager rightLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvSortRight.setLayoutManager(rightLinearLayoutManager);
        // Starts with an empty list. requestSmallGoodsData replaces it through setList.
        mRightAdapter = new RightRecyclerAdapter2(ClassesLinkShowActivity2.this, new ArrayList(), 0);
        //设置右边商品列表的监听，进入商品详情
        mRightAdapter.setItemClickIntoDetailListener((view, position) -> {

            if (mGoodsClassesSmallGoodsList != null){
                // A wholesale item with a non-empty appUrl opens that URL in the in-app web page.
                // Every other item opens the detail screen with its productId.
                boolean wholesale = mGoodsClassesSmallGoodsList.get(position).isWholesale();
                String appUrl = mGoodsClassesSmallGoodsList.get(position).getAppUrl();
                if (wholesale && appUrl != null && !"".equals(appUrl)) {
                    //采用自己写的webview activity
                    Intent intent = new Intent(this, ActivityWebPageActivity.class);
                    intent.putExtra("webUrl", appUrl);
                    startActivity(intent);
                }else{
                    //进入商品详情
                    String productId = mGoodsClassesSmallGoodsList.get(position).getProductId();
                    Intent intent = new Intent(this, GoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId", productId);
                    startActivity(intent);
                }
            }
        });

        // Uses the same wholesale routing as a tap on the item, but non-wholesale items are
        // appended to the cart instead of opened. A true result from MultiClickUtil.isFastClick
        // lets the click through; otherwise a toast asks the user not to tap so often.
        mRightAdapter.setItemClickAddIntoShopCarListener((view, position) ->{
            //加入购物车
            if (mGoodsClassesSmallGoodsList != null){
                //防止重复点击
                if (MultiClickUtil.isFastClick()){

                    boolean wholesale = mGoodsClassesSmallGoodsList.get(position).isWholesale();
                    String appUrl = mGoodsClassesSmallGoodsList.get(position).getAppUrl();
                    if (wholesale && appUrl != null && !"".equals(appUrl)) {
                        //采用自己写的webview activity
                        Intent intent = new Intent(this, ActivityWebPageActivity.class);
                        intent.putExtra("webUrl", appUrl);
                        startActivity(intent);
                    }else{
                        requestAppendGoodsIntoShopingCar(mGoodsClassesSmallGoodsList.get(position).getProductId());
                    }

                }else{
                    ToastUtils.show("亲,不要频繁点击哟~");
                }
            }
        });
        mRvSortRight.setAdapter(mRightAdapter);

        requestBigClassesData();
    }

    /**
     * When the user is logged out it returns without a request, so the badge keeps its previous
     * text. Network errors are ignored. On success the badge shows the returned count.
     */
    private void refreshShopingCarNumber(){

        if (! MyApplication.getApplication().isLogin()){
            return;
        }

        //请求数据
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        PostStringBuilder builder = postStringBuilder.url("https://api.shop.example/api/v1/shop/index.aspx");
        ShopingCarGoodsNumberRequest bean = new ShopingCarGoodsNumberRequest(2, "product_shoppingCartCount",
                new ShopingCarGoodsNumberRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        builder.content(json);
        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Any failure while parsing, or a missing result or data object, ends up in
                    // the catch and is only logged.
                    ShopingCarGoodsNumberResponse.ResultBean result = JSONObject.parseObject(response, ShopingCarGoodsNumberResponse.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        int count = result.getData().getCount();
                        mTvShopCarNumber.setText(""+count);
                    }
                }catch (Exception e){
                    Log.i(TAG, "分类页面,购物车数量报错");
                }
            }
        });

    }

    /**
     * Logged-in users send their auth key along with the category id, and guests send only the id.
     * Network failure shows a retry toast, and the left list stays empty.
     */
    private void requestBigClassesData() {

        //请求数据
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        PostStringBuilder builder = postStringBuilder.url("https://api.shop.example/api/v1/shop/index.aspx");
        GoodsBigClassesDataRequest bean = null;
        if (MyApplication.getApplication().isLogin()){
            bean = new GoodsBigClassesDataRequest(2, "product_categorylistupgrade_V2",
                    new GoodsBigClassesDataRequest.ParamsBean(mBigCategoryId,MyApplication.getApplication().currentUser.getAuthKey()));
        }else {
            bean = new GoodsBigClassesDataRequest(2, "product_categorylistupgrade_V2",
                    new GoodsBigClassesDataRequest.ParamsBean(mBigCategoryId));
        }

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        builder.content(json);
        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    GoodsBigClassesDataResponse2.ResultBean result = JSONObject.parseObject(response, GoodsBigClassesDataResponse2.class).getResult();
                    if ("success".equals(result.getStatus())) {
                        // The list is stored before the size check, so an empty list is kept too.
                        // In that case the left adapter is not updated and no products are
                        // requested.
                        mBigGoodsClassesList = result.getData().getCategoryList();
                        if (mBigGoodsClassesList != null && mBigGoodsClassesList.size() > 0) {

                            mLeftAdapter.setList(mBigGoodsClassesList);
                            mLeftAdapter.notifyDataSetChanged();


                            //设置左边的选中
                            mLeftAdapter.getSelectedPosition(mLeftFlag);

                            //加载当前选中大类的数据
                            GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean categoryListBean = mBigGoodsClassesList.get(mLeftFlag);
                            // Chains straight into loading the products for the highlighted
                            // category, so opening the screen fills both panes without a tap.
                            requestSmallGoodsData(categoryListBean.getCategoryId());
                        }
                    }
                }catch (Exception e){
                    Log.i(TAG, "分类页面大分类数据报错");
                }
            }
        });

    }

    /**
     * Starts a fresh right list for the category: the page goes back to 1 and the version counter
     * is bumped. The response replaces the list wholesale instead of appending to it.
     */
    private void requestSmallGoodsData(String secondCategoryId) {

        mPage = 1;
        // Example: a load-more captures version 3, then the user taps another category and the
        // version becomes 4. When the old page-2 response arrives, 3 != 4, so it is dropped and
        // mPage stays at the new list's 1.
        mListVersion++;

        //请求数据
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        PostStringBuilder builder = postStringBuilder.url("https://api.shop.example/api/v1/shop/index.aspx");

        GoodsClassesSmallGoodsRequest bean = null;
        if (!MyApplication.getApplication().isLogin()){
            // The page size is always "10". Guests send an empty string in place of the auth key.
            bean = new GoodsClassesSmallGoodsRequest(2, "product_productlist_V2",
                    new GoodsClassesSmallGoodsRequest.ParamsBean(secondCategoryId,""+mPage,"10",""));
        }else {
            bean = new GoodsClassesSmallGoodsRequest(2, "product_productlist_V2",
                    new GoodsClassesSmallGoodsRequest.ParamsBean(secondCategoryId,""+mPage,"10",MyApplication.getApplication().currentUser.getAuthKey()));
        }

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        builder.content(json);
        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG,response);
                    GoodsClassesSmallGoodsResponse2.ResultBean result = JSONObject.parseObject(response, GoodsClassesSmallGoodsResponse2.class).getResult();
                    if ("success".equals(result.getStatus())) {

                        // The returned list replaces the stored one and becomes the list the right
                        // adapter shows.
                        mGoodsClassesSmallGoodsList = result.getData().getProductsList();
                        mRightAdapter.setList(mGoodsClassesSmallGoodsList,1);
                        mRightAdapter.notifyDataSetChanged();

                        // A null explanation hides the banner. Otherwise its colours and text are
                        // applied below.
                        GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.CategoryExplainBean categoryExplain = result.getData().getCategoryExplain();

                        if (categoryExplain != null){

                            String content = categoryExplain.getContent();

                            //设置背景颜色
                            String backgroundColor = categoryExplain.getBackgroundColor();
                                    //rgba(183,240,0,1)
                            String substring = backgroundColor.substring(backgroundColor.indexOf("(") + 1, backgroundColor.lastIndexOf(")"));
                            // substring is the text between the first "(" and the last ")". Spaces
                            // are removed and the rest is split on commas into red, green, blue
                            // and an alpha fraction. A null colour string or a missing bracket
                            // throws, and the catch below skips the rest of the banner setup.
                            Log.i(TAG, substring);
                            String replace = substring.replaceAll(" ", "");
                            //183,240,0,1
                            String[] arr = replace.split(",");

                            // Only a four-part value changes the background; any other count
                            // leaves it as it was. The alpha fraction is multiplied by 255, so a
                            // fraction of 1 gives 255, before it is formatted and parsed as an
                            // int. A non-numeric component throws NumberFormatException, which the
                            // outer catch handles.
                            if (arr != null && arr.length == 4){
                                int alpha = Integer.parseInt(String.valueOf(DecimalUtil.formart2(DecimalUtil.mul(new BigDecimal(arr[3]),new BigDecimal("255")))));
                                int red = Integer.parseInt(arr[0]);
                                int green = Integer.parseInt(arr[1]);
                                int blue = Integer.parseInt(arr[2]);
                                int argb = Color.argb(alpha, red, green, blue);
                                Log.i(TAG, ""+argb);
                                mTv.setBackgroundColor(argb);
                            }

                            //设置字体颜色
                            String fontColor = categoryExplain.getFontColor();
                            //rgba(183,240,0,1)
                            String substring1 = fontColor.substring(fontColor.indexOf("(") + 1, fontColor.lastIndexOf(")"));
                            Log.i(TAG, substring1);
                            String replace1 = substring1.replaceAll(" ", "");
                            //183,240,0,1
                            String[] arr1 = replace1.split(",");
                            // The same four-part rgba parsing sets the text colour. With any other
                            // part count, the text colour is left as it was.
                            if (arr1 != null && arr1.length == 4){
                                int alpha1 = Integer.parseInt(String.valueOf(DecimalUtil.formart2(DecimalUtil.mul(new BigDecimal(arr1[3]),new BigDecimal("255")))));
                                int red1 = Integer.parseInt(arr1[0]);
                                int green1 = Integer.parseInt(arr1[1]);
                                int blue1 = Integer.parseInt(arr1[2]);

                                int argb = Color.argb(alpha1, red1, green1, blue1);
                                Log.i(TAG, ""+argb);
                                mTv.setTextColor(argb);
                            }

                            // Null or empty content hides the banner. Otherwise the text is shown
                            // after a run of leading spaces, and the view is marked selected,
                            // which a marquee-ellipsized TextView needs before it scrolls.
                            if (content == null || "".equals(content)) {
                                mTv.setVisibility(View.GONE);
                            } else {
                                mTv.setVisibility(View.VISIBLE);
                                mTv.setText("                                                                                        "+content);
                                mTv.setSelected(true);
                            }
                        }else {
                            mTv.setVisibility(View.GONE);
                        }

                    }else{
                        //清空右边的list
                        mRightAdapter.setList(new ArrayList(),1);
                        // A non-success status shows an empty right list.
                        mRightAdapter.notifyDataSetChanged();
                    }
                }catch (Exception e){
                    Log.i(TAG, "分类页面小分类数据报错");
                }
            }
        });
    }

    /**
     * Moves mPage forward before sending, and remembers the list version that was current when the
     * request started.
     */
    private void loadMoreSmallGoodsData(String secondCategoryId) {

        mPage = mPage+1;
        final int listVersion = mListVersion;
        //请求数据
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        PostStringBuilder builder = postStringBuilder.url("https://api.shop.example/api/v1/shop/index.aspx");

        GoodsClassesSmallGoodsRequest bean = null;
        if (!MyApplication.getApplication().isLogin()){
            bean = new GoodsClassesSmallGoodsRequest(2, "product_productlist_V2",
                    new GoodsClassesSmallGoodsRequest.ParamsBean(secondCategoryId,""+mPage,"10",""));
        }else {
            bean = new GoodsClassesSmallGoodsRequest(2, "product_productlist_V2",
                    new GoodsClassesSmallGoodsRequest.ParamsBean(secondCategoryId,""+mPage,"10",MyApplication.getApplication().currentUser.getAuthKey()));
        }
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        builder.content(json);
        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error for a superseded list is ignored without touching mPage, because
                // requestSmallGoodsData has already reset mPage to 1.
                if (listVersion != mListVersion) {
                    return;
                }
                // Undoes the increment so the next load-more asks for the same page again.
                mPage = mPage-1;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Drops a page that belongs to an earlier category selection, so it is never
                    // appended to the current list.
                    if (listVersion != mListVersion) {
                        return;
                    }
                    Log.i(TAG,response);
                    GoodsClassesSmallGoodsResponse2.ResultBean result = JSONObject.parseObject(response, GoodsClassesSmallGoodsResponse2.class).getResult();
                    if ("success".equals(result.getStatus())) {

                        List<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean> productsList = result.getData().getProductsList();

                        // An empty or missing page means there is nothing further. Example: page 3
                        // comes back empty, mPage falls back to 2, and the next load-more asks for
                        // page 3 again.
                        if (productsList != null && productsList.size() > 0){

                            // Appends to the list that the click listeners index, then hands that
                            // list back to the adapter.
                            mGoodsClassesSmallGoodsList.addAll(productsList);

                            mRightAdapter.setList(mGoodsClassesSmallGoodsList,1);
                            mRightAdapter.notifyDataSetChanged();
                        }else{
                            //恢复成原来的数字
                            mPage = mPage-1;
                            ToastUtils.show("亲~ 暂无更多咯~~");
                        }
                    }else{
                        //恢复成原来的数字
                        mPage = mPage-1;
                    }
                }catch (Exception e){
                    // A parse failure also rolls the page back, keeping mPage on the last page
                    // that was shown.
                    Log.i(TAG, "分类页面小分类数据报错");
                    //恢复成原来的数字
                    mPage = mPage-1;
                }
            }
        });
    }

    /**
     * Logged-out users are sent to the login screen and no request is made. Logged-in users append
     * a quantity of "1" of the product to the cart.
     */
    private void requestAppendGoodsIntoShopingCar(String productId) {

        if (!MyApplication.getApplication().isLogin()){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        //请求数据
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        PostStringBuilder builder = postStringBuilder.url("https://api.shop.example/api/v1/shop/index.aspx");
        AppendGoodsIntoShopingCarRequest bean = new AppendGoodsIntoShopingCarRequest(2, "shoppingcart_append",
                new AppendGoodsIntoShopingCarRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),productId,"1"));
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        builder.content(json);
        RequestCall build = builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build();
        build.execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    AppendGoodsIntoShopingCarResponse.ResultBean result = JSONObject.parseObject(response, AppendGoodsIntoShopingCarResponse.class).getResult();
                    // Success triggers a fresh cart-count request so the badge shows the new
                    // total. The server message is shown as a toast whenever it is non-empty,
                    // whether the status is success or not.
                    if ("success".equals(result.getStatus())) {
                        //刷新购物车
                        refreshShopingCarNumber();

                        if (!TextUtils.isEmpty(result.getData().getMessage())){
                            ToastUtils.show(result.getData().getMessage());
                        }

                    }else{
                        if (!TextUtils.isEmpty(result.getData().getMessage())){
                            ToastUtils.show(result.getData().getMessage());
                        }
                    }
                }catch (Exception e){
                    // Parse failures are only logged, so the user sees no feedback in that case.
                    Log.i(TAG, "分类页面加入购物车接口报错");
                }
            }
        });
    }


}
