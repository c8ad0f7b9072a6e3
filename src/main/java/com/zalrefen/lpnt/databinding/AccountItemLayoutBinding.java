/*
 * Holds typed references to the views of the account_item_layout layout, whose root is a
 * SwipeRevealLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up each
 * child by ID once and stores it in a final field. If any ID is not found, bind throws a
 * NullPointerException naming the first missing ID, so holders of an instance can use every field
 * without null checks.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

@SuppressWarnings("unchecked")
public final class AccountItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as srLayout, because bind passes the root cast to
   * SwipeRevealLayout for both.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout deleteLinear;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final SwipeRevealLayout srLayout;

  @NonNull
  public final CustomBoldTextView tvActive;

  @NonNull
  public final CustomBoldTextView tvEmail;

  @NonNull
  public final CustomNormalTextView tvUsername;

  private AccountItemLayoutBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayout deleteLinear, @NonNull ImageView image,
      @NonNull LinearLayout mainLinear, @NonNull LinearLayout mainLinearLayout,
      @NonNull SwipeRevealLayout srLayout, @NonNull CustomBoldTextView tvActive,
      @NonNull CustomBoldTextView tvEmail, @NonNull CustomNormalTextView tvUsername) {
    this.rootView = rootView;
    this.deleteLinear = deleteLinear;
    this.image = image;
    this.mainLinear = mainLinear;
    this.mainLinearLayout = mainLinearLayout;
    this.srLayout = srLayout;
    this.tvActive = tvActive;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching happens in the next step, which keeps root pointing at the layout's
    // own root rather than at the parent.
    View root = inflater.inflate(R.layout.account_item_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still holds the
    // ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.deleteLinear;
      LinearLayout deleteLinear = rootView.findViewById(R.id.deleteLinear);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainLinear;
      LinearLayout mainLinear = rootView.findViewById(R.id.mainLinear);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = rootView.findViewById(R.id.mainLinearLayout);
      if (mainLinearLayout == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so it is cast rather than looked up; a root of
      // another type throws ClassCastException here instead of the missing-view error.
      SwipeRevealLayout srLayout = (SwipeRevealLayout) rootView;

      id = R.id.tvActive;
      CustomBoldTextView tvActive = rootView.findViewById(R.id.tvActive);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      CustomBoldTextView tvEmail = rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      CustomNormalTextView tvUsername = rootView.findViewById(R.id.tvUsername);
      if (tvUsername == null) {
        break missingId;
      }

      return new AccountItemLayoutBinding((SwipeRevealLayout) rootView, deleteLinear, image,
          mainLinear, mainLinearLayout, srLayout, tvActive, tvEmail, tvUsername);
    }
    // Reached only through a break. The ID becomes its full resource name, so a missing tvEmail
    // gives a message ending in a name of the form "com.zalrefen.lpnt:id/tvEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
