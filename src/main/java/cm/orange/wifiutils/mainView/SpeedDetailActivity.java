/*
 * Shows one speed test in detail: download and upload samples as two filled line charts, the
 * average of each, the ping, shake and packet figures, and a rating with three progress bars for
 * the game, red-packet and video buttons. The data comes from one of two places. When "type_where"
 * is not 1, it comes from the launching Intent's "detail" bundle, and the result is then uploaded
 * through saveDetail. When "type_where" is 1, it is fetched from the server by "type_id" through
 * getDetailInfo and then setDataChart. Both paths feed setData_xz and setData_sc after initChart
 * has styled the charts, and both apply the same averaging and rating bands. EventBus registration
 * lets a sticky HightEntity size the title bar.
 */
package cm.orange.wifiutils.mainView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivitySpeedDetailBinding;
import cm.orange.wifiutils.entity.BaseEntity;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.entity.SpeedDetailDataEntity;
import cm.orange.wifiutils.entity.SpeedDetailEntity;
import cm.orange.wifiutils.http.ApiService;
import cm.orange.wifiutils.utils.ScreenUtils;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeedDetailActivity extends BaseActivity {

    /**
     * Assigned in onCreate before initView runs. Every other method reaches its views through this
     * binding, so none of them may run before setContentView.
     */
    private ActivitySpeedDetailBinding binding ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed_detail);
        initView();
        // Registration comes after initView, so a sticky HightEntity posted earlier is delivered
        // to getHight only once the views exist. onDestroy undoes the registration.
        EventBus.getDefault().register(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling getHight on the finished activity and drops the
        // bus's reference to it.
        EventBus.getDefault().unregister(this);


    }


    /**
     * Wires the buttons, styles both charts, then fills the screen from one of the two data
     * sources. Only the bundle path computes the test1/test2/test3 scores and calls saveDetail;
     * the server path leaves both to setDataChart, which saves nothing.
     */
    private void initView() {
        binding.speedDBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.speedDGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three buttons open the same measurement screen and differ only in "type_m":
                // 1 for game, 3 for red packet, 2 for video.
                Intent intent=new Intent(SpeedDetailActivity.this, VelocityMeasurementActivity.class);
                intent.putExtra("type_m",1);
                startActivity(intent);
            }
        });
        binding.speedDRedpacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SpeedDetailActivity.this, VelocityMeasurementActivity.class);
                intent.putExtra("type_m",3);
                startActivity(intent);
            }
        });
        binding.speedDVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SpeedDetailActivity.this, VelocityMeasurementActivity.class);
                intent.putExtra("type_m",2);
                startActivity(intent);
            }
        });
        // initChart must come before setData_xz/setData_sc, because the fill formatter they
        // install reads the left axis that initChart configures.
        initChart();
        Intent intent=getIntent();
        // A missing "type_where" reads as 0, so any caller that does not set it to 1 takes the
        // bundle path.
        if(intent.getIntExtra("type_where",0)==1){
            getDetailInfo(getIntent().getStringExtra("type_id"));
        }else{
            // The bundle path expects "detail" to hold "chart1" (download samples), "chart2"
            // (upload samples) and "num1"/"num2"/"num3". The three strings are shown as given and
            // later passed to saveDetail as ping, shake and packet.
            Bundle bundle=getIntent().getBundleExtra("detail");
            ArrayList<Integer> arrayList1=bundle.getIntegerArrayList("chart1");
            ArrayList<Integer> arrayList2=bundle.getIntegerArrayList("chart2");
            binding.speedDText12.setText(bundle.getString("num1"));
            binding.speedDText13.setText(bundle.getString("num2"));
            binding.speedDText14.setText(bundle.getString("num3"));
            setData_xz(arrayList1);
            setData_sc(arrayList2);

            // Redraws both charts now that setData_xz and setData_sc have replaced or created
            // their datasets.
            binding.chart1.invalidate();
            binding.chart2.invalidate();

            // Averages only the non-zero download samples, using integer division. For example,
            // [0, 30, 61] gives zhi_down=2 and a sum of 91, so the average is 45 because the
            // division truncates.
            int true_down=0;
            int zhi_down=0;
            for (int i = 0; i < arrayList1.size(); i++) {
                if(arrayList1.get(i)!=0){
                    zhi_down++;
                    true_down=true_down+arrayList1.get(i);
                }
            }
            // When every sample is zero or the list is empty, speedDText2 keeps its layout text
            // and true_down stays 0, which places the result in the lowest band below.
            if(true_down>0&&zhi_down>0){
                true_down=true_down/zhi_down;
                binding.speedDText2.setText(""+true_down);
            }
            int true_up=0;
            int zhi_up=0;
            for (int i = 0; i < arrayList2.size(); i++) {
                if(arrayList2.get(i)!=0){
                    zhi_up++;
                    true_up=true_up+arrayList2.get(i);
                }
            }
            // The upload average follows the same rule but only sets speedDText4. The rating below
            // depends on the download average alone.
            if(true_up>0&&zhi_up>0){
                true_up=true_up/zhi_up;
                binding.speedDText4.setText(""+true_up);
            }

            // These hold the same values written to speedDPro1, speedDPro2 and speedDPro3, so the
            // saved scores match the progress bars. Each branch below reassigns all three, so the
            // initial values never reach saveDetail unchanged.
            int test1=85;
            int test2=95;
            int test3=90;
            // The bands are: above 50, 21 to 50, 11 to 20, and everything else. An average of 45
            // falls in the second band and gives progress values of 65, 75 and 70 for Pro1, Pro2
            // and Pro3, with the same label on all three texts.
            if(true_down>50){
                binding.speedDText11.setText("非常快");
                binding.speedDPro3.setProgress(90);
                binding.speedDText9.setText("非常快");
                binding.speedDPro2.setProgress(95);
                binding.speedDText7.setText("非常快");
                binding.speedDPro1.setProgress(85);
                test1=85;
                test2=95;
                test3=90;

            }else if(true_down>20&&true_down<=50){
                binding.speedDText11.setText("较快");
                binding.speedDPro3.setProgress(70);
                binding.speedDText9.setText("较快");
                binding.speedDPro2.setProgress(75);
                binding.speedDText7.setText("较快");
                binding.speedDPro1.setProgress(65);
                test1=65;
                test2=75;
                test3=70;

            }else if(true_down>10&&true_down<=20){
                binding.speedDText11.setText("一般");
                binding.speedDPro3.setProgress(50);
                binding.speedDText9.setText("一般");
                binding.speedDPro2.setProgress(65);
                binding.speedDText7.setText("一般");
                binding.speedDPro1.setProgress(45);
                test1=45;
                test2=65;
                test3=50;

            }else{
                binding.speedDText11.setText("较差");
                binding.speedDPro3.setProgress(40);
                binding.speedDText9.setText("较差");
                binding.speedDPro2.setProgress(30);
                binding.speedDText7.setText("较差");
                binding.speedDPro1.setProgress(35);
                test1=35;
                test2=30;
                test3=40;

            }
            // The download and upload values are read back from the text views. They are therefore
            // either the computed averages as strings or whatever text the layout already held
            // when an average was not computed.
            saveDetail(arrayList1,arrayList2,bundle.getString("num1"),bundle.getString("num2"),bundle.getString("num3"),
                    binding.speedDText2.getText().toString(),binding.speedDText4.getText().toString(),test1,test2,test3);
        }
    }

    /**
     * Gives both charts the same look. The styling is repeated line for line for chart2, so a
     * change to one chart must be copied to the other to keep them alike.
     */
    private void initChart() {
        // Zero offsets let the plot fill the whole view, which is why the left-axis labels are
        // drawn inside the chart.
        binding.chart1.setViewPortOffsets(0, 0, 0, 0);
        binding.chart1.setBackgroundColor(Color.WHITE);

        binding.chart1.getDescription().setEnabled(false);

        // Touch, drag and scaling are all off, so the charts are display-only and the highlight
        // settings have no visible effect.
        binding.chart1.setTouchEnabled(false);
        binding.chart1.setDragEnabled(false);
        binding.chart1.setScaleEnabled(false);

        binding.chart1.setPinchZoom(false);
        binding.chart1.setDrawGridBackground(false);
        binding.chart1.setMaxHighlightDistance(300);
        binding.chart1.getXAxis().setEnabled(false);
        YAxis leftAxis = binding.chart1.getAxisLeft();
        // Asks for 6 labels without forcing the count, so the library may choose a nearby number
        // of evenly spaced labels.
        leftAxis.setLabelCount(6,false);
        leftAxis.setTextColor(getResources().getColor(R.color.color_fff)); // 更改左侧lable颜色
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(getResources().getColor(R.color.color_fff));// 更改左侧线的颜色
        YAxis rightAxis = binding.chart1.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = binding.chart1.getLegend();
        l.setEnabled(false);
        // 实现动画效果，也可以单独使用animatex(mills)动画效果

        binding.chart1.animateXY(2000, 20);
        binding.chart1.invalidate();

        // Same configuration as chart1. Only the data colours, set in setData_sc, distinguish the
        // upload chart from the download chart.
        binding.chart2.setViewPortOffsets(0, 0, 0, 0);
        binding.chart2.setBackgroundColor(Color.WHITE);

        binding.chart2.getDescription().setEnabled(false);

        binding.chart2.setTouchEnabled(false);
        binding.chart2.setDragEnabled(false);
        binding.chart2.setScaleEnabled(false);

        binding.chart2.setPinchZoom(false);
        binding.chart2.setDrawGridBackground(false);
        binding.chart2.setMaxHighlightDistance(300);
        binding.chart2.getXAxis().setEnabled(false);
        YAxis leftAxis2 = binding.chart2.getAxisLeft();
        leftAxis2.setLabelCount(6,false);
        leftAxis2.setTextColor(getResources().getColor(R.color.color_fff)); // 更改左侧lable颜色
        leftAxis2.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis2.setDrawGridLines(false);
        leftAxis2.setAxisLineColor(getResources().getColor(R.color.color_fff));// 更改左侧线的颜色
        YAxis rightAxis2 = binding.chart2.getAxisRight();
        rightAxis2.setEnabled(false);
        Legend l2 = binding.chart2.getLegend();
        l2.setEnabled(false);
        // 实现动画效果，也可以单独使用animatex(mills)动画效果

        binding.chart2.animateXY(2000, 20);
        binding.chart2.invalidate();
    }



    /**
     * 绘制下载速度图表
     */
    private void setData_xz(List<Integer> arrayList) {
        // Turns download sample i into the point (i, value) on chart1, so the x axis is the sample
        // index. The first call builds and styles a new dataset. Later calls only swap in the new
        // values and keep the existing styling.
        int count = arrayList.size();
        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {
            Entry entry = new Entry(i, arrayList.get(i));
            values.add(entry);
        }

        // Reusing the existing dataset avoids rebuilding the styling. Both notify calls are
        // needed, one so the data recalculates its min and max and one so the chart recalculates
        // its axes.
        if (binding.chart1.getData() != null && binding.chart1.getData().getDataSetCount() > 0) {

            ((LineDataSet) binding.chart1.getData().getDataSetByIndex(0)).setValues(values);
            binding.chart1.getData().notifyDataChanged();
            binding.chart1.notifyDataSetChanged();

        } else {

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
            // Draws a smoothed curve instead of straight segments, with a cubic intensity of 0.2.
            // Circles are off, so the circle radius and circle colour below are not drawn.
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
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // Fills the area from the curve down to the left axis minimum, so the shaded
                    // region always reaches the bottom of the visible range.
                    return binding.chart1.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the datasets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            // Hides the per-point numbers, which leaves the 9f value text size without a visible
            // effect.
            data.setDrawValues(false);


            binding.chart1.setData(data);

        }

    }

    /**
     * 绘制上传速度图表
     */
    private void setData_sc(List<Integer> arrayList) {
        // Identical to setData_xz except that it targets chart2 and uses the upload colours. A
        // change to the shared styling has to be made in both methods.
        int count = arrayList.size();
        ArrayList<Entry> values = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {
            Entry entry = new Entry(i, arrayList.get(i));
            values.add(entry);
        }

        if (binding.chart2.getData() != null && binding.chart2.getData().getDataSetCount() > 0) {

            ((LineDataSet) binding.chart2.getData().getDataSetByIndex(0)).setValues(values);
            binding.chart2.getData().notifyDataChanged();
            binding.chart2.notifyDataSetChanged();

        } else {

            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "DataSet 1");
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

            // create a data object with the datasets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);


            binding.chart2.setData(data);

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Makes the status bar transparent and switches it to light mode. getHight then gives the
        // title view the height needed to clear the status bar.
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this,true,true);
    }
    /**
     * Sticky delivery on the main thread means a HightEntity posted before this activity
     * registered is still received, and the layout change happens on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity hightEntity) {
        // A positive height is used as given. Zero or a negative value falls back to the device
        // status bar height, so the title view always gets some height.
        if (hightEntity.getHight()>0){
            RelativeLayout.LayoutParams vl=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,hightEntity.getHight());
            binding.homesTitle.setLayoutParams(vl);
        }else{
            RelativeLayout.LayoutParams vl=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(SpeedDetailActivity.this));
            binding.homesTitle.setLayoutParams(vl);
        }

        //状态栏+标题栏得高度
        //通过回调得方式获取到数据
    }
    /**
     * Uploads one result built from the bundle path. The sample lists become DownloadDetail and
     * UploadDetail entries in their original order, followed by the scores and text figures.
     */
    private void saveDetail(ArrayList<Integer> arrayList1,ArrayList<Integer> arrayList2,String ping
            ,String shake,String packet,String download,String upload
            ,int game
            ,int redPacket
            ,int video){
        // Without a token there is nothing to send, so the method returns before building the
        // entity or making the request.
        if (TextUtils.isEmpty(getTokens())) return ;
        SpeedDetailEntity speedDetailEntity=new SpeedDetailEntity();
        // Every result saved from this screen is tagged with type 1.
        speedDetailEntity.setType(1);

        List<SpeedDetailEntity.DownloadDetail> downloadDetails=new ArrayList<>();
        for (Integer integer : arrayList1) {
            SpeedDetailEntity.DownloadDetail downloadDetail=new SpeedDetailEntity.DownloadDetail();
            downloadDetail.setDetails(integer);
            downloadDetails.add(downloadDetail);
        }
        speedDetailEntity.setDownloadDetail(downloadDetails);
        List<SpeedDetailEntity.UploadDetail> uploadDetails=new ArrayList<>();
        for (Integer integer : arrayList2) {
            SpeedDetailEntity.UploadDetail uploadDetail=new SpeedDetailEntity.UploadDetail();
            uploadDetail.setDetails(integer);
            uploadDetails.add(uploadDetail);
        }
        speedDetailEntity.setUploadDetail(uploadDetails);

        // video/redPacket/game come from test3/test2/test1, which pair with Pro3/Pro2/Pro1 in
        // initView.
        speedDetailEntity.setVideoParam(video);
        speedDetailEntity.setRepacketParam(redPacket);
        speedDetailEntity.setGameParam(game);
        speedDetailEntity.setPingParam(ping);
        speedDetailEntity.setDownloadParam(download);
        speedDetailEntity.setUploadParam(upload);
        speedDetailEntity.setShakeParam(shake);
        // The "%" is stripped before storing, and setDataChart appends it again on display. A null
        // packet makes replace throw, so the catch stores it unchanged.
        try {
            speedDetailEntity.setPacketParam(packet.replace("%",""));
        }catch (Exception e){
            speedDetailEntity.setPacketParam(packet);
        }
        // Gson serializes the entity into the JSON body that saveDetail sends along with the
        // token.
        Gson gson = new Gson();
        String json = gson.toJson(speedDetailEntity);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitFactory.create(ApiService.class)
                .saveDetail(getTokens(),requestBody)
                .enqueue(new DefaultCallback<BaseEntity>() {
                    @Override
                    public void onStart(Call<BaseEntity> call) {
                    }
                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        cancelLoading();
                    }
                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity response) {
                        cancelLoading();
                        // Only code 0 counts as success. It then posts the plain string
                        // "data_refre" on the bus, which reaches any subscriber that accepts a
                        // String event. Any other code shows a toast.
                        if (response.getCode() == 0) {
                            EventBus.getDefault().post("data_refre");
                        } else {
                            ZXToastUtil.showToast("登录失败，请重试");
                        }


                    }
                });

    }
    /**
     * Fetches a stored result by id with the same token. When the response code is 0, setDataChart
     * fills the screen. An HTTP error only dismisses the loading state and leaves the charts
     * empty.
     */
    private void getDetailInfo(String id) {
        RetrofitFactory.create(ApiService.class)
                .getDetailInfo(getTokens(),id)
                .enqueue(new DefaultCallback<SpeedDetailDataEntity>() {
                    @Override
                    public void onStart(Call<SpeedDetailDataEntity> call) {
                    }
                    @Override
                    public void onError(Call<SpeedDetailDataEntity> call, HttpError error) {
                        cancelLoading();
                    }
                    @Override
                    public void onSuccess(Call<SpeedDetailDataEntity> call, SpeedDetailDataEntity response) {
                        cancelLoading();
                        if (response.getCode() == 0) {
                            setDataChart(response);
                        } else {
                            ZXToastUtil.showToast("登录失败，请重试");
                        }


                    }
                });
    }

    /**
     * Converts the server entity into the same two integer lists used by the bundle path, then
     * repeats that path's display steps without computing scores or saving.
     */
    private void setDataChart(SpeedDetailDataEntity response) {
        ArrayList<Integer> arrayList1=new ArrayList<>();
        for (int i = 0; i < response.getData().getDownloadDetail().size(); i++) {
            arrayList1.add(response.getData().getDownloadDetail().get(i).getDetails());
        }
        ArrayList<Integer> arrayList2=new ArrayList<>();
        for (int i = 0; i < response.getData().getUploadDetail().size(); i++) {
            arrayList2.add(response.getData().getUploadDetail().get(i).getDetails());
        }
        // Ping and shake are shown through string concatenation, so a null value is shown as the
        // text "null". The packet figure gets "%" appended because it was stored without the sign.
        binding.speedDText12.setText(""+response.getData().getPingParam());
        binding.speedDText13.setText(""+response.getData().getShakeParam());
        binding.speedDText14.setText(response.getData().getPacketParam()+"%");

        // Sets the same finish action that initView already installed on the back button. The
        // button behaves the same either way.
        binding.speedDBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setData_xz(arrayList1);
        setData_sc(arrayList2);

        binding.chart1.invalidate();
        binding.chart2.invalidate();

        // Applies the same rule as initView: zero samples are skipped and the division truncates.
        // When no sample is non-zero, the text views are not updated.
        int true_down=0;
        int zhi_down=0;
        for (int i = 0; i < arrayList1.size(); i++) {
            if(arrayList1.get(i)!=0){
                zhi_down++;
                true_down=true_down+arrayList1.get(i);
            }
        }
        if(true_down>0&&zhi_down>0){
            true_down=true_down/zhi_down;
            binding.speedDText2.setText(""+true_down);
        }
        int true_up=0;
        int zhi_up=0;
        for (int i = 0; i < arrayList2.size(); i++) {
            if(arrayList2.get(i)!=0){
                zhi_up++;
                true_up=true_up+arrayList2.get(i);
            }
        }
        if(true_up>0&&zhi_up>0){
            true_up=true_up/zhi_up;
            binding.speedDText4.setText(""+true_up);
        }

        // Uses the same bands and progress values as initView, so a stored result and a freshly
        // passed result with the same download average look identical.
        if(true_down>50){
            binding.speedDText11.setText("非常快");
            binding.speedDPro3.setProgress(90);
            binding.speedDText9.setText("非常快");
            binding.speedDPro2.setProgress(95);
            binding.speedDText7.setText("非常快");
            binding.speedDPro1.setProgress(85);

        }else if(true_down>20&&true_down<=50){
            binding.speedDText11.setText("较快");
            binding.speedDPro3.setProgress(70);
            binding.speedDText9.setText("较快");
            binding.speedDPro2.setProgress(75);
            binding.speedDText7.setText("较快");
            binding.speedDPro1.setProgress(65);

        }else if(true_down>10&&true_down<=20){
            binding.speedDText11.setText("一般");
            binding.speedDPro3.setProgress(50);
            binding.speedDText9.setText("一般");
            binding.speedDPro2.setProgress(65);
            binding.speedDText7.setText("一般");
            binding.speedDPro1.setProgress(45);

        }else{
            binding.speedDText11.setText("较差");
            binding.speedDPro3.setProgress(40);
            binding.speedDText9.setText("较差");
            binding.speedDPro2.setProgress(30);
            binding.speedDText7.setText("较差");
            binding.speedDPro1.setProgress(35);

        }

    }
}
