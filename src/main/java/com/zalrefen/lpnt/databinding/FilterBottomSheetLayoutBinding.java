/*
 * Gives typed access to the views of the filter_bottom_sheet_layout layout: an apply button, three
 * checkboxes, a close image, two text views, an expandable list and the root frame. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind, which wraps a view
 * that is already inflated. Each path passes the filter_bottom_sheet_layout id to the data binding
 * library, so a bound view must come from that layout. The library supplies the view fields once,
 * and callers then read them directly.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FilterBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomMediumButton applyFilter;

  @NonNull
  public final CheckBox bothRadio;

  @NonNull
  public final LinearLayout bottomSheetFrame;

  @NonNull
  public final CustomNormalTextView clearFilterTV;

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
   * Receives views that a subclass has already located. _localFieldCount goes straight to
   * ViewDataBinding and counts the observable fields this binding listens to.
   */
  protected FilterBottomSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomMediumButton applyFilter, CheckBox bothRadio, LinearLayout bottomSheetFrame,
      CustomNormalTextView clearFilterTV, ImageView closeIV, CheckBox creditRadio,
      CustomNormalTextView dateTV, CheckBox debitRadio, ExpandableListView expandableLV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyFilter = applyFilter;
    this.bothRadio = bothRadio;
    this.bottomSheetFrame = bottomSheetFrame;
    this.clearFilterTV = clearFilterTV;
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
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the returned binding always wraps a
    // filter_bottom_sheet_layout hierarchy.
    return ViewDataBinding.<FilterBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   * The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet_layout, null, false, component);
  }

  /**
   * Wraps a view inflated from filter_bottom_sheet_layout without binding, using the default
   * component.
   */
  public static FilterBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterBottomSheetLayoutBinding)bind(component, view, R.layout.filter_bottom_sheet_layout);
  }
}
