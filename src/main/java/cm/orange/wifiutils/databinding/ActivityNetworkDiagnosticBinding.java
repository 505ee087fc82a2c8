/*
 * Abstract binding for the network-diagnostic layout: it exposes its thirteen views with ids as
 * final fields, eight TextViews, two ImageViews and three ProgressBars. The fields and constructor
 * parameters follow name order, not layout order, so a subclass must map each looked-up view to
 * the matching parameter by name. The static inflate methods inflate activity_network_diagnostic
 * and return its binding, and bind wraps a view already inflated from it. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take one.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_network_diagnostic: its views with an id, fields in name order.
 */
public abstract class ActivityNetworkDiagnosticBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView homesTitle;
    @NonNull
    public final android.widget.ImageView netDiagBack;
    /**
     * Not the same view as netdiagText1 below: the names differ only in case and come from the ids
     * net_diag_text1 and netdiag_text1.
     */
    @NonNull
    public final android.widget.TextView netDiagText1;
    @NonNull
    public final android.widget.TextView netDiagText11;
    @NonNull
    public final android.widget.TextView netDiagText21;
    @NonNull
    public final android.widget.TextView netDiagText22;
    @NonNull
    public final android.widget.TextView netDiagText31;
    @NonNull
    public final android.widget.TextView netDiagText32;
    @NonNull
    public final android.widget.ImageView netdiagRel1;
    @NonNull
    public final android.widget.TextView netdiagText1;
    /**
     * The three progress bars pair with the text rows: speedDPro1 with netDiagText1 and 11,
     * speedDPro2 with 21 and 22, speedDPro3 with 31 and 32, by their layout order.
     */
    @NonNull
    public final android.widget.ProgressBar speedDPro1;
    @NonNull
    public final android.widget.ProgressBar speedDPro2;
    @NonNull
    public final android.widget.ProgressBar speedDPro3;

    /**
     * Thirteen views in field-name order; swapping two of the same type would still compile but
     * bind the wrong view.
     */
    protected ActivityNetworkDiagnosticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView homesTitle
        , android.widget.ImageView netDiagBack
        , android.widget.TextView netDiagText1
        , android.widget.TextView netDiagText11
        , android.widget.TextView netDiagText21
        , android.widget.TextView netDiagText22
        , android.widget.TextView netDiagText31
        , android.widget.TextView netDiagText32
        , android.widget.ImageView netdiagRel1
        , android.widget.TextView netdiagText1
        , android.widget.ProgressBar speedDPro1
        , android.widget.ProgressBar speedDPro2
        , android.widget.ProgressBar speedDPro3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homesTitle = homesTitle;
        this.netDiagBack = netDiagBack;
        this.netDiagText1 = netDiagText1;
        this.netDiagText11 = netDiagText11;
        this.netDiagText21 = netDiagText21;
        this.netDiagText22 = netDiagText22;
        this.netDiagText31 = netDiagText31;
        this.netDiagText32 = netDiagText32;
        this.netdiagRel1 = netdiagRel1;
        this.netdiagText1 = netdiagText1;
        this.speedDPro1 = speedDPro1;
        this.speedDPro2 = speedDPro2;
        this.speedDPro3 = speedDPro3;
    }

    @NonNull
    public static ActivityNetworkDiagnosticBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, and the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkDiagnosticBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_network_diagnostic and returns the binding typed for
        // this class.
        return ViewDataBinding.<ActivityNetworkDiagnosticBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_network_diagnostic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNetworkDiagnosticBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkDiagnosticBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root and no attaching: the caller adds the returned view itself.
        return ViewDataBinding.<ActivityNetworkDiagnosticBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_network_diagnostic, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityNetworkDiagnosticBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNetworkDiagnosticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_network_diagnostic.
        return (ActivityNetworkDiagnosticBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_network_diagnostic);
    }
}
