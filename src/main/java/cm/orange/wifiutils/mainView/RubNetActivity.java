/*
 * Runs a progress screen for the current Wi-Fi network. A rotating animation and a percentage
 * counter advance by one per Handler message, about every 200 ms. At 100 percent the progress
 * layout is swapped for a list holding a random number of entries labelled with an unknown SSID.
 * On start, location permission is checked, and startTack shows the connected SSID when permission
 * is held or granted, or a blank label if the user declines. The title bar height follows a sticky
 * HightEntity event, and onDestroy stops the message chain.
 */
package cm.orange.wifiutils.mainView;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.adapter.RubsAdapter;
import cm.orange.wifiutils.databinding.ActivityRubNetBinding;
import cm.orange.wifiutils.entity.BaseEntity;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.utils.RequestPermissions;
import cm.orange.wifiutils.utils.ScreenUtils;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RubNetActivity extends AppCompatActivity {
    private WifiInfo wi;
    private int speed;
    private int rssi;
    Animation animation;
    private RubsAdapter adapter;
    private ActivityRubNetBinding binding;
    private static final String[] ACTIVITY_LOCATION_PERMISSION={
            Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Each message adds one to type_num and queues the next one 200 ms later. Starting from 0, the
     * count reaches 100 after 100 messages, about 20 seconds.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            type_num=type_num+1;
            binding.netdiagText1.setText(type_num+"%");
            if(type_num==100){
                binding.rubNetRel2.setVisibility(View.GONE);
                binding.rubNetRel1.setVisibility(View.VISIBLE);
                Random random=new Random();
                // nextInt(10) gives 0 to 9 and 0 is replaced by 4, so 1 to 9 entries are added; a
                // draw of 0 adds 4.
                int maxn=random.nextInt(10);
                if (maxn==0){
                    maxn=4;
                }
                for (int i=0;i<maxn;i++){
                    BaseEntity entity=new BaseEntity();
                    entity.setMsg("<unknown ssid>");
                    list.add(entity);
                    adapter.notifyDataSetChanged();
                }
                // Stops the rotation at 100 percent; removeMessages clears anything still queued,
                // and no further message is sent.
                animation.cancel();
                handler.removeMessages(0);
            }else{
                handler.sendEmptyMessageDelayed(0,200);
            }
        }
    };
    /**
     * Counts the percentage shown in netdiagText1 and is never reset, so a restarted chain
     * continues from the current value.
     */
    private int type_num=0;
    /**
     * The same list instance is handed to RubsAdapter, so entries appended by the handler appear
     * after notifyDataSetChanged.
     */
    private List<BaseEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_rub_net);
        initView();
        showLocatPer();
        EventBus.getDefault().register(this);
    }

    private void initView(){
        binding.netDiagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.rubNetRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter=new RubsAdapter(list);
        binding.rubNetRecycler.setAdapter(adapter);
        Glide.with(this).asGif().load(R.drawable.icon_rubnet_img1).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    // Sets the GIF to repeat 1000 times, and any exception from the drawable is
                    // only printed.
                    resource.setLoopCount(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false lets Glide go on and place the GIF into rubNetImg1.
                return false;
            }
        }).into(binding.rubNetImg1);

        animation = AnimationUtils.loadAnimation(this, R.anim.img_rotate);
        binding.netdiagRel1.startAnimation(animation);
        // Sends the first message of the progress chain.
        handler.sendEmptyMessageDelayed(0,200);
    }

    private void showLocatPer(){
    int locationPermission=ContextCompat.checkSelfPermission(this,ACTIVITY_LOCATION_PERMISSION[0]);
    int locationPermission2=ContextCompat.checkSelfPermission(this,ACTIVITY_LOCATION_PERMISSION[1]);
    // Either coarse or fine location counts as enough to read the SSID.
    if (locationPermission == PackageManager.PERMISSION_GRANTED || locationPermission2 == PackageManager.PERMISSION_GRANTED) {
        startTack(1);
    } else {
        // The dialog cannot be dismissed by tapping outside, so the user has to choose. Choosing
        // to allow calls startTack(1) from the permission success callback, and choosing to cancel
        // calls startTack(0).
        new AlertDialog.Builder(this).setTitle("定位权限")
                .setMessage("获取Wifi基本信息，需要定位权限，请同意并开启相关权限")
                .setPositiveButton("立即开启", (dialog, which) -> RequestPermissions.getPermissions_location(RubNetActivity.this, new RequestPermissions.SuccessInterf() {
                    @Override
                    public void onSuccess() {
                        startTack(1);
                    }
                }))
                .setNegativeButton("取消", (dialog, which) -> {
                    startTack(0);
                })
                .setCancelable(false)
                .show();
    }
}

    final void startTack(int num) {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        wi = wm.getConnectionInfo();
        if (num==1){
            // The SSID is shown exactly as WifiManager returns it, which can include surrounding
            // quotes.
            String ssid = wi.getSSID();
            binding.rubNetText2.setText(""+ssid);
        }else {
            binding.rubNetText2.setText("");
        }
        // initView already started the count; one chain of messages runs it.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this,true,true);
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity hightEntity){
        // A positive height from the event sets the title bar height; otherwise the status bar
        // height from ScreenUtils is used.
        if (hightEntity.getHight()>0){
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,hightEntity.getHight());
            binding.homesTitle.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,ScreenUtils.getStatusBarHeight(this));
            binding.homesTitle.setLayoutParams(params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dropping every pending message stops the chain, so the handler does not touch binding or
        // the animation after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
