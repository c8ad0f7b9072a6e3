/*
 * Gives typed access to the toolbar layout's five views with ids, which are two FrameLayouts, two
 * ImageViews and a CustomMediumTextView title, and offers static factories to inflate or bind it.
 * The inflate overloads reach ViewDataBinding.inflateInternal with R.layout.toolbar_layout, and
 * the short forms supply DataBindingUtil.getDefaultComponent(). The subclass finds the views and
 * passes them into the constructor. The final fields then stay fixed, so callers set titles, icons
 * and listeners on these views directly.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

/**
 * Data binding base for R.layout.toolbar_layout.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  /**
   * backFrame and searchFrame are both FrameLayouts, and backIV and searchIV are both ImageViews,
   * so the compiler cannot catch a swap within either pair.
   */
  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final CustomMediumTextView toolbarTitle;

  /**
   * Parameters come in field-name order, which differs from the subclass's slot order. For
   * example, toolbarTitle is last here but sits in slot 3.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backFrame, ImageView backIV, FrameLayout searchFrame, ImageView searchIV,
      CustomMediumTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.backIV = backIV;
    this.searchFrame = searchFrame;
    this.searchIV = searchIV;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from
    // toolbar_layout.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
