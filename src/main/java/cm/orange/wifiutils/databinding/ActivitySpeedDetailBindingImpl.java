/*
 * Concrete binding for the activity_speed_detail layout, which has views but no variables, so
 * binding does no more than find views and track one dirty flag. The static block maps thirty view
 * ids to slots 1 to 30. mapBindings fills a 31-element array from the root, with the root
 * RelativeLayout in slot 0. The private constructor casts each slot to the type the parent
 * constructor expects: two LineCharts, two CardViews, three ProgressBars, and image, text and
 * layout views for the rest. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.orange.wifiutils.R;

/**
 * Binding for a layout with no variables: it only finds the views once.
 */
public class ActivitySpeedDetailBindingImpl extends ActivitySpeedDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a slot in the bindings array, and the number must agree with the cast in
        // the private constructor. For example, chart1 is slot 8 and is read back as bindings[8],
        // a LineChart.
        sViewsWithIds.put(R.id.homes_title, 1);
        sViewsWithIds.put(R.id.history_title, 2);
        sViewsWithIds.put(R.id.speed_d_back, 3);
        sViewsWithIds.put(R.id.speed_d_text1, 4);
        sViewsWithIds.put(R.id.homes_cardview2, 5);
        sViewsWithIds.put(R.id.speed_d_text2, 6);
        sViewsWithIds.put(R.id.speed_d_text3, 7);
        sViewsWithIds.put(R.id.chart1, 8);
        sViewsWithIds.put(R.id.speed_d_text4, 9);
        sViewsWithIds.put(R.id.speed_d_text5, 10);
        sViewsWithIds.put(R.id.chart2, 11);
        sViewsWithIds.put(R.id.speed_d_text12, 12);
        sViewsWithIds.put(R.id.speed_d_text13, 13);
        sViewsWithIds.put(R.id.speed_d_text14, 14);
        sViewsWithIds.put(R.id.homes_cardview3, 15);
        sViewsWithIds.put(R.id.speed_d_img1, 16);
        sViewsWithIds.put(R.id.speed_d_text6, 17);
        sViewsWithIds.put(R.id.speed_d_text7, 18);
        sViewsWithIds.put(R.id.speed_d_pro1, 19);
        sViewsWithIds.put(R.id.speed_d_img2, 20);
        sViewsWithIds.put(R.id.speed_d_text8, 21);
        sViewsWithIds.put(R.id.speed_d_text9, 22);
        sViewsWithIds.put(R.id.speed_d_pro2, 23);
        sViewsWithIds.put(R.id.speed_d_img3, 24);
        sViewsWithIds.put(R.id.speed_d_text10, 25);
        sViewsWithIds.put(R.id.speed_d_text11, 26);
        sViewsWithIds.put(R.id.speed_d_pro3, 27);
        sViewsWithIds.put(R.id.speed_d_game, 28);
        sViewsWithIds.put(R.id.speed_d_redpacket, 29);
        sViewsWithIds.put(R.id.speed_d_video, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySpeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root in slot 0 plus the 30 mapped ids; a slot of 31 or more would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indices jump. The two charts at slots 8 and 11 come first, then history_title at slot 2,
        // then the card views at 5 and 15.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, as no variable needs its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Only this binding's own flag counts, because sIncludes is null and there is no
                // nested binding to ask.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind step; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
