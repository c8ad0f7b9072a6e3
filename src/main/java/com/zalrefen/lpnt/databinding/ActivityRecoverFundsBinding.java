/*
 * Abstract data-binding base for activity_recover_funds that exposes the phrase edit text, the
 * recover button and the included toolbar's binding. The subclass assigns all three once through
 * the protected constructor. The static inflate and bind overloads fill in the default binding
 * component when none is given, and forward to ViewDataBinding with
 * R.layout.activity_recover_funds.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

/**
 * Base for activity_recover_funds: the phrase field and its button under the toolbar_layout include.
 */
public abstract class ActivityRecoverFundsBinding extends ViewDataBinding {
  /**
   * The field types are the app's own view classes, so the layout must use exactly these classes
   * or the subclass's casts fail at inflation.
   */
  @NonNull
  public final CustomNormalEditText phraseET;

  @NonNull
  public final CustomMediumButton recoverFundButton;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * The subclass passes 1 local field, for the toolbar include, and the views in this argument
   * order.
   */
  protected ActivityRecoverFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalEditText phraseET, CustomMediumButton recoverFundButton,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phraseET = phraseET;
    this.recoverFundButton = recoverFundButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRecoverFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the binding for
    // the new views.
    return ViewDataBinding.<ActivityRecoverFundsBinding>inflateInternal(inflater, R.layout.activity_recover_funds, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root stays detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityRecoverFundsBinding>inflateInternal(inflater, R.layout.activity_recover_funds, null, false, component);
  }

  public static ActivityRecoverFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_recover_funds.
    return (ActivityRecoverFundsBinding)bind(component, view, R.layout.activity_recover_funds);
  }
}
