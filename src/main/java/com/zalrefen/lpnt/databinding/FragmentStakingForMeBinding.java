/*
 * Declares the typed binding for the stake-for-me form. It exposes the amount input, limit labels,
 * agreement checkbox and link, the continue button, the package list, the scan card and two
 * included sub-bindings as public final fields. A subclass constructor fills these fields from the
 * mapped view slots. The static inflate and bind methods create or attach an instance for the
 * fragment_staking_for_me layout.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Subclasses must call the constructor with every view already resolved, because the fields are
 * final and marked non-null.
 */
public abstract class FragmentStakingForMeBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalEditText amountET;

  @NonNull
  public final AppCompatCheckBox checkBoxStake;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final LinearLayout enterAmLL;

  /**
   * A nested binding, not a plain view, so its own views are reached through this field.
   */
  @NonNull
  public final BottomsheetGalleryoptionBinding galleryOptionLayout;

  @NonNull
  public final CustomNormalTextView openAgreement;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvScanQR;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes one for each included binding.
   */
  protected FragmentStakingForMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalEditText amountET, AppCompatCheckBox checkBoxStake,
      CustomMediumButton continueButton, LinearLayout enterAmLL,
      BottomsheetGalleryoptionBinding galleryOptionLayout, CustomNormalTextView openAgreement,
      RecyclerView packageList, ScannerLayoutBinding scannerLayout, TextView tvMaxValue,
      TextView tvMinValue, TextView tvScanQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.checkBoxStake = checkBoxStake;
    this.continueButton = continueButton;
    this.enterAmLL = enterAmLL;
    this.galleryOptionLayout = galleryOptionLayout;
    this.openAgreement = openAgreement;
    this.packageList = packageList;
    this.scannerLayout = scannerLayout;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvScanQR = tvScanQR;
  }

  @NonNull
  public static FragmentStakingForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStakingForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the parent when attachToRoot is true and returns
    // the binding for the new root.
    return ViewDataBinding.<FragmentStakingForMeBinding>inflateInternal(inflater, R.layout.fragment_staking_for_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStakingForMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStakingForMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentStakingForMeBinding>inflateInternal(inflater, R.layout.fragment_staking_for_me, null, false, component);
  }

  @NonNull
  public static FragmentStakingForMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStakingForMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of fragment_staking_for_me; the library checks
    // the layout tag before the cast.
    return (FragmentStakingForMeBinding)bind(component, view, R.layout.fragment_staking_for_me);
  }
}
