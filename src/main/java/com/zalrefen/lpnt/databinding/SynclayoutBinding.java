/*
 * Binding for the synclayout layout. It exposes no views, only the root that ViewDataBinding
 * holds, and offers static inflate and bind factories that all resolve through
 * R.layout.synclayout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding base for R.layout.synclayout.
 */
public abstract class SynclayoutBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, so the subclass passes only the component, root and field count.
   */
  protected SynclayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SynclayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynclayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<SynclayoutBinding>inflateInternal(inflater, R.layout.synclayout, root, attachToRoot, component);
  }

  @NonNull
  public static SynclayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SynclayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<SynclayoutBinding>inflateInternal(inflater, R.layout.synclayout, null, false, component);
  }

  public static SynclayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SynclayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from synclayout.
    return (SynclayoutBinding)bind(component, view, R.layout.synclayout);
  }
}
