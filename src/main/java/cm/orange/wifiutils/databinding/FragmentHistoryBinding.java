/*
 * Exposes the views with ids in the fragment_history layout as public final fields: a title, a
 * delete text view, a card view, a SmartRefreshLayout, a RecyclerView, and a nested
 * ViewEmptyBinding for an included layout. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. Both
 * return a concrete subclass, because this class is abstract. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cm.orange.wifiutils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_history: its views with an id, fields in name order.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    /**
     * This is a binding, not a view. Reach the included layout's views through its own fields; the
     * subclass keeps it in step with this binding.
     */
    @NonNull
    public final ViewEmptyBinding hisEmpty;
    @NonNull
    public final android.widget.TextView histDelet;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;
    @NonNull
    public final androidx.cardview.widget.CardView homesCardview;
    @NonNull
    public final android.widget.TextView homesTitle;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRL;

    /**
     * Parameter order must match the subclass's casts of its bindings slots. The included binding
     * comes first here, although it sits in the last slot.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewEmptyBinding hisEmpty
        , android.widget.TextView histDelet
        , androidx.recyclerview.widget.RecyclerView historyRecycler
        , androidx.cardview.widget.CardView homesCardview
        , android.widget.TextView homesTitle
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hisEmpty = hisEmpty;
        this.histDelet = histDelet;
        this.historyRecycler = historyRecycler;
        this.homesCardview = homesCardview;
        this.homesTitle = homesTitle;
        this.smartRL = smartRL;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, leaving the caller to add the root view.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, cm.orange.wifiutils.R.layout.fragment_history, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view inflated from fragment_history; the layout id selects the binding class.
        return (FragmentHistoryBinding)bind(bindingComponent, view, cm.orange.wifiutils.R.layout.fragment_history);
    }
}
