/*
 * Shows the customer-service screen and wires its two tappable views: the back control finishes
 * the activity, and the second row copies a fixed mail address to the clipboard and shows a toast.
 * The binding is created in onCreate before initView attaches the listeners, so both click
 * handlers depend on that order.
 */
package cm.orange.wifiutils.mainView;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.base.BaseActivity;
import cm.orange.wifiutils.databinding.ActivityCustomerServiceBinding;

import demo.smart.access.xutlis.util.ZXToastUtil;

/**
 * 联系客服
 */
public class CustomerServiceActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCustomerServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_service);
        initView();
    }

    private void initView() {
        binding.custServBack.setOnClickListener(this);
        binding.custServRel2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cust_serv_back:
                finish();
                break;
            case R.id.cust_serv_rel2:
                copyMsg("service@mail.example");
                break;
        }
    }

    /**
     * Puts msg on the clipboard as plain text labeled "text", replacing whatever clip was there,
     * then confirms with a toast.
     */
    private void copyMsg(String msg) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", msg);
        cm.setPrimaryClip(mClipData);
        ZXToastUtil.showToast("复制成功");
    }
}
