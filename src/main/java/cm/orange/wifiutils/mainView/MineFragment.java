/*
 * Runs the account screen: it shows the name, ID, avatar, a switch and menu rows, and it drives
 * login, logout, account deletion, profile refresh and update checks against ApiService. Login
 * state is kept twice: in the isLogin field and in ZXSharedPrefUtil keys such as isLogin_wifi,
 * token_wifi, name_wifi and opennum_wifi. initView reads those keys, and the network callbacks and
 * event handlers write them and reset the views. A WxInfoEntity event starts a login, a sticky
 * Https401Entity event drops the local logged-in state, and login results and logouts go out on
 * EventBus as IsLoginsEntity. Each request shows the base loading indicator in onStart and hides
 * it in onError and onSuccess.
 */
package cm.orange.wifiutils.mainView;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseFragment;
import cm.orange.wifiutils.databinding.FragmentMineBinding;
import cm.orange.wifiutils.entity.Https401Entity;
import cm.orange.wifiutils.entity.IsLoginsEntity;
import cm.orange.wifiutils.entity.LoginsEntity;
import cm.orange.wifiutils.entity.LoginsGetEntity;
import cm.orange.wifiutils.entity.UserInfosEntity;
import cm.orange.wifiutils.entity.VersionEntitys;
import cm.orange.wifiutils.entity.WxInfoEntity;
import cm.orange.wifiutils.http.ApiResponse;
import cm.orange.wifiutils.http.ApiService;
import cm.orange.wifiutils.utils.NetConstant;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXAppUtil;
import demo.smart.access.xutlis.util.ZXSharedPrefUtil;
import demo.smart.access.xutlis.util.ZXSystemUtil;
import demo.smart.access.xutlis.util.ZXToastUtil;

