/*
 * Confirms an email address with a one-time code, then leads on to MoreSecurity. The submit button
 * is enabled only while the code field holds at least six trimmed characters. The button's label
 * decides what a tap does. While it reads submit, the tap sends the code, the email and the saved
 * device token. A successful verify switches the screen to its verified state and relabels the
 * button, so the next tap opens MoreSecurity with the login token. A 60-second countdown gates the
 * resend link, and each successful resend starts a new countdown.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityVerifyEmailBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyEmail extends BaseActivity implements View.OnClickListener {

    ActivityVerifyEmailBinding binding;
    /**
     * Taken from the intent. It stays null if the extra is absent, and is reused for verify,
     * resend and navigation.
     */
    String email;
    /**
     * Holds the latest countdown, so onDestroy can cancel it. A successful resend replaces it.
     */
    CountDownTimer countDownTimer;
    /**
     * Static, so the value is shared by all instances for the life of the process. It is set from
     * the verify response and handed to MoreSecurity.
     */
    public static String loginToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_email);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick updates the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void init() {
        binding.submitButton.setOnClickListener(this);
        binding.resendTV.setOnClickListener(this);
        textWatcher();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("email")) {
                email = intent.getStringExtra("email");
            }
        }

        // Runs 60000 ms in 1000 ms steps. With 42500 ms left, the label reads Resend in 42
        // seconds, because integer division drops the fraction.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.resendTV.setText("Resend in " + millisUntilFinished / 1000 + " seconds");
            }

            @Override
            public void onFinish() {
                binding.resendTV.setText("Resend");
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.submitButton) {
            // The label acts as the state. It reads submit until callVerifyEmail succeeds and
            // replaces it with continueString; the comparison uses the same resource, so it
            // follows the device language.
            if (binding.submitButton.getText().toString().equals(getString(R.string.submit))) {
                callVerifyEmail(binding.otpET.getText().toString().trim(), email, prefers.getString(Constants.DEVICE_TOKEN));
            } else {
                Intent intent = new Intent(VerifyEmail.this, MoreSecurity.class);
                intent.putExtra("loginToken", loginToken);
                intent.putExtra("email", email);
                intent.putExtra("isSeedVerified", false);
                intent.putExtra("isGoogleAuthVerified", false);
                startActivity(intent);
            }
        } else if (v == binding.resendTV) {
            // The label text is the gate. While it reads Resend in N seconds, a tap does nothing.
            // Case is ignored in the comparison.
            if (binding.resendTV.getText().toString().equalsIgnoreCase("Resend")) {
                ApiCalls.otpSend(VerifyEmail.this, binding.getRoot(), email, new VolleyResponse() {
                    @Override
                    public void onResult(String result, String resultCode, String resultMessage) {
                        Log.d("otpSensndks", result);
                        if (resultCode.equals("200")) {
                            // A fresh 60-second wait starts. Assigning it to the field means
                            // onDestroy cancels this timer rather than the earlier one.
                            countDownTimer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    binding.resendTV.setText("Resend in " + millisUntilFinished / 1000 + " seconds");
                                }

                                @Override
                                public void onFinish() {
                                    binding.resendTV.setText("Resend");
                                }
                            }.start();
                            showToast(resultMessage);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });

            }
        }
    }

    public void textWatcher() {
        binding.otpET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // More than 5 means at least 6 trimmed characters. So 123456 enables the button,
                // and deleting back to 12345 disables it again.
                if (s.toString().trim().length() > 5) {
                    binding.submitButton.setBackground(getDrawable(R.drawable.button_background));
                    binding.submitButton.setEnabled(true);
                } else {
                    binding.submitButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.submitButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sends the code, email and device token, and shows the server message for every result. On a
     * 200 result it reads data.seed_phrase and data.login_token, stores the seed phrase in
     * preferences and the token in the static field, then switches the layout to its verified
     * state.
     */
    public void callVerifyEmail(String otp, String email, String deviceToken) {
        ApiCalls.verifyEmail(VerifyEmail.this, binding.getRoot(), otp, email, deviceToken, new VolleyResponse() {
            @Override
            public void onResult(String result, String resultCode, String resultMessage) {
                Log.d("otpVerifyEmail", resultCode);
                showToast(resultMessage);
                if (resultCode.equals("200")) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject dataOBJ = obj.getJSONObject("data");
                        // getString throws on a missing key. The catch then skips everything after
                        // it, so nothing is saved and the button keeps its submit label.
                        String seedPhrase = dataOBJ.getString("seed_phrase");
                        loginToken = dataOBJ.getString("login_token");

                        prefers.setString(Prefers.SEED_PHRASE, seedPhrase);

                        binding.iconIV.setImageResource(R.drawable.email_verified_icon);
                        binding.otpET.setVisibility(View.GONE);
                        // Relabelling is what makes the next tap in onClick navigate instead of
                        // verifying again.
                        binding.submitButton.setText(getString(R.string.continueString));
                        binding.titleTV.setText(getString(R.string.emailVerified));
                        binding.subTitleTV.setText(getString(R.string.thankYouForVerify2));
                        // Hidden once the address is verified, because resending a code no longer
                        // applies.
                        binding.resendTV.setVisibility(View.GONE);
                        Functions.hideKeyboard(binding.mainLinear, VerifyEmail.this);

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
