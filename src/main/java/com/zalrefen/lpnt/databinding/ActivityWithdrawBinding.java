/*
 * Holds typed references to the views of the withdraw screen layout, R.layout.activity_withdraw,
 * so callers can reach each view as a field. A subclass maps the inflated view tree into slots and
 * passes each one up through the protected constructor, where every field is set exactly once. The
 * inflate overloads build a new view tree with its binding, and bind wraps a tree that already
 * exists. The shorter overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones that take it explicitly. scannerLayout and toolbar hold bindings of included
 * layouts rather than plain views.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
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
  public final RecyclerView rvNetworks;

  @NonNull
  public final ImageView scanAddress;

  /**
   * Binding of an included layout, not a view; reach that layout's views through its own fields.
   */
  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final CustomNormalEditText toWalletAddress;

  /**
   * Also an included layout's binding, so its invalidation, pending state and lifecycle owner are
   * forwarded to it by the subclass.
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
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the subclass passes
   * 2, one per included binding. Arguments must arrive in this signature's order, because each one
   * is stored in the field of the same position.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalEditText coinAmountET, CustomNormalTextView coinLableandCurrency,
      ProgressBar coinProgress, CustomMediumButton continueButton, ProgressBar currecyProgress,
      CustomNormalTextView currencyBalanceTV, CustomNormalTextView errorMsg,
      CustomNormalTextView localAmountET, LinearLayout mainLinear, RecyclerView rvNetworks,
      ImageView scanAddress, ScannerLayoutBinding scannerLayout,
      CustomNormalEditText toWalletAddress, ToolbarNewLayoutBinding toolbar, CustomBoldTextView tvPaste,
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
    this.rvNetworks = rvNetworks;
    this.scanAddress = scanAddress;
    this.scannerLayout = scannerLayout;
    this.toWalletAddress = toWalletAddress;
    this.toolbar = toolbar;
    this.tvPaste = tvPaste;
    this.walletAddressTV = walletAddressTV;
    this.walletBalanceTV = walletBalanceTV;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params, following LayoutInflater's rules, and the caller attaches the result.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the type argument fixes the
    // result to this class.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view is detached until the
   * caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * For a view already inflated from activity_withdraw; no new views are created.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the cast holds
    // because that id is this layout's.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
