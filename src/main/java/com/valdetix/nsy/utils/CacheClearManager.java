package com.valdetix.nsy.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app cache: the internal cache dir and, when external storage is
 * mounted, the external cache dir. Other app data (preferences, databases, files) is not touched.
 */
public class CacheClearManager {

    private CacheClearManager() {
    }

    /**
     * Total size of both cache dirs, formatted for display, for example "0K" or "1.25MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can still return null while storage is mounted; getFolderSize counts
        // null as 0 bytes.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * Deletes the contents of both cache dirs (the dirs themselves stay). Returns false when some
     * file could not be deleted.
     */
    public static boolean clearAllCache(Context context) {
        boolean success = deleteDirContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // &= rather than &&, so the external dir is still cleared when clearing the internal
            // one failed.
            success &= deleteDirContents(context.getExternalCacheDir());
        }
        return success;
    }

    private static boolean deleteDirContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean success = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // &= keeps the loop going after a failure, so one undeletable file does not stop
                // the remaining children from being tried.
                success &= deleteFile(child);
            }
        }
        return success;
    }

    private static boolean deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Inside a subdirectory the first failure stops the loop and leaves the
                    // remaining siblings in place. The directory itself is then not deleted.
                    if (!deleteFile(child)) {
                        return false;
                    }
                }
            }
        }
        // A directory is deleted only after its children, because File.delete fails on a non-empty
        // directory.
        return file.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null on an I/O error, and such a directory then counts as 0 bytes.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes to text: under 1 KB shows "0K", then KB, MB, GB or TB with two decimals.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString gives BigDecimal the decimal as printed. For example, 1536 bytes is
            // 1.5 KB, shown as "1.50KB".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
