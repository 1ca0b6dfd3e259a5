/*
 * Scans QR, Code 39, Code 93 and Code 128 barcodes continuously with the camera and posts each new
 * decoded text to a server, then opens a page chosen by the server's reply. A decoded text first
 * goes through a camera zoom step, which after a one-second delay either submits the text or
 * clears it so the next frame is scanned again. The field mText holds the last accepted text, so
 * repeat frames of the same code are ignored until a failure path clears it. The scanner view must
 * be resumed and paused with the activity's own lifecycle.
 */
package com.valdetix.nsy.main.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.model.PlatformScanRequest;
import com.valdetix.nsy.model.PlatformScanResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;

public class ScanActivity3 extends CaptureActivity {
    private static final String TAG = "ScanActivity3";
    private DecoratedBarcodeView barcodeView;
    /**
     * Last accepted scan text, used to drop repeat frames; reset to "" by the paths that allow the
     * same code to be scanned again.
     */
    private String mText;/*扫码返回结果*/
    /**
     * Current camera zoom level, raised by 5 on each accepted scan and wrapped back to 1 near half
     * of the camera's maximum.
     */
    private int zoom=1;
    /**
     * Counts the delayed rescans; once it passes 1, every later scan is submitted.
     */
    private int timesFlag=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan2);
        barcodeView=findViewById(R.id.barcode_scanner);
        //Scan QR codes and a few 1D barcode formats
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128);
        // Limiting the decoder to these four formats means other symbologies produce no result at
        // all.
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));

        barcodeView.initializeFromIntent(getIntent());
        //continuously scan
        barcodeView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                Log.i(TAG, "barcodeResult:"+result.getText());
                // Frames keep arriving while a code stays in view, so equality with mText stops
                // one code from firing many requests.
                if(result.getText()==null || result.getText().equals(mText)) {
                    //结果为空或与上次相同时，不执行后续逻辑
                    return;
                }else{
                    // Only reached for an empty, non-null text, since null was handled above.
                    if(TextUtils.isEmpty(result.getText())){
                        ToastUtils.show("内容为空");
                    }else{
                        try{
                            // Stored before any request so the frames that follow are ignored
                            // while this scan is in progress.
                            mText=result.getText();
                            if(!TextUtils.isEmpty(mText)){
                                Log.i(TAG, "mText:"+mText);
                                if(barcodeView!=null){
                                    CameraInstance cameraInstance=barcodeView.getBarcodeView().getCameraInstance();
                                    if(cameraInstance!=null){
                                        // When the camera is available, submission happens inside
                                        // handleScaleZoom after its delay, not here.
                                        cameraInstance.changeCameraParameters(parameters -> {
                                            handleScaleZoom(parameters);
                                            return parameters;
                                        });
                                    }else{
                                        // With no camera instance there is no zoom step, so the
                                        // text is submitted at once.
                                        requestScan(mText);
                                    }
                                }
                            }
                        }catch (Exception e){
                            Log.i(TAG, "解析二维码失败");
                            AlertDialog.Builder builder = new AlertDialog.Builder(ScanActivity3.this);
                            builder.setTitle("提示")
                                    .setMessage("二维码解析失败")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", (di, which) -> {
                                        // Scanning resumes only after the user dismisses the
                                        // dialog.
                                        barcodeView.resume();
                                    })
                                    .show();
                        }
                    }
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });
        findViewById(R.id.iv_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen is the only action of the back icon.
                ScanActivity3.this.finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Not being logged in opens the login screen on top of this one without finishing it; the
        // extra tells that screen where it was opened from.
        if(!MyApplication.getApplication().isLogin()){
            Intent intent = new Intent(ScanActivity3.this, LoginActivity.class);
            intent.putExtra("fromWhere", "ScanActivity3");
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera preview and decoding run only while the activity is in the foreground.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; only keys it does not consume go to the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the scanned text as JSON to the shop service; the auth key of the current user is
     * included when logged in, otherwise an empty string is sent in its place.
     */
    private void requestScan(String res){
        Log.i(TAG, "正在请求接口");
        PostStringBuilder builder=OkHttpUtils.postString().url("https://shop-service.example/api/v1/shop/index.aspx");//提交请求
        PlatformScanRequest requestCache= null;
        if(MyApplication.getApplication().isLogin()){
            requestCache=new PlatformScanRequest(2,"sys_qrcodeSubmission",new PlatformScanRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey(),res));
        }else{
            requestCache=new PlatformScanRequest(2,"sys_qrcodeSubmission",new PlatformScanRequest.ParamsBean("",res));
        }
        builder.content(new Gson().toJson(requestCache));
        builder.mediaType( MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Clearing mText after a network error lets the same code be scanned and
                        // sent again.
                        mText="";
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        try{
                            PlatformScanResponse fromJson = JSONObject.parseObject(response,PlatformScanResponse.class);//根据Json数据获取领发送请求接收的数据
                            PlatformScanResponse.ResultBean resultBean=fromJson.getResult();//根据请求结果获取返回内容
                            // A successful reply selects the next screen by operation type: a web
                            // page for "url", the dining hall home for "repast", and the
                            // more-functions screen opened in the retroactive mode for
                            // "retroactive".
                            if ("success".equals(resultBean.getStatus())){//给与用户相应的反馈
                                String opertionType=resultBean.getData().getOperationType();
                                if("url".equals(opertionType)){
                                    String url=resultBean.getData().getAppLinkUrl();
                                    // An empty or "#" link opens nothing and leaves mText set, so
                                    // scanning that same code again is ignored.
                                    if(url!=null && !"".equals(url) && !"#".equals(url)){
                                        Intent intent=new Intent(ScanActivity3.this,WebPageActivity.class);
                                        intent.putExtra("webUrl",url);
                                        startActivity(intent);
                                        ScanActivity3.this.finish();
                                    }
                                }else if("repast".equals(opertionType)){
                                    Intent intent=new Intent(ScanActivity3.this,DiningHallHomeActivity.class);
                                    startActivity(intent);
                                    ScanActivity3.this.finish();
                                }else if("retroactive".equals(opertionType)){
                                    Intent intent=new Intent(ScanActivity3.this,DiningHallMoreFunctionsActivity.class);
                                    intent.putExtra("opertion","buqian_open");
                                    startActivity(intent);
                                    ScanActivity3.this.finish();
                                }
                            }else{
                                // On a non-success status the server message, if present, is shown
                                // and the scan is allowed again only after it is dismissed.
                                String msg=resultBean.getData().getMessage();
                                if(msg!=null){

                                    AlertDialog.Builder builder = new AlertDialog.Builder(ScanActivity3.this);
                                    builder.setTitle("提示")
                                            .setMessage(msg)
                                            .setCancelable(false)
                                            .setPositiveButton("确定", (di, which) -> {
                                                mText="";
                                                barcodeView.resume();
                                            })
                                            .show();
                                }else{
                                    mText="";
                                }
                            }
                        }catch (Exception e){
                            // Parse errors, including a missing result or data object, are only
                            // logged and leave mText as it was.
                            Log.i(TAG, "扫码解析报错");
                        }
                    }
                });

    }

    /*
     * 微调距离
     * */
    private void handleScaleZoom(Camera.Parameters parameters) {
        // Raises the zoom by 5 per call and wraps it: with a maximum zoom of 30 the limit is 15,
        // so zoom goes 6, 11, then 16 fails the test and resets to 1.
        try{
            int maxFactor = parameters.getMaxZoom();
            zoom+=5;
            Log.i(TAG, "zoom:"+zoom);
            if(zoom<maxFactor/2){
                parameters.setZoom(zoom);
            }else{
                zoom=1;
                parameters.setZoom(1);
            }
            // The value falls in 1 to 1000, so a value of 130 or less, about 13% of cases,
            // triggers a rescan while timesFlag is 0 or 1.
            int random=new Random().nextInt(1000)+1;
            Log.i(TAG, "random:"+random);
            Log.i(TAG, "timesFlag:"+timesFlag);
            //前两次有约13%的概率清空结果重新扫描，否则延迟后提交至服务器
            if(timesFlag>1 || random>130){
                // The one-second delay lets the new zoom take effect before the text is submitted.
                new Handler().postDelayed(() -> requestScan(mText),1000);
            }else{
                new Handler().postDelayed(() -> {
                    timesFlag++;
                    // Clearing mText makes the next frame of the same code count as a new result.
                    mText="";
                },1000);
            }
        }catch (Exception e) {
            //有些不支持调节camera焦距的设备，尝试直接提交至服务端
            requestScan(mText);
        }
    }

}
