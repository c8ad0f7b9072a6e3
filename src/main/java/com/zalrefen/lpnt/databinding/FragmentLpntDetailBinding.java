/*
 * Gives typed access to the fragment_lpnt_detail layout. Its only exposed member is the binding of
 * an included loader layout. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * this layout id and fill in the default component when none is given. bind wraps a root that is
 * already inflated. The concrete subclass finds the loader and hands it to the constructor.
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

public abstract class FragmentLpntDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoaderlayoutBinding loader;

  protected FragmentLpntDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderlayoutBinding loader) {
    super(_bindingComponent, _root, _localFieldCount);
    // The included layout's views are reached through loader.
    this.loader = loader;
  }

  @NonNull
  public static FragmentLpntDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLpntDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLpntDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLpntDetailBinding>inflateInternal(inflater, R.layout.fragment_lpnt_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLpntDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentLpntDetailBinding>inflateInternal(inflater, R.layout.fragment_lpnt_detail, null, false, component);
  }

  public static FragmentLpntDetailBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_lpnt_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLpntDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, hence the cast.
    return (FragmentLpntDetailBinding)bind(component, view, R.layout.fragment_lpnt_detail);
  }
}
