/*
 * Concrete binding for fragment_toolbox with a RelativeLayout root. It gathers the id-bearing
 * views in one walk and passes them to the parent constructor. Its pending state is one bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. All of these hold the instance lock while touching the flag.
 */
package cm.orange.wifiutils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.R;

public class FragmentToolboxBindingImpl extends FragmentToolboxBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 12 hold views with ids and slot 0 holds the root, giving an array size of 13.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.history_title, 1);
    sViewsWithIds.put(R.id.homes_title, 2);
    sViewsWithIds.put(R.id.homes_cardview, 3);
    sViewsWithIds.put(R.id.toolbox_rel1, 4);
    sViewsWithIds.put(R.id.toolbox_rel2, 5);
    sViewsWithIds.put(R.id.homes_cardview2, 6);
    sViewsWithIds.put(R.id.toolbox_rel3, 7);
    sViewsWithIds.put(R.id.toolbox_rel4, 8);
    sViewsWithIds.put(R.id.homes_cardview3, 9);
    sViewsWithIds.put(R.id.toolbox_rel5, 10);
    sViewsWithIds.put(R.id.toolbox_rel6, 11);
    sViewsWithIds.put(R.id.toolbox_rel7, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentToolboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 13 slots from the hierarchy under root. No included layouts are bound,
    // so sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentToolboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order. For example, R.id.history_title maps to 1 and
    // fills the first slot, and R.id.homes_cardview maps to 3 for the second. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        );
    // Slot 0 holds the root RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings consumed.
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later lookups.
    setRootTag(root);
    // Marks the binding pending and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 replaces the all-ones starting value. Any nonzero value means pending.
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
    // Nothing is stored, and true is returned for any id.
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
      // Resetting the flag is all this pass does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
