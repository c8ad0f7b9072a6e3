/*
 * Holds the views of the fragment_receive layout and builds bindings for it. The subclass
 * constructor passes in each view or included binding, and they are kept as public final fields.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_receive, and bind attaches
 * to a view that has already been inflated. The three-argument inflate and one-argument bind
 * overloads supply the default component from DataBindingUtil.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomMediumEditText;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FragmentReceiveBinding extends ViewDataBinding {
  /**
   * bottomLinear and loader are bindings of included layouts rather than plain views; their own
   * views are reached through them.
   */
  @NonNull
  public final CurrencyListBottomLayoutBinding bottomLinear;

  @NonNull
  public final CustomMediumEditText coinAmountET;

  @NonNull
  public final CustomNormalTextView coinFullName;

  @NonNull
  public final CustomMediumTextView coinLableTV;

  @NonNull
  public final ProgressBar coinProgress;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final ProgressBar currencyProgress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomNormalTextView lblListHeader;

  @NonNull
  public final LoaderlayoutBinding loader;

  @NonNull
  public final CustomMediumEditText localAmountET;

  @NonNull
  public final CustomMediumTextView localCurrencyLableTV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView qrCodeIV;

  @NonNull
  public final LinearLayout tokenLayout;

  @NonNull
  public final CustomNormalTextView walletAddressTV;

  /**
   * _localFieldCount goes to the base class to size its observed-field slots; the remaining
   * parameters are stored in the order given, so a subclass must pass them in exactly this order.
   */
  protected FragmentReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyListBottomLayoutBinding bottomLinear, CustomMediumEditText coinAmountET,
      CustomNormalTextView coinFullName, CustomMediumTextView coinLableTV, ProgressBar coinProgress,
      CustomMediumButton continueButton, ProgressBar currencyProgress, ImageView image,
      CustomNormalTextView lblListHeader, LoaderlayoutBinding loader,
      CustomMediumEditText localAmountET, CustomMediumTextView localCurrencyLableTV,
      NestedScrollView nestedScrollView, ImageView qrCodeIV, LinearLayout tokenLayout,
      CustomNormalTextView walletAddressTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.coinAmountET = coinAmountET;
    this.coinFullName = coinFullName;
    this.coinLableTV = coinLableTV;
    this.coinProgress = coinProgress;
    this.continueButton = continueButton;
    this.currencyProgress = currencyProgress;
    this.image = image;
    this.lblListHeader = lblListHeader;
    this.loader = loader;
    this.localAmountET = localAmountET;
    this.localCurrencyLableTV = localCurrencyLableTV;
    this.nestedScrollView = nestedScrollView;
    this.qrCodeIV = qrCodeIV;
    this.tokenLayout = tokenLayout;
    this.walletAddressTV = walletAddressTV;
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_receive into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any view group;
    // the caller must place it.
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, null, false, component);
  }

  public static FragmentReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the binding is looked up for R.layout.fragment_receive.
    return (FragmentReceiveBinding)bind(component, view, R.layout.fragment_receive);
  }
}
