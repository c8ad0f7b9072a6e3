/*
 * Exposes the coin selection layout through three final references (a FrameLayout, a RecyclerView
 * and a bold text view), plus static factories that inflate R.layout.activity_select_coin or
 * attach to a view already inflated from it. Each factory ends in inflateInternal or the base bind
 * with that layout id, and the concrete subclass fills the fields through the protected
 * constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;

/**
 * Data binding base for R.layout.activity_select_coin.
 */
public abstract class ActivitySelectCoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backFrame;

  @NonNull
  public final RecyclerView coinListRV;

  @NonNull
  public final CustomBoldTextView titleTV;

  /**
   * Parameters follow field order; a subclass must pass its slots in this order.
   */
  protected ActivitySelectCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backFrame, RecyclerView coinListRV, CustomBoldTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.coinListRV = coinListRV;
    this.titleTV = titleTV;
  }

  @NonNull
  public static ActivitySelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCoinBinding>inflateInternal(inflater, R.layout.activity_select_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root, and no parent layout parameters apply.
    return ViewDataBinding.<ActivitySelectCoinBinding>inflateInternal(inflater, R.layout.activity_select_coin, null, false, component);
  }

  public static ActivitySelectCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_select_coin; the result is cast to this type.
    return (ActivitySelectCoinBinding)bind(component, view, R.layout.activity_select_coin);
  }
}
