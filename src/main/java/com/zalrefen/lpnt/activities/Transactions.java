/*
 * Shows one coin's transaction history and lets the user narrow it with a bottom-sheet filter of
 * coin, date and credit/debit type. On start the activity reads the coin, type and network extras,
 * wires the toolbar, sheet and radios, loads the coin list into an expandable selector, then
 * fetches history through getHistoryData, which parses the response into the list the RecyclerView
 * adapter shows. Refresh, hard reload, Clear and Apply each end in another getHistoryData call,
 * differing in the coin, type, reload flag and date they pass. Filter state lives in fields that
 * the radio listeners, the coin selector callback and the click handler update before Apply reads
 * them.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrefen.lpnt.Interfaces.FilterCoinSelect;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.CoinTypeAdapter;
import com.zalrefen.lpnt.adapters.TransactionAdapter;
import com.zalrefen.lpnt.databinding.ActivityTransactionsBinding;
import com.zalrefen.lpnt.mModelClasses.CoinTypeModel;
import com.zalrefen.lpnt.mModelClasses.TransactionHistoryModel;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for the toolbar and sheet views, as the FilterCoinSelect callback that
 * receives the coin picked in the selector, and as the row click listener passed to
 * TransactionAdapter.
 */
public class Transactions extends BaseActivity implements View.OnClickListener, FilterCoinSelect, TransactionAdapter.OnItemClickListener {

    /**
     * Set in onCreate before dev runs; every handler below reaches views through it, so none of
     * them may run before onCreate.
     */
    ActivityTransactionsBinding binding;
    public static String mainValueToSend = "0", mainCoinToSend = "0", internalValueToSend = "0", internalCoinToSend = "0";
    /**
     * The list the TransactionAdapter is built with; getHistoryData clears and refills it on each
     * response, then notifies the adapter.
     */
    ArrayList<TransactionHistoryModel> transactionHistoryModelArrayList = new ArrayList<>();
    TransactionAdapter transactionAdapter;
    /**
     * Request and filter state. type and hardReloaded start at "0" and are what refresh and Clear
     * send. filterTransType uses "1" for the credit radio, "2" for debit and "3" for both. An
     * empty filterDate means no date, and an empty filterCoinSymbol means the launch coin.
     */
    String filterDate = "", filterTransType, filterCoinSymbol = "", coin, type = "0", hardReloaded = "0", date = "";

    /**
     * Controls the filter sheet; with peek height 0, collapsed means fully hidden, and only the
     * toolbar filter button expands it.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * sendHidden and receiveHidden are scratch values rewritten for every row parsed in
     * getHistoryData. network_id comes from the launching intent and is sent with every history
     * request.
     */
    String sendHidden, receiveHidden, network_id;

