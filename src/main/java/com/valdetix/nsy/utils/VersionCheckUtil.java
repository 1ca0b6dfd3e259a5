/*
 * Compares this app's installed version name with the version a shop server returns and, when an
 * update is found, shows an upgrade dialog. getInstance must run first, because it sets the
 * Context that every later call uses. checkUpdate posts a JSON request; its callback stores the
 * download URL, force flag and description in fields, then posts a message to the Handler, which
 * shows the toast or the dialog. From the dialog, the upgrade either opens a store app chosen from
 * the uppercased Build.BRAND through a market details Intent, or views the server's download URL.
 */
package com.valdetix.nsy.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.model.CheckAppVersionRequest;
import com.valdetix.nsy.model.CheckAppVersionResponse;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;

import okhttp3.Call;
import okhttp3.MediaType;

public class VersionCheckUtil {
    /**
     * The single shared instance, created on the first getInstance call and reused after that.
     */
    public static VersionCheckUtil vercheckInstance;
    private static final String TAG = "VersionCheckUtil";
    /**
     * Prefix for the store details URI; openMarket appends the app package name to it.
     */
    private static final String schemaUrl = "market://details?id=";
    /**
     * When true, the no-update case shows a toast; every getInstance call sets it again.
     */
    private boolean NEED_HINT = false;// 控制是否需要提示
    /**
     * checkUpdate sends its request only while this is true, and it starts as true.
     */
    private boolean mIsFirstCheck = true;
    /**
     * Filled from the server response before HAS_UPDATE is posted, and read by the upgrade button
     * and by the general-exception fallback in openMarket.
     */
    private String downloadUrl = "";
    /**
     * Used as the dialog message; when it is null, the dialog shows a default text instead.
     */
    private String mVersionDescription;
    /**
     * Decides whether the dialog's negative button exits the process or only dismisses the dialog.
     */
    private boolean mForceUpdate;

    /**
     * Replaced on every getInstance call, so dialogs, toasts and intents all use the latest
     * caller's context.
     */
    private Context context;
    private Dialog noticeDialog;
    /**
     * 版本检查结果消息
     */
    private final int HAS_UPDATE = 3;
    /**
     * Message codes that the network callback posts to the handler, so the toast or dialog is
     * built on the handler's thread rather than inside the callback.
     */
    private final int DONT_HAVE_UPDATE = 4;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the instance, so the
     * first getInstance call must run on a thread that has a Looper, such as the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HAS_UPDATE:// 有更新
                    showNoticeDialog();
                    break;
                case DONT_HAVE_UPDATE:// 无更新
                    // The no-update toast appears only for callers that passed true for NeedHint.
                    if (NEED_HINT)
                        Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Store app package names that become the target of Intent.setPackage; getBrandName returns
     * some of them, and TENCENT_PACKAGE_NAME is the fallback when that app is installed.
     */
    public static class PACKAGE_NAME {
        // 百度应用
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        // 应用宝
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        // 华为应用市场
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        // OPPO应用市场
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        // VIVO应用市场
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        // 小米应用市场
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        // 联想乐商店
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        // 360应用市场
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        // 魅族
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        // 卓易市场
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        // 中兴
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        //努比亚
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        //美图
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        //谷歌商店
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
        //豌豆荚
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        //pp助手
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        //安智市场
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
    }

    /**
     * These are compared with Build.BRAND after toUpperCase, so each entry must stay uppercase to
     * match.
     */
    public static class BRAND {
        // 华为品牌
        public static final String HUAWEI_BRAND = "HUAWEI";
        // OPPO品牌
        public static final String OPPO_BRAND = "OPPO";
        // VIVO品牌
        public static final String VIVO_BRAND = "VIVO";
        // 小米品牌
        public static final String XIAOMI_BRAND = "XIAOMI";
        // 联想品牌
        public static final String LENOVO_BRAND = "LENOVO";
        // 360品牌
        public static final String QH360_BRAND = "360";
        // 魅族品牌
        public static final String MEIZU_BRAND = "MEIZU";
        // 荣耀品牌
        public static final String HONOR_BRAND = "HONOR";
        // 小辣椒品牌
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        // HTC品牌
        public static final String HTC_BRAND = "HTC";
        // 中兴品牌
        public static final String ZTE_BRAND = "ZTE";
        // ZUK品牌
        public static final String ZUK_BRAND = "ZUK";
        //努比亚品牌
        public static final String NIUBIA_BRAND = "NUBIA";
        // 一加品牌
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        //美图品牌
        public static final String MEITU_BRAND = "MEITU";
        //索尼品牌
        public static final String SONY_BRAND = "SONY";
        //谷歌品牌
        public static final String GOOGLE_BRAND = "GOOGLE";

    }

    /**
     * 跳应用所在市场的代码
     *
     * @param mContext
     */
    public void startMarket(Context mContext) {
        // Uses this app's own package name as the id on the store details page.
        startMarket(mContext, mContext.getPackageName());
    }

