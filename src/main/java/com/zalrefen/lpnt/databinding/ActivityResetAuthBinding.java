/*
 * Exposes the authenticator reset layout through five final view references, with static factories
 * that inflate R.layout.activity_reset_auth or attach to a view inflated from it. Every factory
 * funnels into inflateInternal or the base bind with that layout id, and the concrete subclass
 * fills the fields through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

/**
 * Base for activity_reset_auth: the authenticator QR with its progress bar, the setup key and the
 * code field.
 */
public abstract class ActivityResetAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barCodeIV;

  @NonNull
  public final CustomNormalEditText codeET;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final CustomBoldTextView copyKeyTV;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameters follow the field order; the subclass passes its slots in this order, so reordering
   * them here means changing its super call too.
   */
  protected ActivityResetAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barCodeIV, CustomNormalEditText codeET, CustomMediumButton continueButton,
      CustomBoldTextView copyKeyTV, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeIV = barCodeIV;
    this.codeET = codeET;
    this.continueButton = continueButton;
    this.copyKeyTV = copyKeyTV;
    this.progress = progress;
  }

  @NonNull
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetAuthBinding>inflateInternal(inflater, R.layout.activity_reset_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root, and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityResetAuthBinding>inflateInternal(inflater, R.layout.activity_reset_auth, null, false, component);
  }

  public static ActivityResetAuthBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_reset_auth.
    return (ActivityResetAuthBinding)bind(component, view, R.layout.activity_reset_auth);
  }
}
