/*
 * Shows a two-pane category browser inside the host activity. The category id and title come from
 * the host activity's intent. The left list holds subcategories fetched for that id, and the right
 * list shows products of the selected subcategory, ten per page, with load-more appending further
 * pages. Control runs from onCreateView to init, then requestBigClassesData, whose success selects
 * the entry at mLeftFlag and calls requestSmallGoodsData. Left taps repeat that call, and
 * load-more calls loadMoreSmallGoodsData. The page, selection and list-version fields are shared
 * between these callbacks. Every request POSTs JSON built by Gson to one endpoint, and the auth
 * key is added only when a user is logged in.
 */
package com.valdetix.nsy.main.pzsh;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.LeftRecyclerAdapter;
import com.valdetix.nsy.adapter.RightRecyclerAdapter2;
import com.valdetix.nsy.main.activity.ActivityWebPageActivity;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.SearchGoodsActivity;
import com.valdetix.nsy.main.activity.ShopCartActivity;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类页面分类商品展示类
 */
public class ClassesLinkShowFragment extends Fragment {


    private RecyclerView mRvSortLeft,mRvSortRight;
    private SmartRefreshLayout mRefreshLayout;
    private TextView mTvShopCarNumber,mTv;
    private LeftRecyclerAdapter mLeftAdapter;
    private RightRecyclerAdapter2 mRightAdapter;
    private String mBigCategoryId;
    /**
     * Subcategories from the last successful big-class response; null until then, and indexed by
     * mLeftFlag for both left taps and load-more.
     */
    private List<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean> mBigGoodsClassesList;
    /**
     * Products behind the right list; replaced by requestSmallGoodsData, appended to by
     * loadMoreSmallGoodsData, and indexed by the adapter click positions.
     */
    private List<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean> mGoodsClassesSmallGoodsList;
    private static final String TAG = "ClassesLinkShowActivity2";
    /**
     * Page number of the latest product request. It is reset to 1 on each fresh load and raised by
     * one before each load-more. It is lowered back when that load-more fails or returns nothing,
     * so the next attempt asks for the same page again.
     */
    private int mPage;
    /**
     * Bumped by requestSmallGoodsData, so a page response that belongs to an earlier right list
     * can be told apart and ignored.
     */
    private int mListVersion;

    /**
     * Index of the selected left entry; starting at 0 makes the first category load pick the first
     * subcategory.
     */
    int mLeftFlag=0;//左侧列表current (默认为0)

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment manager
        // attaches the returned view.
        View viewFragment=inflater.inflate(R.layout.activity_classes_link_show2,container,false);

        // Reads the extras "categoryId" and "categrayName" from the host activity's intent, so
        // this fragment depends on the activity having been started with them.
        mBigCategoryId = getActivity().getIntent().getStringExtra("categoryId");
        ImageView ivBack = viewFragment.findViewById(R.id.iv_back_icon);
        ivBack.setVisibility(View.GONE);
        TextView tvTitle = viewFragment.findViewById(R.id.tv_classes_title);
        String bigTypeTitle = getActivity().getIntent().getStringExtra("categrayName");
        tvTitle.setText(bigTypeTitle);
        mTv = viewFragment.findViewById(R.id.tv_category_explain);

