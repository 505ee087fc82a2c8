package cm.orange.wifiutils.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cm.orange.wifiutils.R;

/**
 * Transparent dialog that subclasses fill with their own view and whose clicks go to l.
 */
public class BaseDialog extends Dialog {
    protected View.OnClickListener l;

    public BaseDialog(Context context) {
        super(context, R.style.dialog_transparent);
    }

    /**
     * type 2 is a dialog the user must answer: back and outside taps do not close it.
     */
    public void addView(View view, int type) {
        setContentView(view);
        setCancelable(type != 2);
    }

    public void setOnClickListener(View.OnClickListener l) {
        this.l = l;
    }

    public void showDialog() {
        show();
    }
}
