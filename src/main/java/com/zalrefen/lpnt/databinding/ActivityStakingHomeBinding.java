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
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

/**
 * Abstract binding for R.layout.activity_staking_home. It holds the toolbar include, the balance
 * text views and three LinearLayouts.
 */
public abstract class ActivityStakingHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomMediumTextView currencyTV;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout linLPNTNet;

  @NonNull
  public final LinearLayout linLPNTWallet;

  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomBoldTextView tvTokenBalance;

  /**
   * Stored by position. The three LinearLayout arguments share a type, so their order must match
   * the subclass call.
   */
  protected ActivityStakingHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMediumTextView currencyTV, LinearLayout layoutOne,
      LinearLayout linLPNTNet, LinearLayout linLPNTWallet, ToolbarNewLayoutBinding toolbar,
      CustomBoldTextView tvTokenBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyTV = currencyTV;
    this.layoutOne = layoutOne;
    this.linLPNTNet = linLPNTNet;
    this.linLPNTWallet = linLPNTWallet;
    this.toolbar = toolbar;
    this.tvTokenBalance = tvTokenBalance;
  }

  @NonNull
  public static ActivityStakingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom,
   * DataBindingComponent instance in the case of widget has used DataBinding Componentclass
   * attribute to create custom bindings.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityStakingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The tree is added to root only when attachToRoot is true.
    return (ActivityStakingHomeBinding)ViewDataBinding.<ActivityStakingHomeBinding>inflateInternal(inflater, R.layout.activity_staking_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom,
   * DataBindingComponent instance in the case of widget has used DataBinding Componentclass
   * attribute to create custom bindings.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityStakingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated without a parent and never attached.
    return (ActivityStakingHomeBinding)ViewDataBinding.<ActivityStakingHomeBinding>inflateInternal(inflater, R.layout.activity_staking_home, null, false, component);
  }

  public static ActivityStakingHomeBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom,
   * DataBindingComponent instance in the case of widget has used DataBinding Componentclass
   * attribute to create custom bindings.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityStakingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to activity_staking_home.
    return (ActivityStakingHomeBinding)bind(component, view, R.layout.activity_staking_home);
  }
}
