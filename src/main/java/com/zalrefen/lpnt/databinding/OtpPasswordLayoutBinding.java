/*
 * Declares the binding type for the otp_password_layout, exposing a bottom-sheet container, a
 * cancel text view, an OTP edit text, a resend text view and a submit button as final fields set
 * through the protected constructor. The inflate and bind overloads name that layout resource and
 * let ViewDataBinding construct the concrete binding. Overloads without a component argument fill
 * in DataBindingUtil's default component, and the deprecated ones accept a component directly.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class OtpPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CustomBoldTextView cancelTV;

  @NonNull
  public final CustomNormalEditText etOTP;

  @NonNull
  public final CustomNormalTextView resendTV;

  @NonNull
  public final CustomMediumButton submitButton;

  /**
   * Parameters follow field order, not screen order; the constructor only stores the references,
   * and the subclass supplies them from its mapped slots.
   */
  protected OtpPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, CustomBoldTextView cancelTV, CustomNormalEditText etOTP,
      CustomNormalTextView resendTV, CustomMediumButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cancelTV = cancelTV;
    this.etOTP = etOTP;
    this.resendTV = resendTV;
    this.submitButton = submitButton;
  }

  @NonNull
  public static OtpPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, so root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<OtpPasswordLayoutBinding>inflateInternal(inflater, R.layout.otp_password_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OtpPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: no parent is given and attachToRoot is false.
    return ViewDataBinding.<OtpPasswordLayoutBinding>inflateInternal(inflater, R.layout.otp_password_layout, null, false, component);
  }

  public static OtpPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from otp_password_layout, because the base bind
    // chooses the binding by that layout id.
    return (OtpPasswordLayoutBinding)bind(component, view, R.layout.otp_password_layout);
  }
}
