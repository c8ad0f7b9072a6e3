/*
 * Binds progress__view_layout, a FrameLayout root with no child views exposed, so the binding
 * holds only the root. inflate builds the tree and bind checks it for null and casts it.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;

public final class ProgressViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgressViewLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. If attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.progress__view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root before the cast to FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProgressViewLayoutBinding((FrameLayout) rootView);
  }
}
