/*
 * Abstract typed holder for the set-PIN layout's seven views: a heading, a KeyboardView, a logout
 * frame and four separate PIN TextViews. The static inflate and bind overloads all resolve to
 * R.layout.activity_set_pin, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view through the
 * protected constructor, which only stores them.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.KeyboardView;

/**
 * Data binding base for R.layout.activity_set_pin.
 */
public abstract class ActivitySetPinBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView enterPinID;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final FrameLayout logoutFrame;

  /**
   * pin1 to pin4 are four fixed fields, not a collection. Another box would need a new field, a
   * new constructor parameter and a new slot in ActivitySetPinBindingImpl.
   */
  @NonNull
  public final TextView pin1;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final TextView pin3;

  @NonNull
  public final TextView pin4;

  /**
   * Parameters follow field name order. ActivitySetPinBindingImpl must cast each slot to the exact
   * type in this position, and since pin1 to pin4 share one type, swapping two of them would still
   * compile.
   */
  protected ActivitySetPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBoldTextView enterPinID, KeyboardView keyboard, FrameLayout logoutFrame, TextView pin1,
      TextView pin2, TextView pin3, TextView pin4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterPinID = enterPinID;
    this.keyboard = keyboard;
    this.logoutFrame = logoutFrame;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPinBinding>inflateInternal(inflater, R.layout.activity_set_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the returned
    // root is added.
    return ViewDataBinding.<ActivitySetPinBinding>inflateInternal(inflater, R.layout.activity_set_pin, null, false, component);
  }

  public static ActivitySetPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id from the given view and casts it to this type.
    return (ActivitySetPinBinding)bind(component, view, R.layout.activity_set_pin);
  }
}
