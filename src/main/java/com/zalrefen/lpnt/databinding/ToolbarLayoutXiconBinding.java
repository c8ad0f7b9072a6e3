/*
 * Gives typed access to the toolbar_layout_xicon layout's three views with ids, which are a
 * FrameLayout, an appcompat Toolbar and a CustomMediumTextView title, and offers static factories
 * to inflate or bind it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.toolbar_layout_xicon, and the short forms use DataBindingUtil.getDefaultComponent().
 * The views are handed into the constructor once and stay fixed.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

/**
 * Data binding base for R.layout.toolbar_layout_xicon.
 */
public abstract class ToolbarLayoutXiconBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backFrame;

  /**
   * Here the Toolbar is a public field. In ToolbarLayoutBinding, the Toolbar is held only
   * privately by the subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomMediumTextView toolbarTitle;

  /**
   * Parameters come in field-name order: backFrame, toolbar, toolbarTitle.
   */
  protected ToolbarLayoutXiconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backFrame, Toolbar toolbar, CustomMediumTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarLayoutXiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutXiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<ToolbarLayoutXiconBinding>inflateInternal(inflater, R.layout.toolbar_layout_xicon, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutXiconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutXiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ToolbarLayoutXiconBinding>inflateInternal(inflater, R.layout.toolbar_layout_xicon, null, false, component);
  }

  public static ToolbarLayoutXiconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutXiconBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from
    // toolbar_layout_xicon.
    return (ToolbarLayoutXiconBinding)bind(component, view, R.layout.toolbar_layout_xicon);
  }
}
