/*
 * Gives typed access to the ten named views of the transaction_item_layout layout, whose root must
 * be a LinearLayout. inflate creates the hierarchy and passes it to bind. bind looks up each view
 * by ID in a fixed order and stops at the first one that is absent, reporting its resource name in
 * a NullPointerException. A successful bind stores every view in a final field, so the binding
 * reflects the hierarchy as it was when bound and never repeats the lookups.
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
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class TransactionItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountLinear;

  @NonNull
  public final CustomNormalTextView amountTV;

  @NonNull
  public final CustomMediumTextView coinNameTV;

  @NonNull
  public final ImageView coinType;

  @NonNull
  public final CustomMediumTextView dateTV;

  @NonNull
  public final CustomNormalTextView statusTV;

  @NonNull
  public final LinearLayout tIDLinear;

  @NonNull
  public final CustomMediumTextView transactionIDTV;

  @NonNull
  public final ImageView transactionTypeIV;

  @NonNull
  public final CustomNormalTextView viewDetails;

  private TransactionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLinear, @NonNull CustomNormalTextView amountTV,
      @NonNull CustomMediumTextView coinNameTV, @NonNull ImageView coinType,
      @NonNull CustomMediumTextView dateTV, @NonNull CustomNormalTextView statusTV,
      @NonNull LinearLayout tIDLinear, @NonNull CustomMediumTextView transactionIDTV,
      @NonNull ImageView transactionTypeIV, @NonNull CustomNormalTextView viewDetails) {
    this.rootView = rootView;
    this.amountLinear = amountLinear;
    this.amountTV = amountTV;
    this.coinNameTV = coinNameTV;
    this.coinType = coinType;
    this.dateTV = dateTV;
    this.statusTV = statusTV;
    this.tIDLinear = tIDLinear;
    this.transactionIDTV = transactionIDTV;
    this.transactionTypeIV = transactionTypeIV;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching but still passes parent, so the root's layout params are
    // resolved against parent. Attaching is done separately by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below; only the
    // return inside it skips that path.
    missingId: {
      id = R.id.amountLinear;
      LinearLayout amountLinear = rootView.findViewById(id);
      if (amountLinear == null) {
        break missingId;
      }

      id = R.id.amountTV;
      CustomNormalTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.coinNameTV;
      CustomMediumTextView coinNameTV = rootView.findViewById(id);
      if (coinNameTV == null) {
        break missingId;
      }

      id = R.id.coinType;
      ImageView coinType = rootView.findViewById(id);
      if (coinType == null) {
        break missingId;
      }

      id = R.id.dateTV;
      CustomMediumTextView dateTV = rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.statusTV;
      CustomNormalTextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.tIDLinear;
      LinearLayout tIDLinear = rootView.findViewById(id);
      if (tIDLinear == null) {
        break missingId;
      }

      id = R.id.transactionIDTV;
      CustomMediumTextView transactionIDTV = rootView.findViewById(id);
      if (transactionIDTV == null) {
        break missingId;
      }

      id = R.id.transactionTypeIV;
      ImageView transactionTypeIV = rootView.findViewById(id);
      if (transactionTypeIV == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      CustomNormalTextView viewDetails = rootView.findViewById(id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new TransactionItemLayoutBinding((LinearLayout) rootView, amountLinear, amountTV,
          coinNameTV, coinType, dateTV, statusTV, tIDLinear, transactionIDTV, transactionTypeIV,
          viewDetails);
    }
    // getResourceName turns the numeric ID into its full package:type/name form. For example, a
    // missing statusTV gives a message ending in id/statusTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
