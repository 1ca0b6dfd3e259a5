// Stand-in for BigImageViewPager (cc.shinichi.library): saves a picture from a URL into the
// device's Pictures folder (app-specific when the shared one is not writable) and toasts the result.
package cc.shinichi.library.tool.utility.image;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadPictureUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void downloadPicture(final Context context, final String url) {
        final Context appContext = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        if (url == null || url.isEmpty()) {
            Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(appContext, "开始下载...", Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            File saved = null;
            try {
                saved = download(appContext, url);
            } catch (IOException | RuntimeException e) {
                saved = null;
            }
            final File result = saved;
            main.post(() -> {
                if (result != null) {
                    appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(result)));
                    Toast.makeText(appContext, "成功保存到 " + result.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
        }, "download-picture").start();
    }

    private static File download(Context context, String url) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs()) || !dir.canWrite()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty() || !name.contains(".")) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File out = new File(dir, name);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
        }
        return out;
    }
}
