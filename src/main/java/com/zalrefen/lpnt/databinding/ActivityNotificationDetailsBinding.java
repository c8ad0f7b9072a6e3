/*
 * Typed holder for the views of the activity_notification_details layout: the subject, description
 * and date text views, the image view and the included toolbar's own binding. All of them sit in
 * final fields that a concrete subclass fills once through the protected constructor. Each static
 * factory ends in ViewDataBinding.inflateInternal or the inherited bind, passing
 * R.layout.activity_notification_details so the data binding library builds the subclass
 * registered for that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView notificationDescriptionTV;

  @NonNull
  public final ImageView notificationIV;

  @NonNull
  public final CustomNormalTextView notificationSubjectTv;

  /**
   * A nested binding for the included toolbar layout rather than a View, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomNormalTextView tvDatetime;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments
   * arrive already cast from the subclass's slot array.
   */
  protected ActivityNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNormalTextView notificationDescriptionTV, ImageView notificationIV,
      CustomNormalTextView notificationSubjectTv, ToolbarLayoutBinding toolbar,
      CustomNormalTextView tvDatetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDescriptionTV = notificationDescriptionTV;
    this.notificationIV = notificationIV;
    this.notificationSubjectTv = notificationSubjectTv;
    this.toolbar = toolbar;
    this.tvDatetime = tvDatetime;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailsBinding>inflateInternal(inflater, R.layout.activity_notification_details, null, false, component);
  }

  public static ActivityNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library find the binding class for this view's layout; the cast
    // assumes the view was inflated from activity_notification_details.
    return (ActivityNotificationDetailsBinding)bind(component, view, R.layout.activity_notification_details);
  }
}
