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
 * Abstract binding for R.layout.activity_staking_add_amount. Each public field holds one view or
 * included-layout binding from that layout. A subclass passes them in once through the
 * constructor.
 */
public abstract class ActivityStakingAddAmountBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalEditText amountET;

  @NonNull
  public final AppCompatCheckBox checkBoxStake;

  @NonNull
  public final CustomMediumButton continueButton;

  @NonNull
  public final TextView currentLPNTPrice;

  @NonNull
  public final LinearLayout enterAmLL;

  @NonNull
  public final BottomsheetGalleryoptionBinding galleryOptionLayout;

  @NonNull
  public final CustomNormalTextView openAgreement;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final ScannerLayoutBinding scannerLayout;

  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final CustomNormalTextView tvMaxValue;

  @NonNull
  public final CustomNormalTextView tvMinValue;

  @NonNull
  public final TextView tvScanQR;

  @NonNull
  public final TextView upBal;

  /**
   * Arguments are stored as given, by position. Several share a type (TextView,
   * CustomNormalTextView), so swapping two would still compile but point fields at the wrong
   * views.
   */
  protected ActivityStakingAddAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNormalEditText amountET, AppCompatCheckBox checkBoxStake,
      CustomMediumButton continueButton, TextView currentLPNTPrice, LinearLayout enterAmLL,
      BottomsheetGalleryoptionBinding galleryOptionLayout, CustomNormalTextView openAgreement,
      RecyclerView packageList, ScannerLayoutBinding scannerLayout, ToolbarNewLayoutBinding toolbar,
      CustomNormalTextView tvMaxValue, CustomNormalTextView tvMinValue, TextView tvScanQR,
      TextView upBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountET = amountET;
    this.checkBoxStake = checkBoxStake;
    this.continueButton = continueButton;
    this.currentLPNTPrice = currentLPNTPrice;
    this.enterAmLL = enterAmLL;
    this.galleryOptionLayout = galleryOptionLayout;
    this.openAgreement = openAgreement;
    this.packageList = packageList;
    this.scannerLayout = scannerLayout;
    this.toolbar = toolbar;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvScanQR = tvScanQR;
    this.upBal = upBal;
  }

  @NonNull
  public static ActivityStakingAddAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom,
   * DataBindingComponent instance in the case of widget has used DataBinding Componentclass
   * attribute to create custom bindings.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityStakingAddAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. root may be null, in which case
    // nothing is attached and no parent layout params apply.
    return (ActivityStakingAddAmountBinding)ViewDataBinding.<ActivityStakingAddAmountBinding>inflateInternal(inflater, R.layout.activity_staking_add_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStakingAddAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as below with the default component. The result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom,
   * DataBindingComponent instance in the case of widget has used DataBinding Componentclass
   * attribute to create custom bindings.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityStakingAddAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and never attaches. The caller must add getRoot() to a
    // container itself.
    return (ActivityStakingAddAmountBinding)ViewDataBinding.<ActivityStakingAddAmountBinding>inflateInternal(inflater, R.layout.activity_staking_add_amount, null, false, component);
  }

  public static ActivityStakingAddAmountBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom,
   * DataBindingComponent instance in the case of widget has used DataBinding Componentclass
   * attribute to create custom bindings.
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityStakingAddAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder check that the view belongs to activity_staking_add_amount.
    return (ActivityStakingAddAmountBinding)bind(component, view, R.layout.activity_staking_add_amount);
  }
}
