/*
 * Renders BaseEntity items as item_vel_meas rows, each with a caption from the message and an icon
 * whose drawable resource id comes from the item's data. That value is cast to int, so each item
 * must carry a resource id. A listener for clicked positions can be registered and is kept in
 * itemClickListener.
 */
package cm.orange.wifiutils.adapter;

import android.widget.ImageView;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.entity.BaseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VelMeasAdapter extends BaseQuickAdapter<BaseEntity, BaseViewHolder> {
    public VelMeasAdapter(List<BaseEntity> data) {
        super(R.layout.item_vel_meas, data);

    }

    public interface ItemClickListener {
        void itemClickListenr(int position);
    }

    private VelMeasAdapter.ItemClickListener itemClickListener;

    public void setItemClickListener(VelMeasAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        ImageView imageView = helper.getView(R.id.item_vel_img);
        helper.setText(R.id.item_vel_text, item.getMsg() + "");
        imageView.setImageResource((int) item.getData());

    }
}
