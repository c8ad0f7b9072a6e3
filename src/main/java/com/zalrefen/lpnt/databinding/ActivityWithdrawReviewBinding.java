/*
 * Holds typed references to the views of the withdraw review layout,
 * R.layout.activity_withdraw_review, for callers to use as fields. A subclass maps the inflated
 * tree into slots and passes each one to the protected constructor, where every final field is set
 * once. The inflate overloads create a new tree with its binding, while bind wraps one that
 * already exists. The overloads without a component add DataBindingUtil's default and delegate to
 * the deprecated ones. forgotPassword and toolbar are bindings of included layouts, not views.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityWithdrawReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final CustomNormalTextView errorMsg;

  /**
   * Binding of an included layout; its views are reached through that binding's own fields.
   */
  @NonNull
  public final OtpPasswordLayoutBinding forgotPassword;

  @NonNull
  public final CustomNormalTextView networkFeeLPNTTV;

  @NonNull
  public final CustomNormalTextView networkFeesLocalTV;

  @NonNull
  public final CustomNormalTextView openTerms;

  @NonNull
  public final CustomBoldTextView receiveLPNTTV;

  @NonNull
  public final CustomNormalTextView receiveLocalCurrencyTV;

  @NonNull
  public final CustomBoldTextView sendingCoinTV;

  @NonNull
  public final CustomBoldTextView sendingCurrencyTV;

  @NonNull
  public final CustomNormalTextView toWalletAddress;

  /**
   * Included layout's binding; the subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomNormalTextView tvNetworkType;

  /**
   * The subclass passes 2 for _localFieldCount, one slot per included binding. Arguments are
   * stored by position, so their order must match this signature exactly.
   */
  protected ActivityWithdrawReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkTerms, CustomMediumButton continueButton,
      CustomNormalTextView errorMsg, OtpPasswordLayoutBinding forgotPassword,
      CustomNormalTextView networkFeeLPNTTV, CustomNormalTextView networkFeesLocalTV,
      CustomNormalTextView openTerms, CustomBoldTextView receiveLPNTTV,
      CustomNormalTextView receiveLocalCurrencyTV, CustomBoldTextView sendingCoinTV,
      CustomBoldTextView sendingCurrencyTV, CustomNormalTextView toWalletAddress,
      ToolbarNewLayoutBinding toolbar, CustomNormalTextView tvNetworkType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTerms = checkTerms;
    this.continueButton = continueButton;
    this.errorMsg = errorMsg;
    this.forgotPassword = forgotPassword;
    this.networkFeeLPNTTV = networkFeeLPNTTV;
    this.networkFeesLocalTV = networkFeesLocalTV;
    this.openTerms = openTerms;
    this.receiveLPNTTV = receiveLPNTTV;
    this.receiveLocalCurrencyTV = receiveLocalCurrencyTV;
    this.sendingCoinTV = sendingCoinTV;
    this.sendingCurrencyTV = sendingCurrencyTV;
    this.toWalletAddress = toWalletAddress;
    this.toolbar = toolbar;
    this.tvNetworkType = tvNetworkType;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * view itself.
   */
  @NonNull
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through inflateInternal and types the result as this class.
    return ViewDataBinding.<ActivityWithdrawReviewBinding>inflateInternal(inflater, R.layout.activity_withdraw_review, root, attachToRoot, component);
  }

  /**
   * The result has no parent, so the caller has to attach its root view.
   */
  @NonNull
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawReviewBinding>inflateInternal(inflater, R.layout.activity_withdraw_review, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_withdraw_review without creating new views.
   */
  public static ActivityWithdrawReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, so the cast to this class
    // holds.
    return (ActivityWithdrawReviewBinding)bind(component, view, R.layout.activity_withdraw_review);
  }
}
