/*
 * Offers static factories that inflate the confirm-transaction layout or wrap a view already
 * inflated from it, returning a binding of this type. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

/**
 * Base for activity_confirm_transaction. No screen reads a view of it, so it holds only the root.
 */
public abstract class ActivityConfirmTransactionBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; there are no fields of its own to assign.
   */
  protected ActivityConfirmTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmTransactionBinding>inflateInternal(inflater, R.layout.activity_confirm_transaction, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, returning a detached root.
   */
  @NonNull
  public static ActivityConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmTransactionBinding>inflateInternal(inflater, R.layout.activity_confirm_transaction, null, false, component);
  }

  /**
   * The default component may be null when none has been set.
   */
  public static ActivityConfirmTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_confirm_transaction.
    return (ActivityConfirmTransactionBinding)bind(component, view, R.layout.activity_confirm_transaction);
  }
}
