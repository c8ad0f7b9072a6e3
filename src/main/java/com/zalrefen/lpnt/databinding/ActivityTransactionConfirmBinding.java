/*
 * Gives typed access to the views of the activity_transaction_confirm layout. Going by its fields,
 * these are text views for coin amounts, fee labels and wallet addresses, a continue button, an
 * error text, images, a RelativeLayout, a scroll container and one included toolbar binding.
 * Static factories either inflate that layout or attach to an existing view of it. Overloads
 * lacking a component pass DataBindingUtil's default component to the ones that take one, and
 * those hand R.layout.activity_transaction_confirm to ViewDataBinding. All twenty-two fields are
 * final and @NonNull and are set once by the protected constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityTransactionConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final ImageView arrowIVFee;

  @NonNull
  public final CustomBoldTextView coinFeeLableTV;

  @NonNull
  public final CustomBoldTextView coinFeeLableTV2;

  @NonNull
  public final CustomBoldTextView coinFeeLableTVMax;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final CustomNormalTextView errorMsg;

  @NonNull
  public final CustomBoldTextView feesInLocalCurrency;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomBoldTextView lblListHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomBoldTextView rightFeeLableTV;

  @NonNull
  public final CustomNormalTextView toWalletAddress;

  @NonNull
  public final RelativeLayout tokenLayout;

  /**
   * This is the binding of an included layout, not a view, so its views are reached through it.
   * Its type is ToolbarLayoutBinding, not the ToolbarNewLayoutBinding used by the two staking
   * bindings.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomBoldTextView totalCoinCurrencyTV;

  @NonNull
  public final CustomBoldTextView totalCoinTV;

  @NonNull
  public final CustomBoldTextView tvCoinTv;

  @NonNull
  public final CustomBoldTextView tvCoinTvCurrency;

  @NonNull
  public final CustomBoldTextView valueCoinCurrencyTV;

  @NonNull
  public final CustomBoldTextView valueCoinTV;

  @NonNull
  public final CustomNormalTextView walletAddressTV;

  /**
   * Parameters arrive in field-name order and a subclass must pass them in exactly this order.
   * Many share the type CustomBoldTextView, so a swap still compiles but wires the wrong view to a
   * field.
   */
  protected ActivityTransactionConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIV, ImageView arrowIVFee,
      CustomBoldTextView coinFeeLableTV, CustomBoldTextView coinFeeLableTV2,
      CustomBoldTextView coinFeeLableTVMax, CustomMediumButton continueButton,
      CustomNormalTextView errorMsg, CustomBoldTextView feesInLocalCurrency, ImageView image,
      CustomBoldTextView lblListHeader, NestedScrollView nestedScrollView,
      CustomBoldTextView rightFeeLableTV, CustomNormalTextView toWalletAddress,
      RelativeLayout tokenLayout, ToolbarLayoutBinding toolbar,
      CustomBoldTextView totalCoinCurrencyTV, CustomBoldTextView totalCoinTV,
      CustomBoldTextView tvCoinTv, CustomBoldTextView tvCoinTvCurrency,
      CustomBoldTextView valueCoinCurrencyTV, CustomBoldTextView valueCoinTV,
      CustomNormalTextView walletAddressTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIV = arrowIV;
    this.arrowIVFee = arrowIVFee;
    this.coinFeeLableTV = coinFeeLableTV;
    this.coinFeeLableTV2 = coinFeeLableTV2;
    this.coinFeeLableTVMax = coinFeeLableTVMax;
    this.continueButton = continueButton;
    this.errorMsg = errorMsg;
    this.feesInLocalCurrency = feesInLocalCurrency;
    this.image = image;
    this.lblListHeader = lblListHeader;
    this.nestedScrollView = nestedScrollView;
    this.rightFeeLableTV = rightFeeLableTV;
    this.toWalletAddress = toWalletAddress;
    this.tokenLayout = tokenLayout;
    this.toolbar = toolbar;
    this.totalCoinCurrencyTV = totalCoinCurrencyTV;
    this.totalCoinTV = totalCoinTV;
    this.tvCoinTv = tvCoinTv;
    this.tvCoinTvCurrency = tvCoinTvCurrency;
    this.valueCoinCurrencyTV = valueCoinCurrencyTV;
    this.valueCoinTV = valueCoinTV;
    this.walletAddressTV = walletAddressTV;
  }

  @NonNull
  public static ActivityTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionConfirmBinding>inflateInternal(inflater, R.layout.activity_transaction_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view starts detached.
    return ViewDataBinding.<ActivityTransactionConfirmBinding>inflateInternal(inflater, R.layout.activity_transaction_confirm, null, false, component);
  }

  public static ActivityTransactionConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_transaction_confirm layout; the result is cast to
    // this type.
    return (ActivityTransactionConfirmBinding)bind(component, view, R.layout.activity_transaction_confirm);
  }
}
