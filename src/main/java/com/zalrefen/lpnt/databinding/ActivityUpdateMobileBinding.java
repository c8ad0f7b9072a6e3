/*
 * Abstract data binding for activity_update_mobile that exposes the cancel and update text views,
 * the mobile number field and the included toolbar's binding as final fields. Every static inflate
 * and bind overload passes the layout id to ViewDataBinding.inflateInternal or to bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 * ActivityUpdateMobileBindingImpl fills the fields through the protected constructor.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Data binding base for R.layout.activity_update_mobile.
 */
public abstract class ActivityUpdateMobileBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalEditText mobileET;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomNormalTextView updateButtonTV;

  /**
   * _localFieldCount is the number of observed local fields; ActivityUpdateMobileBindingImpl
   * passes 1, for the toolbar include.
   */
  protected ActivityUpdateMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalTextView cancelTV, CustomNormalEditText mobileET, ToolbarLayoutBinding toolbar,
      CustomNormalTextView updateButtonTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.mobileET = mobileET;
    this.toolbar = toolbar;
    this.updateButtonTV = updateButtonTV;
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<ActivityUpdateMobileBinding>inflateInternal(inflater, R.layout.activity_update_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the root to a hierarchy, and no layout params
    // are taken from a parent.
    return ViewDataBinding.<ActivityUpdateMobileBinding>inflateInternal(inflater, R.layout.activity_update_mobile, null, false, component);
  }

  public static ActivityUpdateMobileBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the static ViewDataBinding.bind, so the view is bound as
    // activity_update_mobile before the cast to this type.
    return (ActivityUpdateMobileBinding)bind(component, view, R.layout.activity_update_mobile);
  }
}
