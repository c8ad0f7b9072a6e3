/*
 * Shows seed phrase words as numbered items; for example, index 0 holding the word W renders "1.
 * W". Selected words get the selected outline and white text, and the others get the plain ripple
 * background and a lighter text colour. A tap does not change any selection state in the adapter.
 * After 300 ms it reports the word, its position and its current selected flag to OnClickSeed.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.Interfaces.OnClickSeed;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.SeedPhraseModel;

import java.util.ArrayList;

public class GotSeedPhraseAdapter extends RecyclerView.Adapter<GotSeedPhraseAdapter.Holder> {

    Context context;
    ArrayList<SeedPhraseModel> seedPhraseArray;
    OnClickSeed onClickSeed;
    boolean setFrgmt;

    public GotSeedPhraseAdapter(Context context, ArrayList<SeedPhraseModel> seedPhraseArray , boolean setFrgmt , OnClickSeed onClickSeed) {
        this.context = context;
        this.setFrgmt = setFrgmt;
        this.seedPhraseArray = seedPhraseArray;
        this.onClickSeed = onClickSeed;
    }

    @NonNull
    @Override
    public GotSeedPhraseAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.got_phrase_item_layout, parent, false);
        return new GotSeedPhraseAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GotSeedPhraseAdapter.Holder holder, int position) {

        // Numbering is one-based, so position 0 shows "1. " before the word.
        String seed = (position +1)+". " + seedPhraseArray.get(position).getSeedName();
        holder.seedTV.setText(seed);

        // The background and text colour are set in each branch because holders are reused.
        if (seedPhraseArray.get(position).isSelected()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.stroke_drawable_round_selected));
            holder.seedTV.setTextColor(ContextCompat.getColor(context,R.color.white));
        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context,R.drawable.ripple_white_background));
            holder.seedTV.setTextColor(ContextCompat.getColor(context,R.color.colorLight100));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, a tap does nothing.
                if(onClickSeed != null) {
                    // Posted to the looper of the thread that handles the tap.
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The flag is read when the task runs, not at tap time, and the index
                            // is the position captured at bind.
                            if(seedPhraseArray.get(position).isSelected()) {
                                onClickSeed.onClickSeedPhrase(seedPhraseArray.get(position).getSeedName(), position,true);
                            } else {
                                onClickSeed.onClickSeedPhrase(seedPhraseArray.get(position).getSeedName(), position,false);
                            }
                        }
                    },300);
                }

            }
        });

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