        ImageView ivSearchIcon = viewFragment.findViewById(R.id.iv_search_icon);
        ivSearchIcon.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchGoodsActivity.class));
        });


        // The cart opens only for a logged-in user; otherwise only a toast is shown.
        RelativeLayout rvShopCar = viewFragment.findViewById(R.id.rv_shop_car_icon);
        rvShopCar.setOnClickListener(v -> {
            if(!MyApplication.getApplication().isLogin()){
                ToastUtils.show("请先登录");
            }else{
                Intent intent=new Intent(getActivity(), ShopCartActivity.class);
                startActivity(intent);
            }
        });
        mTvShopCarNumber = viewFragment.findViewById(R.id.tv_shop_car_number);

        mRvSortLeft=viewFragment.findViewById(R.id.rv_sort_left);
        mRefreshLayout = viewFragment.findViewById(R.id.refresh_layout);
        mRvSortRight = viewFragment.findViewById(R.id.rv_sort_right);

        // init sets up both adapters and ends by starting the category request, so the views must
        // be found before this call.
        init();

        // The isRegistered check stops a second register call when the view is created again;
        // EventBus throws if a subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        return viewFragment;

    }


    /**
     * The fragment unregisters before posting, so it does not receive its own
     * "refresh_shopingCar_number" event; other subscribers can update their cart counts.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new MessageEvent("refresh_shopingCar_number"));
        super.onDestroy();
    }


    /**
     * 用于在其它地方关闭该页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Finishes the whole host activity, not only this fragment.
        if("finish_classes_goods_activity".equals(event.getMessage())){
            getActivity().finish();
            Log.i(TAG,"关闭分类商品列表界面");
        }
    }

    /**
     * The cart badge is refreshed each time the fragment resumes, picking up changes made on other
     * screens.
     */
    @Override
    public void onResume() {
        refreshShopingCarNumber();
        super.onResume();
    }

    private void init(){
        /*初始化recyclerView及其adapter*/
        initRvAndAdapter();

        /*初始化refreshLayout*/
        initRefreshLayout();
    }


    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {

        // Pull-to-refresh is turned off; load-more is the only gesture this layout handles.
        mRefreshLayout.setEnableRefresh(false);/*关闭刷新*/

        mRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // The load-more spinner is closed after 500 ms whatever the request's outcome. The
            // size check skips the request until categories have loaded or while mLeftFlag is out
            // of range.
            refreshLayout.finishLoadmore(500);
            if(mBigGoodsClassesList!=null&&mBigGoodsClassesList.size()>mLeftFlag){
                loadMoreSmallGoodsData(mBigGoodsClassesList.get(mLeftFlag).getCategoryId());
            }
        });
    }

    /**
     * 初始化列表和Adapter
     */
    private void initRvAndAdapter() {

        //左侧导航栏的适配器
        LinearLayoutManager leftManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        mRvSortLeft.setLayoutManager(leftManager);

        // The left adapter starts with an empty list; requestBigClassesData fills it.
        mLeftAdapter = new LeftRecyclerAdapter(getActivity(), new ArrayList<GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean>(),mRvSortLeft);
        mLeftAdapter.setItemClickIntoGoodsDetailListener((view, position) -> {
            // A left tap resets paging, records the new selection and highlights it. Before
            // categories arrive, the tap only changes the selection and sends no request.
            mPage=1;
            mLeftFlag = position;
            mLeftAdapter.getSelectedPosition(mLeftFlag);

            if(mBigGoodsClassesList!=null){
                requestSmallGoodsData(mBigGoodsClassesList.get(mLeftFlag).getCategoryId());
            }

        });
        mRvSortLeft.setAdapter(mLeftAdapter);

        //右侧商品列表的适配器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        mRvSortRight.setLayoutManager(manager);
        // The right adapter also starts empty until the first product response arrives.
        mRightAdapter = new RightRecyclerAdapter2(getActivity(),new ArrayList<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean>(),0);
        // An item that is wholesale and has a non-empty appUrl opens that URL in the web page
        // screen; any other item opens the local goods detail screen by productId.
        mRightAdapter.setItemClickIntoDetailListener((view, position) -> {
            if(mGoodsClassesSmallGoodsList!=null){
                boolean isWholesale = mGoodsClassesSmallGoodsList.get(position).isWholesale();
                String appUrl = mGoodsClassesSmallGoodsList.get(position).getAppUrl();
                if(isWholesale&&appUrl!=null&&!"".equals(appUrl)){//内部链接
                    Intent intent=new Intent(getActivity(), ActivityWebPageActivity.class);
                    intent.putExtra("webUrl",appUrl);
                    startActivity(intent);
                }else{//跳转本地商品详情界面
                    String productId = mGoodsClassesSmallGoodsList.get(position).getProductId();
                    Intent intent=new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                    intent.putExtra("productId",productId);
                    startActivity(intent);
                }

            }

        });
        // The add-to-cart button proceeds only when MultiClickUtil.isFastClick() returns true, and
        // otherwise shows a toast asking the user not to tap repeatedly. Wholesale items with a
        // link go to the web page instead of the cart.
        mRightAdapter.setItemClickAddIntoShopCarListener((view, position) -> {
            if(mGoodsClassesSmallGoodsList!=null){
                if(MultiClickUtil.isFastClick()){
                    boolean isWholesale = mGoodsClassesSmallGoodsList.get(position).isWholesale();
                    String appUrl = mGoodsClassesSmallGoodsList.get(position).getAppUrl();
                    if(isWholesale&&appUrl!=null&&!"".equals(appUrl)){//内部链接
                        Intent intent=new Intent(getActivity(), ActivityWebPageActivity.class);
                        intent.putExtra("webUrl",appUrl);
                        startActivity(intent);
                    }else{//加入购物车
                        requestAppendGoodsIntoShopingCar(mGoodsClassesSmallGoodsList.get(position).getProductId());
                    }
                }else{
                    ToastUtils.show("亲,不要频繁点击哟~");
                }
            }
        });
        // Both adapters are attached before requestBigClassesData runs, so its callback can fill
        // them safely.
        mRvSortRight.setAdapter(mRightAdapter);

        /*获取大分类数据  ----> 获取小分类数据*/
        requestBigClassesData();

    }


    /**
     * 刷新购物车的数量
     */
    private void refreshShopingCarNumber() {
        // For a logged-out user nothing is requested and the badge keeps its current text.
        if(!MyApplication.getApplication().isLogin()) return;
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://shop.example/api/v1/shop/index.aspx");
        ShopingCarGoodsNumberRequest shopingCarGoodsNumberRequest = new ShopingCarGoodsNumberRequest(2,
                "product_shoppingCartCount", new ShopingCarGoodsNumberRequest.ParamsBean(
                MyApplication.getApplication().currentUser.getAuthKey()));
        String request= new Gson().toJson(shopingCarGoodsNumberRequest);
        builder.content(request);
        // Network errors are ignored here; the badge simply keeps its old value.
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

                // Any parse failure or missing nested field is caught and logged, again leaving
                // the badge unchanged.
                try {
                    ShopingCarGoodsNumberResponse shopingCarGoodsNumberResponse = JSONObject.parseObject(response, ShopingCarGoodsNumberResponse.class);
                    ShopingCarGoodsNumberResponse.ResultBean result = shopingCarGoodsNumberResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){
                        int count = result.getData().getCount();
                        mTvShopCarNumber.setText(""+count);
                    }
                } catch (Exception e) {
                    Log.i(TAG, "分类页面,购物车数量报错");
                }

            }
        });
    }




    /**
     * 获取大分类数据
     */
    private void requestBigClassesData() {

        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://shop.example/api/v1/shop/index.aspx");
        GoodsBigClassesDataRequest mGoodsBigClassesDataRequest=null;
        // The same method name is sent either way; only the logged-in variant carries the auth
        // key.
        if(MyApplication.getApplication().isLogin()){//登录之后
            mGoodsBigClassesDataRequest = new GoodsBigClassesDataRequest(2,
                    "product_categorylistupgrade_V2", new GoodsBigClassesDataRequest.ParamsBean(mBigCategoryId,
                    MyApplication.getApplication().currentUser.getAuthKey()));
        }else{//登录之前
            mGoodsBigClassesDataRequest = new GoodsBigClassesDataRequest(2,
                    "product_categorylistupgrade_V2", new GoodsBigClassesDataRequest.ParamsBean(mBigCategoryId));
        }

        String request= new Gson().toJson(mGoodsBigClassesDataRequest);
        builder.content(request);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed category request only shows a toast; both lists stay empty.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    GoodsBigClassesDataResponse2 goodsBigClassesDataResponse = JSONObject.parseObject(response, GoodsBigClassesDataResponse2.class);
                    GoodsBigClassesDataResponse2.ResultBean result = goodsBigClassesDataResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){
                        GoodsBigClassesDataResponse2.ResultBean.DataBean data = result.getData();
                        // The list is stored even when it is null or empty; in that case the
                        // adapters are not touched and no products are requested.
                        mBigGoodsClassesList = data.getCategoryList();

                        if(mBigGoodsClassesList!=null&&mBigGoodsClassesList.size()>0){

                            mLeftAdapter.setList(mBigGoodsClassesList);
                            mLeftAdapter.notifyDataSetChanged();
                            // The highlight is reapplied from mLeftFlag, which is 0 on the first
                            // load, and that entry's products are then requested.
                            mLeftAdapter.getSelectedPosition(mLeftFlag);

                            //请求当前选中分类的商品信息
                            GoodsBigClassesDataResponse2.ResultBean.DataBean.CategoryListBean categoryListBean = mBigGoodsClassesList.get(mLeftFlag);
                            String categoryId = categoryListBean.getCategoryId();

                            requestSmallGoodsData(categoryId);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including a missing result or data object, ends here with
                    // only a log line.
                    Log.i(TAG, "分类页面大分类数据报错");
                }

            }
        });

    }

    /**
     * 获取商城商品分类列表之-小分类 -商品列表 --刷新
     * @param categoryId 小分类id
     */
    private void requestSmallGoodsData(String categoryId) {
        // A fresh load starts at page 1 and bumps mListVersion. For example, if a load-more for
        // page 3 is pending with version 4 and the user taps another category, the version becomes
        // 5. The pending callback then sees 4 ≠ 5 and returns without touching mPage or the list.
        mPage=1;
        mListVersion++;
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://shop.example/api/v1/shop/index.aspx");
        GoodsClassesSmallGoodsRequest mGoodsClassesSmallGoodsRequest=null;
        if(!MyApplication.getApplication().isLogin()){//没有登录的的请求参数
            mGoodsClassesSmallGoodsRequest = new GoodsClassesSmallGoodsRequest(2,
                    "product_productlist_V2",new GoodsClassesSmallGoodsRequest.ParamsBean(categoryId,
                    mPage+"",
                    "10",
                    ""));
        }else{
            mGoodsClassesSmallGoodsRequest = new GoodsClassesSmallGoodsRequest(2,
                    "product_productlist_V2",new GoodsClassesSmallGoodsRequest.ParamsBean(categoryId,
                    mPage+"",
                    "10",
                    MyApplication.getApplication().currentUser.getAuthKey()));
        }

        builder.content(new Gson().toJson(mGoodsClassesSmallGoodsRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the previous right list stays on screen.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG,response);
                    GoodsClassesSmallGoodsResponse2 goodsClassesSmallGoodsResponse = JSONObject.parseObject(response, GoodsClassesSmallGoodsResponse2.class);
                    GoodsClassesSmallGoodsResponse2.ResultBean result = goodsClassesSmallGoodsResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){
                        GoodsClassesSmallGoodsResponse2.ResultBean.DataBean data = result.getData();
                        mGoodsClassesSmallGoodsList = data.getProductsList();
                        // The adapter gets the same list object that mGoodsClassesSmallGoodsList
                        // points to, which keeps click positions and the displayed rows in step.
                        mRightAdapter.setList(mGoodsClassesSmallGoodsList,1);
                        mRightAdapter.notifyDataSetChanged();

                        /*分类说明*/
                        GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.CategoryExplainBean categoryExplain = result.getData().getCategoryExplain();
                        if(categoryExplain!=null){
                            String content = categoryExplain.getContent();
                            String backgroundColor = categoryExplain.getBackgroundColor();
                            String backgroundColorSelect = backgroundColor.substring(backgroundColor.indexOf("(") + 1, backgroundColor.lastIndexOf(")"));
                            Log.i(TAG,backgroundColorSelect);

                            String[] split = backgroundColorSelect.replaceAll(" ", "").split(",");
                            // With any other part count the background color is left unchanged.
                            if(split!=null&&split.length==4){
                                String s = String.valueOf(DecimalUtil.formart2(DecimalUtil.mul(new BigDecimal(split[3]), new BigDecimal("255"))));
                                int i = Integer.parseInt(s);
                                int argb = Color.argb(i, Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                                Log.i(TAG,""+argb);
                                mTv.setBackgroundColor(argb);
                            }

                            // The font color is parsed the same way as the background, and a
                            // missing parenthesis makes substring throw into the catch.
                            String fontColor = categoryExplain.getFontColor();

                            String fontColorSelect = fontColor.substring(fontColor.indexOf("(") + 1, fontColor.lastIndexOf(")"));
                            Log.i(TAG,fontColorSelect);


                            String[] split1 = fontColorSelect.replaceAll(" ", "").split(",");
                            if(split1!=null&&split1.length==4){
                                String s = String.valueOf(DecimalUtil.formart2(DecimalUtil.mul(new BigDecimal(split1[3]), new BigDecimal("255"))));
                                int i = Integer.parseInt(s);
                                int argb = Color.argb(i, Integer.parseInt(split1[0]), Integer.parseInt(split1[1]), Integer.parseInt(split1[2]));
                                Log.i(TAG,""+argb);
                                mTv.setTextColor(argb);
                            }
                            // The banner shows only for non-empty content. The long run of leading
                            // spaces is part of the displayed text. setSelected(true) gives the
                            // view the selected state, which a TextView needs for marquee
                            // scrolling.
                            if(content!=null&&!"".equals(content)){
                                mTv.setVisibility(View.VISIBLE);
                                mTv.setText("                                                                                        "+content);
                                mTv.setSelected(true);
                            }else{
                                mTv.setVisibility(View.GONE);
                            }
                        }else{
                            mTv.setVisibility(View.GONE);
                        }
                    }else{
                        // A non-success status shows an empty right list.
                        mRightAdapter.setList(new ArrayList<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean>(),1);
                        mRightAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    Log.i(TAG, "分类页面小分类数据报错");
                }

            }
        });
    }


    /**
     * 获取商城商品分类列表之-小分类 -商品列表 --加载更多
     * @param categoryId 小分类id
     */
    private void loadMoreSmallGoodsData(String categoryId) {
        // The page is raised before the request so it asks for the next page. The version is
        // captured to detect a fresh load started meanwhile.
        mPage++;
        final int listVersion = mListVersion;
        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://shop.example/api/v1/shop/index.aspx");
        GoodsClassesSmallGoodsRequest mGoodsClassesSmallGoodsRequest=null;
        if(!MyApplication.getApplication().isLogin()){//没有登录的的请求参数
            mGoodsClassesSmallGoodsRequest = new GoodsClassesSmallGoodsRequest(2,
                    "product_productlist_V2",new GoodsClassesSmallGoodsRequest.ParamsBean(categoryId,
                    mPage+"",
                    "10",
                    ""));
        }else{
            mGoodsClassesSmallGoodsRequest = new GoodsClassesSmallGoodsRequest(2,
                    "product_productlist_V2",new GoodsClassesSmallGoodsRequest.ParamsBean(categoryId,
                    mPage+"",
                    "10",
                    MyApplication.getApplication().currentUser.getAuthKey()));
        }

        builder.content(new Gson().toJson(mGoodsClassesSmallGoodsRequest));
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A stale failure is dropped without undoing mPage, because requestSmallGoodsData
                // has already reset it to 1.
                if (listVersion != mListVersion) {
                    return;
                }
                // The page is undone so the next load-more retries the same page; for example,
                // after page 2 fails, mPage goes from 2 back to 1.
                mPage--;
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A response for a list that has since been replaced is discarded, so old
                    // pages are never appended to the new category's products.
                    if (listVersion != mListVersion) {
                        return;
                    }
                    Log.i(TAG,response);
                    GoodsClassesSmallGoodsResponse2 goodsClassesSmallGoodsResponse = JSONObject.parseObject(response, GoodsClassesSmallGoodsResponse2.class);
                    GoodsClassesSmallGoodsResponse2.ResultBean result = goodsClassesSmallGoodsResponse.getResult();
                    String status = result.getStatus();
                    if("success".equals(status)){
                        GoodsClassesSmallGoodsResponse2.ResultBean.DataBean data = result.getData();
                        List<GoodsClassesSmallGoodsResponse2.ResultBean.DataBean.ProductsListBean> productsList = data.getProductsList();
                        if(productsList!=null&&productsList.size()>0){
                            // New products are appended in place. If mGoodsClassesSmallGoodsList
                            // is still null, the call throws into the catch, which lowers the page
                            // again.
                            mGoodsClassesSmallGoodsList.addAll(productsList);
                            mRightAdapter.setList(mGoodsClassesSmallGoodsList,1);
                            mRightAdapter.notifyDataSetChanged();
                        }else{
                            // An empty page is treated as the end of the list: the page number is
                            // restored and a no-more-items toast is shown.
                            mPage--;
                            ToastUtils.show("亲~ 暂无更多咯~~");
                        }
                    }else{
                        // A non-success status also restores the page, without a toast.
                        mPage--;
                    }
                } catch (Exception e) {
                    Log.i(TAG, "分类页面小分类数据报错");
                    mPage--;
                }

            }
        });
    }











    /**
     * 加入到购物车接口
     * @param productId  商品id
     */
    private void requestAppendGoodsIntoShopingCar(final String productId) {

        // A logged-out user is sent to the login screen and no cart request is made.
        if(!MyApplication.getApplication().isLogin()){
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url("https://shop.example/api/v1/shop/index.aspx");
        // Each tap adds a quantity of "1" for the given product.
        AppendGoodsIntoShopingCarRequest appendGoodsIntoShopingCarRequest = new AppendGoodsIntoShopingCarRequest(2,
                "shoppingcart_append", new AppendGoodsIntoShopingCarRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),
                productId, "1"));

        String request = new Gson().toJson(appendGoodsIntoShopingCarRequest);
        builder.content(request);
        builder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    AppendGoodsIntoShopingCarResponse appendGoodsIntoShopingCarResponse = JSONObject.parseObject(response, AppendGoodsIntoShopingCarResponse.class);
                    AppendGoodsIntoShopingCarResponse.ResultBean result = appendGoodsIntoShopingCarResponse.getResult();
                    String status = result.getStatus();//成功返回的状态
                    // On success the cart badge is reloaded from the server. In both branches any
                    // non-empty server message is shown as a toast.
                    if("success".equals(status)){
                        refreshShopingCarNumber();
                        if(!TextUtils.isEmpty(result.getData().getMessage()))
                            ToastUtils.show(result.getData().getMessage());
                    }else{
                        if(!TextUtils.isEmpty(result.getData().getMessage()))
                            ToastUtils.show(result.getData().getMessage());
                    }
                } catch (Exception e) {
                    // A malformed response, or one missing its data object, is only logged, with
                    // no toast and no badge refresh.
                    Log.i(TAG, "分类页面加入购物车接口报错");
                }

            }
        });

    }

}
