/*
 * Plays a timed countdown over a grid of app icons. The type_m extra picks one of three fixed icon
 * and label sets, which are paired by index into the list behind a four-column grid. A Handler
 * removes the last item every 600 ms, starting 1 s after setup, and updates a progress bar and
 * percentage text from how many items are gone. Once the list is empty it shows a toast and
 * finishes. The sticky height event sizes the title view, and onDestroy clears pending handler
 * messages and unregisters from EventBus.
 */
package cm.orange.wifiutils.mainView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.adapter.VelMeasAdapter;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivityVelocityMeasurementBinding;
import cm.orange.wifiutils.entity.BaseEntity;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.utils.ScreenUtils;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import demo.smart.access.xutlis.util.ZXToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VelocityMeasurementActivity extends BaseActivity {

    private ActivityVelocityMeasurementBinding binding;
    private VelMeasAdapter adapter;
    /**
     * Filled once in initViews and then shrunk from the end, one item per handler message.
     */
    private List<BaseEntity> list = new ArrayList<>();

    /**
     * Parallel arrays: entry i of img_list and entry i of text_list together form one grid item.
     */
    private Integer[] img_list;
    private String[] text_list;
    /**
     * Taken from the launching intent. The values 1, 2 and 3 select the three sets in initViews.
     */
    private int type_m;

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message removes one item and queues the next message, so a single initial
            // message drives the whole chain until the list is empty.
            if(list.size() > 0){
                // The position is computed before the removal, so it is the index of the item that
                // is about to go.
                adapter.notifyItemRemoved(list.size()-1);
                list.remove(list.size()-1);
                handler.sendEmptyMessageDelayed(0, 600);

                // The percentage removed, computed after this removal. With 16 icons and 12 left,
                // (16 - 12) / 16 * 100 = 25. The double cast stops the division from truncating to
                // 0.
                int percent = (int) ((double)(img_list.length - list.size()) / img_list.length * 100);
                binding.leaderProgres.setProgress(percent);
                binding.velText2.setText(percent + "%");
            }else {
                ZXToastUtil.showToast("加速完成");
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_velocity_measurement);
        // Registers after binding is set, because a sticky height event is delivered during
        // registration and getHight uses binding.
        EventBus.getDefault().register(this);
        // Defaults to 0 when the extra is absent.
        type_m = getIntent().getIntExtra("type_m", 0);
        initViews();
    }

    private void initViews() {
        if(type_m == 1){//游戏加速
            img_list = new Integer[]{R.drawable.icon_game_img1, R.drawable.icon_game_img2, R.drawable.icon_game_img3,
                    R.drawable.icon_game_img4, R.drawable.icon_game_img5, R.drawable.icon_game_img6,
                    R.drawable.icon_game_img7,R.drawable.icon_game_img8,R.drawable.icon_game_img9,
                    R.drawable.icon_game_img10, R.drawable.icon_game_img11,R.drawable.icon_game_img12,
                    R.drawable.icon_game_img13, R.drawable.icon_game_img14,R.drawable.icon_game_img15,
                    R.drawable.icon_game_img16};

            text_list = new String[]{"虫虫大作战", "第五人格", "光遇", "王者荣耀", "王室战争", "三国杀",
                    "开心麻将", "QQ飞车", "羊了个羊","原神", "CF", "LOL","金铲铲之战", "欢乐斗地主",
                    "和平精英", "我的世界"};
        }else if(type_m == 2){//视频加速
            img_list = new Integer[]{R.drawable.icon_video_img1, R.drawable.icon_video_img2,R.drawable.icon_video_img3,
                    R.drawable.icon_video_img4, R.drawable.icon_video_img5,R.drawable.icon_video_img6,
                    R.drawable.icon_video_img7,R.drawable.icon_video_img8};

            text_list = new String[]{"优酷视频","爱奇艺", "哔哩哔哩", "抖音", "腾讯视频", "西瓜视频", "快手", "好看视频"};

        } else if(type_m == 3){//软件加速
            img_list = new Integer[]{R.drawable.icon_rp_img1, R.drawable.icon_rp_img2,R.drawable.icon_rp_img3,
                    R.drawable.icon_rp_img4, R.drawable.icon_rp_img5};

            text_list = new String[]{"抖音","快手", "腾讯QQ", "微信", "支付宝"};
        }

        // The loop bound comes from img_list, so text_list must be at least as long for the same
        // type.
        for(int i=0; i< img_list.length; i++){
            BaseEntity baseEntity = new BaseEntity();
            baseEntity.setMsg(text_list[i]);
            baseEntity.setData(img_list[i]);
            list.add(baseEntity);
        }

        // Four columns: the 16 game icons fill four rows, the 8 video icons fill two, and the 5
        // software icons take one full row plus one.
        binding.velMeasRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new VelMeasAdapter(list);
        binding.velMeasRecycler.setAdapter(adapter);

        binding.velMeasBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts the removal chain. With 16 items the last removal lands at 1 + 15 * 0.6 = 10 s,
        // and the finishing message arrives at 10.6 s.
        handler.sendEmptyMessageDelayed(0, 1000);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applied once the window is attached, so the transparent, light status bar styling acts
        // on an existing window.
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this, true, true);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity entity) {
        // Uses the same sizing rule as the toolbox fragment, with this activity supplying the
        // status bar height.
        if (entity.getHight() > 0) {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, entity.getHight());
            binding.homesTitle.setLayoutParams(linearParams);
        }else {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this));
            binding.homesTitle.setLayoutParams(linearParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the queued message so the chain stops and no item removal or finish runs after
        // destruction.
        handler.removeMessages(0);
        EventBus.getDefault().unregister(this);
    }
}
