/*
 * Reads a whole-number limit from the amount field and rejects an empty or non-positive value with
 * a toast. Any other value is posted through ApiCalls.updateAccountLimit. The server's message is
 * always shown, and the screen closes only when the status is "200".
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.math.BigInteger;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityAccountLimitBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;

/**
 * Sets the account limit. The Profile tab shows the new limit when it reloads user info on resume.
 */
public class AccountLimitActivity extends BaseActivity {

    ActivityAccountLimitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_limit);
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText("Account Limit");
        binding.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.updateButtonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Functions.hideKeyboard(v, AccountLimitActivity.this);
                String limit = binding.amountET.getText().toString().trim();
                // amountET takes digits only, so the limit parses as a whole number
                if (limit.isEmpty()) {
                    showToast(getString(R.string.pleaseEnterAmountLimit));
                } else if (new BigInteger(limit).signum() <= 0) {
                    showToast(getString(R.string.accountLimitCannotBeZero));
                } else {
                    // The trimmed text is sent exactly as typed, leading zeros included; for
                    // example "0050" passes the check as 50 but goes out as "0050".
                    ApiCalls.updateAccountLimit(AccountLimitActivity.this, binding.getRoot(), limit, new VolleyResponse() {
                        @Override
                        public void onResult(String response, String status, String message) {
                            Log.d("accountLimitLOG", response);
                            showToast(message);
                            // Any other status leaves the entered amount in place so the user can
                            // correct it and try again.
                            if (status.equals("200")) {
                                finish();
                            }
                        }

                        // A failed request or unreadable body is ignored here; VolleyNetworkClass
                        // hides any loader it showed before calling this.
                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        });
    }
}
