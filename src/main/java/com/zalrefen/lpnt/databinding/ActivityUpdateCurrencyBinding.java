/*
 * Holds the RecyclerView and the included ToolbarLayoutBinding of the activity_update_currency
 * layout, and offers factories that inflate or bind that layout. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those call the library
 * and cast the result to this type.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public abstract class ActivityUpdateCurrencyBinding extends ViewDataBinding {

    // Fields
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * This is a child binding, not a view. The implementation observes it as local field 0 and
     * passes invalidation and the lifecycle owner on to it.
     */
    public final com.zalrefen.lpnt.databinding.ToolbarLayoutBinding toolbar;

    // Methods
    protected ActivityUpdateCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.zalrefen.lpnt.databinding.ToolbarLayoutBinding toolbar
    ) {
        // The implementation passes 1, for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ActivityUpdateCurrencyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateCurrencyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityUpdateCurrencyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_currency, root, attachToRoot, component);
    }
    public static ActivityUpdateCurrencyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateCurrencyBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityUpdateCurrencyBinding)inflateInternal(inflater, R.layout.activity_update_currency, null, false, component);
    }
    public static ActivityUpdateCurrencyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpdateCurrencyBinding bind(android.view.View view, Object component) {
        // The layout id tells the library which binding to build around view.
        return (ActivityUpdateCurrencyBinding)bind(component, view, R.layout.activity_update_currency);
    }
}
