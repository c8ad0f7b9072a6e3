/*
 * Holds a typed, non-null reference to each view in the fragment_send layout and to the bindings
 * of its three included layouts, so callers reach views through fields instead of looking them up.
 * Instances come only from the static inflate and bind factories. These pass
 * R.layout.fragment_send to ViewDataBinding, which builds the concrete subclass. That subclass
 * finds the views and hands them to the protected constructor, which stores them. Every field is
 * final and set once, so it points into the single view tree this binding was created for. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated forms.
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
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FragmentSendBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a View, and so are loader and
   * scannerLayout below; views inside those layouts are reached through the nested binding's own
   * fields.
   */
  @NonNull
  public final CurrencyListBottomLayoutBinding bottomLinear;

  @NonNull
  public final CustomNormalEditText coinAmountET;

  @NonNull
  public final CustomNormalTextView coinFullName;

  @NonNull
  public final CustomMediumTextView coinLableTV;

  @NonNull
  public final ProgressBar coinProgress;

  @NonNull
  public final LinearLayout coinToLocal;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final ProgressBar currecyProgress;

  @NonNull
  public final CustomBoldTextView currencyBalanceTV;

  @NonNull
  public final CustomNormalTextView errorMsg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomNormalTextView lblListHeader;

  @NonNull
  public final LoaderlayoutBinding loader;

  @NonNull
  public final CustomNormalEditText localAmountET;

  @NonNull
  public final CustomMediumTextView localCurrencyLableTV;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomNormalTextView scanQRTV;

  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final CustomNormalTextView selectedCurrency;

  @NonNull
  public final CustomNormalEditText toWalletAddress;

  @NonNull
  public final LinearLayout tokenLayout;

  @NonNull
  public final CustomNormalTextView tvPaste;

  @NonNull
  public final CustomBoldTextView walletBalanceTV;

  /**
   * All arguments are positional and must follow the subclass's call exactly. Swapping two
   * arguments of the same type, such as the three CustomNormalEditText views, would still compile
   * but wire each field to the wrong view. _localFieldCount tells the base class how many
   * observable slots to track; the subclass passes 3, one per included binding.
   */
  protected FragmentSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurrencyListBottomLayoutBinding bottomLinear, CustomNormalEditText coinAmountET,
      CustomNormalTextView coinFullName, CustomMediumTextView coinLableTV, ProgressBar coinProgress,
      LinearLayout coinToLocal, CustomMediumButton continueButton, ProgressBar currecyProgress,
      CustomBoldTextView currencyBalanceTV, CustomNormalTextView errorMsg, ImageView image,
      CustomNormalTextView lblListHeader, LoaderlayoutBinding loader,
      CustomNormalEditText localAmountET, CustomMediumTextView localCurrencyLableTV,
      LinearLayout mainLinear, NestedScrollView nestedScrollView,
      CustomNormalTextView scanQRTV, ScannerLayoutBinding scannerLayout,
      CustomNormalTextView selectedCurrency, CustomNormalEditText toWalletAddress,
      LinearLayout tokenLayout, CustomNormalTextView tvPaste, CustomBoldTextView walletBalanceTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.coinAmountET = coinAmountET;
    this.coinFullName = coinFullName;
    this.coinLableTV = coinLableTV;
    this.coinProgress = coinProgress;
    this.coinToLocal = coinToLocal;
    this.continueButton = continueButton;
    this.currecyProgress = currecyProgress;
    this.currencyBalanceTV = currencyBalanceTV;
    this.errorMsg = errorMsg;
    this.image = image;
    this.lblListHeader = lblListHeader;
    this.loader = loader;
    this.localAmountET = localAmountET;
    this.localCurrencyLableTV = localCurrencyLableTV;
    this.mainLinear = mainLinear;
    this.nestedScrollView = nestedScrollView;
    this.scanQRTV = scanQRTV;
    this.scannerLayout = scannerLayout;
    this.selectedCurrency = selectedCurrency;
    this.toWalletAddress = toWalletAddress;
    this.tokenLayout = tokenLayout;
    this.tvPaste = tvPaste;
    this.walletBalanceTV = walletBalanceTV;
  }

  /**
   * root may be null. When a parent is given, attachToRoot decides whether the inflated tree is
   * added to it. Without attaching, the parent is still used to work out the root's layout params.
   */
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; which binding is actually built depends on the
    // layout id passed here.
    return ViewDataBinding.<FragmentSendBinding>inflateInternal(inflater, R.layout.fragment_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is left detached and gets no
    // parent layout params; the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentSendBinding>inflateInternal(inflater, R.layout.fragment_send, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated. The view must be the root of a fragment_send
   * layout, because that layout id is what the lookup below checks against.
   */
  public static FragmentSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning the binding registered for
    // R.layout.fragment_send.
    return (FragmentSendBinding)bind(component, view, R.layout.fragment_send);
  }
}
