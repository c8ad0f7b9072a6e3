/*
 * Gives typed access to the views of filter_bottom_sheet_layoutstake. Its fields match the filter
 * sheet binding except for two things: it adds a second close image, closeBottomSheet, and its
 * clear-filter label is a CustomMediumTextView instead of a CustomNormalTextView. Instances come
 * from an inflate overload, which inflates that layout, or from bind, which wraps a view already
 * inflated from it. Each path passes the filter_bottom_sheet_layoutstake id to the data binding
 * library, and callers then read the view fields directly.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FilterBottomSheetLayoutstakeBinding extends ViewDataBinding {
  @NonNull
  public final CustomMediumButton applyFilter;

  @NonNull
  public final CheckBox bothRadio;

  @NonNull
  public final LinearLayout bottomSheetFrame;

  @NonNull
  public final CustomMediumTextView clearFilterTV;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final CheckBox creditRadio;

  @NonNull
  public final CustomNormalTextView dateTV;

  @NonNull
  public final CheckBox debitRadio;

  @NonNull
  public final ExpandableListView expandableLV;

  /**
   * Receives views that a subclass has already located and cast. The argument order must match the
   * subclass's casts, since closeBottomSheet and closeIV are both ImageView and a swap would still
   * compile. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FilterBottomSheetLayoutstakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMediumButton applyFilter, CheckBox bothRadio,
      LinearLayout bottomSheetFrame, CustomMediumTextView clearFilterTV, ImageView closeBottomSheet,
      ImageView closeIV, CheckBox creditRadio, CustomNormalTextView dateTV, CheckBox debitRadio,
      ExpandableListView expandableLV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilter = applyFilter;
    this.bothRadio = bothRadio;
    this.bottomSheetFrame = bottomSheetFrame;
    this.clearFilterTV = clearFilterTV;
    this.closeBottomSheet = closeBottomSheet;
    this.closeIV = closeIV;
    this.creditRadio = creditRadio;
    this.dateTV = dateTV;
    this.debitRadio = debitRadio;
    this.expandableLV = expandableLV;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is added
   * to root. Otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FilterBottomSheetLayoutstakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomSheetLayoutstakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by this layout id means the binding always wraps a filter_bottom_sheet_layoutstake
    // hierarchy.
    return ViewDataBinding.<FilterBottomSheetLayoutstakeBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet_layoutstake, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached. The caller must add it to a
   * container.
   */
  @NonNull
  public static FilterBottomSheetLayoutstakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomSheetLayoutstakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterBottomSheetLayoutstakeBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet_layoutstake, null, false, component);
  }

  /**
   * Wraps a view inflated from filter_bottom_sheet_layoutstake without binding, using the default
   * component.
   */
  public static FilterBottomSheetLayoutstakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBottomSheetLayoutstakeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterBottomSheetLayoutstakeBinding)bind(component, view, R.layout.filter_bottom_sheet_layoutstake);
  }
}
