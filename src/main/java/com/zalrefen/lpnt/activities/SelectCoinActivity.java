/*
 * Lets the user pick coins from a server-provided list while tracking one coin to pay with and one
 * to receive. dev resets both choices, sets the title from the coinType extra, builds the adapter
 * over childItemList, and then calls prepareListData. prepareListData fetches the coins and
 * attaches the adapter only once parsing succeeds. On each tap, onSelectCurrency compares the
 * title text with the pay prompt to decide which side the coin fills, then moves the title to the
 * side that is still empty.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.OnSelectCurrency;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.CurrencyListAdapter;
import com.zalrefen.lpnt.databinding.ActivitySelectCoinBinding;
import com.zalrefen.lpnt.mModelClasses.CoinTypeModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCoinActivity extends BaseActivity implements OnSelectCurrency, View.OnClickListener {
    ActivitySelectCoinBinding binding;
    CurrencyListAdapter currencyListAdapter;
    /**
     * Shared with CurrencyListAdapter, which is built over this same list, so rows added here
     * appear once the adapter is attached or notified.
     */
    ArrayList<CoinTypeModel> childItemList = new ArrayList<>();
    String currencyYouPay = "";
    String currencyIconYouPay = "";
    String currencyYouReceive = "";
    String currencyIconYouReceive = "";
    /**
     * Defaults to "pay". Any other value from the Intent selects the receive title, and a null
     * extra leaves the title as set by the layout.
     */
    String coinType = "pay";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_coin);
        dev();
    }

    private void prepareListData() {
        // Cleared before the request so that a repeat call does not append a second copy of the
        // coins.
        childItemList.clear();
        ApiCalls.coinList(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("coinListLOG", result);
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
                            String network_id = coinObj.optString("network_id");
                            String badge = coinObj.optString("badge");
                            String gasfeeUrl = coinObj.optString("gasfeeUrl");
                            // Every coin starts unselected. The gas fee URL is read from the key
                            // "gasfeeUrl".
                            childItemList.add(new CoinTypeModel(id,code,name,image,false, network_id, badge, gasfeeUrl));

                        }
                        // The layout manager and adapter are attached only after a successful
                        // parse. On a non-200 status, a JSON error or onError, the list stays
                        // empty.
                        binding.coinListRV.setLayoutManager(Functions.layoutManager(SelectCoinActivity.this, "1", 0));
                        binding.coinListRV.setAdapter(currencyListAdapter);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String message) {
            }
        });

    }

    private void dev() {
        parentView = binding.getRoot();
        binding.backFrame.setOnClickListener(this);

        currencyYouPay = "";
        currencyYouReceive = "";
        currencyIconYouPay = "";
        currencyIconYouReceive = "";

        Intent intent = getIntent();
        if (intent!=null){
            if (intent.hasExtra("coinType")){
                coinType = intent.getStringExtra("coinType");
            }
        }
        if (coinType!=null){
            if (coinType.equals("pay")){
                binding.titleTV.setText(getString(R.string.selectTokenYouPay));
            } else{
                binding.titleTV.setText(getString(R.string.selectTokenYouReceive));
            }
        }
        currencyListAdapter = new CurrencyListAdapter(this,childItemList,this);
        prepareListData();

    }

    @Override
    public void onSelectCurrency(String currencyCode, String currencyName, String currencyIcon, String feeValue, String description, String dfltStatus, int feePosition, String action, String amountVal, String mode) {
        // feePosition is used as the row index into childItemList and must be in range. Only the
        // tapped row's flag changes; earlier flags are left as they are.
        childItemList.get(feePosition).setSelected(true);
        // The title text decides the side. For example, with the pay prompt showing, a tap stores
        // currencyYouPay. If no receive coin is chosen yet, the title switches to the receive
        // prompt, so the next tap fills that side.
        if (binding.titleTV.getText().toString().equals(getString(R.string.selectTokenYouPay))){
            currencyYouPay = currencyCode;
            currencyIconYouPay = currencyIcon;

            if (currencyYouReceive.isEmpty()){
                binding.titleTV.setText(getString(R.string.selectTokenYouReceive));
            }
        } else{
            currencyYouReceive = currencyCode;
            currencyIconYouReceive = currencyIcon;

            if (currencyYouPay.isEmpty()){
                binding.titleTV.setText(getString(R.string.selectTokenYouPay));
            }
        }

        if (!currencyYouPay.isEmpty()){
            if (!currencyYouReceive.isEmpty()){
            }
        }

        // Redraws the rows so the new selected flag becomes visible.
        currencyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // backFrame is the only view registered with this listener; it closes the picker without
        // setting a result.
        if (view==binding.backFrame){
            finish();
        }
    }
}
