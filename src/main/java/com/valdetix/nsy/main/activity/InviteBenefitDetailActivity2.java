/*
 * Fetches share links and QR-code image URLs from the server once at creation. It then lets the
 * user share a web link to WEIXIN friends or WEIXIN_CIRCLE, or browse and save full-size QR codes.
 * On success, requestQrUrl fills mWeChatShare, mWeChatCircleFriends and mQrList; until then every
 * click handler returns early because those fields are still null. Three small QR thumbnails load
 * into ImageViews, and tapping any of them, or the face-to-face entry, opens showFunctionDialog, a
 * carousel over mQrList. The carousel's current page, kept in mPositionFlag, decides which image
 * Url2File downloads to external storage.
 */
package com.valdetix.nsy.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valdetix.nsy.MyApplication;
import com.valdetix.nsy.R;
import com.valdetix.nsy.main.banner2util.ImageAdapter;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.ShareOurQrcodeRequest;
import com.valdetix.nsy.model.ShareOurQrcodeResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @Description: 邀请开单/转发详情
 */
public class InviteBenefitDetailActivity2 extends BaseActivity {

    private static final String TAG = "InviteBenefitDetailActivity2";
    private ImageView mIvBackIcon;
    private TextView mTvTitle;
    private ImageView mIvDownloadQrcode;
    private ImageView mIvWxNumberQrcode;
    private ImageView mIvWxSmallProgram;
    /**
     * Link, title and content for the WEIXIN friend share; null until requestQrUrl gets a
     * "success" response, which the friend click handler checks before doing anything.
     */
    private ShareOurQrcodeResponse.ResultBean.DataBean.WeChatShareBean mWeChatShare;
    /**
     * Same role as mWeChatShare, but for the WEIXIN_CIRCLE share path.
     */
    private ShareOurQrcodeResponse.ResultBean.DataBean.WeChatCircleFriendsBean mWeChatCircleFriends;
    /**
     * Replaced by every showFunctionDialog call; the close button dismisses whichever dialog was
     * created last.
     */
    private AlertDialog mAlertDialog;
    private Banner mBanner;
    /**
     * Full-size QR URLs, in the order app, customer number, mini program. Null before a successful
     * response, then built with exactly three entries, any of which may itself be null if the
     * server omitted it.
     */
    private List<String> mQrList;
    /**
     * Arrow views live inside the dialog layout and are reassigned each time the dialog is built.
     */
    private ImageView mIvToLeft;
    private ImageView mIvToRight;
    /**
     * Banner page index read by the save button; written by onPageSelected and by both arrow
     * handlers, and kept as a field so it outlives each dialog.
     */
    private int mPositionFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds views and registers all handlers before the network request starts, so each
        // handler must tolerate data that has not arrived yet.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_benefit_detail2);
        mIvBackIcon = findViewById(R.id.iv_back_icon);
        mIvBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvTitle = findViewById(R.id.tv_title);
        LinearLayout llShareToWxFriend = findViewById(R.id.ll_share_wx_friend);
        llShareToWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently while the response is pending or if it failed.
                if (null == mWeChatShare) {
                    return;
                }
                // RxPermissions emits one Boolean for the whole request, true only when all three
                // permissions are granted.
                RxPermissions rxPermissions = new RxPermissions(InviteBenefitDetailActivity2.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Opens the Umeng share board listing only WEIXIN. The real
                                    // share happens in the board callback, which wraps the link,
                                    // title, content and app logo thumbnail in a UMWeb and reports
                                    // progress through shareListener.
                                    new ShareAction(InviteBenefitDetailActivity2.this).
                                            setDisplayList(SHARE_MEDIA.WEIXIN)
                                            .setShareboardclickCallback(new ShareBoardlistener() {
                                                @Override
                                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                                    if (share_media == SHARE_MEDIA.WEIXIN) {
                                                        UMWeb web = new UMWeb(mWeChatShare.getLinkUrl());
                                                        web.setTitle(mWeChatShare.getTitle());
                                                        web.setDescription(mWeChatShare.getContent());
                                                        web.setThumb(new UMImage(InviteBenefitDetailActivity2.this, R.mipmap.ns_app_logo));
                                                        new ShareAction(InviteBenefitDetailActivity2.this)
                                                                .withMedia(web)
                                                                .setPlatform(share_media)
                                                                .setCallback(shareListener)
                                                                .share();
                                                    }
                                                }
                                            }).open();
                                } else {
                                    // Reached when any of the three permissions is refused.
                                    ToastUtils.show(R.string.permission_request_denied);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });

        LinearLayout llShareToWxFriendCircle = findViewById(R.id.ll_share_friend_circle);
        llShareToWxFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns silently until the circle-share data has been stored by requestQrUrl.
                if (null == mWeChatCircleFriends) {
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(InviteBenefitDetailActivity2.this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Same flow as the friend share, but the board, the platform
                                    // check and the link data all use WEIXIN_CIRCLE and
                                    // mWeChatCircleFriends.
                                    new ShareAction(InviteBenefitDetailActivity2.this).
                                            setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .setShareboardclickCallback(new ShareBoardlistener() {
                                                @Override
                                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                                    if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                                                        UMWeb web = new UMWeb(mWeChatCircleFriends.getLinkUrl());
                                                        web.setTitle(mWeChatCircleFriends.getTitle());
                                                        web.setDescription(mWeChatCircleFriends.getContent());
                                                        web.setThumb(new UMImage(InviteBenefitDetailActivity2.this, R.mipmap.ns_app_logo));
                                                        new ShareAction(InviteBenefitDetailActivity2.this)
                                                                .withMedia(web)
                                                                .setPlatform(share_media)
                                                                .setCallback(shareListener)
                                                                .share();
                                                    }
                                                }
                                            }).open();
                                } else {
                                    ToastUtils.show(R.string.permission_request_denied);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });


            }
        });

        LinearLayout llFaceToFaceInvite = findViewById(R.id.ll_face_to_face_invite);
        llFaceToFaceInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four entry points open the same dialog over the whole mQrList; none of them
                // passes which thumbnail was tapped.
                if (null == mQrList || mQrList.size() <= 0) {
                    return;
                }
                showFunctionDialog();
            }
        });

        // Holds the small app-download QR that Glide loads in requestQrUrl; the two views below
        // get the customer-number and mini-program thumbnails.
        mIvDownloadQrcode = findViewById(R.id.iv_download_qrcode);
        mIvDownloadQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mQrList || mQrList.size() <= 0) {
                    return;
                }
                showFunctionDialog();
            }
        });
        mIvWxNumberQrcode = findViewById(R.id.iv_wx_number_qrcode);
        mIvWxNumberQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mQrList || mQrList.size() <= 0) {
                    return;
                }
                showFunctionDialog();
            }
        });

        mIvWxSmallProgram = findViewById(R.id.iv_wx_small_program);
        mIvWxSmallProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == mQrList || mQrList.size() <= 0) {
                    return;
                }
                showFunctionDialog();
            }
        });

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share resources held for this activity.
        UMShareAPI.get(this).release();
    }

    private void initData() {
        requestQrUrl();
    }

    private void requestQrUrl() {
        // The whole request is a JSON POST; its body comes from Gson serialising
        // ShareOurQrcodeRequest.
        PostStringBuilder postStringBuilder = OkHttpUtils.postString().url("https://shop.example/api/v1/shop/index.aspx");
        // Carries the constant 2, the action name and the current user's auth key; currentUser
        // must be set before this activity opens, or this line throws.
        ShareOurQrcodeRequest request = new ShareOurQrcodeRequest(2, "share_ourqrcode",
                new ShareOurQrcodeRequest.ParamsBean(MyApplication.getApplication().currentUser.getAuthKey()));
        String requestJson = new Gson().toJson(request);
        postStringBuilder.content(requestJson);
        postStringBuilder.mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the fields stay null, so every click handler stays
                        // inert; nothing retries the request.
                        ToastUtils.show("请检查网络后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.i(TAG, response);
                            // The response is parsed with fastjson, while the request was
                            // serialised with Gson.
                            ShareOurQrcodeResponse shareOurQrcodeResponse = JSONObject.parseObject(response, ShareOurQrcodeResponse.class);
                            ShareOurQrcodeResponse.ResultBean result = shareOurQrcodeResponse.getResult();
                            // Only a "success" status stores anything; any other status leaves all
                            // state untouched and shows nothing.
                            if ("success".equals(result.getStatus())) {
                                ShareOurQrcodeResponse.ResultBean.DataBean mData = result.getData();

                                // The share beans are stored before the QR list is read, so if
                                // getQrcList() returns null and the next lines throw, sharing
                                // still works while mQrList stays null.
                                mWeChatShare = mData.getWeChatShare();
                                mWeChatCircleFriends = mData.getWeChatCircleFriends();

                                // Each QR comes in two forms: a small URL for the on-screen
                                // thumbnail and a full URL kept in mQrList for the dialog and for
                                // saving.
                                ShareOurQrcodeResponse.ResultBean.DataBean.QrcListBean qrcList = mData.getQrcList();
                                String appQrc = qrcList.getAppQrc();
                                String smallAppQrc = qrcList.getSmallAppQrc();
                                String qrcUrl = qrcList.getQrcUrl();
                                //微信客户号
                                String smallQrcUrl = qrcList.getSmallQrcUrl();
                                //微信小程序
                                String programQrc = qrcList.getProgramQrc();
                                String smallProgramQrc = qrcList.getSmallProgramQrc();

                                // The placeholder shows while loading, and dontAnimate skips
                                // Glide's fade-in.
                                Glide.with(InviteBenefitDetailActivity2.this)
                                        .load(smallAppQrc)
                                        .dontAnimate()
                                        .placeholder(R.mipmap.icon_menu_is_nothing)
                                        .into(mIvDownloadQrcode);

                                Glide.with(InviteBenefitDetailActivity2.this)
                                        .load(smallQrcUrl)
                                        .dontAnimate()
                                        .placeholder(R.mipmap.icon_menu_is_nothing)
                                        .into(mIvWxNumberQrcode);

                                Glide.with(InviteBenefitDetailActivity2.this)
                                        .load(smallProgramQrc)
                                        .dontAnimate()
                                        .placeholder(R.mipmap.icon_menu_is_nothing)
                                        .into(mIvWxSmallProgram);


                                // Built last, so it is non-null only when every earlier step
                                // succeeded. Index 0, 1 and 2 match the thumbnails in
                                // mIvDownloadQrcode, mIvWxNumberQrcode and mIvWxSmallProgram.
                                mQrList = new ArrayList<>();
                                mQrList.add(appQrc);
                                mQrList.add(qrcUrl);
                                mQrList.add(programQrc);

                            }

                        } catch (Exception ex) {
                            // Any parse failure or null field lands here and is only logged; the
                            // user sees no message.
                            Log.i(TAG, "三个二维码数据解析失败");
                        }
                    }
                });
    }

    /**
     * One listener shared by both share paths; a cancelled share shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            ToastUtils.show("发起分享");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show("分享失败,请重试");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    private void showFunctionDialog() {
        // Builds a new dialog on every call. Its content view and size are applied to the window
        // after show(), at the end of this method.
        mAlertDialog = new AlertDialog.Builder(this, R.style.full_width_dialog).create();

        View bottomView = View.inflate(this, R.layout.dialog_qrcode_show_dialog, null);
        TextView close = bottomView.findViewById(R.id.tv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        TextView camera = bottomView.findViewById(R.id.tv_save);
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Saves the page currently shown; the file name is the current time in
                    // milliseconds plus ".png". Any exception thrown while setting up the
                    // connection is printed, and the click then does nothing visible.
                    String s = mQrList.get(mPositionFlag);
                    Url2File(s, System.currentTimeMillis() + ".png");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        mBanner = bottomView.findViewById(R.id.banner);
        //设置Lifecycle
        mBanner.addBannerLifecycleObserver(this);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "onPageSelected position:" + position);
                mPositionFlag = position;
                if (position == mQrList.size() - 1) {
                    mIvToRight.setVisibility(View.INVISIBLE);
                    mIvToLeft.setVisibility(View.VISIBLE);
                } else if (0 == position) {
                    mIvToLeft.setVisibility(View.INVISIBLE);
                    mIvToRight.setVisibility(View.VISIBLE);
                } else {
                    mIvToLeft.setVisibility(View.VISIBLE);
                    mIvToRight.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.i(TAG, "onPageScrollStateChanged");
            }
        });
        mIvToLeft = bottomView.findViewById(R.id.iv_to_left);
        mIvToLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "当前mPositionFlag :" + mPositionFlag);
                // At index 0 it only shows a toast. Otherwise it decrements mPositionFlag first
                // and then scrolls with animation; onPageSelected later writes the same value
                // again.
                if (mPositionFlag <= 0) {
                    ToastUtils.show("已经是第一个了");
                } else {
                    int temp = --mPositionFlag;
                    mBanner.setCurrentItem(temp, true);
                }
            }
        });
        mIvToRight = bottomView.findViewById(R.id.iv_to_right);
        mIvToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "当前mPositionFlag :" + mPositionFlag);
                // With three entries the right arrow stops at index 2, the last valid page.
                if (mPositionFlag >= (mQrList.size() - 1)) {
                    ToastUtils.show("已经是最后一个了");
                } else {
                    int temp = ++mPositionFlag;
                    mBanner.setCurrentItem(temp, true);
                }
            }
        });

        // Callers have already checked that the list is non-empty, so the adapter is attached
        // whenever the dialog opens. Looping is off, so banner positions map directly to mQrList
        // indices from 0 to size-1.
        if (null != mQrList && mQrList.size() > 0) {
            ImageAdapter imageAdapter = new ImageAdapter(mQrList);
            mBanner.setAdapter(imageAdapter).isAutoLoop(false);
            mBanner.start();
            mBanner.setCurrentItem(0);
        }

        // The dialog can be dismissed by the back key or a touch outside it, as well as by the
        // close button.
        mAlertDialog.setCanceledOnTouchOutside(true);
        mAlertDialog.setCancelable(true);
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window take input-method focus; the attributes
        // then make the dialog full width, wrap its height and centre it on screen.
        window.setContentView(bottomView);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Builds the URL and connection on the caller's thread; openConnection does not connect yet.
     * The download and file write run on a new thread, so the returned File may not exist yet, and
     * the caller ignores it anyway. The 5000 ms timeout bounds only the connect step, not the
     * read.
     */
    public File Url2File(final String urlString, String imgName) throws Exception {
        URL url = new URL(urlString);
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5000);
        // The file goes in the root of external storage, not in an app-specific folder.
        File imageFile = new File(Environment.getExternalStorageDirectory() + File.separator + imgName);
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    InputStream inStream = conn.getInputStream();//通过输入流获取图片数据
                    byte[] btImg = readInputStream(inStream);//得到图片的二进制数据
                    FileOutputStream fops = new FileOutputStream(imageFile);
                    fops.write(btImg);
                    fops.close();
                    // The media-scan broadcast makes the saved image show up in gallery apps.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
                    InviteBenefitDetailActivity2.this.sendBroadcast(intent);
                    // The toast is posted back to the UI thread because this code runs on the
                    // download thread.
                    InviteBenefitDetailActivity2.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存相册成功");
                        }
                    });
                } catch (FileNotFoundException e) {
                    // Failures on the download thread are only printed; the user gets no message.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return imageFile;
    }

    /**
     * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1. For
     * example, a 2500-byte image may arrive as reads of 1024, 1024 and 452 bytes, though read can
     * return fewer. The input stream is closed before returning, and the whole image is held in
     * one array.
     */
    public static byte[] readInputStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }
}
