/*
 * Exposes the staking review layout through twelve final view references and toolbar, the binding
 * of an included layout, plus static factories that inflate
 * R.layout.activity_review_staking_details or attach to a view already inflated from it. Every
 * factory ends in inflateInternal or the base bind with that layout id; the concrete subclass
 * fills all thirteen fields once through the protected constructor, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomLightTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Data binding base for R.layout.activity_review_staking_details.
 */
public abstract class ActivityReviewStakingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView amounttvUSD;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final LinearLayout hiddenLL;

  @NonNull
  public final CustomNormalEditText remarksET;

  @NonNull
  public final CustomNormalTextView textMessage;

  /**
   * A binding, not a view: the toolbar's views are reached through it, and the subclass forwards
   * invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomBoldTextView tvAmount;

  @NonNull
  public final CustomLightTextView tvCurrentPriceLPNT;

  @NonNull
  public final CustomLightTextView tvFee;

  @NonNull
  public final CustomNormalTextView tvPackageName;

  @NonNull
  public final CustomNormalTextView tvpaymentMethod;

  @NonNull
  public final CustomBoldTextView tvTotal;

  @NonNull
  public final CustomNormalTextView tvUsername;

  /**
   * Parameters are in field order, sorted by name with case ignored, not the order of the slots;
   * the subclass casts its slots in this order, so both must change together.
   */
  protected ActivityReviewStakingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNormalTextView amounttvUSD, CustomMediumButton continueButton,
      LinearLayout hiddenLL, CustomNormalEditText remarksET, CustomNormalTextView textMessage,
      ToolbarNewLayoutBinding toolbar, CustomBoldTextView tvAmount,
      CustomLightTextView tvCurrentPriceLPNT, CustomLightTextView tvFee,
      CustomNormalTextView tvPackageName, CustomNormalTextView tvpaymentMethod,
      CustomBoldTextView tvTotal, CustomNormalTextView tvUsername) {
    // _localFieldCount sizes ViewDataBinding's observed-field slots; the subclass passes 1, for
    // the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.amounttvUSD = amounttvUSD;
    this.continueButton = continueButton;
    this.hiddenLL = hiddenLL;
    this.remarksET = remarksET;
    this.textMessage = textMessage;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCurrentPriceLPNT = tvCurrentPriceLPNT;
    this.tvFee = tvFee;
    this.tvPackageName = tvPackageName;
    this.tvpaymentMethod = tvpaymentMethod;
    this.tvTotal = tvTotal;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityReviewStakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewStakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewStakingDetailsBinding>inflateInternal(inflater, R.layout.activity_review_staking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewStakingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewStakingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root, and no parent layout parameters apply.
    return ViewDataBinding.<ActivityReviewStakingDetailsBinding>inflateInternal(inflater, R.layout.activity_review_staking_details, null, false, component);
  }

  public static ActivityReviewStakingDetailsBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewStakingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_review_staking_details; the result is cast to this
    // type.
    return (ActivityReviewStakingDetailsBinding)bind(component, view, R.layout.activity_review_staking_details);
  }
}
