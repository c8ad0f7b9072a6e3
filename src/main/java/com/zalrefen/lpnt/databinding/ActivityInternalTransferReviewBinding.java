/*
 * Exposes the views of the internal transfer review layout as typed public final fields, with
 * static factories that inflate the layout or bind a tree that is already inflated. The subclass
 * finds each view and passes it to the protected constructor, which keeps it for the binding's
 * lifetime. These include the checkbox, the continue button, the error text and several address
 * and amount text views. Two fields, forgotPassword and toolbar, are bindings of included layouts,
 * so their inner views are reached through those objects. Overloads without a component argument
 * delegate to deprecated ones that pass DataBindingUtil's default component.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityInternalTransferReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final CustomNormalTextView errorMsg;

  /**
   * The binding of the included otp_password_layout, not a single view. Its own views are read
   * through this object.
   */
  @NonNull
  public final OtpPasswordLayoutBinding forgotPassword;

  @NonNull
  public final CustomNormalTextView fromWalletAddress;

  @NonNull
  public final CustomNormalTextView networkFeeLPNTTV;

  @NonNull
  public final CustomNormalTextView openTerms;

  @NonNull
  public final CustomBoldTextView sendingCoinTV;

  @NonNull
  public final CustomBoldTextView sendingCurrencyTV;

  @NonNull
  public final CustomNormalTextView toWalletAddress;

  /**
   * The included toolbar binding. The subclass observes it as local field 0.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomNormalTextView tvCoinTv;

  @NonNull
  public final CustomBoldTextView tvTotalTransfer;

  /**
   * Assigns each argument once. The fields are final, so a binding never switches to a different
   * view object.
   */
  protected ActivityInternalTransferReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, CustomMediumButton continueButton,
      CustomNormalTextView errorMsg, OtpPasswordLayoutBinding forgotPassword,
      CustomNormalTextView fromWalletAddress, CustomNormalTextView networkFeeLPNTTV,
      CustomNormalTextView openTerms, CustomBoldTextView sendingCoinTV,
      CustomBoldTextView sendingCurrencyTV, CustomNormalTextView toWalletAddress,
      ToolbarNewLayoutBinding toolbar, CustomNormalTextView tvCoinTv,
      CustomBoldTextView tvTotalTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.continueButton = continueButton;
    this.errorMsg = errorMsg;
    this.forgotPassword = forgotPassword;
    this.fromWalletAddress = fromWalletAddress;
    this.networkFeeLPNTTV = networkFeeLPNTTV;
    this.openTerms = openTerms;
    this.sendingCoinTV = sendingCoinTV;
    this.sendingCurrencyTV = sendingCurrencyTV;
    this.toWalletAddress = toWalletAddress;
    this.toolbar = toolbar;
    this.tvCoinTv = tvCoinTv;
    this.tvTotalTransfer = tvTotalTransfer;
  }

  /**
   * Inflates R.layout.activity_internal_transfer_review under root. With attachToRoot false, root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityInternalTransferReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalTransferReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityInternalTransferReviewBinding>inflateInternal(inflater, R.layout.activity_internal_transfer_review, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityInternalTransferReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalTransferReviewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityInternalTransferReviewBinding>inflateInternal(inflater, R.layout.activity_internal_transfer_review, null, false, component);
  }

  /**
   * Wraps a tree already inflated from this layout. The layout id chooses the binding class the
   * library builds before the cast.
   */
  public static ActivityInternalTransferReviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInternalTransferReviewBinding bind(View view, Object component) {
    return (ActivityInternalTransferReviewBinding)bind(component, view, R.layout.activity_internal_transfer_review);
  }
}
