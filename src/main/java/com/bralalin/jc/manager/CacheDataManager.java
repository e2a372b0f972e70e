/*
 * Measures and empties the app's internal cache directory, plus its external cache directory when
 * external storage is mounted. Both public methods walk the folders recursively. Sizes are summed
 * in bytes and then formatted in steps of 1024.
 */
package com.bralalin.jc.manager;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清除缓存：内部缓存目录加外部缓存目录（存储已挂载时）。
 */
public class CacheDataManager {

    /**
     * Size of both cache folders as text: "0K" when empty, else K, M or G with up to two
     * decimals (e.g. "12.5K", "3.02M").
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalMounted()) {
            // getExternalCacheDir() may return null, and getFolderSize counts null as zero.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null when a directory cannot be listed, and such a directory counts
        // as zero.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete() fails on a non-empty directory.
                // A delete that fails is ignored.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        double kiloByte = size / 1024d;
        // For example, 3,170,000 bytes is about 3095.7 K and then 3.023 M, which is shown as
        // "3.02M". Anything under 1024 bytes shows as "0K".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024d;
        if (megaByte < 1) {
            return format(kiloByte) + "K";
        }
        double gigaByte = megaByte / 1024d;
        if (gigaByte < 1) {
            return format(megaByte) + "M";
        }
        return format(gigaByte) + "G";
    }

    private static String format(double value) {
        // Going through Double.toString avoids the long binary expansion that new
        // BigDecimal(double) would give. stripTrailingZeros turns 12.50 into 12.5, and
        // toPlainString keeps 20.00 as "20" rather than "2E+1".
        return new BigDecimal(Double.toString(value))
                .setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
    }
}
