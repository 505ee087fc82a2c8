/*
 * Binds each HisListEntity.Data record to one item_history row through BaseQuickAdapter, which
 * inflates the layout and calls convert for every bound position. The time, download and upload
 * values are each appended to "" so that numbers or null become text, with a null showing as
 * "null".
 */
package cm.orange.wifiutils.adapter;

import android.widget.ImageView;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.entity.HisListEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<HisListEntity.Data, BaseViewHolder> {
    private List<HisListEntity.Data> list;

    public HistoryAdapter(List<HisListEntity.Data> data) {
        super(R.layout.item_history, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, HisListEntity.Data item) {
        ImageView imageView = helper.getView(R.id.item_history_img1);
        helper.setText(R.id.item_history_text1, item.getTime() + "");
        helper.setText(R.id.item_history_text2, item.getDownloadParam() + "");
        helper.setText(R.id.item_history_text3, item.getUploadParam() + "");
    }
}
