/*
 * Gives typed access to the views of forgot_password_layout: an email field, submit and cancel
 * controls, and an error area made of a container, a message text and an OK text. Callers obtain
 * an instance by inflating the layout through an inflate overload or by wrapping an already
 * inflated view with bind. Each path passes the forgot_password_layout id to the data binding
 * library, so a bound view must come from that layout. Callers then read the view fields directly.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

public abstract class ForgotPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CustomBoldTextView cancelTV;

  @NonNull
  public final CustomNormalEditText emailAddress;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final CustomMediumButton submitButton;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Receives views that a subclass has already located. The parameter order is the contract the
   * subclass's casts must follow. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ForgotPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, CustomBoldTextView cancelTV,
      CustomNormalEditText emailAddress, LinearLayout errorLayout, TextView okButton,
      CustomMediumButton submitButton, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cancelTV = cancelTV;
    this.emailAddress = emailAddress;
    this.errorLayout = errorLayout;
    this.okButton = okButton;
    this.submitButton = submitButton;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the layout is added to root.
   * Otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by forgot_password_layout means the returned binding always wraps that hierarchy.
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and the caller must attach it.
   */
  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, null, false, component);
  }

  /**
   * Wraps a view inflated from forgot_password_layout without binding, using the default
   * component.
   */
  public static ForgotPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordLayoutBinding)bind(component, view, R.layout.forgot_password_layout);
  }
}
