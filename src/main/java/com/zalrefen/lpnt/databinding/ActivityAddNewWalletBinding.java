/*
 * Declares the data-binding view of the activity_add_new_wallet layout: a sign-in text, a sign-up
 * button and the included toolbar as a nested ToolbarLayoutBinding. The four inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout's ID. The two bind overloads reach
 * ViewDataBinding.bind. In both cases the runtime picks the concrete subclass from that ID and
 * returns it as this type, with DataBindingUtil's default component filled in when none is given.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityAddNewWalletBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView signInButton;

  @NonNull
  public final CustomNormalButton signUpButton;

  /**
   * The toolbar is held as its own binding, so its child views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The subclass passes the views in this parameter order, which is not the order of their slots
   * in the bindings array.
   */
  protected ActivityAddNewWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalTextView signInButton, CustomNormalButton signUpButton,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Recommended entry point; it forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the runtime attaches the inflated layout to root.
    return ViewDataBinding.<ActivityAddNewWalletBinding>inflateInternal(inflater, R.layout.activity_add_new_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no layout params from a container.
    return ViewDataBinding.<ActivityAddNewWalletBinding>inflateInternal(inflater, R.layout.activity_add_new_wallet, null, false, component);
  }

  public static ActivityAddNewWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this layout ID maps to a subclass of this type.
    return (ActivityAddNewWalletBinding)bind(component, view, R.layout.activity_add_new_wallet);
  }
}
