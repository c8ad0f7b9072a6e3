/*
 * Declares the typed handle for the fragment_transaction_detail layout. Each view or included
 * layout with an id gets a final public field, assigned once in the protected constructor. The
 * four fields whose types end in Binding (loader, noItemLayout, progressView and toolbar) are
 * included layouts' bindings, not views. Being abstract, the class is obtained only through the
 * static factories. Inflate calls without a component use DataBindingUtil's default component and
 * go through inflateInternal with R.layout.fragment_transaction_detail. Bind calls wrap a view
 * already inflated from that layout.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomNormalTextView balanceTv;

  @NonNull
  public final LinearLayout btnReceive;

  @NonNull
  public final LinearLayout btnSend;

  @NonNull
  public final CustomMediumTextView currencyLocal;

  @NonNull
  public final CustomNormalTextView currencyTv;

  @NonNull
  public final CustomNormalTextView currentPriceCoin;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout graphTabLayout;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final LineChart lineChart;

  /**
   * An included layout's binding; reach its views through this object rather than by id lookup on
   * the root.
   */
  @NonNull
  public final LoaderlayoutBinding loader;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final TextView noDataTv;

  /**
   * Another included binding, held separately from the RecyclerView it sits beside in this field
   * list.
   */
  @NonNull
  public final NoItemLayoutRvBinding noItemLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Included-layout binding, distinct from the plain ProgressBar field above it.
   */
  @NonNull
  public final ProgressViewLayoutBinding progressView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The toolbar is an included layout, so its views are fields of this binding object.
   */
  @NonNull
  public final ToolbarNewLayoutBinding toolbar;

  @NonNull
  public final RecyclerView transactionRV;

  /**
   * Parameters are ordered by field name, so a subclass must pass each view in that order; two
   * same-typed arguments swapped would compile but bind the wrong view. _localFieldCount tells the
   * superclass how many observed fields to track.
   */
  protected FragmentTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomNormalTextView balanceTv, LinearLayout btnReceive,
      LinearLayout btnSend, CustomMediumTextView currencyLocal, CustomNormalTextView currencyTv,
      CustomNormalTextView currentPriceCoin, FrameLayout fragmentContainer,
      TabLayout graphTabLayout, ImageView imgCoin, LineChart lineChart, LoaderlayoutBinding loader,
      FrameLayout mainLayout, NestedScrollView nestedSV, TextView noDataTv,
      NoItemLayoutRvBinding noItemLayout, ProgressBar progressBar,
      ProgressViewLayoutBinding progressView, SwipeRefreshLayout swipeLayout,
      ToolbarNewLayoutBinding toolbar, RecyclerView transactionRV) {
    // The superclass records component, root and field count before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTv = balanceTv;
    this.btnReceive = btnReceive;
    this.btnSend = btnSend;
    this.currencyLocal = currencyLocal;
    this.currencyTv = currencyTv;
    this.currentPriceCoin = currentPriceCoin;
    this.fragmentContainer = fragmentContainer;
    this.graphTabLayout = graphTabLayout;
    this.imgCoin = imgCoin;
    this.lineChart = lineChart;
    this.loader = loader;
    this.mainLayout = mainLayout;
    this.nestedSV = nestedSV;
    this.noDataTv = noDataTv;
    this.noItemLayout = noItemLayout;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.transactionRV = transactionRV;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; the default component is used.
   */
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout params are applied.
    return ViewDataBinding.<FragmentTransactionDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_transaction_detail.
   */
  public static FragmentTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created for the view before the cast.
    return (FragmentTransactionDetailBinding)bind(component, view, R.layout.fragment_transaction_detail);
  }
}
