/*
 * Holds the view references of the customer-support layout and static factories that inflate it or
 * wrap a view already inflated from it. The fields cover three text inputs, a send button, a
 * LinearLayout container, a CheckView, a status text, an ok button and the included toolbar's
 * binding. Every field is final and set once by the protected constructor. The overloads without a
 * component argument reuse DataBindingUtil's default component.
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
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Base for activity_customer_support: the support form (title, email, message) and the success
 * block that replaces it.
 */
public abstract class ActivityCustomerSupportBinding extends ViewDataBinding {
  /**
   * Nine references, each assigned once in the constructor. check is a CheckView, the one field
   * whose type comes from an outside library.
   */
  @NonNull
  public final CheckView check;

  @NonNull
  public final CustomNormalEditText editText1;

  @NonNull
  public final CustomNormalEditText editText2;

  @NonNull
  public final CustomNormalEditText editText3;

  @NonNull
  public final CustomMediumButton okButton;

  @NonNull
  public final CustomMediumButton sendButton;

  @NonNull
  public final CustomNormalTextView statusMsgTV;

  @NonNull
  public final LinearLayout successLinear;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Parameters run in alphabetical order of the field names, so editText1 to editText3 keep their
   * numeric order and toolbar comes last.
   */
  protected ActivityCustomerSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckView check, CustomNormalEditText editText1,
      CustomNormalEditText editText2, CustomNormalEditText editText3, CustomMediumButton okButton,
      CustomMediumButton sendButton, CustomNormalTextView statusMsgTV, LinearLayout successLinear,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.okButton = okButton;
    this.sendButton = sendButton;
    this.statusMsgTV = statusMsgTV;
    this.successLinear = successLinear;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerSupportBinding>inflateInternal(inflater, R.layout.activity_customer_support, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is returned detached.
   */
  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerSupportBinding>inflateInternal(inflater, R.layout.activity_customer_support, null, false, component);
  }

  /**
   * Pairs the view with the default component, which is null if none was installed.
   */
  public static ActivityCustomerSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_customer_support.
    return (ActivityCustomerSupportBinding)bind(component, view, R.layout.activity_customer_support);
  }
}
