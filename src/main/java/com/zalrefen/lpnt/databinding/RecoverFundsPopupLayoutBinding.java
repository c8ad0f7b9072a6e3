/*
 * Binds recover_funds_popup_layout, a CardView holding a title, a message and cancel and update
 * text views, to typed fields. inflate creates the tree unattached and passes the root to bind.
 * bind looks up the four children by ID in turn and throws a NullPointerException naming the first
 * one not found. It uses the same IDs as popuplayout except mobileET, so both bindings share these
 * field names.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class RecoverFundsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomNormalTextView updateButtonTV;

  private RecoverFundsPopupLayoutBinding(@NonNull CardView rootView,
      @NonNull CustomNormalTextView cancelTV, @NonNull CustomNormalTextView messageTV,
      @NonNull CustomBoldTextView titleTV, @NonNull CustomNormalTextView updateButtonTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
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
  public static RecoverFundsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverFundsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is done explicitly when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recover_funds_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecoverFundsPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break leaves id on the absent view. For example, with only
    // updateButtonTV missing, three lookups succeed and the message names updateButtonTV.
    missingId: {
      id = R.id.cancelTV;
      CustomNormalTextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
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

      // Reached only when all four lookups return views. The root cast expects a CardView.
      return new RecoverFundsPopupLayoutBinding((CardView) rootView, cancelTV, messageTV, titleTV,
          updateButtonTV);
    }
    // Converts the ID into its resource name, for example "com.zalrefen.lpnt:id/titleTV", for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
