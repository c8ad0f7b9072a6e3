/*
 * Binds the backup_phrase_popup_layout view tree, rooted in a CardView, to ten typed fields: six
 * text views (title, message, seed phrase content, done, cancel, written down) and four image
 * views. The inflate overloads create the tree without attaching it, optionally add it to a
 * parent, then hand the root to bind. bind resolves every id in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first id it could not find,
 * so no field of a returned binding is null.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
* The root view for the backup_phrase_popup_layout
*/
public final class BackupPhrasePopupLayoutBinding implements ViewBinding {
  /**
   * The CardView root; bind casts the given view to CardView after all lookups succeed, so binding
   * a view of another type throws ClassCastException instead of returning.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalTextView doneButtonTV;

  @NonNull
  public final ImageView driveIV;

  @NonNull
  public final ImageView dropBoxIV;

  @NonNull
  public final ImageView gmailIV;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final CustomBoldTextView seedPhraseContentTV;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final ImageView wordIV;

  @NonNull
  public final CustomNormalTextView writtenDownTV;

  private BackupPhrasePopupLayoutBinding(@NonNull CardView rootView,
      @NonNull CustomNormalTextView cancelTV, @NonNull CustomNormalTextView doneButtonTV,
      @NonNull ImageView driveIV, @NonNull ImageView dropBoxIV, @NonNull ImageView gmailIV,
      @NonNull CustomNormalTextView messageTV, @NonNull CustomBoldTextView seedPhraseContentTV,
      @NonNull CustomBoldTextView titleTV, @NonNull ImageView wordIV,
      @NonNull CustomNormalTextView writtenDownTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.doneButtonTV = doneButtonTV;
    this.driveIV = driveIV;
    this.dropBoxIV = dropBoxIV;
    this.gmailIV = gmailIV;
    this.messageTV = messageTV;
    this.seedPhraseContentTV = seedPhraseContentTV;
    this.titleTV = titleTV;
    this.wordIV = wordIV;
    this.writtenDownTV = writtenDownTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupPhrasePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; without one, the root's layout_ attributes from the
    // XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupPhrasePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the root from
    // the parent while returning the root itself; addView below then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.backup_phrase_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupPhrasePopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, so when several views are absent the exception names the
    // first one, for example cancelTV before titleTV.
    missingId: {
      id = R.id.cancelTV;
      CustomNormalTextView cancelTV = rootView.findViewById(id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.doneButtonTV;
      CustomNormalTextView doneButtonTV = rootView.findViewById(id);
      if (doneButtonTV == null) {
        break missingId;
      }

      id = R.id.driveIV;
      ImageView driveIV = rootView.findViewById(id);
      if (driveIV == null) {
        break missingId;
      }

      id = R.id.dropBoxIV;
      ImageView dropBoxIV = rootView.findViewById(id);
      if (dropBoxIV == null) {
        break missingId;
      }

      id = R.id.gmailIV;
      ImageView gmailIV = rootView.findViewById(id);
      if (gmailIV == null) {
        break missingId;
      }

      id = R.id.messageTV;
      CustomNormalTextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.seedPhraseContentTV;
      CustomBoldTextView seedPhraseContentTV = rootView.findViewById(id);
      if (seedPhraseContentTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomBoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.wordIV;
      ImageView wordIV = rootView.findViewById(id);
      if (wordIV == null) {
        break missingId;
      }

      id = R.id.writtenDownTV;
      CustomNormalTextView writtenDownTV = rootView.findViewById(id);
      if (writtenDownTV == null) {
        break missingId;
      }

      return new BackupPhrasePopupLayoutBinding((CardView) rootView, cancelTV, doneButtonTV,
          driveIV, dropBoxIV, gmailIV, messageTV, seedPhraseContentTV, titleTV, wordIV,
          writtenDownTV);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message; this
    // runs only after a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
