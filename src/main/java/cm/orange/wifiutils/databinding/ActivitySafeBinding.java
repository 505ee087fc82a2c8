/*
 * Exposes the views of the activity_safe layout as public final fields and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every factory ends in a
 * ViewDataBinding call that is given cm.orange.wifiutils.R.layout.activity_safe and casts the
 * result to this type. The concrete binding fills the fields by passing the views it finds to the
 * protected constructor. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySafeBinding extends ViewDataBinding {
    /**
     * Each field below is assigned once, in the constructor, and refers to the view with the
     * matching id in activity_safe. Callers read and change those views through these references
     * rather than looking them up by id.
     */
    @NonNull
    public final androidx.cardview.widget.CardView homesCardview2;
    @NonNull
    public final androidx.cardview.widget.CardView homesCardview3;
    @NonNull
    public final android.widget.TextView homesTitle;
    @NonNull
    public final android.widget.ImageView netDiagBack;
    @NonNull
    public final android.widget.RelativeLayout netDiagRel1;
    @NonNull
    public final android.widget.TextView netdiagText1;
    @NonNull
    public final android.widget.TextView netdiagText11;
    @NonNull
    public final android.widget.ImageView safeImg0;
    @NonNull
    public final android.widget.ImageView safeImg1;
    @NonNull
    public final android.widget.ImageView safeImg2;
    @NonNull
    public final android.widget.ImageView safeImg3;
    @NonNull
    public final android.widget.RelativeLayout safeRel0;
    @NonNull
    public final android.widget.ImageView safeRel1;
    @NonNull
    public final android.widget.TextView safeText1;
    @NonNull
    public final android.widget.TextView safeText2;
    @NonNull
    public final android.widget.TextView safeText3;
    @NonNull
    public final android.widget.TextView safeText4;
    @NonNull
    public final android.widget.TextView safeText41;
    @NonNull
    public final android.widget.TextView safeText5;
    @NonNull
    public final android.widget.TextView safeText51;
    /**
     * Takes the twenty views in alphabetical field order, plus the number of observable local
     * fields for the base class to track. A subclass must pass each view in the position of its
     * field name, because several parameters share a type and a swap would still compile.
     */
    protected ActivitySafeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView homesCardview2
        , androidx.cardview.widget.CardView homesCardview3
        , android.widget.TextView homesTitle
        , android.widget.ImageView netDiagBack
        , android.widget.RelativeLayout netDiagRel1
        , android.widget.TextView netdiagText1
        , android.widget.TextView netdiagText11
        , android.widget.ImageView safeImg0
        , android.widget.ImageView safeImg1
        , android.widget.ImageView safeImg2
        , android.widget.ImageView safeImg3
        , android.widget.RelativeLayout safeRel0
        , android.widget.ImageView safeRel1
        , android.widget.TextView safeText1
        , android.widget.TextView safeText2
        , android.widget.TextView safeText3
        , android.widget.TextView safeText4
        , android.widget.TextView safeText41
        , android.widget.TextView safeText5
        , android.widget.TextView safeText51
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homesCardview2 = homesCardview2;
        this.homesCardview3 = homesCardview3;
        this.homesTitle = homesTitle;
        this.netDiagBack = netDiagBack;
        this.netDiagRel1 = netDiagRel1;
        this.netdiagText1 = netdiagText1;
        this.netdiagText11 = netdiagText11;
        this.safeImg0 = safeImg0;
        this.safeImg1 = safeImg1;
        this.safeImg2 = safeImg2;
        this.safeImg3 = safeImg3;
        this.safeRel0 = safeRel0;
        this.safeRel1 = safeRel1;
        this.safeText1 = safeText1;
        this.safeText2 = safeText2;
        this.safeText3 = safeText3;
        this.safeText4 = safeText4;
        this.safeText41 = safeText41;
        this.safeText5 = safeText5;
        this.safeText51 = safeText51;
    }

    @NonNull
    public static ActivitySafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_safe through the given component, and the result is
        // cast to this binding type.
        return (ActivitySafeBinding)androidx.databinding.ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_safe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySafeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, the same as calling the four-argument inflate with no parent.
        return (ActivitySafeBinding)androidx.databinding.ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_safe, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySafeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from activity_safe, supplying the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySafeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind builds the binding registered for the activity_safe layout id over
        // the given view and returns it, cast to this type.
        return (ActivitySafeBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_safe);
    }
}
