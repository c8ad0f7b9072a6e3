/*
 * Binds popuplayout_select_currency to typed fields: a LinearLayout root holding a message text
 * view, a title text view and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * resolves each child by ID and throws a NullPointerException naming the first one it does not
 * find. The class sets no adapter or layout manager on the RecyclerView; it only exposes the view.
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
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class PopuplayoutSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNormalTextView messageTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomBoldTextView titleTV;

  private PopuplayoutSelectCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNormalTextView messageTV, @NonNull RecyclerView recyclerView,
      @NonNull CustomBoldTextView titleTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
    this.recyclerView = recyclerView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuplayoutSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuplayoutSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.popuplayout_select_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuplayoutSelectCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order messageTV, recyclerView, titleTV. The first null breaks out with id
    // set to that view's ID, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.messageTV;
      CustomNormalTextView messageTV = rootView.findViewById(id);
      if (messageTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomBoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      return new PopuplayoutSelectCurrencyBinding((LinearLayout) rootView, messageTV, recyclerView,
          titleTV);
    }
    // getResourceName turns the numeric ID into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
