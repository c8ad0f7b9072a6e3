/*
 * Declares the binding type for the no_item_layout_rv layout, which has the same four views as the
 * plain empty-state binding: an icon, a message text view, a container and a retry text view,
 * stored as final fields through the protected constructor. Every inflate and bind overload names
 * no_item_layout_rv and delegates to ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default, and the ones that take a component are marked deprecated.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomLightTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

public abstract class NoItemLayoutRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final CustomMediumTextView messageTV;

  @NonNull
  public final LinearLayout notItemLinear;

  @NonNull
  public final CustomLightTextView tryButton;

  /**
   * Only stores the view references it is given; the caller has already located them, and
   * _localFieldCount goes to the base class unchanged.
   */
  protected NoItemLayoutRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIV, CustomMediumTextView messageTV, LinearLayout notItemLinear,
      CustomLightTextView tryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIV = iconIV;
    this.messageTV = messageTV;
    this.notItemLinear = notItemLinear;
    this.tryButton = tryButton;
  }

  @NonNull
  public static NoItemLayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemLayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, so a null root is valid only when
    // attachToRoot is false.
    return ViewDataBinding.<NoItemLayoutRvBinding>inflateInternal(inflater, R.layout.no_item_layout_rv, root, attachToRoot, component);
  }

  @NonNull
  public static NoItemLayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemLayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always returns a detached tree, with no parent and attachToRoot false.
    return ViewDataBinding.<NoItemLayoutRvBinding>inflateInternal(inflater, R.layout.no_item_layout_rv, null, false, component);
  }

  public static NoItemLayoutRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoItemLayoutRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from no_item_layout_rv, because the base bind
    // builds the binding that matches that layout.
    return (NoItemLayoutRvBinding)bind(component, view, R.layout.no_item_layout_rv);
  }
}
