/*
 * Gives the app's fragments a default fragment_base view plus activity-style helpers: a lazily
 * built loading dialog, click throttling, toasts and the stored token. showLoading_base builds the
 * dialog only when a context is supplied; otherwise it returns without showing anything. Each call
 * queues a 3-second cancelLoading on loadingHandler, and onDestroy drops queued timers before
 * closing the dialog.
 */
package cm.orange.wifiutils.base;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cm.orange.wifiutils.R;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;
import demo.smart.access.xutlis.util.ZXToastUtil;

public class BaseFragment extends Fragment {
    private AlertDialog dialog, dialog_head;
    private ImageView ivLoading, ivLoading_head;
    private AnimationDrawable animationDrawable;
    private AnimatorSet animatorSet;
    private Toast toast;
    private long lastClickTime;
    /**
     * Bound to the constructing thread's looper; every post from showLoading_base runs there until
     * onDestroy removes it.
     */
    private Handler loadingHandler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The loading dialog and its pending timers go with the fragment.
        loadingHandler.removeCallbacksAndMessages(null);
        cancelLoading();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses that do not override this get the fragment_base layout.
        return inflater.inflate(R.layout.fragment_base, container, false);
    }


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
     * The window dim amount is not changed here, unlike in BaseActivity's loading dialog.
     */
    public void showLoading_base(Context context) {
        if (dialog == null || ivLoading == null) {
            if (context != null) {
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
            }
        }
        // no context to build the dialog with
        if (dialog == null || ivLoading == null) {
            return;
        }

        // The spinner's drawable must be an AnimationDrawable for this cast to succeed.
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();

        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Auto-closes after 3 s, sooner than the activity's 10 s. Earlier timers are not cancelled
        // by later calls; onDestroy drops those still pending.
        loadingHandler.postDelayed(new Runnable() {
            public void run() {
                cancelLoading();
            }
        }, 3000);
    }

    /**
     * Stops the animation and dismisses the dialog only while it is showing; otherwise nothing
     * happens, so stale timers fire without effect.
     */
    public void cancelLoading() {
        if (dialog != null && dialog.isShowing()) {
            if (animationDrawable != null)
                animationDrawable.stop();
            dialog.dismiss();
        }
    }

    /**
     * Keeps its own timestamp per fragment, independent of the host activity's isFastClick; a call
     * less than 500 ms after the last accepted one returns true.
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
     * Same token lookup as BaseActivity.getTokens, under the token_wifi key.
     */
    public String getTokens() {
        return new ZXSharedPrefUtil().getString("token_wifi", "");
    }
}
