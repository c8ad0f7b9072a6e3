/*
 * Staking landing screen that shows the user's stake balance and leads into the staking flow. Each
 * onResume calls getStakeBalance, which fills the currency and token views and copies
 * balance_currency into the static balanceCurrency, where other classes can read it. Tapping the
 * LPNT net row calls getUserInfo, which opens StakingLoginActivity or StakeMainBalance and then
 * finishes this screen. The wallet row only shows a "coming soon" toast, and the toolbar frame
 * closes the screen.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityStakingHomeBinding;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONObject;

public class StakingHome extends BaseActivity implements View.OnClickListener{
    ActivityStakingHomeBinding binding;
    /**
     * Static, so it is shared by every instance. It stays "0" until a successful balance response,
     * and each later response overwrites it.
     */
    public static String balanceCurrency = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding = DataBindingUtil.setContentView(this, R.layout.activity_staking_home);

        dev();
    }

    private void dev(){
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText(getString(R.string.staking));
        binding.toolbar.hardReload.setVisibility(View.GONE);
        binding.toolbar.searchIV.setVisibility(View.GONE);
        // The hamburger slot is reused as a back button, and its frame's click finishes the
        // activity.
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchIV.setImageResource(R.drawable.ic_filter);

        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.linLPNTNet.setOnClickListener(this);
        binding.linLPNTWallet.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is fetched again each time the screen comes back
        // into view.
        getStakeBalance();
    }

    @Override
    public void onClick(View v) {
       // These are separate ifs rather than else-ifs, but each compares against a different view,
       // so at most one branch runs per click.
       if(v==binding.toolbar.hamburgerFrame){
           finish();
       }if(v==binding.linLPNTNet){
            getUserInfo();
       }if(v==binding.linLPNTWallet){
            showToast(getString(R.string.comingSoon));
       }
    }


    void getStakeBalance(){

        ApiCalls.getStakeBalance(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String responseCode, String errorMessage) {
                Log.d("stakebalanceResp", response);

                if (responseCode.equals("200")) {
                    try {
                        JSONObject responseObject = null;
                        responseObject = new JSONObject(response);
                        JSONObject data = responseObject.getJSONObject("data");
                        String balance_value = data.optString("balance_value");
                        String balance_coin_final = data.optString("balance_coin_final");
                        String balance_coin = data.optString("balance_coin");
                        String balance_currency = data.optString("balance_currency");
                        // The value is stored before the views are updated, so other classes see
                        // it even if a later view update throws.
                        balanceCurrency = balance_currency;
                        //User Balance
                       binding.currencyTV.setText(prefers.getString(Prefers.LOCALCURRENCY)+": "+balance_currency);
                       binding.tvTokenBalance.setText(balance_coin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(String nwResponse) {
                Log.d("stakebalanceResp", ""+nwResponse);
                showToast(""+nwResponse);
            }
        });
    }
    /**
     * DB2_id "0" leads to StakingLoginActivity, and any other value opens StakeMainBalance with no
     * extras. Both branches finish this activity. Non-200 codes are ignored.
     */
    public void getUserInfo() {
        ApiCalls.userInfoLoader(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String responseCode, String errorMessage) {
                Log.d("userInfoLOG", response);
                if(responseCode.equals("200")){

                    try {
                        JSONObject responseObject = new JSONObject(response);
                        JSONObject data = responseObject.getJSONObject("data");
                        String DB2_id = data.optString("DB2_id");
                        if(DB2_id.equals("0")){
                            startActivity(new Intent(StakingHome.this, StakingLoginActivity.class));
                            finish();
                        }else{
                            startActivity(new Intent(StakingHome.this, StakeMainBalance.class));
                            finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String nwResponse) {
                // Unlike getStakeBalance, a network error here is only logged, and the user gets
                // no toast.
                Log.d("stakebalanceResp", ""+nwResponse);
            }
        });
    }
}
