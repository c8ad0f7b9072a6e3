/*
 * Declares the typed view fields of the bottomsheet_galleryoption layout for the data binding
 * library: the LinearLayout root named bottomSheet, camera and gallery buttons, a title and a
 * cancel text view. The class is abstract; inflate and bind delegate to ViewDataBinding, which
 * builds or reads the tree for this layout id and returns the concrete binding the library maps to
 * it. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and those taking
 * the component as a plain Object are marked deprecated.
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
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;

public abstract class BottomsheetGalleryoptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CustomMediumButton cameraButton;

  @NonNull
  public final CustomBoldTextView cancelTV;

  @NonNull
  public final CustomMediumButton galleryButton;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Called by subclasses with the views already located; _localFieldCount is the number of
   * observable fields the binding tracks and is handed straight to ViewDataBinding.
   */
  protected BottomsheetGalleryoptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, CustomMediumButton cameraButton, CustomBoldTextView cancelTV,
      CustomMediumButton galleryButton, CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.cameraButton = cameraButton;
    this.cancelTV = cancelTV;
    this.galleryButton = galleryButton;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetGalleryoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag pass through unchanged; only the binding component is filled in
    // with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_galleryoption, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetGalleryoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetGalleryoptionBinding>inflateInternal(inflater, R.layout.bottomsheet_galleryoption, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetGalleryoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_galleryoption, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetGalleryoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetGalleryoptionBinding>inflateInternal(inflater, R.layout.bottomsheet_galleryoption, null, false, component);
  }

  public static BottomsheetGalleryoptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetGalleryoptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind inherited from ViewDataBinding looks the layout id up in the
    // library's mapping and returns its binding, which the cast narrows to this class.
    return (BottomsheetGalleryoptionBinding)bind(component, view, R.layout.bottomsheet_galleryoption);
  }
}
