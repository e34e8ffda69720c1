/*
 * Measures a file or directory tree in bytes and renders the total with the largest fitting unit,
 * from B up to TB.
 */
package com.eb.new_line_seller.util;

import java.io.File;
import java.math.BigDecimal;

public class FileCacheUtils {

    /**
     * The size of a file or directory as text, e.g. "512B", "1.50KB", "2.25MB".
     */
    public static String getCacheSize(File file) throws Exception {
        return formatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) throws Exception {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the directory cannot be read; such a directory then counts as
        // 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Divides while the value is 1024 or more: 3145728 bytes is 3072KB, then 3.00MB. Past TB
        // the value stays in TB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
