/*
 * Holds typed handles to the views of the transaction-summary layout: type icon, amount, sender,
 * receiver, status, hash and time texts, the copy and browser icons, and divider views. It also
 * holds the included toolbar's own binding. The static factories either inflate
 * R.layout.fragment_transaction_summary or bind an already inflated view through ViewDataBinding,
 * then cast the result to this type. All handles are final and set once by the constructor, which
 * a subclass calls with views it found in the layout.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;

/**
 * Abstract: callers get an instance only from the inflate or bind factories, which return the
 * subclass built for this layout.
 */
public abstract class FragmentTransactionSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hashcopy;
    @NonNull
    public final ImageView imgType;
    @NonNull
    public final ImageView openhashbrowser;
    @NonNull
    public final LinearLayout sendreceivedetails;
    /**
     * A nested binding rather than a view; its root is the toolbar include inside this layout.
     */
    @NonNull
    public final ToolbarNewLayoutBinding toolbar;
    @NonNull
    public final CustomBoldTextView tvAmount;
    @NonNull
    public final TextView tvHash;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvSender;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTextStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTxnTypeText;
    @NonNull
    public final TextView tvtitleHash;
    @NonNull
    public final View viewaboveHash;
    @NonNull
    public final View viewabovetype;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * implementation passes 1, for the toolbar. Arguments are stored in the order received, so a
     * caller that swaps two views of the same type gets mismatched fields without any error.
     */
    protected FragmentTransactionSummaryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView hashcopy, ImageView imgType, ImageView openhashbrowser,
        LinearLayout sendreceivedetails, ToolbarNewLayoutBinding toolbar,
        CustomBoldTextView tvAmount, TextView tvHash, TextView tvReceiver, TextView tvSender,
        TextView tvStatus, TextView tvTextStatus, TextView tvTime, TextView tvTxnTypeText,
        TextView tvtitleHash, View viewaboveHash, View viewabovetype) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hashcopy = hashcopy;
        this.imgType = imgType;
        this.openhashbrowser = openhashbrowser;
        this.sendreceivedetails = sendreceivedetails;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvHash = tvHash;
        this.tvReceiver = tvReceiver;
        this.tvSender = tvSender;
        this.tvStatus = tvStatus;
        this.tvTextStatus = tvTextStatus;
        this.tvTime = tvTime;
        this.tvTxnTypeText = tvTxnTypeText;
        this.tvtitleHash = tvtitleHash;
        this.viewaboveHash = viewaboveHash;
        this.viewabovetype = viewabovetype;
    }

    /**
     * Uses the process-wide default component; when attachToRoot is true the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that accepts an explicit binding component; every other inflate overload
     * ends here or in the two-argument form.
     */
    @NonNull
    @Deprecated
    public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTransactionSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view to a
     * container.
     */
    @NonNull
    public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false to inflateInternal; the component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentTransactionSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_summary, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    public static FragmentTransactionSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind call which layout the view is expected to come from.
     */
    @Deprecated
    public static FragmentTransactionSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentTransactionSummaryBinding)bind(component, view, R.layout.fragment_transaction_summary);
    }
}
