/*
 * Gives typed access to the dashboard item layout: coin name, coin amount, local amount and wallet
 * address text views, an image, a container and two ShimmerFrameLayout placeholders. Both inflate
 * overloads inflate the layout unattached and pass the view to bind. bind resolves eight IDs in
 * alphabetical order and throws a NullPointerException naming the first one absent. Nothing is
 * resolved lazily, so after bind every public field is non-null and usable at once.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomLightTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class DashboardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLightTextView coinAmountTV;

  @NonNull
  public final CustomNormalTextView coinFullNameTV;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomLightTextView localAmountTV;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * ShimmerFrameLayout wraps its child and draws an animated shimmer over it while started. The
   * binding only holds the reference, so starting and stopping the effect is up to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerCoin;

  @NonNull
  public final CustomLightTextView walletAddressTV;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind.
   */
  private DashboardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLightTextView coinAmountTV, @NonNull CustomNormalTextView coinFullNameTV,
      @NonNull ImageView image, @NonNull CustomLightTextView localAmountTV,
      @NonNull LinearLayout mainLinear, @NonNull ShimmerFrameLayout shimmerAmount,
      @NonNull ShimmerFrameLayout shimmerCoin, @NonNull CustomLightTextView walletAddressTV) {
    this.rootView = rootView;
    this.coinAmountTV = coinAmountTV;
    this.coinFullNameTV = coinFullNameTV;
    this.image = image;
    this.localAmountTV = localAmountTV;
    this.mainLinear = mainLinear;
    this.shimmerAmount = shimmerAmount;
    this.shimmerCoin = shimmerCoin;
    this.walletAddressTV = walletAddressTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. It is attached below when asked, and in that
    // case must be non-null.
    View root = inflater.inflate(R.layout.dashboard_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if image and
    // walletAddressTV are both missing, the exception names image, the third ID checked.
    missingId: {
      id = R.id.coinAmountTV;
      CustomLightTextView coinAmountTV = rootView.findViewById(id);
      if (coinAmountTV == null) {
        break missingId;
      }

      id = R.id.coinFullNameTV;
      CustomNormalTextView coinFullNameTV = rootView.findViewById(id);
      if (coinFullNameTV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.localAmountTV;
      CustomLightTextView localAmountTV = rootView.findViewById(id);
      if (localAmountTV == null) {
        break missingId;
      }

      id = R.id.mainLinear;
      LinearLayout mainLinear = rootView.findViewById(id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.shimmerAmount;
      ShimmerFrameLayout shimmerAmount = rootView.findViewById(id);
      if (shimmerAmount == null) {
        break missingId;
      }

      id = R.id.shimmerCoin;
      ShimmerFrameLayout shimmerCoin = rootView.findViewById(id);
      if (shimmerCoin == null) {
        break missingId;
      }

      id = R.id.walletAddressTV;
      CustomLightTextView walletAddressTV = rootView.findViewById(id);
      if (walletAddressTV == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; another view type
      // throws ClassCastException.
      return new DashboardItemLayoutBinding((LinearLayout) rootView, coinAmountTV, coinFullNameTV,
          image, localAmountTV, mainLinear, shimmerAmount, shimmerCoin, walletAddressTV);
    }
    // getResourceName turns the failed int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
