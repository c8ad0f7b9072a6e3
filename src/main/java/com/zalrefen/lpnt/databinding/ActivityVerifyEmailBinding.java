/*
 * Abstract data binding for activity_verify_email that exposes an icon, a title and a subtitle, a
 * code entry field, a submit button, a resend text and the layout named mainLinear as final
 * fields. The static inflate and bind overloads all pass the layout id to
 * ViewDataBinding.inflateInternal or to bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given. ActivityVerifyEmailBindingImpl fills the fields through the protected
 * constructor and passes the layout's root view as mainLinear.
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

/**
 * Data binding base for R.layout.activity_verify_email.
 */
public abstract class ActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final CustomNormalEditText otpET;

  @NonNull
  public final CustomNormalTextView resendTV;

  @NonNull
  public final CustomMediumButton submitButton;

  @NonNull
  public final CustomNormalTextView subTitleTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  /**
   * _localFieldCount is 0 from ActivityVerifyEmailBindingImpl, because this layout has no includes
   * or observed fields.
   */
  protected ActivityVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIV, LinearLayout mainLinear, CustomNormalEditText otpET,
      CustomNormalTextView resendTV, CustomMediumButton submitButton,
      CustomNormalTextView subTitleTV, CustomBoldTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIV = iconIV;
    this.mainLinear = mainLinear;
    this.otpET = otpET;
    this.resendTV = resendTV;
    this.submitButton = submitButton;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through, so with attachToRoot true the new view is added to root.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the root to a hierarchy, and no layout params
    // come from a parent.
    return ViewDataBinding.<ActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.activity_verify_email, null, false, component);
  }

  public static ActivityVerifyEmailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the static ViewDataBinding.bind ties the view to
    // activity_verify_email; the result is then cast to this type.
    return (ActivityVerifyEmailBinding)bind(component, view, R.layout.activity_verify_email);
  }
}
