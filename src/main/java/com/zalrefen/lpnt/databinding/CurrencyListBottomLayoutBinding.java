/*
 * Declares the currency list bottom sheet binding as an abstract ViewDataBinding that exposes the
 * sheet container, list, arrow image and title as final fields. Every inflate and bind overload
 * funnels into the library's inflateInternal or bind with the currency_list_bottom_layout ID. The
 * library builds the concrete subclass that fills the fields from the inflated tree, and overloads
 * without a component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;

public abstract class CurrencyListBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView currencyRV;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final CustomBoldTextView title;

  /**
   * Only a subclass calls this, passing views it has already resolved. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected CurrencyListBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, RecyclerView currencyRV, ImageView downArrow,
      CustomBoldTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.currencyRV = currencyRV;
    this.downArrow = downArrow;
    this.title = title;
  }

  @NonNull
  public static CurrencyListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, and the binding for that new view is
    // still what comes back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrencyListBottomLayoutBinding>inflateInternal(inflater, R.layout.currency_list_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CurrencyListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyListBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, with a null parent and no attach.
    return ViewDataBinding.<CurrencyListBottomLayoutBinding>inflateInternal(inflater, R.layout.currency_list_bottom_layout, null, false, component);
  }

  @NonNull
  public static CurrencyListBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyListBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout ID on the given view, and the result is
    // cast to this type.
    return (CurrencyListBottomLayoutBinding)bind(component, view, R.layout.currency_list_bottom_layout);
  }
}
