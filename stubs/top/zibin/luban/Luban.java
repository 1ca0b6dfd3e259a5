// Stand-in for Luban (top.zibin.luban): image compression. launch() works on a background thread:
// a file larger than ignoreBy KB that passes the filter is decoded downsampled (long side at most
// 1280 px) and written as a JPEG into the target dir (a plain copy if it cannot be decoded);
// otherwise the original file is handed back. Listener calls arrive on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "luban");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final File file;
    private final int ignoreByKb;
    private final String targetDir;
    private final CompressionPredicate predicate;
    private final OnCompressListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Builder builder) {
        context = builder.context;
        file = builder.file;
        ignoreByKb = builder.ignoreByKb;
        targetDir = builder.targetDir;
        predicate = builder.predicate;
        listener = builder.listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        if (file == null) {
            postError(new NullPointerException("image file cannot be null"));
            return;
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onStart();
            }
        });
        EXECUTOR.execute(() -> {
            try {
                final File result = compressIfNeeded();
                handler.post(() -> {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                });
            } catch (IOException | RuntimeException e) {
                postError(e);
            }
        });
    }

    private void postError(final Throwable e) {
        handler.post(() -> {
            if (listener != null) {
                listener.onError(e);
            }
        });
    }

    private File compressIfNeeded() throws IOException {
        if (!file.isFile() || !file.canRead()) {
            throw new FileNotFoundException("cannot read image " + file);
        }
        boolean wanted = predicate == null || predicate.apply(file.getAbsolutePath());
        if (!wanted || file.length() <= ((long) ignoreByKb << 10)) {
            return file;
        }
        File outDir = targetDir != null ? new File(targetDir) : defaultDir();
        if (!outDir.isDirectory() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outDir);
        }
        File out = new File(outDir, System.currentTimeMillis()
                + (int) (new Random().nextDouble() * 1000) + ".jpg");

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // This stub only doubles the sample size until the long side is at most 1280 px and
        // ignores the image's EXIF orientation. Luban computes its own sample size and rotates
        // JPEGs by their EXIF orientation.
        int longSide = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = longSide > 0 ? BitmapFactory.decodeFile(file.getAbsolutePath(), options) : null;
        if (bitmap == null) {
            copy(file, out);
            return out;
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                throw new IOException("cannot encode " + file);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private File defaultDir() {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return new File(cacheDir, DEFAULT_DISK_CACHE_DIR);
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private File file;
        private int ignoreByKb = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call replaces the file here, unlike Luban, which queues every loaded file and
         * compresses each in turn, calling the listener once per file.
         */
        public Builder load(File file) {
            this.file = file;
            return this;
        }

        /** Files of at most this many KB are handed back as they are. */
        public Builder ignoreBy(int size) {
            this.ignoreByKb = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            new Luban(this).launch();
        }
    }
}
