/*
 * Runs the dining hall's extra-functions screen. On start it posts a menu request, and the entries
 * that come back decide how each of six rows (cancel, retroactive sign-up, monthly sign-up,
 * working-lunch sign-up, service phone, web link) responds to taps; when the privilege flag is not
 * "1", the screen instead opens the returned URL and closes. Expanding one of the four collapsible
 * panels collapses the others and fetches that panel's data, which enables only the rows the
 * server marks as open. Each submit button reads the enabled inputs back, pairs them with ids kept
 * from the last load and posts them, then on success reloads or closes and posts a refresh event
 * on EventBus. Every request goes to one endpoint as JSON with an id, a method name and a params
 * object carrying the current user's authKey.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.databinding.ActivityDiningHallMoreFunctionsBinding;
import com.valdetix.nsy.model.CancelDiningHallOrderResponse;
import com.valdetix.nsy.model.DiningHallBuqianDataResponse;
import com.valdetix.nsy.model.DiningHallMoonOrderDataResponse;
import com.valdetix.nsy.model.DiningHallMoreFunctionsRequest;
import com.valdetix.nsy.model.DiningHallMoreFunctionsResponse;
import com.valdetix.nsy.model.DiningHallPublicOrderDataResponse;
import com.valdetix.nsy.model.DiningHallSubmitBuqianOrderResponse;
import com.valdetix.nsy.model.DiningHallSubmitMoonOrderResponse;
import com.valdetix.nsy.model.DiningHallSubmitPublicOrderResponse;
import com.valdetix.nsy.model.MessageEvent;
import com.valdetix.nsy.model.SubmitDiningHallOrderRequest;
import com.valdetix.nsy.model.SubmitDiningHallOrderResponse;
import com.valdetix.nsy.utils.MultiClickUtil;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Besides the binding, the activity keeps two kinds of state. The first is the menu entries from
 * requestPageData, which gate each row. The second is the row lists from each panel load, which
 * the matching submit method walks to decide which inputs to read and which ids to send back.
 */
public class DiningHallMoreFunctionsActivity extends AppCompatActivity {

    /**
     * Tag for every Log.i call below, including the full response bodies that are logged before
     * parsing.
     */
    private static final String TAG = "DiningHallMoreFunctionsActivity";
    /**
     * Assigned in onCreate before any listener is attached or any request is sent, so every click
     * handler and callback below uses it without a null check.
     */
    private ActivityDiningHallMoreFunctionsBinding mBinding;
    /**
     * Entries of the last menu response. Only the loop in requestPageData reads it, copying each
     * entry into one of the per-row fields below according to its operationType.
     */
    private List<DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean> mButtonList;
    /**
     * Rows of the last cancel load and the last retroactive load. The submit methods take
     * identify, pId, pdId and workMeals from these rows, and take the counts from the inputs the
     * rows were shown in.
     */
    private List<CancelDiningHallOrderResponse.ResultBean.DataBean.PageDataBean> mCancelList;
    private List<DiningHallBuqianDataResponse.ResultBean.DataBean.PageDataBean> mBuqianList;
    /**
     * Menu entries for the six rows. Each stays null until a menu response names its
     * operationType, and while it is null a tap on that row only runs layoutIsVisiable. A later
     * menu reload overwrites a field only when its type appears again.
     */
    private DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean mCancelBean;
    private DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean mBuqianBean;
    private DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean mMoonOrderBean;
    private DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean mPublicOrderBean;
    private DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean mServiceBean;
    private DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean mWebUrlBean;
    /**
     * Date returned by the date picker. While it is null or empty, loads send an empty date and
     * the server picks the day. Opening the cancel panel clears it, and a successful cancel
     * submission reuses it so the same day is reloaded.
     */
    private String mCancelDate;
    /**
     * Request code given to startActivityForResult for the date picker, and checked again in
     * onActivityResult before the returned date is used.
     */
    private int CHOOSE_CANCEL_DATE_REQUEST_CODE = 1;
    /**
     * Last monthly sign-up info loaded. requestMoonOrder sends its start and end times back
     * unchanged and refuses to submit while this is null.
     */
    private DiningHallMoonOrderDataResponse.ResultBean.DataBean.AppointmentinfoBean mAppointmentinfo;
    /**
     * Rows of the last working-lunch load. requestPubulicOrder walks this list to decide which of
     * the two inputs to read and which ids to send.
     */
    private List<DiningHallPublicOrderDataResponse.ResultBean.DataBean.PageDataBean> mPublicList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Optional launch flag, read under the key "opertion" as spelled. The values "moon_open"
        // and "buqian_open" pre-expand a panel further down; any other value, or no extra at all,
        // leaves every panel closed.
        String openLayout = getIntent().getStringExtra("opertion");

        // Inflates the layout through data binding. All later view access goes through the
        // returned binding instead of findViewById.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_dining_hall_more_functions);

        // On API 23 and later the placeholder view at the top is sized to the system status bar
        // height. On older versions it is set to GONE, so it takes no space in the layout.
        if(Build.VERSION.SDK_INT >= 23){
            setStatusBarHeight();
        }else {
            mBinding.tvStatusBar.setVisibility(View.GONE);
        }

        // 返回
        mBinding.ivBackIcon.setOnClickListener(v->{
            finish();
        });

        // 取消报名 点击
        mBinding.rlCancelOrder.setOnClickListener(v->{

            // The other three panels are collapsed first, even when the menu entry is still
            // missing or disabled, so a tap always closes them.
            layoutIsVisiable(1);

            // Nothing else happens until requestPageData has stored the cancel entry; taps made
            // before the menu arrives only collapse panels.
            if (mCancelBean != null) {
                if(mCancelBean.isUsable()){

                    // Clears any date picked earlier. Both the load below and any reload after a
                    // submit then use the server's default day.
                    mCancelDate = null;

                    // Acts as a toggle. A visible panel is collapsed and gets a right arrow; a
                    // hidden one is expanded, gets a down arrow and is loaded again, so each
                    // opening shows fresh server data.
                    if(mBinding.llCancelOrderLayout.getVisibility() == View.VISIBLE){
                        mBinding.llCancelOrderLayout.setVisibility(View.GONE);
                        mBinding.ivArrow1.setImageResource(R.mipmap.jiantou_right2x);
                    }else {
                        mBinding.llCancelOrderLayout.setVisibility(View.VISIBLE);
                        mBinding.ivArrow1.setImageResource(R.mipmap.jiantou_down2x);
                        // Null is sent as an empty date, which leaves the choice of day to the
                        // server.
                        requestCancelData(null);
                    }
                }else {
                    // For a disabled entry the server's message is shown instead, if there is one.
                    // An empty message means the tap has no visible effect beyond collapsing the
                    // other panels.
                    String message = mCancelBean.getMessage();
                    if(!TextUtils.isEmpty(message)){
                        ToastUtils.show(message);
                    }

                }
            }
        });

