/*
 * Declares typed handles for the toolbar_new_layout layout as a data-binding base class. Nine
 * final fields expose the toolbar and its child views, and the constructor fills them once.
 * Callers get an instance through the static inflate or bind methods, which pass the layout ID to
 * the ViewDataBinding helpers. Because this class is abstract, whatever those helpers return is an
 * instance of a concrete subclass.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

public abstract class ToolbarNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLinear;

  @NonNull
  public final FrameLayout hamburgerFrame;

  @NonNull
  public final ImageView hamburgerIV;

  @NonNull
  public final FrameLayout hardReload;

  @NonNull
  public final FrameLayout locationLinear;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomMediumTextView toolbarTitle;

  /**
   * Protected so that only subclasses build it. The super call passes the binding component, the
   * root view and the count of observed local fields. Every other argument must already be a view
   * from the inflated hierarchy, since the fields are non-null and never reassigned.
   */
  protected ToolbarNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLinear, FrameLayout hamburgerFrame, ImageView hamburgerIV,
      FrameLayout hardReload, FrameLayout locationLinear, FrameLayout searchFrame,
      ImageView searchIV, Toolbar toolbar, CustomMediumTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLinear = contentLinear;
    this.hamburgerFrame = hamburgerFrame;
    this.hamburgerIV = hamburgerIV;
    this.hardReload = hardReload;
    this.locationLinear = locationLinear;
    this.searchFrame = searchFrame;
    this.searchIV = searchIV;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Fills in the app-wide default component from DataBindingUtil, so most callers never handle the
   * component argument.
   */
  @NonNull
  public static ToolbarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.toolbar_new_layout into root, attaching it only when
    // attachToRoot is true, and returns the binding for the new root. The explicit type argument
    // fixes the return type.
    return ViewDataBinding.<ToolbarNewLayoutBinding>inflateInternal(inflater, R.layout.toolbar_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarNewLayoutBinding>inflateInternal(inflater, R.layout.toolbar_new_layout, null, false, component);
  }

  public static ToolbarNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated, passing the layout ID so the library can pick the
    // binding type for this layout; the cast depends on that choice.
    return (ToolbarNewLayoutBinding)bind(component, view, R.layout.toolbar_new_layout);
  }
}
