/*
 * Gives typed access to the views of R.layout.activity_internal_transaction_success: a CheckView,
 * several custom text views, a LinearLayout container and a custom button. No included layouts or
 * observed fields are involved, so the subclass passes a local field count of zero. The inflate
 * overloads build the tree, and the bind overloads wrap an existing one. Variants without a
 * component fetch DataBindingUtil's default component and defer to the deprecated variants, which
 * make the single ViewDataBinding call.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cdflynn.android.library.checkview.CheckView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Base for activity_internal_transaction_success. detailLinear holds the transfer details; hashTV
 * is shown instead of them when a hash is passed.
 */
public abstract class ActivityInternalTransactionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CheckView check;

  @NonNull
  public final CustomBoldTextView coinTV;

  @NonNull
  public final CustomNormalTextView dateTV;

  @NonNull
  public final LinearLayout detailLinear;

  @NonNull
  public final CustomBoldTextView hashTV;

  @NonNull
  public final CustomMediumButton homeButton;

  @NonNull
  public final CustomNormalTextView invoiceTV;

  @NonNull
  public final CustomNormalTextView msgTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomBoldTextView valueTV;

  /**
   * The ten views arrive in alphabetical order of field name. The subclass supplies them from
   * slots 1 to 10 out of order: for example, check comes from slot 1 but coinTV from slot 6.
   */
  protected ActivityInternalTransactionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckView check, CustomBoldTextView coinTV, CustomNormalTextView dateTV,
      LinearLayout detailLinear, CustomBoldTextView hashTV, CustomMediumButton homeButton,
      CustomNormalTextView invoiceTV, CustomNormalTextView msgTV, CustomBoldTextView titleTV,
      CustomBoldTextView valueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.coinTV = coinTV;
    this.dateTV = dateTV;
    this.detailLinear = detailLinear;
    this.hashTV = hashTV;
    this.homeButton = homeButton;
    this.invoiceTV = invoiceTV;
    this.msgTV = msgTV;
    this.titleTV = titleTV;
    this.valueTV = valueTV;
  }

  /**
   * The root is added to root only when attachToRoot is true. Otherwise root just supplies layout
   * params.
   */
  @NonNull
  public static ActivityInternalTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInternalTransactionSuccessBinding>inflateInternal(inflater, R.layout.activity_internal_transaction_success, root, attachToRoot, component);
  }

  /**
   * With no parent the root stays detached and its layout_ attributes are not resolved, so the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityInternalTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInternalTransactionSuccessBinding>inflateInternal(inflater, R.layout.activity_internal_transaction_success, null, false, component);
  }

  /**
   * Use this when the tree is already inflated. The component comes from DataBindingUtil's
   * default, which is null unless one was set.
   */
  public static ActivityInternalTransactionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInternalTransactionSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_internal_transaction_success.
    return (ActivityInternalTransactionSuccessBinding)bind(component, view, R.layout.activity_internal_transaction_success);
  }
}
