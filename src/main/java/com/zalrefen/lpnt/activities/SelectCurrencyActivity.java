/*
 * Shows the server coin list as a two-step picker and returns the chosen pay and receive coins to
 * the caller. dev sets the title from the coinType extra, builds the adapter over childItemList
 * and calls prepareListData, which fills that list and then attaches the adapter. On each tap,
 * onSelectCurrency fills the side named by the current title and moves the title to the other
 * side. Once both sides hold a value, the codes and icons go back through setResult with
 * RESULT_OK. getCurrencyList separately loads currency records, each with a code, symbol and name,
 * into currencyModelArrayList.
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
import com.zalrefen.lpnt.databinding.ActivitySelectCurrencyBinding;
import com.zalrefen.lpnt.mModelClasses.CoinTypeModel;
import com.zalrefen.lpnt.mModelClasses.CurrencyModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectCurrencyActivity extends BaseActivity implements OnSelectCurrency, View.OnClickListener {
    ActivitySelectCurrencyBinding binding;
    CurrencyListAdapter currencyListAdapter;
    /**
     * Backs the adapter; the selection flags set in onSelectCurrency live on these models.
     */
    ArrayList<CoinTypeModel> childItemList = new ArrayList<>();
    String currencyYouPay = "";
    String currencyIconYouPay = "";
    String currencyYouReceive = "";
    String currencyIconYouReceive = "";
    /**
     * Defaults to "pay". Any other non-null value from the Intent starts the picker on the receive
     * side.
     */
    String coinType = "pay";
    /**
     * Filled by getCurrencyList and kept apart from childItemList, which is the list the adapter
     * shows.
     */
    ArrayList<CurrencyModel> currencyModelArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_currency);
        dev();
    }

    private void prepareListData() {
        // Cleared first so that reloading does not duplicate rows.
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
                            // The gas fee URL is read from the key "gasFeeUrl".
                            String gasFeeUrl = coinObj.optString("gasFeeUrl");
                            childItemList.add(new CoinTypeModel(id,code,name,image,false, network_id, badge, gasFeeUrl));

                        }
                        // The adapter is attached only after a successful parse. On a failed
                        // status, a JSON error or onError, the RecyclerView stays empty.
                        binding.currencyListRV.setLayoutManager(Functions.layoutManager(SelectCurrencyActivity.this, "1", 0));
                        binding.currencyListRV.setAdapter(currencyListAdapter);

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

    /**
     * Clears the list only after a "200" status, so a failed request keeps the earlier entries.
     * Each parsed currency starts unselected. A JSON error partway through keeps the rows parsed
     * before it.
     */
    public void getCurrencyList(){
        ApiCalls.currencyList(context, binding.getRoot(),new VolleyResponse(){
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("currencyListLOFG",result);
                if (status.equals("200")){
                    currencyModelArrayList.clear();

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i<jsonArray.length(); i++){
                            JSONObject currencyObj = jsonArray.getJSONObject(i);

                            String id = currencyObj.optString("id");
                            String currency_code = currencyObj.optString("currency_code");
                            String currency_symbol = currencyObj.optString("currency_symbol");
                            String currency_name = currencyObj.optString("currency_name");
                            currencyModelArrayList.add(new CurrencyModel(id, currency_code, currency_symbol, currency_name, false));
                        }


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
        // A null coinType from the Intent skips both branches and leaves the layout's title text.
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
        // feePosition is the adapter row index into childItemList and must be within its bounds.
        childItemList.get(feePosition).setSelected(true);
        // Example: when launched with coinType "receive", the first tap fills currencyYouReceive
        // and switches the title to the pay prompt. The second tap fills currencyYouPay, and
        // because both sides are now set, the block below returns the result.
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

        // Both sides chosen: hand them back and close the picker
        if (!currencyYouPay.isEmpty()){
            if (!currencyYouReceive.isEmpty()){
                // The caller reads these four extra keys. Leaving through backFrame instead ends
                // the screen without calling setResult, so the caller gets the default cancelled
                // result.
                setResult(RESULT_OK, new Intent().putExtra("currencyYouPay", currencyYouPay)
                        .putExtra("currencyIconYouPay", currencyIconYouPay)
                        .putExtra("currencyYouReceive", currencyYouReceive)
                        .putExtra("currencyIconYouReceive", currencyIconYouReceive));
                finish();
            }
        }

        // Redraws the rows so the tapped row's new flag is shown.
        currencyListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view==binding.backFrame){
            finish();
        }
    }
}
