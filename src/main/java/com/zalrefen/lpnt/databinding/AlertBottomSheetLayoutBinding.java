/*
 * Holds typed references to the views of the alert bottom sheet layout,
 * R.layout.alert_bottom_sheet_layout. A subclass maps the inflated tree into slots and passes each
 * one to the protected constructor, which sets every final field once. The inflate overloads build
 * a new tree, while bind wraps an existing one; the overloads without a component add
 * DataBindingUtil's default and delegate to the deprecated ones.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class AlertBottomSheetLayoutBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout's root view rather than a child.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout closeIV;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final CustomMediumTextView noTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomMediumTextView yesTV;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed;
   * arguments are stored by position and must follow this order.
   */
  protected AlertBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, FrameLayout closeIV,
      CustomNormalTextView messageTV, CustomMediumTextView noTV, CustomBoldTextView titleTV,
      CustomMediumTextView yesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.closeIV = closeIV;
    this.messageTV = messageTV;
    this.noTV = noTV;
    this.titleTV = titleTV;
    this.yesTV = yesTV;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must attach the
   * returned view.
   */
  @NonNull
  public static AlertBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and types the resulting binding as this class.
    return ViewDataBinding.<AlertBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.alert_bottom_sheet_layout, root, attachToRoot, component);
  }

  /**
   * The returned root has no parent until the caller adds it somewhere.
   */
  @NonNull
  public static AlertBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.alert_bottom_sheet_layout, null, false, component);
  }

  /**
   * For a view already inflated from alert_bottom_sheet_layout; no views are created.
   */
  public static AlertBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in is this layout's own.
    return (AlertBottomSheetLayoutBinding)bind(component, view, R.layout.alert_bottom_sheet_layout);
  }
}
