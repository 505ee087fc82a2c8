/*
 * Concrete binding for the network-diagnostic layout, which has no variables or observed fields:
 * the constructor looks up all views once and the only binding state is a dirty flag. mapBindings
 * fills a fourteen-slot array, with slot 0 the root RelativeLayout and slots 1 to 13 the id views
 * in layout order, as listed in sViewsWithIds. The constructor then reorders these slots into the
 * parent's name-ordered parameters. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings only clears it.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.orange.wifiutils.R;

/**
 * Binding for a layout with no variables: it only finds the views once.
 */
public class ActivityNetworkDiagnosticBindingImpl extends ActivityNetworkDiagnosticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout's order, so they differ from the parent's parameter order; e.g.
        // netdiag_rel1 is slot 3 but the ninth view argument.
        sViewsWithIds.put(R.id.homes_title, 1);
        sViewsWithIds.put(R.id.net_diag_back, 2);
        sViewsWithIds.put(R.id.netdiag_rel1, 3);
        sViewsWithIds.put(R.id.netdiag_text1, 4);
        sViewsWithIds.put(R.id.speed_d_pro1, 5);
        sViewsWithIds.put(R.id.net_diag_text1, 6);
        sViewsWithIds.put(R.id.net_diag_text11, 7);
        sViewsWithIds.put(R.id.speed_d_pro2, 8);
        sViewsWithIds.put(R.id.net_diag_text21, 9);
        sViewsWithIds.put(R.id.net_diag_text22, 10);
        sViewsWithIds.put(R.id.speed_d_pro3, 11);
        sViewsWithIds.put(R.id.net_diag_text31, 12);
        sViewsWithIds.put(R.id.net_diag_text32, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNetworkDiagnosticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityNetworkDiagnosticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by name order: after homesTitle (1) and netDiagBack (2) come the text
        // slots 6, 7, 9, 10, 12, 13, then 3, 4 and the bars 5, 8, 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last, so hasPendingBindings reports true until the first executeBindings.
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
            // Resetting the flag to 0 is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
