/*
 * Shows a list of address entries, each with a name, a code, an optional badge, an icon and an
 * on/off switch driven by the model's enable string, and turns a row tap into an enable or disable
 * request. A tap shows one of two progress bars and passes the coin, address, requested value and
 * network id to the EnableDisableInterface. Then, 2000 ms later on the same looper, a task hides
 * the bars and writes the value back into the model. The adapter reads the caller's list directly
 * rather than a copy.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.lpnt.Interfaces.EnableDisableInterface;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.mModelClasses.BlockAddressModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

public class BlockAddressAdapter extends RecyclerView.Adapter<BlockAddressAdapter.Holder> {
    Context context;
    /**
     * Read by index both when binding and on tap; the adapter itself never adds or removes
     * entries.
     */
    ArrayList<BlockAddressModel> blockAddressModelArrayList;

    /**
     * May be null; then a tap only hides the progress bars and sends nothing.
     */
    EnableDisableInterface enableDisableInterface;


    public BlockAddressAdapter(Context context, ArrayList<BlockAddressModel> currencyModelArrayList , EnableDisableInterface enableDisableInterface) {
        this.context = context;
        this.blockAddressModelArrayList = currencyModelArrayList;
        this.enableDisableInterface = enableDisableInterface;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView can add the row itself
        // with the right layout params.
        View view1 = LayoutInflater.from(context).inflate(R.layout.wallet_to_select_item_layout, parent, false);
        return new Holder(view1);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.coinName.setText(blockAddressModelArrayList.get(position).getName());

        holder.address.setText(blockAddressModelArrayList.get(position).getCode());
        holder.badgeTv.setText(blockAddressModelArrayList.get(position).getBadge());

        // An empty badge hides the badge view, and any other text set just above is shown;
        // getBadge must not return null, since equals is called on it.
        if(blockAddressModelArrayList.get(position).getBadge().equals("")) {
            holder.badgeTv.setVisibility(View.GONE);
        } else {
            holder.badgeTv.setVisibility(View.VISIBLE);
        }

        Functions.loadImageCall(context ,blockAddressModelArrayList.get(position).getImage(),holder.coinIV);

        // Only the exact string "0" unchecks the switch; "1", an empty string or any other value
        // shows it checked.
        if (blockAddressModelArrayList.get(position).getEnable().equals("0")){
            holder.switchButton.setChecked(false);
        } else {
            holder.switchButton.setChecked(true);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both bars are cleared first so only the one chosen below is visible.
                holder.progress.setVisibility(View.GONE);
                holder.progressRight.setVisibility(View.GONE);

                if (enableDisableInterface != null) {


                    // The default request is enable ("1"), shown with the left bar; it flips to
                    // "0", with the right bar, only when the model holds exactly "1", so a model
                    // holding "0" or any other value asks for "1".
                    String value = "1";


                    // Reads the holder's current position rather than the bound one, since rows
                    // may have moved since binding.
                    if(blockAddressModelArrayList.get(holder.getAbsoluteAdapterPosition()).getEnable().equals("1")) {
                        holder.progressRight.setVisibility(View.VISIBLE);
                        value = "0";

                    } else {
                        holder.progress.setVisibility(View.VISIBLE);
                    }

                    // The model itself is not changed here; only the listener learns of the
                    // request at this point.
                    enableDisableInterface.onClickEnableDisable(blockAddressModelArrayList.get(holder.getAbsoluteAdapterPosition()).getCoin(),blockAddressModelArrayList.get(holder.getAbsoluteAdapterPosition()).getAddress(), value, blockAddressModelArrayList.get(holder.getAbsoluteAdapterPosition()).getNetwork_id());


                    // Captured now so the delayed task updates this model even if the list shifts
                    // within the next 2000 ms.
                    final BlockAddressModel item = blockAddressModelArrayList.get(holder.getAbsoluteAdapterPosition());
                    final String requested = value;

                    // After the request, set the local state and hide the progress indicators
                    new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            holder.progress.setVisibility(View.GONE);
                            holder.progressRight.setVisibility(View.GONE);

                            // The tapped model takes the value sent, and the switch follows only if
                            // the holder still shows that model. The local state therefore changes
                            // 2000 ms after the tap, whatever the listener did.
                            item.setEnable(requested);
                            // NO_POSITION covers a recycled or removed holder, the size check
                            // guards removals, and the identity check catches a holder rebound to
                            // another row.
                            int pos = holder.getAbsoluteAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION && pos < blockAddressModelArrayList.size()
                                    && blockAddressModelArrayList.get(pos) == item) {
                                // Any value other than "0" checks the switch, matching the rule
                                // used when binding.
                                holder.switchButton.setChecked(!requested.equals("0"));
                            }

                        }
                    },2000);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return blockAddressModelArrayList.size();
    }

    /**
     * Caches the row's views once per inflated layout, so binding and clicks avoid repeated
     * lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView coinFullName, coinName, address, badgeTv;
        ImageView checkIV, coinIV;
        FrameLayout checkFrame;
        ProgressBar progress, progressRight;

        SwitchCompat switchButton;

        public Holder(@NonNull View itemView) {
            super(itemView);
            coinFullName = itemView.findViewById(R.id.coinFullNameTV);
            coinName = itemView.findViewById(R.id.coinNameTV);
            address = itemView.findViewById(R.id.walletAddressTV);
            badgeTv = itemView.findViewById(R.id.badgeTv);
            checkIV = itemView.findViewById(R.id.checkIV);
            coinIV = itemView.findViewById(R.id.image);
            checkFrame = itemView.findViewById(R.id.checkFrame);
            progress = itemView.findViewById(R.id.progress);
            progressRight = itemView.findViewById(R.id.progressRight);
            switchButton = itemView.findViewById(R.id.switchButton);
        }
    }

}
