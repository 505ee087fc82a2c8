/*
 * Gives typed access to the views of the fragment_speed layout, including two line charts and an
 * arc progress bar, and supplies the static calls that inflate or attach it. The overloads without
 * a component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_speed. A concrete subclass finds the views and passes them all to the
 * protected constructor at once, after which the final fields stay fixed.
 */
package cm.orange.wifiutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cm.orange.wifiutils.R;
import cm.orange.wifiutils.utils.ColorArcProgressBar;

import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentSpeedBinding extends ViewDataBinding {
  /**
   * LineChart comes from the com.github.mikephil.charting library. This class only exposes the
   * chart view; any data or styling is applied elsewhere.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  /**
   * ColorArcProgressBar is a view type from this app's utils package. The subclass casts its slot
   * to exactly this type.
   */
  @NonNull
  public final ColorArcProgressBar healthBar;

  @NonNull
  public final ImageView homeClick1;

  @NonNull
  public final TextView homeText4;

  @NonNull
  public final TextView homeText5;

  @NonNull
  public final TextView homeText6;

  @NonNull
  public final TextView homeText7;

  /**
   * Along with the other home-prefixed fields, this refers to a view in fragment_speed itself, not
   * in any other layout.
   */
  @NonNull
  public final TextView homeTitles;

  @NonNull
  public final CardView homesCardview2;

  @NonNull
  public final CardView homesCardview3;

  @NonNull
  public final ImageView speedImg1;

  @NonNull
  public final RelativeLayout speedRel1;

  @NonNull
  public final RelativeLayout speedRel3;

  @NonNull
  public final TextView speedText1;

  @NonNull
  public final TextView speedText2;

  @NonNull
  public final TextView speedText3;

  @NonNull
  public final TextView speedText4;

  @NonNull
  public final TextView speedText7;

  @NonNull
  public final RelativeLayout speedTextRel1;

  /**
   * Parameters follow this declared order, which differs from layout order. Several are TextView
   * or RelativeLayout, so a subclass that swaps two of them would compile yet wire the wrong view.
   * _localFieldCount goes to the base class for its observable-field bookkeeping.
   */
  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart1, LineChart chart2, ColorArcProgressBar healthBar, ImageView homeClick1,
      TextView homeText4, TextView homeText5, TextView homeText6, TextView homeText7,
      TextView homeTitles, CardView homesCardview2, CardView homesCardview3, ImageView speedImg1,
      RelativeLayout speedRel1, RelativeLayout speedRel3, TextView speedText1, TextView speedText2,
      TextView speedText3, TextView speedText4, TextView speedText7,
      RelativeLayout speedTextRel1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.healthBar = healthBar;
    this.homeClick1 = homeClick1;
    this.homeText4 = homeText4;
    this.homeText5 = homeText5;
    this.homeText6 = homeText6;
    this.homeText7 = homeText7;
    this.homeTitles = homeTitles;
    this.homesCardview2 = homesCardview2;
    this.homesCardview3 = homesCardview3;
    this.speedImg1 = speedImg1;
    this.speedRel1 = speedRel1;
    this.speedRel3 = speedRel3;
    this.speedText1 = speedText1;
    this.speedText2 = speedText2;
    this.speedText3 = speedText3;
    this.speedText4 = speedText4;
    this.speedText7 = speedText7;
    this.speedTextRel1 = speedTextRel1;
  }

  /**
   * Inflates fragment_speed under root using the default component. attachToRoot decides whether
   * the view is added to root right away.
   */
  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the runtime builds for R.layout.fragment_speed. The type argument
    // fixes the result's type.
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout params are not applied until the view joins a
   * container.
   */
  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating. The view must be the root of a fragment_speed
   * layout.
   */
  public static FragmentSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_speed being mapped to a FragmentSpeedBinding subclass.
    return (FragmentSpeedBinding)bind(component, view, R.layout.fragment_speed);
  }
}
