/*
 * Connects the views of an inflated activity_signal layout to the fields of ActivitySignalBinding.
 * The constructor walks the view tree once into a thirteen-slot array, with the root in slot 0 and
 * twelve views found by id in the remaining slots, and then passes them to the superclass in its
 * parameter order. With no variables or observed fields, binding state is one dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings reports.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.orange.wifiutils.R;

public class ActivitySignalBindingImpl extends ActivitySignalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and these twelve ids fill slots 1 to 12, which is why mapBindings is
        // called with 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homes_title, 1);
        sViewsWithIds.put(R.id.net_diag_rel1, 2);
        sViewsWithIds.put(R.id.net_diag_back, 3);
        sViewsWithIds.put(R.id.netdiag_rel1, 4);
        sViewsWithIds.put(R.id.netdiag_rel2, 5);
        sViewsWithIds.put(R.id.signal_text1, 6);
        sViewsWithIds.put(R.id.net_diag_rel2, 7);
        sViewsWithIds.put(R.id.chart1, 8);
        sViewsWithIds.put(R.id.net_diag_tex2, 9);
        sViewsWithIds.put(R.id.net_diag_tex3, 10);
        sViewsWithIds.put(R.id.net_diag_rel3, 11);
        sViewsWithIds.put(R.id.net_diag_text3, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: chart1 comes first and is bindings[8], the
        // slot of R.id.chart1, while the next argument is bindings[1].
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag and registers this binding on the root so it can be looked
        // up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with one bit, since one flag covers this
                // layout. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and stores nothing, because no variable fields exist here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
