/*
 * Abstract data-binding base for activity_my_wallets that holds the RecyclerView and the binding
 * of the included toolbar. Callers use it to fill the list and to reach the toolbar's views. The
 * static inflate and bind overloads supply DataBindingUtil.getDefaultComponent() when no component
 * is given, and forward to ViewDataBinding with R.layout.activity_my_wallets.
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
 * Base for activity_my_wallets: the stored accounts in a list under the toolbar_layout include.
 */
public abstract class ActivityMyWalletsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is itself a binding, not a View; the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The subclass passes 1 local field here, for the toolbar include.
   */
  protected ActivityMyWalletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<ActivityMyWalletsBinding>inflateInternal(inflater, R.layout.activity_my_wallets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ActivityMyWalletsBinding>inflateInternal(inflater, R.layout.activity_my_wallets, null, false, component);
  }

  public static ActivityMyWalletsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_wallets.
    return (ActivityMyWalletsBinding)bind(component, view, R.layout.activity_my_wallets);
  }
}
