/*
 * Connects the views of an inflated layout to the fields of ActivityRubNetBinding. The constructor
 * has the library walk the view tree once, collecting the root and eleven views found by id into a
 * twelve-slot array, and then hands those views to the superclass. The layout has no variables and
 * no observed fields, so the rebind cycle tracks a single dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.orange.wifiutils.R;

public class ActivityRubNetBindingImpl extends ActivityRubNetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids fill slots 1 to 11, and that is why mapBindings is called with a size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homes_title, 1);
        sViewsWithIds.put(R.id.net_diag_rel1, 2);
        sViewsWithIds.put(R.id.net_diag_back, 3);
        sViewsWithIds.put(R.id.netdiag_rel1, 4);
        sViewsWithIds.put(R.id.netdiag_text1, 5);
        sViewsWithIds.put(R.id.rub_net_rel1, 6);
        sViewsWithIds.put(R.id.rub_net_text1, 7);
        sViewsWithIds.put(R.id.rub_net_recycler, 8);
        sViewsWithIds.put(R.id.rub_net_rel2, 9);
        sViewsWithIds.put(R.id.rub_net_img1, 10);
        sViewsWithIds.put(R.id.rub_net_text2, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRubNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRubNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // view argument is bindings[1] (homes_title) but the second is bindings[3]
        // (net_diag_back), so reordering either side pairs the wrong view with a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried while it was being mapped. setRootTag then attaches this
        // binding to the root so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
