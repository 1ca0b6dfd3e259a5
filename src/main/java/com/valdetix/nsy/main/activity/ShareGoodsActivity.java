/*
 * Builds a goods share poster on the device and lets the user save it to the gallery. open packs
 * the theme, title, info, share URL and thumbnail URL into intent extras. onCreate turns them into
 * a white vertical card built in code: a Glide-loaded image, the title, the info text and a QR
 * code of the share URL, with save and close buttons below. savePoster draws that card, as it is
 * laid out at that moment, into a bitmap and inserts it through MediaStore.
 */
package com.valdetix.nsy.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valdetix.nsy.main.base.BaseActivity;
import com.valdetix.nsy.model.GoodsDetailResponse;
import com.valdetix.nsy.utils.ToastUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 本地生成商品分享图：商品图片、标题、简介和分享链接二维码，可保存到相册
 */
public class ShareGoodsActivity extends BaseActivity {
    private static final String TAG = "ShareGoodsActivity";

    /**
     * savePoster draws exactly this view, so only its children end up in the saved image, not the
     * save and close buttons.
     */
    private LinearLayout mPosterLayout;

    /**
     * Does nothing when data is null; each extra may still be null if its getter returns null.
     */
    public static void open(Activity activity, int themeResId, GoodsDetailResponse.ResultBean.DataBean data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(activity, ShareGoodsActivity.class);
        intent.putExtra("themeResId", themeResId);
        intent.putExtra("titleName", data.getTItleName());
        intent.putExtra("titleInfo", data.getTIileInfo());
        intent.putExtra("shareUrl", data.getShareUrl());
        intent.putExtra("thumbnailUrl", data.getThumbnailUrl());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int themeResId = intent.getIntExtra("themeResId", 0);
        // The theme has to be set before super.onCreate so the views created afterwards use it; 0
        // means the default theme is kept.
        if (themeResId != 0) {
            setTheme(themeResId);
        }
        super.onCreate(savedInstanceState);
        // 16dp in pixels; at density 3.0 this is 48 px, and it is used for the padding everywhere.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mPosterLayout = new LinearLayout(this);
        mPosterLayout.setOrientation(LinearLayout.VERTICAL);
        mPosterLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mPosterLayout.setBackgroundColor(Color.WHITE);
        mPosterLayout.setPadding(padding, padding, padding, padding);

        ImageView ivGoods = new ImageView(this);
        ivGoods.setAdjustViewBounds(true);
        mPosterLayout.addView(ivGoods, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String thumbnailUrl = intent.getStringExtra("thumbnailUrl");
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            // Glide loads asynchronously, so a save made before the image arrives captures the
            // card without it.
            Glide.with(this).load(thumbnailUrl).dontAnimate().into(ivGoods);
        }

        TextView tvTitle = new TextView(this);
        tvTitle.setText(intent.getStringExtra("titleName"));
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        mPosterLayout.addView(tvTitle);

        TextView tvInfo = new TextView(this);
        tvInfo.setText(intent.getStringExtra("titleInfo"));
        mPosterLayout.addView(tvInfo);

        // The QR side is ten times the padding, 480 px at density 3.0; no QR view is added when
        // the share URL is empty or encoding fails.
        Bitmap qrCode = createQrCode(intent.getStringExtra("shareUrl"), padding * 10);
        if (qrCode != null) {
            ImageView ivQrCode = new ImageView(this);
            ivQrCode.setImageBitmap(qrCode);
            mPosterLayout.addView(ivQrCode);
        }
        // Zero height with weight 1 gives the poster all the height left over after the two
        // buttons.
        root.addView(mPosterLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView tvSave = new TextView(this);
        tvSave.setText("保存图片");
        tvSave.setGravity(Gravity.CENTER);
        tvSave.setPadding(padding, padding, padding, padding);
        tvSave.setOnClickListener(v -> savePoster());
        root.addView(tvSave, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvClose = new TextView(this);
        tvClose.setText("关闭");
        tvClose.setGravity(Gravity.CENTER);
        tvClose.setPadding(padding, padding, padding, padding);
        tvClose.setOnClickListener(v -> finish());
        root.addView(tvClose, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    /**
     * 把分享链接生成二维码图片
     */
    private Bitmap createQrCode(String content, int size) {
        // Null or empty content returns null so the caller skips the QR view.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // The matrix is requested at size by size, so every (x, y) read in the loop below is
            // in range.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // RGB_565 is enough for a black-and-white image and uses half the memory of ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    // Set modules become black and all others white; for a 480 px code this is
                    // 230,400 setPixel calls.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            Log.i(TAG, "二维码生成失败");
            return null;
        }
    }

    /**
     * 把分享图保存到系统相册
     */
    private void savePoster() {
        // Before the first layout pass the card has zero size, and createBitmap rejects a zero
        // dimension, so the save is skipped silently.
        if (mPosterLayout.getWidth() == 0 || mPosterLayout.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(mPosterLayout.getWidth(), mPosterLayout.getHeight(), Bitmap.Config.ARGB_8888);
        mPosterLayout.draw(new Canvas(bitmap));
        // The current time in milliseconds keeps the titles of repeated saves distinct; a null
        // return means the insert failed.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "goods_" + System.currentTimeMillis(), "");
        if (url != null) {
            ToastUtils.show("保存相册成功");
        } else {
            ToastUtils.show("保存失败");
        }
    }
}
