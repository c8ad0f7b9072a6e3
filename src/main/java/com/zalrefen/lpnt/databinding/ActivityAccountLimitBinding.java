/*
 * Declares the data-binding view of the activity_account_limit layout: an amount field, cancel and
 * update controls, and the included toolbar as its own ToolbarLayoutBinding. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with this layout's ID, and both bind
 * overloads resolve to ViewDataBinding.bind. The data-binding runtime therefore picks the concrete
 * subclass that fills the fields from the layout ID. The shorter overloads only supply
 * DataBindingUtil's default component.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityAccountLimitBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalEditText amountET;

  @NonNull
  public final CustomNormalTextView cancelTV;

  /**
   * The included toolbar layout is exposed as a nested binding rather than a plain view, so its
   * own children are reached through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomNormalButton updateButtonTV;

  /**
   * _localFieldCount tells the base class how many observable slots to track; subclasses pass in
   * the views they have already resolved from the tree.
   */
  protected ActivityAccountLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalEditText amountET, CustomNormalTextView cancelTV, ToolbarLayoutBinding toolbar,
      CustomNormalButton updateButtonTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.cancelTV = cancelTV;
    this.toolbar = toolbar;
    this.updateButtonTV = updateButtonTV;
  }

  @NonNull
  public static ActivityAccountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it differs from the next overload only in using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime builds the subclass registered for this layout ID and returns it as this
    // abstract type.
    return ViewDataBinding.<ActivityAccountLimitBinding>inflateInternal(inflater, R.layout.activity_account_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityAccountLimitBinding>inflateInternal(inflater, R.layout.activity_account_limit, null, false, component);
  }

  public static ActivityAccountLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout ID maps to a subclass of this type.
    return (ActivityAccountLimitBinding)bind(component, view, R.layout.activity_account_limit);
  }
}
