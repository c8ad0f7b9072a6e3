/*
 * Gives typed access to the check image, inner RelativeLayout and name text of the package item
 * layout. Both inflate overloads inflate the layout unattached and pass the view to bind. bind
 * looks up the three IDs in a fixed order and throws a NullPointerException naming the first one
 * not found.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class CustomPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final CustomNormalTextView tvPackageName;

  private CustomPackagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull RelativeLayout relMain, @NonNull CustomNormalTextView tvPackageName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.relMain = relMain;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent-derived layout
    // params. Attaching is then done by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPackagesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. If checkbox and
    // relMain are both absent, only checkbox is named, because its check runs first.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.relMain;
      RelativeLayout relMain = rootView.findViewById(id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      CustomNormalTextView tvPackageName = rootView.findViewById(id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast requires the passed view to be the layout's LinearLayout root; any other view
      // type throws ClassCastException.
      return new CustomPackagesBinding((LinearLayout) rootView, checkbox, relMain, tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
