/*
 * Binds progress_layout, whose root is itself the FrameLayout exposed as progressFrame. getRoot
 * and progressFrame therefore return the same object, and bind only checks for null and casts
 * because there are no child lookups.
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

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressFrame;

  private ProgressLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressFrame) {
    this.rootView = rootView;
    this.progressFrame = progressFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // No findViewById call would fail on a null root here, so the explicit check is the only
    // guard. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as progressFrame, so both fields hold one reference. The cast requires the
    // root to be a FrameLayout.
    FrameLayout progressFrame = (FrameLayout) rootView;

    return new ProgressLayoutBinding((FrameLayout) rootView, progressFrame);
  }
}
