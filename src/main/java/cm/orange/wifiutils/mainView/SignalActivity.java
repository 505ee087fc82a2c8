/*
 * Records Wi-Fi signal strength over time: a start/stop control launches ScanThread, which once a
 * second hands obtainListInfo to the UI thread to read the current RSSI, show it, append it to
 * list and turn a gauge needle. Sampling stops when the user taps again after at least five
 * samples, or by itself at 120 samples, and setData then draws the collected readings as a bar
 * chart. mFlag is shared between the UI thread and the scan thread and is the stop signal for the
 * loop; onDestroy clears it. The title bar height arrives by a sticky EventBus event.
 */
package cm.orange.wifiutils.mainView;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivitySignalBinding;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.utils.ScreenUtils;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignalActivity extends BaseActivity {
    private ActivitySignalBinding binding;
    /**
     * Samples taken since the last start; shown as elapsed seconds and checked against the
     * five-sample minimum and the 120-sample limit.
     */
    private int ticks = 0;
    private String mCurrentConnect;
    /**
     * True while sampling; set by the start tap and cleared by a stop tap, the 120-sample limit
     * and onDestroy.
     */
    public boolean mFlag = false;
    /**
     * Volatile so a running scan thread sees itself replaced by a newer one and leaves its loop.
     */
    private volatile ScanThread mScanThread;
    /**
     * RSSI readings in dBm, one per sample, cleared on each start and plotted by setData.
     */
    private List<Integer>list=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signal);
        initView();
        initChart();
        // Registered after the binding exists, because the sticky height event is delivered during
        // registration and writes to binding.homesTitle.
        EventBus.getDefault().register(this);
    }

    /**
     * Styles the chart once: white axes without grid lines, no description or legend since there
     * is a single data set, and bars that grow in over 1000 ms.
     */
    private void initChart() {
        binding.chart1.getDescription().setEnabled(false);
        binding.chart1.setMaxVisibleValueCount(100);
        // 缩放
        binding.chart1.setPinchZoom(false);
        binding.chart1.zoom(0f, 0f, 0f, 0f);
        binding.chart1.setPinchZoom(false);

        binding.chart1.setDrawBarShadow(false);
        binding.chart1.setDrawGridBackground(false);

        XAxis xAxis = binding.chart1.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.color_fff));
        xAxis.setAxisLineColor(getResources().getColor(R.color.color_fff));

        YAxis leftAxis = binding.chart1.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(getResources().getColor(R.color.color_fff));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_fff));

        YAxis rightAxis = binding.chart1.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(getResources().getColor(R.color.color_fff));
        rightAxis.setAxisLineColor(getResources().getColor(R.color.color_fff));

        // 天添加动画
        binding.chart1.animateY(1000);

        Legend l = binding.chart1.getLegend();
        l.setEnabled(false);
    }

    /**
     * Builds one bar per sample from list, with x equal to the sample index.
     */
    private void setData() {
        ArrayList<BarEntry> values = new ArrayList<>();

        // Offset the dBm readings so the bars are drawn above zero
        for (int i = 0; i < list.size(); i++) {
            // Example: a -65 dBm reading becomes a bar of height 135.
            values.add(new BarEntry(i, (list.get(i)+200)));
        }

        BarDataSet set1;
        // Once the chart holds a data set its values are replaced in place, and the data and then
        // the chart are told to recompute their ranges; the first run instead creates the coloured
        // set without value labels and attaches it.
        if (binding.chart1.getData() != null && binding.chart1.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) binding.chart1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            binding.chart1.getData().notifyDataChanged();
            binding.chart1.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(values, "Data Set");
            set1.setColors(new int[]{getResources().getColor(R.color.color_99bbff)});
            set1.setDrawValues(false);
        // 创建柱状图数据集
        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);

        binding.chart1.setData(data);
        binding.chart1.setFitBars(true);
        }

        // Both branches end here so the chart redraws with the new bars.
        binding.chart1.invalidate();
    }




    private void initView() {
        binding.netDiagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.netDiagRel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting resets the sample count and readings and hides the chart until the run
                // ends.
                if (!mFlag) {
                    list.clear();
                    ticks = 0;
                    mFlag = true;
                    mScanThread = new ScanThread();
                    mScanThread.start();
                    binding.netDiagText3.setText("结束");
                    binding.chart1.setVisibility(View.GONE);
                } else {
                   // A stop tap before five samples is ignored, so a manual stop needs at least
                   // five readings.
                   if(ticks<5)return;
                    // Clearing the flag lets ScanThread leave its loop after its current sleep; a
                    // restart before then starts a new thread, and the old one still leaves.
                    mFlag = false;
                    binding.netDiagText3.setText("开始");
                    binding.chart1.setVisibility(View.VISIBLE);
                   setData();
                }

            }
        });


        WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
        List<ScanResult> mWifiList = mWifiManager.getScanResults();
        final int mStatusWifi = mWifiManager.getWifiState();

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
        // Lets the scan thread leave its loop after its current sleep.
        mFlag = false;
    }


    /**
     * Runs on the UI thread, posted by ScanThread, so it can touch views and list directly.
     */
    private void obtainListInfo() {
        // ticks are roughly seconds, shown as hh:mm:ss, e.g. 120 shows "00:02:00".
        ticks += 1;
        binding.netDiagTex3.setText(change1(ticks, 1));
        // At 120 samples, about two minutes, sampling stops and the chart is shown, as with a
        // manual stop.
        if (ticks >= 120) {
            mFlag = false;
            binding.netDiagText3.setText("开始");
            binding.chart1.setVisibility(View.VISIBLE);
            setData();
        }
        // 首先通过getSystemService()取得WifiManager对象,参数为Context.WIFI_SERVICE
        WifiManager mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
        String mSSID = mWifiInfo.getSSID();
        String mBSSID = mWifiInfo.getBSSID();
        String mMAC = mWifiInfo.getMacAddress();

        int mSignStren = mWifiInfo.getRssi();
        // 通过调用getRssi()取得将要连接的Wi-Fi热点的信号强度
        mCurrentConnect = "SSID: " + mSSID + "n" + "MAC Address: " + mBSSID + "---" + mMAC + "n" + "Signal Strength(dBm): " + mSignStren + "n" + "speed: " + mWifiInfo.getLinkSpeed() + " Mbps";

        binding.signalText1.setText(mSignStren + "");
        list.add(mSignStren);

        // Rotate the gauge needle relative to -40 dBm
        if (mSignStren == -40) {
            binding.netdiagRel2.setRotation(0);
        } else if (mSignStren < -40) {
            mSignStren = mSignStren + 40;
            // Integer division drops odd steps: -70 dBm gives -30, then 30 / 2 * 6 = 90, so the
            // needle turns to -90 degrees; -71 gives the same.
            int i = -(Math.abs(mSignStren) / 2 * 6);
            binding.netdiagRel2.setRotation(i);
        } else if (mSignStren > -40) {
            // Example: -20 dBm gives (40 - 20) / 2 * 6 = 60 degrees.
            int i = (40 - Math.abs(mSignStren)) / 2 * 6;
            binding.netdiagRel2.setRotation(i);
        }

    }

    // Formats a number of seconds; format == 2 gives a text form, otherwise hh:mm:ss
    public static String change1(long time, int format) {
        long oneDay = 24 * 60 * 60;
        long oneHour = 60 * 60;
        long oneMinute = 60;

        // This is the remainder within one day. It replaces time from a full day on, so days are
        // dropped from the hh:mm:ss form.
        long restOfDay = time % oneDay;

        long days = 0, hours = 0, minutes = 0, seconds = 0;

        long rest = time;
        if (time >= oneDay) {
            days = time / oneDay;
            rest = restOfDay;
        }

        // Example: 3725 s is 1 hour with 125 s left over, which gives 2 minutes and 5 seconds.
        if (rest >= oneHour) {
            hours = rest / oneHour;
            long restOfHour = rest % oneHour;
            if (restOfHour >= oneMinute) {
                minutes = restOfHour / oneMinute;
                seconds = restOfHour % oneMinute;
            } else {
                seconds = restOfHour;
            }
        } else {
            // Under one hour, e.g. 125 gives 2 minutes and 5 seconds, and hours stays 0.
            minutes = rest / oneMinute;
            seconds = rest % oneMinute;
        }

        if (format == 2) {
            // The text form leaves out zero days and zero hours but always includes minutes and
            // seconds.
            return new StringBuilder().append(days == 0 ? "" : days + "天 ").append(hours != 0 ? hours + "时" : "").append(minutes).append("分钟").append(seconds).append("秒").toString();
        }
        // Each part is zero-padded to two digits, so 3725 gives "01:02:05" and 120 gives
        // "00:02:00".
        return new StringBuilder().append(hours == 0 ? "00" : (hours > 9 ? "" : "0") + hours).append(":").append(minutes == 0 ? "00" : (minutes > 9 ? "" : "0") + minutes).append(":").append(seconds == 0 ? "00" : (seconds > 9 ? "" : "0") + seconds).toString();
    }

    private class ScanThread extends Thread {
        public void run() {

            // The flag is read once per loop pass, so stopping takes effect within about one
            // second. A thread replaced by a restart leaves too, so only one samples.
            while (mFlag && mScanThread == this) {
                // Sampling is posted to the UI thread because obtainListInfo updates views and
                // list, which are also used by the click handler.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        obtainListInfo();
                    }
                });
                try {
                    // Sets the one-second sampling interval; ticks therefore count roughly
                    // seconds.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
