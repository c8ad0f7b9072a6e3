/*
 * Declares the typed view handles of the dashboard layout and the static ways to obtain them. The
 * inflate overloads build a new view tree from R.layout.activity_dashboard, while bind wraps a
 * tree that already exists. Each overload without a component argument fetches DataBindingUtil's
 * default component and hands off to its deprecated twin, so every path ends in one
 * ViewDataBinding call. ActivityDashboardBindingImpl fills the three final fields in its
 * constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.zalrefen.lpnt.R;

/**
 * Base for activity_dashboard. The fragments go into R.id.container inside swipeLayout, which has
 * no field here.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * toolbar is a child binding for an included layout, not a view. The subclass registers it as
   * contained, so its rebinds run through this binding.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  /**
   * _localFieldCount is the number of observed slots ViewDataBinding reserves; the subclass passes
   * one, for the toolbar include.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, SwipeRefreshLayout swipeLayout,
      ToolbarNewLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so the result is detached and the root's layout_
   * attributes have no parent to be resolved against until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_dashboard.
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
