/*
 * Shows each BaseEntity as one item_rubs row by writing its message into rub_text1; appending ""
 * turns a null message into the text "null".
 */
package cm.orange.wifiutils.adapter;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.entity.BaseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RubsAdapter extends BaseQuickAdapter<BaseEntity, BaseViewHolder> {
    public RubsAdapter(List<BaseEntity> data) {
        super(R.layout.item_rubs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        helper.setText(R.id.rub_text1, item.getMsg() + "");

    }
}
