/*
 * Declares typed view references for the activity_transaction_success layout, plus static
 * factories that create the binding. The inflate overloads inflate that layout and return the
 * binding; bind wraps a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, so only
 * the deprecated versions call the library. The concrete subclass fills the six final fields
 * through the protected constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public abstract class ActivityTransactionSuccessBinding extends ViewDataBinding {

    // Fields
    public final cdflynn.android.library.checkview.CheckView check;
    public final com.zalrefen.lpnt.utils.customViews.CustomBoldTextView copyKeyTV;
    public final com.zalrefen.lpnt.utils.customViews.CustomBoldTextView hashTV;
    public final com.zalrefen.lpnt.utils.customViews.CustomMediumButton homeButton;
    public final com.zalrefen.lpnt.utils.customViews.CustomBoldTextView msgTV;
    public final com.zalrefen.lpnt.utils.customViews.CustomNormalTextView urlTV;

    // Methods
    protected ActivityTransactionSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cdflynn.android.library.checkview.CheckView check
        , com.zalrefen.lpnt.utils.customViews.CustomBoldTextView copyKeyTV
        , com.zalrefen.lpnt.utils.customViews.CustomBoldTextView hashTV
        , com.zalrefen.lpnt.utils.customViews.CustomMediumButton homeButton
        , com.zalrefen.lpnt.utils.customViews.CustomBoldTextView msgTV
        , com.zalrefen.lpnt.utils.customViews.CustomNormalTextView urlTV
    ) {
        // _localFieldCount is how many observable objects the subclass tracks; the implementation
        // for this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here from the view the subclass cast out of its slot, and is
        // final afterwards.
        this.check = check;
        this.copyKeyTV = copyKeyTV;
        this.hashTV = hashTV;
        this.homeButton = homeButton;
        this.msgTV = msgTV;
        this.urlTV = urlTV;
    }

    public static ActivityTransactionSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False uses root only to build layout
        // parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects which binding class the library builds, and the result is cast to
        // this type.
        return (ActivityTransactionSuccessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_transaction_success, root, attachToRoot, component);
    }
    public static ActivityTransactionSuccessBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflated tree is not attached to anything, as in the four-argument
        // form with root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionSuccessBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes null and false for parent and attach, so the returned binding's root has no
        // parent.
        return (ActivityTransactionSuccessBinding)inflateInternal(inflater, R.layout.activity_transaction_success, null, false, component);
    }
    public static ActivityTransactionSuccessBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransactionSuccessBinding bind(android.view.View view, Object component) {
        // The layout id tells the library which binding class to build around the given view.
        return (ActivityTransactionSuccessBinding)bind(component, view, R.layout.activity_transaction_success);
    }
}
