/*
 * Exposes the views of the activity_stakings_list layout: a header text, a filter icon, a scroll
 * container holding a list, and six bindings of included sub-layouts. Static factories either
 * inflate the layout or bind to an existing view of it. Overloads without a component argument
 * pass DataBindingUtil's default component to the ones that take it, and those hand
 * R.layout.activity_stakings_list to ViewDataBinding. All fields are final and filled once by the
 * protected constructor, and two of the included bindings may be null.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;

public abstract class ActivityStakingsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView alltransactionTv;

  @NonNull
  public final FilterBottomSheetLayoutstakeBinding bottomSheetLayout;

  @NonNull
  public final ImageView icFilter;

  @NonNull
  public final LoaderlayoutBinding loader;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final NoItemLayoutRvBinding noItemLayout;

  @Nullable
  public final ProgressViewLayoutBinding progressView;

  @Nullable
  public final ProgressLayoutBinding progressViewer;

  @NonNull
  public final RecyclerView stakingRV;

  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  /**
   * _localFieldCount is how many observable slots the base class tracks for the subclass.
   */
  protected ActivityStakingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alltransactionTv, FilterBottomSheetLayoutstakeBinding bottomSheetLayout,
      ImageView icFilter, LoaderlayoutBinding loader, NestedScrollView nestedSV,
      NoItemLayoutRvBinding noItemLayout, ProgressViewLayoutBinding progressView,
      ProgressLayoutBinding progressViewer, RecyclerView stakingRV, ToolbarNewLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alltransactionTv = alltransactionTv;
    this.bottomSheetLayout = bottomSheetLayout;
    this.icFilter = icFilter;
    this.loader = loader;
    this.nestedSV = nestedSV;
    this.noItemLayout = noItemLayout;
    this.progressView = progressView;
    this.progressViewer = progressViewer;
    this.stakingRV = stakingRV;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStakingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityStakingsListBinding>inflateInternal(inflater, R.layout.activity_stakings_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakingsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<ActivityStakingsListBinding>inflateInternal(inflater, R.layout.activity_stakings_list, null, false, component);
  }

  public static ActivityStakingsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStakingsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_stakings_list layout; the library's result is cast
    // to this type.
    return (ActivityStakingsListBinding)bind(component, view, R.layout.activity_stakings_list);
  }
}
