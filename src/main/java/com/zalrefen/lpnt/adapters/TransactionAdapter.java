/*
 * Renders transaction history rows from a list of `TransactionHistoryModel`. Each row shows the
 * value, hidden hash, creation date and type text. It then shows a signed coin amount whose sign,
 * icon and colour depend on whether the type is "2". `getItemViewType` depends on the static flag
 * `TransactionDetail.isHeader`, but every view type inflates the same layout and binds the same
 * way. Clicks report the adapter position to the listener, and `refreshData` redraws all rows
 * after the caller changes the shared list.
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
import com.zalrefen.lpnt.mModelClasses.TransactionHistoryModel;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.Holder>
{
    Context context;
    ArrayList<TransactionHistoryModel> transactionHistoryModelArrayList;
    Prefers prefers;

    public TransactionAdapter(Context context, OnItemClickListener onItemClickListener, ArrayList<TransactionHistoryModel> transactionHistoryModelArrayList)
    {
        this.context = context;
        this.transactionHistoryModelArrayList = transactionHistoryModelArrayList;
        prefers = new Prefers(context);
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }

    OnItemClickListener onItemClickListener;


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        View itemView = LayoutInflater.from(context).inflate(R.layout.transaction_item_layout_new, viewGroup, false);
        // Every holder gets the same listener that was passed to the constructor.
        Holder listRow = new Holder(itemView,onItemClickListener);
        return listRow;
    }



    /**
     * These constants are only returned from `getItemViewType`. `onCreateViewHolder` ignores
     * `viewType`, so a header row and an item row are built from the same layout.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    @Override
    public int getItemViewType(int position) {

        // `isHeader` is a static field of another class and is read on every call, so its value at
        // layout time decides the type of position 0.
        if (TransactionDetail.isHeader && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i)
    {
        // With an empty list `getItemCount` is 0 and no bind occurs, so this check only matters if
        // the list is emptied without a refresh.
        if (transactionHistoryModelArrayList.size() > 0) {
            holder.amountTV.setText(transactionHistoryModelArrayList.get(i).getValue());
            holder.tvTransactionID.setText(transactionHistoryModelArrayList.get(i).getHiddenHash());
            holder.tvDate.setText(transactionHistoryModelArrayList.get(i).getCreated_date());
            holder.tvType.setText(transactionHistoryModelArrayList.get(i).getType_text());


            // `equals` is called on the returned type, so a null type throws here. Only the exact
            // string "2" takes the outgoing-icon branch.
            if (transactionHistoryModelArrayList.get(i).getType().equals("2")) {
                holder.coinIV.setImageResource(R.drawable.ic_transaction_out);
                // For example, a `value_coin` of "0.5" is shown as "-0.5" here and as "+0.5" in
                // the other branch.
                holder.transactionAmountTV.setText("-"+transactionHistoryModelArrayList.get(i).getValue_coin());
                holder.transactionAmountTV.setTextColor(Color.parseColor("#DF0E03"));
            }
            else{
                // Any other type, including an empty string, gets the `ic_baseline_south_west_24`
                // icon, a plus sign and the second colour.
                holder.coinIV.setImageResource(R.drawable.ic_baseline_south_west_24);
                holder.transactionAmountTV.setText("+"+transactionHistoryModelArrayList.get(i).getValue_coin());
                holder.transactionAmountTV.setTextColor(Color.parseColor("#2C9048"));

            }


            transactionHistoryModelArrayList.get(i).getHash_view_url();
        }
    }

    /**
     * The caller must call this after changing the list it passed in, because the adapter holds
     * that same list. It rebinds every row without item animations.
     */
    public void refreshData()
    {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // No extra row is counted for the header; while the flag is set the header is position 0,
        // which binds the first transaction, e.g. 5 transactions give 5 rows.
        if(TransactionDetail.isHeader)
            return transactionHistoryModelArrayList.size();
        else
        return transactionHistoryModelArrayList.size();
    }



    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        ImageView coinIV;
        TextView amountTV,transactionAmountTV,tvType,tvTransactionID,tvDate;

        OnItemClickListener onItemClickListener;

        public Holder(@NonNull View itemView, OnItemClickListener onItemClickListener)
        {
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
        public void onClick(View v)
        {
            // The position is taken when the click happens, so it follows changes made to the list
            // since the row was bound.
            onItemClickListener.onItemClick(getAdapterPosition());
        }
    }

}
