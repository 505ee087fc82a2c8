/*
 * Exposes the views of the fragment_toolbox layout (cards, row containers and a title) as final
 * fields, and offers static inflate and bind entry points. The overloads without a component use
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_toolbox. A
 * subclass supplies every view through the protected constructor in a single call.
 */
package cm.orange.wifiutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.R;

public abstract class FragmentToolboxBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is a RelativeLayout, not a text view.
   */
  @NonNull
  public final RelativeLayout historyTitle;

  @NonNull
  public final CardView homesCardview;

  @NonNull
  public final CardView homesCardview2;

  @NonNull
  public final CardView homesCardview3;

  @NonNull
  public final TextView homesTitle;

  /**
   * The toolboxRel fields are all RelativeLayout. They differ only by which layout id the subclass
   * maps into each slot.
   */
  @NonNull
  public final RelativeLayout toolboxRel1;

  @NonNull
  public final RelativeLayout toolboxRel2;

  @NonNull
  public final RelativeLayout toolboxRel3;

  @NonNull
  public final RelativeLayout toolboxRel4;

  @NonNull
  public final RelativeLayout toolboxRel5;

  @NonNull
  public final RelativeLayout toolboxRel6;

  @NonNull
  public final RelativeLayout toolboxRel7;

  /**
   * The declared parameter order is what a subclass must follow. The seven toolboxRel parameters
   * share one type, so swapping two would compile and bind the wrong rows. _localFieldCount is
   * passed to the base class unchanged.
   */
  protected FragmentToolboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout historyTitle, CardView homesCardview, CardView homesCardview2,
      CardView homesCardview3, TextView homesTitle, RelativeLayout toolboxRel1,
      RelativeLayout toolboxRel2, RelativeLayout toolboxRel3, RelativeLayout toolboxRel4,
      RelativeLayout toolboxRel5, RelativeLayout toolboxRel6, RelativeLayout toolboxRel7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTitle = historyTitle;
    this.homesCardview = homesCardview;
    this.homesCardview2 = homesCardview2;
    this.homesCardview3 = homesCardview3;
    this.homesTitle = homesTitle;
    this.toolboxRel1 = toolboxRel1;
    this.toolboxRel2 = toolboxRel2;
    this.toolboxRel3 = toolboxRel3;
    this.toolboxRel4 = toolboxRel4;
    this.toolboxRel5 = toolboxRel5;
    this.toolboxRel6 = toolboxRel6;
    this.toolboxRel7 = toolboxRel7;
  }

  /**
   * Inflates fragment_toolbox under root with the default component. attachToRoot controls whether
   * it is added to root at once.
   */
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the runtime inflate R.layout.fragment_toolbox and create its binding.
    return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so root layout params wait until the view is placed in a container.
   */
  @NonNull
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolboxBinding>inflateInternal(inflater, R.layout.fragment_toolbox, null, false, component);
  }

  /**
   * Attaches to a view that must already be a fragment_toolbox root.
   */
  public static FragmentToolboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a FragmentToolboxBinding subclass.
    return (FragmentToolboxBinding)bind(component, view, R.layout.fragment_toolbox);
  }
}
