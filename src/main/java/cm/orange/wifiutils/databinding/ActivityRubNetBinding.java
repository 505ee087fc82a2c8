/*
 * Exposes the eleven views with ids in the activity_rub_net layout as public final fields. Among
 * them are a RecyclerView, several text and image views, and three RelativeLayouts. Instances come
 * from the inflate overloads, which inflate the layout resource through
 * ViewDataBinding.inflateInternal, or from the bind overloads, which wrap a view already inflated
 * from it. Either path returns a concrete subclass, because this class is abstract. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * a component.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_rub_net: its views with an id, fields in name order.
 */
public abstract class ActivityRubNetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView homesTitle;
    @NonNull
    public final android.widget.ImageView netDiagBack;
    /**
     * This field differs from netdiagRel1 below only in letter case, and the two have different
     * types: netDiagRel1 is a RelativeLayout, netdiagRel1 an ImageView. Check the type when
     * touching code that uses either one.
     */
    @NonNull
    public final android.widget.RelativeLayout netDiagRel1;
    @NonNull
    public final android.widget.ImageView netdiagRel1;
    @NonNull
    public final android.widget.TextView netdiagText1;
    @NonNull
    public final android.widget.ImageView rubNetImg1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rubNetRecycler;
    @NonNull
    public final android.widget.RelativeLayout rubNetRel1;
    @NonNull
    public final android.widget.RelativeLayout rubNetRel2;
    @NonNull
    public final android.widget.TextView rubNetText1;
    @NonNull
    public final android.widget.TextView rubNetText2;

    /**
     * Views arrive in the same order as the fields. A subclass casts each slot of its bindings
     * array into this parameter list, so both sides must change together when a view is added or
     * removed. A mismatch fails as a ClassCastException when the binding is built.
     */
    protected ActivityRubNetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView homesTitle
        , android.widget.ImageView netDiagBack
        , android.widget.RelativeLayout netDiagRel1
        , android.widget.ImageView netdiagRel1
        , android.widget.TextView netdiagText1
        , android.widget.ImageView rubNetImg1
        , androidx.recyclerview.widget.RecyclerView rubNetRecycler
        , android.widget.RelativeLayout rubNetRel1
        , android.widget.RelativeLayout rubNetRel2
        , android.widget.TextView rubNetText1
        , android.widget.TextView rubNetText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homesTitle = homesTitle;
        this.netDiagBack = netDiagBack;
        this.netDiagRel1 = netDiagRel1;
        this.netdiagRel1 = netdiagRel1;
        this.netdiagText1 = netdiagText1;
        this.rubNetImg1 = rubNetImg1;
        this.rubNetRecycler = rubNetRecycler;
        this.rubNetRel1 = rubNetRel1;
        this.rubNetRel2 = rubNetRel2;
        this.rubNetText1 = rubNetText1;
        this.rubNetText2 = rubNetText2;
    }

    @NonNull
    public static ActivityRubNetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRubNetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRubNetBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_rub_net, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRubNetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRubNetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the root view itself.
        return ViewDataBinding.<ActivityRubNetBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_rub_net, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRubNetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRubNetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating. The layout id selects the binding class, so
        // the view must have been inflated from activity_rub_net.
        return (ActivityRubNetBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_rub_net);
    }
}
