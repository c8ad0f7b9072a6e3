/*
 * Holds typed references to the coin_type_layout_swap item's bold text view and image view under a
 * LinearLayout root. The inflate overloads build the tree and call bind, which fails with a
 * NullPointerException naming the first absent id, so a returned binding has both fields set.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;

/**
* Layout that represents the item of the coin selection
*/
public final class CoinTypeLayoutSwapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView coinItem;

  @NonNull
  public final ImageView image;

  private CoinTypeLayoutSwapBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView coinItem, @NonNull ImageView image) {
    this.rootView = rootView;
    this.coinItem = coinItem;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTypeLayoutSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTypeLayoutSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attaching is left to addView, so inflate returns
    // the item's own root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_type_layout_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTypeLayoutSwapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coinItem;
      CustomBoldTextView coinItem = rootView.findViewById(id);
      if (coinItem == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new CoinTypeLayoutSwapBinding((LinearLayout) rootView, coinItem, image);
    }
    // Reached only through a break, so id still holds the failed lookup; a missing image, for
    // instance, is reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
