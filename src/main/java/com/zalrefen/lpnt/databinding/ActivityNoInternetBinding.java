/*
 * Abstract data-binding base for activity_no_internet whose one field is a child binding for an
 * included layout; callers reach that layout's views through it. The static inflate and bind
 * overloads default the binding component and forward to the ViewDataBinding helpers with
 * R.layout.activity_no_internet.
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
 * Base for activity_no_internet. The message is the included no_item_layout_rv.
 */
public abstract class ActivityNoInternetBinding extends ViewDataBinding {
  /**
   * This is a binding, not a View; the subclass sets it once from slot 1 of the mapped array.
   */
  @NonNull
  public final NoItemLayoutRvBinding noItemLayout;

  protected ActivityNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoItemLayoutRvBinding noItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemLayout = noItemLayout;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding made
    // for the new views.
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached, with no layout params from
    // a container.
    return ViewDataBinding.<ActivityNoInternetBinding>inflateInternal(inflater, R.layout.activity_no_internet, null, false, component);
  }

  public static ActivityNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_no_internet.
    return (ActivityNoInternetBinding)bind(component, view, R.layout.activity_no_internet);
  }
}
