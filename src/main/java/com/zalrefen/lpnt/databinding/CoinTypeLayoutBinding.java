/*
 * Gives typed access to the coin_type_layout item: a LinearLayout root with a badge text view, two
 * bold text views and an image view. Inflation creates the tree unattached and then binds its
 * root. bind looks up each child id in turn and builds the binding only when all four are present;
 * otherwise it throws, naming the missing id.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

/**
* Layout that represents the item of the coin selection
*/
public final class CoinTypeLayoutBinding implements ViewBinding {
  /**
   * Root handed back by getRoot; bind casts its argument to LinearLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNormalTextView badgeItem;

  @NonNull
  public final CustomBoldTextView coinFullNameItem;

  @NonNull
  public final CustomBoldTextView coinItem;

  @NonNull
  public final ImageView image;

  private CoinTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNormalTextView badgeItem, @NonNull CustomBoldTextView coinFullNameItem,
      @NonNull CustomBoldTextView coinItem, @NonNull ImageView image) {
    this.rootView = rootView;
    this.badgeItem = badgeItem;
    this.coinFullNameItem = coinFullNameItem;
    this.coinItem = coinItem;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching keeps the root's layout parameters from the parent
   * and makes the call return the root, not the parent, which bind needs; addView then attaches
   * it, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CoinTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coin_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order fixes which id is reported when several are missing: badgeItem is checked first
    // and image last.
    missingId: {
      id = R.id.badgeItem;
      CustomNormalTextView badgeItem = rootView.findViewById(id);
      if (badgeItem == null) {
        break missingId;
      }

      id = R.id.coinFullNameItem;
      CustomBoldTextView coinFullNameItem = rootView.findViewById(id);
      if (coinFullNameItem == null) {
        break missingId;
      }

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

      return new CoinTypeLayoutBinding((LinearLayout) rootView, badgeItem, coinFullNameItem,
          coinItem, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
