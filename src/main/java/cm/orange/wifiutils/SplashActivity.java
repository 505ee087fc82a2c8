/*
 * Launch screen that first checks a stored "isfirst" flag. On a first run it shows
 * LoginsNotifyDialog and initializes the ad SDK only after the confirm button stores the flag;
 * later runs initialize it at once. When init succeeds, a splash ad is requested and its view is
 * placed into splash_view. Init failure, load error, timeout, skip and countdown end each post
 * message 1 to handler, which opens the main home page through ARouter and finishes this activity.
 * onDestroy drains and nulls the handler so late callbacks do nothing.
 */
package cm.orange.wifiutils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cm.orange.wifiutils.utils.LoginsNotifyDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import demo.smart.access.xutlis.util.ZXAppUtil;
import demo.smart.access.xutlis.util.ZXScreenUtil;
import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends AppCompatActivity {

    /**
     * Container for the ad view; it is emptied before the ad view is added, so at most one ad view
     * sits in it.
     */
    private RelativeLayout splash_view;
    private LoginsNotifyDialog log_notify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splash_view = findViewById(R.id.splash_view);

        //不是任务栈根且由桌面（Launcher）启动时，直接关闭
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                // Returning here skips the flag check, so this finishing instance starts no dialog
                // and no SDK init.
                finish();
                return;
            }
        }

        // A missing key reads as 0, so a first launch shows the dialog. Only the value 1, written
        // by the confirm button, skips it.
        boolean isfirst = new ZXSharedPrefUtil().getInt("isfirst",0)==1;
        if(isfirst){
            initTTAdSdk();
        }else{
            showDialogs();
        }

    }
    /**
     * The callback branches two ways: success moves on to loading the splash ad, and failure
     * schedules navigation after 2000 ms so the user still reaches the home page.
     */
    private void initTTAdSdk(){
        TTAdSdk.init(SplashActivity.this, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(ZXAppUtil.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .asyncInit(true)  //是否异步初始化sdk,设置为true可以减少SDK初始化耗时
                .build(),new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.v("---->ttadsdk","success");
                showSplashView();
            }

            @Override
            public void fail(int i, String s) {
                Log.v("---->ttadsdk","--fail"+s+",code="+i);
                // The null check matters because onDestroy sets handler to null and the callback
                // may arrive after that.
                if (handler != null) handler.sendEmptyMessageDelayed(1,2000);
            }
        });
    }
    private void showSplashView(){
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(SplashActivity.this);

        //实例化SplashAdListener监听器
        TTAdNative.SplashAdListener splashAdListener = new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.v("---->ttaimg","onError--"+s+"---code"+i);
                // Load errors and timeouts both wait 2000 ms and then fall back to the same
                // navigation as a finished ad.
                if (handler != null) handler.sendEmptyMessageDelayed(1,2000);
            }

            @Override
            public void onTimeout() {
                Log.v("---->ttaimg","onTimeout");
                if (handler != null) handler.sendEmptyMessageDelayed(1,2000);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                if (ttSplashAd == null) {
                    return;
                }
                //获取SplashView
                View view = ttSplashAd.getSplashView();
                // The ad view is attached only while the activity is not finishing. The
                // interaction listener below is set either way.
                if (view != null && splash_view != null && !SplashActivity.this.isFinishing()) {
                    splash_view.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    splash_view.addView(view);
                }

                //设置SplashView的交互监听器
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onAdSkip() {
                        Log.v("---->ttaimg","onAdSkip");
                        // Skip and time-over use a 200 ms delay, much shorter than the 2000 ms
                        // used on failures, since the ad has already been shown.
                        if (handler != null) handler.sendEmptyMessageDelayed(1,200);
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.v("---->ttaimg","onAdTimeOver");
                        if (handler != null) handler.sendEmptyMessageDelayed(1,200);
                    }
                });
            }
        };
        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID") //广告位id
                .setImageAcceptedSize(ZXScreenUtil.getScreenWidth(), ZXScreenUtil.getScreenHeight())
                .setExpressViewAcceptedSize(ZXScreenUtil.getScreenWidth(), ZXScreenUtil.getScreenHeight())
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), splashAdListener, 60);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            // Passing null removes every pending message, so a delayed navigation cannot fire
            // after destroy. Nulling the field makes the callbacks' checks skip sending.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * It is created during field initialization with no explicit looper, so it binds to the looper
     * of the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages 1 and 2 both start the home page before finishing, so the splash screen is
            // not left open behind it.
            switch (msg.what) {
                case 1:
                    ARouter.getInstance().build(RouterPath.MainHomeActivity).navigation();
                    finish();
                    break;
                case 2:
                    ARouter.getInstance().build(RouterPath.MainHomeActivity).navigation();
                    finish();
                    break;
            }
        }
    };
    protected void showDialogs(){
        log_notify= new LoginsNotifyDialog(this);
        log_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the splash screen without storing the flag, so the next launch
                // shows the dialog again.
                if(v.getId()==R.id.ln_cancle){
                    finish();
                }else if(v.getId()==R.id.ln_sure){
                    // The flag is written before init, so later launches skip the dialog even if
                    // the SDK init fails.
                    new ZXSharedPrefUtil().putInt("isfirst",1);
                    initTTAdSdk();
                }
            }
        });
        log_notify.showDialog();
    }
}
