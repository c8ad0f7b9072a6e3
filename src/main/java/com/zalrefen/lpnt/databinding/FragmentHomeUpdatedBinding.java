/*
 * Gives typed access to the views of the fragment_home_updated layout, so callers reach them
 * without looking them up by id. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view tree
 * that is already inflated. Overloads that take no component use DataBindingUtil's default. The
 * constructor only stores the view references that a concrete subclass has already pulled from the
 * inflated tree, and no layout variables are declared.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Abstract base for the home layout. The subclass finds the views, runs the bindings and tracks
 * whether anything is dirty.
 */
public abstract class FragmentHomeUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LPNTLinear;

  @NonNull
  public final CustomNormalTextView addIV;

  @NonNull
  public final ImageView addWallet;

  @NonNull
  public final CustomBoldTextView coinTV;

  @NonNull
  public final CustomNormalTextView emailTvDash;

  @NonNull
  public final CustomNormalTextView expiryTV;

  @NonNull
  public final ImageView image;

  /**
   * Not a view but the nested binding of an included layout. Its own views are reached through it,
   * and it keeps its own pending state.
   */
  @NonNull
  public final LoaderlayoutBinding loader;

  @NonNull
  public final CustomNormalTextView localAmountTV;

  @NonNull
  public final ImageView notificationBell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomBoldTextView stakingTv;

  @NonNull
  public final ImageView tvHideBalance;

  @NonNull
  public final CustomNormalTextView tvUsername;

  @NonNull
  public final ImageView unreadNoticationDot;

  @NonNull
  public final CustomBoldTextView walletAmountTV;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which keeps one observer slot per
   * local observable field. The subclass passes 1, for the loader. Every view argument is
   * annotated non-null, so the layout must contain each of these views.
   */
  protected FragmentHomeUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LPNTLinear, CustomNormalTextView addIV, ImageView addWallet,
      CustomBoldTextView coinTV, CustomNormalTextView emailTvDash, CustomNormalTextView expiryTV,
      ImageView image, LoaderlayoutBinding loader, CustomNormalTextView localAmountTV,
      ImageView notificationBell, RecyclerView recyclerView, CustomBoldTextView stakingTv,
      ImageView tvHideBalance, CustomNormalTextView tvUsername, ImageView unreadNoticationDot,
      CustomBoldTextView walletAmountTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LPNTLinear = LPNTLinear;
    this.addIV = addIV;
    this.addWallet = addWallet;
    this.coinTV = coinTV;
    this.emailTvDash = emailTvDash;
    this.expiryTV = expiryTV;
    this.image = image;
    this.loader = loader;
    this.localAmountTV = localAmountTV;
    this.notificationBell = notificationBell;
    this.recyclerView = recyclerView;
    this.stakingTv = stakingTv;
    this.tvHideBalance = tvHideBalance;
    this.tvUsername = tvUsername;
    this.unreadNoticationDot = unreadNoticationDot;
    this.walletAmountTV = walletAmountTV;
  }

  @NonNull
  public static FragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates with a null parent. The root is therefore created
    // detached, and its layout_* attributes are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. The returned binding still refers to this
    // layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads feed the same fixed layout id to inflateInternal and
    // differ only in the parent and attach arguments.
    return ViewDataBinding.<FragmentHomeUpdatedBinding>inflateInternal(inflater, R.layout.fragment_home_updated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, the same as the one-argument overload.
    return ViewDataBinding.<FragmentHomeUpdatedBinding>inflateInternal(inflater, R.layout.fragment_home_updated, null, false, component);
  }

  public static FragmentHomeUpdatedBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_home_updated tree for the lookup below to
    // yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a plain ViewDataBinding, so the result is cast to this
    // layout's binding type.
    return (FragmentHomeUpdatedBinding)bind(component, view, R.layout.fragment_home_updated);
  }
}
