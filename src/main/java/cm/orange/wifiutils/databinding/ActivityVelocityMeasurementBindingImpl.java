/*
 * Concrete binding for activity_velocity_measurement with no variables. The constructor finds the
 * views once, and the rebind cycle only clears a dirty flag. mapBindings fills a six-slot array,
 * with the root RelativeLayout in slot 0 and the five mapped ids in slots 1 to 5. The private
 * constructor hands those slots to the parent in its parameter order. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, all under
 * this object's lock.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.orange.wifiutils.R;

/**
 * Binding for a layout with no variables: it only finds the views once.
 */
public class ActivityVelocityMeasurementBindingImpl extends ActivityVelocityMeasurementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers do not follow the parent's parameter order. For example, leader_progres
        // is slot 3 but is the second argument, so bindings[3] is cast to ProgressBar.
        sViewsWithIds.put(R.id.homes_title, 1);
        sViewsWithIds.put(R.id.vel_meas_back, 2);
        sViewsWithIds.put(R.id.leader_progres, 3);
        sViewsWithIds.put(R.id.vel_text2, 4);
        sViewsWithIds.put(R.id.vel_meas_recycler, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVelocityMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVelocityMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables to track.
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
        // Returns true for any id without storing a value.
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
            // Clearing the flag is all the bind step does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
