/*
 * Holds typed references to the ten child views of the wallet_to_select_item_layout layout, rooted
 * in a RelativeLayout. These include two progress bars, a switch, and a check image inside a
 * frame. inflate creates the view tree and calls bind, which resolves each view by ID in
 * alphabetical field order. bind throws a NullPointerException with the resource name of the first
 * missing ID. Once the binding is constructed, every field is final and non-null, so callers can
 * use the views directly without further lookups.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class WalletToSelectItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout. It is the inflated root itself, not a child that
   * was looked up.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomNormalTextView badgeTv;

  @NonNull
  public final FrameLayout checkFrame;

  @NonNull
  public final ImageView checkIV;

  @NonNull
  public final CustomNormalTextView coinFullNameTV;

  @NonNull
  public final CustomBoldTextView coinNameTV;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressRight;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final CustomNormalTextView walletAddressTV;

  private WalletToSelectItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomNormalTextView badgeTv, @NonNull FrameLayout checkFrame,
      @NonNull ImageView checkIV, @NonNull CustomNormalTextView coinFullNameTV,
      @NonNull CustomBoldTextView coinNameTV, @NonNull ImageView image,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressRight,
      @NonNull SwitchCompat switchButton, @NonNull CustomNormalTextView walletAddressTV) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.checkFrame = checkFrame;
    this.checkIV = checkIV;
    this.coinFullNameTV = coinFullNameTV;
    this.coinNameTV = coinNameTV;
    this.image = image;
    this.progress = progress;
    this.progressRight = progressRight;
    this.switchButton = switchButton;
    this.walletAddressTV = walletAddressTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletToSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletToSelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the root's layout params match parent's type
    // without adding it to parent. The addView below adds it only when asked and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.wallet_to_select_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletToSelectItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.badgeTv;
      CustomNormalTextView badgeTv = rootView.findViewById(id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.checkFrame;
      FrameLayout checkFrame = rootView.findViewById(id);
      if (checkFrame == null) {
        break missingId;
      }

      id = R.id.checkIV;
      ImageView checkIV = rootView.findViewById(id);
      if (checkIV == null) {
        break missingId;
      }

      id = R.id.coinFullNameTV;
      CustomNormalTextView coinFullNameTV = rootView.findViewById(id);
      if (coinFullNameTV == null) {
        break missingId;
      }

      id = R.id.coinNameTV;
      CustomBoldTextView coinNameTV = rootView.findViewById(id);
      if (coinNameTV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // progress and progressRight are looked up separately, and both are required for the bind to
      // succeed.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressRight;
      ProgressBar progressRight = rootView.findViewById(id);
      if (progressRight == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.walletAddressTV;
      CustomNormalTextView walletAddressTV = rootView.findViewById(id);
      if (walletAddressTV == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Casting a root that is not a RelativeLayout
      // throws ClassCastException.
      return new WalletToSelectItemLayoutBinding((RelativeLayout) rootView, badgeTv, checkFrame,
          checkIV, coinFullNameTV, coinNameTV, image, progress, progressRight, switchButton,
          walletAddressTV);
    }
    // For example, a layout without switchButton ends here with a message naming id/switchButton,
    // and the lookup for walletAddressTV never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
