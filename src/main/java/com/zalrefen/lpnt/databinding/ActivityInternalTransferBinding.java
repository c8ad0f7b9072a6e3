/*
 * Exposes the views of the internal transfer layout as typed public final fields, and offers
 * static factories that either inflate that layout or bind a view tree that is already inflated.
 * The concrete subclass finds each view and passes it to the protected constructor, which stores
 * it once. Callers then reach widgets such as the amount and address fields, the two progress bars
 * and the continue button directly. They reach the toolbar and scanner sections through the nested
 * binding objects for those sections. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Abstract, so instances come only from the static factories below, which return the concrete
 * subclass built for this layout.
 */
public abstract class ActivityInternalTransferBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalEditText coinAmountET;

  @NonNull
  public final CustomNormalTextView coinLableandCurrency;

  @NonNull
  public final ProgressBar coinProgress;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final ProgressBar currecyProgress;

  @NonNull
  public final CustomNormalTextView currencyBalanceTV;

  @NonNull
  public final CustomNormalTextView errorMsg;

  @NonNull
  public final CustomNormalTextView localAmountET;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ImageView scanAddress;

  /**
   * A binding for the included scanner section, not a single view. Its inner views are read
   * through this object rather than being declared as fields here.
   */
  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final CustomNormalEditText toWalletAddress;

  /**
   * The binding of the included toolbar layout. Like scannerLayout, it is observed by the subclass
   * as one of its two local fields.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomBoldTextView tvPaste;

  @NonNull
  public final CustomNormalTextView walletAddressTV;

  @NonNull
  public final CustomBoldTextView walletBalanceTV;

  /**
   * Receives views the subclass has already found. _localFieldCount tells the base class how many
   * observable slots to reserve, and the subclass passes 2, one for each included binding.
   */
  protected ActivityInternalTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalEditText coinAmountET, CustomNormalTextView coinLableandCurrency,
      ProgressBar coinProgress, CustomMediumButton continueButton, ProgressBar currecyProgress,
      CustomNormalTextView currencyBalanceTV, CustomNormalTextView errorMsg,
      CustomNormalTextView localAmountET, LinearLayout mainLinear, ImageView scanAddress,
      ScannerLayoutBinding scannerLayout, CustomNormalEditText toWalletAddress,
      ToolbarNewLayoutBinding toolbar, CustomBoldTextView tvPaste,
      CustomNormalTextView walletAddressTV, CustomBoldTextView walletBalanceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinAmountET = coinAmountET;
    this.coinLableandCurrency = coinLableandCurrency;
    this.coinProgress = coinProgress;
    this.continueButton = continueButton;
    this.currecyProgress = currecyProgress;
    this.currencyBalanceTV = currencyBalanceTV;
    this.errorMsg = errorMsg;
    this.localAmountET = localAmountET;
    this.mainLinear = mainLinear;
    this.scanAddress = scanAddress;
    this.scannerLayout = scannerLayout;
    this.toWalletAddress = toWalletAddress;
    this.toolbar = toolbar;
    this.tvPaste = tvPaste;
    this.walletAddressTV = walletAddressTV;
    this.walletBalanceTV = walletBalanceTV;
  }

  /**
   * Inflates R.layout.activity_internal_transfer under root. When attachToRoot is false, root only
   * supplies layout params, and the returned binding's root view stays detached.
   */
  @NonNull
  public static ActivityInternalTransferBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalTransferBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInternalTransferBinding>inflateInternal(inflater, R.layout.activity_internal_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() into a hierarchy
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityInternalTransferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalTransferBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityInternalTransferBinding>inflateInternal(inflater, R.layout.activity_internal_transfer, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout. The layout id passed along
   * selects which binding class the library builds before the cast.
   */
  public static ActivityInternalTransferBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInternalTransferBinding bind(View view, Object component) {
    return (ActivityInternalTransferBinding)bind(component, view, R.layout.activity_internal_transfer);
  }
}