    /**
     * 跳应用所在市场的代码
     *
     * @param packName
     * @return true 成功 false 失败
     */
    public boolean startMarket(Context mContext, String packName) {
        // Returns false only when the brand is empty or an exception escapes the brand lookup. The
        // three-argument startMarket catches its own errors, so a store that fails to open still
        // gives true.
        boolean success = true;
        try {
            // Uppercased so that devices reporting the brand in mixed case still match the BRAND
            // constants.
            String targetBrand = getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(targetBrand)) {
                Log.e("MarketTools", "没有读取到手机厂商~~");
                success = false;
                return success;
            }
            // getBrandName gives an empty string for a brand that has no mapping, and that is what
            // the check below tests for.
            String packageName = getBrandName(targetBrand);
            if (packageName != null && !"".equals(packageName)) {
                startMarket(mContext, packName, packageName);
            } else {
                // 没有对应品牌的市场时，若已安装应用宝则使用应用宝
                if (isCheckBaiduOrYYB(mContext, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                    startMarket(mContext, packName, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                } else {
                    // Tries the store intent with the unmapped packageName anyway; any failure is
                    // handled inside openMarket.
                    startMarket(mContext, packName, packageName);
                }
            }
            return success;
        } catch (ActivityNotFoundException e1) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
            success = false;
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
            success = false;
        }
        return success;
    }

    /**
     * Wraps openMarket and only logs whatever it throws, so callers never see an exception from
     * here.
     */
    public void startMarket(Context mContext, String packName, String packageName) {
        try {
            openMarket(mContext, packName, packageName);
        } catch (ActivityNotFoundException e1) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
    }

