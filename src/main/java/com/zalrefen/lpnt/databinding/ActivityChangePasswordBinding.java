/*
 * Holds the view references of the change-password layout: two password inputs, a cancel text, an
 * update button and the included toolbar's binding. It also provides static factories that inflate
 * the layout or wrap a view already inflated from it. Fields are final and set once by the
 * protected constructor, and the overloads without a component delegate using DataBindingUtil's
 * default component.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Base for activity_change_password. toolbar is the binding of the included toolbar_layout.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * All five references below are assigned once, in the constructor, from what the subclass passes
   * in.
   */
  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalEditText confimPassET;

  @NonNull
  public final CustomNormalEditText newPassET;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomNormalButton updateButtonTV;

  /**
   * Arguments follow the alphabetical order of the field names, not the order the views take in
   * the layout.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNormalTextView cancelTV, CustomNormalEditText confimPassET,
      CustomNormalEditText newPassET, ToolbarLayoutBinding toolbar,
      CustomNormalButton updateButtonTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.confimPassET = confimPassET;
    this.newPassET = newPassET;
    this.toolbar = toolbar;
    this.updateButtonTV = updateButtonTV;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned root view is left
   * unattached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view comes back detached.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one has been installed.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
