/*
 * Exposes the authentication reset request layout through eight final references: seven views and
 * loader, the binding of an included layout, whose own views are reached through it. Static
 * factories inflate R.layout.activity_reset_auth_req or attach to a view inflated from it, each
 * ending in inflateInternal or the base bind with that layout id. The concrete subclass fills
 * every field once through the protected constructor; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
 * Base for activity_reset_auth_req. nestedView holds the request form; loader is the included
 * loaderlayout shown in its place while the request runs.
 */
public abstract class ActivityResetAuthReqBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView cancelTV;

  /**
   * A binding, not a view; the subclass forwards invalidation, pending checks, lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final LoaderlayoutBinding loader;

  @NonNull
  public final CustomNormalEditText messageET;

  @NonNull
  public final CustomNormalEditText nameET;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final CustomNormalTextView subjectTV;

  @NonNull
  public final CustomMediumButton submitButton;

  @NonNull
  public final CustomNormalTextView tvRequestSubmitted;

  /**
   * The subclass passes its array slots in this parameter order, so both must change together.
   */
  protected ActivityResetAuthReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNormalTextView cancelTV, LoaderlayoutBinding loader, CustomNormalEditText messageET,
      CustomNormalEditText nameET, NestedScrollView nestedView, CustomNormalTextView subjectTV,
      CustomMediumButton submitButton, CustomNormalTextView tvRequestSubmitted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTV = cancelTV;
    this.loader = loader;
    this.messageET = messageET;
    this.nameET = nameET;
    this.nestedView = nestedView;
    this.subjectTV = subjectTV;
    this.submitButton = submitButton;
    this.tvRequestSubmitted = tvRequestSubmitted;
  }

  @NonNull
  public static ActivityResetAuthReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the result under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAuthReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetAuthReqBinding>inflateInternal(inflater, R.layout.activity_reset_auth_req, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetAuthReqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetAuthReqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller attaches the returned root, and no parent layout parameters apply.
    return ViewDataBinding.<ActivityResetAuthReqBinding>inflateInternal(inflater, R.layout.activity_reset_auth_req, null, false, component);
  }

  public static ActivityResetAuthReqBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetAuthReqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_reset_auth_req.
    return (ActivityResetAuthReqBinding)bind(component, view, R.layout.activity_reset_auth_req);
  }
}
