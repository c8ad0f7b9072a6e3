/*
 * Abstract typed holder for the three views with ids in the select-currency layout, plus static
 * entry points that either inflate the layout or wrap a root that is already inflated. Every
 * overload ends in inflateInternal or bind with R.layout.activity_select_currency. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor, which stores them in the final fields.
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
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;

/**
 * Data binding base for R.layout.activity_select_currency.
 */
public abstract class ActivitySelectCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final RecyclerView currencyListRV;

  @NonNull
  public final CustomBoldTextView titleTV;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   * ActivitySelectCurrencyBindingImpl passes 0 because nothing here is observed.
   */
  protected ActivitySelectCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout backFrame, RecyclerView currencyListRV,
      CustomBoldTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.currencyListRV = currencyListRV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCurrencyBinding>inflateInternal(inflater, R.layout.activity_select_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root is returned detached, with no
    // parent layout params applied.
    return ViewDataBinding.<ActivitySelectCurrencyBinding>inflateInternal(inflater, R.layout.activity_select_currency, null, false, component);
  }

  public static ActivitySelectCurrencyBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on the given view and casts the result to
    // this type.
    return (ActivitySelectCurrencyBinding)bind(component, view, R.layout.activity_select_currency);
  }
}
