/*
 * Changes the account email in two steps. The typed address is checked on the device and sent to
 * the server. On a 200 result, a dialog asks for the one-time code sent for that address.
 * tempEmail carries the accepted address between the two steps, so the verify request pairs the
 * code with what was actually submitted. Only a 200 result from the verify call closes the dialog
 * and the activity; any other result leaves both open.
 */
package com.zalrefen.lpnt.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityUpdateEmailBinding;

public class UpdateEmailActivity extends BaseActivity {

    ActivityUpdateEmailBinding binding;
    /**
     * Set to the address the update request was sent with, once it succeeds. The verify call sends this copy, so
     * later edits to the field don't change which address is verified.
     */
    String tempEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_email);
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText("Update Email");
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
                hideKeyboard(v);

                // The trimmed text is checked for emptiness first and then against the platform
                // email pattern, so a blank field gets its own message rather than the
                // invalid-address one.
                if (binding.emailET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterEmailAddress));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailET.getText().toString().trim()).matches()) {
                    showToast(getString(R.string.enterValidEmail));
                } else {
                    // Captured as a final local, so the response handler stores exactly what was
                    // sent even if the field is edited while the request is running.
                    final String submittedEmail = binding.emailET.getText().toString().trim();
                    ApiCalls.updateEmail(UpdateEmailActivity.this, binding.getRoot(), submittedEmail, new VolleyResponse() {
                        @Override
                        public void onResult(String result, String resultCode, String resultMessage) {
                            Log.d("updateEmailLOG", result);
                            // The server message is shown for every result, success or not.
                            showToast(resultMessage);

                            if (resultCode.equals("200")) {
                                tempEmail = submittedEmail;
                                // A new dialog is built on each successful submit.
                                OTP_Popup("Verify OTP to update email address");
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Builds and shows a dialog from otp_popup_layout with msg as its text. The dialog closes
     * through its cancel button, the back key, or a tap outside it. Its submit button checks the
     * code and calls the email verify endpoint with tempEmail.
     */
    public void OTP_Popup(String msg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because the dialog supplies its own container through setView.
        View dialogView = inflater.inflate(R.layout.otp_popup_layout, null, false);
        builder.setView(dialogView);

        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        TextView otpMessageTV = dialogView.findViewById(R.id.otpMessageTV);
        otpMessageTV.setText(msg);

        TextView cancelTV = dialogView.findViewById(R.id.cancelTV);
        TextView updateButtonTV = dialogView.findViewById(R.id.updateButtonTV);
        EditText otpET = dialogView.findViewById(R.id.otpET);

        cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        updateButtonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed. An empty code gets one message and fewer than 6 characters
                // gets another, so 123456 is sent and 12345 is not. There is no upper length
                // limit.
                if (otpET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterOTP));
                } else if (otpET.getText().toString().trim().length() < 6) {
                    showToast(getString(R.string.pleaseEnterValidOTP));
                } else {
                    ApiCalls.verifyOTPEmail(UpdateEmailActivity.this, binding.getRoot(), tempEmail, otpET.getText().toString().trim(), new VolleyResponse() {
                        @Override
                        public void onResult(String result, String resultCode, String resultMessage) {
                            Log.d("verifyEmailUpdaelOG", result);
                            // A non-200 result shows no toast and keeps the dialog open, so the
                            // user can try another code.
                            if (resultCode.equals("200")) {
                                showToast(resultMessage);
                                alertDialog.dismiss();
                                finish();
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });

                }
            }
        });

        // After showing, the window background is made transparent, so only the inflated layout's
        // own background is drawn.
        alertDialog.show();

        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view. The update button passes
     * itself, so the keyboard is gone before any validation toast appears.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