    // coin type selector
    CoinTypeAdapter listAdapter;
    /**
     * Items of the selector group: the coin or coins whose code matches the launch coin. A child
     * click or Clear later replaces them.
     */
    ArrayList<CoinTypeModel> headerList;
    /**
     * Every coin returned by the coin list call, minus code "bcy" outside the live build; the pool
     * the header is picked from.
     */
    ArrayList<CoinTypeModel> childItemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; dev must run after this because it reads every
        // view from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transactions);
        dev();
    }

    /**
     * Does all screen setup: reads extras, wires listeners, loads the coin selector and starts the
     * first history fetch. The order matters: the adapter and radio listeners must exist before
     * the radio reset and the first getHistoryData call at the end.
     */
    private void dev() {
        // Matches the both radio, which is checked at the end of this method.
        filterTransType = "3";
        // Assigns the inherited parentView to this screen's root view.
        parentView = binding.getRoot();
        Intent intent = getIntent();
        // Each extra is optional, and a missing one keeps the field's default: type stays "0",
        // while coin and network_id stay null. getHistoryData calls toUpperCase on coin, so
        // callers are expected to pass the coin extra.
        if (intent != null) {
            if (intent.hasExtra("coin"))
                coin = intent.getStringExtra("coin");
            if (intent.hasExtra("type"))
                type = intent.getStringExtra("type");
            if (intent.hasExtra("network_id"))
                network_id = intent.getStringExtra("network_id");
        }
        binding.bottomSheetLayout.closeIV.setOnClickListener(this);
        // Shows the hard reload button, whose click re-fetches with type "0" and reload flag "1".
        binding.toolbar.hardReload.setVisibility(View.VISIBLE);
        binding.toolbar.hardReload.setOnClickListener(this);

        binding.noItemLayout.messageTV.setText("No transaction history found yet.");
        // The toolbar's left and right icons are reused as back and filter buttons; onClick maps
        // their frames to finish and to opening the sheet.
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchIV.setImageResource(R.drawable.ic_filter);
        binding.toolbar.hamburgerFrame.setOnClickListener(this);

        binding.transactionRecyclerView.setLayoutManager(Functions.layoutManager(this, "1", 0));
        binding.transactionRecyclerView.setAdapter(transactionAdapter = new TransactionAdapter(this, this, transactionHistoryModelArrayList));

        binding.toolbar.searchFrame.setOnClickListener(this);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheetFrame);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Peek height 0 keeps the collapsed sheet off screen.
        bottomSheetBehavior.setPeekHeight(0);
        binding.bottomSheetLayout.applyFilter.setOnClickListener(this);
        binding.bottomSheetLayout.clearFilterTV.setOnClickListener(this);
        binding.bottomSheetLayout.dateTV.setOnClickListener(this);

        // The debit and credit listeners act only when their radio turns on while both is off.
        // When the both listener checks them, both is already checked, so these guards stop them
        // from unchecking each other or overwriting filterTransType.
        binding.bottomSheetLayout.debitRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b && !binding.bottomSheetLayout.bothRadio.isChecked()) {
                    binding.bottomSheetLayout.debitRadio.setChecked(true);
                    binding.bottomSheetLayout.creditRadio.setChecked(false);
                    binding.bottomSheetLayout.bothRadio.setChecked(false);
                    // Debit maps to request type "2".
                    filterTransType = "2";
                }
            }
        });

        binding.bottomSheetLayout.creditRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && !binding.bottomSheetLayout.bothRadio.isChecked()) {
                    binding.bottomSheetLayout.debitRadio.setChecked(false);
                    binding.bottomSheetLayout.bothRadio.setChecked(false);
                    binding.bottomSheetLayout.creditRadio.setChecked(true);
                    // Credit maps to request type "1".
                    filterTransType = "1";
                }
            }
        });

        // Turning both on checks and locks debit and credit; turning it off unchecks and unlocks
        // them. filterTransType is set to "3" in either case, so after both is cleared it stays
        // "3" until debit or credit is picked.
        binding.bottomSheetLayout.bothRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                filterTransType = "3";
                if (b) {
                    binding.bottomSheetLayout.creditRadio.setChecked(true);
                    binding.bottomSheetLayout.debitRadio.setChecked(true);

                    binding.bottomSheetLayout.debitRadio.setEnabled(false);
                    binding.bottomSheetLayout.creditRadio.setEnabled(false);
                    binding.bottomSheetLayout.bothRadio.setChecked(true);
                } else {
                    // Unchecking fires the debit and credit listeners with false, which they
                    // ignore.
                    binding.bottomSheetLayout.creditRadio.setChecked(false);
                    binding.bottomSheetLayout.debitRadio.setChecked(false);

                    binding.bottomSheetLayout.debitRadio.setEnabled(true);
                    binding.bottomSheetLayout.creditRadio.setEnabled(true);
                    binding.bottomSheetLayout.bothRadio.setChecked(false);
                }
            }
        });

        // Pull to refresh re-fetches with the launch-time type, reload flag and date, not with the
        // sheet's filters.
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.loader.getRoot().setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                bottomSheetBehavior.setPeekHeight(0);

                // Stops the swipe spinner at once; the loader view shown above takes its place
                // until getHistoryData's callbacks hide it. loadDialog is false here for the same
                // reason.
                binding.swipeLayout.setRefreshing(false);
                getHistoryData(coin, type, hardReloaded, date, false, network_id);
            }
        });

        // Creates headerList and childItemList and starts the coin list request; it must run
        // before the adapter below is constructed with those lists.
        prepareListData();

        // The adapter also gets this activity as its FilterCoinSelect, so a coin chosen there
        // reaches onFilterCoinSelect and is used on Apply.
        listAdapter = new CoinTypeAdapter(this, headerList, childItemList, this);
        binding.bottomSheetLayout.expandableLV.setAdapter(listAdapter);
        binding.bottomSheetLayout.expandableLV.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Shows the picked coin as the group's header by replacing entry 0 with a copy of
                // the child. set(0, ...) expects headerList to hold an entry, which
                // prepareListData adds only when a listed code matches the launch coin. This does
                // not change filterCoinSymbol; onFilterCoinSelect sets that.
                headerList.set(0, new CoinTypeModel(
                        childItemList.get(childPosition).getId()
                        , childItemList.get(childPosition).getCode()
                        , childItemList.get(childPosition).getName()
                        , childItemList.get(childPosition).getImage()
                        , false
                        , childItemList.get(childPosition).getNetwork_id()
                        , childItemList.get(childPosition).getBadge()
                        , childItemList.get(childPosition).getGasFeeUrl()
                ));
                binding.bottomSheetLayout.expandableLV.collapseGroup(groupPosition);
                listAdapter.notifyDataSetChanged();
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        // Requests wallet data; the result is only logged and errors are ignored.
        ApiCalls.wallet(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("walletLOG", result);
            }

            @Override
            public void onError(String error) {

            }
        });

        // Starts with all types selected. Checking both runs its listener, which checks and
        // disables debit and credit, so the next two calls find them already checked and change
        // nothing.
        binding.bottomSheetLayout.bothRadio.setChecked(true);
        binding.bottomSheetLayout.creditRadio.setChecked(true);
        binding.bottomSheetLayout.debitRadio.setChecked(true);
        // The first fetch shows the loading dialog and uses the launch coin, type and network.
        getHistoryData(coin, type, hardReloaded, date, true, network_id);
    }

    /**
     * Fetches history for one coin and rebuilds the shown list from the response. type,
     * hardReloaded, filterDate and network go to the request unchanged, and loadDialog chooses
     * whether the call shows its dialog. Both the result and error callbacks hide the loader view
     * that refresh shows.
     */
    public void getHistoryData(String coin, String type, String hardReloaded, String filterDate, boolean loadDialog, String network) {
        Log.d("transasLOggcoin", coin.toUpperCase());
        // The title follows the coin passed in, so after Apply with a picked coin it names that
        // coin.
        binding.toolbar.toolbarTitle.setText(coin + " " + getString(R.string.transactions));
        // Locale.ROOT keeps the upper-casing free of locale rules such as the Turkish dotted i.
        ApiCalls.transactionHistoryCall(this, binding.getRoot(), coin.toUpperCase(Locale.ROOT), type, hardReloaded, filterDate, network, loadDialog, new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("transasLOgg", result);
                binding.loader.getRoot().setVisibility(View.GONE);
                // Both lists are emptied before parsing, so a failed or empty response leaves no
                // old rows behind.
                transactionHistoryModelArrayList.clear();
                tempTransactionHistoryModelArrayList.clear();
                try {
                    // Status is compared as the string "200"; any other value shows the
                    // empty-state view without parsing.
                    if (status.equals("200")) {
                        JSONObject jsonObject = new JSONObject(result);
                        // Rows sit at data.listing.data in the response.
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject listing = data.getJSONObject("listing");
                        JSONArray array = listing.getJSONArray("data");

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // optString returns an empty string for a missing key, so absent
                            // fields become "" rather than null. The coin and type locals shadow
                            // the method's parameters and hold this row's values.
                            String id = object.optString("id");
                            String type = object.optString("type");
                            String type_text = object.optString("type_text");
                            String hash_send = object.optString("hash_send");
                            String created_date = object.optString("created_date");
                            String value = object.optString("value");
                            String value_coin = object.optString("value_coin");
                            String gas = object.optString("gas");
                            String gas_coin = object.optString("gas_coin");
                            String coin = object.optString("coin");
                            String symbol = object.optString("symbol");
                            String name = object.optString("name");
                            String image = object.optString("image");
                            String hash_view_url = object.optString("hash_view_url");
                            String txn_coin_text = object.optString("txn_coin_text");

                            String address_output = object.optString("address_output");
                            String address_input = object.optString("address_input");
                            String status_color = object.optString("status_color");

                            // shortened addresses: first 8 and last 8 characters
                            if (address_input.length() >= 8) {
                                sendHidden = address_input.substring(0, 8);
                                sendHidden += "......";
                                // For a 42-character address this gives 8 + 6 + 8 = 22 characters.
                                // Addresses under 8 characters, including missing ones, are shown
                                // whole.
                                sendHidden += address_input.substring(address_input.length() - 8, address_input.length() - 0);
                            } else {
                                sendHidden = address_input;
                            }

                            if (address_output.length() >= 8) {
                                receiveHidden = address_output.substring(0, 8);
                                receiveHidden += "......";
                                receiveHidden += address_output.substring(address_output.length() - 8, address_output.length() - 0);
                            } else {
                                receiveHidden = address_output;
                            }

                            // The hash keeps its first 5 and last 6 characters around four dots,
                            // so a 64-character hash becomes 5 + 4 + 6 = 15 characters. Hashes
                            // shorter than 6 are kept whole.
                            String send_hash_hidden = hash_send;
                            if (send_hash_hidden.length() >= 6) {
                                send_hash_hidden = hash_send.substring(0, 5);
                                send_hash_hidden += "....";
                                String hidden1 = hash_send.substring(hash_send.length() - 6, hash_send.length() - 0);
                                send_hash_hidden += hidden1;
                            }
                            Log.d("nodwdgsdLOGG", send_hash_hidden);

                            // Empty dates are skipped rather than reformatted; others are
                            // converted from the server's pattern to day, month name and year.
                            if (!created_date.isEmpty()) {
                                String dateTime = Functions.changeDateFormat(created_date, "yyyy-MM-dd hh:mm:ss", "dd MMMM yyyy");
                                created_date = dateTime;
                            }

                            // Each row is built twice, so the shown list and the kept copy hold
                            // separate objects.
                            transactionHistoryModelArrayList.add(new TransactionHistoryModel(id, type, type_text, hash_send, created_date, value, value_coin, gas, gas_coin, coin, symbol, name, image, send_hash_hidden, hash_view_url, address_input, address_output, txn_coin_text, sendHidden, receiveHidden, status_color));
                            tempTransactionHistoryModelArrayList.add(new TransactionHistoryModel(id, type, type_text, hash_send, created_date, value, value_coin, gas, gas_coin, coin, symbol, name, image, send_hash_hidden, hash_view_url, address_input, address_output, txn_coin_text, sendHidden, receiveHidden, status_color));
                        }
                        // Toggles the empty-state view by whether any row was parsed.
                        if (transactionHistoryModelArrayList.size() > 0)
                            binding.noItemLayout.getRoot().setVisibility(View.GONE);
                        else
                            binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);

                        transactionAdapter.notifyDataSetChanged();

                    } else {
                        binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response shows the empty-state view, and the cleared list stays
                    // empty.
                    binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error) {
                // On a network failure this hides the loader and shows the empty state; the list
                // is left as it was.
                binding.loader.getRoot().setVisibility(View.GONE);
                binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the coin selector from the coin list call. Both branches match header entries against
     * the launch coin case-insensitively, so none, one or several may match. They differ only in
     * that non-live builds leave code "bcy" out of the children. The lists are filled in the
     * callback and shown through notifyDataSetChanged.
     */
    private void prepareListData() {
        // initializing lists

        headerList = new ArrayList<>();
        childItemList = new ArrayList<>();

        if (Constants.BuildType.equalsIgnoreCase("live")) {
            ApiCalls.coinList(this, binding.getRoot(), new VolleyResponse() {
                @Override
                public void onResult(String result, String status, String message) {
                    Log.d("coinListLOG", result);
                    if (status.equals("200")) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                String id = object.optString("id");
                                String code = object.optString("code");
                                String name = object.optString("name");
                                String image = object.optString("image");
                                String network_id = object.optString("network_id");
                                String badge = object.optString("badge");
                                String gasFeeUrl = object.optString("gasFeeUrl");

                                // Any coin whose code equals the launch coin becomes a header
                                // entry as well as a child.
                                if (code.equalsIgnoreCase(coin)) {
                                    headerList.add(
                                            new CoinTypeModel(
                                                    id,
                                                    code,
                                                    name,
                                                    image,
                                                    false,
                                                    network_id,
                                                    badge,
                                                    gasFeeUrl
                                            ));
                                }

                                // Live builds list every returned coin as a selectable child.
                                childItemList.add(
                                        new CoinTypeModel(
                                                id,
                                                code,
                                                name,
                                                image,
                                                false,
                                                network_id,
                                                badge,
                                                gasFeeUrl
                                        ));
                            }
                            // Refreshes the selector once both lists are filled.
                            listAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        } else {

            ApiCalls.coinList(this, binding.getRoot(), new VolleyResponse() {
                @Override
                public void onResult(String result, String status, String message) {
                    Log.d("coinListLOG", result);
                    if (status.equals("200")) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject object = data.getJSONObject(i);
                                String id = object.optString("id");
                                String code = object.optString("code");
                                String name = object.optString("name");
                                String image = object.optString("image");
                                String network_id = object.optString("network_id");
                                String badge = object.optString("badge");
                                String gasFeeUrl = object.optString("gasFeeUrl");

                                if (code.equalsIgnoreCase(coin)) {
                                    headerList.add(
                                            new CoinTypeModel(
                                                    id,
                                                    code,
                                                    name,
                                                    image,
                                                    false,
                                                    network_id,
                                                    badge,
                                                    gasFeeUrl
                                            ));
                                }
                                // Outside live builds, code "bcy" is left out of the selectable
                                // coins but can still become the header.
                                if (!code.equalsIgnoreCase("bcy")) {
                                    childItemList.add(
                                            new CoinTypeModel(
                                                    id,
                                                    code,
                                                    name,
                                                    image,
                                                    false,
                                                    network_id,
                                                    badge,
                                                    gasFeeUrl
                                            ));
                                }
                            }
                            listAdapter.notifyDataSetChanged();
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

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Unfiltered copy of the last fetched rows, filled alongside the shown list in getHistoryData.
     */
    ArrayList<TransactionHistoryModel> tempTransactionHistoryModelArrayList = new ArrayList<>();

    private void filterData(String coin, String date, String type) {
        ArrayList<TransactionHistoryModel> tempFilterArrayList = new ArrayList<>();

        if (date.equalsIgnoreCase("all")) {
            for (int i = 0; i < tempTransactionHistoryModelArrayList.size(); i++) {
                if (tempTransactionHistoryModelArrayList.get(i).getSymbol().equalsIgnoreCase(coin) ||
                        tempTransactionHistoryModelArrayList.get(i).getType().equalsIgnoreCase(type)) {
                    tempFilterArrayList.add(tempTransactionHistoryModelArrayList.get(i));
                }
            }
        } else {
            if (filterTransType.isEmpty()) {
                for (int i = 0; i < tempTransactionHistoryModelArrayList.size(); i++) {
                    if (tempTransactionHistoryModelArrayList.get(i).getSymbol().equalsIgnoreCase(coin) ||
                            tempTransactionHistoryModelArrayList.get(i).getCreated_date().equalsIgnoreCase(date)) {
                        tempFilterArrayList.add(tempTransactionHistoryModelArrayList.get(i));
                    }
                }
            } else {
                if (filterTransType.equalsIgnoreCase("3")) {
                    for (int i = 0; i < tempTransactionHistoryModelArrayList.size(); i++) {
                        if (tempTransactionHistoryModelArrayList.get(i).getSymbol().equalsIgnoreCase(coin) ||
                                tempTransactionHistoryModelArrayList.get(i).getCreated_date().equalsIgnoreCase(date) ||
                                tempTransactionHistoryModelArrayList.get(i).getType().equalsIgnoreCase("1") ||
                                tempTransactionHistoryModelArrayList.get(i).getType().equalsIgnoreCase("2")) {
                            tempFilterArrayList.add(tempTransactionHistoryModelArrayList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < tempTransactionHistoryModelArrayList.size(); i++) {
                        if (tempTransactionHistoryModelArrayList.get(i).getSymbol().equalsIgnoreCase(coin) ||
                                tempTransactionHistoryModelArrayList.get(i).getCreated_date().equalsIgnoreCase(date) ||
                                tempTransactionHistoryModelArrayList.get(i).getType().equalsIgnoreCase(type)) {
                            tempFilterArrayList.add(tempTransactionHistoryModelArrayList.get(i));
                        }
                    }
                }
            }
        }
        transactionHistoryModelArrayList.clear();
        transactionHistoryModelArrayList.addAll(tempFilterArrayList);
        transactionAdapter.notifyDataSetChanged();
        if (transactionHistoryModelArrayList.size() > 0)
            binding.noItemLayout.getRoot().setVisibility(View.GONE);
        else
            binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Routes each click by comparing the view with the bound views; a view that matches none does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.toolbar.hamburgerFrame)
            finish();
        else if (view == binding.bottomSheetLayout.closeIV) {
            // The close icon resets only the date, showing "All", and leaves the sheet open and
            // the other filters unchanged.
            filterDate = "";
            binding.bottomSheetLayout.dateTV.setText("All");
        } else if (view == binding.toolbar.hardReload) {
            // Hard reload sends type "0" and reload flag "1" with the current date field and shows
            // the dialog; it ignores the sheet's filters.
            getHistoryData(coin, "0", "1", date, true, network_id);
        } else if (view == binding.toolbar.searchFrame) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (view == binding.bottomSheetLayout.clearFilterTV) {
            // Clear resets every filter field, re-checks all types and restores the header to the
            // launch coin, then re-fetches with the launch-time type and reload flag.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            filterDate = "";
            filterTransType = "3";
            filterCoinSymbol = "";
            date = "";
            // Checking both first locks debit and credit as checked; the next two calls keep them
            // checked when both was already on.
            binding.bottomSheetLayout.bothRadio.setChecked(true);
            binding.bottomSheetLayout.creditRadio.setChecked(true);
            binding.bottomSheetLayout.debitRadio.setChecked(true);
            // The header is rebuilt from childItemList, so a launch coin left out of the children
            // (code "bcy" outside live) gets no header here.
            headerList.clear();
            for (int i = 0; i < childItemList.size(); i++) {
                if (childItemList.get(i).getCode().equalsIgnoreCase(coin)) {
                    headerList.add(
                            new CoinTypeModel(
                                    childItemList.get(i).getId(),
                                    childItemList.get(i).getCode(),
                                    childItemList.get(i).getName(),
                                    childItemList.get(i).getImage(),
                                    false,
                                    childItemList.get(i).getNetwork_id(),
                                    childItemList.get(i).getBadge(),
                                    childItemList.get(i).getGasFeeUrl()
                            ));
                }
            }
            listAdapter.notifyDataSetChanged();
            getHistoryData(coin, type, hardReloaded, date, true, network_id);
        } else if (view == binding.bottomSheetLayout.applyFilter) {
            // An "All" label, the reset text, means no date and is sent as an empty string.
            filterDate = binding.bottomSheetLayout.dateTV.getText().toString().trim();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (filterDate.equalsIgnoreCase("All"))
                filterDate = "";
            // filterCoinSymbol stays empty until a coin is picked in the sheet, and the launch
            // coin is sent and used in the title in its place. The network is always the one
            // from the launching intent.
            getHistoryData(filterCoinSymbol.isEmpty() ? coin : filterCoinSymbol, filterTransType, hardReloaded, filterDate, true, network_id);
        } else if (view == binding.bottomSheetLayout.dateTV) {
            Functions.openDatePicker(binding.bottomSheetLayout.dateTV, false, this);
        }
    }

    @Override
    public void onFilterCoinSelect(String coinSymbol) {
        Log.d("selecedCoinLOG", coinSymbol + "//");
        filterCoinSymbol = coinSymbol;
    }
}
