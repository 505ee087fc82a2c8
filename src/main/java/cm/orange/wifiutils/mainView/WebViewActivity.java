/*
 * Shows a web page inside the app in a WebView, using a title and URL passed as intent extras, and
 * openH5Activity builds that intent. onCreate inflates the layout and calls initView. initView
 * moves the top bar below the status bar, configures the WebView and its clients, and finally
 * calls initData. initData loads the URL only when its scheme is http or https. The back button
 * steps back through WebView history before closing the screen.
 */
package cm.orange.wifiutils.mainView;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding binding;
    /**
     * Read from the "isRead" extra, and false when that extra is absent.
     */
    private boolean isRead;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        initView();
    }

    /**
     * 初始化UI
     */
    protected void initView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)binding.rlTop.getLayoutParams();
        // A top margin equal to the status bar height keeps the bar clear of it. The cast requires
        // rlTop's parent to be a LinearLayout.
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0);
        binding.rlTop.setLayoutParams(layoutParams);

        WebSettings webSettings = binding.web.getSettings();
        webSettings.setLoadWithOverviewMode(true);// 设置100%展示
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setAppCacheEnabled(true);
        // Scales page text to 180 percent of normal size.
        webSettings.setTextZoom(180);//设置字体大小
        webSettings.setDatabaseEnabled(true);// 开启database storage API功能
        webSettings.setAllowFileAccess(false);
        // Fetches pages from the network instead of the cache on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上开启混合模式加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Enables remote debugging of web contents only when the FLAG_DEBUGGABLE bit is set in the
        // application flags. This static switch affects every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        binding.web.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
        binding.web.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Follows link navigation inside this WebView instead of handing it to another
                // app, loading it once here and only for http or https.
                if (isWebUrl(url)) view.loadUrl(url);
                // Always returns true, so the WebView treats every navigation as handled. A link
                // with another scheme, such as tel:, therefore does nothing.
                return true;
            }
        });

        // Set up with a 10 s total and 1 s ticks. Its only effect at the end is to set cancel.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                cancel = true;
            }
        };

        binding.stepBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes one page back in WebView history while there is one, and closes the
                // activity otherwise.
                if (binding.web.canGoBack()) {
                    binding.web.goBack();
                } else {
                    finish();
                }
            }
        });

        initData();
    }

    CountDownTimer countDownTimer;

    /**
     * Reads the extras that openH5Activity writes under "title" and "url". "isRead" is not written
     * there, so it stays false for that caller.
     */
    protected void initData() {
        isRead = getIntent().getBooleanExtra("isRead", false);
        mUrl = getIntent().getStringExtra("url");
        binding.tvWebTitle.setText(getIntent().getStringExtra("title"));

        if (isWebUrl(mUrl)) {
            // Loads the trimmed form, matching the string that isWebUrl checked.
            binding.web.loadUrl(mUrl.trim());
        }

    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * 跳转    html文件
     *
     * @param context
     * @param title
     * @param url
     */
    public static void openH5Activity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Changed only by the timer's onFinish, which sets it to true.
     */
    private boolean cancel = false;

}
