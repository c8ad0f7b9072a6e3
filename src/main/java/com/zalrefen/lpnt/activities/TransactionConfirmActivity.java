/*
 * Shows a summary of a pending transfer built from intent extras and, when the user continues,
 * submits it and opens TransactionSuccessActivity with the returned hash. dev reads the extras
 * into fields and fills the views; onClick relies on those fields, so dev must run first. The
 * continue button gets its listener only when the statusCode extra is "200". onClick then chooses
 * between two ApiCalls methods by appType: "1" sends the amounts and gas price, any other value
 * sends the static responseData.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityTransactionConfirmBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionConfirmActivity extends BaseActivity implements View.OnClickListener {

    ActivityTransactionConfirmBinding binding;

    /**
     * Static, so one value is shared by every instance and outlives the activity; the non-token
     * submit sends it as-is and the token path's onError resets it to an empty string.
     */
    public static String responseData;
    String transferUrl, network_id;
    String fromAddress, toAddress, gasCurrency, total_coin, total_coin_currency, value_coin_currency, value_coin,
            sendHidden, receiveHidden, coinType, gasCoin, statusCode, msg;

    /**
     * Defaults kept when the matching extra is absent; with appType "0" the continue button takes
     * the responseData path and the fee labels show coinType.
     */
    String appType = "0", gas_coin_name = "", total_coin_name = "", gasPrice_gwei="", coinAmountET = "0", localAmountET = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_confirm);
        dev();
    }

    private void dev() {
        parentView = binding.getRoot();

        binding.toolbar.toolbarTitle.setText("Transaction Confirmation");

        binding.toolbar.backFrame.setOnClickListener(this);

        // Each extra is read only if present, so a missing key keeps the field's default: the
        // values set on the declaration line, or null for the rest.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("appType")) appType = intent.getStringExtra("appType");
            if (intent.hasExtra("gas_coin_name")) gas_coin_name = intent.getStringExtra("gas_coin_name");
            if (intent.hasExtra("total_coin_name")) total_coin_name = intent.getStringExtra("total_coin_name");
            if (intent.hasExtra("gasPrice_gwei")) gasPrice_gwei = intent.getStringExtra("gasPrice_gwei");
            if (intent.hasExtra("coinAmountET")) coinAmountET = intent.getStringExtra("coinAmountET");
            if (intent.hasExtra("localAmountET")) localAmountET = intent.getStringExtra("localAmountET");

            if (intent.hasExtra("gasCoin")) gasCoin = intent.getStringExtra("gasCoin");
            if (intent.hasExtra("coinType")) coinType = intent.getStringExtra("coinType");
            if (intent.hasExtra("fromAddress")) {
                fromAddress = intent.getStringExtra("fromAddress");
            }
            if (intent.hasExtra("toAddress")) {
                toAddress = intent.getStringExtra("toAddress");
            }
            if (intent.hasExtra("gasCurrency")) {
                gasCurrency = intent.getStringExtra("gasCurrency");
            }
            if (intent.hasExtra("total_coin")) {
                total_coin = intent.getStringExtra("total_coin");
                binding.totalCoinTV.setText(total_coin);
            }
            if (intent.hasExtra("total_coin_currency")) {
                total_coin_currency = intent.getStringExtra("total_coin_currency");

                // DecimalFormat("##.##") keeps at most two decimals and drops trailing zeros, so
                // "12.3456" shows as "12.35" and "5.0" as "5", after the saved local currency
                // symbol. Double.parseDouble throws if the extra is not a number.
                binding.totalCoinCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "" + new DecimalFormat("##.##").format(Double.parseDouble(total_coin_currency)) + ")");
            }
            if (intent.hasExtra("value_coin_currency")) {
                value_coin_currency = intent.getStringExtra("value_coin_currency");

                binding.valueCoinCurrencyTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "" + new DecimalFormat("##.##").format(Double.parseDouble(value_coin_currency)) + ")");
            }
            if (intent.hasExtra("value_coin")) {
                value_coin = intent.getStringExtra("value_coin");
                binding.valueCoinTV.setText(value_coin);
            }
            if (intent.hasExtra("transferUrl")) transferUrl = intent.getStringExtra("transferUrl");
            if (intent.hasExtra("network_id")) network_id = intent.getStringExtra("network_id");

            Log.d("SuperData", "dev:  " + appType + " " + gas_coin_name + " " + total_coin_name + " " + gasPrice_gwei + " " + coinAmountET + " " + localAmountET+" "+gasCoin+" CoinType::::"+coinType + " " + fromAddress + " " + toAddress + " " + gasCurrency + " " + total_coin + " " + total_coin_currency
                    + " " + value_coin_currency + " " + value_coin + " " + transferUrl);

            // Only a "200" status attaches the click listener and the active background; with any
            // other code, or no statusCode extra, the button gets no listener here, and msg is
            // shown when supplied.
            if (intent.hasExtra("statusCode")) {
                statusCode = intent.getStringExtra("statusCode");
                if (statusCode.equals("200")) {
                    binding.continueButton.setOnClickListener(this);
                    binding.continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background));
                } else {
                    if (intent.hasExtra("msg")) {
                        msg = intent.getStringExtra("msg");
                        binding.errorMsg.setText("" + msg);
                        binding.errorMsg.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The address is masked as its first 8 characters, six dots and its last 8; a
            // 20-character address keeps characters 0–7 and 12–19, and an 8-character one appears
            // twice around the dots. Both addresses must be present and at least 8 characters
            // long, or length and substring throw.
            sendHidden = fromAddress.substring(0, 8);
            sendHidden = sendHidden + "......";
            sendHidden = sendHidden + fromAddress.substring(fromAddress.length() - 8, fromAddress.length() - 0);

            receiveHidden = toAddress.substring(0, 8);
            receiveHidden = receiveHidden + "......";
            receiveHidden = receiveHidden + toAddress.substring(toAddress.length() - 8, toAddress.length() - 0);

            binding.walletAddressTV.setText(sendHidden);
            binding.toWalletAddress.setText(receiveHidden);
            binding.tvCoinTv.setText(coinType);

            binding.rightFeeLableTV.setText(gasCoin);
            // appType "1" labels the fee with gas_coin_name and the maximum with total_coin_name;
            // every other type uses coinType for both.
            if (appType.equalsIgnoreCase("1")) {
                binding.coinFeeLableTV.setText(gas_coin_name);
                binding.coinFeeLableTVMax.setText(total_coin_name);
            } else {
                binding.coinFeeLableTV.setText(coinType);
                binding.coinFeeLableTVMax.setText(coinType);
            }
            binding.coinFeeLableTV2.setText(coinType);
            // gasCurrency is shown exactly as passed, without the two-decimal formatting applied
            // to the totals.
            binding.feesInLocalCurrency.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "" + gasCurrency + ")");

        }

    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.backFrame) {
            finish();

        } else if (v == binding.continueButton) {
            // appType "1" sends coinAmountET, localAmountET and gasPrice_gwei; every other appType
            // sends the static responseData as the payload instead.
            if(appType.equalsIgnoreCase("1"))
            {
                Log.d("tokenParamtran",gasPrice_gwei);
                ApiCalls.transactionSendCallToken(this, binding.getRoot(), transferUrl, coinType, fromAddress, toAddress, coinAmountET, localAmountET, gasPrice_gwei, network_id, new VolleyResponse() {
                    @Override
                    public void onResult(String result, String resultCode, String message) {
                        Log.d("transdnjLOGGtokenconf",result);
                        Log.d("SuperData", "onResult: SendCallToken");
                        if (resultCode.equals("200")) {
                            binding.errorMsg.setVisibility(View.GONE);

                            try {
                                // optString yields an empty string when hash or hash_view_url is
                                // missing, so only a missing or malformed data object reaches the
                                // catch.
                                JSONObject mainObj = new JSONObject(result);
                                JSONObject dataObj = mainObj.getJSONObject("data");
                                String hash = dataObj.optString("hash");
                                String hashUrl = dataObj.optString("hash_view_url");
                                startActivity(new Intent(TransactionConfirmActivity.this, TransactionSuccessActivity.class).putExtra("msg", message).putExtra("hashUrl", hashUrl).putExtra("hash", hash));
                                // Finishing after starting the success screen removes this screen
                                // from the back stack, so back from there does not return to an
                                // already submitted confirmation.
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                binding.errorMsg.setText("" + message);
                                binding.errorMsg.setVisibility(View.VISIBLE);
                                // After a 200 reply whose body cannot be parsed, the listener is
                                // removed so the same transfer cannot be submitted again from this
                                // screen.
                                binding.continueButton.setOnClickListener(null);
                            }
                        } else {
                            // A non-200 reply shows the message but keeps the listener, so
                            // continue can be tapped again.
                            binding.errorMsg.setVisibility(View.VISIBLE);
                            binding.errorMsg.setText("" + message);
                        }

                    }

                    @Override
                    public void onError(String error) {
                        // A failed token request only clears responseData; nothing is shown and
                        // the button keeps its listener.
                        responseData = "";
                    }
                });
            }
            else
            {
                // responseData is read at click time, so it must already hold the payload when
                // continue is tapped.
                ApiCalls.transactionSendCall(this, binding.getRoot(), transferUrl, coinType, responseData, network_id, new VolleyResponse() {
                    @Override
                    public void onResult(String result, String resultCode, String message) {
                        Functions.longLog("lonjhfjdfdfd", result);
                        Log.d("SuperData", "onResult: SendCallOnly");
                        if (resultCode.equals("200")) {
                            binding.errorMsg.setVisibility(View.GONE);
                            try {
                                JSONObject mainObj = new JSONObject(result);
                                JSONObject dataObj = mainObj.getJSONObject("data");
                                String hash = dataObj.optString("hash");
                                String hashUrl = dataObj.optString("hash_view_url");
                                startActivity(new Intent(TransactionConfirmActivity.this, TransactionSuccessActivity.class).putExtra("msg", message).putExtra("hashUrl", hashUrl).putExtra("hash", hash));
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                binding.errorMsg.setText("" + message);
                                binding.errorMsg.setVisibility(View.VISIBLE);
                                binding.continueButton.setOnClickListener(null);
                            }

                        } else {
                            binding.errorMsg.setVisibility(View.VISIBLE);
                            binding.errorMsg.setText("" + message);
                        }

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        }
    }


}
