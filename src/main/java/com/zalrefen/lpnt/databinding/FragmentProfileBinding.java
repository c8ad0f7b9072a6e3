/*
 * Gives typed access to the views of the fragment_profile layout and holds one layout variable, a
 * ProfileModel. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal, and
 * bind wraps a root that is already inflated. Both use the default component unless one is given.
 * The constructor only stores view references already resolved by a concrete subclass.
 * setProfileModel is left abstract for that subclass, while getProfileModel here just returns the
 * stored field.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.ProfileModel;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Abstract base. The subclass resolves the views and implements the model setter.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUsLinear;

  @NonNull
  public final LinearLayout accountLimitLinear;

  /**
   * A nested binding of an included layout, not a view. The views inside that layout are reached
   * through it.
   */
  @NonNull
  public final CurrencyListBottomLayoutBinding bottomLinear;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final LinearLayout customerSupportLinear;

  @NonNull
  public final LinearLayout emailLinear;

  @NonNull
  public final LinearLayout localCurrencyLayout;

  @NonNull
  public final LinearLayout logoutLinear;

  /**
   * The layout contains two separate switch widgets, and each one is exposed on its own.
   */
  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final SwitchCompat notifySwitch2;

  @NonNull
  public final LinearLayout rateUsLinear;

  @NonNull
  public final LinearLayout referAppLayout;

  @NonNull
  public final FrameLayout selectWalletCoin;

  @NonNull
  public final LinearLayout syncLinear;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View syncView;

  @NonNull
  public final CustomNormalTextView updatePhone;

  @NonNull
  public final CustomNormalTextView userEmailTV;

  @NonNull
  public final LinearLayout walletLinear;

  @Bindable
  protected ProfileModel mProfileModel;

  /**
   * _localFieldCount goes to ViewDataBinding for observer slots. Every view argument is annotated
   * non-null, so the layout must contain each one.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUsLinear, LinearLayout accountLimitLinear,
      CurrencyListBottomLayoutBinding bottomLinear, LinearLayout constraintLayout,
      LinearLayout customerSupportLinear, LinearLayout emailLinear,
      LinearLayout localCurrencyLayout, LinearLayout logoutLinear, SwitchCompat notifySwitch,
      SwitchCompat notifySwitch2, LinearLayout rateUsLinear, LinearLayout referAppLayout,
      FrameLayout selectWalletCoin, LinearLayout syncLinear, View syncView,
      CustomNormalTextView updatePhone, CustomNormalTextView userEmailTV,
      LinearLayout walletLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLinear = aboutUsLinear;
    this.accountLimitLinear = accountLimitLinear;
    this.bottomLinear = bottomLinear;
    this.constraintLayout = constraintLayout;
    this.customerSupportLinear = customerSupportLinear;
    this.emailLinear = emailLinear;
    this.localCurrencyLayout = localCurrencyLayout;
    this.logoutLinear = logoutLinear;
    this.notifySwitch = notifySwitch;
    this.notifySwitch2 = notifySwitch2;
    this.rateUsLinear = rateUsLinear;
    this.referAppLayout = referAppLayout;
    this.selectWalletCoin = selectWalletCoin;
    this.syncLinear = syncLinear;
    this.syncView = syncView;
    this.updatePhone = updatePhone;
    this.userEmailTV = userEmailTV;
    this.walletLinear = walletLinear;
  }

  /**
   * getProfileModel reads mProfileModel, so it returns a model only if the subclass's
   * implementation stores the value there.
   */
  public abstract void setProfileModel(@Nullable ProfileModel profileModel);

  @Nullable
  public ProfileModel getProfileModel() {
    // Returns null before any model is set or after null is passed in.
    return mProfileModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with a null parent and no attach, so the root is
    // created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, using the given component.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_profile tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so the result is cast to this
    // layout's type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
