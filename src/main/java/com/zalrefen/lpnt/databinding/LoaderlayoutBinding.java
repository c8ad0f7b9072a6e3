/*
 * Declares the data-binding type for the loaderlayout layout, holding a LinearLayout and a
 * ProgressBar. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout,
 * and the bind overloads cast the result of ViewDataBinding.bind for the same layout. Overloads
 * without a component argument use DataBindingUtil's default component; the deprecated ones take
 * it as an Object.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public abstract class LoaderlayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainllloader;

  @NonNull
  public final ProgressBar progress;

  protected LoaderlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainllloader, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainllloader = mainllloader;
    this.progress = progress;
  }

  @NonNull
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through DataBindingUtil reaches
    // this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding run inside the library; the result is typed as LoaderlayoutBinding
    // through the explicit type argument.
    return ViewDataBinding.<LoaderlayoutBinding>inflateInternal(inflater, R.layout.loaderlayout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned binding's root is unattached.
    return ViewDataBinding.<LoaderlayoutBinding>inflateInternal(inflater, R.layout.loaderlayout, null, false, component);
  }

  public static LoaderlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static LoaderlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.loaderlayout.
    return (LoaderlayoutBinding)bind(component, view, R.layout.loaderlayout);
  }
}
