/*
 * Declares the data binding for qr_scan_bottomsheet: a LinearLayout sheet with a close frame, a
 * title and yes and no text views, each held in a public final field. Every inflate and bind
 * overload goes through ViewDataBinding with the layout ID and a binding component. The forms
 * without a component use DataBindingUtil's default component. Because this type is abstract, the
 * object returned is always a subclass that fills the fields through the protected constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

public abstract class QrScanBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout closeIV;

  @NonNull
  public final CustomMediumTextView noTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomMediumTextView yesTV;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The subclass for
   * this layout passes 0.
   */
  protected QrScanBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, FrameLayout closeIV, CustomMediumTextView noTV,
      CustomBoldTextView titleTV, CustomMediumTextView yesTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.closeIV = closeIV;
    this.noTV = noTV;
    this.titleTV = titleTV;
    this.yesTV = yesTV;
  }

  @NonNull
  public static QrScanBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to inflateInternal, so attaching is left to the
    // inflater rather than done by an explicit addView.
    return ViewDataBinding.<QrScanBottomsheetBinding>inflateInternal(inflater, R.layout.qr_scan_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static QrScanBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrScanBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the inflated tree has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<QrScanBottomsheetBinding>inflateInternal(inflater, R.layout.qr_scan_bottomsheet, null, false, component);
  }

  @NonNull
  public static QrScanBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrScanBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the layout ID and returns the base type, which is why
    // the result is cast here.
    return (QrScanBottomsheetBinding)bind(component, view, R.layout.qr_scan_bottomsheet);
  }
}
