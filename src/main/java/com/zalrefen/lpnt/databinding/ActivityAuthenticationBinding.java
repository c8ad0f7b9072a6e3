/*
 * Declares the data-binding view of the activity_authentication layout, exposing a code input, a
 * reset text and a submit button. Unlike the other activity bindings here, it has no included
 * toolbar. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's ID,
 * and both bind overloads end in ViewDataBinding.bind. The runtime builds the matching subclass,
 * and the overloads without a component use DataBindingUtil's default one.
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
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalEditText codeET;

  @NonNull
  public final CustomBoldTextView resetTV;

  @NonNull
  public final CustomNormalButton submitButton;

  /**
   * The subclass passes the three views resolved from the bindings array in this parameter order.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalEditText codeET, CustomBoldTextView resetTV, CustomNormalButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeET = codeET;
    this.resetTV = resetTV;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it forwards to the next overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the subclass for this ID.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent for layout params.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout ID maps to a subclass of this type.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
