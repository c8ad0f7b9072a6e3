/*
 * Gives typed access to the seven views with ids in the customer support layout: a CheckView,
 * three CustomNormalEditText fields, a send button, a status text view and a LinearLayout. It also
 * offers static factories that inflate the layout or bind an existing view. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_customer_support, and the ones
 * without a component argument use DataBindingUtil.getDefaultComponent(). The subclass finds the
 * views and passes them into the constructor, and after that the final fields never change.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cdflynn.android.library.checkview.CheckView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Data binding base for R.layout.fragment_customer_support.
 */
public abstract class FragmentCustomerSupportBinding extends ViewDataBinding {
  /**
   * CheckView comes from the cdflynn checkview library, not from the app's own customViews
   * package.
   */
  @NonNull
  public final CheckView check;

  /**
   * The three edit texts share one type, so only the slot mapping in the subclass keeps editText1,
   * editText2 and editText3 from being swapped.
   */
  @NonNull
  public final CustomNormalEditText editText1;

  @NonNull
  public final CustomNormalEditText editText2;

  @NonNull
  public final CustomNormalEditText editText3;

  @NonNull
  public final CustomMediumButton sendButton;

  @NonNull
  public final CustomNormalTextView statusMsgTV;

  @NonNull
  public final LinearLayout successLinear;

  /**
   * Parameters arrive in the alphabetical order of the field names, which is not the slot order
   * the subclass uses. The subclass must therefore cast each slot and pass it to the matching
   * parameter.
   */
  protected FragmentCustomerSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckView check, CustomNormalEditText editText1,
      CustomNormalEditText editText2, CustomNormalEditText editText3, CustomMediumButton sendButton,
      CustomNormalTextView statusMsgTV, LinearLayout successLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.sendButton = sendButton;
    this.statusMsgTV = statusMsgTV;
    this.successLinear = successLinear;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<FragmentCustomerSupportBinding>inflateInternal(inflater, R.layout.fragment_customer_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentCustomerSupportBinding>inflateInternal(inflater, R.layout.fragment_customer_support, null, false, component);
  }

  public static FragmentCustomerSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from this layout.
    return (FragmentCustomerSupportBinding)bind(component, view, R.layout.fragment_customer_support);
  }
}
