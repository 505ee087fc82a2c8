/*
 * Builds the app-wide services when the process starts: the utility, routing and xUtils libraries
 * first, then the default Retrofit that callers reach through RetrofitFactory.DEFAULT. Its OkHttp
 * client uses NetConstant's timeouts and an interceptor that watches every response for status
 * 401.
 */
package cm.orange.wifiutils;

import android.app.Application;

import cm.orange.wifiutils.entity.Https401Entity;
import cm.orange.wifiutils.utils.NetConstant;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXAppUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sets up what the screens use: the ZX utilities, ARouter, xUtils and the backend's Retrofit.
 */
public class WifiApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ZXAppUtil.init(this);
        ARouter.init(this);
        x.Ext.init(this);
        // NetConstant's timeout values are taken as seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetConstant.API_CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(NetConstant.API_READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(NetConstant.API_WRITE_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The response is returned unchanged; the interceptor only observes the
                        // status code.
                        Response response = chain.proceed(chain.request());
                        // The token is missing or no longer known: the account screen logs out.
                        if (response.code() == 401) {
                            // Posted sticky, so a subscriber that registers later still receives
                            // the last such event.
                            EventBus.getDefault().postSticky(new Https401Entity(true));
                        }
                        return response;
                    }
                })
                .build();
        // Assigned to the shared static field, so code that reads RetrofitFactory.DEFAULT
        // afterwards uses this client, base URL, Gson conversion and call adapter.
        RetrofitFactory.DEFAULT = new Retrofit.Builder()
                .baseUrl(NetConstant.serverUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RetrofitFactory.CALL_ADAPTER)
                .build();
    }
}
