/*
 * Screen that checks a one-time code the user received and sends them on to the next login step.
 * init copies the flags and tokens from the launching Intent and starts a 60-second countdown that
 * locks the resend label. The text watcher enables submit once the code has six characters.
 * onClick uses verify_type and the Google-auth flag to choose between verifyOTP with the email,
 * verifyOTPNoAuth with the device and login tokens, or going straight to MoreSecurity. A
 * successful no-auth check stores the access token, saves a user row in the background, and opens
 * PIN setup, the dashboard or MoreSecurity.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.AsyncTask;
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
import com.zalrefen.lpnt.databinding.ActivityOtpactivityBinding;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONObject;

/**
 * Holds the state passed in by the previous screen; these flags decide which verification call
 * runs and where a success leads.
 */
public class OTPActivity extends BaseActivity implements View.OnClickListener {

    ActivityOtpactivityBinding binding;
    /**
     * Both start as empty strings, so verify_type.equals("1") in onClick still works when the
     * Intent carries no such extra.
     */
    String loginToken = "", verify_type = "";
    /**
     * isSeedVerified stays true unless the Intent carries the extra, while isGoogleAuthVerified is
     * only ever set from the extra.
     */
    Boolean isSeedVerified = true, isGoogleAuthVerified;
    String email;
    Prefers prefers;
    String deviceToken;
    /**
     * Filled from the "data" object of a successful no-auth response and read later by saveUser's
     * background task, so they must be set before saveUser starts.
     */
    String access_token,emailresponse;
    String id;
    /**
     * Kept as a field so onDestroy can cancel it; each successful resend replaces it with a new
     * timer.
     */
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otpactivity);
        prefers=new Prefers(this);
        // Read once here and sent with the no-auth verification request.
        deviceToken = prefers.getString(Prefers.DEVICE_TOKEN);
        init();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a running countdown from writing to the resend label after the activity
        // is gone.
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
            if (intent.hasExtra("loginToken")) {
                loginToken = intent.getStringExtra("loginToken");
            }
            if (intent.hasExtra("isSeedVerified")) {
                isSeedVerified = intent.getBooleanExtra("isSeedVerified", false);
            }
            if (intent.hasExtra("isGoogleAuthVerified")) {
                isGoogleAuthVerified = intent.getBooleanExtra("isGoogleAuthVerified", false);
            }

            if (intent.hasExtra("verify_type")) {
                verify_type = intent.getStringExtra("verify_type");
            }
        }
        // Counts 60000 ms in 1000 ms ticks; at 42500 ms left the integer division shows "Resend in
        // 42 seconds". When it ends the label reads exactly "Resend", and onClick checks that
        // text, so the label itself is what locks the resend action.
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.resendTV.setText("Resend in " + millisUntilFinished / 1000 + " seconds");
            }

            public void onFinish() {
                binding.resendTV.setText("Resend");
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        // The submit tap is acted on only while the button shows the submit string.
        if (view == binding.submitButton) {
            if (binding.submitButton.getText().toString().equals(getString(R.string.submit))) {
                // verify_type "1" selects email verification; any other value, including the empty
                // default, takes the Google-auth path below.
                if (verify_type.equals("1")) {
                    Log.d("Entry", "init: " + verify_type);
                    callVerifyEmail(binding.otpET.getText().toString().trim(), email);
                } else {
                    // When the flag is false the typed code is never sent; the user goes straight
                    // to MoreSecurity with the flags passed along.
                    if (isGoogleAuthVerified) {
                        callVerifyNoAuthMail(binding.otpET.getText().toString().trim(), email);
                    } else {
                        Intent intent = new Intent(OTPActivity.this, MoreSecurity.class);
                        intent.putExtra("loginToken", loginToken);
                        intent.putExtra("isSeedVerified", isSeedVerified);
                        intent.putExtra("isGoogleAuthVerified", isGoogleAuthVerified);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        } else if (view == binding.resendTV) {
            // During the countdown the label holds other text, so taps on it do nothing.
            if (binding.resendTV.getText().toString().equalsIgnoreCase("Resend")) {
                ApiCalls.otpResend(OTPActivity.this, email, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String code, String message) {
                        Log.d("otpSensndks", response);
                        // Only code "200" restarts the countdown. Any other code leaves the label
                        // at "Resend", so the user can tap again.
                        if (code.equals("200")) {
                            countDownTimer = new CountDownTimer(60000, 1000) {

                                public void onTick(long millisUntilFinished) {
                                    binding.resendTV.setText("Resend in " + millisUntilFinished / 1000 + " seconds");
                                }

                                public void onFinish() {
                                    binding.resendTV.setText("Resend");
                                }

                            }.start();
                            showToast(message);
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
                // The code counts as complete only after trimming leaves more than five
                // characters: "12345" keeps submit disabled and "123456" enables it.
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
     * Submit is disabled before the request, which blocks repeat taps while it runs. On a non-200
     * reply it stays disabled until the next edit, when the text watcher turns it back on.
     */
    public void callVerifyEmail(String otp, String email) {
        binding.submitButton.setBackground(getDrawable(R.drawable.button__disable_background));
        binding.submitButton.setEnabled(false);
        ApiCalls.verifyOTP(OTPActivity.this, otp, email, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                Log.d("otpVerifyEmail", response);
                showToast(message);
                if (code.equals("200")) {
                    try {
                        showToast(message);
                        Functions.hideKeyboard(binding.mainLinear, OTPActivity.this);
                        binding.submitButton.setBackground(getDrawable(R.drawable.button_background));
                        binding.submitButton.setEnabled(true);
                        // The route depends on both flags. If Google auth is verified, the user
                        // goes to Authentication with the seed flag; the first two branches differ
                        // only in the constant they pass. Otherwise the user goes to MoreSecurity
                        // with both flags.
                        if (isGoogleAuthVerified && isSeedVerified) {
                            Intent intent = new Intent(OTPActivity.this, Authentication.class);
                            intent.putExtra("loginToken", loginToken);
                            intent.putExtra("isSeedVerified", true);
                            startActivity(intent);
                            finish();

                        } else if (!isSeedVerified && isGoogleAuthVerified) {
                            Intent intent = new Intent(OTPActivity.this, Authentication.class);
                            intent.putExtra("loginToken", loginToken);
                            intent.putExtra("isSeedVerified", false);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(OTPActivity.this, MoreSecurity.class);
                            intent.putExtra("loginToken", loginToken);
                            intent.putExtra("isSeedVerified", isSeedVerified);
                            intent.putExtra("isGoogleAuthVerified", isGoogleAuthVerified);
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    binding.submitButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.submitButton.setEnabled(false);
                    showToast(message);
                }
            }

            @Override
            public void onError(String error) {
                // A transport error turns submit back on so the same code can be sent again.
                binding.submitButton.setBackground(getDrawable(R.drawable.button_background));
                binding.submitButton.setEnabled(true);
                showToast(error);
            }
        });
    }
    /**
     * Verifies the code against the device token and the login token rather than the email. It
     * disables submit the same way callVerifyEmail does.
     */
    public void callVerifyNoAuthMail(String otp, String email) {
        Log.d("MYOTP", "No AUTH OTP HIT");
        binding.submitButton.setBackground(getDrawable(R.drawable.button__disable_background));
        binding.submitButton.setEnabled(false);
        ApiCalls.verifyOTPNoAuth(OTPActivity.this, otp,deviceToken,loginToken, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                Log.d("otpVerifyEmail", code);
                if (code.equals("200")) {
                    try {
                        Functions.hideKeyboard(binding.mainLinear, OTPActivity.this);
                        binding.submitButton.setBackground(getDrawable(R.drawable.button_background));
                        binding.submitButton.setEnabled(true);
                        // optString returns "" for a missing key, so the three fields are never
                        // null after this.
                        JSONObject object = new JSONObject(response).getJSONObject("data");
                        access_token = object.optString("access_token");
                        id = object.optString("id");
                        emailresponse = object.optString("email");
                        // The token goes into preferences here, and saveUser copies the same three
                        // values into the user database.
                        prefers.setString(Prefers.ACCESS_TOKEN, access_token);
                        // saveUser runs asynchronously, and its onPostExecute calls finish() on
                        // this activity after the insert, separately from the navigation below.
                        saveUser();
                        // With the seed verified, an empty stored PIN leads to PIN setup;
                        // otherwise the dashboard opens and finishAffinity clears the back stack.
                        // Without it, MoreSecurity opens with the seed flag false and the Google
                        // flag true.
                        if (isSeedVerified) {
                            String pinCode = prefers.getString(Prefers.PINCODE);
                            if (pinCode.isEmpty()) {
                                launchActivityWithFinish(SetPinActivity.class);
                            } else {
                                prefers.setString(Prefers.ASK_PIN, "no");
                                Intent intent = new Intent(OTPActivity.this, Dashboard.class);
                                startActivity(intent);
                                finishAffinity();
                            }

                        } else {
                            Intent intent = new Intent(OTPActivity.this, MoreSecurity.class);
                            intent.putExtra("loginToken", loginToken);
                            intent.putExtra("isSeedVerified", false);
                            intent.putExtra("isGoogleAuthVerified", true);
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    binding.submitButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.submitButton.setEnabled(false);
                    showToast(message);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Inserts one user row built from the response fields on a background thread, so the database
     * call stays off the main thread.
     */
    public void saveUser() {

        class SaveUser extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {


                //adding to database
                MultiUsersEntity task = new MultiUsersEntity();
                // The fields are read when doInBackground runs, not when saveUser is called.
                task.setUserid(id);
                task.setAccesstoken(access_token);
                task.setEmail(emailresponse);
                DatabaseClient.getInstance(getApplicationContext()).getUserDB()
                        .multiUserDao()
                        .insert(task);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Closes this activity once the row has been written.
                finish();
            }

        }

        SaveUser justVerify = new SaveUser();
        justVerify.execute();
    }

}
