/*
 * Connects the views of an inflated activity_safe layout to the fields of ActivitySafeBinding. The
 * constructor has the library walk the view tree once, placing the root in slot 0 and twenty views
 * found by id in slots 1 to 20, and then passes them to the superclass in its parameter order. No
 * variables or observed fields exist, so rebinding only sets and clears one dirty flag:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cm.orange.wifiutils.R;

public class ActivitySafeBindingImpl extends ActivitySafeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and the twenty ids below fill slots 1 to 20, so mapBindings is
        // called with 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homes_title, 1);
        sViewsWithIds.put(R.id.net_diag_rel1, 2);
        sViewsWithIds.put(R.id.net_diag_back, 3);
        sViewsWithIds.put(R.id.safe_rel0, 4);
        sViewsWithIds.put(R.id.safe_rel1, 5);
        sViewsWithIds.put(R.id.netdiag_text1, 6);
        sViewsWithIds.put(R.id.safe_img0, 7);
        sViewsWithIds.put(R.id.netdiag_text11, 8);
        sViewsWithIds.put(R.id.homes_cardview2, 9);
        sViewsWithIds.put(R.id.safe_text1, 10);
        sViewsWithIds.put(R.id.safe_text2, 11);
        sViewsWithIds.put(R.id.safe_text3, 12);
        sViewsWithIds.put(R.id.safe_img1, 13);
        sViewsWithIds.put(R.id.safe_img2, 14);
        sViewsWithIds.put(R.id.safe_img3, 15);
        sViewsWithIds.put(R.id.homes_cardview3, 16);
        sViewsWithIds.put(R.id.safe_text41, 17);
        sViewsWithIds.put(R.id.safe_text4, 18);
        sViewsWithIds.put(R.id.safe_text51, 19);
        sViewsWithIds.put(R.id.safe_text5, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because no included layouts are mapped. Only the ids in sViewsWithIds
        // are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views then follow field order:
        // homesCardview2 is bindings[9], the slot given to homes_cardview2, and homesCardview3 is
        // bindings[16].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from that view. invalidateAll then
        // schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all bits, and it runs right after the superclass
                // constructor returns, before the constructor body calls this method. This single
                // bit therefore replaces that value, and one bit is enough because the layout has
                // nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after invalidateAll, until executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so nothing is stored, yet true is returned for any id.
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
            // Only clears the flag. No expressions are evaluated because the layout binds no data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
