/*
 * Shows a list of swap-to networks. Each row shows the network name from the caller's
 * `SwapToNetworkList` items and an image loaded with Glide. A tap passes the row's adapter
 * position to the listener given to the constructor.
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
import com.zalrefen.lpnt.mModelClasses.PrivateSettings.SwapToNetworkList;

import java.util.ArrayList;

public class SwapToCurrencyAdapter extends RecyclerView.Adapter<SwapToCurrencyAdapter.ViewHolder>
{

    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }
    /**
     * One listener is shared by every row; `onCreateViewHolder` hands it to each new `ViewHolder`.
     */
    OnItemClickListener onItemClickListener;
    /**
     * The caller's list is kept as is, not copied, so its size is the row count and its order sets
     * the positions that clicks report.
     */
    ArrayList<SwapToNetworkList> values;
    Context context;



    public SwapToCurrencyAdapter(Context context, ArrayList<SwapToNetworkList>  values, OnItemClickListener onItemClickListener)
    {
        this.context=context;
        this.values = values;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public SwapToCurrencyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v  = LayoutInflater.from(context).inflate(R.layout.coin_type_layout_swap, parent, false);
        SwapToCurrencyAdapter.ViewHolder viewHolder  = new SwapToCurrencyAdapter.ViewHolder(v,onItemClickListener);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        ImageView image;
        OnItemClickListener onItemClickListener;
        TextView coinName;



        public ViewHolder(View itemView, OnItemClickListener onItemClickListener)
        {
            super(itemView);
            coinName = itemView.findViewById(R.id.coinItem);
            image  = itemView.findViewById(R.id.image);
            this.onItemClickListener  =  onItemClickListener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v)
        {
            // The position is read when the click happens, not when the row was bound, so it
            // reflects rows inserted or moved since binding.
            onItemClickListener.onItemClick(getAdapterPosition());

        }
    }

    @Override
    public void onBindViewHolder(SwapToCurrencyAdapter.ViewHolder holder, final int position)
    {

        String item_text = values.get(position).getNetwork();

        holder.coinName.setText(item_text);
        // Glide loads the image asynchronously into a recycled `ImageView`. Starting a new load on
        // the same view replaces any earlier request for it, so a reused row does not keep the
        // previous item's image.
        Glide.with(context).load(values.get(position).getImage()).into(holder.image );


    }
    @Override
    public int getItemCount()
    {
        return values.size();

    }

}
