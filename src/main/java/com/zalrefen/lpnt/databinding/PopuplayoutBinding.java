/*
 * Binds the popuplayout view tree, rooted in a CardView, to five typed fields: four text views and
 * one edit text. inflate creates the views and hands the root to bind. bind looks up each child by
 * ID in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Callers reach the children through the public final fields and reach the root
 * through getRoot.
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

public final class PopuplayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomNormalTextView cancelTV;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final CustomNormalEditText mobileET;

  @NonNull
  public final CustomBoldTextView titleTV;

  @NonNull
  public final CustomNormalTextView updateButtonTV;

  private PopuplayoutBinding(@NonNull CardView rootView, @NonNull CustomNormalTextView cancelTV,
      @NonNull CustomNormalTextView messageTV, @NonNull CustomNormalEditText mobileET,
      @NonNull CustomBoldTextView titleTV, @NonNull CustomNormalTextView updateButtonTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.messageTV = messageTV;
    this.mobileET = mobileET;
    this.titleTV = titleTV;
    this.updateButtonTV = updateButtonTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // params. When attachToParent is true the view is added explicitly, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.popuplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and breaks out, id names
    // exactly that view. For example, if cancelTV and messageTV are found but mobileET is not, the
    // error names mobileET and titleTV and updateButtonTV are never searched.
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

      id = R.id.mobileET;
      CustomNormalEditText mobileET = rootView.findViewById(id);
      if (mobileET == null) {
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

      // Reached only when all five lookups succeed. The root cast requires the layout's top
      // element to be a CardView.
      return new PopuplayoutBinding((CardView) rootView, cancelTV, messageTV, mobileET, titleTV,
          updateButtonTV);
    }
    // Turns the numeric ID into its full resource name, for example "com.zalrefen.lpnt:id/mobileET",
    // so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
