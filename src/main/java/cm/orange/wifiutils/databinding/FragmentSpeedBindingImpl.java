/*
 * Concrete binding for fragment_speed with a RelativeLayout root. It collects the views by id in
 * one pass and hands them to the parent constructor. Because the layout has no variables, its
 * pending state is one flag: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * resets it to zero, and hasPendingBindings reports it. All access to mDirtyFlags is synchronized
 * on the instance.
 */
package cm.orange.wifiutils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.R;

public class FragmentSpeedBindingImpl extends FragmentSpeedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Id-to-slot table used by mapBindings. Indices run from 1 to 20 with slot 0 kept for the root,
   * which is why the array size passed below is 21.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.home_titles, 1);
    sViewsWithIds.put(R.id.health_bar, 2);
    sViewsWithIds.put(R.id.speed_rel1, 3);
    sViewsWithIds.put(R.id.speed_text7, 4);
    sViewsWithIds.put(R.id.home_text7, 5);
    sViewsWithIds.put(R.id.speed_text_rel1, 6);
    sViewsWithIds.put(R.id.speed_img1, 7);
    sViewsWithIds.put(R.id.speed_text1, 8);
    sViewsWithIds.put(R.id.speed_text2, 9);
    sViewsWithIds.put(R.id.home_click1, 10);
    sViewsWithIds.put(R.id.speed_rel3, 11);
    sViewsWithIds.put(R.id.homes_cardview2, 12);
    sViewsWithIds.put(R.id.speed_text3, 13);
    sViewsWithIds.put(R.id.chart1, 14);
    sViewsWithIds.put(R.id.speed_text4, 15);
    sViewsWithIds.put(R.id.chart2, 16);
    sViewsWithIds.put(R.id.homes_cardview3, 17);
    sViewsWithIds.put(R.id.home_text4, 18);
    sViewsWithIds.put(R.id.home_text5, 19);
    sViewsWithIds.put(R.id.home_text6, 20);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 21 views by walking the hierarchy under root. sIncludes is
    // null because no included layouts are bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order. For example, R.id.chart1 maps to 14, so
    // bindings[14] becomes chart1, and R.id.chart2 maps to 16 for the second slot. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.LineChart) bindings[14]
        , (com.github.mikephil.charting.charts.LineChart) bindings[16]
        , (cm.orange.wifiutils.utils.ColorArcProgressBar) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[17]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        );
    // Slot 0 holds the root RelativeLayout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the layout tag that mapBindings read; it is not needed after mapping.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so a later bind on that view returns it.
    setRootTag(root);
    // Sets the pending flag and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with bit 0. Any nonzero value means a pass is pending.
      mDirtyFlags = 0x1L;
    }
    // Runs outside the lock, so scheduling happens without holding the monitor.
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
    // No value is kept, and true comes back for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; there are no expressions to push into the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
