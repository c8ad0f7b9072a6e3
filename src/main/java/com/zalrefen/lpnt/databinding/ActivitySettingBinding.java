/*
 * Abstract typed holder for the settings layout. It exposes seventeen views and two child bindings
 * for included layouts: a ToolbarNewLayoutBinding and a CurrencyListBottomLayoutBinding. Each
 * static inflate and bind overload resolves to R.layout.activity_setting, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The protected constructor
 * receives every view and child binding from a subclass and stores them in final fields. Its
 * nineteen parameters must arrive in the listed order.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Data binding base for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLimitLayout;

  @NonNull
  public final CustomNormalTextView accountLimitTV;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final LinearLayout backupPhraseLayout;

  /**
   * A CurrencyListBottomLayoutBinding, not a view. The included layout's views are reached through
   * its own fields.
   */
  @NonNull
  public final CurrencyListBottomLayoutBinding bottomLinear;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final CustomNormalTextView emailTV;

  @NonNull
  public final LinearLayout localCurrencyLayout;

  @NonNull
  public final CustomNormalTextView localCurrencyTV;

  @NonNull
  public final CustomNormalTextView phoneTV;

  /**
   * Typed as SwitchCompat, so its checked state is read from this field directly rather than
   * through a cast.
   */
  @NonNull
  public final SwitchCompat switchEmailNotification;

  @NonNull
  public final CustomNormalTextView syncTV;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View syncView;

  /**
   * A ToolbarNewLayoutBinding, a different type from the ToolbarLayoutBinding held by
   * ActivitySeletWalletBinding, so code for one toolbar does not apply to the other unchanged.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomNormalTextView updateTV;

  @NonNull
  public final CustomNormalTextView walletIDTV;

  @NonNull
  public final CustomNormalTextView walletIDType;

  @NonNull
  public final LinearLayout walletLinear;

  /**
   * Parameters are in field name order, with the two child bindings among the views. Several share
   * the CustomNormalTextView or LinearLayout type, so two swapped arguments of the same type would
   * still compile and silently mislabel views. ActivitySettingBindingImpl must keep exactly this
   * sequence.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLimitLayout, CustomNormalTextView accountLimitTV, ImageView arrow2,
      LinearLayout backupPhraseLayout, CurrencyListBottomLayoutBinding bottomLinear,
      LinearLayout changePasswordLayout, LinearLayout emailLayout, CustomNormalTextView emailTV,
      LinearLayout localCurrencyLayout, CustomNormalTextView localCurrencyTV,
      CustomNormalTextView phoneTV, SwitchCompat switchEmailNotification,
      CustomNormalTextView syncTV, View syncView, ToolbarNewLayoutBinding toolbar,
      CustomNormalTextView updateTV, CustomNormalTextView walletIDTV,
      CustomNormalTextView walletIDType, LinearLayout walletLinear) {
    // _localFieldCount is 2 from ActivitySettingBindingImpl: one observed slot for each child
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLimitLayout = accountLimitLayout;
    this.accountLimitTV = accountLimitTV;
    this.arrow2 = arrow2;
    this.backupPhraseLayout = backupPhraseLayout;
    this.bottomLinear = bottomLinear;
    this.changePasswordLayout = changePasswordLayout;
    this.emailLayout = emailLayout;
    this.emailTV = emailTV;
    this.localCurrencyLayout = localCurrencyLayout;
    this.localCurrencyTV = localCurrencyTV;
    this.phoneTV = phoneTV;
    this.switchEmailNotification = switchEmailNotification;
    this.syncTV = syncTV;
    this.syncView = syncView;
    this.toolbar = toolbar;
    this.updateTV = updateTV;
    this.walletIDTV = walletIDTV;
    this.walletIDType = walletIDType;
    this.walletLinear = walletLinear;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root at once. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps an existing root view rather than inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
