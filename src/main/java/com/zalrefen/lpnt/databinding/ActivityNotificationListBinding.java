/*
 * Typed holder for the views of the activity_notification_list layout: a swipe-refresh view, a
 * nested scroll view, two recycler views, two LinearLayouts, and three included layouts held as
 * their own bindings (toolbar, no-item and alert bottom sheet). A concrete subclass fills the
 * final fields once through the protected constructor. The static inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_notification_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrefen.lpnt.R;

public abstract class ActivityNotificationListBinding extends ViewDataBinding {
  /**
   * Binding of the included alert bottom sheet layout; like noItemLayout and toolbar, it is a
   * nested binding, not a View.
   */
  @NonNull
  public final AlertBottomSheetLayoutBinding alertLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NoItemLayoutBinding noItemLayout;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final RecyclerView oldNotificationRecyclerView;

  @NonNull
  public final LinearLayout seenNotificationLinear;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final LinearLayout unreadNotificationLinear;

  /**
   * _localFieldCount counts observed fields; the concrete subclass passes 3, one per included
   * binding.
   */
  protected ActivityNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertBottomSheetLayoutBinding alertLayout,
      NestedScrollView nestedScrollView, NoItemLayoutBinding noItemLayout,
      RecyclerView notificationRecyclerView, RecyclerView oldNotificationRecyclerView,
      LinearLayout seenNotificationLinear, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarLayoutBinding toolbar, LinearLayout unreadNotificationLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLayout = alertLayout;
    this.nestedScrollView = nestedScrollView;
    this.noItemLayout = noItemLayout;
    this.notificationRecyclerView = notificationRecyclerView;
    this.oldNotificationRecyclerView = oldNotificationRecyclerView;
    this.seenNotificationLinear = seenNotificationLinear;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.unreadNotificationLinear = unreadNotificationLinear;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, null, false, component);
  }

  public static ActivityNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view was inflated from
    // activity_notification_list.
    return (ActivityNotificationListBinding)bind(component, view, R.layout.activity_notification_list);
  }
}
