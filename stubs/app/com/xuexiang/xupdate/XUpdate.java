package com.xuexiang.xupdate;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for XUpdate (not served here): downloads a file into the cache folder on a background
 * thread, reporting start, progress, completion or error on the main thread.
 */
public class XUpdate {
    private final Context context;
    private final String apkCacheDir;

    private XUpdate(Builder builder) {
        context = builder.context;
        apkCacheDir = builder.apkCacheDir;
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Ignored here; in XUpdate this flag lets the download carry on in the background.
         */
        public Builder supportBackgroundUpdate(boolean support) {
            return this;
        }

        public Builder apkCacheDir(String dir) {
            apkCacheDir = dir;
            return this;
        }

        public XUpdate build() {
            return new XUpdate(this);
        }
    }

    public void download(final String url, final OnFileDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The file name is the URL's last path segment plus .apk, placed under
                    // apkCacheDir as given, with no fallback folder when it is unset.
                    final File file = new File(apkCacheDir, Uri.parse(url).getLastPathSegment() + ".apk");
                    file.getParentFile().mkdirs();
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new java.io.IOException("HTTP " + conn.getResponseCode());
                    }
                    final long total = conn.getContentLengthLong();
                    long done = 0;
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            final float progress = total > 0 ? (float) done / total : 0;
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(progress, total);
                                }
                            });
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener.onCompleted(file)) {
                                _XUpdate.startInstallApk(context, file);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }).start();
    }
}
