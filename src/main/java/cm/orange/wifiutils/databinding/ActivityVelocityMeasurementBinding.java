/*
 * Exposes the five views with ids in the activity_velocity_measurement layout as public final
 * fields: a title, a back image, a progress bar, a second text view and a RecyclerView. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view already inflated from that layout. Both return a concrete subclass, because this
 * class is abstract. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_velocity_measurement: its views with an id, fields in name order.
 */
public abstract class ActivityVelocityMeasurementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView homesTitle;
    @NonNull
    public final android.widget.ProgressBar leaderProgres;
    @NonNull
    public final android.widget.ImageView velMeasBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView velMeasRecycler;
    @NonNull
    public final android.widget.TextView velText2;

    /**
     * Views come in field name order. A subclass casts its bindings slots into this list, so the
     * order and types here must match those casts, or building the binding throws
     * ClassCastException.
     */
    protected ActivityVelocityMeasurementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView homesTitle
        , android.widget.ProgressBar leaderProgres
        , android.widget.ImageView velMeasBack
        , androidx.recyclerview.widget.RecyclerView velMeasRecycler
        , android.widget.TextView velText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homesTitle = homesTitle;
        this.leaderProgres = leaderProgres;
        this.velMeasBack = velMeasBack;
        this.velMeasRecycler = velMeasRecycler;
        this.velText2 = velText2;
    }

    @NonNull
    public static ActivityVelocityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or only uses root for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVelocityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVelocityMeasurementBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_velocity_measurement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVelocityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVelocityMeasurementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view; the caller places it.
        return ViewDataBinding.<ActivityVelocityMeasurementBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_velocity_measurement, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVelocityMeasurementBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVelocityMeasurementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_velocity_measurement; the layout id selects
        // the binding class.
        return (ActivityVelocityMeasurementBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_velocity_measurement);
    }
}
