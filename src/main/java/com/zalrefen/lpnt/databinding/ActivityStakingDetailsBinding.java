package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Abstract binding for R.layout.activity_staking_details. The fields hold the button, the toolbar
 * include and the detail text views.
 */
public abstract class ActivityStakingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnIncreaseStake;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomNormalTextView tvBal;

  @NonNull
  public final CustomNormalTextView tvBalType;

  @NonNull
  public final CustomNormalTextView tvBalUSD;

  @NonNull
  public final CustomNormalTextView tvDateCreated;

  @NonNull
  public final CustomNormalTextView tvDividend;

  @NonNull
  public final CustomNormalTextView tvDividendUSD;

  @NonNull
  public final CustomNormalTextView tvExpiry;

  @NonNull
  public final CustomNormalTextView tvExpiryDate;

  @NonNull
  public final CustomNormalTextView tvStatus;

  @NonNull
  public final CustomNormalTextView tvTenureRemaining;

  /**
   * Arguments are stored by position. Ten of them are CustomNormalTextView, so a reordered
   * argument still compiles but shows values in the wrong view.
   */
  protected ActivityStakingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnIncreaseStake, ToolbarLayoutBinding toolbar,
      CustomNormalTextView tvBal, CustomNormalTextView tvBalType, CustomNormalTextView tvBalUSD,
      CustomNormalTextView tvDateCreated, CustomNormalTextView tvDividend,
      CustomNormalTextView tvDividendUSD, CustomNormalTextView tvExpiry,
      CustomNormalTextView tvExpiryDate, CustomNormalTextView tvStatus,
      CustomNormalTextView tvTenureRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIncreaseStake = btnIncreaseStake;
    this.toolbar = toolbar;
    this.tvBal = tvBal;
    this.tvBalType = tvBalType;
    this.tvBalUSD = tvBalUSD;
    this.tvDateCreated = tvDateCreated;
    this.tvDividend = tvDividend;
    this.tvDividendUSD = tvDividendUSD;
    this.tvExpiry = tvExpiry;
    this.tvExpiryDate = tvExpiryDate;
    this.tvStatus = tvStatus;
    this.tvTenureRemaining = tvTenureRemaining;
  }

  @NonNull
  public static ActivityStakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityStakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated tree becomes a child of root.
    return (ActivityStakingDetailsBinding)ViewDataBinding.<ActivityStakingDetailsBinding>inflateInternal(inflater, R.layout.activity_staking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result is unattached.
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
  public static ActivityStakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent. The caller attaches getRoot() itself.
    return (ActivityStakingDetailsBinding)ViewDataBinding.<ActivityStakingDetailsBinding>inflateInternal(inflater, R.layout.activity_staking_details, null, false, component);
  }

  public static ActivityStakingDetailsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom,
   * DataBindingComponent instance in the case of widget has used DataBinding Componentclass
   * attribute to create custom bindings.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityStakingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the view to activity_staking_details.
    return (ActivityStakingDetailsBinding)bind(component, view, R.layout.activity_staking_details);
  }
}
