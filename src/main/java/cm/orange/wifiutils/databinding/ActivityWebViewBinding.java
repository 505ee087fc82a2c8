/*
 * Exposes the four views with ids in the activity_web_view layout as public final fields: a top
 * RelativeLayout, a back ImageView, a title TextView and a WebView. The inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view already
 * inflated from it. Both return a concrete subclass, because this class is abstract. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one.
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_web_view: its views with an id, fields in name order.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.ImageView stepBack;
    @NonNull
    public final android.widget.TextView tvWebTitle;
    @NonNull
    public final android.webkit.WebView web;

    /**
     * Parameters follow the field order, and a subclass's casts of its bindings slots must match
     * them in order and type.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlTop
        , android.widget.ImageView stepBack
        , android.widget.TextView tvWebTitle
        , android.webkit.WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTop = rlTop;
        this.stepBack = stepBack;
        this.tvWebTitle = tvWebTitle;
        this.web = web;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates a detached view that the caller must
        // attach.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.activity_web_view, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view inflated from activity_web_view; the layout id selects which binding class
        // is built.
        return (ActivityWebViewBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.activity_web_view);
    }
}
