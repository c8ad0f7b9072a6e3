/*
 * Gives typed access to the views of R.layout.activity_internal_staking: a toolbar include, a bold
 * text view, a TabLayout and a ViewPager. It also offers static entry points, where inflate
 * creates the tree and bind wraps one that already exists. Overloads without a component argument
 * fetch DataBindingUtil's default component and defer to their deprecated twins, which make the
 * single ViewDataBinding call. ActivityInternalStakingBindingImpl fills the four final fields.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;

/**
 * Base for activity_internal_staking: the internal balance above tabs and their pager.
 */
public abstract class ActivityInternalStakingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomBoldTextView tvInternalBal;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run alphabetically by field name, not in view order. The subclass maps each one
   * from its slot index, so any reordering here must be matched there.
   */
  protected ActivityInternalStakingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabs, ToolbarNewLayoutBinding toolbar,
      CustomBoldTextView tvInternalBal, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvInternalBal = tvInternalBal;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the new root is added to root. With false, root only supplies layout
   * params and the caller attaches the view.
   */
  @NonNull
  public static ActivityInternalStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInternalStakingBinding>inflateInternal(inflater, R.layout.activity_internal_staking, root, attachToRoot, component);
  }

  /**
   * With no parent the result stays detached, so the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityInternalStakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInternalStakingBinding>inflateInternal(inflater, R.layout.activity_internal_staking, null, false, component);
  }

  public static ActivityInternalStakingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInternalStakingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_internal_staking.
    return (ActivityInternalStakingBinding)bind(component, view, R.layout.activity_internal_staking);
  }
}
