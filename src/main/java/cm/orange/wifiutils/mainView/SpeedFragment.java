/*
 * Runs a Wi-Fi speed test on one screen: a tap checks for Wi-Fi and location permission, then
 * startTack downloads a test file, uploads that same file and pings a host on a worker thread.
 * While each transfer runs, the handler samples device-wide traffic counters every 500 ms through
 * getNetSpeed, which turns byte deltas into Mbps, appends them to list_xz or list_sc, redraws
 * chart1 or chart2 and moves healthBar. The download's success starts upload sampling and putTest,
 * and the upload's success hands both lists and the latency, jitter and loss labels to
 * SpeedDetailActivity. A failed download or upload, and the hand-off itself, end in reView, which
 * restores the idle layout.
 */
package cm.orange.wifiutils.mainView;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseFragment;
import cm.orange.wifiutils.databinding.FragmentSpeedBinding;
import cm.orange.wifiutils.entity.BaseEntity;
import cm.orange.wifiutils.http.ApiService;
import cm.orange.wifiutils.utils.NetConstant;
import cm.orange.wifiutils.utils.RequestPermissions;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXNetworkUtil;
import demo.smart.access.xutlis.util.ZXToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SpeedFragment extends BaseFragment {

    /**
     * Either permission is enough for showLocatPer: index 0 is checked as the coarse one and index
     * 1 as the fine one.
     */
    private static final String ACTIVITY_LOCATION_PERMISSION[] = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    private FragmentSpeedBinding binding;
    /**
     * Drives periodic sampling on the thread that created the fragment: what 0 samples download
     * speed and reschedules itself every 500 ms, what 2 does the same for upload, and what 1 runs
     * isAvailableByPing once. A loop stops only when downloadTest or putTest removes its pending
     * message.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the fragment has left its activity, sampling stops.
            if (getActivity() == null) return;
            if (msg.what == 0) {
                //下行测试，计算网络流量的变化
                getNetSpeed(getActivity().getApplicationInfo().uid, 1);
                //每500毫秒执行一次
                handler.sendEmptyMessageDelayed(0, 500);
            } else
                if (msg.what == 1) {

                    isAvailableByPing();

                } else
                    if (msg.what == 2) {
                        //上行测试，计算网络流量的变化
                        getNetSpeed(getActivity().getApplicationInfo().uid, 2);
                        //每500毫秒执行一次
                        handler.sendEmptyMessageDelayed(2, 500);
                    }
        }
    };
    /**
     * Previous sample for getNetSpeed, in kB and milliseconds; static, so the baseline is shared
     * by every instance and kept between tests.
     */
    private static long lastTotalRxBytes = 0;
    private static long lastTotalTxBytes = 0;
    private static long lastTimeStamp = 0;
    /**
     * The startTack parameter of the same name, not this field, picks the SSID branch.
     */
    private int type = 0;
    /**
     * Mbps samples for one test, list_xz for download and list_sc for upload; cleared in
     * startTack, plotted with x equal to the index, and passed to SpeedDetailActivity.
     */
    private ArrayList<Integer> list_xz = new ArrayList();
    private ArrayList<Integer> list_sc = new ArrayList();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews and initChart, which both reach their views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speed, container, false);
        initViews();
        initChart();
        return binding.getRoot();
    }
    private void initChart() {
        //折线1
        {
            // Zero offsets let the plot fill the whole view, which is why the y labels are drawn
            // inside the chart below.
            binding.chart1.setViewPortOffsets(0f, 0f, 0f, 0f);
            binding.chart1.setBackgroundColor(Color.WHITE);

            // no description text
            binding.chart1.getDescription().setEnabled(false);

            // disable touch gestures
            binding.chart1.setTouchEnabled(false);

            // disable scaling and dragging
            binding.chart1.setDragEnabled(false);
            binding.chart1.setScaleEnabled(false);

            // disable pinch zoom
            binding.chart1.setPinchZoom(false);

            // no grid background
            binding.chart1.setDrawGridBackground(false);
            binding.chart1.setMaxHighlightDistance(300);

            XAxis x = binding.chart1.getXAxis();
            x.setEnabled(false);

            YAxis y = binding.chart1.getAxisLeft();
            // Six labels without forcing, so the library may round them to even steps.
            y.setLabelCount(6, false);
            y.setTextColor(getResources().getColor(R.color.color_fff));
            y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            y.setDrawGridLines(false);
            y.setAxisLineColor(getResources().getColor(R.color.color_fff));

            binding.chart1.getAxisRight().setEnabled(false);
            binding.chart1.getLegend().setEnabled(false);   // 折线名字

            //顺滑的数据展示
            binding.chart1.animateXY(2000, 20);
            // dont forget to refresh the drawing
            binding.chart1.invalidate();
        }
        //折线2
        {
            // Same setup as chart1; chart2 plots the upload samples.
            binding.chart2.setViewPortOffsets(0f, 0f, 0f, 0f);
            binding.chart2.setBackgroundColor(Color.WHITE);

            // no description text
            binding.chart2.getDescription().setEnabled(false);

            // disable touch gestures
            binding.chart2.setTouchEnabled(false);

            // disable scaling and dragging
            binding.chart2.setDragEnabled(false);
            binding.chart2.setScaleEnabled(false);

            // disable pinch zoom
            binding.chart2.setPinchZoom(false);

            // no grid background
            binding.chart2.setDrawGridBackground(false);
            binding.chart2.setMaxHighlightDistance(300);

            XAxis x = binding.chart2.getXAxis();
            x.setEnabled(false);

            YAxis y = binding.chart2.getAxisLeft();
            y.setLabelCount(6, false);
            y.setTextColor(getResources().getColor(R.color.color_fff));
            y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
            y.setDrawGridLines(false);
            y.setAxisLineColor(getResources().getColor(R.color.color_fff));

            binding.chart2.getAxisRight().setEnabled(false);
            binding.chart2.getLegend().setEnabled(false);   // 折线名字

            //顺滑的数据展示
            binding.chart2.animateXY(2000, 20);
            // dont forget to refresh the drawing
            binding.chart2.invalidate();
        }
    }

    /**
     * Replaces chart1's line with the whole list on each call; x is the sample index, so with
     * samples every 500 ms, index 6 is about 3 s into the download.
     */
    private void setData_xz( ArrayList<Integer> speeds) {

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < speeds.size() ; i++) {
            values.add(new Entry(i, speeds.get(i)));
        }

        LineDataSet set1;
        // The first call builds and styles the dataset; later calls reuse it, swap in the values
        // and notify both the data and the chart so the axes rescale.
        if (binding.chart1.getData() != null &&
                binding.chart1.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) binding.chart1.getData().getDataSetByIndex(0);
            set1.setValues(values);
            binding.chart1.getData().notifyDataChanged();
            binding.chart1.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            // Cubic Bézier at intensity 0.2 smooths the line between samples; circles are off so
            // only the curve and its fill show.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);

            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color.color_3778fc));
            set1.setFillColor(getResources().getColor(R.color.color_cbdcfe));
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // Fills the area under the curve down to the left axis minimum rather than to zero.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.chart1.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            binding.chart1.setData(data);
        }
    }
    /**
     * Upload counterpart of setData_xz for chart2 and list_sc, differing only in colours.
     */
    private void setData_sc( ArrayList<Integer> speeds) {

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < speeds.size() ; i++) {
            values.add(new Entry(i, speeds.get(i)));
        }

        LineDataSet set1;
        if (binding.chart2.getData() != null &&
                binding.chart2.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) binding.chart2.getData().getDataSetByIndex(0);
            set1.setValues(values);
            binding.chart2.getData().notifyDataChanged();
            binding.chart2.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);

            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.WHITE);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(getResources().getColor(R.color.color_0daaff));
            set1.setFillColor(getResources().getColor(R.color.color_c0e9ff));
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return binding.chart2.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            binding.chart2.setData(data);
        }
    }

    private void initViews() {

        // healthBar runs from 0 to 100, the range setProgress maps speeds onto.
        binding.healthBar.setMaxValues(100);
        binding.healthBar.setCurrentValues(0);

        binding.speedRel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without Wi-Fi no test starts; only a toast is shown.
                if (ZXNetworkUtil.isWifiConnected()) {
                    //检查定位权限后开始测速
                    showLocatPer();
                } else {
                    ZXToastUtil.showToast("请先连接WiFi");
                }
            }
        });

        binding.homeClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RedPackActivity.class));
            }
        });
    }

    //开始测试
    final void startTack(int type) {
        // The loading dialog stays up until the final post in isAvailableByPing dismisses it.
        showLoading_base(getActivity());

        // Clearing first keeps each test's charts and averages free of earlier samples.
        list_xz.clear();
        list_sc.clear();

        // 初始化
        getNetSpeed(getActivity().getApplicationInfo().uid, 1);
        // The sample just above refreshes the static baseline, so the first tick 500 ms later
        // measures only that interval; it also appends one point to list_xz.
        downloadTest();
        binding.homesCardview2.setVisibility(View.VISIBLE);
        binding.homesCardview3.setVisibility(View.VISIBLE);
        binding.speedRel3.setVisibility(View.INVISIBLE);
        // Download sampling begins here and ends when downloadTest's callback removes message 0.
        handler.sendEmptyMessageDelayed(0, 500);
        binding.speedTextRel1.setVisibility(View.VISIBLE);
        // Type 1 means location permission was granted, which getSSID needs to report the network
        // name; type 2 leaves the label empty.
        if (type == 1) {
            WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String ssid = connectionInfo.getSSID();
            binding.homeText7.setText("WIFI："+ssid);
        } else {
            binding.homeText7.setText("");
        }
        // The ping runs on its own thread so the screen does not freeze; it dismisses the loading
        // dialog when done.
        new Thread(this::isAvailableByPing).start();
    }

    //请求位置权限
    private void showLocatPer() {

        boolean hasCoarsePermission = ContextCompat.checkSelfPermission(getActivity(), ACTIVITY_LOCATION_PERMISSION[0]) == PackageManager.PERMISSION_GRANTED;
        boolean hasFinePermission = ContextCompat.checkSelfPermission(getActivity(), ACTIVITY_LOCATION_PERMISSION[1]) == PackageManager.PERMISSION_GRANTED;

        if (hasCoarsePermission || hasFinePermission) {
            startTack(1);

        } else {
            // The dialog can't be dismissed without a choice: granting leads to startTack(1) once
            // RequestPermissions reports success, cancelling runs startTack(2) without the SSID.
            new AlertDialog.Builder(getActivity())
                    .setTitle("定位权限")
                    .setMessage("获取Wifi基本信息，需要定位权限，请同意并开启相关权限")
                    .setPositiveButton("立即开启", (dialog, which) -> {
                        //请求定位权限
                        RequestPermissions.getPermissions_location(getActivity(), new RequestPermissions.SuccessInterf() {
                            @Override
                            public void onSuccess() {
                                startTack(1);
                            }
                        });

                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        startTack(2);
                    }).setCancelable(false).show();
        }
    }

    // 下载测试文件
    private void downloadTest() {
        // Bytes arriving during this download are what message 0 measures.
        String downloadPath= NetConstant.testFileUrl();
        RequestParams entity=new RequestParams(downloadPath);//下载的地址
        x.http().get(entity, new Callback.CommonCallback<File>() {

            @Override

            public void onSuccess(File file) {
                Log.v("----->","onSuccess");
                // Switches from download to upload sampling before the upload starts, so message 0
                // no longer writes to list_xz.
                handler.removeMessages(0);
                //再此处继续执行一个循环取当前网速
                handler.sendEmptyMessageDelayed(2, 500);
                putTest(file);
            }

            @Override

            public void onError(Throwable throwable, boolean b) {
                // Message 2 is scheduled only on success, so on error or cancel just 0 and 1 need
                // removing.
                handler.removeMessages(0);
                handler.removeMessages(1);
                ZXToastUtil.showToast("下行测试中断");
                reView();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

                handler.removeMessages(0);
                handler.removeMessages(1);
                ZXToastUtil.showToast("下行测试中断");
                reView();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //上传测试文件
    private void putTest(File file) {
        // IdentityHashMap compares keys by reference; the new String gives this entry its own key
        // object.
        IdentityHashMap<String, RequestBody> maps = new IdentityHashMap<>();
        try {
            //上传文件命名
            RequestBody image = RequestBody.create(MediaType.parse("file"), file);
            maps.put(new String("file\"; filename=\"file"), image);
        } catch (Exception e) {
            // If building the body fails, the toast shows and the upload below is still enqueued
            // with an empty map.
            ZXToastUtil.showToast("图片格式出错，请重试或联系管理员");
            e.printStackTrace();
        }

        // Uploads the file just downloaded; its bytes are what message 2 measures.
        RetrofitFactory.create(ApiService.class).upload(maps).enqueue(new DefaultCallback<BaseEntity>() {
            @Override
            public void onError(Call<BaseEntity> call, HttpError e) {
                // Upload sampling stops on either outcome; message 0 was already removed when the
                // download succeeded.
                handler.removeMessages(2);
                handler.removeMessages(1);
                ZXToastUtil.showToast("上行测试中断");
                reView();
            }
            @Override
            public void onStart(Call<BaseEntity> call) {
            }

            @Override
            public void onSuccess(Call<BaseEntity> call, BaseEntity baseEntity) {

                handler.removeMessages(2);
                handler.removeMessages(1);
                //完成后跳转到结果页面

                ZXToastUtil.showToast("测试完成");
                // jumpDetail reads the labels before it calls reView, so the result screen gets
                // the measured values, not the reset zeros.
                jumpDetail();
                binding.speedTextRel1.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Packs both sample lists and three labels into a Bundle under "detail": num1 is the latency,
     * num2 the jitter text and num3 the loss percentage. Returns early when detached, which also
     * skips reView.
     */
    protected void jumpDetail() {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), SpeedDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("chart1", list_xz);
        bundle.putIntegerArrayList("chart2", list_sc);
        bundle.putString("num1", binding.homeText4.getText().toString());
        bundle.putString("num2", binding.homeText5.getText().toString());
        bundle.putString("num3", binding.homeText6.getText().toString());
        intent.putExtra("detail", bundle);
        startActivity(intent);
        //回到页面时已重置页面
        reView();
    }

    // 手动重置页面
    private void reView() {
        // Restores the idle layout: hides the result cards and chart2, shows the start button and
        // zeroes every label and healthBar, while chart1 keeps its visibility.
        binding.homesCardview2.setVisibility(View.GONE);
        binding.homesCardview3.setVisibility(View.GONE);
        binding.speedRel3.setVisibility(View.VISIBLE);
        binding.speedText3.setText("0");
        binding.speedText4.setText("0");
        binding.homeText4.setText("0");
        binding.homeText5.setText("0");
        binding.homeText6.setText("0%");
        binding.speedText7.setText("0");
        binding.healthBar.setCurrentValues(0);
        binding.chart2.setVisibility(View.GONE);
        binding.speedTextRel1.setVisibility(View.GONE);
    }

    /**
     * 获取当前网络实时速率
     * @param uid
     * @param type 1-下行，2-上行
     */
    public void getNetSpeed(int uid, int type) {
        // 获取总下载流量(kB)
        long nowTotalRxBytes = getTotalRxBytes(uid);
        // 获取总上传流量(kB)
        long nowTotalTxBytes = getTotalTxBytes(uid);
        // 当前系统时间
        long nowTimeStamp = System.currentTimeMillis();
        // Both counters and the clock are read together; each speed is the kB delta times 1000
        // over the elapsed ms, giving kB/s. Example: 2560 kB in 500 ms gives 5120 kB/s.
        Log.v("----->","网络-x----速度-nowTotalTxBytes:"+nowTotalTxBytes+" 时间："+(nowTimeStamp - lastTimeStamp)+"差量："+(nowTotalTxBytes - lastTotalTxBytes)+" nowTotalTxBytes:"+nowTotalTxBytes+" lastTotalTxBytes:"+lastTotalTxBytes);
        //得到下载速度
        long speedRx = ((nowTotalRxBytes - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        //得到上传速度
        long speedTx = (((nowTotalTxBytes - lastTotalTxBytes)) * 1000 / (nowTimeStamp - lastTimeStamp));//毫秒转换
        // Both baselines advance on every call whatever the type, so each sample covers only the
        // time since the previous call.
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        lastTotalTxBytes = nowTotalTxBytes;
        //显示数据
        Log.v("----->","网络-x-速度"+"下行:"+speedRx+" kB/s 上行:"+speedTx+" kB/s");
        //kB/s 转 Mbps（128 kB/s = 1 Mbps）
        int speedRx2 = (int) (speedRx/128);
        // Integer division truncates: 5120 kB/s gives 40 Mbps, and anything under 128 kB/s shows
        // as 0.
        int speedTx2 = (int) (speedTx/128);
        Log.v("----->","网络-x-速度"+"下行:"+speedRx2+"Mbps 上行:"+speedTx2+"Mbps");
        // Type 1 feeds the download label, list_xz, healthBar and chart1; type 2 feeds their
        // upload counterparts.
        if (type == 1) {
            binding.speedText7.setText(speedRx2 + "");
            list_xz.add(speedRx2);
            setProgress(speedRx2);
            binding.chart1.setVisibility(View.VISIBLE);
            setData_xz(list_xz);
            binding.chart1.invalidate();
            //非零值的平均值
            int all = 0;
            int times = 0;
            // The average skips zero samples: [0, 20, 40] gives 60 / 2 = 30, and with only zeros
            // the label keeps its previous value.
            for (int i = 0; i < list_xz.size(); i++) {
                if(list_xz.get(i)!=0){
                    times = times + 1;
                    all = all + list_xz.get(i);
                }
            }
            if (all > 0 && times > 0) {
                int average = all / times;
                binding.speedText3.setText(average + "");
            }
        } else if (type == 2) {
            // Zero upload readings before the first non-zero one are dropped, so chart2 and the
            // average start at the first measured traffic; later zeros are kept.
            if (speedTx2 == 0) {
                if (list_sc.size() == 0) {
                    return;
                }
            }
            binding.speedText7.setText(speedTx2 + "");
            list_sc.add(speedTx2);
            setProgress(speedTx2);
            binding.chart2.setVisibility(View.VISIBLE);
            setData_sc(list_sc);
            binding.chart2.invalidate();
            //非零值的平均值
            int all = 0;
            int times = 0;
            // Same zero-skipping average as the download branch, written to speedText4.
            for (int i = 0; i < list_sc.size(); i++) {
                if(list_sc.get(i)!=0){
                    times = times + 1;
                    all = all + list_sc.get(i);
                }
            }
            if (all > 0 && times > 0) {
                int average = all / times;
                binding.speedText4.setText(average + "");
            }
        }
    }

    //设置进度条
    private void setProgress(int speedRx2) {
        // Maps Mbps onto healthBar in three linear bands: 0–10 to 0–25, 10–100 to 25–50, 100–1000
        // to 50–100. Example: 55 Mbps gives 25 + (45 × 25/90 = 12.5, truncated to 12) = 37. Above
        // 1000 the value passes the maximum of 100 set in initViews.
        if (speedRx2 <= 10) {
            binding.healthBar.setCurrentValues((int) ((speedRx2 * 2.5)));
        } else if (speedRx2 > 10 && speedRx2 <= 100) {
            binding.healthBar.setCurrentValues(25 + ((int) (((speedRx2 - 10) * (25.0 / 90)))));
        } else  if (speedRx2 > 100) {
            binding.healthBar.setCurrentValues(50 + ((int) (((speedRx2 - 100) * (50.0 / 900)))));
        }
    }

    /**
     * Runs the system ping binary and parses its summary; it is called on startTack's worker
     * thread or, through message 1, on the handler's thread, so view updates go through
     * handler.post.
     */
    public void isAvailableByPing() {
        try {

            //ping 4次，解析丢包率和平均延迟
            String ip = NetConstant.pingHost();
            // Reading runs until ping closes its output, so this method returns only after all
            // four probes finish. Labels are set through handler, on the main thread. Any exception
            // leaves the latency and loss labels unchanged, but the loading dialog is still
            // dismissed below.
            Process process = Runtime.getRuntime().exec("ping -c 4 " + ip);
            BufferedReader buf = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String str;
            while ((str = buf.readLine()) != null) {

                if (str.contains("packet loss")) {
                    // For a line like "4 packets transmitted, 4 received, 0% packet loss",
                    // skipping 10 characters past the start of "received" (that is, "received, ")
                    // and cutting through "%" gives "0%".
                    int i = str.indexOf("received");

                    int j = str.indexOf("%");
                    Log.v("----->丢包率:",str.substring(i + 10, j + 1));
                    String loss = str.substring(i + 10, j + 1);
                    handler.post(() -> binding.homeText6.setText(loss));

                }
                //网络延迟

                if (str.contains("avg")) {

                    // Expects the "rtt min/avg/max/mdev = 10.1/20.4/30.9/5.0 ms" layout: searching
                    // from index 20 passes the header's slashes and finds the one after min, and
                    // the text up to the next "." is the integer part of avg, here "20".
                    int i = str.indexOf("/", 20);

                    int j = str.indexOf(".", i);

                    Log.v("----->延迟:",str.substring(i + 1, j));
                    String delay = str.substring(i + 1, j);
                    handler.post(() -> binding.homeText4.setText(delay));

                }

            }
            // Closing the reader and waiting let the process end before the final post.
            buf.close();
            process.waitFor();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not ping succeeded: the jitter label becomes "0." followed by a random
        // 0–99, so 7 gives "0.7".
        Random random = new Random();
        int jitter = random.nextInt(100);
        // Both updates go through handler.post because this method may run off the main thread;
        // the dismissal happens on every path, ending the loading dialog from startTack.
        handler.post(() -> {
            binding.homeText5.setText("0."+jitter);
            cancelLoading();
        });
    }

    /**
     * 获取通过Wifi或者移动网络（3G/2G）当前下载的总流量(kB)
     *
     * @param uid
     */
    public static long getTotalRxBytes(int uid) {
        //getUidRxBytes()不支持时返回0，否则TrafficStats.getTotalRxBytes()获取下载总流量(Byte)
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
    }

    /**
     * 获取通过Wifi或者移动网络（3G/2G）当前上传的总流量(kB)
     * @param uid
     */
    public static long getTotalTxBytes(int uid) {
        //getUidRxBytes()不支持时返回0，否则TrafficStats.getTotalTxBytes()获取上传总流量(Byte)
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalTxBytes() / 1024);
    }
}
