/*
 * Gives typed access to the thirteen views with ids in the home layout: CustomNormalTextView and
 * CustomMediumTextView instances, three LinearLayouts, a RecyclerView and a plain View. It also
 * offers static factories to inflate the layout or bind an existing view. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.fragment_home, and the short forms add
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and passes them into the
 * constructor once. Because the fields are final and public, fragment code reads and updates these
 * views directly instead of through binding expressions.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Data binding base for R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Typed as a CustomNormalTextView, so only that class's methods are available without a cast.
   */
  @NonNull
  public final CustomNormalTextView addIV;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout cardViewLayout;

  @NonNull
  public final CustomMediumTextView currencyTV;

  @NonNull
  public final CustomNormalTextView dayTV;

  @NonNull
  public final CustomNormalTextView expiryTV;

  @NonNull
  public final LinearLayout linStaking;

  /**
   * Only the RecyclerView instance is supplied here. Nothing in this binding sets an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View spaceView;

  /**
   * totalPurchaseTokenTV and totalPurchaseTV have the same type, and so do totalROITokenTV and
   * totalROITV, so the compiler cannot catch a swap between the two fields of a pair.
   */
  @NonNull
  public final CustomNormalTextView totalPurchaseTokenTV;

  @NonNull
  public final CustomNormalTextView totalPurchaseTV;

  @NonNull
  public final CustomNormalTextView totalROITokenTV;

  @NonNull
  public final CustomNormalTextView totalROITV;

  /**
   * Parameters come in field-name order, which differs from the slot order the subclass uses. The
   * caller must match each slot to the right parameter.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalTextView addIV, LinearLayout cardLayout, LinearLayout cardViewLayout,
      CustomMediumTextView currencyTV, CustomNormalTextView dayTV, CustomNormalTextView expiryTV,
      LinearLayout linStaking, RecyclerView recyclerView, View spaceView,
      CustomNormalTextView totalPurchaseTokenTV, CustomNormalTextView totalPurchaseTV,
      CustomNormalTextView totalROITokenTV, CustomNormalTextView totalROITV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIV = addIV;
    this.cardLayout = cardLayout;
    this.cardViewLayout = cardViewLayout;
    this.currencyTV = currencyTV;
    this.dayTV = dayTV;
    this.expiryTV = expiryTV;
    this.linStaking = linStaking;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.totalPurchaseTokenTV = totalPurchaseTokenTV;
    this.totalPurchaseTV = totalPurchaseTV;
    this.totalROITokenTV = totalROITokenTV;
    this.totalROITV = totalROITV;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects that view to come from the home
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
