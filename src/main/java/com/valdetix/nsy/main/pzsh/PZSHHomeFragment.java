/*
 * Shows one shop's storefront: a banner, the logo and name, a horizontal row of category titles
 * and a two-column grid of products, all filled from a single JSON POST sent when the view is
 * created. onCreateView wires the click handlers, and then initView builds the adapters before
 * sending the request, because the response callback writes into those adapters. A successful
 * response also stores share data in package-private fields that PermissionObserver and
 * ShareBoardClickListener read. It also puts the category id, shop name and phone number into the
 * host activity's intent for later reads there. Tapping a product opens its details, and the
 * add-to-cart action posts a request that needs a logged-in user.
 */
package com.valdetix.nsy.main.pzsh;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.adapter.PXZShopItemAdapter;
import com.valdetix.nsy.adapter.PZSHShopTitleAdapter;
import com.valdetix.nsy.main.activity.GoodsDetailTabScrollActivity;
import com.valdetix.nsy.main.activity.LoginActivity;
import com.valdetix.nsy.main.activity.SearchGoodsActivity;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarRequest;
import com.valdetix.nsy.model.AppendGoodsIntoShopingCarResponse;
import com.valdetix.nsy.model.Recruitment_supplierInfoV2_response;
import com.valdetix.nsy.model.recruitment_supplierInfoV2Request;
import com.valdetix.nsy.utils.DecimalUtil;
import com.valdetix.nsy.utils.ScreenSizeUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class PZSHHomeFragment extends Fragment {

    private String TAG = "PZSHHomeFragment";
    private RecyclerView mRvMenuClasses;
    private RecyclerView mTitleMenuClasses;
    private RelativeLayout mShopLogo;
    private EditText mEtSearch;
    private Banner mBanner;
    private ImageView mImageView;
    private TextView mTextView;
    private PXZShopItemAdapter mPXZShopItemAdapter;
    private PZSHShopTitleAdapter mTitleMenuAdapter;
    /**
     * Share link, title, description and thumbnail image URL. They are null until the shop data
     * arrives and are read directly by the share classes in this package.
     */
    String mShareUrl;
    String mShareTitle;
    String mShareContext;
    String mQrcShareUrl;
    /**
     * Supplier id from the last successful response; it is 0 before that.
     */
    private int mShopID;

    /**
     * Products backing the grid. Click positions index straight into this list, so it must be the
     * same list that was handed to mPXZShopItemAdapter.
     */
    private List<Recruitment_supplierInfoV2_response.ResultBean.DataBean.productsListBean> mGoodsClassesSmallGoodsList;

    public PZSHHomeFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_p_z_s_h_home, container, false);
        mImageView = (ImageView) layout.findViewById(R.id.iv_goods_my_img);
        mTextView = (TextView) layout.findViewById(R.id.tv_goods_my_name);

        mBanner = layout.findViewById(R.id.banner);
        // Ties the banner to this fragment's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        // The height is set from the screen width before any image loads; see
        // setBannerViewHeightPxSizeScreen.
        setBannerViewHeightPxSizeScreen(mBanner);

        layout.findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        ((ImageView) layout.findViewById(R.id.iv_shared_img)).setOnClickListener(v -> {
            // Sharing requests storage and phone-state permissions; the Boolean result goes to
            // PermissionObserver, which decides whether to open the share board.
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new PermissionObserver(this));
        });

        mEtSearch = (EditText) layout.findViewById(R.id.et_search_activity_search);
        // The search field acts as a button and opens a separate search screen instead of taking
        // input here.
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentSearch = new Intent(getActivity(), SearchGoodsActivity.class);
                getActivity().startActivity(intentSearch);
            }
        });

        mRvMenuClasses = (RecyclerView) layout.findViewById(R.id.rv_home_menu_classes);
        mTitleMenuClasses = (RecyclerView) layout.findViewById(R.id.ls_pzsh_menu_classes);
        mShopLogo = (RelativeLayout) layout.findViewById(R.id.ls_shop_logo);
        mShopLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PZSHShopDetialActivity.class);
                // mShopID is set only by a successful response, so a tap before that sends 0.
                intent.putExtra("shopsId", mShopID);
                getActivity().startActivity(intent);
            }
        });
        // The adapters must exist before the request goes out, because its callback calls setList
        // on them.
        initView();
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化View
     */
    private void initView() {
        /**
         * 初始化适配器
         */
        initRvAndAdapter();
        /**
         * 请求商品的分类和商品数据
         */
        requestHomeData();
    }

    /***
     * 获取商品的分类标题和分类商品的信息
     */
    private void requestHomeData() {
        PostStringBuilder mPostStringBuilder = OkHttpUtils.postString()
                .url("https://shop.example/api/v1/shop/index.aspx");
        // The shop id comes from the activity's shopId string extra; Integer.parseInt throws
        // NumberFormatException if that extra is missing or is not a plain integer.
        recruitment_supplierInfoV2Request mProductPageListRequest = new recruitment_supplierInfoV2Request(
                2,
                "recruitment_supplierInfoV2",
                new recruitment_supplierInfoV2Request.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        1,
                        Integer.parseInt(getActivity().getIntent().getStringExtra("shopId")),
                        10,
                        0)// 需要传递过来的商户ID
        );

        Gson mGson = new Gson();
        // The body is the Gson JSON of the request object, sent as application/json; the reply is
        // parsed with fastjson below.
        mPostStringBuilder.content(mGson.toJson(mProductPageListRequest));
        mPostStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast, and the views keep their empty initial
                // state.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, TAG + " : " + response);
                // Any exception while reading the response, including a null field along the
                // access path, is caught and only logged. Updates made before the failing step
                // stay applied: for example, a missing share block leaves the banner and lists
                // filled but the share fields unchanged.
                try {
                    Recruitment_supplierInfoV2_response recruitmentSupplierInfoV2response = JSONObject.parseObject(response, Recruitment_supplierInfoV2_response.class);
                    Recruitment_supplierInfoV2_response.ResultBean result = recruitmentSupplierInfoV2response.getResult();
                    // Only a status of exactly success updates the screen; any other status leaves
                    // everything as it was.
                    if ("success".equals(result.getStatus())) {
                        List<Recruitment_supplierInfoV2_response.ResultBean.DataBean.listBannerBean> listBanner = result.getData().getSupplierInfo().getListBanner();
                        ArrayList<String> bannerPictrueStringList = new ArrayList<>();
                        // Only each banner's file URL is kept, in server order.
                        for (Recruitment_supplierInfoV2_response.ResultBean.DataBean.listBannerBean listBannerBean : listBanner) {
                            bannerPictrueStringList.add(listBannerBean.getFileUrl());
                        }
                        ImageAdapter imageAdapter = new ImageAdapter(bannerPictrueStringList);
                        // The banner loops automatically every 4000 ms with a centered circle
                        // indicator.
                        mBanner.setAdapter(imageAdapter).
                                setIndicator(new CircleIndicator(getActivity()))
                                .setIndicatorGravity(IndicatorConfig.Direction.CENTER).isAutoLoop(true).setLoopTime(4000);
                        mBanner.start();
                        // The logo is loaded only when it is non-null and non-empty; otherwise the
                        // image view keeps its layout default.
                        if (result.getData().getSupplierInfo().getLOGO() != null && !"".equals(result.getData().getSupplierInfo().getLOGO()))
                            Glide.with(getActivity()).load(result.getData().getSupplierInfo().getLOGO())
                                    .dontAnimate().into(mImageView);
                        /**
                         * 分类下商品集合
                         */
                        mGoodsClassesSmallGoodsList = result.getData().getProductsList();
                        mTextView.setText(result.getData().getSupplierInfo().getSupplierName());

                        // This is the same list object as mGoodsClassesSmallGoodsList, so the
                        // adapter's positions match the click handlers' lookups.
                        mPXZShopItemAdapter.setList(mGoodsClassesSmallGoodsList);
                        mPXZShopItemAdapter.notifyDataSetChanged();


                        /**
                         * 处理分类标题
                         */
                        mTitleMenuAdapter.setList(result.getData().getClassInfo());
                        // The category titles replace the empty list the title adapter was created
                        // with.
                        mTitleMenuAdapter.notifyDataSetChanged();
                        /**
                         * 保存分享信息
                         */
                        mShareUrl = result.getData().getSupplierInfo().getShare().getShareUrl();
                        // These fields feed the share flow; until they are set, PermissionObserver
                        // opens nothing.
                        mShareTitle = result.getData().getSupplierInfo().getShare().getTitle();
                        mShareContext = result.getData().getSupplierInfo().getShare().getDescription();
                        mQrcShareUrl = result.getData().getSupplierInfo().getShare().getImg();

                        mShopID = result.getData().getSupplierInfo().getSupplierId();
                        String mCallTel = String.valueOf(result.getData().getSupplierInfo().getCategoriesId());

                        // These extras are written into the host activity's own intent, so later
                        // getIntent() reads in PZSHHomeActivity see them, and servicePhoneNum
                        // feeds its dial dialog.
                        getActivity().getIntent().putExtra("categoryId", mCallTel);
                        getActivity().getIntent().putExtra("categrayName", result.getData().getSupplierInfo().getSupplierName());
                        getActivity().getIntent().putExtra("servicePhoneNum", result.getData().getSupplierInfo().getCellPhone());
                    }

                } catch (Exception e) {
                    Log.i(TAG, "数据解析出错");
                }
            }
        });
    }

    /**
     * 初始化RecycleView和适配器
     */
    private void initRvAndAdapter() {

        /**
         * 设置商品item的整体布局
         * 网格布局
         */
        GridLayoutManager mRecycleManagerRvHomeMenuClasses = new GridLayoutManager(getActivity(), 2);
        // Products are laid out two per row.
        mRvMenuClasses.setLayoutManager(mRecycleManagerRvHomeMenuClasses);

        // Starts with an empty list so the grid can be attached before any data arrives.
        mPXZShopItemAdapter = new PXZShopItemAdapter(getActivity(), new ArrayList<>());
        mRvMenuClasses.setAdapter(mPXZShopItemAdapter);
        // The position maps straight into mGoodsClassesSmallGoodsList; the null check ignores taps
        // before the data loads. The product id is sent as a string under the productId extra.
        mPXZShopItemAdapter.setItemClickIntoDetailListener((view, position) -> {
            if (mGoodsClassesSmallGoodsList != null) {
                String category_id = String.valueOf(mGoodsClassesSmallGoodsList.get(position).getProductId());
                Intent intentRecyclerview = new Intent(getActivity(), GoodsDetailTabScrollActivity.class);
                intentRecyclerview.putExtra("productId", category_id);
                startActivity(intentRecyclerview);

            }
        });

        mPXZShopItemAdapter.setOnItemClickAddShopCarListener(new PXZShopItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item's product id, as a string, is what the cart request sends.
                String title = String.valueOf(mGoodsClassesSmallGoodsList.get(position).getProductId());
                requestAppendGoodsIntoShopingCar(title, view);
            }
        });
        /**
         * 设置标题
         */

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        mTitleMenuClasses.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        // This call replaces the grid manager set just before, so the title row scrolls
        // horizontally.
        mTitleMenuClasses.setLayoutManager(linearLayoutManager2);
        mTitleMenuAdapter = new PZSHShopTitleAdapter(getActivity(), new ArrayList<>());
        mTitleMenuClasses.setAdapter(mTitleMenuAdapter);
    }


    /**
     * 添加商品到购物车的接口
     *
     * @param productId 商品id
     * @param goodsView 被点击的商品View
     */
    private void requestAppendGoodsIntoShopingCar(final String productId, final View goodsView) {
        // Without a login no request is sent; a toast is shown and LoginActivity opens instead.
        if (!MyApplication.getApplication().isLogin()) {
            ToastUtils.show("请登录");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }

        PostStringBuilder mPostStringBuilder = OkHttpUtils.postString()
                .url("https://shop.example/api/v1/shop/index.aspx");
        // Each tap adds a single unit, using the current user's auth key.
        AppendGoodsIntoShopingCarRequest mShopingCarRequest = new AppendGoodsIntoShopingCarRequest(
                2,
                "shoppingcart_append",
                new AppendGoodsIntoShopingCarRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey(),
                        productId,
                        "1")// 购买数量默认是1
        );

        Gson mGson = new Gson();
        mPostStringBuilder.content(mGson.toJson(mShopingCarRequest));
        mPostStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {

                            AppendGoodsIntoShopingCarResponse mShopingCarResponse = JSONObject.parseObject(
                                    response, AppendGoodsIntoShopingCarResponse.class);
                            AppendGoodsIntoShopingCarResponse.ResultBean result = mShopingCarResponse.getResult();
                            // Both branches show the server's message, so success and failure
                            // differ only in the text the server returns.
                            if ("success".equals(result.getStatus())) {

                                ToastUtils.show(result.getData().getMessage());
                            } else {
                                ToastUtils.show(result.getData().getMessage());
                            }
                        } catch (Exception e) {
                            // A reply that cannot be parsed is dropped without any message to the
                            // user.
                            return;
                        }

                    }
                });
    }

    /**
     * 设置banner图动态控制宽高
     */
    protected void setBannerViewHeightPxSizeScreen(Banner banner) {
        // The height is derived from the screen width through DecimalUtil.average with 2.5 and
        // then formart2; the result is parsed as an int.
        int screenWidthPxSize = ScreenSizeUtils.getScreenWidth(getActivity());
        Log.i(TAG, "screenWidthPxSize" + screenWidthPxSize);

        //动态计算出高度
        BigDecimal presentage = BigDecimal.valueOf(screenWidthPxSize);
        BigDecimal presentageSize = DecimalUtil.average(presentage, "2.5");
        BigDecimal formartPresentageSize = DecimalUtil.formart2(presentageSize);
        String heightPxSize = formartPresentageSize.toString();
        Log.i(TAG, "heightPxSize" + heightPxSize);

        //设置广告位的具体参数
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(banner.getLayoutParams());
        LinearLayout.LayoutParams lparmsBanner = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) vp);
        // -1 is MATCH_PARENT.
        lparmsBanner.width = -1;//宽度全屏
        // Integer.parseInt throws NumberFormatException if the formatted value is not a plain
        // integer string.
        lparmsBanner.height = Integer.parseInt(heightPxSize);// 按屏幕宽度计算出的高度
        banner.setLayoutParams(lparmsBanner);
    }


    /**
     * Every callback is empty, so share results give no feedback; ShareBoardClickListener attaches
     * this listener to each share it starts.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

}
