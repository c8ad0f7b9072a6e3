/*
 * Shows a withdrawal for confirmation and, after an emailed-style OTP check, submits it. dev()
 * reads the send details from the launching Intent, fills the labels and requests a fee quote from
 * the gas-fee URL. Only a successful quote stores dataToSend and attaches the continue listener.
 * Continue needs the terms box ticked and a stored quote; it then shows a popup, sends an OTP and
 * opens the OTP bottom sheet with a 60-second resend countdown. A verified OTP posts the transfer
 * with the stored quote and opens the success screen with the returned hash.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityWithdrawReviewBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawReview extends BaseActivity implements View.OnClickListener {
    ActivityWithdrawReviewBinding binding;
    /**
     * Assigned only when an OTP send succeeds after the confirmation popup; the cancel and submit
     * handlers use it to collapse the OTP sheet.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * The running resend countdown; it is cancelled before a new one starts and in onDestroy, so
     * two timers never write to resendTV at once.
     */
    CountDownTimer countDownTimer;
    String url_transfer;
    String url_gasFee;
    String termslink;
    String sendHidden;
    String receiveHidden;
    /**
     * JSON text of the fee response's "data" object, sent back with the transfer. Empty means
     * there is no usable quote; the continue branch checks this, and it is cleared after every
     * transfer response.
     */
    String dataToSend = "";

    String coin;

    String currency;

    String network_id;

    String network_name;

    String from;

    String to;

    /**
     * Whenever the user starts dragging the sheet it is forced back to expanded, so it cannot be
     * swiped away; only the cancel and submit paths collapse it.
     */
    BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // Each slide event installs a touch listener that consumes every event except
            // ACTION_DOWN, which it passes through by returning false.
            bottomSheet.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return MotionEventCompat.getActionMasked(event) != MotionEvent.ACTION_DOWN;
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_review);
        // Fetches the terms link asynchronously; until that call returns, termslink is null and
        // openTerms passes a null "url" extra.
        getPublicData("1");
        binding.openTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawReview.this, WebActivity.class);
                intent.putExtra("link", "termstransfer");
                intent.putExtra("url", termslink);
                startActivity(intent);
            }
        });
        // Must run after setContentView, because it writes into the binding's views.
        dev();
    }

    /**
     * Reads the send details from Intent extras, builds the shortened address, sets up the toolbar
     * and sheet listeners, then starts the fee request. The "toAddress" and "fromAddress" extras
     * must be non-null and at least 8 characters long, or the substring calls throw.
     */
    private void dev() {
        coin = getIntent().getStringExtra("sendCoin");
        currency = getIntent().getStringExtra("sendCurrency");
        from = getIntent().getStringExtra("fromAddress");
        to = getIntent().getStringExtra("toAddress");
        network_id = getIntent().getStringExtra("network_id");
        url_transfer = getIntent().getStringExtra("url_transfer");
        url_gasFee = getIntent().getStringExtra("url_gasfee");
        network_name = getIntent().getStringExtra("network_name");
        Log.d("SuperDataWithdraw", "onClick: "+network_id +" "+url_gasFee+ " "+url_transfer);
        // Shortened addresses: first and last 8 characters
        sendHidden = to.substring(0,8);
        // For example, a 42-character address becomes its first 8 characters, "......" and its
        // last 8, giving 22 characters.
        sendHidden +="......";
        sendHidden +=to.substring(to.length()-8,to.length()-0);
        receiveHidden = from.substring(0,8);
        receiveHidden +="......";
        receiveHidden +=from.substring(from.length()-8,from.length()-0);


        binding.toolbar.toolbarTitle.setText("Confirm Withdrawal");
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchIV.setVisibility(View.GONE);
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toWalletAddress.setText(sendHidden);
        binding.tvNetworkType.setText(network_name);
        binding.sendingCoinTV.setText(coin);
        binding.sendingCurrencyTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)
                + " "
                + currency);

        binding.forgotPassword.cancelTV.setOnClickListener(this);
        binding.forgotPassword.resendTV.setOnClickListener(this);
        binding.forgotPassword.submitButton.setOnClickListener(this);

        // The continue button stays disabled until this request returns a 200 status.
        getNetworkFees(from,coin);
    }

    /**
     * Dispatches by comparing the clicked view against the binding's views. Continue only reaches
     * this method after getNetworkFees has attached the listener on success.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.toolbar.hamburgerFrame)
            finish();
        else if (view == binding.forgotPassword.cancelTV) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            Toast.makeText(context, "Canceled", Toast.LENGTH_SHORT).show();
        } else if (view == binding.forgotPassword.resendTV) {
            // During the countdown the label reads "Resend in N seconds", so clicks are ignored
            // until onFinish restores "Resend".
            if (binding.forgotPassword.resendTV.getText().toString().equalsIgnoreCase("Resend")) {

                // Disabled while the request is in flight so that repeated taps send only one OTP;
                // both callbacks re-enable it.
                binding.forgotPassword.resendTV.setClickable(false);
                binding.forgotPassword.resendTV.setEnabled(false);
                ApiCalls.otpSendPrivate(this, true, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String status, String message) {
                        Log.d("otpSensndks", response);
                        showToast(message);
                        binding.forgotPassword.resendTV.setClickable(true);
                        binding.forgotPassword.resendTV.setEnabled(true);
                        // On success the old input is cleared and the countdown restarts from 60
                        // seconds.
                        if (status.equals("200")) {
                            binding.forgotPassword.etOTP.setText("");
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            showTimer();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        binding.forgotPassword.resendTV.setClickable(true);
                        binding.forgotPassword.resendTV.setEnabled(true);
                    }
                });

            }
        } else if (view == binding.forgotPassword.submitButton) {

            // The input is trimmed, so a value of only spaces counts as empty and no request is
            // made.
            String otpvalue = binding.forgotPassword.etOTP.getText().toString().trim();
            if (otpvalue.isEmpty()) {
                Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
            } else {
                ApiCalls.verifyOtpPrivate(this, otpvalue, true, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String status, String message) {
                        // Verification succeeded, so the transfer is posted with the current
                        // dataToSend, and the sheet is collapsed while it runs.
                        if (status.equals("200")) {
                            withdrawalInternalToken(to, coin);
                            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } else {
                            Functions.customToast(view,message,true);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A network error collapses the sheet, so the user must press continue
                        // again to get a new OTP.
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        Functions.customToast(view,error,true);
                    }
                });
            }
        } else if(view == binding.continueButton) {
            if (binding.checkTerms.isChecked()) {
                // With no stored quote the tap does nothing and shows no message.
                if (!dataToSend.isEmpty()) {
                    // Produces the areYouSureToWithdraw text, a space, the amount and " LPNT?";
                    // for example, an amount of 25 gives "... 25 LPNT?".
                    String message = getString(R.string.areYouSureToWithdraw)+" "+
                            coin  +" LPNT?";
                    new PopupClass(true, getString(R.string.withdraw),
                            getString(R.string.cancel), getString(R.string.confirmation),
                            message, new PopupClicks() {
                        @Override
                        public void onClickYesButton() {
                            // Only the yes button sends an OTP; the no button leaves the screen
                            // unchanged.
                            ApiCalls.otpSendPrivate(WithdrawReview.this, true, new VolleyResponse() {
                                @Override
                                public void onResult(String response, String status, String message) {
                                    Toast.makeText(WithdrawReview.this, "" + message, Toast.LENGTH_SHORT).show();
                                    if (status.equals("200")) {
                                        // Binds the behaviour to the OTP sheet and attaches the
                                        // drag lock each time an OTP send succeeds.
                                        sheetBehavior = BottomSheetBehavior.from(binding.forgotPassword.bottomSheet);
                                        sheetBehavior.addBottomSheetCallback(callback);
                                        binding.forgotPassword.etOTP.setText("");
                                        // If the sheet is already expanded this collapses it
                                        // instead. The countdown restarts only when the sheet is
                                        // being opened.
                                        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                                            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                            if (countDownTimer != null) {
                                                countDownTimer.cancel();

                                            }
                                            showTimer();
                                        } else {
                                            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    Toast.makeText(WithdrawReview.this, "" + error, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onClickNoButton() {

                        }
                    }).showPopup(this);
                }
            } else {
                Functions.customToast(view, "Please Accept the Terms and Conditions", true);
            }
        }
    }

    /**
     * Requests the fee quote for this address and amount, then fills the fee and receive labels
     * from the response. The button is greyed out and its listener removed first, so continue
     * cannot be used while a quote is pending or after one fails.
     */
    public void getNetworkFees(String fromAddress,String coinSymbol) {


        binding.continueButton.setBackground(ContextCompat.getDrawable(WithdrawReview.this,
                R.drawable.button__disable_background));
        binding.continueButton.setOnClickListener(null);
        ApiCalls.getGasValueWithdrawal(WithdrawReview.this, url_gasFee, fromAddress, coinSymbol, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                binding.errorMsg.setVisibility(View.GONE);
                Log.d("gettingNetworkFees", response);

                if (status.equals("200")) {
                    try {
                        JSONObject parentObj = new JSONObject(response);
                        JSONObject dataFeesObj = parentObj.getJSONObject("data");
                        // Stores the whole data object unchanged, so the transfer call receives
                        // exactly the fields the server quoted.
                        dataToSend = dataFeesObj.toString();
                        // optString returns "" for a missing key, so a missing field shows as an
                        // empty value beside its unit.
                        String gas_value_currency = dataFeesObj.optString("gas_currency");
                        String gas_value_coin = dataFeesObj.optString("value_coin_gas");
                        String receiveCoinLPNT = dataFeesObj.optString("value_coin_final");
                        String valueCoinFinalCurrency = dataFeesObj.optString("value_coin_final_currency");
                        String total_coin_currency = dataFeesObj.optString("total_coin_currency");
                        if (total_coin_currency.isEmpty()) {

                        }
                        // For example, value_coin_gas "0.5" shows as "0.5 LPNT", with the local
                        // symbol and gas_currency in parentheses below it.
                        binding.networkFeeLPNTTV.setText(gas_value_coin + " LPNT");
                        binding.networkFeesLocalTV.setText("("+prefers.getString(Prefers.LOCALCURRENCYSYMB) +
                                gas_value_currency + ")");

                        binding.receiveLPNTTV.setText(receiveCoinLPNT + " LPNT");

                        binding.receiveLocalCurrencyTV.setText("("+prefers.getString(Prefers.LOCALCURRENCYSYMB) +
                                valueCoinFinalCurrency + ")");

                        binding.continueButton.setBackground(ContextCompat.getDrawable(WithdrawReview.this,
                                R.drawable.button_background));
                        // This is the only place the continue listener is attached, so continue
                        // works only after a successful, parseable quote.
                        binding.continueButton.setOnClickListener(WithdrawReview.this);

                    } catch (JSONException e) {
                        // A parse failure happens before dataToSend is assigned, so the button
                        // stays disabled and any earlier quote is kept.
                        e.printStackTrace();
                    }

                } else {
                    // A rejected quote clears the stored data and shows the server message in red.
                    dataToSend="";
                    binding.errorMsg.setVisibility(View.VISIBLE);
                    binding.errorMsg.setTextColor(ContextCompat.getColor(WithdrawReview.this,
                            R.color.appred));
                    binding.errorMsg.setText("" + message);
                }
            }

            @Override
            public void onError(String error) {
                // A network error only shows a toast; the button stays disabled and errorMsg keeps
                // its last state.
                showLongToast("" + error);
            }
        });


    }

    /**
     * Counts down from 60 seconds, ticking every second. Integer division truncates the remaining
     * time, so 42900 ms shows as "Resend in 42 seconds".
     */
    void showTimer() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.forgotPassword.resendTV.setText("Resend in " + millisUntilFinished / 1000 + " seconds");
            }

            public void onFinish() {
                // Restoring the exact text "Resend" re-enables the resend branch in onClick.
                binding.forgotPassword.resendTV.setText("Resend");
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Cancelled so that later ticks cannot update views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Posts the destination address, the amount and the stored fee quote to the transfer URL. On
     * success it opens the success screen and closes this one; otherwise it shows the server
     * message.
     */
    public void withdrawalInternalToken(String toWalletAddress, String String_sendingCoin) {

        ApiCalls.withdrawalInternalValues(WithdrawReview.this, url_transfer,
                toWalletAddress, String_sendingCoin,dataToSend, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String status, String message) {
                        binding.errorMsg.setVisibility(View.GONE);
                        // Cleared after any response, so the continue branch's non-empty check
                        // fails until a new quote is stored.
                        dataToSend = "";
                        Log.d("dataLOGsasd", response);
                        if (status.equals("200")) {
                            showLongToast(message);

                            try {
                                JSONObject parentObj = new JSONObject(response);
                                JSONObject dataObj = parentObj.getJSONObject("data");
                                // A missing hash becomes "" through optString. finish() removes
                                // this review screen from the back stack, so back does not return
                                // to it.
                                String hash = dataObj.optString("hash");
                                Intent intent=new Intent(WithdrawReview.this,InternalTransactionSuccessActivity.class);
                                intent.putExtra("hash",hash);
                                startActivity(intent);
                                finish();
                            } catch (JSONException e) {
                                // If parsing fails after the success toast, the user stays on this
                                // screen and dataToSend is already empty.
                                e.printStackTrace();
                            }

                        } else {
                            binding.errorMsg.setVisibility(View.VISIBLE);
                            binding.errorMsg.setTextColor(ContextCompat.getColor(WithdrawReview.this,
                                    R.color.appred));
                            binding.errorMsg.setText("" + message);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        showLongToast("" + error);
                    }
                });
    }

    /**
     * Loads public app info and keeps only its "terms_link" for the terms screen; a failure only
     * shows a toast and leaves termslink unchanged.
     */
    public void getPublicData(String loaderToSHow) {


        ApiCalls.appInfoPublicCall2(this, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("sdhshdhasdasdsa", response + "//");
                if (status.equals("200")) {

                    try {
                        JSONObject parentObj = new JSONObject(response);
                        JSONObject dataObj = parentObj.getJSONObject("data");
                        // Stores "" if the key is absent, which WebActivity then receives as the
                        // url.
                        termslink = dataObj.optString("terms_link");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {

                    Toast.makeText(WithdrawReview.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(WithdrawReview.this, error, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
