package com.valdetix.nsy.GlideTransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide (3.x) transformation that rounds the corners of the loaded bitmap. The radius is in
 * pixels; callers convert from dp first.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final float radius;

    public GlideRoundTransform(Context context, int radiusPx) {
        super(context);
        this.radius = radiusPx;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // ARGB_8888 so the area outside the rounded corners can hold alpha. A free bitmap of the
        // source size is reused from the pool and one is only allocated when the pool has none.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never repeats the source. The rect below has exactly the source size, so each
        // source pixel maps onto the same pixel of result.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        return result;
    }

    /**
     * Part of Glide's cache key, so bitmaps rounded with another radius are cached apart.
     */
    @Override
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }
}
