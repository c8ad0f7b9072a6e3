/*
 * Holds typed, non-null references to the views of fragment_staking and to the bindings of its
 * five included layouts. Instances come only from the static inflate and bind factories, which
 * pass R.layout.fragment_staking to ViewDataBinding to build the concrete subclass; the protected
 * constructor stores the views that subclass hands over. Every field is final and points into the
 * single view tree the binding was created for. The component-less overloads fill in
 * DataBindingUtil's default component.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FragmentStakingBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView LPNTBalUSDTV;

  @NonNull
  public final CustomNormalTextView StakeRewardUSDTV;

  @NonNull
  public final CustomBoldTextView StakingRewardTv;

  @NonNull
  public final CustomBoldTextView currencyTV;

  @NonNull
  public final CustomNormalTextView currencyUSDTV;

  @NonNull
  public final CustomBoldTextView expiryDateTv;

  @NonNull
  public final CustomBoldTextView expiryTVText;

  /**
   * A nested binding for an included layout, not a View. loader, noItemLayout, progressView and
   * scannerLayout are of the same kind, and views inside them are reached through their own
   * fields.
   */
  @NonNull
  public final BottomsheetGalleryoptionBinding galleryOptionLayout;

  @NonNull
  public final CustomBoldTextView internalBalTV;

  @NonNull
  public final LinearLayout internalTransferTv;

  @NonNull
  public final LoaderlayoutBinding loader;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final NoItemLayoutRvBinding noItemLayout;

  @NonNull
  public final ProgressViewLayoutBinding progressView;

  @NonNull
  public final RecyclerView recyclerViewRecentAct;

  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final LinearLayout stakingDetailsTv;

  @NonNull
  public final LinearLayout stakingInternalTv;

  @NonNull
  public final LinearLayout stakingLPNTTv;

  @NonNull
  public final LinearLayout transactionsTv;

  @NonNull
  public final CardView tvScanQR;

  @NonNull
  public final CustomBoldTextView tvTokenBalance;

  @NonNull
  public final CustomNormalTextView tvUsername;

  /**
   * A plain View with no more specific type, so only View methods are available on it.
   */
  @NonNull
  public final View viewAboveBal;

  @NonNull
  public final LinearLayout withdrawTv;

  /**
   * Arguments are positional and must follow the subclass's call. Many share a type, such as the
   * seven LinearLayout and six CustomBoldTextView parameters, so a swap would compile but wire the
   * wrong view.
   */
  protected FragmentStakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalTextView LPNTBalUSDTV, CustomNormalTextView StakeRewardUSDTV,
      CustomBoldTextView StakingRewardTv, CustomBoldTextView currencyTV,
      CustomNormalTextView currencyUSDTV, CustomBoldTextView expiryDateTv,
      CustomBoldTextView expiryTVText, BottomsheetGalleryoptionBinding galleryOptionLayout,
      CustomBoldTextView internalBalTV, LinearLayout internalTransferTv, LoaderlayoutBinding loader,
      NestedScrollView nestedSV, NoItemLayoutRvBinding noItemLayout,
      ProgressViewLayoutBinding progressView, RecyclerView recyclerViewRecentAct,
      ScannerLayoutBinding scannerLayout, LinearLayout stakingDetailsTv,
      LinearLayout stakingInternalTv, LinearLayout stakingLPNTTv, LinearLayout transactionsTv,
      CardView tvScanQR, CustomBoldTextView tvTokenBalance, CustomNormalTextView tvUsername,
      View viewAboveBal, LinearLayout withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LPNTBalUSDTV = LPNTBalUSDTV;
    this.StakeRewardUSDTV = StakeRewardUSDTV;
    this.StakingRewardTv = StakingRewardTv;
    this.currencyTV = currencyTV;
    this.currencyUSDTV = currencyUSDTV;
    this.expiryDateTv = expiryDateTv;
    this.expiryTVText = expiryTVText;
    this.galleryOptionLayout = galleryOptionLayout;
    this.internalBalTV = internalBalTV;
    this.internalTransferTv = internalTransferTv;
    this.loader = loader;
    this.nestedSV = nestedSV;
    this.noItemLayout = noItemLayout;
    this.progressView = progressView;
    this.recyclerViewRecentAct = recyclerViewRecentAct;
    this.scannerLayout = scannerLayout;
    this.stakingDetailsTv = stakingDetailsTv;
    this.stakingInternalTv = stakingInternalTv;
    this.stakingLPNTTv = stakingLPNTTv;
    this.transactionsTv = transactionsTv;
    this.tvScanQR = tvScanQR;
    this.tvTokenBalance = tvTokenBalance;
    this.tvUsername = tvUsername;
    this.viewAboveBal = viewAboveBal;
    this.withdrawTv = withdrawTv;
  }

  /**
   * root may be null. When a parent is given, attachToRoot decides whether the inflated tree is
   * added to it.
   */
  @NonNull
  public static FragmentStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the binding actually built depends on the
    // layout id.
    return ViewDataBinding.<FragmentStakingBinding>inflateInternal(inflater, R.layout.fragment_staking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is left detached, and the caller must
    // attach the root itself.
    return ViewDataBinding.<FragmentStakingBinding>inflateInternal(inflater, R.layout.fragment_staking, null, false, component);
  }

  /**
   * The view must be the root of a fragment_staking layout; the default component is filled in
   * before delegating.
   */
  public static FragmentStakingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStakingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind call returning the binding registered for
    // R.layout.fragment_staking.
    return (FragmentStakingBinding)bind(component, view, R.layout.fragment_staking);
  }
}
