/*
 * Exposes the views of the fragment_mine layout as typed final fields, and provides the static
 * calls that create or attach such a binding. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_mine.
 * The class is abstract: a concrete subclass locates every view and hands them all to the
 * protected constructor in one call, so each field is assigned exactly once.
 */
package cm.orange.wifiutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.utils.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The fields below each hold one view from the inflated layout. They are final and marked
   * non-null, so callers use them directly once a binding instance exists.
   */
  @NonNull
  public final CardView homesCardview;

  @NonNull
  public final RelativeLayout mineClick1;

  @NonNull
  public final RelativeLayout mineClick10;

  @NonNull
  public final RelativeLayout mineClick11;

  @NonNull
  public final RelativeLayout mineClick12;

  @NonNull
  public final RelativeLayout mineClick13;

  @NonNull
  public final RelativeLayout mineClick2;

  @NonNull
  public final RelativeLayout mineClick3;

  @NonNull
  public final RelativeLayout mineClick4;

  @NonNull
  public final RelativeLayout mineClick5;

  @NonNull
  public final RelativeLayout mineClick6;

  @NonNull
  public final RelativeLayout mineClick7;

  @NonNull
  public final RelativeLayout mineClick9;

  /**
   * CircleImageView comes from this app's utils package. The subclass must cast this slot to that
   * exact type, or construction fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView mineImg1;

  @NonNull
  public final ImageView mineImg2;

  @NonNull
  public final CircleImageView mineImg3;

  /**
   * Held as the framework Switch widget, so its checked state is read and set through Switch's own
   * methods.
   */
  @NonNull
  public final Switch mineSwitch;

  @NonNull
  public final TextView mineText1;

  @NonNull
  public final TextView mineText2;

  @NonNull
  public final TextView mineText3;

  @NonNull
  public final TextView mineText4;

  /**
   * Views arrive in the fixed parameter order declared here, not in layout order. Many parameters
   * share the RelativeLayout or TextView type, so passing two of them in swapped slots would still
   * compile but bind the wrong view. _localFieldCount is forwarded so the base class can size its
   * tracking of observable fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView homesCardview, RelativeLayout mineClick1, RelativeLayout mineClick10,
      RelativeLayout mineClick11, RelativeLayout mineClick12, RelativeLayout mineClick13,
      RelativeLayout mineClick2, RelativeLayout mineClick3, RelativeLayout mineClick4,
      RelativeLayout mineClick5, RelativeLayout mineClick6, RelativeLayout mineClick7,
      RelativeLayout mineClick9, CircleImageView mineImg1, ImageView mineImg2,
      CircleImageView mineImg3, Switch mineSwitch, TextView mineText1, TextView mineText2,
      TextView mineText3, TextView mineText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homesCardview = homesCardview;
    this.mineClick1 = mineClick1;
    this.mineClick10 = mineClick10;
    this.mineClick11 = mineClick11;
    this.mineClick12 = mineClick12;
    this.mineClick13 = mineClick13;
    this.mineClick2 = mineClick2;
    this.mineClick3 = mineClick3;
    this.mineClick4 = mineClick4;
    this.mineClick5 = mineClick5;
    this.mineClick6 = mineClick6;
    this.mineClick7 = mineClick7;
    this.mineClick9 = mineClick9;
    this.mineImg1 = mineImg1;
    this.mineImg2 = mineImg2;
    this.mineImg3 = mineImg3;
    this.mineSwitch = mineSwitch;
    this.mineText1 = mineText1;
    this.mineText2 = mineText2;
    this.mineText3 = mineText3;
    this.mineText4 = mineText4;
  }

  /**
   * Inflates fragment_mine under root using the default binding component. When attachToRoot is
   * true, the new view is added to root immediately.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding that the data
    // binding runtime creates for it. The explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params on fragment_mine's root element are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false pass no parent and request no attachment, matching the two-argument overload
    // above.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view must be the root
   * of a fragment_mine layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps R.layout.fragment_mine to a FragmentMineBinding
    // subclass.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
