/*
 * Runs a staged check animation: a ring spins while a handler message, posted every 1.2 s, reveals
 * three check images in turn and then swaps the ring and its text for the finished image and text.
 * On creation it also fills two text fields with the device IP address and the IPv4 netmask read
 * from the network interfaces. The title bar height comes from a sticky EventBus event, so a value
 * posted before this screen opened is still delivered once it registers. onDestroy unregisters and
 * drops pending handler messages so nothing touches the views afterwards.
 */
package cm.orange.wifiutils.mainView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.databinding.ActivitySafeBinding;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.utils.ScreenUtils;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import demo.smart.access.xutlis.util.ZXNetworkUtil;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeActivity extends AppCompatActivity {
    private ActivitySafeBinding binding;
    /**
     * Set by startRotation on safeRel1; the handler's final step cancels it.
     */
    Animation animation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_safe);
        initView();
        // Registered after the binding is created because a sticky HightEntity is delivered during
        // registration and getHight writes to binding.homesTitle.
        EventBus.getDefault().register(this);
    }
    private void initView() {
        binding.netDiagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        startRotation();
        // The first reveal step runs 1.2 s after creation; each later step is posted by
        // handleMessage itself.
        handler.sendEmptyMessageDelayed(0,1200);
        String ipAddress = ZXNetworkUtil.getIPAddress(true);
        // Appending "" turns a null result into the text "null" instead of passing null to
        // setText.
        binding.safeText4.setText(ipAddress+"");
        String netmask = getNetMask();
        binding.safeText5.setText(netmask+"");
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this, true, true);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity hightEntity) {
        if (hightEntity.getHight() > 0) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, hightEntity.getHight());
            binding.homesTitle.setLayoutParams(param);
        } else {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this));
            binding.homesTitle.setLayoutParams(param);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing all messages ends the self-re-posting loop; without it the handler would keep
        // reaching this activity's views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
    // Reveals the three check images one by one, then shows the finished state
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each message advances one step by showing the first still-hidden image, so the
            // reveals land at 1.2, 2.4 and 3.6 s and the finished state appears on the fourth
            // message at 4.8 s.
            if(binding.safeImg1.getVisibility()==View.GONE){
                binding.safeImg1.setVisibility(View.VISIBLE);
            }else if(binding.safeImg2.getVisibility()==View.GONE){
                binding.safeImg2.setVisibility(View.VISIBLE);
            }else if(binding.safeImg3.getVisibility()==View.GONE){
                binding.safeImg3.setVisibility(View.VISIBLE);
            }else {
                // animation is set by startRotation() in initView, which runs before the first
                // message is posted.
                animation.cancel();
                binding.safeRel1.setVisibility(View.INVISIBLE);
                binding.netdiagText1.setVisibility(View.INVISIBLE);
                binding.safeImg0.setVisibility(View.VISIBLE);
                binding.netdiagText11.setVisibility(View.VISIBLE);

            }
            // Always re-posts, so the message repeats every 1.2 s, including after the finished
            // state, until onDestroy removes it.
            handler.sendEmptyMessageDelayed(0,1200);
        }
    };

    private void startRotation() {
        animation = AnimationUtils.loadAnimation(this,R.anim.img_rotate);
        binding.safeRel1.startAnimation(animation);
    }
    /**
     * Walks every interface and its addresses and returns the mask of the first non-loopback
     * address whose text has no colon after its first character, i.e. an IPv4 address; any
     * exception, or no such address, gives "not found".
     */
    private  String getNetMask() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                List<InterfaceAddress> infos = nif.getInterfaceAddresses();
                for (InterfaceAddress info : infos) {
                    InetAddress address = info.getAddress();
                    //ipv4, not loopback ip
                    if (!address.isLoopbackAddress() && address.getHostAddress().indexOf(":") <= 0) {
                        //获取掩码
                        return calcMaskByPrefixLength(info.getNetworkPrefixLength());
                    }
                }
            }
        } catch (Exception e) {
        }
        return "not found";
    }

    public static String calcMaskByPrefixLength(int length) {
        // Prefix 24: -1 << 8 = 0xFFFFFF00, giving 255.255.255.0. Java masks the shift count to 5
        // bits, so length 0 (a shift by 32) is taken apart: its mask is 0.0.0.0.
        int mask = length == 0 ? 0 : -1 << (32 - length);
        int partsNum = 4;
        int bitsOfPart = 8;
        int maskParts[] = new int[partsNum];
        int selector = 0x000000ff;

        // Byte i of the mask, counted from the low end, goes to slot 3 - i, so slot 0 holds the
        // top byte; the & 0xff drops the sign bits copied in by the arithmetic shift.
        for (int i = 0; i < maskParts.length; i++) {
            int pos = maskParts.length - 1 - i;
            maskParts[pos] = (mask >> (i * bitsOfPart)) & selector;
        }

        // Joins the four slots with dots, e.g. 255, 255, 255, 0 into 255.255.255.0.
        String result = "" + maskParts[0];
        for (int i = 1; i < maskParts.length; i++) {
            result = result + "." + maskParts[i];
        }
        return result;
    }
}
