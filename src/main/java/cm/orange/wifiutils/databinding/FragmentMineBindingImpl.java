/*
 * Concrete binding for fragment_mine. It locates every view that has an id in one pass over the
 * hierarchy and passes them to the parent constructor. It then tracks whether a rebind is pending.
 * The layout has no variables or expressions, so the flag handling reduces to one bit:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether any bit is still set. Every read and write of mDirtyFlags happens while holding
 * this instance's monitor.
 */
package cm.orange.wifiutils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for the
   * root view, so the highest index here, 21, gives an array size of 22.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mine_img1, 1);
    sViewsWithIds.put(R.id.mine_img2, 2);
    sViewsWithIds.put(R.id.mine_img3, 3);
    sViewsWithIds.put(R.id.mine_text1, 4);
    sViewsWithIds.put(R.id.mine_text2, 5);
    sViewsWithIds.put(R.id.mine_text3, 6);
    sViewsWithIds.put(R.id.homes_cardview, 7);
    sViewsWithIds.put(R.id.mine_click1, 8);
    sViewsWithIds.put(R.id.mine_click2, 9);
    sViewsWithIds.put(R.id.mine_click3, 10);
    sViewsWithIds.put(R.id.mine_click4, 11);
    sViewsWithIds.put(R.id.mine_text4, 12);
    sViewsWithIds.put(R.id.mine_click5, 13);
    sViewsWithIds.put(R.id.mine_click6, 14);
    sViewsWithIds.put(R.id.mine_click9, 15);
    sViewsWithIds.put(R.id.mine_switch, 16);
    sViewsWithIds.put(R.id.mine_click10, 17);
    sViewsWithIds.put(R.id.mine_click11, 18);
    sViewsWithIds.put(R.id.mine_click12, 19);
    sViewsWithIds.put(R.id.mine_click13, 20);
    sViewsWithIds.put(R.id.mine_click7, 21);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;

  /**
   * mapBindings walks the views under root and stores each view whose id appears in sViewsWithIds
   * at its mapped index. sIncludes is null because no included layouts are bound.
   */
  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the parent constructor expects, following the parent's parameter
   * order rather than index order. For example, R.id.mine_click10 maps to index 17, so
   * bindings[17] fills the third view slot, mineClick10. The 0 means there are no observable
   * fields to watch.
   */
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[15]
        , (cm.orange.wifiutils.utils.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (cm.orange.wifiutils.utils.CircleImageView) bindings[3]
        , (android.widget.Switch) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 holds the layout's root, a NestedScrollView.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Removes the layout tag that mapBindings read from the root; the tag is no longer needed once
    // the views are mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view finds this instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones starting value with bit 0 alone. Any nonzero value counts as
      // pending.
      mDirtyFlags = 0x1L;
    }
    // Called after the synchronized block, so the monitor is not held while the rebind is
    // scheduled.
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
    // Nothing is stored, and true is returned for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can start a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view values are written. Clearing the flags is what makes hasPendingBindings return
      // false after a pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
