/*
 * Shows seed words, with each model's selected flag picking the row background and text color. A
 * tap waits 200 ms, then reports the word, its position and its current selected flag to
 * OnClickSeed. The adapter never changes the flag itself, so a row's look changes only after the
 * model is updated and the row is bound again.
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

public class SeedPhraseAdapter extends RecyclerView.Adapter<SeedPhraseAdapter.Holder> {
    Context context;
    ArrayList<SeedPhraseModel> seedPhraseArray;
    OnClickSeed onClickSeed;
    boolean setFrgmt;

    public SeedPhraseAdapter(Context context, ArrayList<SeedPhraseModel> seedPhraseArray, boolean setFrgmt, OnClickSeed onClickSeed) {
        this.context = context;
        this.setFrgmt = setFrgmt;
        this.seedPhraseArray = seedPhraseArray;
        this.onClickSeed = onClickSeed;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.phrase_item_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.seedTV.setText(seedPhraseArray.get(position).getSeedName());
        // Both branches set both the background and the text color, so a recycled row never keeps
        // the other state's look: selected rows get the stroke drawable with white text, others
        // the ripple background with colorLight100.
        if (seedPhraseArray.get(position).isSelected()) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.stroke_drawable_round_selected));
            holder.seedTV.setTextColor(ContextCompat.getColor(context, R.color.white));

        } else {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_white_background));
            holder.seedTV.setTextColor(ContextCompat.getColor(context, R.color.colorLight100));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback a tap does nothing; the delay is posted on the looper of the
                // thread handling the tap.
                if (onClickSeed != null) {
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // position is the value captured when this row was bound, while the
                            // selected flag is read when the 200 ms delay ends, so a change made
                            // during that window is what gets reported.
                            if (seedPhraseArray.get(position).isSelected()) {
                                onClickSeed.onClickSeedPhrase(seedPhraseArray.get(position).getSeedName(), position, true);

                            } else {
                                onClickSeed.onClickSeedPhrase(seedPhraseArray.get(position).getSeedName(), position, false);


                            }
                        }
                    }, 200);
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
