/*
 * Gives typed access to the two named views of fragment_all_set: a message text view and a button.
 * An instance is either inflated from that layout through an inflate overload or wrapped around an
 * existing view with bind. Each path passes the fragment_all_set id to the data binding library,
 * and callers then read the two fields directly.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FragmentAllSetBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView allSetMsgTV;

  @NonNull
  public final CustomNormalButton gotoDashboardButton;

  /**
   * Receives the two views that a subclass has already located, and passes _localFieldCount to
   * ViewDataBinding.
   */
  protected FragmentAllSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalTextView allSetMsgTV, CustomNormalButton gotoDashboardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSetMsgTV = allSetMsgTV;
    this.gotoDashboardButton = gotoDashboardButton;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the layout is added to root.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSetBinding>inflateInternal(inflater, R.layout.fragment_all_set, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static FragmentAllSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllSetBinding>inflateInternal(inflater, R.layout.fragment_all_set, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_all_set without binding, using the default component.
   */
  public static FragmentAllSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllSetBinding)bind(component, view, R.layout.fragment_all_set);
  }
}
