/*
 * Shows a review of an internal coin transfer whose values come from the Intent, and sends it once
 * the user accepts the terms and, when a server setting asks for it, confirms a one-time code.
 * onCreate loads the terms link and fills the screen from the Intent extras, and onResume
 * refreshes the OTP setting. The continue button either calls transferApi directly or requests an
 * OTP and opens a bottom sheet, whose submit button verifies the code before calling transferApi.
 * Both OTP paths share one 60-second CountDownTimer that gates the resend link, and a successful
 * transfer hands its response to the success screen through a static field.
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
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityInternalTransferReviewBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalTransferReview extends BaseActivity implements View.OnClickListener {
    /**
     * Data-bound views of the layout; set in onCreate before any other method touches views.
     */
    ActivityInternalTransferReviewBinding binding;


    /**
     * coin, currency, from and to are copied from the Intent in dev() and sent, trimmed, by
     * transferApi; termslink is filled by getPublicData.
     */
    String coin, currency, from, to, receiveHidden, sendHidden, termslink;
    /**
     * Resend countdown, kept so a new OTP request or onDestroy can cancel the running one before
     * another starts.
     */
    CountDownTimer countDownTimer;
    /**
     * Created only when an OTP send succeeds from the continue button, so the cancel and submit
     * handlers rely on that having happened first.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Holds the fee response's data object as a JSON string after a successful fee lookup, and is
     * reset to empty when the lookup answers with another status.
     */
    String dataToSend = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_transfer_review);
        // Starts the terms-link fetch; until it answers, termslink is null and the terms page is
        // opened with a null url.
        getPublicData("1");
        binding.openTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InternalTransferReview.this, WebActivity.class);
                intent.putExtra("link", "termstransfer");
                intent.putExtra("url", termslink);
                startActivity(intent);
            }
        });
        dev();
    }

    private void dev() {
        // The four extras are required: from and to must be non-null and at least 8 characters
        // long, or the substring calls below throw.
        coin = getIntent().getStringExtra("sendCoin");
        currency = getIntent().getStringExtra("sendCurrency");
        from = getIntent().getStringExtra("fromAddress");
        to = getIntent().getStringExtra("toAddress");
        // Shorten addresses to their first and last 8 characters
        sendHidden = to.substring(0, 8);
        sendHidden += "......";
        // A 42-character address keeps characters 0 to 7 and 34 to 41, giving an 8 + 6 + 8 =
        // 22-character label.
        sendHidden += to.substring(to.length() - 8, to.length() - 0);

        // The sender address is shortened the same way for the from field.
        receiveHidden = from.substring(0, 8);
        receiveHidden += "......";
        receiveHidden += from.substring(from.length() - 8, from.length() - 0);
        binding.toolbar.toolbarTitle.setText("Confirm Internal Transfer");
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);

        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchIV.setVisibility(View.GONE);

        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.sendingCoinTV.setText(coin);
        // Amounts are shown with the locally stored currency symbol as a prefix and no formatting
        // of their own.
        binding.sendingCurrencyTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + currency);
        binding.toWalletAddress.setText(sendHidden);
        binding.fromWalletAddress.setText(receiveHidden);
        binding.forgotPassword.cancelTV.setOnClickListener(this);
        binding.forgotPassword.resendTV.setOnClickListener(this);
        binding.forgotPassword.submitButton.setOnClickListener(this);
        // Until a fee is known the network fee shows as zero.
        binding.networkFeeLPNTTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + "0.00)");
        // The total starts as a fee of 0.00 plus the currency amount; currency must parse as a
        // double, and String.valueOf prints it the Java way, so "12.5" shows as 12.5, not 12.50.
        double total = Double.parseDouble("0.00") + Double.parseDouble(currency);
        binding.tvTotalTransfer.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + String.valueOf(total));
        // Continue is enabled here; getNetworkFees disables it again by removing its listener
        // while a fee lookup runs.
        binding.continueButton.setBackground(ContextCompat.getDrawable(InternalTransferReview.this, R.drawable.button_background));
        binding.continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel only collapses the sheet; the countdown keeps running.
        if (v == binding.forgotPassword.cancelTV) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            Toast.makeText(context, "Canceled", Toast.LENGTH_SHORT).show();
        } else if (v == binding.forgotPassword.resendTV) {
            // The resend link acts only after the timer has reset its text to "Resend"; while it
            // reads "Resend in N seconds" taps are ignored.
            if (!binding.forgotPassword.resendTV.getText().toString().equalsIgnoreCase("Resend")) {
                return;
            }
            // Disabled while the request is in flight so repeated taps do not send several codes;
            // both callbacks turn it back on.
            binding.forgotPassword.resendTV.setClickable(false);
            binding.forgotPassword.resendTV.setEnabled(false);
            ApiCalls.otpSendPrivate(this, true, new VolleyResponse() {
                @Override
                public void onError(String response) {
                    binding.forgotPassword.resendTV.setClickable(true);
                    binding.forgotPassword.resendTV.setEnabled(true);
                }

                @Override
                public void onResult(String response, String status, String msg) {
                    Log.d("otpSensndks", response);
                    showToast(msg);
                    binding.forgotPassword.resendTV.setClickable(true);
                    binding.forgotPassword.resendTV.setEnabled(true);
                    // Only a 200 status clears the old entry and restarts the 60-second countdown,
                    // cancelling the previous timer first so two timers never write the label.
                    if (status.equals("200")) {
                        binding.forgotPassword.etOTP.setText("");
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        showTimer();
                    }
                }
            });
        } else if (v == binding.forgotPassword.submitButton) {
            // An empty or blank code is stopped here without a network call.
            String enterOtp = binding.forgotPassword.etOTP.getText().toString().trim();
            if (enterOtp.isEmpty()) {
                Toast.makeText(this, "Please enter OTP", Toast.LENGTH_SHORT).show();
                return;
            }
            ApiCalls.verifyOtpPrivate(this, enterOtp, true, new VolleyResponse() {
                @Override
                public void onError(String response) {
                    // A failed verification closes the sheet and shows the error on the tapped
                    // view.
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    Functions.customToast(v, response, true);
                }

                @Override
                public void onResult(String response, String status, String msg) {
                    // The transfer starts only after the server accepts the code, and the sheet is
                    // then collapsed.
                    if (status.equals("200")) {
                        transferApi();
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        Functions.customToast(v, msg, true);
                    }
                }
            });
        } else if (v == binding.continueButton) {
            // Nothing is sent unless the terms checkbox is ticked.
            if (binding.checkbox.isChecked()) {
                // With the settings flag "true" (ignoring case) an OTP is asked first; otherwise
                // the transfer is made at once.
                if (screen_transfer_internal_otp_enable.equalsIgnoreCase("true")) {
                    ApiCalls.otpSendPrivate(this, true, new VolleyResponse() {
                        @Override
                        public void onError(String response) {
                            Functions.customToast(v, response, true);
                        }

                        @Override
                        public void onResult(String response, String status, String msg) {
                            Toast.makeText(InternalTransferReview.this, msg + "", Toast.LENGTH_SHORT).show();
                            if (status.equals("200")) {
                                // The behavior is taken from the sheet view on each successful
                                // send, and the drag-blocking callback is attached to it.
                                sheetBehavior = BottomSheetBehavior.from(binding.forgotPassword.bottomSheet);
                                sheetBehavior.addBottomSheetCallback(callback);
                                binding.forgotPassword.etOTP.setText("");
                                // A successful send while the sheet is already open collapses it
                                // instead, so the button toggles the sheet; opening it resets the
                                // countdown.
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
                    });
                } else {
                    transferApi();
                }
            } else {
                Functions.customToast(v, "Please Accept the Terms and Conditions", true);
            }
        }
    }

    /**
     * Looks up the network fee for the given amounts, keeping the continue button inert (no
     * listener, disabled background) until a 200 answer is parsed.
     */
    public void getNetworkFees(String coin, String currency) {
        binding.continueButton.setBackground(ContextCompat.getDrawable(InternalTransferReview.this, R.drawable.button__disable_background));
        binding.continueButton.setOnClickListener(null);
        ApiCalls.getGasValues(InternalTransferReview.this, coin, currency, new VolleyResponse() {
            @Override
            public void onError(String response) {
                // On a network error the button stays disabled.
                Functions.customToast(getCurrentFocus(), "" + response, true);
            }

            @Override
            public void onResult(String response, String status, String msg) {
                binding.errorMsg.setVisibility(View.GONE);
                Log.d("gettingNetworkFees", response);
                if (status.equals("200")) {
                    try {
                        // A missing or malformed data object throws JSONException, which is only
                        // logged and leaves the button disabled.
                        JSONObject jsonObj = new JSONObject(response).getJSONObject("data");
                        dataToSend = jsonObj.toString();
                        String valueGasCurrency = jsonObj.optString("gas_currency");
                        jsonObj.optString("value_coin_gas");
                        jsonObj.optString("value_coin_final");
                        jsonObj.optString("value_coin_final_currency");
                        jsonObj.optString("total_coin_currency").isEmpty();

                        binding.networkFeeLPNTTV.setText("(" + prefers.getString(Prefers.LOCALCURRENCYSYMB) + valueGasCurrency + ")");
                        // The total adds the fee in currency to the transfer amount, e.g. fee
                        // "1.5" and amount "10" give "USD 11.5"; both must parse as doubles.
                        double total = Double.parseDouble(valueGasCurrency) + Double.parseDouble(InternalTransferReview.this.currency);
                        binding.tvTotalTransfer.setText("USD " + String.valueOf(total));
                        binding.continueButton.setBackground(ContextCompat.getDrawable(InternalTransferReview.this, R.drawable.button_background));
                        binding.continueButton.setOnClickListener(InternalTransferReview.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 answer clears the saved fee data and shows the server message in
                    // red, keeping continue disabled.
                    dataToSend = "";
                    binding.errorMsg.setVisibility(View.VISIBLE);
                    binding.errorMsg.setTextColor(ContextCompat.getColor(InternalTransferReview.this, R.color.appred));
                    binding.errorMsg.setText(msg + "");
                }
            }
        });
    }

    // Keeps the OTP sheet expanded: dragging is turned back into the expanded state
    BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // The start of a drag is answered by forcing the expanded state, so the user cannot
            // swipe the sheet closed; only code collapses it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // While the sheet slides, its touch listener passes ACTION_DOWN on and consumes every
            // other event.
            bottomSheet.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        return false;
                    }
                    return true;
                }
            });
        }
    };

    /**
     * OTP switch from the server settings; it stays "false" until getSettings gets a 200 answer,
     * so a continue tap before then sends the transfer without an OTP.
     */
    String screen_transfer_internal_otp_enable = "false";

    /**
     * Of the settings, only the OTP flag is stored; optString yields an empty string for an absent
     * key, which the continue handler treats as not enabled.
     */
    void getSettings() {
        ApiCalls.appInfoPublicCall(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onError(String response) {

            }

            @Override
            public void onResult(String response, String status, String msg) {
                Log.d("sdhshdhasdasdsa", response + "//");
                if (status.equals("200")) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONObject dataObject = object.getJSONObject("data");
                        dataObject.optString("sync_btn_txt");
                        screen_transfer_internal_otp_enable = dataObject.optString("screen_transfer_internal_otp_enable");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    void showTimer() {
        // Sixty seconds with a tick each second; the label shows whole seconds by integer
        // division, so 59,400 ms remaining reads 59.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.forgotPassword.resendTV.setText("Resend in " + millisUntilFinished / 1000 + " seconds");

            }

            @Override
            public void onFinish() {
                // Setting the text to exactly "Resend" is what re-arms the resend handler's text
                // check.
                binding.forgotPassword.resendTV.setText("Resend");
            }
        };
        countDownTimer.start();
    }

    public void transferApi() {
        // Sends the trimmed Intent values with the fixed "lpnt" argument; the success screen reads
        // the result from a static field, so it is set before that activity starts and emptied on
        // any failure.
        ApiCalls.internalTransactionCall(this, "lpnt", from.trim(), to.trim(), coin.trim(), currency.trim(), new VolleyResponse() {
            @Override
            public void onError(String response) {
                InternalTransactionSuccessActivity.internalTransferResponse = "";
            }

            @Override
            public void onResult(String response, String status, String msg) {
                Log.d("transdnjLOGG", response);
                if (status.equals("200")) {
                    InternalTransactionSuccessActivity.internalTransferResponse = response;
                    binding.errorMsg.setVisibility(View.GONE);
                    startActivity(new Intent(InternalTransferReview.this, InternalTransactionSuccessActivity.class));
                } else {
                    InternalTransactionSuccessActivity.internalTransferResponse = "";
                    binding.errorMsg.setVisibility(View.VISIBLE);
                    binding.errorMsg.setText(msg + "");
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, so a server-side change to the OTP setting applies when the user
        // returns to this screen.
        getSettings();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer does not update views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    public void getPublicData(String type) {
        // Only terms_link is kept from the answer; non-200 statuses and errors are shown as a
        // toast, and parse failures are only logged.
        ApiCalls.appInfoPublicCall2(this, new VolleyResponse() {
            @Override
            public void onResult(String responseString, String status, String msg) {
                Log.d("sdhshdhasdasdsa", responseString + "//");
                if (status.equals("200")) {
                    try {
                        JSONObject object = new JSONObject(responseString);
                        JSONObject dataObject = object.getJSONObject("data");


                        termslink = dataObject.optString("terms_link");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(InternalTransferReview.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String response) {
                Toast.makeText(InternalTransferReview.this, response, Toast.LENGTH_SHORT).show();

            }
        });
    }

}