        // 选择取消报名日期 动画跳转  点击
        mBinding.tvChooseCancelDate.setOnClickListener(v->{
            // Opens the date picker for a result, and onActivityResult reloads the cancel panel
            // with the chosen day. The bottom slide-in animation applies only to the incoming
            // screen, because 0 disables the exit animation of this one.
            Intent intent = new Intent(this,DiningHallChooseDateActivity.class);
            startActivityForResult(intent,CHOOSE_CANCEL_DATE_REQUEST_CODE);
            overridePendingTransition(R.anim.push_bottom_in,0);
        });

        // 报名补签 点击
        mBinding.rlOrderBuqian.setOnClickListener(v->{

            // Same toggle-and-load pattern as the cancel row, using panel number 2 and the
            // retroactive entry. No date is kept for this panel, so every opening loads the
            // server's current data.
            layoutIsVisiable(2);

            if(mBuqianBean != null){
                if(mBuqianBean.isUsable()){
                    if(mBinding.llOrderBuqianLayout.getVisibility() == View.VISIBLE){
                        mBinding.llOrderBuqianLayout.setVisibility(View.GONE);
                        mBinding.ivArrow2.setImageResource(R.mipmap.jiantou_right2x);
                    }else {
                        mBinding.llOrderBuqianLayout.setVisibility(View.VISIBLE);
                        mBinding.ivArrow2.setImageResource(R.mipmap.jiantou_down2x);
                        // Opening the panel always triggers a fresh load, which greys the inputs
                        // first and then re-enables the open rows.
                        requestBuqianData();
                    }
                }else {
                    String message = mBuqianBean.getMessage();
                    if(!TextUtils.isEmpty(message)){
                        ToastUtils.show(message);
                    }
                }
            }
        });

        // 按月报名 点击
        mBinding.rlMoonOrder.setOnClickListener(v->{

            // Same pattern for the monthly panel, number 3.
            layoutIsVisiable(3);

            if(mMoonOrderBean != null){
                if(mMoonOrderBean.isUsable()){
                    if(mBinding.llMoonOrderLayout.getVisibility() == View.VISIBLE){
                        mBinding.llMoonOrderLayout.setVisibility(View.GONE);
                        mBinding.ivArrow3.setImageResource(R.mipmap.jiantou_right2x);
                    }else {
                        mBinding.llMoonOrderLayout.setVisibility(View.VISIBLE);
                        mBinding.ivArrow3.setImageResource(R.mipmap.jiantou_down2x);
                        // This load does not grey out the inputs first. It only fills in the tip,
                        // the date range and the lunch and dinner counts.
                        requestMoonOrderData();
                    }
                }else {
                    String message = mMoonOrderBean.getMessage();
                    if(!TextUtils.isEmpty(message)){
                        ToastUtils.show(message);
                    }
                }
            }
        });

        // 公餐报名 点击
        mBinding.rlPublicOrder.setOnClickListener(v->{

            // Same pattern for the working-lunch panel, number 4.
            layoutIsVisiable(4);

            if(mPublicOrderBean != null){
                if(mPublicOrderBean.isUsable()){
                    if(mBinding.llPublicOrderLayout.getVisibility() == View.VISIBLE){
                        mBinding.llPublicOrderLayout.setVisibility(View.GONE);
                        mBinding.ivArrow4.setImageResource(R.mipmap.jiantou_right2x);
                    }else {
                        mBinding.llPublicOrderLayout.setVisibility(View.VISIBLE);
                        mBinding.ivArrow4.setImageResource(R.mipmap.jiantou_down2x);
                        // Reloads the two working-lunch slots and the state of the submit button
                        // each time the panel opens.
                        requestPublicOrderData();
                    }
                }else {
                    String message = mPublicOrderBean.getMessage();
                    if(!TextUtils.isEmpty(message)){
                        ToastUtils.show(message);
                    }
                }
            }
        });

        // 联系客服 点击
        mBinding.rlContactService.setOnClickListener(v->{

            // Number 5 collapses all four panels, because this row has no panel of its own.
            layoutIsVisiable(5);

            // A missing or unusable service entry is ignored without any message, unlike the other
            // rows, which show the entry's message.
            if(mServiceBean != null && mServiceBean.isUsable()){
                // The entry's value is used as the phone number. ACTION_DIAL only fills in the
                // dialer, so the user still has to place the call; an empty value means the tap
                // does nothing.
                String phone = mServiceBean.getValue();
                if(!TextUtils.isEmpty(phone)){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }
        });

        // 网页链接 点击
        mBinding.rlCheckList.setOnClickListener(v->{

            // Number 6 matches no case in layoutIsVisiable, so tapping the web link leaves any
            // open panel as it is.
            layoutIsVisiable(6);

            if(mWebUrlBean != null){
                if(mWebUrlBean.isUsable()){
                    // The address comes from appUrl, not from value. An empty appUrl means the tap
                    // does nothing, and WebPageActivity receives it under the "webUrl" extra.
                    String appUrl = mWebUrlBean.getAppUrl();
                    if(!TextUtils.isEmpty(appUrl)){
                        Intent intent = new Intent(this,WebPageActivity.class);
                        intent.putExtra("webUrl",appUrl);
                        startActivity(intent);
                    }
                }else {
                    String message = mWebUrlBean.getMessage();
                    if(!TextUtils.isEmpty(message)){
                        ToastUtils.show(message);
                    }
                }
            }

        });

        // 提交更改 取消报名 点击
        mBinding.tvSubmitCancelOrder.setOnClickListener(v->{
            // Goes on only when MultiClickUtil.isFastClick() returns true, so the rule for
            // repeated taps lives entirely in that utility.
            if(MultiClickUtil.isFastClick()){
                // Hides the keyboard before the dialog appears, so a count field that still has
                // focus does not leave the keyboard over the confirmation.
                hideKeyboard();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("是否确认更改?")
                        .setCancelable(true)
                        .setPositiveButton("确定",(dialog, which) -> {
                            // The submission is sent only from the positive button. Dismissing or
                            // cancelling the dialog leaves the typed counts as they are.
                            requestCancelOrder();
                        })
                        .setNegativeButton("取消",(dialog, which) -> {

                        })
                        .show();
            }
        });

        // 确认补签 提交 点击
        mBinding.tvEnsureBuqian.setOnClickListener(v -> {
            // Same guard and confirmation as the cancel submit; the retroactive request is sent
            // only after the user confirms.
            if(MultiClickUtil.isFastClick()){
                hideKeyboard();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("请确认是否补签?")
                        .setCancelable(true)
                        .setPositiveButton("确定",(dialog, which) -> {
                            requestBuqianOrder();
                        })
                        .setNegativeButton("取消",(dialog, which) -> {

                        })
                        .show();
            }
        });


        // 按月报名 提交报名  点击
        mBinding.tvEnsureMoonOrder.setOnClickListener(v->{

            // Unlike the cancel and retroactive buttons, this one has no MultiClickUtil check, so
            // each tap opens a confirmation dialog of its own.
            hideKeyboard();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("请确认是否报名?")
                    .setCancelable(true)
                    .setPositiveButton("确定",(dialog, which) -> {
                        // requestMoonOrder does its own empty-field and missing-info checks, so
                        // the dialog appears even when a count is blank, and the stop happens only
                        // after confirmation.
                        requestMoonOrder();
                    })
                    .setNegativeButton("取消",(dialog, which) -> {

                    })
                    .show();

        });

        // 公餐报名 提交报名 点击
        mBinding.tvEnsurePublicOrder.setOnClickListener(v->{
            // Also has no MultiClickUtil check; keyboard hiding and confirmation work as in the
            // other submits.
            hideKeyboard();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("请确认是否报名?")
                    .setCancelable(true)
                    .setPositiveButton("确定",(dialog, which) -> {
                        // requestPubulicOrder can still stop after confirmation if an enabled slot
                        // is empty, in which case nothing is sent.
                        requestPubulicOrder();
                    })
                    .setNegativeButton("取消",(dialog, which) -> {

                    })
                    .show();
        });



        // The launch flag opens a panel and loads its data directly, before requestPageData has
        // run. The menu entry that gates manual taps is therefore not needed on this path.
        if("moon_open".equals(openLayout)){
            mBinding.llMoonOrderLayout.setVisibility(View.VISIBLE);
            mBinding.ivArrow3.setImageResource(R.mipmap.jiantou_down2x);

            requestMoonOrderData();
        }

        // This check is independent of the monthly one, but both compare the same extra, so at
        // most one of the two panels opens.
        if("buqian_open".equals(openLayout)){
            mBinding.llOrderBuqianLayout.setVisibility(View.VISIBLE);
            mBinding.ivArrow2.setImageResource(R.mipmap.jiantou_down2x);

            requestBuqianData();
        }

        // The menu request is sent last, after every listener is attached. The row entries fill in
        // asynchronously, and taps made before the response arrives see null entries.
        requestPageData();

    }

