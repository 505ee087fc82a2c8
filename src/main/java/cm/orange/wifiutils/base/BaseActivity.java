/*
 * Supplies shared behaviour for the app's screens, which extend this abstract activity. onCreate
 * locks portrait, runs ARouter injection, drops fragments restored from saved state and darkens
 * the navigation bar. Once the window is attached, initViewTabs styles the status bar and records
 * any display cutout, which getStatusBarHeight then depends on. A single lazily built loading
 * dialog is shared by both showLoading_base overloads; delayed cancelLoading posts on
 * loadingHandler close it, and onDestroy closes it at the end. getResources keeps the font scale
 * at 1.0, and small helpers cover toasts, click throttling and the stored token.
 */
package cm.orange.wifiutils.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import com.alibaba.android.arouter.launcher.ARouter;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;
import demo.smart.access.xutlis.util.ZXToastUtil;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Built once by whichever showLoading_base overload runs first and reused afterwards;
     * ivLoading is the spinner image inside it.
     */
    private AlertDialog dialog;
    private ImageView ivLoading;
    private TextView iv_loading_text;
    private AnimationDrawable animationDrawable;
    private Toast toast;
    /**
     * Captured by the initViewTabs variants on API 28 and above. It stays null when no cutout is
     * reported or the insets are unavailable, and then getStatusBarHeight returns 0.
     */
    private DisplayCutout cutoutDisp = null;
    /**
     * Time of the last click that isFastClick let through; it starts at 0, so the first check
     * passes.
     */
    private long lastClickTime;
    /**
     * Created with the constructing thread's looper, so the delayed cancelLoading calls run on
     * that thread; onDestroy clears everything queued here.
     */
    private Handler loadingHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 设置屏幕方向
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Fills this activity's ARouter-annotated fields from the launch extras, so subclasses can
        // read them right after calling super.onCreate.
        ARouter.getInstance().inject(this);
        // super.onCreate recreates the fragments saved before a restart; removing them here lets
        // subclasses add their own without getting duplicates.
        clearAllFragmentExistBeforeCreate();
        // setNavigationBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#111111"));
        }
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Always passes true, so the task moves to the back even when this activity is not its
        // root; the caller's nonRoot is ignored.
        return super.moveTaskToBack(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Styling waits until attachment because getRootWindowInsets returns null before the decor
        // view is attached, which would leave cutoutDisp unset.
        initViewTabs();
    }

    /**
     * 设置状态栏
     */
    public void initViewTabs() {
        // On API 28 and above this records the cutout, lets content extend into short-edge cutout
        // areas, then sets a white bar in light mode. API 23 to 27 skip the cutout steps, and
        // older versions paint the bar black directly on the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A failed insets read is swallowed, which leaves cutoutDisp as it was while styling
            // continues.
            try {
                WindowInsets wind = this.getWindow().getDecorView().getRootWindowInsets();
                if (wind != null) {
                    cutoutDisp = wind.getDisplayCutout();
                }
            } catch (Exception e) {
            }
            LayoutParams lp = this.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            StatusBarUtilView.setStatusBarColor(this, R.color.white);
            StatusBarUtilView.setLightStatusBar(this, true, false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtilView.setStatusBarColor(this, R.color.white);
                StatusBarUtilView.setLightStatusBar(this, true, false);
            } else {
                Window window = getWindow();
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(this.getResources().getColor(R.color.black));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Takes the same steps as initViewTabs(), but on API 23 and above statusColor 1 picks black_80
     * and any other value picks white; for example, initViewTabs(0) matches the no-argument
     * version.
     */
    public void initViewTabs(int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets wind = this.getWindow().getDecorView().getRootWindowInsets();
                if (wind != null) {
                    cutoutDisp = wind.getDisplayCutout();
                }
            } catch (Exception e) {
            }
            LayoutParams lp = this.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            StatusBarUtilView.setStatusBarColor(this, statusColor == 1 ? R.color.black_80 : R.color.white);
            StatusBarUtilView.setLightStatusBar(this, true, false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtilView.setStatusBarColor(this, statusColor == 1 ? R.color.black_80 : R.color.white);
                StatusBarUtilView.setLightStatusBar(this, true, false);
            } else {
                Window window = getWindow();
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(this.getResources().getColor(R.color.black));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Returns the system status_bar_height in pixels only when a cutout was recorded.
     * getIdentifier yields 0 when that dimension is missing, which also ends in 0.
     */
    public int getStatusBarHeight() {
        Context context = getApplicationContext();
        if (cutoutDisp != null) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }


    /**
     * Delegates to ZXToastUtil and leaves the toast field untouched, so cancelToast does not
     * dismiss toasts shown here.
     */
    public void showToast(String shortMessage) {
        ZXToastUtil.showToast(shortMessage);
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /**
     * Builds the dialog on first use from the given context: it inflates the layout without a
     * parent, uses the dialog_transparent style and sets no dimming, and cancelling with back
     * clears the spinner view's animation. Every call restarts the frame animation and shows the
     * dialog if it is hidden.
     */
    public void showLoading_base(Context context) {
        if (dialog == null || ivLoading == null) {
            View inflate_loading = LayoutInflater.from(context).inflate(R.layout.layout_loading_lootom, null, false);
            ivLoading = inflate_loading.findViewById(R.id.iv_loading);

            dialog = new AlertDialog.Builder(context, R.style.dialog_transparent)
                    .create();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (ivLoading != null)
                        ivLoading.clearAnimation();
                }
            });
            dialog.setCancelable(true);
            dialog.setView(inflate_loading);
            dialog.getWindow().setDimAmount(0.0f);
        }
        // The spinner's drawable must be an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Later calls do not cancel earlier timers. Each one calls cancelLoading and closes
        // whatever dialog is showing when it fires; onDestroy drops those still pending.
        loadingHandler.postDelayed(new Runnable() {
            public void run() {
                cancelLoading();
            }
        }, 10000);
    }

    /**
     * msg and showIcon apply only when this call builds the dialog; an existing dialog keeps its
     * text and icon visibility. showIcon false hides the spinner and shortens auto-close to 1.2 s.
     */
    public void showLoading_base(Context context, String msg, boolean showIcon) {
        if (dialog == null || ivLoading == null) {
            View inflate_loading = LayoutInflater.from(context).inflate(R.layout.layout_loading_lootom, null, false);
            ivLoading = inflate_loading.findViewById(R.id.iv_loading);
            iv_loading_text = inflate_loading.findViewById(R.id.iv_loading_text);

            dialog = new AlertDialog.Builder(context, R.style.dialog_transparent)
                    .create();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (ivLoading != null)
                        ivLoading.clearAnimation();
                }
            });
            if (!showIcon)
                ivLoading.setVisibility(View.GONE);
            iv_loading_text.setText(msg);
            dialog.setCancelable(true);
            dialog.setView(inflate_loading);
            dialog.getWindow().setDimAmount(0.0f);
        }
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The delay follows this call's showIcon even when an earlier call built the dialog. For
        // example, a dialog built with its spinner and reshown with showIcon false still closes
        // after 1200 ms.
        loadingHandler.postDelayed(new Runnable() {
            public void run() {
                cancelLoading();
            }
        }, !showIcon ? 1200 : 10000);
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so extra timer fires and the
     * call from onDestroy have no effect.
     */
    public void cancelLoading() {
        if (dialog != null && dialog.isShowing()) {
            if (animationDrawable != null)
                animationDrawable.stop();
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog and its pending timers go with the screen.
        loadingHandler.removeCallbacksAndMessages(null);
        cancelLoading();
        super.onDestroy();
    }

    /**
     * Whenever fontScale differs from 1.0, for example 1.3 from the system font setting, the whole
     * configuration is replaced by defaults, not only the font scale.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * On a fresh start getFragments is empty and this returns at once. commitNow removes restored
     * fragments synchronously, so they are gone before the rest of onCreate runs.
     */
    public void clearAllFragmentExistBeforeCreate() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() == 0)
            return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.remove(fragment);
        }
        transaction.commitNow();
    }

    private BroadcastReceiver logoutRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    private void registerLogoutBoardcast() {
        IntentFilter filter = new IntentFilter("com.rong.im.action.logout");
        registerReceiver(logoutRecevier, filter);
    }

    private void unRegisterLogoutBroadcast() {
        unregisterReceiver(logoutRecevier);
    }

    public boolean isObserveLogout() {
        return true;
    }

    /**
     * Forwards the result to every attached fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists only fragments added to this activity's manager, so fragments nested
        // inside them are not reached here.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Sends the same action string that registerLogoutBoardcast filters on.
     */
    public void sendLogoutNotify() {
        Intent logoutIntent = new Intent("com.rong.im.action.logout");
        sendBroadcast(logoutIntent);
    }

    /**
     * Returns true when less than 500 ms have passed since the last accepted click. Rejected
     * clicks keep the old timestamp, so taps at 0, 300 and 600 ms give false, true, false.
     */
    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 设置状态栏
     */
    public void initViewTabs1(int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets wind = this.getWindow().getDecorView().getRootWindowInsets();
                if (wind != null) {
                    cutoutDisp = wind.getDisplayCutout();
                }
            } catch (Exception e) {
            }
            LayoutParams lp = this.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            StatusBarUtilView.setStatusBarColor(this, R.color.black_0e);
            StatusBarUtilView.setLightStatusBar(this, false, false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtilView.setStatusBarColor(this, R.color.black_0e);
                StatusBarUtilView.setLightStatusBar(this, false, false);
            } else {
                Window window = getWindow();
                window.clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(this.getResources().getColor(R.color.black_0e));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * Reads the token saved under token_wifi through a new ZXSharedPrefUtil on each call, falling
     * back to the empty default when none is stored.
     */
    public String getTokens() {
        return new ZXSharedPrefUtil().getString("token_wifi", "");
    }

}
