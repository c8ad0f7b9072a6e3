/*
 * Wraps the navigation header's view tree in an object that holds direct references to its
 * LinearLayout root, a version text view and a welcome container. Both inflate methods build the
 * tree and pass it to bind, which looks up each child by id before constructing the object, so a
 * returned binding never holds a null view. If a lookup fails, bind throws instead of returning.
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
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

public final class NavHeaderMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomMediumTextView versionTV;

  @NonNull
  public final LinearLayout welcomeLinear;

  private NavHeaderMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomMediumTextView versionTV, @NonNull LinearLayout welcomeLinear) {
    this.rootView = rootView;
    this.versionTV = versionTV;
    this.welcomeLinear = welcomeLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout parameters for that
    // parent; attaching happens separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainHomeBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found ends up in the exception message.
    int id;
    missingId: {
      id = R.id.versionTV;
      CustomMediumTextView versionTV = rootView.findViewById(id);
      if (versionTV == null) {
        break missingId;
      }

      id = R.id.welcomeLinear;
      LinearLayout welcomeLinear = rootView.findViewById(id);
      if (welcomeLinear == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a LinearLayout; any other type fails with
      // ClassCastException, not the missing-view exception.
      return new NavHeaderMainHomeBinding((LinearLayout) rootView, versionTV, welcomeLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
