package com.xuexiang.xupdate.utils;

import android.os.Environment;

import java.io.File;

/**
 * Stand-in for XUpdate (not served here): file helpers.
 */
public class FileUtils {
    public static String getExtDownloadsPath() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).getPath();
    }

    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }
}
