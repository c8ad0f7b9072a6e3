/*
 * Fills data-bound rows for stake transactions: the amount with the local currency symbol, status
 * text and color, title, expiry, and dates reformatted for display. Tapping a row opens
 * StakingDetails with the row's values as Intent extras, two of them the formatted dates computed
 * during binding. Binding runs inside one try block, so an exception stops filling that row where
 * it happened and is only printed.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.StakingDetails;
import com.zalrefen.lpnt.databinding.CustomStacktranscationBinding;
import com.zalrefen.lpnt.mModelClasses.StakeTransData;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

public class StakingTransactionAdapter extends RecyclerView.Adapter<StakingTransactionAdapter.Holder> {
    Context mContext;
    ArrayList<StakeTransData> stList;
    Prefers prefers;
    String timeString;

    public StakingTransactionAdapter(Context mContext, ArrayList<StakeTransData> stakeTransDataArrayList) {
        this.mContext = mContext;
        this.stList = stakeTransDataArrayList;
        // Created once per adapter and read on every bind for the currency symbol.
        prefers = new Prefers(mContext);
    }


    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomStacktranscationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.custom_stacktranscation, parent, false);

        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try {
            // The symbol is joined by plain string concatenation, so a symbol "€" and amount "25"
            // show as "€25" with no space or number formatting.
            holder.binding.amountTv.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + stList.get(position).getAmount());
            holder.binding.statusTv.setText(stList.get(position).getStatusText());
            holder.binding.titleTv.setText(stList.get(position).getExtra_value1_text());
            holder.binding.expiryMonthsTv.setText(stList.get(position).getExpiry());
            // Input dates are 24-hour timestamps. The output pattern has two spaces after the bar.
            String newCreatedDate = Functions.changeDateFormat(stList.get(position).getCreatedDate(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy |  hh:mm aa");

            holder.binding.createdDateTv.setText(newCreatedDate);
            // This long expiry form only goes to the detail screen; the row itself shows the
            // month-and-year form from the next line.
            String sendingExpiryDate = Functions.changeDateFormat(stList.get(position).getExpiry_date(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy |  hh:mm aa");
            String s2 = Functions.changeDateFormat(stList.get(position).getExpiry_date(), "yyyy-MM-dd hh:mm:ss", "MM/yyyy");
            holder.binding.tenureRemainTV.setText(s2);
            // Any status other than "1", in any case, gets the first color; "1" gets the second.
            if (!stList.get(position).getStatus().equalsIgnoreCase("1")) {
                holder.binding.statusTv.setTextColor(Color.parseColor("#FF913141"));
            } else {
                holder.binding.statusTv.setTextColor(Color.parseColor("#FF519B5C"));
            }

            // The listener is attached only if every step above succeeded. The two formatted dates
            // are the values captured from this bind, while the other extras are read at tap time
            // by the holder's current position.
            holder.binding.linMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(mContext, StakingDetails.class);
                    intent.putExtra("origin", "stakingadapter");
                    intent.putExtra("title", stList.get(holder.getAbsoluteAdapterPosition()).getExtra_value1_text());
                    intent.putExtra("amountusd", stList.get(holder.getAbsoluteAdapterPosition()).getAmount());
                    intent.putExtra("amountlpnt", stList.get(holder.getAbsoluteAdapterPosition()).getAmount_coin());
                    intent.putExtra("dividendlpnt", stList.get(holder.getAbsoluteAdapterPosition()).getDividend_coin());
                    intent.putExtra("dividendusd", stList.get(holder.getAbsoluteAdapterPosition()).getDividend_currency());
                    intent.putExtra("expiry", stList.get(holder.getAbsoluteAdapterPosition()).getExpiry());
                    intent.putExtra("remaining_days", stList.get(holder.getAbsoluteAdapterPosition()).getRemaining_days());
                    intent.putExtra("expiry_date", stList.get(holder.getAbsoluteAdapterPosition()).getExpiry_date());
                    intent.putExtra("show_expiry_date", sendingExpiryDate);
                    intent.putExtra("created_date", newCreatedDate);
                    intent.putExtra("status", stList.get(holder.getAbsoluteAdapterPosition()).getStatusText());
                    mContext.startActivity(intent);


                }
            });


        } catch (Exception e) {
            // The exception is printed and swallowed, so views not yet set keep what they showed
            // before.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return stList.size();
    }

    /**
     * Holds the generated binding so that views are reached through its fields instead of
     * findViewById.
     */
    class Holder extends RecyclerView.ViewHolder {
        CustomStacktranscationBinding binding;

        public Holder(CustomStacktranscationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
