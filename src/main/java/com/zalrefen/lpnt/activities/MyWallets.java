/*
 * Lists the wallets stored as MultiUsersEntity rows in the local Room database and refreshes each
 * one from the server. getUsers reads all rows on a background thread and binds them to the
 * RecyclerView; on the first load it calls updateList, which requests user info for every stored
 * access token. Each successful reply goes to updateUserList, which passes the returned id and
 * email to the DAO and then calls getUsers again to rebind the list. The updated flag breaks that
 * cycle, so the reloads after each save send no new requests.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.WalletListAdapter;
import com.zalrefen.lpnt.databinding.ActivityMyWalletsBinding;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWallets extends AppCompatActivity {

    ActivityMyWalletsBinding binding;
    Prefers prefers;
    WalletListAdapter adapter;
    List<MultiUsersEntity> userList = new ArrayList<>();
    /**
     * Becomes true once updateList has sent its requests and stays true for the life of this
     * activity, so only the first load reaches the network.
     */
    boolean updated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallets);
        prefers = new Prefers(MyWallets.this);


        // Toolbar
        binding.toolbar.toolbarTitle.setText(getString(R.string.addwallet));
        binding.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The toolbar's search slot works as an add button here: it shows a plus icon and opens
        // AddNewWallet.
        binding.toolbar.searchFrame.setVisibility(View.VISIBLE);
        binding.toolbar.searchIV.setImageResource(R.drawable.plus);
        binding.toolbar.searchFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(MyWallets.this,AddNewWallet.class);
                startActivity(intent);

            }
        });

        // The list is loaded here, at creation; onResume below does not reload it.
        getUsers();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getUsers() {
        class GetTasks extends AsyncTask<Void, Void, List<MultiUsersEntity>> {

            @Override
            protected List<MultiUsersEntity> doInBackground(Void... voids) {
                // The result is stored in the field as well as returned, so tasks and userList in
                // onPostExecute refer to the same list.
                userList = DatabaseClient
                        .getInstance(getApplicationContext())
                        .getUserDB()
                        .multiUserDao()
                        .getAll();
                return userList;
            }

            @Override
            protected void onPostExecute(List<MultiUsersEntity> tasks) {
                super.onPostExecute(tasks);

                Log.d("LOSTSIZE", "onPostExecute: "+tasks.size());


                if (userList != null) {
                    adapter = new WalletListAdapter(MyWallets.this, tasks);
                    binding.recyclerView.setAdapter(adapter);
                }
                // Without the updated check, each save's reload would call updateList again and
                // send every request again, without end.
                if(userList != null && !updated ) {
                    updateList();
                }

            }
        }
        GetTasks gt = new GetTasks();
        gt.execute();
    }

    public void updateList() {
        // One request per stored wallet, and replies may arrive in any order. Each successful
        // reply triggers its own save and reload, so three wallets lead to up to three saves and
        // three extra loads.
        for (int i = 0; i < userList.size(); i++)
        {
            String token = userList.get(i).getAccesstoken();
            ApiCalls.userInfowithAccess(getApplicationContext(), token, new VolleyResponse() {
                @Override
                public void onResult(String response, String code, String message)
                {
                    Log.d("userInfoLOG","Updating List : " + response);

                    try
                    {
                        JSONObject json = new JSONObject(response);

                        String status = json.getString("status");
                        // org.json's getString turns a numeric status into text, so both 200 and
                        // "200" pass; a reply with no status throws and is only logged by the
                        // catch.
                        if ( status.equalsIgnoreCase("200")) {

                            json = json.getJSONObject("data");
                            // optString gives an empty string rather than null when id or email is
                            // missing, and those empty values are still passed on.
                            String user_id = json.optString("id");
                            String email = json.optString("email");
                            updateUserList(user_id, email);
                        }

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String result)
                {
                    Log.d("accesscodesfromroom", "onError: Error Log");
                }
            });
        }
        // Set as soon as the requests are sent, before any reply arrives, so the reloads that the
        // replies trigger already find it true.
        updated = true;
    }

    public void updateUserList(String t, String s)
    {
        // Copied into final locals so the local SaveTask class can capture them.
        final String user_id = t;
        final String emailstr = s;
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(getApplicationContext()).getUserDB()
                        .multiUserDao()
                        .update1(user_id, emailstr);
                return null;
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Reloads after the write so the adapter shows the changed row; updated is already
                // true, so updateList is not called again.
                getUsers();
            }
        }
        SaveTask st = new SaveTask();
        st.execute();
    }

    public void funtionname() {
        // Runs the clear, the query and the adapter set-up together in one Runnable on AsyncTask's
        // shared pool.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                userList.clear();
                userList = DatabaseClient.getInstance(getApplicationContext()).getUserDB().multiUserDao().getAll();
                if (userList != null) {
                    adapter = new WalletListAdapter(MyWallets.this, userList);
                    binding.recyclerView.setAdapter(adapter);
                }
            }
        });
    }


    /**
     * Removes the given row in the background; the list is not reloaded afterwards.
     */
    private void deleteTask(final MultiUsersEntity task) {
        class DeleteTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(getApplicationContext()).getUserDB().multiUserDao().delete(task);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        DeleteTask dt = new DeleteTask();
        dt.execute();
    }
}
