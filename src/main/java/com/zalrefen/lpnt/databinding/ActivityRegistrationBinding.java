/*
 * Gives callers a typed handle on the registration layout: six final references to its views, plus
 * static factories that either inflate R.layout.activity_registration or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or the base bind with
 * that layout id, and the data binding library builds the concrete subclass, which fills the
 * fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers only choose the inflater, parent and attach
 * mode.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Base for activity_registration: email, password, the terms box and its linked text.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CustomMediumButton createAccountButton;

  @NonNull
  public final CustomNormalEditText emailET;

  @NonNull
  public final CustomNormalEditText passwordET;

  @NonNull
  public final CustomNormalTextView signInTV;

  @NonNull
  public final CheckBox termCheckBox;

  @NonNull
  public final CustomNormalTextView termsTV;

  /**
   * Each reference is set once and the fields are final, so a binding stays tied to the views it
   * was created with; _localFieldCount goes to ViewDataBinding, which keeps that many
   * observed-field slots.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMediumButton createAccountButton, CustomNormalEditText emailET,
      CustomNormalEditText passwordET, CustomNormalTextView signInTV, CheckBox termCheckBox,
      CustomNormalTextView termsTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.emailET = emailET;
    this.passwordET = passwordET;
    this.signInTV = signInTV;
    this.termCheckBox = termCheckBox;
    this.termsTV = termsTV;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from a parent are not applied and the caller must place
    // the returned root itself.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_registration.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
