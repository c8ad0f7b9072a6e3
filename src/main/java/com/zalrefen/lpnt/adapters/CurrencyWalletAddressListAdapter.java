/*
 * Lists wallet addresses from WalletAddressList entries with a code, a full name, an optional
 * badge and an icon, and passes a tapped row's full details to OnSelectCurrency. Rows marked
 * selected are dimmed to half opacity and lose their click listener, so the current wallet cannot
 * be picked again. Unlike CurrencyListAdapter, this adapter fills the address, app type and coin
 * type slots and reads every value through the holder's position at tap time.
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
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

public class CurrencyWalletAddressListAdapter extends RecyclerView.Adapter<CurrencyWalletAddressListAdapter.Holder> {
    Context context;
    ArrayList<WalletAddressList> currencyModelArrayList;

    OnSelectCurrency onSelectCurrency;

    public CurrencyWalletAddressListAdapter(Context context, ArrayList<WalletAddressList> currencyModelArrayList, OnSelectCurrency onSelectCurrency) {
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

        holder.coinItem.setText(currencyModelArrayList.get(position).getCode());
        // The badge text is set either way but shown only when non-empty; a badge X appears as "(
        // X )". getBadge must not return null, since equals is called on it.
        if (currencyModelArrayList.get(position).getBadge().equals("")) {
            holder.badgeItem.setVisibility(View.GONE);
        } else {
            holder.badgeItem.setVisibility(View.VISIBLE);
        }
        holder.badgeItem.setText("( " + currencyModelArrayList.get(position).getBadge() + " )");


        holder.coinFullNameItem.setText(currencyModelArrayList.get(position).getName());

        Functions.loadImageCall(context,currencyModelArrayList.get(position).getImage(),holder.image);

        // The listener is cleared and alpha set in both branches because recycled holders keep
        // their previous state.
        if (currencyModelArrayList.get(position).isSelected()) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1f);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onSelectCurrency != null) {



                        // Each argument reads the holder's position at tap time, so the values
                        // follow any moves since binding; the seventh argument passes that
                        // position itself.
                        onSelectCurrency.onSelectCurrency(currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getCode(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getName(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getImage(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getAddress(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getApp_type(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getCoin_type(),
                                holder.getAbsoluteAdapterPosition(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getNetwork_id(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getBadge(),
                                currencyModelArrayList.get(holder.getAbsoluteAdapterPosition()).getUrl_gasFee());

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
     * Caches the icon, code, full-name and badge views once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder{

        ImageView image;
        TextView coinItem, coinFullNameItem, badgeItem;

        public Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            coinItem = itemView.findViewById(R.id.coinItem);
            coinFullNameItem = itemView.findViewById(R.id.coinFullNameItem);
            badgeItem = itemView.findViewById(R.id.badgeItem);
        }
    }

}
