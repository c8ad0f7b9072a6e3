/*
 * Declares the views of the change_password_layout bottom sheet for the data binding library: a
 * LinearLayout root, three edit texts (otpET, newPasswordET, confirmPasswordET), a submit button
 * and a cancel text view. Fields are assigned once in the constructor, which concrete subclasses
 * call after locating the views. The static inflate and bind methods only choose a binding
 * component, the default one unless given, and forward the layout id to ViewDataBinding, which
 * creates the concrete binding.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

/**
* bottomSheet for changing the password
*/
public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CustomBoldTextView cancelTV;

  @NonNull
  public final CustomNormalEditText confirmPasswordET;

  @NonNull
  public final CustomNormalEditText newPasswordET;

  @NonNull
  public final CustomNormalEditText otpET;

  @NonNull
  public final CustomMediumButton submitButton;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it for its tracking of
   * observable fields.
   */
  protected ChangePasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, CustomBoldTextView cancelTV,
      CustomNormalEditText confirmPasswordET, CustomNormalEditText newPasswordET,
      CustomNormalEditText otpET, CustomMediumButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cancelTV = cancelTV;
    this.confirmPasswordET = confirmPasswordET;
    this.newPasswordET = newPasswordET;
    this.otpET = otpET;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_password_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates change_password_layout into root and returns the binding the
    // library creates for that layout, typed by the explicit generic argument.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree is inflated unattached, as the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.change_password_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result to this class.
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }
}
