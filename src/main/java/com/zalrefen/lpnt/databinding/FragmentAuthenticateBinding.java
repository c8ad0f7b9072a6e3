/*
 * Abstract data binding for fragment_authenticate that exposes an image view, a code entry field,
 * a continue button, a copy-key text and a progress bar as final fields. The static inflate and
 * bind overloads all pass the layout id to ViewDataBinding.inflateInternal or to bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * FragmentAuthenticateBindingImpl fills the fields through the protected constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

/**
 * Data binding base for R.layout.fragment_authenticate.
 */
public abstract class FragmentAuthenticateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barCodeIV;

  @NonNull
  public final CustomNormalEditText codeET;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final CustomBoldTextView copyKeyTV;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount is 0 from FragmentAuthenticateBindingImpl, because nothing in this layout is
   * observed.
   */
  protected FragmentAuthenticateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barCodeIV, CustomNormalEditText codeET, CustomMediumButton continueButton,
      CustomBoldTextView copyKeyTV, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeIV = barCodeIV;
    this.codeET = codeET;
    this.continueButton = continueButton;
    this.copyKeyTV = copyKeyTV;
    this.progress = progress;
  }

  @NonNull
  public static FragmentAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through, so with attachToRoot true the new view is added to root,
    // for example a fragment's container.
    return ViewDataBinding.<FragmentAuthenticateBinding>inflateInternal(inflater, R.layout.fragment_authenticate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the root to a hierarchy, and no layout params
    // come from a parent.
    return ViewDataBinding.<FragmentAuthenticateBinding>inflateInternal(inflater, R.layout.fragment_authenticate, null, false, component);
  }

  public static FragmentAuthenticateBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the static ViewDataBinding.bind ties the view to
    // fragment_authenticate; the result is then cast to this type.
    return (FragmentAuthenticateBinding)bind(component, view, R.layout.fragment_authenticate);
  }
}
