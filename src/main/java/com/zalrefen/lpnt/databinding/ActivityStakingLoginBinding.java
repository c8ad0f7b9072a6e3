/*
 * Holds typed references to the views of the activity_staking_login layout: two text fields, three
 * buttons and three bindings of included sub-layouts. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. That overload hands R.layout.activity_staking_login to ViewDataBinding. The fields
 * are final and set once by the protected constructor, so a concrete subclass must supply every
 * view when it is built.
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
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

public abstract class ActivityStakingLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalEditText emailET;

  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final OtpPasswordLayoutBinding forgotPassword;

  @NonNull
  public final CustomNormalEditText passwordET;

  @NonNull
  public final CustomMediumButton scanQRBtn;

  @NonNull
  public final CustomMediumButton scanQRGallery;

  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final CustomMediumButton signInButton;

  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * one per included binding it watches.
   */
  protected ActivityStakingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalEditText emailET, OtpPasswordLayoutBinding forgotPassword,
      CustomNormalEditText passwordET, CustomMediumButton scanQRBtn, CustomMediumButton scanQRGallery,
      ScannerLayoutBinding scannerLayout, CustomMediumButton signInButton,
      ToolbarNewLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.forgotPassword = forgotPassword;
    this.passwordET = passwordET;
    this.scanQRBtn = scanQRBtn;
    this.scanQRGallery = scanQRGallery;
    this.scannerLayout = scannerLayout;
    this.signInButton = signInButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStakingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStakingLoginBinding>inflateInternal(inflater, R.layout.activity_staking_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStakingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityStakingLoginBinding>inflateInternal(inflater, R.layout.activity_staking_login, null, false, component);
  }

  public static ActivityStakingLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStakingLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_staking_login layout; the result is cast to this
    // type.
    return (ActivityStakingLoginBinding)bind(component, view, R.layout.activity_staking_login);
  }
}
