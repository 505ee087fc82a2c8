/*
 * Exposes the views of the activity_signal layout, including a bar chart, as public final fields,
 * and provides static factories to inflate that layout or bind an existing view from it. Each
 * factory reaches ViewDataBinding with cm.orange.wifiutils.R.layout.activity_signal and casts the
 * result to this type. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. A concrete subclass supplies
 * the found views through the protected constructor.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySignalBinding extends ViewDataBinding {
    /**
     * BarChart from the com.github.mikephil.charting library, exposed the same way as the plain
     * widgets and assigned once in the constructor.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart chart1;
    @NonNull
    public final android.widget.TextView homesTitle;
    @NonNull
    public final android.widget.ImageView netDiagBack;
    @NonNull
    public final android.widget.RelativeLayout netDiagRel1;
    @NonNull
    public final android.widget.RelativeLayout netDiagRel2;
    @NonNull
    public final android.widget.RelativeLayout netDiagRel3;
    @NonNull
    public final android.widget.TextView netDiagTex2;
    @NonNull
    public final android.widget.TextView netDiagTex3;
    @NonNull
    public final android.widget.TextView netDiagText3;
    @NonNull
    public final android.widget.ImageView netdiagRel1;
    @NonNull
    public final android.widget.ImageView netdiagRel2;
    @NonNull
    public final android.widget.TextView signalText1;
    /**
     * Views arrive in alphabetical field order; for example, netDiagRel1 to netDiagRel3 precede
     * netDiagTex2. Several parameters share a type, so a subclass that swaps two of them still
     * compiles but binds the wrong views.
     */
    protected ActivitySignalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart chart1
        , android.widget.TextView homesTitle
        , android.widget.ImageView netDiagBack
        , android.widget.RelativeLayout netDiagRel1
        , android.widget.RelativeLayout netDiagRel2
        , android.widget.RelativeLayout netDiagRel3
        , android.widget.TextView netDiagTex2
        , android.widget.TextView netDiagTex3
        , android.widget.TextView netDiagText3
        , android.widget.ImageView netdiagRel1
        , android.widget.ImageView netdiagRel2
        , android.widget.TextView signalText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart1 = chart1;
        this.homesTitle = homesTitle;
        this.netDiagBack = netDiagBack;
        this.netDiagRel1 = netDiagRel1;
        this.netDiagRel2 = netDiagRel2;
        this.netDiagRel3 = netDiagRel3;
        this.netDiagTex2 = netDiagTex2;
        this.netDiagTex3 = netDiagTex3;
        this.netDiagText3 = netDiagText3;
        this.netdiagRel1 = netdiagRel1;
        this.netdiagRel2 = netdiagRel2;
        this.signalText1 = signalText1;
    }

    @NonNull
    public static ActivitySignalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
        // parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_signal through the given component, and the result is
        // cast to this binding type.
        return (ActivitySignalBinding)androidx.databinding.ViewDataBinding.<ActivitySignalBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_signal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout parameters until it is
        // added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, matching the four-argument inflate with no parent.
        return (ActivitySignalBinding)androidx.databinding.ViewDataBinding.<ActivitySignalBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_signal, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySignalBinding bind(@NonNull View view) {
        // For a view already inflated from activity_signal. The default component is supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding registered for the activity_signal layout id
        // over this view.
        return (ActivitySignalBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_signal);
    }
}
