/*
 * Declares the typed handle for the fragment_swap layout: one final public field per id'd view or
 * included layout, each assigned once in the protected constructor. Because the class is abstract,
 * callers get instances only through the static factories. The inflate overloads without a
 * component pass DataBindingUtil's default component and end in inflateInternal with
 * R.layout.fragment_swap. The bind overloads attach to an already inflated view through
 * ViewDataBinding.bind with the same layout id. FragmentSwapBindingImpl supplies the field values
 * from its slot array and adds the dirty-flag handling.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomMediumEditText;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * The concrete subclass for this layout provides executeBindings and the change handlers; this
 * class only holds references.
 */
public abstract class FragmentSwapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  /**
   * Holds the binding object of an included layout, not a view, so that layout's own views are
   * reached through it; the subclass registers it as a contained binding.
   */
  @NonNull
  public final CurrencyListBottomLayoutBinding bottomLinear;

  @NonNull
  public final ProgressBar coinProgress;

  @NonNull
  public final ProgressBar coinProgressBottom;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final CustomMediumTextView downBal;

  @NonNull
  public final CustomNormalTextView errorMsgTV;

  @NonNull
  public final CustomNormalTextView fullTV;

  @NonNull
  public final CustomNormalTextView halfTV;

  @NonNull
  public final CustomMediumEditText haveCoin;

  @NonNull
  public final CustomMediumTextView haveCoinTv;

  @NonNull
  public final CustomNormalTextView haveLocal;

  @NonNull
  public final ImageView imgBelow;

  @NonNull
  public final ImageView imgUp;

  /**
   * Also an included layout's binding, which the subclass keeps in sync through the
   * contained-binding mechanism.
   */
  @NonNull
  public final LoaderlayoutBinding loader;

  /**
   * The root view of the layout; the subclass passes it from slot 0.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final CustomNormalTextView minTV;

  @NonNull
  public final CustomNormalTextView networkFeeLPNTTV;

  @NonNull
  public final CustomNormalTextView networkFeeLeftTV;

  @NonNull
  public final CustomNormalTextView networkFeesLocalTV;

  @NonNull
  public final CustomNormalTextView receiveLPNTTV;

  @NonNull
  public final CustomMediumTextView receiveLPNTTV2;

  @NonNull
  public final CustomNormalTextView receiveLeftTV;

  @NonNull
  public final CustomNormalTextView receiveLocalCurrencyTV;

  @NonNull
  public final CustomNormalTextView receiveLocalCurrencyTV2;

  @NonNull
  public final CustomNormalTextView swapFromTv;

  @NonNull
  public final CustomNormalTextView swapToTv;

  @NonNull
  public final LinearLayout threeButtonsLinear;

  @NonNull
  public final LinearLayout tokenLayout;

  @NonNull
  public final LinearLayout tokenLayoutBottom;

  @NonNull
  public final CustomMediumTextView upBal;

  /**
   * _localFieldCount tells the superclass how many observed fields to track, and the subclass
   * passes 2 for its two included bindings. The view parameters are ordered by field name, and the
   * subclass lines up its slot casts to that order. Swapping two arguments of the same type would
   * compile and silently assign the wrong view.
   */
  protected FragmentSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIcon, CurrencyListBottomLayoutBinding bottomLinear, ProgressBar coinProgress,
      ProgressBar coinProgressBottom, CustomMediumButton continueButton, CustomMediumTextView downBal,
      CustomNormalTextView errorMsgTV, CustomNormalTextView fullTV, CustomNormalTextView halfTV,
      CustomMediumEditText haveCoin, CustomMediumTextView haveCoinTv,
      CustomNormalTextView haveLocal, ImageView imgBelow, ImageView imgUp,
      LoaderlayoutBinding loader, CoordinatorLayout mainLayout, CustomNormalTextView minTV,
      CustomNormalTextView networkFeeLPNTTV, CustomNormalTextView networkFeeLeftTV,
      CustomNormalTextView networkFeesLocalTV, CustomNormalTextView receiveLPNTTV,
      CustomMediumTextView receiveLPNTTV2, CustomNormalTextView receiveLeftTV,
      CustomNormalTextView receiveLocalCurrencyTV, CustomNormalTextView receiveLocalCurrencyTV2,
      CustomNormalTextView swapFromTv, CustomNormalTextView swapToTv,
      LinearLayout threeButtonsLinear, LinearLayout tokenLayout, LinearLayout tokenLayoutBottom,
      CustomMediumTextView upBal) {
    // The superclass must record the component, root and field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.bottomLinear = bottomLinear;
    this.coinProgress = coinProgress;
    this.coinProgressBottom = coinProgressBottom;
    this.continueButton = continueButton;
    this.downBal = downBal;
    this.errorMsgTV = errorMsgTV;
    this.fullTV = fullTV;
    this.halfTV = halfTV;
    this.haveCoin = haveCoin;
    this.haveCoinTv = haveCoinTv;
    this.haveLocal = haveLocal;
    this.imgBelow = imgBelow;
    this.imgUp = imgUp;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.minTV = minTV;
    this.networkFeeLPNTTV = networkFeeLPNTTV;
    this.networkFeeLeftTV = networkFeeLeftTV;
    this.networkFeesLocalTV = networkFeesLocalTV;
    this.receiveLPNTTV = receiveLPNTTV;
    this.receiveLPNTTV2 = receiveLPNTTV2;
    this.receiveLeftTV = receiveLeftTV;
    this.receiveLocalCurrencyTV = receiveLocalCurrencyTV;
    this.receiveLocalCurrencyTV2 = receiveLocalCurrencyTV2;
    this.swapFromTv = swapFromTv;
    this.swapToTv = swapToTv;
    this.threeButtonsLinear = threeButtonsLinear;
    this.tokenLayout = tokenLayout;
    this.tokenLayoutBottom = tokenLayoutBottom;
    this.upBal = upBal;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_swap and returns the binding created for it, cast to this
   * type.
   */
  @NonNull
  @Deprecated
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwapBinding>inflateInternal(inflater, R.layout.fragment_swap, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned view is not attached anywhere.
   */
  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<FragmentSwapBinding>inflateInternal(inflater, R.layout.fragment_swap, null, false, component);
  }

  /**
   * For a view already inflated from fragment_swap, such as one created by a fragment or included
   * elsewhere.
   */
  public static FragmentSwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentSwapBinding)bind(component, view, R.layout.fragment_swap);
  }
}
