/*
 * Holds typed references to the four text views of the app_update_layout layout under its
 * LinearLayout root, so callers use fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up each child id in turn and
 * constructs the binding only when every view is found; otherwise it throws, naming the first
 * missing id. Fields are final and set once in the private constructor.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomLightTextView;

/**
* The root view for the app_update_layout
*/
public final class AppUpdateLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLightTextView messageTV;

  @NonNull
  public final CustomBoldTextView noThanksButtonTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomBoldTextView updateButtonTV;

  private AppUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLightTextView messageTV, @NonNull CustomBoldTextView noThanksButtonTV,
      @NonNull CustomBoldTextView titleTV, @NonNull CustomBoldTextView updateButtonTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.noThanksButtonTV = noThanksButtonTV;
    this.titleTV = titleTV;
    this.updateButtonTV = updateButtonTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach set to false so the root's layout parameters are
   * resolved against the parent, while the call still returns the inflated root rather than the
   * parent; the root is then added by hand. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static AppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.messageTV;
      CustomLightTextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.noThanksButtonTV;
      CustomBoldTextView noThanksButtonTV = rootView.findViewById(id);
      if (noThanksButtonTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomBoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.updateButtonTV;
      CustomBoldTextView updateButtonTV = rootView.findViewById(id);
      if (updateButtonTV == null) {
        break missingId;
      }

      return new AppUpdateLayoutBinding((LinearLayout) rootView, messageTV, noThanksButtonTV,
          titleTV, updateButtonTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
