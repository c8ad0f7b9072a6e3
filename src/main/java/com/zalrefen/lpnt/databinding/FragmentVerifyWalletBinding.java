/*
 * Holds typed handles to the wallet-verification layout: two RecyclerViews, a phrase text view, a
 * message text view, a top frame, a verify button and a bottom line view. The factories inflate
 * R.layout.fragment_verify_wallet, or bind an existing view, through ViewDataBinding and cast the
 * result to this type. Unlike the summary binding, this layout includes no sub-layout, so every
 * handle is a plain view.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Abstract; instances come from the inflate or bind factories, which return the subclass for this
 * layout.
 */
public abstract class FragmentVerifyWalletBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLineView;
    @NonNull
    public final CustomNormalTextView msgTV;
    @NonNull
    public final CustomNormalTextView phraseET;
    @NonNull
    public final RecyclerView seedPhraseRV;
    @NonNull
    public final RecyclerView selectedRV;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final CustomNormalButton verifyButton;

    /**
     * The implementation passes 0 for _localFieldCount because it observes nothing. Each argument
     * is stored in the order given, so views of the same type, such as the two RecyclerViews, must
     * not be swapped by the caller.
     */
    protected FragmentVerifyWalletBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bottomLineView, CustomNormalTextView msgTV,
        CustomNormalTextView phraseET, RecyclerView seedPhraseRV, RecyclerView selectedRV,
        FrameLayout topFrame, CustomNormalButton verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLineView = bottomLineView;
        this.msgTV = msgTV;
        this.phraseET = phraseET;
        this.seedPhraseRV = seedPhraseRV;
        this.selectedRV = selectedRV;
        this.topFrame = topFrame;
        this.verifyButton = verifyButton;
    }

    /**
     * Default-component inflate; attachToRoot decides whether the new layout is added to root.
     */
    @NonNull
    public static FragmentVerifyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component; the overloads above delegate here.
     */
    @NonNull
    @Deprecated
    public static FragmentVerifyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVerifyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_wallet, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment; the caller adds the root view to a container itself.
     */
    @NonNull
    public static FragmentVerifyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sends a null parent and false to inflateInternal on behalf of the single-argument overload.
     */
    @NonNull
    @Deprecated
    public static FragmentVerifyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentVerifyWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_wallet, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentVerifyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind call which layout the view should come from.
     */
    @Deprecated
    public static FragmentVerifyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVerifyWalletBinding)bind(component, view, R.layout.fragment_verify_wallet);
    }
}
