/*
 * Gives typed access to the email popup card: a title, a message, an email input field and two
 * more text views. Both inflate overloads inflate the layout unattached and pass the view to bind.
 * bind checks five IDs in order and throws a NullPointerException naming the first one absent. The
 * root is a CardView rather than a LinearLayout.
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

public final class EmailPopupLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalEditText emailET;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomNormalTextView updateButtonTV;

  private EmailPopupLayoutBinding(@NonNull CardView rootView,
      @NonNull CustomNormalTextView cancelTV, @NonNull CustomNormalEditText emailET,
      @NonNull CustomNormalTextView messageTV, @NonNull CustomBoldTextView titleTV,
      @NonNull CustomNormalTextView updateButtonTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.emailET = emailET;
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
  public static EmailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the card pick up parent-derived layout params,
    // while inflate still returns the card itself.
    View root = inflater.inflate(R.layout.email_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailPopupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each ID is set just before its lookup, so on a miss id names that view. With emailET and
    // titleTV both missing, emailET is reported.
    missingId: {
      id = R.id.cancelTV;
      CustomNormalTextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.emailET;
      CustomNormalEditText emailET = rootView.findViewById(id);
      if (emailET == null) {
        break missingId;
      }

      id = R.id.messageTV;
      CustomNormalTextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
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

      // The cast requires the given view to be the CardView root; another type throws
      // ClassCastException.
      return new EmailPopupLayoutBinding((CardView) rootView, cancelTV, emailET, messageTV, titleTV,
          updateButtonTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
