/*
 * Binds the account_limit_popup_layout layout, rooted in a CardView, to typed fields for its
 * title, message, limit input and two action texts. Both inflate overloads end in bind, which
 * resolves each child by ID in a fixed order. It then either builds the instance or throws a
 * NullPointerException naming the first missing ID. The fields never change after construction, so
 * one instance can be kept for as long as the inflated views live.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

@SuppressWarnings("unchecked")
public final class AccountLimitPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalEditText limitET;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomNormalTextView updateButtonTV;

  private AccountLimitPopupLayoutBinding(@NonNull CardView rootView,
      @NonNull CustomNormalTextView cancelTV, @NonNull CustomNormalEditText limitET,
      @NonNull CustomNormalTextView messageTV, @NonNull CustomBoldTextView titleTV,
      @NonNull CustomNormalTextView updateButtonTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.limitET = limitET;
    this.messageTV = messageTV;
    this.titleTV = titleTV;
    this.updateButtonTV = updateButtonTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLimitPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLimitPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be resolved; attaching is left to the
    // next step, which keeps root pointing at the CardView.
    View root = inflater.inflate(R.layout.account_limit_popup_layout, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLimitPopupLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked, so the error after the block reports the view that failed
    // rather than the last one found.
    int id;
    missingId: {
      id = R.id.cancelTV;
      CustomNormalTextView cancelTV = rootView.findViewById(R.id.cancelTV);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.limitET;
      CustomNormalEditText limitET = rootView.findViewById(R.id.limitET);
      if (limitET == null) {
        break missingId;
      }

      id = R.id.messageTV;
      CustomNormalTextView messageTV = rootView.findViewById(R.id.messageTV);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomBoldTextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.updateButtonTV;
      CustomNormalTextView updateButtonTV = rootView.findViewById(R.id.updateButtonTV);
      if (updateButtonTV == null) {
        break missingId;
      }

      // All five lookups have succeeded; the root is cast to CardView without a check, so binding
      // a view tree with another root type throws ClassCastException.
      return new AccountLimitPopupLayoutBinding((CardView) rootView, cancelTV, limitET, messageTV,
          titleTV, updateButtonTV);
    }
    // Only reached through a break. If limitET is absent, for example, the lookups stop there,
    // updateButtonTV is never searched, and the message names limitET.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
