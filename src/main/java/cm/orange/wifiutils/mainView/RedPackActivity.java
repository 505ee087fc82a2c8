/*
 * Shows a screen whose only wired control, redpClick1, closes the activity, and it makes the
 * status bar transparent with a light style.
 */
package cm.orange.wifiutils.mainView;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivityRedPackBinding;
import cm.orange.wifiutils.utils.StatusBarUtilView;

public class RedPackActivity extends BaseActivity {
    private ActivityRedPackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_red_pack);
        binding.redpClick1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtilView.transparencyBar(this);
        StatusBarUtilView.setLightStatusBar(this,true,true);
    }
}
