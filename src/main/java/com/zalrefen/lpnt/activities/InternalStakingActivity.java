/*
 * Shows the internal LPNT balance above a tab bar and pager. The balance is requested for the
 * "lpnt" symbol at the address stored in Prefers under LPNTADDRESS. onCreate sets up the toolbar,
 * starts the balance request and then attaches SwapPagerAdapter to the pager. Each resume writes
 * this screen's tag into the shared Constants.CurrentFragmentTag.
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.SwapPagerAdapter;
import com.zalrefen.lpnt.databinding.ActivityInternalStakingBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalStakingActivity extends BaseActivity {

    String internalBalanceStr;
    ActivityInternalStakingBinding binding;
    Prefers prefers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_staking);
        prefers = new Prefers(InternalStakingActivity.this);

        binding.toolbar.toolbarTitle.setText("Internal Staking");
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        // The hamburger slot is reused as a back button: its icon is swapped and tapping it
        // finishes the activity.
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchIV.setVisibility(View.GONE);
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The request is asynchronous, so the pager below is built before any balance arrives.
        getInternalBalance("lpnt", prefers.getString(Prefers.LPNTADDRESS));

        dev();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only at creation, so the shared tag names this screen again
        // after returning from another one.
        Constants.CurrentFragmentTag = "internal staking";
    }

    /**
     * Reads data.balance_coin from the reply and shows "0" when that field is missing or empty. A
     * reply without a "data" object throws JSONException, which is only printed, leaving the label
     * unchanged. Non-200 statuses and errors also leave it unchanged.
     */
    public void getInternalBalance(String symbol, String address) {

        ApiCalls.getInternalBalance(this, symbol, address, false, new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {

                Log.d("checkInterers", result);
                if (status.equals("200")) {
                    try {
                        JSONObject resultObj = new JSONObject(result);
                        JSONObject jsonObject = resultObj.getJSONObject("data");
                        internalBalanceStr = jsonObject.optString("balance_coin");
                        String balanceCurrency = jsonObject.optString("balance_currency");

                        if (internalBalanceStr.isEmpty()){
                            internalBalanceStr = "0";
                        }

                        binding.tvInternalBal.setText(internalBalanceStr);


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

    /**
     * setupWithViewPager makes one tab for each adapter page and keeps the tab selection and the
     * page in step.
     */
    public void dev() {
        final SwapPagerAdapter adapter = new SwapPagerAdapter(InternalStakingActivity.this, getSupportFragmentManager());
        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        binding.tabs.setupWithViewPager(viewPager);
    }


}
