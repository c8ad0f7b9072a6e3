/*
 * Lists the user's staking transactions fetched from the server, with a bottom-sheet filter by
 * date. onCreate inflates the binding and calls dev, which wires the toolbar and click listeners,
 * hides the bottom sheet and starts the first load through getStakeTransaction. onClick changes
 * filterDate and then reloads. getStakeTransaction clears stList, sends filterDate through
 * ApiCalls and, in its VolleyResponse callback, parses the JSON listing into StakeTransData
 * objects and toggles the list, empty and progress views.
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.StakingTransactionAdapter;
import com.zalrefen.lpnt.databinding.ActivityStakingsListBinding;
import com.zalrefen.lpnt.mModelClasses.StakeTransData;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class StakingsList extends BaseActivity implements View.OnClickListener {

    ActivityStakingsListBinding binding;
    ArrayList<StakeTransData> stList = new ArrayList<>();
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * filterDate holds the date sent with the request; an empty string means no date filter and is
     * shown as "All" in the sheet.
     */
    String coin, filterDate = "", filterTransType = "3", filterCoinSymbol = "", type = "0", hardReloaded = "0",date="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stakings_list);
        dev();
    }

    /**
     * Must run after onCreate sets the binding, since every step reads it; it ends with an
     * unfiltered load because filterDate starts empty.
     */
    private void dev() {

        binding.toolbar.toolbarTitle.setText("Staking Details");
        binding.noItemLayout.messageTV.setText("No transaction history found yet.");
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);

        binding.stakingRV.setLayoutManager(Functions.layoutManager(StakingsList.this, "1", 0));


        // bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheetFrame);
        // With a peek height of 0 the collapsed sheet is fully off screen, so it is only seen
        // after icFilter expands it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(0);

        binding.bottomSheetLayout.applyFilter.setOnClickListener(this);
        binding.bottomSheetLayout.clearFilterTV.setOnClickListener(this);
        binding.bottomSheetLayout.dateTV.setOnClickListener(this);
        binding.bottomSheetLayout.closeBottomSheet.setOnClickListener(this);
        binding.icFilter.setOnClickListener(this);
        binding.bottomSheetLayout.closeIV.setVisibility(View.GONE);

        getStakeTransaction();
    }

    /**
     * Clicks are routed by comparing the view reference with the bound views, so each listener set
     * in dev arrives here.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.hamburgerFrame) {
            onBackPressed();

        } else if (v == binding.bottomSheetLayout.closeBottomSheet) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (v == binding.icFilter) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        } else if (v == binding.bottomSheetLayout.clearFilterTV) {
            // Resets the filter fields to their starting values so the next load is unfiltered.
            filterDate = "";
            filterTransType = "3";
            filterCoinSymbol = "";
            date = "";
            binding.icFilter.setImageResource(R.drawable.ic_filter_grey);
            binding.bottomSheetLayout.bothRadio.setChecked(true);
            binding.bottomSheetLayout.creditRadio.setChecked(true);
            binding.bottomSheetLayout.debitRadio.setChecked(true);
            // If the label already reads "All", no date filter was in effect, so the sheet just
            // closes without a reload; otherwise the list is fetched again without a date.
            if (binding.bottomSheetLayout.dateTV.getText().toString().equalsIgnoreCase("All")) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                getStakeTransaction();
                binding.bottomSheetLayout.dateTV.setText("All");
            }
        } else if (v == binding.bottomSheetLayout.applyFilter) {
            // The date comes from the label text, so whatever dateTV holds when applyFilter is
            // tapped is what gets sent; "All" is mapped back to an empty string so the request
            // carries no date.
            filterDate = binding.bottomSheetLayout.dateTV.getText().toString().trim();
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (filterDate.equalsIgnoreCase("All")) {
                filterDate = "";
            }
            getStakeTransaction();
        } else if (v == binding.bottomSheetLayout.dateTV) {
            // Picking a date only changes the label; nothing reloads until applyFilter is tapped.
            Functions.openDatePicker(binding.bottomSheetLayout.dateTV, false, StakingsList.this);
        }
    }

    /**
     * Makes the filter icon and date label match filterDate, then reloads. icFilter and the header
     * stay hidden during the request and come back only on a non-empty result. After an empty load
     * or a request error, icFilter is shown again so the filter can be changed; the header stays hidden.
     */
    void getStakeTransaction() {
        if (!filterDate.equals("")) {
            binding.icFilter.setImageResource(R.drawable.ic_filter);
            binding.bottomSheetLayout.dateTV.setText(filterDate);
        } else {
            binding.icFilter.setImageResource(R.drawable.ic_filter_grey);
            binding.bottomSheetLayout.dateTV.setText("All");
        }

        binding.progressViewer.progressFrame.setVisibility(View.VISIBLE);

        binding.alltransactionTv.setVisibility(View.GONE);
        binding.icFilter.setVisibility(View.GONE);
        // Emptying stList and notifying the current adapter before the request keeps old rows off
        // screen during the load and stops new results from being appended to the previous ones.
        stList.clear();
        if (binding.stakingRV.getAdapter() != null) {
            binding.stakingRV.getAdapter().notifyDataSetChanged();
        }

        // The callback runs after this method returns; onResult handles a reply with a result code
        // and onError a failed request.
        ApiCalls.getStakeTransaction(this, binding.getRoot(), filterDate, new VolleyResponse() {
            @Override
            public void onResult(String result, String resultCode, String message) {

                Log.d("staketransaction", result);
                // Only resultCode "200" is parsed; any other code hides the progress view and
                // shows the empty layout.
                if (resultCode.equals("200")) {

                    try {

                        JSONObject mainObj = new JSONObject(result);
                        JSONObject DataObj = mainObj.getJSONObject("data");
                        JSONArray transactionsList = DataObj.getJSONArray("listing");
                        // Each listing element is converted to StakeTransData by Gson. A listing
                        // of 3 objects leaves stList with 3 items and the list branch below runs;
                        // an empty array gives size 0 and the no-item branch.
                        for (int i = 0; i < transactionsList.length(); i++) {
                            JSONObject stobj = transactionsList.getJSONObject(i);
                            StakeTransData lists = new Gson().fromJson(stobj.toString(), StakeTransData.class);
                            stList.add(lists);
                        }
                        int size = 0;
                        if (stList != null) {
                            size = stList.size();
                        }

                        if (size > 0) {

                            binding.nestedSV.setVisibility(View.VISIBLE);
                            binding.noItemLayout.getRoot().setVisibility(View.GONE);
                            binding.progressViewer.progressFrame.setVisibility(View.GONE);
                            binding.alltransactionTv.setVisibility(View.VISIBLE);
                            binding.icFilter.setVisibility(View.VISIBLE);
                            binding.stakingRV.setVisibility(View.VISIBLE);

                            // A new adapter is built on stList for each non-empty load and
                            // replaces the one set before.
                            StakingTransactionAdapter adapter = new StakingTransactionAdapter(StakingsList.this, stList);
                            binding.stakingRV.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.nestedSV.setVisibility(View.GONE);
                            binding.progressViewer.progressFrame.setVisibility(View.GONE);
                            binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                            binding.icFilter.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        // If parsing throws partway through, items added before the failure stay
                        // in stList while the empty layout is shown; the filter icon and header
                        // stay hidden on this path.
                        e.printStackTrace();
                        binding.progressViewer.progressFrame.setVisibility(View.GONE);
                        binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.progressViewer.progressFrame.setVisibility(View.GONE);
                    binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String error) {
                Log.d("staketransaction", error + "error");
                // Concatenating with "" turns a null error into the text "null" rather than
                // throwing.
                showToast("" + error);
                binding.progressViewer.progressFrame.setVisibility(View.GONE);
                binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                binding.icFilter.setVisibility(View.VISIBLE);

            }

        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
