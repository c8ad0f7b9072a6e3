/*
 * Provides typed handles for the update_password_popup_layout layout, whose root is a CardView
 * holding two edit fields and four text views. inflate creates the hierarchy and delegates to
 * bind. bind finds each of the six views by ID in declaration order and throws a
 * NullPointerException with the resource name of the first missing one. After a successful bind
 * the fields are fixed, so a view later replaced in the hierarchy is not reflected here.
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

public final class UpdatePasswordPopupLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CardView, so callers can use CardView methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalEditText confimPassET;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final CustomNormalEditText newPassET;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomNormalTextView updateButtonTV;

  private UpdatePasswordPopupLayoutBinding(@NonNull CardView rootView,
      @NonNull CustomNormalTextView cancelTV, @NonNull CustomNormalEditText confimPassET,
      @NonNull CustomNormalTextView messageTV, @NonNull CustomNormalEditText newPassET,
      @NonNull CustomBoldTextView titleTV, @NonNull CustomNormalTextView updateButtonTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.confimPassET = confimPassET;
    this.messageTV = messageTV;
    this.newPassET = newPassET;
    this.titleTV = titleTV;
    this.updateButtonTV = updateButtonTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePasswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePasswordPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.update_password_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePasswordPopupLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up; after a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.cancelTV;
      CustomNormalTextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.confimPassET;
      CustomNormalEditText confimPassET = rootView.findViewById(id);
      if (confimPassET == null) {
        break missingId;
      }

      id = R.id.messageTV;
      CustomNormalTextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.newPassET;
      CustomNormalEditText newPassET = rootView.findViewById(id);
      if (newPassET == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomBoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.updateButtonTV;
      CustomNormalTextView updateButtonTV = rootView.findViewById(id);
      if (updateButtonTV == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast expects the root to be a CardView
      // and throws ClassCastException otherwise.
      return new UpdatePasswordPopupLayoutBinding((CardView) rootView, cancelTV, confimPassET,
          messageTV, newPassET, titleTV, updateButtonTV);
    }
    // For example, a layout lacking newPassET produces a message ending in id/newPassET, and the
    // later lookups for titleTV and updateButtonTV never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
