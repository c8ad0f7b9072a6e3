/*
 * Lists saved accounts, each row showing the email and user ID. A row is marked active when its
 * access token matches the `ACCESS_TOKEN` stored in `Prefers`. Rows are swipe-reveal layouts, with
 * at most one open at a time. Tapping a row stores its token, sets `Constants.reloadDashboardAPI`
 * and restarts `Dashboard` in a fresh task. Tapping delete removes the account from the list at
 * once and from the database on a background `AsyncTask`, but is refused for the current account
 * or when only one account is left.
 */
package com.zalrefen.lpnt.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.List;

public class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.Holder>
{
    Context context;
    List<MultiUsersEntity> accountsModels;
    Prefers prefers;

    /**
     * Keeps each swipe row's open or closed state by key, so a recycled view gets the state of the
     * account it is now showing.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public WalletListAdapter(Context context, List<MultiUsersEntity> accountsModels)
    {
        this.context = context;
        this.accountsModels = accountsModels;

        // With this set, opening one row closes whichever other row was open.
        viewBinderHelper.setOpenOnlyOne(true);
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType)
    {
        View itemView = LayoutInflater.from(context).inflate(R.layout.account_item_layout, viewGroup, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position)
    {
        // A new `Prefers` is made on every bind and stored in the field, so the click listeners
        // below use the one from the latest bind.
        prefers = new Prefers(context);

        if (accountsModels.size()>0)
        {
            holder.tvEmail.setText(accountsModels.get(position).getEmail());
            holder.tvUsername.setText(accountsModels.get(position).getUserid());

        }

        // Swipe state is keyed by the account's access token, so open or closed state follows the
        // account across rebinds.
        viewBinderHelper.bind(holder.srLayout, String.valueOf(accountsModels.get(position).getAccesstoken()));



            // Token comparison ignores case; only the matching account shows the active label, and
            // every other row hides it with `GONE`.
            if(prefers.getString(Prefers.ACCESS_TOKEN).equalsIgnoreCase(accountsModels.get(position).getAccesstoken()))
            {
                holder.tvActive.setVisibility(View.VISIBLE);
            }
            else {
                holder.tvActive.setVisibility(View.GONE);
            }


        // Each bind replaces the listener, so the position captured is from this row's most recent
        // bind.
        holder.deleteLinear .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, with two accounts, deleting the non-active one leaves one; a
                // further delete then hits the only-account message.
                if (accountsModels.size()>1)
                {
                    if (!prefers.getString(Prefers.ACCESS_TOKEN).equalsIgnoreCase(accountsModels.get(position).getAccesstoken()))
                    {
                        // The entity is taken before it is removed from the list. The database
                        // delete runs later on a background thread, while the list change and
                        // redraw happen at once on the main thread.
                        deleteTask(accountsModels.get(position));
                        accountsModels.remove(position);
                        notifyDataSetChanged();
                    }
                    else
                    {
                        Functions.customToast(v, "You can't remove Current Selected Account", true);
                    }
                }
                else
                {
                    Functions.customToast(v, "You can't remove your only account", true);
                }

            }
        });

        holder.mainLinear .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The token is stored and the reload flag set before `Dashboard` starts, so both
                // are in place when the activity opens.
                prefers.setString(Prefers.ACCESS_TOKEN,accountsModels.get(position).getAccesstoken());
                Constants.reloadDashboardAPI = true;

                Intent intent = new Intent(context, Dashboard.class);
                // `NEW_TASK` with `CLEAR_TASK` discards the current task so `Dashboard` becomes
                // its only activity. `NEW_TASK` also lets this start from a context that is not an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);


            }
        });


    }

    @Override
    public int getItemCount()
    {
        return accountsModels.size();
    }


    public class Holder extends RecyclerView.ViewHolder
    {

        LinearLayout deleteLinear,mainLinear ;
        TextView tvEmail,tvUsername,tvActive;

        SwipeRevealLayout  srLayout ;

        public Holder(@NonNull View itemView)
        {
            super(itemView);

            deleteLinear = itemView.findViewById(R.id.deleteLinear);
            mainLinear= itemView.findViewById(R.id.mainLinear);
            tvEmail = itemView.findViewById(R.id.tvEmail);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvActive = itemView.findViewById(R.id.tvActive);
            srLayout = itemView.findViewById(R.id.srLayout);
        }
    }




    /**
     * Runs the DAO delete in a local `AsyncTask` so the database work is off the main thread.
     * Nothing is reported back, because `onPostExecute` only calls super.
     */
    private void deleteTask(final MultiUsersEntity task)
    {
        class DeleteTask extends AsyncTask<Void, Void, Void>
        {
            @Override
            protected Void doInBackground(Void... voids)
            {
                // Deletes the given entity through `multiUserDao` on the background thread.
                DatabaseClient.getInstance(context).getUserDB()
                        .multiUserDao()
                        .delete(task);
                return null;

            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);


            }
        }

        DeleteTask dt = new DeleteTask();

        dt.execute();
    }
}
