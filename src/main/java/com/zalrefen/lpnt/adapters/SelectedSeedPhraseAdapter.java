/*
 * Displays the chosen seed words as a numbered list with one word per row and no click handling.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.SeedPhraseModel;

import java.util.ArrayList;

public class SelectedSeedPhraseAdapter extends RecyclerView.Adapter<SelectedSeedPhraseAdapter.Holder> {
    Context context;
    ArrayList<SeedPhraseModel> seedPhraseArray;

    public SelectedSeedPhraseAdapter(Context context, ArrayList<SeedPhraseModel> seedPhraseArray) {
        this.context = context;

        // The list is kept by reference, and its order is the order in which the words are
        // numbered.
        this.seedPhraseArray = seedPhraseArray;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.got_phrase_item_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // position + 1 is evaluated as an int before string concatenation, so position 0 holding
        // "alpha" shows "1. alpha" and numbering starts at 1.
        holder.seedTV.setText(position + 1 + ". " + seedPhraseArray.get(position).getSeedName());

        // The color is set on every bind, so each row uses colorLight100 whatever the layout sets.
        holder.seedTV.setTextColor(ContextCompat.getColor(context, R.color.colorLight100));

    }

    @Override
    public int getItemCount() {
        return seedPhraseArray.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView seedTV;

        public Holder(@NonNull View itemView) {
            super(itemView);
            seedTV = itemView.findViewById(R.id.seedPhraseTV);

        }

    }
}
