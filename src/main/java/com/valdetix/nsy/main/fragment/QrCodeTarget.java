/*
 * Glide target that decodes a QR code from the loaded bitmap and, when the decoded text is a valid
 * URL, opens it in WebPageActivity through the fragment it holds, then closes that fragment's
 * long-press sheet.
 */
package com.valdetix.nsy.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valdetix.nsy.main.activity.WebPageActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

class QrCodeTarget extends SimpleTarget<Bitmap> {
    /**
     * The fragment supplies the log tag, the activity used to start the page, and the sheet to
     * dismiss.
     */
    final HomeFragment2 fragment;

    QrCodeTarget(final HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            QRCodeReader reader = new QRCodeReader();
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
            String decoded = reader.decode(bitmap1).getText();
            Log.e(fragment.TAG, "decoded: " + decoded);
            // Decoded text that URLUtil does not accept as a URL, such as plain words, is only
            // logged.
            if (!TextUtils.isEmpty(decoded) && URLUtil.isValidUrl(decoded)) {
                Log.i(fragment.TAG, "链接合法");
                Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
                intent.putExtra("webUrl", decoded);
                intent.putExtra("webTitle", "示例·商城");
                fragment.startActivity(intent);
            } else {
                Log.i(fragment.TAG, "链接非法");
            }
            // Reached only when decoding succeeds; when no code is found the exception skips this
            // line and the sheet stays open.
            fragment.mAlertDialog.dismiss();
        } catch (Exception e) {
            Log.e(fragment.TAG, "二维码图片解析报错");
        }
    }
}
