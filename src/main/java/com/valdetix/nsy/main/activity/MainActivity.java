/*
 * Runs a four-tab bottom navigation screen (home, classes, shopping cart, orders) whose tab
 * content lives in fragments stacked inside one container. Each fragment is created lazily on
 * first selection and added once with addFragment. After that, showFragment makes it visible and
 * hides every other created fragment, while setSelected keeps the tab icons and labels in step
 * with that choice. The same switch can be driven by a tab click, by the fromWhere intent extra at
 * start, or by EventBus messages that other screens send while the activity is registered between
 * onCreate and onDestroy. The activity also fetches the cart count over HTTP, can replace the tab
 * icons with network images, and opens a bottom dialog that leads to other feature screens.
 */
package com.valdetix.nsy.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.fragment.ClassesFragment;
import com.valdetix.nsy.main.fragment.HomeFragment2;
import com.valdetix.nsy.main.fragment.OrderAndRefundFragment3;
import com.valdetix.nsy.main.fragment.ShopCarFragment2;
import com.valdetix.nsy.model.HomeDataResponse2;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.ShopingCarGoodsNumberRequest;
import com.valdetix.nsy.model.ShopingCarGoodsNumberResponse;
import com.valdetix.nsy.utils.DialogUtils;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 主界面
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /************  首页Fragment    *********/
    public HomeFragment2 mHomeFragment;

    /**
     * Created only on the first classes tab click. Unlike the other three fragments it is private,
     * and no EventBus message selects it.
     */
    private ClassesFragment mClassesFragment;

    /************  购物车Fragment    *****************/
    public ShopCarFragment2 mShopCarFragment;

    /**************   我的Fragment    ********************/
    public OrderAndRefundFragment3 mOrderAndRefundFragment;

    /**
     * Log tag for the cart-count parse failure in refreshShopingCarNumber.
     */
    private final static String TAG = MainActivity.class.getSimpleName();

    /**
     * Holds the dialog most recently built by showFunctionDialog so its click listeners can
     * dismiss it; each call replaces it with a new dialog.
     */
    private AlertDialog mAlertDialog;

    /**
     * Looked up in onCreate, but addFragment places fragments by the container id, not through
     * this reference.
     */
    LinearLayout mMainContainer;

    /**
     * 是否已点击过一次返回键
     */
    private boolean isExit = false;

    /**********  首页  *************/
    private ImageView mIvHomeIcon;
    private TextView mTvHome;
    private RelativeLayout mRlHome;

    /**********  分类  *************/
    private ImageView mIvClassesIcon;
    private TextView mTvClasses;
    private RelativeLayout mRlClasses;

    /********** 购物车  *************/
    private ImageView mIvShopCarIcon;
    private TextView mTvShopCar;
    /**
     * Badge text for the cart count. Only refreshShopingCarNumber writes it, and only when the
     * server status is success.
     */
    private TextView mTvShopCarNumber;
    private RelativeLayout mRlShopCar;

    /**************  我的 **************/
    private ImageView mIvWoDeIcon;
    private TextView mTvWoDe;
    private RelativeLayout mRlWoDe;
    private String mFromWhere;  //  用来区分从哪儿跳过来 platformHome  --- 从首页点击购物车模块进来

    /***********   状态栏占位    ************/
    private TextView mTvStatusBar;

    /**
     * Order matters here: every view field must be found before initData, because setSelected and
     * setStatusBarHeight dereference them. EventBus registration comes last, so no message can
     * switch tabs before the views and the default fragment exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Null when the extra is absent; initData reacts only to the value platformHome.
        mFromWhere = getIntent().getStringExtra("fromWhere");

        mTvStatusBar = findViewById(R.id.tv_main_activity_status_bar);

        // 关闭当前功能界面
        findViewById(R.id.iv_close_this_function2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView ivSelectOtherFunction = findViewById(R.id.iv_select_other_function2);
        ivSelectOtherFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFunctionDialog();
            }
        });
        mMainContainer = findViewById(R.id.main_container);

        /********** 首页  *************/
        mIvHomeIcon = findViewById(R.id.iv_home_icon);
        mTvHome = findViewById(R.id.tv_home);
        mRlHome = findViewById(R.id.rl_home);
        mRlHome.setOnClickListener(this);

        /********** 分类  *************/
        mIvClassesIcon = findViewById(R.id.iv_classes_icon);
        mTvClasses = findViewById(R.id.tv_classes);
        mRlClasses = findViewById(R.id.rl_classes);
        mRlClasses.setOnClickListener(this);

        /********** 购物车  *************/
        mIvShopCarIcon = findViewById(R.id.iv_shopcar_icon);
        mTvShopCar = findViewById(R.id.tv_shopcar);
        mRlShopCar = findViewById(R.id.rl_shopcar);
        mRlShopCar.setOnClickListener(this);
        mTvShopCarNumber = findViewById(R.id.tv_shop_car_number);

        /********** 我的  *************/
        mIvWoDeIcon = findViewById(R.id.iv_wode_icon);
        mTvWoDe = findViewById(R.id.tv_wode);
        mRlWoDe = findViewById(R.id.rl_wode);
        mRlWoDe.setOnClickListener(this);

        initData();

        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Unregistering first stops message delivery to a screen that is being torn down; it pairs
        // with the register call at the end of onCreate.
        EventBus.getDefault().unregister(this);
        if (mHomeFragment != null) {
            // Hides the home fragment's popup list and drops the reference, so the popup is not
            // left showing over a destroyed window.
            if (mHomeFragment.mPopupWindowList != null) {
                mHomeFragment.mPopupWindowList.hide();
                mHomeFragment.mPopupWindowList = null;
            }
        }
        if (DialogUtils.handler != null) {
            DialogUtils.handler = null;
        }
        super.onDestroy();
    }

    /**
     * Maps message strings from other screens to tabs. The coupon go-home message and
     * show_home_fragment select home (0), and show_shopingCar_fragment selects the cart (2).
     * no_pay_close_pay_activity and show_order_list_activity select orders (3) without the login
     * check that the tab click applies, and refresh_shopingCar_number only reloads the badge. The
     * tests are independent ifs, but each event carries one string, so at most one branch acts;
     * unknown strings do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        String message = messageEvent.getMessage();
        // Each test calls equals on the constant, so a null message matches no branch instead of
        // throwing.
        if ("in_unused_coupon_fragment_click_go_to_home_fragment".equals(message)) {
            setSelected(0);
            // Lazy creation: a fragment is added to the container exactly once, and later
            // selections only toggle its visibility. The same pattern repeats for every tab below.
            if (mHomeFragment == null) {
                mHomeFragment = new HomeFragment2();
                addFragment(mHomeFragment);
                showFragment(mHomeFragment);
            } else {
                showFragment(mHomeFragment);
            }
        }
        if ("refresh_shopingCar_number".equals(message)) {
            refreshShopingCarNumber();
        }
        if ("show_shopingCar_fragment".equals(message)) {
            setSelected(2);
            if (mShopCarFragment == null) {
                mShopCarFragment = new ShopCarFragment2();
                addFragment(mShopCarFragment);
                showFragment(mShopCarFragment);
            } else {
                showFragment(mShopCarFragment);
            }
        }
        if ("show_home_fragment".equals(message)) {
            setSelected(0);
            if (mHomeFragment == null) {
                mHomeFragment = new HomeFragment2();
                addFragment(mHomeFragment);
                showFragment(mHomeFragment);
            } else {
                showFragment(mHomeFragment);
            }
        }
        if ("no_pay_close_pay_activity".equals(message)) {
            setSelected(3);
            if (mOrderAndRefundFragment == null) {
                mOrderAndRefundFragment = new OrderAndRefundFragment3();
                addFragment(mOrderAndRefundFragment);
                showFragment(mOrderAndRefundFragment);
            } else {
                showFragment(mOrderAndRefundFragment);
            }
        }
        if ("show_order_list_activity".equals(message)) {
            setSelected(3);
            if (mOrderAndRefundFragment == null) {
                mOrderAndRefundFragment = new OrderAndRefundFragment3();
                addFragment(mOrderAndRefundFragment);
                showFragment(mOrderAndRefundFragment);
            } else {
                showFragment(mOrderAndRefundFragment);
            }
        }
    }

    /*
     * 功能描述：初始数据设置
     */
    private void initData(){

        // 设置默认展示
        setSelected(0);
        // Home is always created and shown first, even when the cart is selected next. On a
        // platformHome start, both fragments therefore exist, with the cart visible and home
        // hidden.
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment2();
            addFragment(mHomeFragment);
            showFragment(mHomeFragment);
        } else {
            showFragment(mHomeFragment);
        }
        // 从首页点击购物车模块进来时，显示购物车Tab
        if (mFromWhere != null) {
            if ("platformHome".equals(mFromWhere)) {
                setSelected(2);
                if (mShopCarFragment == null) {
                    mShopCarFragment = new ShopCarFragment2();
                    addFragment(mShopCarFragment);
                    showFragment(mShopCarFragment);
                } else {
                    showFragment(mShopCarFragment);
                }
            }
        }

        // 设置沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, the placeholder view is sized to the status bar. Below that it is
            // removed, so the content starts at the top of the window.
            setStatusBarHeight();
        } else {
            mTvStatusBar.setVisibility(View.GONE);
        }
    }
    /**
     * 设置沉浸式状态栏，隐藏模式
     */
    public void setStatusBarHeight() {
        // Stays 0 if the reflective lookup fails, and 0 leaves both the window flags and the
        // placeholder unchanged.
        int statusBarHeight = 0;

        try {
            // Reads the platform's internal status_bar_height dimension id through reflection,
            // then resolves it to pixels for this device's density. Any failure, such as the class
            // or field being absent, is caught and printed.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取到状态栏的高度后进行的操作
        if (statusBarHeight != 0) {
            // A translucent status bar lets the content draw underneath it, so the placeholder's
            // height is set equal to the bar to push the rest of the layout below it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Copies the current layout params, keeping width and margins, before height and
            // gravity are overridden.
            LinearLayout.LayoutParams mTabsParams = new LinearLayout.LayoutParams(
                    mTvStatusBar.getLayoutParams());
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) mTabsParams);
            linearParams.height = statusBarHeight;
            linearParams.gravity = Gravity.CENTER;
            mTvStatusBar.setLayoutParams(linearParams);
        }
    }

    /**
     * Without the super call the fragment manager saves nothing. If the activity is recreated,
     * onCreate starts with null fragment fields and builds fresh fragments instead of restoring
     * the old ones.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用 super，不保存状态
    }

    /*
     * 功能描述：设置tab图标，可由服务器端获取
     */
    public void setTransferTab(boolean normal, List<HomeDataResponse2.ResultBean.DataBean.NavigationButtonsBean> navigationButtonsBeans){

        // normal=true restores the four bundled selector drawables. Otherwise the list must hold
        // at least four buttons, mapped by index 0 to 3 onto home, classes, cart and orders. A
        // null or shorter list leaves the current icons untouched.
        if (normal) {
            Drawable drawHome = getResources().getDrawable(R.drawable.bottom_home_selector);
            mIvHomeIcon.setBackground(drawHome);

            Drawable drawClasses = getResources().getDrawable(R.drawable.bottom_classes_selector);
            mIvClassesIcon.setBackground(drawClasses);

            Drawable drawShopCar = getResources().getDrawable(R.drawable.bottom_shangjia_selector);
            mIvShopCarIcon.setBackground(drawShopCar);

            Drawable drawWoDe = getResources().getDrawable(R.drawable.bottom_shop_order_selector);
            mIvWoDeIcon.setBackground(drawWoDe);

        } else {

            if (navigationButtonsBeans != null && navigationButtonsBeans.size() >= 4) {

                // Each call starts its own background download, so the icons change one at a time
                // as each download finishes.
                addSeletorFromNet(MainActivity.class, navigationButtonsBeans.get(0).getBtndefaultIamge(),
                        navigationButtonsBeans.get(0).getBtnSelectedImage(), mIvHomeIcon);

                addSeletorFromNet(MainActivity.class, navigationButtonsBeans.get(1).getBtndefaultIamge(),
                        navigationButtonsBeans.get(1).getBtnSelectedImage(), mIvClassesIcon);

                addSeletorFromNet(MainActivity.class, navigationButtonsBeans.get(2).getBtndefaultIamge(),
                        navigationButtonsBeans.get(2).getBtnSelectedImage(), mIvShopCarIcon);

                addSeletorFromNet(MainActivity.class, navigationButtonsBeans.get(3).getBtndefaultIamge(),
                        navigationButtonsBeans.get(3).getBtnSelectedImage(), mIvWoDeIcon);

            }

        }

    }

    /**
     * 添加fragment
     * @param fragment
     */
    public void addFragment(Fragment fragment) {

        // commitAllowingStateLoss lets this run after state has been saved (for example, from an
        // EventBus message while the screen is in the background) without throwing. The commit
        // runs asynchronously, and the showFragment transaction committed right after it is
        // executed in order behind it.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.main_container, fragment);
        transaction.commitAllowingStateLoss();

    }

    /**
     * 显示 fragment
     * @param fragment
     */
    private void showFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hides all four possible fragments, including the target, then shows the target in the
        // same transaction. Operations apply in order, so the target ends up visible and every
        // other created fragment is hidden.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mClassesFragment != null) {
            transaction.hide(mClassesFragment);
        }
        if (mShopCarFragment != null) {
            transaction.hide(mShopCarFragment);
        }
        if (mOrderAndRefundFragment != null) {
            transaction.hide(mOrderAndRefundFragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onClick(View v) {
        // Each tab sets the status bar icon style before switching. Home clears the flags, while
        // classes, cart and orders set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons on a light
        // bar.
        switch (v.getId()) {

            case R.id.rl_home:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }

                setSelected(0);

                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment2();
                    addFragment(mHomeFragment);
                    showFragment(mHomeFragment);
                } else {
                    showFragment(mHomeFragment);
                }
                break;

            case R.id.rl_classes:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                setSelected(1);
                if (mClassesFragment == null) {
                    mClassesFragment = new ClassesFragment();
                    addFragment(mClassesFragment);
                    showFragment(mClassesFragment);
                } else {
                    showFragment(mClassesFragment);
                }
                break;

            case R.id.rl_shopcar:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

                setSelected(2);
                if (mShopCarFragment == null) {
                    mShopCarFragment = new ShopCarFragment2();
                    addFragment(mShopCarFragment);
                    showFragment(mShopCarFragment);
                } else {
                    showFragment(mShopCarFragment);
                }
                break;

            case R.id.rl_wode:

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                //  进入我的需要判断登录，如果需要登录
                boolean isLogin = MyApplication.getApplication().isLogin();
                // When logged out, this opens login and leaves the current tab and its highlight
                // unchanged, so this path creates the orders fragment only for a logged-in user.
                if (!isLogin) {  //   没有登录

                    startActivity(new Intent(MainActivity.this, LoginActivity.class));

                } else {  //  登录成功

                    setSelected(3);

                    if (mOrderAndRefundFragment == null) {
                        mOrderAndRefundFragment = new OrderAndRefundFragment3();
                        addFragment(mOrderAndRefundFragment);
                        showFragment(mOrderAndRefundFragment);
                    } else {
                        showFragment(mOrderAndRefundFragment);
                    }

                }

                break;
            default:
                break;
        }
    }

    /*
     * 功能描述：设置底部tab选中状态
     */
    private void setSelected(int position){

        // Exactly one tab pair is selected for positions 0 to 3, and any other value clears all
        // four. The selected state is what switches the icons' selector drawables.
        mTvHome.setSelected(position == 0);
        mIvHomeIcon.setSelected(position == 0);

        mTvClasses.setSelected(position == 1);
        mIvClassesIcon.setSelected(position == 1);

        mTvShopCar.setSelected(position == 2);
        mIvShopCarIcon.setSelected(position == 2);

        mTvWoDe.setSelected(position == 3);
        mIvWoDeIcon.setSelected(position == 3);

    }

    @Override
    public void onBackPressed() {

        // Hides any loading dialog before the exit check, so every back press also clears a
        // spinner.
        DialogUtils.getInstance(MainActivity.this).hideLoadingDialog();

        // Two presses within 2000 ms finish the activity. The first press shows a toast and sets
        // isExit, and the delayed runnable clears it again. For example, presses at 0 ms and 1500
        // ms exit; presses at 0 ms and 2500 ms only show the toast a second time.
        if (isExit) {
            finish();
        } else {
            ToastUtils.show("再次点击关闭品致商城");
            isExit = true;
            // 利用handler延迟发送更改状态信息
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so fragments still receive results they started. Every result is then
        // forwarded to the share SDK so its login and share flows can complete.
        super.onActivityResult(requestCode, resultCode, data);
        /** attention to this below ,must add this**/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 刷新购物车商品数量
     */
    private void refreshShopingCarNumber() {

        //  1.判断是否登录，如果没有登录就直接返回
        boolean isLogin = MyApplication.getApplication().isLogin();
        // Returns before building the request, because the body needs the current user's auth key.
        if (!isLogin) {
            return;
        }

        //  2.请求接口获取购物车商品数量并展示
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-api.example/api/v1/shop/index.aspx");

        // The body holds the number 2, the method name product_shoppingCartCount and a params
        // object with the auth key. Gson serialises it, and it is posted as UTF-8 JSON.
        ShopingCarGoodsNumberRequest request = new ShopingCarGoodsNumberRequest(
                2, "product_shoppingCartCount",
                new ShopingCarGoodsNumberRequest.ParamsBean(
                        MyApplication.getApplication().currentUser.getAuthKey()
                )
        );

        postStringBuilder.content(new Gson().toJson(request));

        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; the badge keeps its previous number.
                ToastUtils.show("请检查网络后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                // Parses with fastjson. A malformed body, or a missing result or data object,
                // throws; the exception is caught and logged, and the badge is left unchanged. A
                // status other than success is ignored without a message.
                try {
                    ShopingCarGoodsNumberResponse shopingCarGoodsNumberResponse = JSONObject.parseObject(response, ShopingCarGoodsNumberResponse.class);
                    ShopingCarGoodsNumberResponse.ResultBean result = shopingCarGoodsNumberResponse.getResult();
                    String status = result.getStatus();
                    if ("success".equals(status)) {
                        int count = result.getData().getCount();
                        // The count is written as plain text whatever its value, so 5 shows as 5,
                        // and 0 shows as 0 rather than hiding the badge.
                        mTvShopCarNumber.setText(count + "");
                    }
                } catch (Exception e) {
                    Log.i(TAG, "MainActivity页面 请求购物车数量报错");
                }
            }
        });
    }

    /**
     * 展示功能选择dialog
     */
    private void showFunctionDialog() {

        // A new full-width dialog is built on every call; its custom view is attached to the
        // window only after show().
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();
        View view = View.inflate(this, R.layout.dialog_baby_function_dialog, null);

        ImageView ivClose = view.findViewById(R.id.iv_close_dialog);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });

        View fisrtLineView = view.findViewById(R.id.view_first_line);
        fisrtLineView.setVisibility(View.GONE);

        // Children, smart park and community service share one rule. A logged-out user goes to
        // login with fromWhere=fromOrdinaryPage and this screen stays open. A logged-in user
        // finishes this activity and opens the target screen with a slide-up animation. The houses
        // entry below skips the login check.
        TextView tvChildCountry = view.findViewById(R.id.tv_child_country);
        tvChildCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                boolean isLogin = MyApplication.getApplication().isLogin();
                if (!isLogin) { // 没有登录
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("fromWhere", "fromOrdinaryPage");
                    startActivity(intent);
                } else { // 已经登录
                    // finish() only schedules destruction, so the following startActivity still
                    // opens the next screen.
                    finish();
                    Intent intent = new Intent(MainActivity.this, ChildrenCountryActivity.class);
                    MainActivity.this.startActivity(intent);
                    MainActivity.this.overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
                }
            }
        });
        TextView tvSmartPark = view.findViewById(R.id.tv_smart_park);
        tvSmartPark.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            //  登录的时候直接进入
            boolean isLogin = MyApplication.getApplication().isLogin();
            if (!isLogin) { //   没有登录
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromOrdinaryPage");
                startActivity(intent);
            } else {
                finish();
                startActivity(new Intent(MainActivity.this, SmartParkActivity.class));
                MainActivity.this.overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
            }
        });
        TextView tvCommunityService = view.findViewById(R.id.tv_communication_service);
        tvCommunityService.setOnClickListener(view1 -> {
            mAlertDialog.dismiss();
            //  登录的时候直接进入
            boolean isLogin = MyApplication.getApplication().isLogin();
            if (!isLogin) { //   没有登录
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                intent.putExtra("fromWhere", "fromOrdinaryPage");
                startActivity(intent);
            } else {
                finish();
                startActivity(new Intent(MainActivity.this, CommunityStewardActivity2.class));
                MainActivity.this.overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
            }
        });
        TextView tvProductionHouse = view.findViewById(R.id.tv_ns_houses);
        tvProductionHouse.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            finish();
            startActivity(new Intent(MainActivity.this, QualityNiceHouseActivity.class));
            MainActivity.this.overridePendingTransition(R.anim.push_bottom_in2, R.anim.no_change_anim);
        });
        mAlertDialog.setCanceledOnTouchOutside(true);// 在dialog外是否可以取消
        mAlertDialog.setCancelable(true);//是否可以按“取消键 消失
        // The alert dialog installs its default layout when first shown, so setContentView on the
        // window must come after show() to replace that layout with the custom view.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(view);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);// 解决对话框无法弹出输入面板的问题
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Docks the dialog at the bottom edge, at full screen width and the height of its content.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

    }

    /*
     * 功能描述：另外一种给控件加选中状态的方式（图片从网络获取）
     */
    public static void addSeletorFromNet(final Class clazz,
                                         final String netUrl,
                                         final String netUrl0,
                                         final ImageView ivBtn) {
        // Builds a two-state drawable on a background thread: the selected state uses the image at
        // netUrl0, and the not-selected state uses the one at netUrl. onPostExecute sets the
        // result on the ImageView on the main thread. clazz only supplies the log tag for download
        // failures.
        new AsyncTask<Void, Void, Drawable>() {

            @Override
            protected Drawable doInBackground(Void... params) {
                StateListDrawable stateListDrawable =
                        new StateListDrawable();
                // 分别添加选中和未选中两种状态的Drawable
                Drawable bmpDefault = loadImageFromNet(clazz,netUrl);
                Drawable bmpSelect = loadImageFromNet(clazz,netUrl0);
                // A StateListDrawable uses the first matching entry, so the selected entry goes
                // before the not-selected one, and the minus sign marks a state that must be
                // absent. addState ignores a null drawable, so a failed download leaves its state
                // without an image.
                stateListDrawable.addState(
                        new int[]{android.R.attr.state_selected},
                        bmpSelect);
                stateListDrawable.addState(
                        new int[]{-android.R.attr.state_selected},
                        bmpDefault);
                return stateListDrawable;
            }

            @Override
            protected void onPostExecute(Drawable result) {
                super.onPostExecute(result);
                ivBtn.setBackground(result);
            }
        }.execute();
    }

    /**
     * 从网络获取Drawable
     */
    private static Drawable loadImageFromNet(Class clazz, String netUrl){
        // Returns null when the URL is malformed or the download fails (both are IOExceptions) and
        // logs the message under the caller's class name. The second argument to createFromStream
        // is only a source name.
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    new URL(netUrl).openStream(), "netUrl.jpg");
        } catch (IOException e) {
            Log.i(clazz.getName(), e.getMessage());
        }
        return drawable;
    }


}
