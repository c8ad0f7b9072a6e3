/*
 * Binds the OTP popup layout, whose root is a CardView, holding title, message, cancel and update
 * text views, an OTP edit text, an OK text view, and an error container with its message text
 * view. Both inflate methods build the tree and pass it to bind, which finds eight children by id
 * in a fixed order. bind stops at the first missing view and throws a NullPointerException naming
 * that id's resource, so a returned binding always has all eight references set.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class OtpPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Typed as TextView rather than a button class, so the layout must supply some TextView subtype
   * at this id.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final CustomNormalEditText otpET;

  @NonNull
  public final CustomNormalTextView otpMessageTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final CustomNormalTextView updateButtonTV;

  private OtpPopupLayoutBinding(@NonNull CardView rootView, @NonNull CustomNormalTextView cancelTV,
      @NonNull LinearLayout errorLayout, @NonNull TextView okButton,
      @NonNull CustomNormalEditText otpET, @NonNull CustomNormalTextView otpMessageTV,
      @NonNull CustomBoldTextView titleTV, @NonNull TextView tvErrorMessage,
      @NonNull CustomNormalTextView updateButtonTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.errorLayout = errorLayout;
    this.okButton = okButton;
    this.otpET = otpET;
    this.otpMessageTV = otpMessageTV;
    this.titleTV = titleTV;
    this.tvErrorMessage = tvErrorMessage;
    this.updateButtonTV = updateButtonTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, since attach is false; it is added below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.otp_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpPopupLayoutBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found ends up in the exception message.
    int id;
    // The lookups run in field order, so for example a layout missing both okButton and titleTV
    // reports okButton, because the block exits at that earlier check.
    missingId: {
      id = R.id.cancelTV;
      CustomNormalTextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.otpET;
      CustomNormalEditText otpET = rootView.findViewById(id);
      if (otpET == null) {
        break missingId;
      }

      id = R.id.otpMessageTV;
      CustomNormalTextView otpMessageTV = rootView.findViewById(id);
      if (otpMessageTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomBoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = rootView.findViewById(id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.updateButtonTV;
      CustomNormalTextView updateButtonTV = rootView.findViewById(id);
      if (updateButtonTV == null) {
        break missingId;
      }

      // The cast needs the given view itself to be a CardView; passing a child of the card would
      // make every lookup run and then fail here with ClassCastException.
      return new OtpPopupLayoutBinding((CardView) rootView, cancelTV, errorLayout, okButton, otpET,
          otpMessageTV, titleTV, tvErrorMessage, updateButtonTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
