/*
 * Binds the list_item layout, a LinearLayout root with a single text view; inflate adds the root
 * to a parent only on request, and bind throws a NullPointerException naming the ID if the text
 * view is absent.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;

public final class ListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView lblListItem;

  private ListItemBinding(LinearLayout rootView, TextView lblListItem) {
    this.rootView = rootView;
    this.lblListItem = lblListItem;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so the layout root is returned; addView then needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    // Leaves the labeled block when the required view is missing.
    int id;
    missingId: {
      id = R.id.lblListItem;
      TextView lblListItem = rootView.findViewById(id);
      if (lblListItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ListItemBinding((LinearLayout) rootView, lblListItem);
    }
    // The only ID that can be reported is lblListItem's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
