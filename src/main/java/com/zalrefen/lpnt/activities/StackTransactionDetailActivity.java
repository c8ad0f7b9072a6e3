/*
 * Shows the details of one staking transaction. The transaction id arrives as an intent extra and
 * the toolbar gets a back arrow. getTransactionDetail then fetches the record and writes its
 * fields into the layout, putting the local currency symbol from Prefers before money values. A
 * non-200 status or a network error appears as a toast.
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
import com.zalrefen.lpnt.databinding.ActivityStackTransactionDetailBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONObject;

public class StackTransactionDetailActivity extends BaseActivity implements View.OnClickListener{
    ActivityStackTransactionDetailBinding binding;
    /**
     * Stays empty when the intent has no id extra, and the request is still sent with that empty
     * value.
     */
    String id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_stack_transaction_detail);
        dev();
    }

    private void dev() {
        parentView=binding.getRoot();

        Intent intent = getIntent();
        if (intent.hasExtra("id")){
            id = intent.getStringExtra("id");
        }

        binding.toolbar.toolbarTitle.setText(getString(R.string.transactionsDetail));

        // The toolbar's hamburger slot is reused as a back button; onClick handles its taps.
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.searchIV.setImageResource(R.drawable.ic_filter);
        binding.toolbar.searchIV.setVisibility(View.GONE);

        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        getTransactionDetail();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.hamburgerFrame){
            finish();
        }
    }

    void getTransactionDetail(){
        Log.d("staketransDetails",id);
        ApiCalls.getStakeTransactionDetail(this, binding.getRoot(), id, true, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("staketransDetails",response);
                // Only status 200 is parsed. Any other status shows the message as a toast and
                // leaves the views with their layout text.
                if (status.equals("200")){
                    try {
                        JSONObject  object = new JSONObject(response);
                        JSONObject  jsonObject = object.getJSONObject("data");
                        jsonObject.optString("id");
                        String active_date = jsonObject.optString("active_date");
                        String amount = jsonObject.optString("amount");
                        String fee = jsonObject.optString("fee");
                        String invoice_number = jsonObject.optString("invoice_number");
                        String address = jsonObject.optString("address");
                        String network = jsonObject.optString("network");
                        String total_coin = jsonObject.optString("total_coin");
                        String coin_price = jsonObject.optString("coin_price");
                        String staking_wallet_type = jsonObject.optString("staking_wallet_type");
                        // Shorten an address of at least 8 characters to its first and last 8 characters
                        String builtAddress = address;
                        // For example, a 42-character address becomes its first 8 characters, six
                        // dots and its last 8, 22 characters in all. Addresses shorter than 8
                        // characters are shown unchanged.
                        if (address.length() >= 8) {
                            builtAddress = address.substring(0,8)+"......";
                            builtAddress += address.substring(address.length()-8,address.length()-0);
                        }

                        binding.tvAmount.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)+" "+amount);
                        binding.tvAmountCOIN.setText(total_coin);
                        binding.tvCurrentPriceLPNT.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)+" "+coin_price);
                        binding.tvWalletType.setText(staking_wallet_type);
                        binding.tvAddress.setText(builtAddress);
                        binding.tvNetwork.setText(network);
                        binding.tvTxid.setText(invoice_number);
                        // Unlike amount and price, the fee has no space between the currency
                        // symbol and the number.
                        binding.tvFee.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)+fee);
                        // active_date is read as yyyy-MM-dd HH:mm:ss and shown as its date part
                        // plus a 12-hour time with AM or PM, so 15:05:00 gives 03:05 PM.
                        String date = Functions.changeDateFormat(active_date,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
                        String time = Functions.changeDateFormat(active_date,"yyyy-MM-dd HH:mm:ss","hh:mm a");
                        binding.tvDate.setText(date+" | "+time);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    showToast(""+message);
                }
            }

            @Override
            public void onError(String respone) {
                Log.d("staketransDetails",respone+ "error");
                // A network error is logged and shown as a toast, with no retry.
                showToast(""+respone);
            }
        });
    }
}
