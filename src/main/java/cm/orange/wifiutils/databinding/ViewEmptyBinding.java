/*
 * Gives typed access to the two views of the view_empty layout, a LinearLayout and a TextView, and
 * provides static calls to inflate or attach it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_empty.
 */
package cm.orange.wifiutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass must pass the LinearLayout first and the TextView second. The two types differ,
   * so a swap fails at compile time.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imEmpty = imEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Inflates view_empty under root using the default component, attaching it when attachToRoot is
   * true.
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout params are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  /**
   * Wraps an existing view, which must be the root of a view_empty layout.
   */
  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
