/*
 * Shows local currency codes as a single-choice radio list. Binding checks each radio from its
 * model's selected flag. A tap clears every flag and sets the tapped one, then after 200 ms
 * reports the code and id to OnSelectLocalCurrency and redraws all rows so the radios match the
 * flags. The selection lives in the shared models, not in the views.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.Interfaces.OnSelectLocalCurrency;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.CurrencyModel;

import java.util.ArrayList;

public class CurrencyTypeAdapter extends RecyclerView.Adapter<CurrencyTypeAdapter.Holder> {
    Context context;
    ArrayList<CurrencyModel> currencyModelArrayList;

    OnSelectLocalCurrency onSelectLocalCurrency;

    public CurrencyTypeAdapter(Context context, ArrayList<CurrencyModel> currencyModelArrayList , OnSelectLocalCurrency onSelectLocalCurrency) {
        this.context = context;
        this.currencyModelArrayList = currencyModelArrayList;
        this.onSelectLocalCurrency = onSelectLocalCurrency;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.currency_item_layout, parent, false);
        return new Holder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.currencyTV.setText(currencyModelArrayList.get(position).getCurrency_code());

        // The radio is set in both branches because holders are reused and may carry an old check.
        if (currencyModelArrayList.get(position).isSelected()) {
            holder.radio.setChecked(true);
        } else {
            holder.radio.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Clears the flag on every model so that at most one stays selected; only this
                // holder's radio is unchecked here, and the other rows' radios change at the
                // redraw below.
                for(int index=0;index<currencyModelArrayList.size(); index++){
                    holder.radio.setChecked(false);
                    currencyModelArrayList.get(index).setSelected(false);
                }
                // Set at once, before the delay, so any bind in the meantime already marks this
                // row.
                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).setSelected(true);

                // Handler() with no arguments binds to the looper of the thread that handles the
                // click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(onSelectLocalCurrency != null) {
                            // The position is read from the holder when the task runs, so it
                            // reflects any moves in the last 200 ms.
                            String code = currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getCurrency_code();
                            String currencyID = currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getId();
                            onSelectLocalCurrency.onSelectCurrency(code, currencyID);
                        }
                        // Runs even with no listener, so every row rebinds and only the new choice
                        // shows a checked radio.
                        notifyDataSetChanged();
                    }
                },200);


            }
        });



    }

    @Override
    public int getItemCount() {
        return currencyModelArrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        TextView currencyTV;
        RadioButton radio;

        public Holder(@NonNull View itemView) {
            super(itemView);
            radio = itemView.findViewById(R.id.radio);
            currencyTV = itemView.findViewById(R.id.currencyTV);
        }
    }

}
