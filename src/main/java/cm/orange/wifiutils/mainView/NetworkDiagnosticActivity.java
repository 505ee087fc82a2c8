/*
 * Runs an animated Wi-Fi check in three stages and holds static IPv4 subnet helpers. On creation
 * the activity starts a rotation animation and checks location permission, asking through a dialog
 * if needed. It then calls startTack, which reads one WifiInfo snapshot and starts a Handler
 * chain. That chain fills three progress bars in turn, shows a combined percentage, and at the end
 * of each stage judges the connection, the RSSI and the link speed. The static methods convert
 * between dotted IPv4 strings, 32-bit longs and prefix lengths, and list host addresses. The
 * neighbour-table readers only log what they find.
 */
package cm.orange.wifiutils.mainView;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivityNetworkDiagnosticBinding;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.utils.RequestPermissions;
import cm.orange.wifiutils.utils.ScreenUtils;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import demo.smart.access.xutlis.util.ZXNetworkUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetworkDiagnosticActivity extends BaseActivity {

    private ActivityNetworkDiagnosticBinding binding;

    private static final String IP_CMD = "ip neighbor";

    /**
     * Snapshot written only by startTack and read by the handler at the end of each stage; it is
     * not refreshed while the stages run.
     */
    private WifiInfo wi;
    private int rssi;
    private int speed;


    /**
     * The field initializer runs on the main thread, so this Handler uses the main looper and can
     * touch views. Each message first increments type_pro, so every stage shows 1 to 100. Each
     * stage re-posts its own 'what' every 30 ms until type_pro reaches 100. It then resets the
     * counter and posts the next stage, giving about 300 steps in all.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            type_pro++;

            if (msg.what == 0) {
                binding.speedDPro1.setProgress(type_pro);
                // Stage 0 maps onto 0–33% of the overall figure. For example, type_pro 60 gives
                // 20%, and 100 gives 33%.
                int pro = type_pro / 3;
                binding.netdiagText1.setText(pro + "%");
                if (type_pro == 100) {

                    // Both values come from the one snapshot taken in startTack; either being 0,
                    // or the invalid marker it holds without a connection (rssi -127, speed -1),
                    // counts as a poor connection.
                    if (rssi != 0 && rssi > -127 && speed > 0) {
                        if (type_locat == 1) {
                            // The SSID is read only when type_locat is 1, meaning location
                            // permission was granted before startTack ran.
                            String nameWiFi = wi.getSSID();
                            binding.netDiagText1.setText("已连接WIFI网络" + nameWiFi);
                        } else {
                            binding.netDiagText1.setText("");
                        }

                        binding.netDiagText11.setText("信号正常");
                        binding.netDiagText11.setTextColor(getResources().getColor(R.color.color_3778fc));

                    } else {
                        binding.netDiagText11.setText("信号较差");
                        binding.netDiagText11.setTextColor(getResources().getColor(R.color.color_ff2b30));
                    }

                    // The reset must happen before posting stage 1, otherwise its first increment
                    // would start at 101 and never equal 100.
                    type_pro = 0;
                    handler.sendEmptyMessageDelayed(1, 30);
                } else {
                    handler.sendEmptyMessageDelayed(0, 30);
                }
            } else if (msg.what == 1) {
                binding.speedDPro2.setProgress(type_pro);
                // Stage 1 covers 33–66%. For example, type_pro 50 gives 16 + 33 = 49%.
                int pro = type_pro / 3 + 33;
                binding.netdiagText1.setText(pro + "%");
                if (type_pro == 100) {

                    String text = rssi + "dbm";
                    binding.netDiagText21.setText(text);
                    // Three bands: -50 and above is normal, -69 to -51 is the middle band, and -70
                    // or lower is poor. For example, rssi -60 falls in the middle band and is
                    // shown as "-60dbm".
                    if (rssi >= -50) {
                        binding.netDiagText22.setText("信号正常");
                        binding.netDiagText22.setTextColor(getResources().getColor(R.color.color_3778fc));
                    } else if (rssi > -70 && rssi < -50) {
                        binding.netDiagText22.setText("信号偏差");
                        binding.netDiagText22.setTextColor(getResources().getColor(R.color.color_ff2b30));
                    } else {
                        binding.netDiagText22.setText("信号较差");
                        binding.netDiagText22.setTextColor(getResources().getColor(R.color.color_ff2b30));
                    }

                    type_pro = 0;
                    handler.sendEmptyMessageDelayed(2, 30);
                } else {
                    handler.sendEmptyMessageDelayed(1, 30);
                }
            } else if (msg.what == 2) {
                // Stage 2 covers 67–100%. At type_pro 100 this gives 33 + 67 = 100%.
                int pro = type_pro / 3 + 67;
                binding.netdiagText1.setText(pro + "%");

                binding.speedDPro3.setProgress(type_pro);
                if (type_pro == 100) {

                    // The integer link speed is divided by 8 as a double. For example, 72 gives
                    // 9.0, shown as "9.0ms" in the poor band, and 160 gives 20.0, the normal band.
                    // Exactly 10.0 falls in the poor band.
                    double speeds = (double)speed / 8;
                    String text = speeds + "ms";
                    binding.netDiagText31.setText(text);
                    if (speeds >= 20) {
                        binding.netDiagText32.setText("信号正常");
                        binding.netDiagText32.setTextColor(getResources().getColor(R.color.color_3778fc));
                    } else if (speeds > 10 && speeds < 20) {
                        binding.netDiagText32.setText("信号偏差");
                        binding.netDiagText32.setTextColor(getResources().getColor(R.color.color_ff2b30));
                    } else {
                        binding.netDiagText32.setText("信号较差");
                        binding.netDiagText32.setTextColor(getResources().getColor(R.color.color_ff2b30));
                    }
                    // No further message is posted here, so the chain ends and the rotation
                    // started in initView stops.
                    animation.cancel();
                } else {
                    handler.sendEmptyMessageDelayed(2, 30);
                }
            }
        }
    };

    /**
     * Counter shared by all three stages, kept in 0..100 and reset between stages.
     */
    private int type_pro = 0;
    Animation animation;

    /**
     * The binding must be assigned before initView, because initView may reach startTack and the
     * handler at once when permission is already granted.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_diagnostic);

        binding.netDiagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The subscription is sticky, so a HightEntity posted earlier is delivered to getHight
        // right after this call. onDestroy undoes the registration.
        EventBus.getDefault().register(this);

        RequestPermissions.getPermissions_storage(this, new RequestPermissions.SuccessInterf() {
            @Override
            public void onSuccess() {
                // Only logs the device IP address once storage permission is granted; the
                // diagnostic flow does not wait for it.
                Log.v("---->ip:", ZXNetworkUtil.getIPAddress(true) + "");
            }
        });

        initView();
    }

    /**
     * Animation first, then the permission check, because the check may start the diagnostic
     * immediately and stage 2 cancels this animation.
     */
    private void initView() {

        animation = AnimationUtils.loadAnimation(this, R.anim.img_rotate);
        binding.netdiagRel1.startAnimation(animation);

        showLocatPer();
    }

    /**
     * 1 when location permission was obtained, else 0. Stage 0 reads it to decide whether to show
     * the SSID.
     */
    int type_locat = 0;

    /**
     * Index 0 is coarse and index 1 is fine location, as read by showLocatPer.
     */
    private static final String ACTIVITY_LOCATION_PERMISSION[] = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private void showLocatPer() {
        int permission_coarse = ContextCompat.checkSelfPermission(this, ACTIVITY_LOCATION_PERMISSION[0]);
        int permission_fine = ContextCompat.checkSelfPermission(this, ACTIVITY_LOCATION_PERMISSION[1]);

        // The dialog appears only when both permissions are denied; holding either one goes
        // straight to startTack with type_locat 1.
        if (permission_coarse != PackageManager.PERMISSION_GRANTED && permission_fine != PackageManager.PERMISSION_GRANTED) {
            // Not cancelable, so the user must pick a button. Both buttons lead to startTack, the
            // first also when the request is refused; type_locat only decides whether the SSID is
            // shown.
            new AlertDialog.Builder(this).setTitle("定位权限")
                    .setMessage("获取Wifi基本信息，需要定位权限，请同意并开启相关权限")
                    .setPositiveButton("立即开启", (dialog, which) -> {
                        RequestPermissions.getPermissions_location(this, new RequestPermissions.SuccessInterf() {
                            @Override
                            public void onSuccess() {
                                type_locat = 1;
                                startTack();
                            }

                            @Override
                            public void onFail() {
                                type_locat = 0;
                                startTack();
                            }
                        });


                    }).setNegativeButton("取消", (dialogInterface, i) -> {
                type_locat = 0;
                startTack();
            }).setCancelable(false).show();
        } else {
            type_locat = 1;
            startTack();
        }
    }

    /**
     * Uses the application context for WifiManager. The three fields are read once here, then
     * message 0 is sent at once to start stage 0.
     */
    final void startTack() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wi = wifiManager.getConnectionInfo();
        rssi = wi.getRssi();
        speed = wi.getLinkSpeed();
        handler.sendEmptyMessage(0);
    }

    /**
     * Only starts the command; exceptions are logged and swallowed, and the method does not wait
     * for the process.
     */
    private void getARPIps() {
        try {
            Log.v("---->0", "0");
            Runtime.getRuntime().exec(IP_CMD);
        } catch (Exception e) {
            Log.v("---->2", e+"");
            e.printStackTrace();
        }
    }

    /**
     * Returns as soon as all threads are started; none are joined.
     */
    private void discover(List<String> ips) {
        // Starts one UDPThread per address in the list.
        for (int i = 0; i < ips.size(); i++) {
            UDPThread thread = new UDPThread(ips.get(i));
            thread.start();
        }
    }

    private void discover(String ips) {
        Log.v("---->ips:", ips + "");
        if (ips.equals("")) {
            return;
        }
        // Without a dot, lastIndexOf is -1, so the prefix is empty and the candidates are plain
        // "2" to "254".
        String preIp = ips.substring(0, ips.lastIndexOf(".") + 1);
        int startIp = 2;
        int endIp = 255;
        // endIp is exclusive, so .255 is never probed, and the loop start excludes .0 and .1.
        for (int i = startIp; i < endIp; i++) {
            String currIp = preIp + String.valueOf(i);
            if (currIp.equals(ips)) {
                continue;
            }
            UDPThread thread = new UDPThread(currIp);
            thread.start();
        }
    }

    /**
     * 根据ip和子网掩码计算出可连接的ip地址列表
     *
     * @param ip   ip地址
     * @param mask 子网掩码位数
     */
    public static List<String> parseIpMaskRange(String ip, String mask) {

        //0、通过ip 和 mask 转化，得到开始 结束Ip 的字符串(127.0.0.1)
        Log.v("---->ip2:", ip + "");
        List<String> rangeIp = new ArrayList<>();
        if ("32".equals(mask)) {//如果是 255.255.255.255
            rangeIp.add(ip); //只有它自己
        } else {//如果非255.255.255.255
            String beginIp = getBeginIpStr(ip, mask);//得到最小ip（不包含）
            String endIp = getEndIpStr(ip, mask);//得到最大ip（不包含）

            if (!"31".equals(mask)) {//如果子网掩码不为 255.255.255.254的情况 （2^1-2=0 无法计算）
                //start+1，end-1 为目标ip地址的范围（排除网络地址和广播地址）
                String pre_begin = "" + beginIp.split("\\.")[0] + "." + beginIp.split("\\.")[1] + "." + beginIp.split("\\.")[2] + ".";
                String pre_end = "" + endIp.split("\\.")[0] + "." + endIp.split("\\.")[1] + "." + endIp.split("\\.")[2] + ".";
                // Only the last octet is adjusted, which cannot carry. For prefixes up to 30, the
                // network address's last octet is a multiple of 4, so +1 stays at most 253, and
                // the broadcast's last octet is at least 3, so -1 stays at least 2.
                beginIp = pre_begin + String.valueOf(Integer.valueOf(beginIp.split("\\.")[3]) + 1);
                endIp = pre_end + String.valueOf(Integer.valueOf(endIp.split("\\.")[3]) - 1);
            }

            rangeIp = parseIpRange(beginIp, endIp);//根据 beginIp, endIp 得到所有 目标ip地址
        }
        return rangeIp;
    }

    /**
     * 根据ip 得到 最小ip（不包含）
     *
     * @param mask 子网掩码位数
     * @return 最小ip（不包含）
     */
    public static String getBeginIpStr(String ip, String mask) {
        Log.v("---->ip3:", ip + "----" + mask);
        return getIpFromLong(getBeginIpLong(ip, mask));
    }

    public static List<String> parseIpRange(String beginIp, String endIp) {

        List<String> rangeIp = new ArrayList<String>();//一个集合

        String[] begin = beginIp.split("\\.");
        String[] end = endIp.split("\\.");

        int binBegin[] = new int[4];
        int binEnd[] = new int[4];
        for (int i = 0; i < 4; i++) {
            binBegin[i] = Integer.parseInt(begin[i]);
            binEnd[i] = Integer.parseInt(end[i]);
        }

        for (int n1 = binBegin[0]; n1 <= binEnd[0]; n1++) {
            // An inner octet starts from the begin value only when the outer octet equals its
            // begin value, and runs to the end value only when the outer octet equals its end
            // value; otherwise it spans 0..255.
            for (int n2 = (n1 == binBegin[0]) ? binBegin[1] : 0; n2 <= ((n1 == binEnd[0]) ? binEnd[1] : 255); n2++) {
                for (int n3 = (n2 == binBegin[1]) ? binBegin[2] : 0; n3 <= ((n2 == binEnd[1]) ? binEnd[2] : 255); n3++) {
                    for (int n4 = (n3 == binBegin[2]) ? binBegin[3] : 0; n4 <= ((n3 == binEnd[2]) ? binEnd[3] : 255); n4++) {
                        String ip = n1 + "." + n2 + "." + n3 + "." + n4;
                        rangeIp.add(ip);
                    }
                }
            }
        }
        return rangeIp;
    }


    /**
     * Status bar styling is applied here, once the window is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this, true, true);
    }

    /**
     * A positive height sizes the title view directly; zero or less falls back to the measured
     * status bar height. New LayoutParams replace any existing rules or margins on homesTitle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getHight(HightEntity hight) {
        if (hight.getHight() > 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    hight.getHight());
            binding.homesTitle.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getStatusBarHeight(this));
            binding.homesTitle.setLayoutParams(params);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pending stage messages are dropped so the handler does not update the binding after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 根据ip和子网掩码计算得到 最小IP （不包含）：ip 与 网络位：00000000
     */
    public static Long getBeginIpLong(String ip, String mask) {
        //说明：long类型在：xxx.xxx.xxx.xxx 是采用256进制，所以最大不能超过 255.255.255.255
        long ip2long = getIpFromString(ip);
        return (ip2long) & (getIpFromString(getMaskByMaskBit(mask)));//按照子网掩码 1->1 0->0 获取 ip
    }

    /**
     * 根据ip和子网掩码计算得到 最大IP（不包含）：ip 与 网络位：11111111
     */
    public static String getEndIpStr(String ip, String mask) {
        return getIpFromLong(getEndIpLong(ip, mask));
    }

    public static Long getEndIpLong(String ip, String mask) {
        // ~ on a 64-bit long also sets the upper 32 bits. For /24 the sum is 0xFFFFFFFFC0A801FF, a
        // negative number. getIpFromLong masks each octet, so only the low 32 bits count, and the
        // result prints as 192.168.1.255.
        return getBeginIpLong(ip, mask) + (~getIpFromString(getMaskByMaskBit(mask)));
    }

    public static int getNetMask(String netMask) {
        int count = 0;//掩码中 1 的总位数
        String[] ips = netMask.split("\\.");
        for (int n = 0; n < ips.length; n++) {
            int mask = 0;
            int ip = Integer.parseInt(ips[n]);//转化为int类型值
            StringBuffer mbit = toBin(ip);
            mbit.reverse();//颠倒一下，把高位移动到低位
            String result = mbit.toString();
            for (int i = 0; i < result.length(); i++) {//遍历该二进制字符串
                // indexOf jumps to the next '1'; the loop's i++ then resumes after it, so each '1'
                // is counted once.
                i = result.indexOf('1', i);//查找下一个1位置
                if (i == -1) break;//找不到了，退出
                else mask++;//找到则mask + 1
            }
            count += mask;//计数累加
        }
        return count;
    }

    /**
     * 计算网络可用ip地址数量
     *
     * @param netMask 网络掩码bit位，如255.255.255.0的掩码就为24
     */
    public static int getPoolMax(int netMask) {
        int total = 0;

        if (netMask <= 0 || netMask >= 32) {
            return total;
        }

        // Example: 24 gives 2^8 - 2 = 254 and 30 gives 2. The guard returns 0 for 31, 32 and any
        // value of 0 or less.
        total = (int) Math.pow(2, 32 - netMask) - 2;//排除掉网络地址和广播地址
        return total;
    }

    /**
     * Builds the binary digits least significant bit first. For example, 6 gives "011" and 0 gives
     * "0".
     */
    private static StringBuffer toBin(int x) {
        StringBuffer result = new StringBuffer();
        result.append(x % 2);
        x /= 2;
        while (x > 0) {
            result.append(x % 2);
            x /= 2;
        }
        return result;
    }

    /**
     * Builds a new map on every call. Keys are "1" to "32", so any other key, including "0", looks
     * up null.
     */
    private static Map<String, String> maskBitMap() {
        Map<String, String> maskBit = new HashMap<>();
        maskBit.put("1", "128.0.0.0");
        maskBit.put("2", "192.0.0.0");
        maskBit.put("3", "224.0.0.0");
        maskBit.put("4", "240.0.0.0");
        maskBit.put("5", "248.0.0.0");
        maskBit.put("6", "252.0.0.0");
        maskBit.put("7", "254.0.0.0");
        maskBit.put("8", "255.0.0.0");
        maskBit.put("9", "255.128.0.0");
        maskBit.put("10", "255.192.0.0");
        maskBit.put("11", "255.224.0.0");
        maskBit.put("12", "255.240.0.0");
        maskBit.put("13", "255.248.0.0");
        maskBit.put("14", "255.252.0.0");
        maskBit.put("15", "255.254.0.0");
        maskBit.put("16", "255.255.0.0");
        maskBit.put("17", "255.255.128.0");
        maskBit.put("18", "255.255.192.0");
        maskBit.put("19", "255.255.224.0");
        maskBit.put("20", "255.255.240.0");
        maskBit.put("21", "255.255.248.0");
        maskBit.put("22", "255.255.252.0");
        maskBit.put("23", "255.255.254.0");
        maskBit.put("24", "255.255.255.0");
        maskBit.put("25", "255.255.255.128");
        maskBit.put("26", "255.255.255.192");
        maskBit.put("27", "255.255.255.224");
        maskBit.put("28", "255.255.255.240");
        maskBit.put("29", "255.255.255.248");
        maskBit.put("30", "255.255.255.252");
        maskBit.put("31", "255.255.255.254");
        maskBit.put("32", "255.255.255.255");
        return maskBit;
    }


    public static String getIpFromLong(Long longIp) {
        String ip;//IP地址字符串 xxx.xxx.xxx.xxx
        // Each octet is isolated with a mask and shifted down by division. For example, 3232235813
        // gives 192.168.1.37. Bits above the low 32 are ignored.
        ip = String.valueOf((longIp & 0xff000000L) / 0x1000000) + "."
                + String.valueOf((longIp & 0x00ff0000) / 0x10000) + "."
                + String.valueOf((longIp & 0x0000ff00) / 0x100) + "."
                + String.valueOf((longIp & 0x000000ff));
        return ip;
    }

    /**
     * 将127.0.0.1形式的IP地址转换成十进制整数
     *
     * @param strIp 字符型IP地址类型
     */
    public static Long getIpFromString(String strIp) {
        Log.v("---->ip44:", strIp + "");
        Long ip = 0L;//总共四位 xxx.xxx.xxx.xxx，每位以256进制表示，D C B A，最小为0，最大为255，故最大255.255.255.255

        ip = ip * 256 + Long.parseLong(strIp.substring(0, strIp.indexOf(".")));//最左端的项，变换为A在256进制中的位置  转换为，0.255.255.255

        strIp = strIp.substring(strIp.indexOf(".") + 1, strIp.length());
        ip = ip * 256 + Long.parseLong(strIp.substring(0, strIp.indexOf(".")));
        strIp = strIp.substring(strIp.indexOf(".") + 1, strIp.length());
        ip = ip * 256 + Long.parseLong(strIp.substring(0, strIp.indexOf(".")));
        strIp = strIp.substring(strIp.indexOf(".") + 1, strIp.length());
        ip = ip * 256 + Long.parseLong(strIp);

        return ip;
    }

    public static String getMaskByMaskBit(String maskBit) {
        Log.v("---->ip55", maskBit + "");
        Log.v("---->ip56", "" + (TextUtils.isEmpty(maskBit) ? "error, maskBit is null !" : maskBitMap().get(maskBit)));
        // Null or empty input returns the error text, and an unknown prefix returns null. Either
        // one then fails when passed to getIpFromString.
        return TextUtils.isEmpty(maskBit) ? "error, maskBit is null !" : maskBitMap().get(maskBit);
    }

    /**
     * 读取 arp 文件，输出其中的在线设备
     */
    private void readArp() {
        BufferedReader br = null;
        String line;
        try {
            br = new BufferedReader(new FileReader("/proc/net/arp"));
            while ((line = br.readLine()) != null) {
                try {

                    line = line.trim();
                    Log.i("scanner", line);

                    if (line.length() < 63)
                        continue;
                    // Skips the header row, and any other line that contains "ip" in any letter
                    // case.
                    if (line.toUpperCase(Locale.US).contains("IP"))
                        continue;
                    String ip = line.substring(0, 17).trim();
                    String flag = line.substring(29, 32).trim();
                    String mac = line.substring(41, 63).trim();
                    // Lines whose MAC column is all zeros are left out of the log.
                    if (mac.contains("00:00:00:00:00:00"))
                        continue;
                    Log.i("----->scr", "readArp: mac= " + mac + " ; ip= " + ip + " ;flag= " + flag);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("scanner", "end");
    }


    /**
     * 关键字查询
     *
     * @return 第一条包含关键字的行，找不到时为 null
     */
    private static String findCompanyFromTxt(Context ctx, String keyword, int resourceId) {
        // Reads the raw resource with the platform default charset; try-with-resources closes the
        // reader on both the return and the exception paths. The match is case-sensitive, and an
        // IOException is logged and falls through to null.
        InputStream inputStream = ctx.getResources().openRawResource(resourceId);
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        String line = null;
        try (BufferedReader reader = new BufferedReader(inputreader)) {
            while ((line = reader.readLine()) != null) {
                if (line.contains(keyword))
                    return line;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On API 29 and later it parses "ip neighbor" output; below that it reads /proc/net/arp and
     * probes each entry. Every failure, including a non-zero exit status, is caught by the outer
     * handler and only logged. The finally block closes the reader on both paths, including the
     * early return.
     */
    private void scanNeighbours() {
        Pattern.compile("..:..:..:..:..:..");
        BufferedReader bufferedReader = null;
        try {
            // API 29 及以上只读取 ip neighbor 的输出
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Process process = Runtime.getRuntime().exec("ip neighbor");
                // The exit status is checked before any output is read, so a failed command ends
                // in the outer catch.
                process.waitFor();
                if (process.exitValue() != 0) {
                    throw new Exception("Unable to access ARP entries");
                }

                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    final String[] fields = line.split("\\s+");
                    // Needs at least five whitespace-separated fields so that index 4 exists;
                    // shorter neighbour entries are skipped.
                    if (fields.length <= 4) {
                        continue;
                    }

                    final String ip = fields[0];
                    final String mac = fields[4];

                    // The field is an address literal, so getByName parses it without a name
                    // lookup. Link-local and loopback entries are then skipped.
                    final InetAddress address = InetAddress.getByName(ip);
                    if (address.isLinkLocalAddress() || address.isLoopbackAddress()) {
                        continue;
                    }

                    String state = fields[fields.length - 1];

                    Log.v("---->statt1s", mac + "");
                    Log.v("---->statt2s", state + "");
                }
                return;
            }
            Log.v("---->statt", "sssss");

            bufferedReader = new BufferedReader(new FileReader("/proc/net/arp"));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Splits on runs of spaces. Index 0 is the IP and index 3 the MAC; rows with fewer
                // than six columns are ignored.
                String[] splitted = line.split(" +");
                if (splitted.length >= 6) {
                    String ip = splitted[0];
                    String mac = splitted[3];

                    if (!ip.equalsIgnoreCase("IP")) {
                        try {
                            // Each probe can block for up to 5000 ms, so this loop's running time
                            // grows with the table size.
                            InetAddress.getByName(ip).isReachable(5000);
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.v("---->statt", "sssss:" + e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
            Log.v("---->statt", "sssss:123123");
        }
    }


    /**
     * Same table as maskBitMap but keyed by int. Values outside 1 to 32 return an empty string
     * instead of null.
     */
    public static String getMaskByMaskBit(int maskBit) {
        final String netmask;
        if (maskBit == 1) {
            netmask = "128.0.0.0";
        } else if (maskBit == 2) {
            netmask = "192.0.0.0";
        } else if (maskBit == 3) {
            netmask = "224.0.0.0";
        } else if (maskBit == 4) {
            netmask = "240.0.0.0";
        } else if (maskBit == 5) {
            netmask = "248.0.0.0";
        } else if (maskBit == 6) {
            netmask = "252.0.0.0";
        } else if (maskBit == 7) {
            netmask = "254.0.0.0";
        } else if (maskBit == 8) {
            netmask = "255.0.0.0";
        } else if (maskBit == 9) {
            netmask = "255.128.0.0";
        } else if (maskBit == 10) {
            netmask = "255.192.0.0";
        } else if (maskBit == 11) {
            netmask = "255.224.0.0";
        } else if (maskBit == 12) {
            netmask = "255.240.0.0";
        } else if (maskBit == 13) {
            netmask = "255.248.0.0";
        } else if (maskBit == 14) {
            netmask = "255.252.0.0";
        } else if (maskBit == 15) {
            netmask = "255.254.0.0";
        } else if (maskBit == 16) {
            netmask = "255.255.0.0";
        } else if (maskBit == 17) {
            netmask = "255.255.128.0";
        } else if (maskBit == 18) {
            netmask = "255.255.192.0";
        } else if (maskBit == 19) {
            netmask = "255.255.224.0";
        } else if (maskBit == 20) {
            netmask = "255.255.240.0";
        } else if (maskBit == 21) {
            netmask = "255.255.248.0";
        } else if (maskBit == 22) {
            netmask = "255.255.252.0";
        } else if (maskBit == 23) {
            netmask = "255.255.254.0";
        } else if (maskBit == 24) {
            netmask = "255.255.255.0";
        } else if (maskBit == 25) {
            netmask = "255.255.255.128";
        } else if (maskBit == 26) {
            netmask = "255.255.255.192";
        } else if (maskBit == 27) {
            netmask = "255.255.255.224";
        } else if (maskBit == 28) {
            netmask = "255.255.255.240";
        } else if (maskBit == 29) {
            netmask = "255.255.255.248";
        } else if (maskBit == 30) {
            netmask = "255.255.255.252";
        } else if (maskBit == 31) {
            netmask = "255.255.255.254";
        } else if (maskBit == 32) {
            netmask = "255.255.255.255";
        } else {
            netmask = "";
        }
        return netmask;
    }

}