import java.util.Random;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener {
    private FragmentMineBinding binding;
    /**
     * Mirrors the isLogin_wifi preference. onClick relies on it to block every row except the
     * login text until a login succeeds, and logout, deletion, a 401 or a token-miss event set it
     * back to false.
     */
    private boolean isLogin=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment, which adds the root
        // returned at the end of this method.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_mine,container,false);
        binding.mineText3.setOnClickListener(this);
        binding.mineClick1.setOnClickListener(this);
        binding.mineClick2.setOnClickListener(this);
        binding.mineClick3.setOnClickListener(this);
        binding.mineClick4.setOnClickListener(this);
        binding.mineClick5.setOnClickListener(this);
        binding.mineClick6.setOnClickListener(this);
        binding.mineClick7.setOnClickListener(this);
        binding.mineClick10.setOnClickListener(this);
        binding.mineClick11.setOnClickListener(this);
        binding.mineClick12.setOnClickListener(this);
        binding.mineClick13.setOnClickListener(this);

        // The order matters here. Cached preferences fill the views first, so something shows
        // before any reply arrives. Registration comes next, then getUserInfo refreshes the name
        // and ID from the server. version(1) is a silent check that shows no toast when the app is
        // already current.
        initView();
        EventBus.getDefault().register(this);
        getUserInfo();
        version(1);

        return binding.getRoot();
    }

    private void initView() {
        binding.mineText4.setText("v"+ ZXAppUtil.getAppVersionName());
        ZXSharedPrefUtil prefUtil=new ZXSharedPrefUtil();
        // Both flags default to false, so with nothing cached the login text is visible and the
        // switch is unchecked.
        isLogin=prefUtil.getBool("isLogin_wifi",false);
        boolean isCheck=prefUtil.getBool("switch_wifi",false);
        binding.mineSwitch.setChecked(isCheck);
        // When logged in, the cached name and number show at once; getUserInfo may overwrite them
        // when its reply comes back.
        if (isLogin){
            String names=prefUtil.getString("name_wifi","");
            String opennum=prefUtil.getString("opennum_wifi","");
            binding.mineText1.setText(names);
            binding.mineText2.setText("ID:"+opennum);
            binding.mineText3.setVisibility(View.GONE);
        }else {
            binding.mineText3.setVisibility(View.VISIBLE);
        }
        // The listener is attached after setChecked, so restoring the saved state above does not
        // write it back.
        binding.mineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // prefUtil is the initView local captured by this listener.
                prefUtil.putBool("switch_wifi",binding.mineSwitch.isChecked());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLoginMsg(WxInfoEntity wxInfoEntity){
        String openId=wxInfoEntity.getOpenid();
        String name=wxInfoEntity.getNickname();
        String imgurl=wxInfoEntity.getHeadimgurl();
        // Any sex value other than 1 is sent as 0; for example, 2 becomes 0.
        int sex=wxInfoEntity.getSex()==1? 1:0;
        getLogin(openId,name,imgurl, sex);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in onCreateView, so a recreated view registers again
        // without a second registration on the same object.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // While logged out, every click except the login text only shows a toast.
        if (!isLogin&&v.getId()!=R.id.mine_text3){
            ZXToastUtil.showToast("您还未登录，请先登录");
            return;
        }
        switch (v.getId()){
            case R.id.mine_text3:
                // Logs in through the same getLogin path as a WxInfoEntity event, with a random
                // UUID as openid, a name ending in a number from 0 to 99, a fixed image string and
                // sex 1.
                int x=new Random().nextInt(100);
                String openid=UUID.randomUUID().toString();
                String name="微信用户"+x;
                String img="sadfsdfadsfasdfasdfadfasdfs";
                int sex=1;
                getLogin(openid,name,img, sex);
                break;
            case R.id.mine_click1:
                WebViewActivity.openH5Activity(getActivity(),"用户协议","http://203.0.113.1:76");
                break;
            case R.id.mine_click2://隐私协议
                WebViewActivity.openH5Activity(getActivity(),"隐私政策","http://203.0.113.1:78");
                break;
            case R.id.mine_click3:
                startActivity(new Intent(getActivity(),CustomerServiceActivity.class));
                break;
            case R.id.mine_click5:
                // Type 2 marks a manual check, so version shows a toast when no newer version
                // exists.
                version(2);
                break;
            case R.id.mine_click6:
                WebViewActivity.openH5Activity(getActivity(),"应用权限说明","http://203.0.113.1:105");
                break;
            case R.id.mine_click7:
                // Type 1 is the account-deletion confirmation, and deleteUser runs only from its
                // confirm button.
                showDialogs(1);
                break;
            case R.id.mine_click13:
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle("");
                builder.setMessage("确定要退出登录吗？");
                // In these dialogs the negative button carries the confirm action and the positive
                // button only closes the dialog.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ZXSharedPrefUtil prefUtil=new ZXSharedPrefUtil();
                        prefUtil.clear();
                        isLogin=false;
                        binding.mineImg3.setImageResource(0);
                        binding.mineText3.setVisibility(View.VISIBLE);
                        binding.mineText1.setText("请先登录");
                        binding.mineText2.setText("");
                        // isfirst is written after clear so the clear does not remove it.
                        prefUtil.putInt("isfirst",1);
                        // Tells other subscribers that the user is now logged out.
                        EventBus.getDefault().post(new IsLoginsEntity(false));
                    }
                });
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.create().show();
                break;
        }
    }

    /**
     * Posts a LoginsGetEntity as a JSON body. On code 0 the returned data is stored as token_wifi,
     * the login flags and the name and openid are cached, and the avatar is loaded from url. Any
     * other code shows a failure toast, and a transport error only hides the loading indicator.
     */
    private void getLogin(final String openid, final String name, final String url, int sex){
        LoginsGetEntity loginsEntity=new LoginsGetEntity(openid,name,url, sex);
        String json=new Gson().toJson(loginsEntity);
        RequestBody body= RequestBody.create(MediaType.parse("application/json"),json);
        RetrofitFactory.create(ApiService.class).login(body).enqueue(new DefaultCallback<LoginsEntity>() {
            @Override
            public void onStart(Call<LoginsEntity> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<LoginsEntity> call, HttpError error) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<LoginsEntity> call, LoginsEntity response) {
                cancelLoading();
                if (response.getCode()==0){
                    ZXSharedPrefUtil prefUtil=new ZXSharedPrefUtil();
                    prefUtil.putString("token_wifi",response.getData());
                    prefUtil.putBool("isLogin_wifi",true);
                    isLogin=true;
                    binding.mineText3.setVisibility(View.GONE);
                    // The callback can arrive after the fragment has detached, so the avatar is
                    // loaded only while an activity is present.
                    if (getActivity() != null)
                        Glide.with(getActivity()).load(url).into(binding.mineImg3);
                    prefUtil.putString("name_wifi",name);
                    prefUtil.putString("openid_wifi",openid);
                    binding.mineText1.setText(name);
                    // The login reply carries only the token, so the ID number and server-side
                    // name and photo come from this follow-up request.
                    getUserInfo();
                    ZXToastUtil.showToast("登录成功");
                    // Tells other subscribers that a login has succeeded.
                    EventBus.getDefault().post(new IsLoginsEntity(true));
                }else {
                    ZXToastUtil.showToast("登录失败，请重试");
                }
            }
        });
    }

    /**
     * Because the subscription is sticky, the last Https401Entity posted is delivered on
     * registration, so a token miss reported before this fragment existed still resets the header.
     * Only the field and the views change here; the preferences are left as they are.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getHight(Https401Entity httpmsg){
        if (httpmsg.isTokenMiss()){
            isLogin=false;
            binding.mineImg3.setImageResource(0);
            binding.mineText3.setVisibility(View.VISIBLE);
            binding.mineText1.setText("请先登录");
            binding.mineText2.setText("");
        }
    }

    /**
     * For type 1 the dialog asks to confirm account deletion and its confirm button calls
     * deleteUser.
     */
    private void showDialogs(final int type){
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        if (type==1){
            builder.setMessage("确定要注销账号吗？账号注销后，您的所有信息将被清除");
        }
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (type==1){
                    deleteUser();
                }
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.create().show();
    }

    /**
     * Sends the saved token. On code 0 it does the same local reset as logout, including clearing
     * preferences, keeping isfirst and posting IsLoginsEntity(false). Other codes and errors leave
     * the login state unchanged and show nothing.
     */
    private void deleteUser(){
        RetrofitFactory.create(ApiService.class).deleteUser(getTokens()).enqueue(new DefaultCallback<ApiResponse>() {
            @Override
            public void onStart(Call<ApiResponse> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<ApiResponse> call, HttpError error) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<ApiResponse> call, ApiResponse response) {
                cancelLoading();
                if (response.getCode()==0){
                    ZXSharedPrefUtil prefUtil=new ZXSharedPrefUtil();
                    prefUtil.clear();
                    isLogin=false;
                    binding.mineImg3.setImageResource(0);
                    binding.mineText3.setVisibility(View.VISIBLE);
                    binding.mineText1.setText("请先登录");
                    binding.mineText2.setText("");
                    prefUtil.putInt("isfirst",1);
                    EventBus.getDefault().post(new IsLoginsEntity(false));
                }
            }
        });

    }

    /**
     * Fetches the profile with the saved token. On code 0 it caches and shows the name and photo.
     * On 401 it resets the header to the logged-out look, without touching preferences.
     */
    private void getUserInfo(){
        RetrofitFactory.create(ApiService.class).getUserInfo(getTokens()).enqueue(new DefaultCallback<UserInfosEntity>() {
            @Override
            public void onStart(Call<UserInfosEntity> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<UserInfosEntity> call, HttpError error) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<UserInfosEntity> call, UserInfosEntity response) {
                cancelLoading();
                if (response.getCode()==0){
                    ZXSharedPrefUtil prefUtil=new ZXSharedPrefUtil();
                    // This path assumes data is present whenever the code is 0.
                    prefUtil.putString("name_wifi",response.getData().getName());
                    binding.mineText1.setText(response.getData().getName());
                    if (getActivity() != null)
                        Glide.with(getActivity()).load(response.getData().getPhoto()).into(binding.mineImg3);
                    // An empty number blanks the ID label but keeps any previously cached
                    // opennum_wifi.
                    if (!TextUtils.isEmpty(response.getData().getNumber())){
                        prefUtil.putString("opennum_wifi",response.getData().getNumber());
                        binding.mineText2.setText("ID:"+response.getData().getNumber());
                    }else {
                        binding.mineText2.setText("");
                    }
                }else if (response.getCode()==401){
                    isLogin=false;
                    binding.mineImg3.setImageResource(0);
                    binding.mineText3.setVisibility(View.VISIBLE);
                    binding.mineText1.setText("请先登录");
                    binding.mineText2.setText("");
                }
            }

            @Override
            public void onCompleted(Call<UserInfosEntity> call, Throwable throwable) {
                super.onCompleted(call, throwable);
            }
        });
    }

    /**
     * Compares the server's versionCode with the installed one. If the server has 12 and the app
     * has 11, a download URL is built from serverUrl, the manifest channel and the package name,
     * then posted as a plain String event that starts with uploa_. If both are 11, only a type 2
     * call shows the toast.
     */
    private void version(int type){
        RetrofitFactory.create(ApiService.class).version(getTokens(),"cm_orange_wifiutils","vivo").enqueue(new DefaultCallback<VersionEntitys>() {
            @Override
            public void onStart(Call<VersionEntitys> call) {
                showLoading_base(getActivity());
            }

            @Override
            public void onError(Call<VersionEntitys> call, HttpError error) {
                cancelLoading();
            }

            @Override
            public void onSuccess(Call<VersionEntitys> call, VersionEntitys response) {
                cancelLoading();
                if (response.getCode()==0&&response.getData() != null){
                    if (response.getData().getVersionCode()>ZXSystemUtil.getVersionCode()){
                        // getChannel below needs an attached activity, so the post is skipped
                        // after detaching.
                        if (getActivity() == null) return;
                        String urls = NetConstant.serverUrl() + "api/load/download?"+"version="+getChannel()+"&"+"packet="+ZXAppUtil.getPackageName();
                        EventBus.getDefault().post("uploa_"+urls);
                    }else if (type==2){
                        ZXToastUtil.showToast("当前以是最新版本");
                    }
                }
            }

            @Override
            public void onCompleted(Call<VersionEntitys> call, Throwable throwable) {
                super.onCompleted(call, throwable);
            }
        });
    }

    /**
     * Reads the channel meta-data entry from the manifest. It returns nulls when the key is absent
     * and sfsf when the package lookup throws.
     */
    private String getChannel(){
        try {
            ApplicationInfo appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("BaiduMobAd_CHANNEL", "nulls");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "sfsf";
        }
    }
}
