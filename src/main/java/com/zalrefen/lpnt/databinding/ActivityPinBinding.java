/*
 * Typed holder for the views of the activity_pin layout: title and prompt texts, six TextViews
 * pin1 to pin6, the pinLinear layout, a KeyboardView, a forgotPIN text and a logoutFrame
 * container. The final fields are filled once by a concrete subclass through the protected
 * constructor, whose parameters must stay in the order shown. Every static inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.activity_pin. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;
import com.zalrefen.lpnt.utils.customViews.KeyboardView;

public abstract class ActivityPinBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView enterPinID;

  @NonNull
  public final CustomNormalTextView enterPinID2;

  @NonNull
  public final CustomNormalTextView forgotPIN;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final FrameLayout logoutFrame;

  /**
   * pin1 through pin6 are six separate fields of the same type, not an array; code that walks them
   * must name each one.
   */
  @NonNull
  public final TextView pin1;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final TextView pin3;

  @NonNull
  public final TextView pin4;

  @NonNull
  public final TextView pin5;

  @NonNull
  public final TextView pin6;

  @NonNull
  public final LinearLayout pinLinear;

  @NonNull
  public final CustomNormalTextView title;

  /**
   * Parameters are assigned one to one to the same-named fields; _localFieldCount is the
   * subclass's number of observed fields.
   */
  protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBoldTextView enterPinID, CustomNormalTextView enterPinID2,
      CustomNormalTextView forgotPIN, KeyboardView keyboard, FrameLayout logoutFrame, TextView pin1,
      TextView pin2, TextView pin3, TextView pin4, TextView pin5, TextView pin6,
      LinearLayout pinLinear, CustomNormalTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterPinID = enterPinID;
    this.enterPinID2 = enterPinID2;
    this.forgotPIN = forgotPIN;
    this.keyboard = keyboard;
    this.logoutFrame = logoutFrame;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.pin5 = pin5;
    this.pin6 = pin6;
    this.pinLinear = pinLinear;
    this.title = title;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Four-argument form with the default component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, null, false, component);
  }

  public static ActivityPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast assumes the view was inflated from
    // activity_pin.
    return (ActivityPinBinding)bind(component, view, R.layout.activity_pin);
  }
}