    /**
     * Adds nothing to what the superclass does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the menu with method dm_getmenuinformation. With privilege "1" it walks pageData and
     * stores each entry by operationType, and a later entry of the same type replaces an earlier
     * one. Any other privilege value opens the returned url in WebPageActivity when it is
     * non-empty and closes this screen either way. It also runs again after a monthly sign-up that
     * reports an appointment, so the open/closed label of that row updates.
     */
    private void requestPageData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        DiningHallMoreFunctionsRequest diningHallMoreFunctionsRequest = new DiningHallMoreFunctionsRequest(
                2,
                "dm_getmenuinformation",
                new DiningHallMoreFunctionsRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        postStringBuilder.content(new Gson().toJson(diningHallMoreFunctionsRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Every network failure shows the same toast asking to reconnect; no retry is made
                // and the screen keeps its current state.
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The raw body is logged before parsing, so it still appears in the log when
                    // parsing fails.
                    Log.i(TAG, response);
                    DiningHallMoreFunctionsResponse diningHallMoreFunctionsResponse = JSONObject.parseObject(response, DiningHallMoreFunctionsResponse.class);
                    DiningHallMoreFunctionsResponse.ResultBean result = diningHallMoreFunctionsResponse.getResult();
                    // Only a status of exactly "success" is acted on. Any other status is ignored
                    // without a message.
                    if ("success".equals(result.getStatus())) {
                        DiningHallMoreFunctionsResponse.ResultBean.DataBean data = result.getData();
                        if(data != null){

                            String privilege = data.getPrivilege();
                            String url = data.getUrl();

                            // Privilege is compared as the string "1", so null, "0" or any other
                            // value takes the redirect branch.
                            if("1".equals(privilege)) {
                                mButtonList = data.getPageData();
                                // The null check sits in the loop condition, so a missing pageData
                                // list skips the loop and leaves every entry field as it was.
                                for (int i = 0; mButtonList != null && i < mButtonList.size(); i++) {
                                    DiningHallMoreFunctionsResponse.ResultBean.DataBean.PageDataBean pageDataBean = mButtonList.get(i);
                                    String operationType = pageDataBean.getOperationType();
                                    if ("cancel".equals(operationType)) {
                                        // 取消报名
                                        mCancelBean = mButtonList.get(i);
                                    } else if ("retroactive".equals(operationType)) {
                                        // 报名补签
                                        mBuqianBean = mButtonList.get(i);
                                    } else if ("chinanet".equals(operationType)) {
                                        // 按月报名
                                        mMoonOrderBean = mButtonList.get(i);

                                        // The monthly row's label shows 已开启 or 未开启 according to
                                        // the entry's switch flag. It is rewritten on each menu
                                        // load that contains this entry.
                                        if(mMoonOrderBean.isSwitchvalue()){
                                            mBinding.tvMoonOrderIsOpen.setText("已开启");
                                        }else {
                                            mBinding.tvMoonOrderIsOpen.setText("未开启");
                                        }
                                    } else if ("workinglunch".equals(operationType)) {
                                        // 公餐报名
                                        mPublicOrderBean = mButtonList.get(i);
                                    } else if ("service".equals(operationType)) {
                                        // 联系客服
                                        mServiceBean = mButtonList.get(i);
                                    } else if ("url".equals(operationType)) {
                                        // 网页链接
                                        mWebUrlBean = mButtonList.get(i);
                                    }
                                }
                            }else {

                                // Without privilege the screen acts only as a redirect. Even with
                                // an empty url it still closes, so the user lands back on the
                                // previous screen.
                                if(!TextUtils.isEmpty(url)){
                                    Intent intent = new Intent(DiningHallMoreFunctionsActivity.this,WebPageActivity.class);
                                    intent.putExtra("webUrl",url);
                                    startActivity(intent);
                                }

                                finish();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are caught here, including the exception from calling getStatus
                    // on a null result, and they only produce this log line; the screen keeps its
                    // current state.
                    Log.i(TAG, "获取 食堂首页接口 数据解析报错");
                }
            }
        });
    }


    /**
     * Loads one day's cancel data with method dm_cancelforday. The panel is locked first, so after
     * the response only rows whose state is true become editable, and rows missing from the
     * response stay disabled. Each row is placed into one of four input slots according to its
     * identify ("1" or "2") and workMeals ("0" or "1").
     */
    private void requestCancelData(String date) {

        // Resets colours, enabled flags and the submit button, but not the text in the inputs. Old
        // counts stay visible until the response overwrites them.
        cancelLayoutRefresh();

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        JsonObject jsonObject = new JsonObject();
        JsonObject paramsObject = new JsonObject();

        // A null date is sent as an empty string; both branches send the same authKey.
        if(date == null){
            paramsObject.addProperty("authKey",MyApplication.getApplication().currentUser.getAuthKey());
            paramsObject.addProperty("date","");
        }else {
            paramsObject.addProperty("authKey",MyApplication.getApplication().currentUser.getAuthKey());
            paramsObject.addProperty("date",date);
        }

        jsonObject.addProperty("id","2");
        jsonObject.addProperty("method","dm_cancelforday");
        jsonObject.add("params",paramsObject);
        postStringBuilder.content(new Gson().toJson(jsonObject));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    CancelDiningHallOrderResponse cancelDiningHallOrderResponse = JSONObject.parseObject(response, CancelDiningHallOrderResponse.class);
                    CancelDiningHallOrderResponse.ResultBean result = cancelDiningHallOrderResponse.getResult();
                    if ("success".equals(result.getStatus())) {

                        CancelDiningHallOrderResponse.ResultBean.DataBean data = result.getData();
                        if(data != null){

                            String curvedate = data.getCurvedate();
                            String curvewhatday = data.getCurvewhatday();
                            // Date and weekday are shown together only when both are non-empty.
                            // Otherwise the previously shown text stays.
                            if(!TextUtils.isEmpty(curvedate) && !TextUtils.isEmpty(curvewhatday)){
                                mBinding.tvCancelDate.setText(curvedate + " " + curvewhatday);
                            }

                            String tip = data.getTip();
                            if(!TextUtils.isEmpty(tip)){
                                // Asterisks, colons, digits and the monthly sign-up phrase in the
                                // tip are wrapped in font tags, then rendered with Html.fromHtml.
                                tip = changeStringToHtmlString(tip);
                                mBinding.tvCancelTip.setText(Html.fromHtml(tip));
                            }

                            // submitdata decides whether the submit button works.
                            // setClickable(false) stops taps from reaching the listener attached
                            // in onCreate, and the grey background shows that state.
                            boolean submitdata = data.isSubmitdata();
                            if(submitdata){
                                mBinding.tvSubmitCancelOrder.setClickable(true);
                                mBinding.tvSubmitCancelOrder.setBackground(getDrawable(R.drawable.blue_rectangle2));
                            }else {
                                mBinding.tvSubmitCancelOrder.setClickable(false);
                                mBinding.tvSubmitCancelOrder.setBackground(getDrawable(R.drawable.gray_rectangle2));
                            }


                            // Kept so requestCancelOrder sends back the ids of exactly the rows
                            // shown here.
                            mCancelList = data.getPageData();

                            for(int i = 0; mCancelList != null && i < mCancelList.size(); i++){

                                CancelDiningHallOrderResponse.ResultBean.DataBean.PageDataBean pageDataBean = mCancelList.get(i);

                                String identify = pageDataBean.getIdentify();
                                String workMeals = pageDataBean.getWorkMeals();
                                boolean state = pageDataBean.isState();
                                String count = pageDataBean.getCount();

                                // Row keys map to slots as follows: identify "1" with workMeals
                                // "0" goes to etCancel11, "1"/"1" to etCancel12, "2"/"0" to
                                // etCancel13 and "2"/"1" to etCancel14. Any other combination is
                                // ignored, and when two rows have the same keys the later one
                                // overwrites the slot.
                                if("1".equals(identify)){
                                    if("0".equals(workMeals)){
                                        mBinding.etCancel11.setText(count);

                                        // When state is true the normal text colour returns and
                                        // the input is enabled. When it is false, the grey colour
                                        // and disabled input set by cancelLayoutRefresh stay in
                                        // place.
                                        if(state){
                                            mBinding.tvTitle11.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount11.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etCancel11.setEnabled(true);
                                        }else {
                                            mBinding.tvTitle11.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount11.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etCancel11.setEnabled(false);
                                        }

                                    }else if("1".equals(workMeals)){
                                        mBinding.etCancel12.setText(count);

                                        if(state){
                                            mBinding.tvTitle12.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount12.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etCancel12.setEnabled(true);
                                        }else {
                                            mBinding.tvTitle12.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount12.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etCancel12.setEnabled(false);
                                        }
                                    }
                                }else if("2".equals(identify)){
                                    if("0".equals(workMeals)){
                                        mBinding.etCancel13.setText(count);

                                        if(state){
                                            mBinding.tvTitle13.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount13.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etCancel13.setEnabled(true);
                                        }else {
                                            mBinding.tvTitle13.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount13.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etCancel13.setEnabled(false);
                                        }

                                    }else if("1".equals(workMeals)){
                                        mBinding.etCancel14.setText(count);

                                        if(state){
                                            mBinding.tvTitle14.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount14.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etCancel14.setEnabled(true);
                                        }else {
                                            mBinding.tvTitle14.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount14.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etCancel14.setEnabled(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 食堂更多功能中的 提交 取消报名 解析报错");
                }
            }
        });
    }

    /**
     * Builds the cancel submission from mCancelList. For each row whose state is true it reads the
     * count from the slot the load used and sends identify, pId, pdId, the count and workMeals
     * under dm_submitcancelinfo. Rows whose state is false are skipped, so their inputs are never
     * read. Example: rows ("1","0",true) and ("2","1",false), with etCancel11 holding "3", produce
     * a single entry with count 3.
     */
    private void requestCancelOrder() {

        List<SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean> list = new ArrayList<>();
        for(int i = 0; mCancelList != null && i < mCancelList.size(); i++){
            CancelDiningHallOrderResponse.ResultBean.DataBean.PageDataBean pageDataBean = mCancelList.get(i);
            String identify = pageDataBean.getIdentify();
            String workMeals = pageDataBean.getWorkMeals();
            boolean state = pageDataBean.isState();
            if(state){
                if("1".equals(identify)){
                    if("0".equals(workMeals)){
                        String number = mBinding.etCancel11.getText().toString().trim();
                        // An empty field in any enabled slot stops the whole submission before
                        // anything is sent; entries already collected are dropped.
                        if(TextUtils.isEmpty(number)){
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        // The count is trimmed and parsed as an int. The ids come from the loaded
                        // row, not from the screen.
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(),pageDataBean.getpId(),pageDataBean.getPdId(),Integer.parseInt(number),pageDataBean.getWorkMeals());
                        list.add(subinfoBean);

                    }else if("1".equals(workMeals)){
                        String number = mBinding.etCancel12.getText().toString().trim();
                        if(TextUtils.isEmpty(number)){
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(),pageDataBean.getpId(),pageDataBean.getPdId(),Integer.parseInt(number),pageDataBean.getWorkMeals());
                        list.add(subinfoBean);
                    }
                }else if("2".equals(identify)){
                    if("0".equals(workMeals)){
                        String number = mBinding.etCancel13.getText().toString().trim();
                        if(TextUtils.isEmpty(number)){
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(),pageDataBean.getpId(),pageDataBean.getPdId(),Integer.parseInt(number),pageDataBean.getWorkMeals());
                        list.add(subinfoBean);
                    }else if("1".equals(workMeals)){
                        String number = mBinding.etCancel14.getText().toString().trim();
                        if(TextUtils.isEmpty(number)){
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(),pageDataBean.getpId(),pageDataBean.getPdId(),Integer.parseInt(number),pageDataBean.getWorkMeals());
                        list.add(subinfoBean);
                    }
                }
            }
        }


        // When mCancelList is null or no row has state true, the list is empty and it is still
        // posted.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        SubmitDiningHallOrderRequest submitDiningHallOrderRequest = new SubmitDiningHallOrderRequest(
                2,
                "dm_submitcancelinfo",
                new SubmitDiningHallOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),list));
        postStringBuilder.content(new Gson().toJson(submitDiningHallOrderRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    SubmitDiningHallOrderResponse submitDiningHallOrderResponse = JSONObject.parseObject(response,SubmitDiningHallOrderResponse.class);
                    SubmitDiningHallOrderResponse.ResultBean result = submitDiningHallOrderResponse.getResult();
                    // Both branches show the server's message. Only success reloads the panel and
                    // posts the refresh event.
                    if ("success".equals(result.getStatus())) {

                        String message = result.getData().getMessage();
                        if(!TextUtils.isEmpty(message)){
                            ToastUtils.show(message);
                        }

                        // Reloads the day that was just submitted: the picked date if there is
                        // one, otherwise the server's default.
                        if(TextUtils.isEmpty(mCancelDate)){
                            requestCancelData(null);
                        }else {
                            requestCancelData(mCancelDate);
                        }

                        // Posts a MessageEvent tagged refresh_dining_hall_home_data on the default
                        // EventBus, so any subscriber listening for that tag can reload the home
                        // data.
                        EventBus.getDefault().post(new MessageEvent("refresh_dining_hall_home_data"));
                    }else {
                        // If data is null, this call throws, and the catch below turns that into a
                        // log line only.
                        String message = result.getData().getMessage();
                        if(!TextUtils.isEmpty(message)){
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 食堂更多功能中的 提交 取消报名初始化数据 解析报错");
                }
            }
        });
    }

    /**
     * Loads retroactive sign-up data with dm_getretroactiveinfoevo, sending only the authKey. It
     * follows the same lock, fill and unlock pattern as requestCancelData, with slots etBuqian21
     * to etBuqian24 chosen by identify and workMeals in the same order.
     */
    private void requestBuqianData() {

        // Locks every retroactive slot and the confirm button, so nothing stays editable if the
        // request fails.
        buqianLayoutRefresh();

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        JsonObject jsonObject = new JsonObject();
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("authKey",MyApplication.getApplication().currentUser.getAuthKey());

        jsonObject.addProperty("id","2");
        jsonObject.addProperty("method","dm_getretroactiveinfoevo");
        jsonObject.add("params",paramsObject);
        postStringBuilder.content(new Gson().toJson(jsonObject));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    DiningHallBuqianDataResponse diningHallBuqianDataResponse = JSONObject.parseObject(response, DiningHallBuqianDataResponse.class);
                    DiningHallBuqianDataResponse.ResultBean result = diningHallBuqianDataResponse.getResult();
                    if ("success".equals(result.getStatus())) {

                        DiningHallBuqianDataResponse.ResultBean.DataBean data = result.getData();
                        if(data != null){

                            String curvedate = data.getCurvedate();
                            String curvewhatday = data.getCurvewhatday();
                            if(!TextUtils.isEmpty(curvedate) && !TextUtils.isEmpty(curvewhatday)){
                                // Shown only when both parts are present.
                                mBinding.tvBuqianDate.setText(curvedate + " " + curvewhatday);
                            }

                            String tip = data.getTip();
                            if(!TextUtils.isEmpty(tip)){
                                tip = changeStringToHtmlString(tip);
                                mBinding.tvTip2.setText(Html.fromHtml(tip));
                            }

                            // The confirm button is clickable only when the server allows
                            // submission.
                            boolean submitdata = data.isSubmitdata();
                            if(submitdata){
                                mBinding.tvEnsureBuqian.setClickable(true);
                                mBinding.tvEnsureBuqian.setBackground(getDrawable(R.drawable.blue_rectangle2));
                            }else {
                                mBinding.tvEnsureBuqian.setClickable(false);
                                mBinding.tvEnsureBuqian.setBackground(getDrawable(R.drawable.gray_rectangle2));
                            }

                            // Kept so requestBuqianOrder can match each enabled slot to its row's
                            // ids.
                            mBuqianList = data.getPageData();

                            for(int i = 0; mBuqianList != null && i < mBuqianList.size(); i++){

                                DiningHallBuqianDataResponse.ResultBean.DataBean.PageDataBean pageDataBean = mBuqianList.get(i);

                                String identify = pageDataBean.getIdentify();
                                String workMeals = pageDataBean.getWorkMeals();
                                boolean state = pageDataBean.isState();
                                String count = pageDataBean.getCount();

                                // Same slot mapping as the cancel panel: "1"/"0" goes to 21,
                                // "1"/"1" to 22, "2"/"0" to 23 and "2"/"1" to 24.
                                if("1".equals(identify)){
                                    if("0".equals(workMeals)){
                                        mBinding.etBuqian21.setText(count);

                                        if(state){
                                            mBinding.tvBuqian21.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount21.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etBuqian21.setEnabled(true);
                                        }else {
                                            mBinding.tvBuqian21.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount21.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etBuqian21.setEnabled(false);
                                        }

                                    }else if("1".equals(workMeals)){
                                        mBinding.etBuqian22.setText(count);

                                        if(state){
                                            mBinding.tvBuqian22.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount22.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etBuqian22.setEnabled(true);
                                        }else {
                                            mBinding.tvBuqian22.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount22.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etBuqian22.setEnabled(false);
                                        }
                                    }
                                }else if("2".equals(identify)){
                                    if("0".equals(workMeals)){
                                        mBinding.etBuqian23.setText(count);

                                        if(state){
                                            mBinding.tvBuqian23.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount23.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etBuqian23.setEnabled(true);
                                        }else {
                                            mBinding.tvBuqian23.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount23.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etBuqian23.setEnabled(false);
                                        }

                                    }else if("1".equals(workMeals)){
                                        mBinding.etBuqian24.setText(count);

                                        if(state){
                                            mBinding.tvBuqian24.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.tvGetAmount24.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                            mBinding.etBuqian24.setEnabled(true);
                                        }else {
                                            mBinding.tvBuqian24.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.tvGetAmount24.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                            mBinding.etBuqian24.setEnabled(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 食堂更多功能中的 报名补签初始化数据 解析报错");
                }
            }
        });
    }

    /**
     * Uses the same collection rule as requestCancelOrder, applied to mBuqianList and the etBuqian
     * slots, and posts the result as dm_submitretroactiveinfoevo with the same request model.
     */
    private void requestBuqianOrder() {

        List<SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean> list = new ArrayList<>();
        for(int i = 0; mBuqianList != null && i < mBuqianList.size(); i++){
            DiningHallBuqianDataResponse.ResultBean.DataBean.PageDataBean pageDataBean = mBuqianList.get(i);
            String identify = pageDataBean.getIdentify();
            String workMeals = pageDataBean.getWorkMeals();
            boolean state = pageDataBean.isState();
            if(state) {
                if ("1".equals(identify)) {
                    if ("0".equals(workMeals)) {
                        String number = mBinding.etBuqian21.getText().toString().trim();
                        // A blank enabled slot cancels the whole submission, with no request sent.
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(), pageDataBean.getpId(), pageDataBean.getPdId(), Integer.parseInt(number), pageDataBean.getWorkMeals());
                        list.add(subinfoBean);

                    } else if ("1".equals(workMeals)) {
                        String number = mBinding.etBuqian22.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(), pageDataBean.getpId(), pageDataBean.getPdId(), Integer.parseInt(number), pageDataBean.getWorkMeals());
                        list.add(subinfoBean);
                    }
                } else if ("2".equals(identify)) {
                    if ("0".equals(workMeals)) {
                        String number = mBinding.etBuqian23.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(), pageDataBean.getpId(), pageDataBean.getPdId(), Integer.parseInt(number), pageDataBean.getWorkMeals());
                        list.add(subinfoBean);
                    } else if ("1".equals(workMeals)) {
                        String number = mBinding.etBuqian24.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(), pageDataBean.getpId(), pageDataBean.getPdId(), Integer.parseInt(number), pageDataBean.getWorkMeals());
                        list.add(subinfoBean);
                    }
                }
            }
        }


        // An empty list is still posted when no loaded row has state true.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        SubmitDiningHallOrderRequest submitDiningHallOrderRequest = new SubmitDiningHallOrderRequest(
                2,
                "dm_submitretroactiveinfoevo",
                new SubmitDiningHallOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),list));
        postStringBuilder.content(new Gson().toJson(submitDiningHallOrderRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    DiningHallSubmitBuqianOrderResponse diningHallSubmitBuqianOrderResponse = JSONObject.parseObject(response, DiningHallSubmitBuqianOrderResponse.class);
                    DiningHallSubmitBuqianOrderResponse.ResultBean result = diningHallSubmitBuqianOrderResponse.getResult();
                    if ("success".equals(result.getStatus())) {

                        // On success a non-empty message appears in a dialog whose OK button
                        // closes the screen. With an empty message no dialog appears and the
                        // screen stays open. Unlike the cancel flow, the panel is not reloaded.
                        String message = result.getData().getMessage();
                        if(!TextUtils.isEmpty(message)){
                            AlertDialog.Builder builder = new AlertDialog.Builder(DiningHallMoreFunctionsActivity.this);
                            builder.setMessage(message)
                                    .setCancelable(true)
                                    .setPositiveButton("确定",(dialog, which) -> {
                                        finish();
                                    })
                                    .show();
                        }

                        // The refresh event is posted whether or not the dialog was shown.
                        EventBus.getDefault().post(new MessageEvent("refresh_dining_hall_home_data"));

                    }else{
                        // If data is null in a failed response, this call throws and only the
                        // catch log remains.
                        String message = result.getData().getMessage();
                        if(!TextUtils.isEmpty(message)){
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 食堂更多功能中的 取消报名 解析报错");
                }
            }
        });
    }

    /**
     * Loads the monthly sign-up info with dm_appointmentinfoevo and type "1". It fills in the tip,
     * the start-end range and the lunch and dinner counts, and keeps the appointment info for
     * submission. Inputs are not reset first, so counts missing from the response leave whatever
     * the fields already held.
     */
    private void requestMoonOrderData() {
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        JsonObject jsonObject = new JsonObject();
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("authKey", MyApplication.getApplication().currentUser.getAuthKey());
        // type is sent as the string "1" and is the only parameter besides the authKey.
        paramsObject.addProperty("type", "1");


        jsonObject.addProperty("id", "2");
        jsonObject.addProperty("method", "dm_appointmentinfoevo");
        jsonObject.add("params", paramsObject);
        postStringBuilder.content(new Gson().toJson(jsonObject));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    DiningHallMoonOrderDataResponse diningHallMoonOrderDataResponse = JSONObject.parseObject(response, DiningHallMoonOrderDataResponse.class);
                    DiningHallMoonOrderDataResponse.ResultBean result = diningHallMoonOrderDataResponse.getResult();
                    if ("success".equals(result.getStatus())) {

                        DiningHallMoonOrderDataResponse.ResultBean.DataBean data = result.getData();
                        if(data != null){

                            String tip = data.getTip();
                            if(!TextUtils.isEmpty(tip)){
                                tip = changeStringToHtmlString(tip);
                                mBinding.tvTip3.setText(Html.fromHtml(tip));
                            }

                            // Stored even when null, in which case requestMoonOrder stops with a
                            // data error toast until a later load supplies the info.
                            mAppointmentinfo = data.getAppointmentinfo();
                            if(mAppointmentinfo != null ){
                                String startTime = mAppointmentinfo.getStartTime();
                                String endTime = mAppointmentinfo.getEndTime();

                                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                                    // Shown as start, a spaced hyphen, then end, and only when
                                    // both are non-empty.
                                    mBinding.tvMoonDate.setText(startTime + " - " + endTime);
                                }

                                // Counts are shown only when present, so an empty value from the
                                // server keeps the previous text.
                                if(!TextUtils.isEmpty(mAppointmentinfo.getLunchcount())){
                                    mBinding.etMoon31.setText(mAppointmentinfo.getLunchcount());
                                }

                                if(!TextUtils.isEmpty(mAppointmentinfo.getDinnercount())){
                                    mBinding.etMoon32.setText(mAppointmentinfo.getDinnercount());
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 食堂更多功能中的 报名补签初始化数据 解析报错");
                }
            }
        });
    }

    /**
     * Submits the monthly sign-up with dm_submitappointmentinfoevo, nesting the start time, stop
     * time and both counts under an "automatic" object inside params.
     */
    private void requestMoonOrder() {

        // The counts are read without trimming and sent as strings, exactly as typed.
        String luncCount = mBinding.etMoon31.getText().toString();
        String dinnerCount = mBinding.etMoon32.getText().toString();

        // Both counts must be non-empty before the info check runs; the two checks stop with
        // different toasts.
        if(TextUtils.isEmpty(luncCount) || TextUtils.isEmpty(dinnerCount)){
            ToastUtils.show("请正确填写数据");
            return;
        }

        if(mAppointmentinfo == null){
            ToastUtils.show("数据异常,请稍后再试");
            return;
        }

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        JsonObject jsonObject = new JsonObject();
        JsonObject automaticObject = new JsonObject();
        // The period sent is the one loaded by requestMoonOrderData, so the user cannot change it
        // here. The loaded endTime goes out under the key stoptime.
        automaticObject.addProperty("starttime",mAppointmentinfo.getStartTime());
        automaticObject.addProperty("stoptime",mAppointmentinfo.getEndTime());
        automaticObject.addProperty("lunchcount",luncCount);
        automaticObject.addProperty("dinnercount",dinnerCount);
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("authKey",MyApplication.getApplication().currentUser.getAuthKey());
        paramsObject.add("automatic",automaticObject);

        jsonObject.addProperty("id","2");
        jsonObject.addProperty("method","dm_submitappointmentinfoevo");
        jsonObject.add("params",paramsObject);
        postStringBuilder.content(new Gson().toJson(jsonObject));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);
                    DiningHallSubmitMoonOrderResponse diningHallSubmitMoonOrderResponse = JSONObject.parseObject(response, DiningHallSubmitMoonOrderResponse.class);
                    DiningHallSubmitMoonOrderResponse.ResultBean result = diningHallSubmitMoonOrderResponse.getResult();
                    if ("success".equals(result.getStatus())) {

                        // This response carries its text in msg rather than message, unlike the
                        // other submissions.
                        String msg = result.getData().getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.show(msg);
                        }

                        // When the response reports an appointment, the menu is reloaded so the
                        // row's open/closed label changes. The panel data is reloaded on every
                        // success.
                        if(result.getData().isAppointment()){
                            requestPageData();
                        }

                        requestMoonOrderData();

                        EventBus.getDefault().post(new MessageEvent("refresh_dining_hall_home_data"));
                    }else {
                        // A failed response shows only the server's msg, if it has one, and
                        // reloads nothing.
                        String msg = result.getData().getMsg();
                        if(!TextUtils.isEmpty(msg)){
                            ToastUtils.show(msg);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "提交 按月报名 解析报错");
                }
            }
        });
    }

    /**
     * Loads working-lunch data with dm_placedinerinfo. Only rows with workMeals "1" appear on
     * screen: identify "1" fills etPublic1 and "2" fills etPublic2. Other rows are kept in
     * mPublicList but have no input.
     */
    private void requestPublicOrderData() {

        // Locks both slots and the submit button before the request.
        publicLayoutRefresh();

        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        JsonObject jsonObject = new JsonObject();
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("authKey",MyApplication.getApplication().currentUser.getAuthKey());


        jsonObject.addProperty("id", "2");
        jsonObject.addProperty("method", "dm_placedinerinfo");
        jsonObject.add("params", paramsObject);
        postStringBuilder.content(new Gson().toJson(jsonObject));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);

                    DiningHallPublicOrderDataResponse diningHallPublicOrderDataResponse = JSONObject.parseObject(response,DiningHallPublicOrderDataResponse.class);
                    DiningHallPublicOrderDataResponse.ResultBean result = diningHallPublicOrderDataResponse.getResult();
                    if ("success".equals(result.getStatus())) {
                        // Unlike the other loads, data is not null-checked here. A missing data
                        // object throws and ends in the catch log.
                        String curvedate = result.getData().getCurvedate();
                        // The date alone is set first and then replaced by date plus weekday when
                        // both exist, so a missing weekday still shows the date.
                        if(!TextUtils.isEmpty(curvedate)){
                            mBinding.tvPublicDate.setText(curvedate);
                        }

                        String curvewhatday = result.getData().getCurvewhatday();
                        if(!TextUtils.isEmpty(curvedate) && !TextUtils.isEmpty(curvewhatday)){
                            mBinding.tvPublicDate.setText(curvedate + " " + curvewhatday);
                        }

                        String tip = result.getData().getTip();
                        if(!TextUtils.isEmpty(tip)){
                            tip = changeStringToHtmlString(tip);
                            mBinding.tvTip4.setText(Html.fromHtml(tip));
                        }

                        // The submit button follows submitdata, as in the other panels.
                        boolean submitdata = result.getData().isSubmitdata();
                        if(submitdata){
                            mBinding.tvEnsurePublicOrder.setClickable(true);
                            mBinding.tvEnsurePublicOrder.setBackground(getDrawable(R.drawable.blue_rectangle2));
                        }else {
                            mBinding.tvEnsurePublicOrder.setClickable(false);
                            mBinding.tvEnsurePublicOrder.setBackground(getDrawable(R.drawable.gray_rectangle2));
                        }

                        mPublicList = result.getData().getPageData();
                        for(int i = 0; mPublicList != null && i < mPublicList.size(); i++){

                            DiningHallPublicOrderDataResponse.ResultBean.DataBean.PageDataBean pageDataBean = mPublicList.get(i);
                            String identify = pageDataBean.getIdentify();
                            String workMeals = pageDataBean.getWorkMeals();
                            boolean state = pageDataBean.isState();
                            String count = pageDataBean.getCount();
                            if("1".equals(identify)){
                                // Rows with workMeals "0" fall through and are not shown in this
                                // panel.
                                if("1".equals(workMeals)){
                                    mBinding.etPublic1.setText(count);

                                    if(state){
                                        mBinding.tvTitle41.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                        mBinding.tvGetAmount41.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                        mBinding.etPublic1.setEnabled(true);
                                    }else {
                                        mBinding.tvTitle41.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                        mBinding.tvGetAmount41.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                        mBinding.etPublic1.setEnabled(false);
                                    }
                                }
                            }else if("2".equals(identify)){
                                if("1".equals(workMeals)){
                                    mBinding.etPublic2.setText(count);

                                    if(state){
                                        mBinding.tvTitle42.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                        mBinding.tvGetAmount42.setTextColor(getResources().getColor(R.color.ns_ticket_black));
                                        mBinding.etPublic2.setEnabled(true);
                                    }else {
                                        mBinding.tvTitle42.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                        mBinding.tvGetAmount42.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
                                        mBinding.etPublic2.setEnabled(false);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "获取 食堂更多功能中的 公餐报名 初始化数据 解析报错");
                }
            }
        });
    }

    /**
     * Collects working-lunch counts in the same way, reading only etPublic1 and etPublic2, for
     * rows whose state is true and whose workMeals is "1", and posts them as dm_submitplacediner.
     * On success it shows a toast, reloads the panel and posts the refresh event.
     */
    private void requestPubulicOrder() {

        List<SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean> list = new ArrayList<>();
        for(int i = 0; mPublicList != null && i < mPublicList.size(); i++) {
            DiningHallPublicOrderDataResponse.ResultBean.DataBean.PageDataBean pageDataBean = mPublicList.get(i);
            String identify = pageDataBean.getIdentify();
            String workMeals = pageDataBean.getWorkMeals();
            boolean state = pageDataBean.isState();
            if(state){
                if ("1".equals(identify) ) {
                    if ("1".equals(workMeals)) {
                        String number = mBinding.etPublic1.getText().toString().trim();
                        // A blank enabled slot stops the submission before any request is sent.
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(), pageDataBean.getpId(), pageDataBean.getPdId(), Integer.parseInt(number), pageDataBean.getWorkMeals());
                        list.add(subinfoBean);

                    }
                } else if ("2".equals(identify)) {
                    if ("1".equals(workMeals)) {
                        String number = mBinding.etPublic2.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            ToastUtils.show("请正确填写数据");
                            return;
                        }
                        SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean subinfoBean = new SubmitDiningHallOrderRequest.ParamsBean.SubinfoBean(pageDataBean.getIdentify(), pageDataBean.getpId(), pageDataBean.getPdId(), Integer.parseInt(number), pageDataBean.getWorkMeals());
                        list.add(subinfoBean);
                    }
                }
            }
        }


        // With no matching enabled rows, an empty list is posted.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString();
        postStringBuilder.url("https://api.canteen.example/api/v1/DinnerManagement/index.aspx");
        SubmitDiningHallOrderRequest submitDiningHallOrderRequest = new SubmitDiningHallOrderRequest(
                2,
                "dm_submitplacediner",
                new SubmitDiningHallOrderRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),list));
        postStringBuilder.content(new Gson().toJson(submitDiningHallOrderRequest));
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("请联网后重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Log.i(TAG, response);

                    DiningHallSubmitPublicOrderResponse diningHallSubmitPublicOrderResponse = JSONObject.parseObject(response, DiningHallSubmitPublicOrderResponse.class);
                    DiningHallSubmitPublicOrderResponse.ResultBean result = diningHallSubmitPublicOrderResponse.getResult();
                    if ("success".equals(result.getStatus())) {

                        String message = result.getData().getMessage();
                        if(!TextUtils.isEmpty(message)){
                            ToastUtils.show(message);
                        }

                        // The reload locks the panel again and unlocks whatever the server now
                        // reports as open.
                        requestPublicOrderData();

                        EventBus.getDefault().post(new MessageEvent("refresh_dining_hall_home_data"));

                    }else {
                        String message = result.getData().getMessage();
                        if(!TextUtils.isEmpty(message)){
                            ToastUtils.show(message);
                        }
                    }
                } catch (Exception e) {
                    Log.i(TAG, "提交 食堂更多功能中的 公餐报名 解析报错");
                }
            }
        });
    }


    /**
     * Collapses every expandable panel except the one numbered by the caller: 1 is cancel, 2
     * retroactive, 3 monthly and 4 working lunch. Number 5 collapses all four, and any other
     * number, such as the 6 used by the web link row, changes nothing. Only visibility changes;
     * the arrow icons of collapsed panels keep their current image.
     */
    private void layoutIsVisiable(int layoutNumber) {
        switch (layoutNumber){
            case 1:
                mBinding.llOrderBuqianLayout.setVisibility(View.GONE);
                mBinding.llMoonOrderLayout.setVisibility(View.GONE);
                mBinding.llPublicOrderLayout.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.llCancelOrderLayout.setVisibility(View.GONE);
                mBinding.llMoonOrderLayout.setVisibility(View.GONE);
                mBinding.llPublicOrderLayout.setVisibility(View.GONE);
                break;
            case 3:
                mBinding.llCancelOrderLayout.setVisibility(View.GONE);
                mBinding.llOrderBuqianLayout.setVisibility(View.GONE);
                mBinding.llPublicOrderLayout.setVisibility(View.GONE);
                break;
            case 4:
                mBinding.llCancelOrderLayout.setVisibility(View.GONE);
                mBinding.llOrderBuqianLayout.setVisibility(View.GONE);
                mBinding.llMoonOrderLayout.setVisibility(View.GONE);
                break;
            case 5:
                mBinding.llCancelOrderLayout.setVisibility(View.GONE);
                mBinding.llOrderBuqianLayout.setVisibility(View.GONE);
                mBinding.llMoonOrderLayout.setVisibility(View.GONE);
                mBinding.llPublicOrderLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Puts the cancel panel in its locked state before each load: grey titles and amounts,
     * disabled inputs, and a grey submit button that cannot be clicked. The load then unlocks only
     * the rows whose state is true, and unlocks the button only when submitdata is true.
     */
    private void cancelLayoutRefresh(){
        mBinding.tvTitle11.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvTitle12.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvTitle13.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvTitle14.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));

        mBinding.tvGetAmount11.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvGetAmount12.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvGetAmount13.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvGetAmount14.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));

        mBinding.etCancel11.setEnabled(false);
        mBinding.etCancel12.setEnabled(false);
        mBinding.etCancel13.setEnabled(false);
        mBinding.etCancel14.setEnabled(false);

        mBinding.tvSubmitCancelOrder.setBackground(getDrawable(R.drawable.gray_rectangle2));
        mBinding.tvSubmitCancelOrder.setClickable(false);
    }

    /**
     * Puts the retroactive panel's slots 21 to 24 and its confirm button into the same locked
     * state.
     */
    private void buqianLayoutRefresh(){
        mBinding.tvBuqian21.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvBuqian22.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvBuqian23.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvBuqian24.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));

        mBinding.tvGetAmount21.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvGetAmount22.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvGetAmount23.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvGetAmount24.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));

        mBinding.etBuqian21.setEnabled(false);
        mBinding.etBuqian22.setEnabled(false);
        mBinding.etBuqian23.setEnabled(false);
        mBinding.etBuqian24.setEnabled(false);

        mBinding.tvEnsureBuqian.setBackground(getDrawable(R.drawable.gray_rectangle2));
        mBinding.tvEnsureBuqian.setClickable(false);
    }

    /**
     * Puts the working-lunch panel's two slots and its submit button into the same locked state.
     */
    private void publicLayoutRefresh(){
        mBinding.tvTitle41.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvTitle42.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));

        mBinding.tvGetAmount41.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));
        mBinding.tvGetAmount42.setTextColor(getResources().getColor(R.color.goods_detail_goods_is_nothing_add_bg_color));

        mBinding.etPublic1.setEnabled(false);
        mBinding.etPublic2.setEnabled(false);

        mBinding.tvEnsurePublicOrder.setBackground(getDrawable(R.drawable.gray_rectangle2));
        mBinding.tvEnsurePublicOrder.setClickable(false);
    }

    /**
     * Reads the system status bar height by taking the status_bar_height field of the platform's
     * internal dimension class through reflection, then turning that resource id into pixels. Any
     * failure leaves result at 0, and nothing is changed. Otherwise the window is made translucent
     * so content starts under the status bar, and the placeholder tvStatusBar is given exactly
     * that height to push the header below it.
     */
    public void setStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, read back as text and parsed to an int before
            // getDimensionPixelSize converts it.
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (result != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Width comes from the view's current params; height becomes the status bar height and
            // gravity is centred.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mBinding.tvStatusBar.getLayoutParams());
            LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) layoutParams);
            marginLayoutParams.height = result;
            marginLayoutParams.gravity = Gravity.CENTER;
            mBinding.tvStatusBar.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Handles the date picker's result. With RESULT_OK and a non-empty "cancelDate" extra, the
     * date is stored and the cancel panel is reloaded for it. An empty or missing extra still
     * replaces mCancelDate, so a later cancel submission reloads the server's default day.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        if(requestCode == CHOOSE_CANCEL_DATE_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            if(data != null){
                mCancelDate = data.getStringExtra("cancelDate");
                if(!TextUtils.isEmpty(mCancelDate)){
                    requestCancelData(mCancelDate);
                }
            }
        }

        // Forwarded to the superclass for every request code, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the soft keyboard of whichever view holds focus. With no focused view or no window
     * token, it does nothing.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Marks up a tip for Html.fromHtml. Every asterisk, colon and digit 0 to 9 is wrapped in a red
     * font tag, and each 按月报名 in a blue one. The blue colour code contains digits, so that phrase
     * must be replaced after the digit passes; the red tags themselves contain no digit or colon.
     * Example: "*12:00" becomes six red spans, one each for *, 1, 2, :, 0 and 0.
     */
    private String changeStringToHtmlString(String tvString){
        // The pattern escapes the asterisk for the regex, and the backslash in the replacement
        // makes it a literal asterisk in the output.
        tvString = tvString.replaceAll("\\*","<font color='red'>\\*</font>");
        tvString = tvString.replaceAll(":","<font color='red'>:</font>");
        tvString = tvString.replaceAll("0","<font color='red'>0</font>");
        tvString = tvString.replaceAll("1","<font color='red'>1</font>");
        tvString = tvString.replaceAll("2","<font color='red'>2</font>");
        tvString = tvString.replaceAll("3","<font color='red'>3</font>");
        tvString = tvString.replaceAll("4","<font color='red'>4</font>");
        tvString = tvString.replaceAll("5","<font color='red'>5</font>");
        tvString = tvString.replaceAll("6","<font color='red'>6</font>");
        tvString = tvString.replaceAll("7","<font color='red'>7</font>");
        tvString = tvString.replaceAll("8","<font color='red'>8</font>");
        tvString = tvString.replaceAll("9","<font color='red'>9</font>");
        // Runs last, so the digits of the blue colour value are not wrapped again.
        tvString = tvString.replaceAll("按月报名","<font color='#376EFF'>按月报名</font>");
        return tvString;
    }

}
