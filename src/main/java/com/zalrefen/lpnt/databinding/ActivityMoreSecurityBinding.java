/*
 * Abstract data-binding base for activity_more_security that exposes six ImageView fields, three
 * icons and three connecting lines, so callers can change the step indicator. The subclass fills
 * the fields through the protected constructor. The static inflate and bind overloads default the
 * binding component and forward to the ViewDataBinding helpers with
 * R.layout.activity_more_security.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

/**
 * Base for activity_more_security: the four step icons and the three lines between them. The step
 * fragments go into R.id.container, which has no field here.
 */
public abstract class ActivityMoreSecurityBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it always refers to the view found at
   * inflation.
   */
  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  /**
   * The view arguments come in name order, not layout order; the subclass reads each one from its
   * own slot.
   */
  protected ActivityMoreSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon2, ImageView icon3, ImageView icon4, ImageView line1, ImageView line2,
      ImageView line3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @NonNull
  public static ActivityMoreSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and builds the matching
    // binding.
    return ViewDataBinding.<ActivityMoreSecurityBinding>inflateInternal(inflater, R.layout.activity_more_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, without layout params
    // from a container.
    return ViewDataBinding.<ActivityMoreSecurityBinding>inflateInternal(inflater, R.layout.activity_more_security, null, false, component);
  }

  public static ActivityMoreSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_more_security.
    return (ActivityMoreSecurityBinding)bind(component, view, R.layout.activity_more_security);
  }
}
