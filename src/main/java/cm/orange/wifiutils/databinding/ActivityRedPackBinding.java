/*
 * Gives typed access to the one view with an id in the activity_red_pack layout, an ImageView. The
 * inflate overloads inflate the layout resource through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Either way the result is a concrete
 * subclass, because this class is abstract, and it fills the public field through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated ones that take it.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_red_pack: its views with an id, fields in name order.
 */
public abstract class ActivityRedPackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView redpClick1;

    /**
     * The int is the number of observable local fields the subclass tracks. The view arrives
     * already found, so the field can stay final.
     */
    protected ActivityRedPackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView redpClick1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redpClick1 = redpClick1;
    }

    @NonNull
    public static ActivityRedPackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pick one; attachToRoot decides
        // whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedPackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityRedPackBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_red_pack, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRedPackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedPackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false the layout is inflated detached, so placing
        // the root view is left to the caller.
        return ViewDataBinding.<ActivityRedPackBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_red_pack, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRedPackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRedPackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that already exists instead of inflating. The layout id tells the lookup
        // which binding to build for it, so the view must come from activity_red_pack.
        return (ActivityRedPackBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_red_pack);
    }
}
