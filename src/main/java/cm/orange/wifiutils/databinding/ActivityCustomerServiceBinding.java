/*
 * Abstract binding for the customer-service layout: it exposes the layout's back ImageView and its
 * RelativeLayout as final fields, set once by the constructor from views a subclass has already
 * looked up. The static inflate methods inflate the layout and return its binding, and bind wraps
 * a view that was already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_customer_service: its views with an id, fields in name order.
 */
public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView custServBack;
    @NonNull
    public final android.widget.RelativeLayout custServRel2;

    /**
     * Arguments come in field-name order; _localFieldCount goes to ViewDataBinding and is 0 from
     * the subclass, which observes nothing.
     */
    protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView custServBack
        , android.widget.RelativeLayout custServRel2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.custServBack = custServBack;
        this.custServRel2 = custServRel2;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_customer_service and returns the binding typed for
        // this class.
        return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_customer_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no root and no attaching, the layout's own root layout parameters have no parent to
        // apply to; the caller must add the view itself.
        return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_customer_service, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_customer_service.
        return (ActivityCustomerServiceBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_customer_service);
    }
}
