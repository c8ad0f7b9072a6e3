/*
 * Gives typed access to the fragment_authentication_success layout, whose one view with an id is a
 * continue button, and offers static factories that either inflate the layout or wrap a view that
 * is already inflated. Every factory ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_authentication_success, and that helper builds the concrete subclass and hands
 * it the view it found. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base for R.layout.fragment_authentication_success.
 */
public abstract class FragmentAuthenticationSuccessBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass looked up, so it cannot change for
   * the life of this binding.
   */
  @NonNull
  public final CustomMediumButton continueButton;

  /**
   * The subclass calls this with the view already found in the inflated tree; _localFieldCount is
   * passed straight on to ViewDataBinding.
   */
  protected FragmentAuthenticationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMediumButton continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
  }

  @NonNull
  public static FragmentAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so the result is whatever binding class is registered for that
    // layout. With attachToRoot false, the root is used only for layout parameters.
    return ViewDataBinding.<FragmentAuthenticationSuccessBinding>inflateInternal(inflater, R.layout.fragment_authentication_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentAuthenticationSuccessBinding>inflateInternal(inflater, R.layout.fragment_authentication_success, null, false, component);
  }

  public static FragmentAuthenticationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from this same
    // layout.
    return (FragmentAuthenticationSuccessBinding)bind(component, view, R.layout.fragment_authentication_success);
  }
}
