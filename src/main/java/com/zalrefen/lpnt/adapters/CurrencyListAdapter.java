/*
 * Lists coins from CoinTypeModel entries as a code plus an icon, and hands a tapped coin's details
 * to OnSelectCurrency. A model marked selected is drawn at half opacity with no click listener, so
 * it cannot be picked again; the others are fully opaque and clickable. The three slots that
 * CurrencyWalletAddressListAdapter fills with address, app type and coin type receive empty
 * strings here.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.Interfaces.OnSelectCurrency;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.CoinTypeModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

public class CurrencyListAdapter extends RecyclerView.Adapter<CurrencyListAdapter.Holder> {
    Context context;
    ArrayList<CoinTypeModel> currencyModelArrayList;

    OnSelectCurrency onSelectCurrency;

    public CurrencyListAdapter(Context context, ArrayList<CoinTypeModel> currencyModelArrayList, OnSelectCurrency onSelectCurrency) {
        this.context = context;
        this.currencyModelArrayList = currencyModelArrayList;
        this.onSelectCurrency = onSelectCurrency;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view1 = LayoutInflater.from(context).inflate(R.layout.coin_type_layout, parent, false);
        return new Holder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Only the code is shown; the name, network id, badge and gas fee URL are used only when
        // the row is tapped.
        holder.coinItem.setText(currencyModelArrayList.get(position).getCode());

        Functions.loadImageCall(context,currencyModelArrayList.get(position).getImage(),holder.image);

        if (currencyModelArrayList.get(position).isSelected()) {
            // The listener is cleared explicitly because a recycled holder may still carry one
            // from an unselected row; alpha is set in both branches for the same reason.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1f);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onSelectCurrency != null) {


                        // Uses the position captured at bind time, so the values come from
                        // whatever entry sits at that index when the row is tapped.
                        onSelectCurrency.onSelectCurrency(currencyModelArrayList.get(position).getCode(),
                                currencyModelArrayList.get(position).getName(),
                                currencyModelArrayList.get(position).getImage(),
                                "",
                                "",
                                "",
                                position,
                                currencyModelArrayList.get(position).getNetwork_id(),
                                currencyModelArrayList.get(position).getBadge(),
                                currencyModelArrayList.get(position).getGasFeeUrl());

                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return currencyModelArrayList.size();
    }

    /**
     * Caches the icon and code views once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView coinItem;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            coinItem = itemView.findViewById(R.id.coinItem);
        }
    }

}
