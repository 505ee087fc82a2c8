/*
 * Shows the toolbox screen, where each of seven views opens another screen. Three of them open the
 * same speed-up screen and differ only by the integer sent as the "type_m" extra. The fragment
 * inflates its layout through data binding and sets itself as the single click listener for all
 * seven views. It also registers with the default EventBus so that a sticky height event can
 * resize the title view. It registers in onCreateView and unregisters in onDestroy, so the
 * subscription lasts for the fragment's life, not just its view's.
 */
package cm.orange.wifiutils.mainView;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseFragment;
import cm.orange.wifiutils.databinding.FragmentToolboxBinding;
import cm.orange.wifiutils.entity.HightEntity;
import cm.orange.wifiutils.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToolboxFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Assigned in onCreateView. getHight and onClick both read it, so they depend on the layout
     * having been inflated first.
     */
    private FragmentToolboxBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_toolbox, container, false);
        initViews();
        // Registering after inflation matters: a sticky HightEntity that was already posted is
        // delivered during this call, and getHight dereferences binding.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }


    /**
     * Sets the title view's height to the posted height when it is positive, and otherwise to the
     * status bar height. For example, a posted 0 falls back to ScreenUtils.getStatusBarHeight. The
     * width always matches the parent, and the new params replace any rules or margins the title
     * view had from its layout.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHight(HightEntity entity) {
        if (entity.getHight() > 0) {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, entity.getHight());
            binding.homesTitle.setLayoutParams(linearParams);
        }else {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(getActivity()));
            binding.homesTitle.setLayoutParams(linearParams);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * All seven views share this fragment as their listener, and onClick tells them apart by view
     * id.
     */
    private void initViews() {
        binding.toolboxRel1.setOnClickListener(this);
        binding.toolboxRel2.setOnClickListener(this);
        binding.toolboxRel3.setOnClickListener(this);
        binding.toolboxRel4.setOnClickListener(this);
        binding.toolboxRel5.setOnClickListener(this);
        binding.toolboxRel6.setOnClickListener(this);
        binding.toolboxRel7.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbox_rel1:
                startActivity(new Intent(getActivity(), NetworkDiagnosticActivity.class));
                break;
            case R.id.toolbox_rel2:
                startActivity(new Intent(getActivity(), RubNetActivity.class));
                break;
            case R.id.toolbox_rel3:
                startActivity(new Intent(getActivity(), SafeActivity.class));
                break;
            case R.id.toolbox_rel4:
                startActivity(new Intent(getActivity(), SignalActivity.class));
                break;
            // type_m picks the content set in VelocityMeasurementActivity: rel5 sends 1, rel6
            // sends 3 and rel7 sends 2, so the view order does not follow the numbers.
            case R.id.toolbox_rel5:
                Intent intent = new Intent(getActivity(), VelocityMeasurementActivity.class);
                intent.putExtra("type_m", 1);
                startActivity(intent);
                break;
            case R.id.toolbox_rel6:
                Intent intent1 = new Intent(getActivity(), VelocityMeasurementActivity.class);
                intent1.putExtra("type_m", 3);
                startActivity(intent1);
                break;
            case R.id.toolbox_rel7:
                Intent intent2 = new Intent(getActivity(), VelocityMeasurementActivity.class);
                intent2.putExtra("type_m", 2);
                startActivity(intent2);
                break;
        }

    }
}
