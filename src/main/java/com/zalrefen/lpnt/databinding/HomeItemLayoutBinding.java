/*
 * Wraps one inflated home_item_layout view tree and keeps direct references to its views in final
 * fields, so callers skip repeated lookups. Both inflate overloads end in bind, and callers may
 * also pass an existing root to bind directly. bind resolves each view by ID in a fixed order and
 * builds the object only after all are found; otherwise it throws a NullPointerException naming
 * the first missing ID. The root must be a SwipeRevealLayout, and srLayout refers to that same
 * root rather than to a child.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class HomeItemLayoutBinding implements ViewBinding {
  /**
   * The root of the tree; getRoot returns it, and srLayout holds the same reference.
   */
  private final SwipeRevealLayout rootView;

  public final CustomNormalTextView badgeTv;

  public final CustomBoldTextView coinAmountTV;

  public final CustomBoldTextView coinFullNameTV;

  public final CustomNormalTextView currentPrice;

  public final ImageView image;

  public final LineChart lineChart;

  public final CustomNormalTextView localAmountTV;

  public final LinearLayout mainLinear;

  public final LinearLayout mainLinearLayout;

  public final LinearLayout receiveLinear;

  public final LinearLayout sendLinear;

  public final CustomNormalTextView shortNameTV;

  /**
   * Not a child lookup: bind stores the root itself here, so srLayout and getRoot() are the same
   * view.
   */
  public final SwipeRevealLayout srLayout;

  public final LinearLayout swapLinear;

  private HomeItemLayoutBinding(SwipeRevealLayout rootView, CustomNormalTextView badgeTv,
      CustomBoldTextView coinAmountTV, CustomBoldTextView coinFullNameTV,
      CustomNormalTextView currentPrice, ImageView image, LineChart lineChart,
      CustomNormalTextView localAmountTV, LinearLayout mainLinear, LinearLayout mainLinearLayout,
      LinearLayout receiveLinear, LinearLayout sendLinear, CustomNormalTextView shortNameTV,
      SwipeRevealLayout srLayout, LinearLayout swapLinear) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.coinAmountTV = coinAmountTV;
    this.coinFullNameTV = coinFullNameTV;
    this.currentPrice = currentPrice;
    this.image = image;
    this.lineChart = lineChart;
    this.localAmountTV = localAmountTV;
    this.mainLinear = mainLinear;
    this.mainLinearLayout = mainLinearLayout;
    this.receiveLinear = receiveLinear;
    this.sendLinear = sendLinear;
    this.shortNameTV = shortNameTV;
    this.srLayout = srLayout;
    this.swapLinear = swapLinear;
  }

  @Override
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  public static HomeItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not the parent; the
    // parent only supplies LayoutParams, and attachment is done by addView below.
    View root = inflater.inflate(R.layout.home_item_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, since findViewById searches the view
   * and its descendants. Each result goes into a typed local, so a view with the right ID but
   * another class fails with ClassCastException, not the missing-view error.
   */
  public static HomeItemLayoutBinding bind(View rootView) {
    // Each lookup leaves the labeled block when a required view is missing.
    int id;
    missingId: {
      id = R.id.badgeTv;
      CustomNormalTextView badgeTv = rootView.findViewById(id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.coinAmountTV;
      CustomBoldTextView coinAmountTV = rootView.findViewById(id);
      if (coinAmountTV == null) {
        break missingId;
      }

      id = R.id.coinFullNameTV;
      CustomBoldTextView coinFullNameTV = rootView.findViewById(id);
      if (coinFullNameTV == null) {
        break missingId;
      }

      id = R.id.currentPrice;
      CustomNormalTextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.localAmountTV;
      CustomNormalTextView localAmountTV = rootView.findViewById(id);
      if (localAmountTV == null) {
        break missingId;
      }

      id = R.id.mainLinear;
      LinearLayout mainLinear = rootView.findViewById(id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = rootView.findViewById(id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.receiveLinear;
      LinearLayout receiveLinear = rootView.findViewById(id);
      if (receiveLinear == null) {
        break missingId;
      }

      id = R.id.sendLinear;
      LinearLayout sendLinear = rootView.findViewById(id);
      if (sendLinear == null) {
        break missingId;
      }

      id = R.id.shortNameTV;
      CustomNormalTextView shortNameTV = rootView.findViewById(id);
      if (shortNameTV == null) {
        break missingId;
      }

      // The root is cast before swapLinear is looked up, so a root that is not a SwipeRevealLayout
      // throws ClassCastException even when every ID is present.
      SwipeRevealLayout srLayout = (SwipeRevealLayout) rootView;

      id = R.id.swapLinear;
      LinearLayout swapLinear = rootView.findViewById(id);
      if (swapLinear == null) {
        break missingId;
      }

      return new HomeItemLayoutBinding((SwipeRevealLayout) rootView, badgeTv, coinAmountTV,
          coinFullNameTV, currentPrice, image, lineChart, localAmountTV, mainLinear, mainLinearLayout,
          receiveLinear, sendLinear, shortNameTV, srLayout, swapLinear);
    }
    // id still holds the last ID tried, which is the first missing one in lookup order: if badgeTv
    // and coinAmountTV are found but coinFullNameTV is not, the message names coinFullNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
