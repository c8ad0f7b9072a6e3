/*
 * Wraps the phrase_item_layout view tree, whose root is a LinearLayout, and exposes its one text
 * view as a typed field. Both inflate overloads end in bind, which finds the view by ID and throws
 * a NullPointerException naming the absent ID rather than returning a binding with a null field.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class PhraseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNormalTextView seedPhraseTV;

  private PhraseItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNormalTextView seedPhraseTV) {
    this.rootView = rootView;
    this.seedPhraseTV = seedPhraseTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhraseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhraseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done below. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.phrase_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhraseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the ID that was not found.
    missingId: {
      id = R.id.seedPhraseTV;
      CustomNormalTextView seedPhraseTV = rootView.findViewById(id);
      if (seedPhraseTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new PhraseItemLayoutBinding((LinearLayout) rootView, seedPhraseTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
