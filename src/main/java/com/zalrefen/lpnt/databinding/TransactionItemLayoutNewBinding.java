/*
 * Binds the six views of transaction_item_layout_new, a layout with a LinearLayout root, to final
 * fields for typed access. inflate builds the hierarchy and hands it to bind. bind looks up
 * amountTV, coinIV, transactionAmountTV, tvDate, tvTransactionID and tvType in that order and
 * throws NullPointerException naming the first one missing. An instance therefore exists only when
 * all six views were found.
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
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class TransactionItemLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNormalTextView amountTV;

  @NonNull
  public final ImageView coinIV;

  @NonNull
  public final CustomNormalTextView transactionAmountTV;

  @NonNull
  public final CustomNormalTextView tvDate;

  @NonNull
  public final CustomNormalTextView tvTransactionID;

  @NonNull
  public final CustomNormalTextView tvType;

  private TransactionItemLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNormalTextView amountTV, @NonNull ImageView coinIV,
      @NonNull CustomNormalTextView transactionAmountTV, @NonNull CustomNormalTextView tvDate,
      @NonNull CustomNormalTextView tvTransactionID, @NonNull CustomNormalTextView tvType) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.coinIV = coinIV;
    this.transactionAmountTV = transactionAmountTV;
    this.tvDate = tvDate;
    this.tvTransactionID = tvTransactionID;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.transaction_item_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemLayoutNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path reports the ID that was just not found.
    int id;
    // Any break skips the constructor call and falls through to the exception below.
    missingId: {
      id = R.id.amountTV;
      CustomNormalTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.coinIV;
      ImageView coinIV = rootView.findViewById(id);
      if (coinIV == null) {
        break missingId;
      }

      id = R.id.transactionAmountTV;
      CustomNormalTextView transactionAmountTV = rootView.findViewById(id);
      if (transactionAmountTV == null) {
        break missingId;
      }

      id = R.id.tvDate;
      CustomNormalTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      CustomNormalTextView tvTransactionID = rootView.findViewById(id);
      if (tvTransactionID == null) {
        break missingId;
      }

      id = R.id.tvType;
      CustomNormalTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new TransactionItemLayoutNewBinding((LinearLayout) rootView, amountTV, coinIV,
          transactionAmountTV, tvDate, tvTransactionID, tvType);
    }
    // For example, if tvDate is absent, the message ends with the resource name id/tvDate in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
