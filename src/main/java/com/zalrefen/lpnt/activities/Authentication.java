/*
 * Reads the login token, email and seed-verified flag from the starting intent, and keeps submit
 * disabled until six or more characters are typed. Submit posts the code with the login token and
 * the stored device token. On a "200" it takes the id, access token and email from the reply's
 * data object, stores the token and saves the account in the background. It then routes to PIN
 * setup when no PIN is stored, to the dashboard with a cleared task when one is, or to
 * MoreSecurity when the seed is not yet verified. Any other status clears the field and shows the
 * server's message.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityAuthenticationBinding;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONObject;

/**
 * Authenticator-code step of login. The code is verified with the login_token of the login reply;
 * a "200" gives the session, which is stored and saved as an account on this device.
 */
public class Authentication extends BaseActivity implements View.OnClickListener {

    ActivityAuthenticationBinding binding;
    /**
     * These defaults are used when the intent lacks the extra; an empty loginToken is still sent
     * as is.
     */
    String loginToken = "", email = "";
    /**
     * Defaults to true, so a login that does not pass the flag goes straight to the PIN or
     * dashboard step.
     */
    Boolean isSeedVerified = true;
    /**
     * These are filled from a "200" reply and read later by saveUser's background task.
     */
    String access_token, id, emailresponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        init();
    }

    private void init() {
        parentView = binding.getRoot();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("loginToken")) {
                loginToken = intent.getStringExtra("loginToken");
            }
            if (intent.hasExtra("email")) {
                email = intent.getStringExtra("email");
            }
            if (intent.hasExtra("isSeedVerified")) {
                isSeedVerified = intent.getBooleanExtra("isSeedVerified", true);
            }
        }
        // Submit is enabled by the watcher once six characters are entered
        binding.submitButton.setBackground(getDrawable(R.drawable.button__disable_background));
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(this);
        binding.resetTV.setOnClickListener(this);
        binding.codeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted after trimming: "12345" keeps submit disabled, "123456"
                // enables it, and deleting back below six disables it again.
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

    @Override
    public void onClick(View view) {
        if (view == binding.submitButton) {
            Functions.hideKeyboard(binding.getRoot(), Authentication.this);
            verifyCode(binding.codeET.getText().toString().trim());
        } else if (view == binding.resetTV) {
            // Lost authenticator: ask support to reset 2FA for this login
            Intent intent = new Intent(Authentication.this, ResetAuthReqActivity.class);
            intent.putExtra("loginToken", loginToken);
            startActivity(intent);
        }
    }

    public void verifyCode(String code) {
        // The button stays disabled while the request is in flight so a second tap cannot resend
        // the code; both callbacks enable it again.
        binding.submitButton.setEnabled(false);
        ApiCalls.verifyCode(Authentication.this, binding.getRoot(), code, loginToken, prefers.getString(Constants.DEVICE_TOKEN), new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("authenticationLOG", response);
                binding.submitButton.setEnabled(true);
                if (status.equals("200")) {
                    try {
                        JSONObject object = new JSONObject(response).getJSONObject("data");
                        access_token = object.optString("access_token");
                        id = object.optString("id");
                        // The reply's email is used; the email passed in from login is the
                        // fallback only when data has no email key.
                        emailresponse = object.optString("email", email);
                        // The token is stored before routing, so later requests carry it in the
                        // Bearer header that VolleyNetworkClass builds.
                        prefers.setString(Prefers.ACCESS_TOKEN, access_token);
                        // Saving happens before routing, so the account list gets the new session
                        // whichever screen comes next.
                        saveUser();
                        if (isSeedVerified) {
                            // An empty stored PIN means this device has none yet, so the user must
                            // set one before reaching the dashboard.
                            if (prefers.getString(Prefers.PINCODE).isEmpty()) {
                                launchActivityWithFinish(SetPinActivity.class);
                            } else {
                                // ASK_PIN is set to "no" before the dashboard starts;
                                // finishAffinity then removes the login screens beneath it.
                                prefers.setString(Prefers.ASK_PIN, "no");
                                startActivity(new Intent(Authentication.this, Dashboard.class));
                                finishAffinity();
                            }
                        } else {
                            // Seed phrase not backed up yet: continue with the wallet setup steps
                            Intent intent = new Intent(Authentication.this, MoreSecurity.class);
                            // MoreSecurity gets the same login token and is told that the
                            // authenticator step is already done.
                            intent.putExtra("loginToken", loginToken);
                            intent.putExtra("isSeedVerified", false);
                            intent.putExtra("isGoogleAuthVerified", true);
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        // A reply without a data object ends here: nothing is stored, and the user
                        // stays on this screen with the button enabled again.
                        e.printStackTrace();
                    }
                } else {
                    // Clearing the wrong code also disables submit through the text watcher.
                    binding.codeET.setText("");
                    showToast(message);
                }
            }

            @Override
            public void onError(String error) {
                // Only the button is restored; no message is shown for a failed request.
                binding.submitButton.setEnabled(true);
            }
        });
    }

    /**
     * Inserts the signed-in account {id, access token, email} into the device's account list.
     */
    public void saveUser() {
        // The local class reads id, access_token and emailresponse from the activity when it runs,
        // so they must be set before execute is called.
        class SaveUser extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                MultiUsersEntity task = new MultiUsersEntity();
                task.setUserid(id);
                task.setAccesstoken(access_token);
                task.setEmail(emailresponse);
                // Each successful verification inserts one row for the signed-in account.
                DatabaseClient.getInstance(getApplicationContext()).getUserDB()
                        .multiUserDao()
                        .insert(task);
                return null;
            }
        }

        // The task runs off the main thread and nothing waits for it, so the row may be written
        // after the next screen has opened.
        new SaveUser().execute();
    }
}
