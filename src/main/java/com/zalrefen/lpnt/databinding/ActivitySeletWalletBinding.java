/*
 * Abstract typed holder for the select-wallet layout. It exposes a RecyclerView and the binding of
 * an included toolbar layout, which is a nested binding rather than a view. Each static inflate
 * and bind overload ends in inflateInternal or bind with R.layout.activity_selet_wallet. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;

/**
 * Data binding base for R.layout.activity_selet_wallet.
 */
public abstract class ActivitySeletWalletBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child binding, not a View: the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * ActivitySeletWalletBindingImpl passes 1 here, reserving one observed slot for the toolbar
   * binding.
   */
  protected ActivitySeletWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySeletWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeletWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeletWalletBinding>inflateInternal(inflater, R.layout.activity_selet_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeletWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeletWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and no parent layout params apply.
    return ViewDataBinding.<ActivitySeletWalletBinding>inflateInternal(inflater, R.layout.activity_selet_wallet, null, false, component);
  }

  public static ActivitySeletWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeletWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id found on the view, cast to this type.
    return (ActivitySeletWalletBinding)bind(component, view, R.layout.activity_selet_wallet);
  }
}
