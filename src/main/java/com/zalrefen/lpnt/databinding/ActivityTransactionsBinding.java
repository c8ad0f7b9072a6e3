/*
 * Declares typed references for the activity_transactions layout: four child bindings of included
 * layouts (FilterBottomSheetLayoutBinding, LoaderlayoutBinding, NoItemLayoutBinding and
 * ToolbarNewLayoutBinding), a SwipeRefreshLayout and a RecyclerView. It also offers static
 * factories that inflate or bind that layout. The non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component, and those call the library and cast the result to this type.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public abstract class ActivityTransactionsBinding extends ViewDataBinding {

    // Fields
    public final com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutBinding bottomSheetLayout;
    /**
     * Fields for included layouts hold child bindings, not views; a child's root view is reached
     * with getRoot().
     */
    public final com.zalrefen.lpnt.databinding.LoaderlayoutBinding loader;
    public final com.zalrefen.lpnt.databinding.NoItemLayoutBinding noItemLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;
    public final com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding toolbar;
    public final androidx.recyclerview.widget.RecyclerView transactionRecyclerView;

    // Methods
    protected ActivityTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutBinding bottomSheetLayout
        , com.zalrefen.lpnt.databinding.LoaderlayoutBinding loader
        , com.zalrefen.lpnt.databinding.NoItemLayoutBinding noItemLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
        , com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding toolbar
        , androidx.recyclerview.widget.RecyclerView transactionRecyclerView
    ) {
        // The implementation passes 4 here, one observed field per included binding.
        super(_bindingComponent, _root, _localFieldCount);
        // All six fields are set once from values the subclass cast out of its slots, and are
        // final afterwards.
        this.bottomSheetLayout = bottomSheetLayout;
        this.loader = loader;
        this.noItemLayout = noItemLayout;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.transactionRecyclerView = transactionRecyclerView;
    }

    public static ActivityTransactionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects the concrete binding the library builds, and the result is cast to
        // this type.
        return (ActivityTransactionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_transactions, root, attachToRoot, component);
    }
    public static ActivityTransactionsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching.
        return (ActivityTransactionsBinding)inflateInternal(inflater, R.layout.activity_transactions, null, false, component);
    }
    public static ActivityTransactionsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionsBinding bind(android.view.View view, Object component) {
        // The layout id tells the library which binding to build around view.
        return (ActivityTransactionsBinding)bind(component, view, R.layout.activity_transactions);
    }
}