    /**
     * 跳转应用商店
     *
     * @param mContext
     * @param packName
     */
    private void openMarket(Context mContext, String packName, String packageName) {
        // Builds a VIEW intent for the details page of packName, limited to the store app
        // packageName. FLAG_ACTIVITY_NEW_TASK is added because mContext need not be an Activity.
        try {
            Uri uri = Uri.parse(schemaUrl + packName);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
            intent.setPackage(packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            Log.e("MarketTools", "要跳转的应用市场不存在!");
            // No installed app can handle the intent, so an information dialog is shown on the
            // shared context; its only button just closes it.
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage("检测到本次版本更新需要从您的手机应用商店中下载，请您安装相应的手机应用商店软件后再试。")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create().show();
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
            // Any other failure falls back to viewing the server-supplied downloadUrl, and then
            // the process ends.
            Uri uri = Uri.parse(downloadUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
            System.exit(0);
        }
    }

    private boolean isCheckBaiduOrYYB(Context mContext, String packegeName) {
        // Only delegates to isInstalled with the package name the caller gives.
        return isInstalled(packegeName, mContext);

    }

    private boolean isInstalled(String packegeName, Context context) {
        boolean installed = false;
        // An empty name counts as not installed, without asking PackageManager at all.
        if (!"".equals(packegeName) && packegeName.length() > 0) {
            PackageInfo packageInfo;
            try {
                // getPackageInfo throws NameNotFoundException for a package the device lacks, and
                // that case maps to not installed.
                packageInfo = context.getPackageManager().getPackageInfo(packegeName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            installed = packageInfo != null;
        }
        return installed;
    }


    /**
     * Maps an uppercased brand to a store package, and several brands share one. For example,
     * HONOR_BRAND returns HUAWEI_PACKAGE_NAME and SONY_BRAND returns GOOGLE_PACKAGE_NAME. Brands
     * not listed return an empty string.
     */
    private String getBrandName(String targetBrand) {
        if (BRAND.HUAWEI_BRAND.equals(targetBrand))
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        if (BRAND.OPPO_BRAND.equals(targetBrand))
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        if (BRAND.VIVO_BRAND.equals(targetBrand))
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        if (BRAND.XIAOMI_BRAND.equals(targetBrand))
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        if (BRAND.LENOVO_BRAND.equals(targetBrand))
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        if (BRAND.QH360_BRAND.equals(targetBrand))
            return PACKAGE_NAME.QH360_PACKAGE_NAME;
        if (BRAND.MEIZU_BRAND.equals(targetBrand))
            return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        if (BRAND.HONOR_BRAND.equals(targetBrand))
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        if (BRAND.XIAOLAJIAO_BRAND.equals(targetBrand))
            return PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
        if (BRAND.ZTE_BRAND.equals(targetBrand))
            return PACKAGE_NAME.ZTE_PACKAGE_NAME;
        if (BRAND.NIUBIA_BRAND.equals(targetBrand))
            return PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
        if (BRAND.ONE_PLUS_BRAND.equals(targetBrand))
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        if (BRAND.MEITU_BRAND.equals(targetBrand))
            return PACKAGE_NAME.MEITU_PACKAGE_NAME;
        if (BRAND.SONY_BRAND.equals(targetBrand))
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        if (BRAND.GOOGLE_BRAND.equals(targetBrand))
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        return "";
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    private String getDeviceBrand() {
        // Build.BRAND is the brand string the device reports, in whatever case the device uses.
        return Build.BRAND;

    }

    /**
     * Creates the shared instance lazily, then overwrites its context and hint flag on every call.
     * The last caller's values therefore apply to any later check or dialog.
     */
    public static VersionCheckUtil getInstance(Context context, boolean NeedHint) {
        if (vercheckInstance == null) {
            vercheckInstance = new VersionCheckUtil();
        }
        vercheckInstance.context = context;
        vercheckInstance.NEED_HINT = NeedHint;
        return vercheckInstance;
    }

    /**
     * 检测版本更新
     */
    public void checkUpdate() {
        // Read before the request is sent, so the callback compares against this value; it is
        // empty if the package lookup failed.
        final String localVersion = getVersion();
        if (mIsFirstCheck) {
            PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://www.shop-server.example/api/v1/shop/index.aspx");
            // The request body is the Gson serialization of this object, carrying the platform
            // "Android" and the local version.
            CheckAppVersionRequest request = new CheckAppVersionRequest(2, "sa_APPVersion",
                    new CheckAppVersionRequest.ParamsBean("Android", localVersion));
            Gson gson = new Gson();
            String json = gson.toJson(request);
            String mediaType = "application/json; charset=utf-8";
            // Runs asynchronously. onError is empty, so a failed request shows neither the toast
            // nor the dialog.
            postStringBuilder.content(json).mediaType(MediaType.parse(mediaType)).build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                    // Parsed with fastjson. Malformed JSON, or a null result or data, throws here
                    // or below, and the outer catch only logs it.
                    CheckAppVersionResponse checkAppVersionResponse1 = JSONObject.parseObject(response, CheckAppVersionResponse.class);
                    CheckAppVersionResponse.ResultBean result = checkAppVersionResponse1.getResult();
                    String status = result.getStatus();
                    // Any status other than "success" posts no message, so nothing is shown to the
                    // user.
                    if ("success".equals(status)) {
                        CheckAppVersionResponse.ResultBean.CheckAppVersionBean data = result.getData();
                        String version = data.getVersion();
                        try {
                            // Identical strings go straight to no update, without any number
                            // parsing.
                            if (localVersion.equals(version)) {
                                handler.sendEmptyMessage(DONT_HAVE_UPDATE);
                            } else {
                                // Dots are removed and the digits are read as one number, so
                                // "1.2.3" becomes 123 and "1.2.4" becomes 124. A non-numeric part
                                // throws NumberFormatException, which the inner catch turns into
                                // no update.
                                BigDecimal localVer = new BigDecimal(localVersion.replace(".", "").toString().trim());
                                BigDecimal remoteVer = new BigDecimal(version.replace(".", "").toString().trim());
                                // When DecimalUtil.islt(remoteVer, localVer) returns true, no
                                // update is reported; otherwise the update fields are stored and
                                // the dialog is requested.
                                if (DecimalUtil.islt(remoteVer, localVer)) {
                                    handler.sendEmptyMessage(DONT_HAVE_UPDATE);
                                } else {
                                    // The fields are written before the message is posted, because
                                    // showNoticeDialog reads them when the handler runs.
                                    downloadUrl = data.getDownUrl();
                                    mForceUpdate = data.isForceUpdate();
                                    mVersionDescription = data.getDescription();
                                    handler.sendEmptyMessage(HAS_UPDATE);
                                }
                            }
                        } catch (Exception e) {
                            handler.sendEmptyMessage(DONT_HAVE_UPDATE);
                        }
                    }
                    } catch (Exception e) {
                        Log.i(TAG, "版本检测解析失败。");
                    }
                }
            });
        }
    }

    /**
     * 显示提示框
     */
    private void showNoticeDialog() {
        // Uses the context from the latest getInstance call; showing an AlertDialog needs a
        // context that can host a window, such as an Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("发现新版本");
        if (mVersionDescription != null) {
            builder.setMessage(mVersionDescription);
        } else {
            builder.setMessage("有新版本可以更新哦");
        }
        // Back press and outside touches cannot dismiss the dialog, so only its buttons close it.
        builder.setCancelable(false);
        builder.setPositiveButton("现在升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When isHarmony is true, the store page is opened; otherwise downloadUrl is
                // viewed directly and the process ends.
                if (isHarmony(context)) {
                    startMarket(context);
                }else {
                    Uri uri = Uri.parse(downloadUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                    System.exit(0);
                }

            }
        });
        // With a forced update, the only choice besides upgrading exits the process; otherwise the
        // dialog just closes.
        if (mForceUpdate) {
            //强制更新
            builder.setNegativeButton("现在退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);
                }
            });
        } else {
            builder.setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    protected boolean isHarmony(Context context) {
        try {
            // Looks up the framework string config_os_brand by name. When it does not exist,
            // getIdentifier returns 0, getString then throws Resources.NotFoundException, and the
            // method returns false.
            int clz = Resources.getSystem().getIdentifier("config_os_brand", "string", "android");
            return  context.getString(clz).equals("harmony");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取当前客户端版本信息
     */
    public String getVersion() {
        try {
            // Reads the versionName of this app's own package. On failure it prints the stack
            // trace and returns an empty string.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
