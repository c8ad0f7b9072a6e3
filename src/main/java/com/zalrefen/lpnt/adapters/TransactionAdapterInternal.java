/*
 * Renders internal transaction rows from a list of `TransactionHistoryInternalModel`. The layout
 * is the same as the on-chain history list, but the ID field shows a category text and the icon is
 * the category image rather than a fixed drawable. A type of "2" gives a minus sign and the first
 * colour; any other type gives a plus sign and the second colour. View types come from the static
 * `TransactionDetail.isHeader` flag, yet every row is inflated and bound identically. Clicks send
 * the adapter position to the listener, and `refreshData` redraws after the caller edits the
 * shared list.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.TransactionDetail;
import com.zalrefen.lpnt.mModelClasses.TransactionHistoryInternalModel;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

public class TransactionAdapterInternal extends RecyclerView.Adapter<TransactionAdapterInternal.Holder> {
    Context context;
    ArrayList<TransactionHistoryInternalModel> transactionHistoryModelArrayList;
    Prefers prefers;

    public TransactionAdapterInternal(Context context, OnItemClickListener onItemClickListener, ArrayList<TransactionHistoryInternalModel> transactionHistoryModelArrayList) {
        this.context = context;
        this.transactionHistoryModelArrayList = transactionHistoryModelArrayList;
        prefers = new Prefers(context);
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    OnItemClickListener onItemClickListener;


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.transaction_item_layout_new, viewGroup, false);
        // All holders share the single listener supplied at construction.
        Holder listRow = new Holder(itemView, onItemClickListener);
        return listRow;
    }


    /**
     * `onCreateViewHolder` does not look at the view type, so both values lead to the same row
     * layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    @Override
    public int getItemViewType(int position) {

        // The static flag is read at each layout pass, so changing it without notifying the
        // adapter takes effect only on the next rebind.
        if (TransactionDetail.isHeader && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The guard only skips binding when the list is empty; with a correct count, positions
        // always index into the list.
        if (transactionHistoryModelArrayList.size() > 0) {
            holder.amountTV.setText(transactionHistoryModelArrayList.get(i).getValue());
            // The view named for a transaction ID holds the entry's category text in this list.
            holder.tvTransactionID.setText(transactionHistoryModelArrayList.get(i).getCategory_text());
            holder.tvDate.setText(transactionHistoryModelArrayList.get(i).getCreated_date());
            holder.tvType.setText(transactionHistoryModelArrayList.get(i).getType_text());


            // A null type would throw on `equals`; only the exact string "2" gives the minus sign.
            if (transactionHistoryModelArrayList.get(i).getType().equals("2")) {
                // Both branches load the same category image through `Functions.loadImageCall`;
                // only the sign and colour of the amount differ.
                Functions.loadImageCall(context, transactionHistoryModelArrayList.get(i).getCategory_img(), holder.coinIV);
                holder.transactionAmountTV.setText("-" + transactionHistoryModelArrayList.get(i).getValue_coin());
                holder.transactionAmountTV.setTextColor(Color.parseColor("#DF0E03"));
            } else {
                Functions.loadImageCall(context, transactionHistoryModelArrayList.get(i).getCategory_img(), holder.coinIV);
                // For example, a `value_coin` of "12" shows as "+12" for any type other than "2"
                // and as "-12" when the type is "2".
                holder.transactionAmountTV.setText("+" + transactionHistoryModelArrayList.get(i).getValue_coin());
                holder.transactionAmountTV.setTextColor(Color.parseColor("#2C9048"));

            }

            transactionHistoryModelArrayList.get(i).getHash_view_url();
        }
    }

    /**
     * The adapter keeps the caller's list rather than a copy, so edits to that list appear only
     * after this full rebind.
     */
    public void refreshData() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No extra row is counted for the header; while the flag is set the header is position 0,
        // which binds the first entry, e.g. 3 entries give 3 rows.
        if (TransactionDetail.isHeader)
            return transactionHistoryModelArrayList.size();
        else
            return transactionHistoryModelArrayList.size();
    }


    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView coinIV;
        TextView amountTV, transactionAmountTV, tvType, tvTransactionID, tvDate;

        OnItemClickListener onItemClickListener;

        public Holder(@NonNull View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);

            coinIV = itemView.findViewById(R.id.coinIV);
            amountTV = itemView.findViewById(R.id.amountTV);
            transactionAmountTV = itemView.findViewById(R.id.transactionAmountTV);
            tvType = itemView.findViewById(R.id.tvType);
            tvTransactionID = itemView.findViewById(R.id.tvTransactionID);
            tvDate = itemView.findViewById(R.id.tvDate);

            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so the listener indexes the list as it stands
            // now.
            onItemClickListener.onItemClick(getAdapterPosition());
        }
    }

}
