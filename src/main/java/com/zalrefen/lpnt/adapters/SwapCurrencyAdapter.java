/*
 * Lists swap networks, each row showing the network image loaded with Glide and the network name.
 * The ViewHolder is its own click listener and passes the tapped position to the
 * OnItemClickListener given to the adapter, so the caller looks the item up in its own list.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.PrivateSettings.SwapNetworkList;

import java.util.ArrayList;

public class SwapCurrencyAdapter extends RecyclerView.Adapter<SwapCurrencyAdapter.ViewHolder> {
    Context context;
    ArrayList<SwapNetworkList> values;
    OnItemClickListener onItemClickListener;

    public SwapCurrencyAdapter(Context context, ArrayList<SwapNetworkList> values, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.values = values;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.coin_type_layout_swap, parent, false);
        return new ViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String coin = values.get(position).getNetwork();
        // Glide drops an earlier request on the same ImageView, so a recycled row does not end up
        // with the previous item's image.
        Glide.with(context).load(values.get(position).getImage()).into(holder.image);
        holder.coinName.setText(coin);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView coinName;
        ImageView image;
        OnItemClickListener onItemClickListener;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.coinName = itemView.findViewById(R.id.coinItem);
            this.image = itemView.findViewById(R.id.image);
            this.onItemClickListener = onItemClickListener;
            // The listener is set once per holder, not on each bind, so every tap reads its
            // position when it happens.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // position, such as during removal, and that value is passed on as is.
            onItemClickListener.onItemClick(getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
