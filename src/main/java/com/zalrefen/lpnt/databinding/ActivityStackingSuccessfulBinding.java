/*
 * Holds typed references to the views of the activity_stacking_successful layout, a check image,
 * currency and message texts, a continue button and an included toolbar, and gives static inflate
 * and bind entry points for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_stacking_successful, and both bind overloads end in the library bind call
 * with that id. Fields are final and are set once by the protected constructor, which the subclass
 * calls after locating the views. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldButton;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityStackingSuccessfulBinding extends ViewDataBinding {
    @NonNull
    public final CustomBoldButton continueButton;
    @NonNull
    public final CustomMediumTextView currencyTV;
    @NonNull
    public final ImageView imgCheck;
    /**
     * A binding object for the included toolbar layout rather than a view; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ToolbarNewLayoutBinding toolbar;
    @NonNull
    public final CustomNormalTextView tvMessage;

    /**
     * Only the subclass calls this, passing 1 for _localFieldCount, that one local field being the
     * toolbar.
     */
    protected ActivityStackingSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                CustomBoldButton continueButton, CustomMediumTextView currencyTV,
                                                ImageView imgCheck, ToolbarNewLayoutBinding toolbar,
                                                CustomNormalTextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.currencyTV = currencyTV;
        this.imgCheck = imgCheck;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityStackingSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStackingSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ActivityStackingSuccessfulBinding>inflateInternal(inflater, R.layout.activity_stacking_successful, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStackingSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStackingSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<ActivityStackingSuccessfulBinding>inflateInternal(inflater, R.layout.activity_stacking_successful, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast in the overload below relies on it having come from
     * activity_stacking_successful.
     */
    public static ActivityStackingSuccessfulBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStackingSuccessfulBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        return (ActivityStackingSuccessfulBinding)bind(component, view, R.layout.activity_stacking_successful);
    }
}
