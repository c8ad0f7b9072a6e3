/*
 * Exposes the views of the login layout as public final fields and offers the same inflate and
 * bind factories as the other bindings, all targeting R.layout.activity_login. Besides widgets
 * such as emailET, passwordET, signInButton and a few text views, four fields are bindings of
 * included layouts: ChangePasswordLayoutBinding, ForgotPasswordLayoutBinding,
 * BottomsheetGalleryoptionBinding and ScannerLayoutBinding. Their inner views are reached through
 * those objects. The protected constructor only stores what a subclass hands it, and overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ChangePasswordLayoutBinding changePasswordLayout;

  @NonNull
  public final CustomNormalTextView createAccountTV;

  @NonNull
  public final CustomNormalEditText emailET;

  @NonNull
  public final ForgotPasswordLayoutBinding forgotPassword;

  @NonNull
  public final BottomsheetGalleryoptionBinding galleryOptionLayout;

  @NonNull
  public final CustomNormalEditText passwordET;

  @NonNull
  public final CustomNormalTextView resetPasswordTV;

  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final CustomNormalButton signInButton;

  /**
   * Typed as a CustomNormalTextView, so it offers text view methods, and click handling goes
   * through the ordinary View listener.
   */
  @NonNull
  public final CustomNormalTextView syncInButton;

  /**
   * Each argument is stored once in a final field. _localFieldCount is whatever the subclass
   * reserves for observed includes.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineView, ChangePasswordLayoutBinding changePasswordLayout,
      CustomNormalTextView createAccountTV, CustomNormalEditText emailET,
      ForgotPasswordLayoutBinding forgotPassword, BottomsheetGalleryoptionBinding galleryOptionLayout,
      CustomNormalEditText passwordET, CustomNormalTextView resetPasswordTV,
      ScannerLayoutBinding scannerLayout, CustomNormalButton signInButton,
      CustomNormalTextView syncInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineView = bottomLineView;
    this.changePasswordLayout = changePasswordLayout;
    this.createAccountTV = createAccountTV;
    this.emailET = emailET;
    this.forgotPassword = forgotPassword;
    this.galleryOptionLayout = galleryOptionLayout;
    this.passwordET = passwordET;
    this.resetPasswordTV = resetPasswordTV;
    this.scannerLayout = scannerLayout;
    this.signInButton = signInButton;
    this.syncInButton = syncInButton;
  }

  @NonNull
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates under root. When attachToRoot is false, root only supplies layout params and the
    // binding's root stays detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
    // Passes no parent and false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(View view, Object component) {
    // The layout id selects the binding class the library builds for the view; the result is then
    // cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
