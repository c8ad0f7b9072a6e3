/*
 * Holds typed references to the views of the activity_stack_transactions layout and exposes static
 * inflate and bind entry points for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_stack_transactions, and both bind
 * overloads end in the library bind call with that id, so a concrete subclass instance is
 * returned. Fields are final and are set once by the protected constructor after the subclass has
 * located the views. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;

public abstract class ActivityStackTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final NestedScrollView nestedSV;
    /**
     * noItemLayout, progressView and toolbar are binding objects for included layouts, not views;
     * their own views are reached through them.
     */
    @NonNull
    public final NoItemLayoutRvBinding noItemLayout;
    @NonNull
    public final ProgressViewLayoutBinding progressView;
    @NonNull
    public final ToolbarNewLayoutBinding toolbar;
    @NonNull
    public final RecyclerView transactionRV;

    /**
     * Called only by the subclass, which passes 2 for _localFieldCount: one local field each for
     * noItemLayout and toolbar.
     */
    protected ActivityStackTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               FrameLayout fragmentContainer, RelativeLayout mainLayout,
                                               NestedScrollView nestedSV, NoItemLayoutRvBinding noItemLayout,
                                               ProgressViewLayoutBinding progressView,
                                               ToolbarNewLayoutBinding toolbar, RecyclerView transactionRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.mainLayout = mainLayout;
        this.nestedSV = nestedSV;
        this.noItemLayout = noItemLayout;
        this.progressView = progressView;
        this.toolbar = toolbar;
        this.transactionRV = transactionRV;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityStackTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStackTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ActivityStackTransactionsBinding>inflateInternal(inflater, R.layout.activity_stack_transactions, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned binding's root is not attached to any hierarchy
     * yet.
     */
    @NonNull
    public static ActivityStackTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStackTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ActivityStackTransactionsBinding>inflateInternal(inflater, R.layout.activity_stack_transactions, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_stack_transactions; the cast in the overload
     * below relies on it having come from that layout.
     */
    public static ActivityStackTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStackTransactionsBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        return (ActivityStackTransactionsBinding)bind(component, view, R.layout.activity_stack_transactions);
    }
}
