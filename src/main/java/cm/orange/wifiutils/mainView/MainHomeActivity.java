/*
 * Hosts the app's four bottom tabs, each a fragment built once in onCreate and handed to
 * EasyNavBar together with the matching title and the two icon arrays, all matched by index. It
 * also reports lifecycle to StatService and posts the status bar height as a sticky HightEntity so
 * fragments can size their title bars. An "uploa_" string on EventBus leads through a dialog and a
 * storage permission to an APK download, which is signature-checked before install. Location
 * through the AMap client starts once a location permission is granted, and back must be pressed
 * twice within 1.5 seconds to exit.
 */
package cm.orange.wifiutils.mainView;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivityMainHomeBinding;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.entity.IsLoginsEntity;
import cm.orange.wifiutils.utils.EasyNavBar;
import cm.orange.wifiutils.utils.HProgressDialogUtils;
import cm.orange.wifiutils.utils.RequestPermissions;
import cm.orange.wifiutils.utils.StatusBarUtilView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.mobstat.StatService;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.FileUtils;

import demo.smart.access.xutlis.util.ZXScreenUtil;
import demo.smart.access.xutlis.util.ZXSharedPrefUtil;
import demo.smart.access.xutlis.util.ZXToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页面
 */
public class MainHomeActivity extends BaseActivity {
    private ActivityMainHomeBinding binding;
    /**
     * The titles, normalIcon, selectedIcon and fragments are parallel by index: position 1 is the
     * history title with icons d2 and c2 and HistoryFragment. Adding a tab means adding to all
     * four in the same order.
     */
    private String[] tabText = {"测速", "历史", "工具箱", "我的"};
    //未选中icon
    private int[] normalIcon = {R.drawable.icon_homeimg_d1, R.drawable.icon_homeimg_d2, R.drawable.icon_homeimg_d3,R.drawable.icon_homeimg_d4};
    //选中时icon
    private int[] selectedIcon = {R.drawable.icon_homeimg_c1, R.drawable.icon_homeimg_c2, R.drawable.icon_homeimg_c3, R.drawable.icon_homeimg_c4};
    private EasyNavBar easyNavigationBar;
    private List<Fragment> fragments = new ArrayList<>();
    private ZXSharedPrefUtil sharedPrefUtil;
    /**
     * Read in onAttachedToWindow on Android 9 and later. It stays null on older versions or when
     * insets are not yet available, and getStatusBarHeights returns 0 while it is null.
     */
    private DisplayCutout cutoutDisp = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_home);
        sharedPrefUtil = new ZXSharedPrefUtil();
        fragments.add(new SpeedFragment());
        fragments.add(new HistoryFragment());
        fragments.add(new ToolboxFragment());
        fragments.add(new MineFragment());

        // 设置是否包含隐私协议
        AMapLocationClient.updatePrivacyShow(this, true, true);
        // 设置是否同意隐私协议
        AMapLocationClient.updatePrivacyAgree(this, true);
        easyNavigationBar = binding.navigationBar.defaultSetting();
        easyNavigationBar.titleItems(tabText)
                .fragmentList(fragments)
                .normalTextColor(Color.parseColor("#818181"))
                .selectTextColor(Color.parseColor("#3778FC"))
                .normalIconItems(normalIcon)
                .selectIconItems(selectedIcon)
                .mode(0)
                .tabTextSize(11)
                .canScroll(false)
                .fragmentManager(getSupportFragmentManager())
                .setOnTabClickListener(new EasyNavBar.OnTabClickListener() {
                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {

                        return false;
                    }

                    @Override
                    public boolean onTabSelectEvent(View view, int position) {

                        return false;
                    }
                })
                .build();

        // Registered here for the update string and login events and unregistered first thing in
        // onDestroy. StatService is marked authorized before start, so collection begins with this
        // activity.
        EventBus.getDefault().register(this);
        StatService.setAuthorizedState(this, true);
        StatService.start(this);


    }


    //初始化定位
    private void initLocations() {
        // Builds a client for one latest high-accuracy fix with address and no cache, after the
        // privacy calls in onCreate, and only logs the result: error code 0 logs the address
        // fields, anything else logs the code and info. Each call builds a new client in
        // mLocationClient. Any exception during setup is caught and printed, so location simply
        // doesn't start.
        try {
            // 初始化定位
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (null != aMapLocation) {
                        //可在其中解析amapLocation获取相应内容。
                        if (aMapLocation.getErrorCode() == 0) {
                            Log.e("---->locat", "address:" + aMapLocation.getAddress() + ", getCity:" + aMapLocation.getCity()
                                    + ", getProvince:" + aMapLocation.getProvince() + ", getDistrict:" + aMapLocation.getDistrict());
                        } else {
                            //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            };
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //获取一次定位结果：
            //该方法默认为false。
            mLocationOption.setOnceLocationLatest(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            // 关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();

            mLocationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取渠道号
     */
    private String getChannel() {
        // Returns the BaiduMobAd_CHANNEL meta-data value, "nulls" when that key is absent, and
        // "sfsf" when the package lookup fails.
        try {
            ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("BaiduMobAd_CHANNEL", "nulls");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "sfsf";
        }
    }

    //升级更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHight(String event) {
        // Expects "uploa_" followed by the URL. Only the first "_" splits, so the rest, underscores
        // included, is the download URL.
        if (event.contains("uploa_")) {
            // For "uploa_dl/a_b.apk" the split gives "uploa" and "dl/a_b.apk". Because contains
            // matches anywhere, whatever precedes the first underscore is discarded.
            String[] parts = event.split("_", 2);
            showDialogsUpData(parts[1]);
        }
    }


    /**
     * 获取运动识别权限
     */
    private void getStepPermission() {
        // Only on Android 10 and later, where activity recognition is a runtime permission. When
        // it is already granted it stores step_permis as 0; otherwise it asks for it with request
        // code 321.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int activityRecognitionPermission = ContextCompat.checkSelfPermission
                    (this, ACTIVITY_RECOGNITION_PERMISSION[0]);
            if (activityRecognitionPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, ACTIVITY_RECOGNITION_PERMISSION, 321);
            } else {
                sharedPrefUtil.putInt("step_permis", 0);
            }
        }
    }

    //定位权限处理
    private static final String[] ACTIVITY_RECOGNITION_PERMISSION = {
            Manifest.permission.ACTIVITY_RECOGNITION
    };
    /**
     * Request codes pair with these arrays: 321 for activity recognition and 322 for the two
     * location permissions; onRequestPermissionsResult acts on 322 only.
     */
    private static final String[] ACTIVITY_LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };


    /**
     * 定位权限
     */
    private void locationPersion() {
        // Either coarse or fine being granted is enough to start location; only when both are
        // missing does it request both with code 322, whose result onRequestPermissionsResult
        // handles.
        int locationPermission = ContextCompat.checkSelfPermission
                (this, ACTIVITY_LOCATION_PERMISSION[0]);
        int locationPermissions = ContextCompat.checkSelfPermission
                (this, ACTIVITY_LOCATION_PERMISSION[1]);
        if (locationPermission == PackageManager.PERMISSION_GRANTED || locationPermissions == PackageManager.PERMISSION_GRANTED) {
            initLocations();
        } else {
            ActivityCompat.requestPermissions(this,
                    ACTIVITY_LOCATION_PERMISSION,
                    322);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //如果有日志则重发可以添加如下语句：

        StatService.onResume(this);
    }

    /***
     * 监听用户是否登录
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(IsLoginsEntity isLogins) {
        // Calls onResume directly, so StatService.onResume runs again whenever a login state is
        // posted, including a sticky one delivered at registration in onCreate.
        onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //如果有日志则重发可以添加如下语句：
        StatService.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy; the location client, if initLocations created one,
        // is destroyed afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    /**
     * Runs once the window exists, so the decor view and its insets can be read. The height is
     * posted sticky so fragments that register later still receive it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtilView.transparencyBar(MainHomeActivity.this);
        StatusBarUtilView.setLightStatusBar(this, true, true);
        //Android 9.0以上才能获取刘海屏信息
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            EventBus.getDefault().postSticky(new HightEntity(ZXScreenUtil.getStatusHeight()));
        } else {
            // getRootWindowInsets can be null before layout; the null checks and the empty catch
            // both leave cutoutDisp null, which leads to the ZXScreenUtil height.
            try {
                View rootView = getWindow().getDecorView();
                if (rootView != null && rootView.getRootWindowInsets() != null) {
                    cutoutDisp = rootView.getRootWindowInsets().getDisplayCutout();
                }
            } catch (Exception e) {

            }
            // With a cutout the height comes from the framework status_bar_height dimen; without
            // one it comes from ZXScreenUtil, as on devices before Android 9.
            if (cutoutDisp != null) {
                EventBus.getDefault().postSticky(new HightEntity(getStatusBarHeights()));
            } else {
                EventBus.getDefault().postSticky(new HightEntity(ZXScreenUtil.getStatusHeight()));
            }
        }
    }


    /**
     * Looks up the framework dimen status_bar_height by name. It returns 0 when cutoutDisp is null
     * or the resource id is 0, and HistoryFragment treats 0 as a cue to measure the status bar
     * itself.
     */
    public int getStatusBarHeights() {
        Context context = getApplicationContext();
        int result = 0;
        if (cutoutDisp != null) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10,000 ms and 11,200 ms are 1,200 apart, not over 1,500, so the
            // second ends the process with System.exit; a second press at 11,600 ms is 1,600 apart
            // and only shows the toast again. Returning true consumes back, so the default
            // handling never finishes the activity.
            if ((System.currentTimeMillis() - mExitTime) > 1500) {
                //讲当前系统时间赋值给exitTime
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                //否则退出程序
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results, which arrive when the permission request is interrupted, end here without
        // changing anything.
        if (null == grantResults || grantResults.length == 0) {
            return;
        } else if (requestCode == 322) {
            //存在定位失败情况
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Only grantResults[0], the coarse location result, decides the branch. On denial
                // it stores locat_permis as 1, and the non-cancelable dialog either opens this
                // app's details settings screen or shows a toast.
                sharedPrefUtil.putInt("locat_permis", 1);
                new AlertDialog.Builder(this).setTitle("定位权限").setMessage("定位权限不可用")
                        .setPositiveButton("立即开启", (dialog, which) -> {
                            Intent intent = new Intent();
                            // 根据包名打开对应的设置界面
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, 123);
                        })
                        .setNegativeButton("取消",
                                (dialog, which)
                                        -> Toast.makeText(getApplicationContext(), "没有获得权限，定位功能无法使用！",
                                        Toast.LENGTH_SHORT).show())
                        .setCancelable(false).show();
            } else {
                initLocations();
            }
        }
    }

    private SensorManager mSensorManager;


    private long mStepDetector = 0;
    private long mStepCounter = 0;
    /**
     * Set in initLocations, where each call replaces the held client; onDestroy destroys whichever
     * one is held at that time.
     */
    public AMapLocationListener mLocationListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 弹出更新提示框
     */
    private void showDialogsUpData(final String urls) {
        // The button labeled 确定 is registered as the negative button and starts the storage
        // permission flow with urls; the one labeled 取消 is the positive button and only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage("发现新版本！请点击确定下载更新");
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 确定
                getPermissions_storage(urls);
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }


    /**
     * 校验安装包与当前应用的包名及签名是否一致
     */
    private boolean hasInstalledSignature(File apk) {
        // Accepts the file only if it parses as an archive, carries signatures, declares this
        // app's package name, and its signature array equals the installed app's element by
        // element. A failed package lookup yields false.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取存储权限
     *
     * **/
    private void getPermissions_storage(final String urls) {
        // The download starts only after RequestPermissions reports success. The file goes to the
        // external downloads path, and the download may continue in the background.
        RequestPermissions.getPermissions_storage(MainHomeActivity.this, new RequestPermissions.SuccessInterf() {
            @Override
            public void onSuccess() {
                XUpdate.newBuild(MainHomeActivity.this)
                        .supportBackgroundUpdate(true)//支持后台更新
                        .apkCacheDir(FileUtils.getExtDownloadsPath())
                        .build().download(urls, new OnFileDownloadListener() { //这个是文件下载监听
                    @Override
                    public void onStart() {
                        HProgressDialogUtils.showHorizontalProgressDialog(MainHomeActivity.this, "下载进度", false);
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        // progress is a fraction, so 0.456 becomes Math.round(45.6), that is 46,
                        // for the dialog.
                        HProgressDialogUtils.setProgress(Math.round(progress*100f));
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        HProgressDialogUtils.cancel();
                        // A file that fails the check is deleted before returning, so it never
                        // reaches the installer.
                        if (!hasInstalledSignature(file)) {
                            file.delete();
                            ZXToastUtil.showToast("安装包校验失败");
                            return false;
                        }
                        ZXToastUtil.showToast("apk下载完毕，文件路径：" + file.getPath());
                        _XUpdate.startInstallApk(MainHomeActivity.this, FileUtils.getFileByPath(file.getPath()));
                        return false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed download only closes the progress dialog and shows no message.
                        HProgressDialogUtils.cancel();
                    }
                });
            }
        });

    }
}
