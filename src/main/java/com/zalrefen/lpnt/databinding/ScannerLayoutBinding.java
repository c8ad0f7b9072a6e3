/*
 * Declares the data binding for scanner_layout, which holds a CodeScannerView and an included
 * toolbar whose own binding is kept as a nested ToolbarLayoutXiconBinding field. Every inflate and
 * bind overload delegates to ViewDataBinding with the scanner_layout ID. When no component is
 * given, DataBindingUtil's default is used. The returned object is a subclass that fills the
 * fields through the protected constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zalrefen.lpnt.R;

public abstract class ScannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * The included layout is held as its binding object rather than a view, so its children are
   * reached through toolbar's own fields.
   */
  @NonNull
  public final ToolbarLayoutXiconBinding toolbar;

  protected ScannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeScannerView scannerView, ToolbarLayoutXiconBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overload without a parent, this passes root and attachToRoot through, so the
    // inflater may attach the view.
    return ViewDataBinding.<ScannerLayoutBinding>inflateInternal(inflater, R.layout.scanner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the tree is returned without a parent.
    return ViewDataBinding.<ScannerLayoutBinding>inflateInternal(inflater, R.layout.scanner_layout, null, false, component);
  }

  @NonNull
  public static ScannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast to this binding.
    return (ScannerLayoutBinding)bind(component, view, R.layout.scanner_layout);
  }
}
