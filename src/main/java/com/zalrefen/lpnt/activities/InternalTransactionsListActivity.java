/*
 * Shows a paged list of internal transactions fetched from the server and opens a detail screen
 * when a row is tapped. onCreate inflates the layout and calls dev, which wires the toolbar,
 * installs a scroll listener that asks for the next page when the nested scroll view reaches its
 * bottom, requests page 1 and attaches the adapter. getHistoryData parses each response into
 * models, shortens addresses and hashes for display, adds them to the list the adapter is given,
 * and switches between the list and the empty-state layout. The dataFound flag gates further page
 * requests and is cleared by an empty page, a parse failure or an empty list.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.TransactionAdapterInternal;
import com.zalrefen.lpnt.databinding.ActivityStackTransactionsBinding;
import com.zalrefen.lpnt.mModelClasses.TransactionHistoryInternalModel;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InternalTransactionsListActivity extends BaseActivity implements View.OnClickListener
        , TransactionAdapterInternal.OnItemClickListener {
    ActivityStackTransactionsBinding binding;
    /**
     * Sent as the symbol argument of every history request, upper-cased inside getHistoryData
     * before the call.
     */
    String title = "lpnt";

    TransactionAdapterInternal transactionAdapter;
    /**
     * One-based page counter. Only the scroll listener increments it, and nothing shown resets it.
     */
    int page = 1;
    boolean isAtBottom = false;
    /**
     * While true, reaching the bottom of the scroll view requests another page. It starts true so
     * that the first scroll after loading can page.
     */
    boolean dataFound = true;

    /**
     * The same list instance is handed to the adapter in dev, so rows appended here appear after
     * notifyDataSetChanged. onItemClick indexes into it by adapter position.
     */
    ArrayList<TransactionHistoryInternalModel> transactionHistoryModelArrayList = new ArrayList<>();
    /**
     * Receives an identical copy of every model added to the main list and is cleared with it when
     * page 1 loads.
     */
    ArrayList<TransactionHistoryInternalModel> tempTransactionHistoryModelArrayList = new ArrayList<>();

    /**
     * Per-row scratch values rewritten for each JSON entry before being passed into that row's
     * model.
     */
    String receiveHidden, sendHidden;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stack_transactions);

        dev();

    }

    private void dev() {
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText("Internal Transactions");
        binding.noItemLayout.messageTV.setText("No transaction history found yet.");

        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.searchIV.setImageResource(R.drawable.ic_filter);
        // Taps on the two toolbar frames go to this activity's onClick. Back navigation comes from
        // the separate listener on hamburgerIV, which finishes the activity.
        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.toolbar.searchFrame.setOnClickListener(this);
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        //Pagination ScrollView
        binding.nestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (dataFound) {
                    // Fires only at the exact bottom offset, which is the content height minus the
                    // viewport height. For example, 2400 px of content in a 1600 px viewport
                    // triggers at scrollY 800.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        // Incremented before the request, so the first bottom reach loads page 2.
                        page++;
                        binding.progressView.getRoot().setVisibility(View.VISIBLE);
                        // Start and end dates are both sent as "0", and loader is false, so only
                        // the bottom progress view signals loading.
                        getHistoryData(title, "0", "0", String.valueOf(page), false);
                    }
                }
            }
        });


        // Initial request for page 1. Its response clears both lists before filling them.
        getHistoryData(title, "0", "0", String.valueOf(page), false);

        binding.transactionRV.setLayoutManager(Functions.layoutManager(this, "1", 0));
        // The adapter receives this activity as both context and item-click listener, plus the
        // shared list.
        transactionAdapter = new TransactionAdapterInternal(this, this, transactionHistoryModelArrayList);
        binding.transactionRV.setAdapter(transactionAdapter);

    }



    /**
     * The page parameter shadows the field and arrives as a string. The response handler parses it
     * to decide whether to replace or append rows.
     */
    public void getHistoryData(String symbol, String startdate, String enddate, String page, boolean loader) {

        // With nothing loaded yet, the bottom pagination spinner is hidden, so it appears only
        // while further pages load.
        if (transactionHistoryModelArrayList.size() == 0) {
            binding.progressView.getRoot().setVisibility(View.GONE);
        }

        ApiCalls.transactionHistoryInternalCallDetail(this, binding.getRoot()
                , symbol.toUpperCase(), startdate, enddate, page, loader, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String status, String message) {
                        Log.d("transasLOgg", response);
                        // Hides the progress view 2000 ms after any successful callback, whatever
                        // the status or parse outcome.
                        Handler handler = new Handler(Looper.myLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressView.getRoot().setVisibility(View.GONE);
                            }
                        }, 2000);
                        // Page 1 replaces the list rather than appending. Both lists are emptied
                        // and the adapter is notified before the new rows are parsed.
                        if (Integer.parseInt(page) == 1) {
                            transactionHistoryModelArrayList.clear();
                            tempTransactionHistoryModelArrayList.clear();
                            transactionAdapter.notifyDataSetChanged();
                        }
                        try {
                            if (status.equals("200")) {
                                // The rows are expected at data.listing.data. A missing key or a
                                // non-object value throws JSONException, which the catch below
                                // handles.
                                JSONObject object = new JSONObject(response);
                                JSONObject dataJsonObject = object.getJSONObject("data");
                                JSONObject jsonObject = dataJsonObject.getJSONObject("listing");
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // An empty page stops further scroll-triggered requests.
                                if (jsonArray.length() > 0) dataFound = true;
                                else dataFound = false;
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(j);

                                    // optString yields an empty string for absent keys, so each
                                    // field below is a non-null string and the length checks
                                    // cannot fail on null.
                                    String id = jsonObject1.optString("id");
                                    String type = jsonObject1.optString("type");
                                    String type_text = jsonObject1.optString("type_text");
                                    String hash_send = jsonObject1.optString("hash_send");
                                    String created_date = jsonObject1.optString("created_date");
                                    String value = jsonObject1.optString("value");
                                    String value_coin = jsonObject1.optString("value_coin");
                                    String gas = jsonObject1.optString("gas");
                                    String gas_coin = jsonObject1.optString("gas_coin");
                                    String coin = jsonObject1.optString("coin");
                                    // Inside this loop, symbol is the row's own symbol, shadowing
                                    // the request parameter.
                                    String symbol = jsonObject1.optString("symbol");
                                    String name = jsonObject1.optString("name");
                                    String image = jsonObject1.optString("image");
                                    String hash_view_url = jsonObject1.optString("hash_view_url");
                                    String txn_coin_text = jsonObject1.optString("txn_coin_text");
                                    String address_output = jsonObject1.optString("address_output");
                                    String address_input = jsonObject1.optString("address_input");
                                    jsonObject1.optString("txn_type_text");
                                    String category_text = jsonObject1.optString("category_text");
                                    String category_img = jsonObject1.optString("category_img");
                                    String profit_type = jsonObject1.optString("profit_type");
                                    String status_color = jsonObject1.optString("status_color");

                                    // Addresses of 30 or more characters become the first 8
                                    // characters, six dots and the last 8. A 42-character address
                                    // becomes 22 characters, and shorter ones are kept whole.
                                    if (address_input.length() >= 30) {
                                        sendHidden = address_input.substring(0, 8);
                                        sendHidden = sendHidden + "......";
                                        sendHidden = sendHidden + address_input.substring(address_input.length() - 8, address_input.length() + 0);
                                    } else {
                                        sendHidden = address_input;
                                    }

                                    // Receiving addresses are shortened with the same 8 + "......"
                                    // + 8 rule.
                                    if (address_output.length() >= 30) {
                                        receiveHidden = address_output.substring(0, 8);
                                        receiveHidden = receiveHidden + "......";
                                        receiveHidden = receiveHidden + address_output.substring(address_output.length() - 8, address_output.length() - 0);
                                    } else {
                                        receiveHidden = address_output;
                                    }


                                    String newHash = hash_send;
                                    // Hashes of 6 or more characters become the first 5, four dots
                                    // and the last 6. A 66-character hash becomes 15 characters,
                                    // while a 6-character "abcdef" becomes "abcde....abcdef".
                                    if (hash_send.length() >= 6) {
                                        newHash = newHash.substring(0, 5);
                                        newHash = newHash + "....";
                                        newHash = newHash + hash_send.substring(hash_send.length() - 6, hash_send.length() - 0);
                                    }
                                    Log.d("nodwdgsdLOGG", newHash);

                                    // newHash fills the position that onItemClick later reads back
                                    // through getHiddenHash. The full hash_send is stored
                                    // separately.
                                    transactionHistoryModelArrayList.add(new TransactionHistoryInternalModel(id,
                                            type, type_text, hash_send, created_date,
                                            value, value_coin, gas, gas_coin, coin, symbol,
                                            name, image, newHash, hash_view_url, address_input,
                                            address_output, txn_coin_text, category_text, category_img, profit_type,
                                            sendHidden, receiveHidden, status_color));

                                    tempTransactionHistoryModelArrayList.add(new TransactionHistoryInternalModel(id,
                                            type, type_text, hash_send, created_date,
                                            value, value_coin, gas, gas_coin, coin, symbol,
                                            name, image, newHash, hash_view_url, address_input,
                                            address_output, txn_coin_text, category_text, category_img, profit_type,
                                            sendHidden, receiveHidden, status_color));
                                }

                                // A 200 response that leaves the list empty also clears dataFound,
                                // so scrolling stops requesting pages.
                                if (transactionHistoryModelArrayList.size() > 0) {
                                    binding.noItemLayout.getRoot().setVisibility(View.GONE);
                                } else {
                                    dataFound = false;
                                    binding.transactionRV.setVisibility(View.GONE);
                                    binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                                }
                                transactionAdapter.notifyDataSetChanged();
                                // Set true after a 200 response and false otherwise. Nothing shown
                                // reads it.
                                isAtBottom = true;
                            } else {
                                // A non-200 status shows the empty message when nothing is loaded
                                // but leaves dataFound as it was, so a later scroll can request again.
                                isAtBottom = false;
                                if (transactionHistoryModelArrayList.size() == 0) {
                                    binding.transactionRV.setVisibility(View.GONE);
                                    binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                                }

                            }
                        } catch (JSONException e) {
                            // A malformed response ends pagination, and the empty layout is shown
                            // only if no rows were loaded before.
                            e.printStackTrace();
                            dataFound = false;
                            if (transactionHistoryModelArrayList.size() == 0) {
                                binding.transactionRV.setVisibility(View.GONE);
                                binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(String e) {
                        // A failed request leaves dataFound and the rows unchanged. The empty
                        // layout appears only when nothing has loaded.
                        if (transactionHistoryModelArrayList.size() == 0) {
                            binding.transactionRV.setVisibility(View.GONE);
                            binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                        }
                    }

                });
    }


    /**
     * Receives the taps on hamburgerFrame and searchFrame registered in dev.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int position) {
        // profit_type "4", compared case-insensitively, opens StackTransactionDetailActivity with
        // only the row id. Every other value opens TransactionSummary with the row's fields as
        // extras.
        if (transactionHistoryModelArrayList.get(position).getProfit_type().equalsIgnoreCase("4")) {
            Intent intent = new Intent(InternalTransactionsListActivity.this, StackTransactionDetailActivity.class);
            intent.putExtra("id", transactionHistoryModelArrayList.get(position).getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(InternalTransactionsListActivity.this, TransactionSummary.class);
            // Tells TransactionSummary that it was opened from this list.
            intent.putExtra("origin", "internaltransactions");
            intent.putExtra("type", transactionHistoryModelArrayList.get(position).getType());
            intent.putExtra("sender", transactionHistoryModelArrayList.get(position).getAddress_input());
            intent.putExtra("receiver", transactionHistoryModelArrayList.get(position).getAddress_output());
            intent.putExtra("txntype", transactionHistoryModelArrayList.get(position).getTxn_coin_text());
            intent.putExtra("amount", transactionHistoryModelArrayList.get(position).getValue_coin());
            // "hash" carries the shortened form built in getHistoryData, and "hashfull" below
            // carries the original hash_send.
            intent.putExtra("hash", transactionHistoryModelArrayList.get(position).getHiddenHash());
            intent.putExtra("hashurl", transactionHistoryModelArrayList.get(position).getHash_view_url());
            intent.putExtra("time", transactionHistoryModelArrayList.get(position).getCreated_date());
            intent.putExtra("symbol", transactionHistoryModelArrayList.get(position).getSymbol());
            intent.putExtra("status", transactionHistoryModelArrayList.get(position).getType_text());
            intent.putExtra("hashfull", transactionHistoryModelArrayList.get(position).getHash_send());
            intent.putExtra("category_text", transactionHistoryModelArrayList.get(position).getCategory_text());
            intent.putExtra("category_img", transactionHistoryModelArrayList.get(position).getCategory_img());
            // The shortened sender and receiver addresses go alongside the full ones sent as
            // "sender" and "receiver".
            intent.putExtra("hiddensender", transactionHistoryModelArrayList.get(position).getSendHidden());
            intent.putExtra("hiddenreceiver", transactionHistoryModelArrayList.get(position).getReceiveHidden());
            intent.putExtra("status_color", transactionHistoryModelArrayList.get(position).getStatus_color());
            startActivity(intent);
        }
    }
}
