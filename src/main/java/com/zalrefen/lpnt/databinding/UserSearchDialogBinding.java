/*
 * Exposes the RecyclerView and the search edit field of the user_search_dialog layout, whose root
 * is a LinearLayout, through final fields. inflate builds the layout and passes its root to bind.
 * bind looks up countryRecycler and then searchEdt and throws NullPointerException naming the
 * first ID it cannot find.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;

public final class UserSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final CustomNormalEditText searchEdt;

  private UserSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countryRecycler, @NonNull CustomNormalEditText searchEdt) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.searchEdt = searchEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchDialogBinding bind(@NonNull View rootView) {
    // The views are checked in order, so if both are missing only countryRecycler is reported.
    int id;
    missingId: {
      id = R.id.countryRecycler;
      RecyclerView countryRecycler = rootView.findViewById(id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.searchEdt;
      CustomNormalEditText searchEdt = rootView.findViewById(id);
      if (searchEdt == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new UserSearchDialogBinding((LinearLayout) rootView, countryRecycler, searchEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
