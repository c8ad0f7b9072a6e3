/*
 * Typed holder for the views of the activity_otpactivity layout: an icon image, title and subtitle
 * texts, the otpET edit text, a submit button, the resendTV text and the mainLinear layout. A
 * concrete subclass fills the final fields once through the protected constructor. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_otpactivity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityOtpactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final CustomNormalEditText otpET;

  @NonNull
  public final CustomNormalTextView resendTV;

  @NonNull
  public final CustomNormalTextView subTitleTV;

  @NonNull
  public final CustomMediumButton submitButton;

  @NonNull
  public final CustomBoldTextView titleTV;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0 because nothing in this layout
   * is observed.
   */
  protected ActivityOtpactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIV, LinearLayout mainLinear, CustomNormalEditText otpET,
      CustomNormalTextView resendTV, CustomNormalTextView subTitleTV,
      CustomMediumButton submitButton, CustomBoldTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIV = iconIV;
    this.mainLinear = mainLinear;
    this.otpET = otpET;
    this.resendTV = resendTV;
    this.subTitleTV = subTitleTV;
    this.submitButton = submitButton;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Four-argument form with the default component; with attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_otpactivity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpactivityBinding>inflateInternal(inflater, R.layout.activity_otpactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_otpactivity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityOtpactivityBinding>inflateInternal(inflater, R.layout.activity_otpactivity, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static ActivityOtpactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOtpactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast assumes the view was inflated from
    // activity_otpactivity.
    return (ActivityOtpactivityBinding)bind(component, view, R.layout.activity_otpactivity);
  }
}
