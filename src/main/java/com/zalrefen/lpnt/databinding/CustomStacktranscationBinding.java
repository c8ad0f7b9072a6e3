/*
 * Declares the custom_stacktranscation binding as an abstract ViewDataBinding exposing seven
 * views: four bold and two medium custom text views plus a LinearLayoutCompat container. Each
 * inflate and bind overload forwards to ViewDataBinding with the custom_stacktranscation layout
 * ID. The library creates the subclass that resolves the views, and callers reach them only
 * through these fields after a successful inflate or bind.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

public abstract class CustomStacktranscationBinding extends ViewDataBinding {
  @NonNull
  public final CustomBoldTextView amountTv;

  @NonNull
  public final CustomMediumTextView createdDateTv;

  @NonNull
  public final CustomBoldTextView expiryMonthsTv;

  @NonNull
  public final LinearLayoutCompat linMain;

  @NonNull
  public final CustomMediumTextView statusTv;

  @NonNull
  public final CustomBoldTextView tenureRemainTV;

  @NonNull
  public final CustomBoldTextView titleTv;

  /**
   * The seven view parameters arrive in alphabetical order of their IDs, not tree order, so a
   * subclass must pass resolved views in exactly this order.
   */
  protected CustomStacktranscationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBoldTextView amountTv, CustomMediumTextView createdDateTv,
      CustomBoldTextView expiryMonthsTv, LinearLayoutCompat linMain, CustomMediumTextView statusTv,
      CustomBoldTextView tenureRemainTV, CustomBoldTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.createdDateTv = createdDateTv;
    this.expiryMonthsTv = expiryMonthsTv;
    this.linMain = linMain;
    this.statusTv = statusTv;
    this.tenureRemainTV = tenureRemainTV;
    this.titleTv = titleTv;
  }

  @NonNull
  public static CustomStacktranscationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStacktranscationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomStacktranscationBinding>inflateInternal(inflater, R.layout.custom_stacktranscation, root, attachToRoot, component);
  }

  @NonNull
  public static CustomStacktranscationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStacktranscationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<CustomStacktranscationBinding>inflateInternal(inflater, R.layout.custom_stacktranscation, null, false, component);
  }

  @NonNull
  public static CustomStacktranscationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStacktranscationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result for this layout ID is cast to this type.
    return (CustomStacktranscationBinding)bind(component, view, R.layout.custom_stacktranscation);
  }
}
