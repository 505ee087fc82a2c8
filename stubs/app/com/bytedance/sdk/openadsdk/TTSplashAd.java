package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's splash ad: a plain placeholder view that times over after three
 * seconds, or skips on a tap.
 */
public class TTSplashAd {
    public static final long SHOW_MILLIS = 3000;
    private final TextView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        view = new TextView(context);
        view.setText("广告  点击跳过");
        view.setTextSize(20);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#3778FC"));
        view.setGravity(Gravity.CENTER);
        // A tap anywhere counts as a skip, so onAdClicked is never called here; the real SDK
        // reports a tap on the ad as a click through onAdClicked.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    handler.removeCallbacksAndMessages(null);
                    AdInteractionListener l = listener;
                    listener = null;
                    l.onAdSkip();
                }
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        this.listener = listener;
        listener.onAdShow(view, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TTSplashAd.this.listener = null;
                listener.onAdTimeOver();
            }
        }, SHOW_MILLIS);
    }
}
