/*
 * Shows the user's speed-test history from the server in a pull-to-refresh list, with a delete-all
 * action and an empty-state image. getDetail and delDetail share the list field with the adapter:
 * each success path changes list, then notifies the adapter, then toggles the card or the empty
 * image to match. EventBus events drive layout and reloads: a sticky height sizes the title bar, a
 * sticky login flag either hides the list or reloads it, and a "data_refre" string reloads.
 * Registration happens after initViews in onCreateView because the login and refresh handlers use
 * adapter.
 */
package cm.orange.wifiutils.mainView;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.adapter.HistoryAdapter;
import cm.orange.wifiutils.base.BaseFragment;
import cm.orange.wifiutils.databinding.FragmentHistoryBinding;
import cm.orange.wifiutils.entity.BaseEntity;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.entity.HisListEntity;
import cm.orange.wifiutils.entity.IsLoginsEntity;
import cm.orange.wifiutils.http.ApiService;
import cm.orange.wifiutils.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseFragment {
    private FragmentHistoryBinding binding;
    /**
     * Backing list shared by reference with HistoryAdapter, so every change here must be followed
     * by a notify call; item clicks index into it by adapter position.
     */
    private List<HisListEntity.Data> list = new ArrayList<>();
    private HistoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        initViews();
        EventBus.getDefault().register(this);
        getDetail();
        return binding.getRoot();
    }

    /**
     * Sticky, so the latest posted height arrives as soon as register runs in onCreateView, after
     * binding exists. A positive height sets the title bar height directly; zero or less falls
     * back to the status bar height from ScreenUtils, so a HightEntity of 0 yields that measured
     * height rather than a zero-height bar.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity hightEntity) {
        if (hightEntity.getHight() > 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, hightEntity.getHight());
            binding.homesTitle.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(getActivity()));
            binding.homesTitle.setLayoutParams(layoutParams);
        }
    }

    /**
     * Every String event arrives here. Only "data_refre" reloads, and other strings such as the
     * update message are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHight(String event) {
        if (event.equals("data_refre")) {
            list.clear();
            adapter.notifyDataSetChanged();
            getDetail();
        }
    }

    //监听是否登录过
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(IsLoginsEntity isLogins) {
        if (!isLogins.isLogins()) {
            binding.homesCardview.setVisibility(View.GONE);
            binding.hisEmpty.imEmpty.setVisibility(View.VISIBLE);
        } else {
            list.clear();
            adapter.notifyDataSetChanged();
            getDetail();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered with each view in onCreateView, so it is unregistered with that view.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up the recycler, the refresh layout and the delete button; it must run before EventBus
     * registration and getDetail, since their callbacks use adapter.
     */
    private void initViews() {
        binding.historyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HistoryAdapter(list);
        binding.historyRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // Opens the detail screen with type_where 1 and the entry id as a string, e.g. an
                // id of 42 is sent as "42".
                Intent intent = new Intent(getActivity(), SpeedDetailActivity.class);
                intent.putExtra("type_where", 1);
                intent.putExtra("type_id", "" + list.get(pos).getId());
                startActivity(intent);
            }
        });
        binding.smartRL.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.smartRL.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.smartRL.setEnableLoadMore(true);
        binding.smartRL.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The adapter is told of the clear at once, so no tap reads an entry that is gone.
                // The refresh animation ends after 3 ms whether or not the request has returned.
                list.clear();
                adapter.notifyDataSetChanged();
                getDetail();
                binding.smartRL.finishRefresh(3);
            }
        });
        binding.smartRL.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.smartRL.finishLoadMore(3);
            }
        });
        binding.histDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first; only the positive button calls delDetail, and both
                // buttons dismiss the dialog.
                new AlertDialog.Builder(getActivity()).setTitle("").setMessage("是否删除所有历史记录？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                delDetail();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

    }

    //删除历史记录
    private void delDetail() {
        // Asks the server to delete all history for the current token. Code 0 empties the local
        // list and shows the empty state without refetching; any other code keeps the list and
        // shows a toast, and a network error only ends the loading indicator.
        RetrofitFactory.create(ApiService.class).delDetail(getTokens())
                .enqueue(new DefaultCallback<BaseEntity>() {
                    @Override
                    public void onStart(Call<BaseEntity> call) {
                    }

                    @Override
                    public void onError(Call<BaseEntity> call, HttpError error) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Call<BaseEntity> call, BaseEntity data) {
                        cancelLoading();
                        if (data.getCode() == 0) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            binding.homesCardview.setVisibility(View.GONE);
                            binding.hisEmpty.imEmpty.setVisibility(View.VISIBLE);

                        } else {
                            ZXToastUtil.showToast("登录失败，请重试");
                        }
                    }
                });

    }

    //历史记录
    private void getDetail() {
        // Replaces list with the server's entries, so two requests in flight cannot both append.
        // With code 0 and null data it returns early and view visibility is left unchanged.
        RetrofitFactory.create(ApiService.class).getDetail(getTokens())
                .enqueue(new DefaultCallback<HisListEntity>() {
                    @Override
                    public void onStart(Call<HisListEntity> call) {
                    }

                    @Override
                    public void onError(Call<HisListEntity> call, HttpError error) {
                        cancelLoading();
                    }

                    @Override
                    public void onSuccess(Call<HisListEntity> call, HisListEntity data) {
                        cancelLoading();
                        // A non-zero code leaves list untouched and shows a toast; a network error
                        // only ends loading.
                        if (data.getCode() == 0) {
                            if (data.getData() == null)
                                return;
                            list.clear();
                            list.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                            // The card and the empty image are shown one at a time: an empty array
                            // from the server, unlike null data, switches to the empty state.
                            if (list.size() > 0) {
                                binding.homesCardview.setVisibility(View.VISIBLE);
                                binding.hisEmpty.imEmpty.setVisibility(View.GONE);
                            } else {
                                binding.homesCardview.setVisibility(View.GONE);
                                binding.hisEmpty.imEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ZXToastUtil.showToast("登录失败，请重试");
                        }
                    }
                });
    }
}
