/*
 * Lists the user's block addresses from the server and sends row actions through
 * ApiCalls.addRemoveWallet. onCreate binds the toolbar and builds BlockAddressAdapter over
 * blockAddressModelArrayList. The adapter's callback forwards the row's values to addRemoveWallet.
 * onCreate then attaches the adapter and calls getBlockAddressList, which appends the parsed rows
 * and notifies the adapter. Any onResult from addRemoveWallet sets Constants.reloadDashboardAPI.
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.EnableDisableInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.BlockAddressAdapter;
import com.zalrefen.lpnt.databinding.ActivitySeletWalletBinding;
import com.zalrefen.lpnt.mModelClasses.BlockAddressModel;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectWalletActivity extends BaseActivity implements View.OnClickListener {
    ActivitySeletWalletBinding binding;
    BlockAddressAdapter blockAddressAdapter;
    /**
     * Shared with the adapter. getBlockAddressList appends to it without clearing, so each further
     * call adds rows after the existing ones.
     */
    ArrayList<BlockAddressModel> blockAddressModelArrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_selet_wallet);
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText(getString(R.string.addAsset));
        binding.toolbar.backFrame.setOnClickListener(this);
        blockAddressAdapter = new BlockAddressAdapter(this, blockAddressModelArrayList, new EnableDisableInterface() {
            @Override
            public void onClickEnableDisable(String yearType, String packagingID, String yearOrMonthSelected, String yearOrMonthSelectedId) {
                Log.d("sshkhcehee",yearType+"//"+packagingID+"//"+yearOrMonthSelected);



                // The callback's strings are passed on in this order: packagingID,
                // yearOrMonthSelected, yearType, yearOrMonthSelectedId.
                ApiCalls.addRemoveWallet(SelectWalletActivity.this, binding.getRoot(), packagingID, yearOrMonthSelected, yearType, yearOrMonthSelectedId, false, new VolleyResponse() {
                    @Override
                    public void onResult(String result, String status, String message) {
                        Log.d("sshkhcehee",result);
                        // Set on any onResult, whatever the status; onError leaves the flag
                        // unchanged.
                        Constants.reloadDashboardAPI = true;
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        });
        // Attached empty before the request so that the later notifyDataSetChanged can show the
        // rows.
        binding.recyclerView.setLayoutManager(Functions.layoutManager(SelectWalletActivity.this, "1", 0));
        binding.recyclerView.setAdapter(blockAddressAdapter);

        getBlockAddressList();

    }
    public void getBlockAddressList(){
        ApiCalls.blockAddressList(this, binding.getRoot(), true, new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("blockAddressLIST",result);
                // A non-200 status or onError leaves the list as it is, with no message to the
                // user.
                if (status.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i=0; i<jsonArray.length(); i++){
                            JSONObject coinObj = jsonArray.getJSONObject(i);
                            String id = coinObj.optString("id");
                            String code = coinObj.optString("code");
                            String name = coinObj.optString("name");
                            String image = coinObj.optString("image");
                            String chain = coinObj.optString("chain");
                            String coin = coinObj.optString("coin");
                            String address = coinObj.optString("address");
                            String balance_value = coinObj.optString("balance_value");
                            String balance_coin = coinObj.optString("balance_coin");
                            String enable = coinObj.optString("enable");
                            String network_id = coinObj.optString("network_id");
                            String badge = coinObj.optString("badge");

                            blockAddressModelArrayList.add(new BlockAddressModel(id, code, name, image, chain, coin, address, balance_value, balance_coin, enable, network_id, badge));
                        }
                        // A single notify after the loop redraws all appended rows at once.
                        blockAddressAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Rows parsed before the JSON error stay in the list but are not notified.
                        Toast.makeText(SelectWalletActivity.this, "Unable to load addresses. Please try again.", Toast.LENGTH_LONG).show();
                    }


                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the toolbar's backFrame is registered with this listener, so any click that reaches
        // it closes the screen.
        finish();
    }
}
