/*
 * Shows the currencies fetched from the server and lets the user pick one as their currency. When
 * the list is parsed, the code passed in the intent marks the matching row as the default. The
 * list is refilled in place, and the adapter, which holds the same list object, is told to redraw.
 * Tapping a row sends the chosen code to the server. On a 200 result the activity sets a shared
 * reload flag and closes.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.OnSelectLocalCurrency;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.CurrencyTypeAdapter;
import com.zalrefen.lpnt.databinding.ActivityUpdateCurrencyBinding;
import com.zalrefen.lpnt.mModelClasses.CurrencyModel;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCurrencyActivity extends BaseActivity {

    ActivityUpdateCurrencyBinding binding;

    /**
     * Shared with the adapter by reference. getCurrencyList clears and refills this same object
     * instead of replacing it, so the adapter sees the new rows without being rebuilt.
     */
    ArrayList<CurrencyModel> currencyModelArrayList = new ArrayList<>();
    CurrencyTypeAdapter currencyTypeAdapter;
    /**
     * Current code read from the intent. It stays null when the extra is absent, and then no row
     * is marked default, because equalsIgnoreCase(null) returns false.
     */
    String currency_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_currency);
        dev();
    }

    private void dev() {
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText(getString(R.string.updateCurrency));
        binding.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("currency_code")) {
            currency_code = intent.getStringExtra("currency_code");
        }

        getCurrencyList();

        binding.recyclerView.setLayoutManager(Functions.layoutManager(this, "1", 0));
        currencyTypeAdapter = new CurrencyTypeAdapter(this, currencyModelArrayList, new OnSelectLocalCurrency() {
            @Override
            public void onSelectCurrency(String position, String currencyCode) {
                // The adapter hands back the tapped row's code. The position argument is not used
                // here.
                ApiCalls.updateCurrency(context, binding.getRoot(), currencyCode, new VolleyResponse() {
                    @Override
                    public void onResult(String result, String resultCode, String resultMessage) {
                        Log.d("updateCurrencyLOG", result);

                        // Any other result code, and any error, leave the screen open with no
                        // message.
                        if (resultCode.equals("200")) {
                            // Set before finishing, so a screen that checks this shared flag knows
                            // its dashboard data should be fetched again.
                            Constants.reloadDashboardAPI = true;
                            finish();
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });
        binding.recyclerView.setAdapter(currencyTypeAdapter);

    }

    public void getCurrencyList() {
        ApiCalls.currencyList(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String resultCode, String resultMessage) {
                Log.d("currencyListLOFG", result);
                if (resultCode.equals("200")) {
                    // Cleared only on a 200 result, so a failed reload keeps the rows already
                    // shown.
                    currencyModelArrayList.clear();

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getJSONArray throws if data is missing or is not an array. The catch
                        // then leaves the list empty, because it was cleared above.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject cObj = jsonArray.getJSONObject(i);
                            String id = cObj.optString("id");
                            String currency_code = cObj.optString("currency_code");
                            String currency_symbol = cObj.optString("currency_symbol");
                            String currency_name = cObj.optString("currency_name");

                            boolean isDefault = false;
                            // The match ignores case. For example, an intent code of usd marks the
                            // row whose currency_code is USD as default.
                            if (currency_code.equalsIgnoreCase(UpdateCurrencyActivity.this.currency_code)) {
                                isDefault = true;
                            }

                            currencyModelArrayList.add(new CurrencyModel(id, currency_code, currency_symbol, currency_name, isDefault));
                        }

                        // Notified once, after every row has been added, rather than once per row.
                        currencyTypeAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });

    }
}
