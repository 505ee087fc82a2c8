/*
 * Abstract binding for the main-home layout: it exposes the layout's one view with an id, an
 * EasyNavBar, as a final field set once by the constructor. The static inflate methods inflate
 * activity_main_home and return its binding, and bind wraps a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_main_home: its views with an id, fields in name order.
 */
public abstract class ActivityMainHomeBinding extends ViewDataBinding {
    @NonNull
    public final cm.orange.wifiutils.utils.EasyNavBar navigationBar;

    /**
     * A subclass passes the navigation bar it found; _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cm.orange.wifiutils.utils.EasyNavBar navigationBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
    }

    @NonNull
    public static ActivityMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, and the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_main_home and returns the binding typed for this
        // class.
        return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_main_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root and no attaching: the caller adds the returned view wherever it belongs.
        return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_main_home, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMainHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_main_home.
        return (ActivityMainHomeBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_main_home);
    }
}
