/*
 * Holds typed references to the views of the activity_stack_transaction_detail layout, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_stack_transaction_detail, and each bind overload ends in the library bind call
 * with the same layout id, so the object returned is a concrete subclass. The fields are final and
 * are filled once by the protected constructor, which the subclass calls after it has located
 * every view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overload that takes one.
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
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomLightTextView;

public abstract class ActivityStackTransactionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView notificationIcon;
    /**
     * A nested binding object for the included toolbar layout rather than a view; the toolbar's
     * own views are reached through this object.
     */
    @NonNull
    public final ToolbarNewLayoutBinding toolbar;
    @NonNull
    public final CustomLightTextView tvAddress;
    @NonNull
    public final CustomBoldTextView tvAmount;
    @NonNull
    public final CustomLightTextView tvAmountCOIN;
    @NonNull
    public final CustomLightTextView tvCurrentPriceLPNT;
    @NonNull
    public final CustomLightTextView tvDate;
    @NonNull
    public final CustomLightTextView tvFee;
    @NonNull
    public final CustomLightTextView tvNetwork;
    @NonNull
    public final CustomLightTextView tvTxid;
    @NonNull
    public final CustomLightTextView tvWalletType;

    /**
     * Only the subclass calls this, after it has mapped the layout's views, and it passes 1 for
     * _localFieldCount, the one observed local field being the toolbar; the view arguments must
     * come in exactly this parameter order.
     */
    protected ActivityStackTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    ImageView notificationIcon, ToolbarNewLayoutBinding toolbar,
                                                    CustomLightTextView tvAddress, CustomBoldTextView tvAmount,
                                                    CustomLightTextView tvAmountCOIN,
                                                    CustomLightTextView tvCurrentPriceLPNT,
                                                    CustomLightTextView tvDate, CustomLightTextView tvFee,
                                                    CustomLightTextView tvNetwork, CustomLightTextView tvTxid,
                                                    CustomLightTextView tvWalletType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationIcon = notificationIcon;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvAmount = tvAmount;
        this.tvAmountCOIN = tvAmountCOIN;
        this.tvCurrentPriceLPNT = tvCurrentPriceLPNT;
        this.tvDate = tvDate;
        this.tvFee = tvFee;
        this.tvNetwork = tvNetwork;
        this.tvTxid = tvTxid;
        this.tvWalletType = tvWalletType;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is true the inflated layout
     * is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityStackTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above but with an explicit component; it carries the deprecated marker,
     * so the default-component overload is the usual entry.
     */
    @Deprecated
    @NonNull
    public static ActivityStackTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ActivityStackTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_stack_transaction_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned binding's root view is not yet attached to any
     * hierarchy.
     */
    @NonNull
    public static ActivityStackTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStackTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable Object component) {
        return ViewDataBinding.<ActivityStackTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_stack_transaction_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the cast in
     * the overload below relies on the view having come from activity_stack_transaction_detail.
     */
    public static ActivityStackTransactionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStackTransactionDetailBinding bind(@NonNull View view,
                                                             @Nullable Object component) {
        return (ActivityStackTransactionDetailBinding)bind(component, view, R.layout.activity_stack_transaction_detail);
    }
}
