/*
 * Changes the account mobile number in two steps. The number is checked for length and sent to the
 * server. On a 200 result, a dialog asks for the one-time code. tempPhone carries the accepted
 * number into the dialog, so the verify request pairs the code with the number that was submitted.
 * Only a 200 result from verification closes the dialog and the activity.
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityUpdateMobileBinding;

public class UpdateMobileActivity extends BaseActivity {

    ActivityUpdateMobileBinding binding;
    /**
     * Set to the submitted number when the update request succeeds. The verify call sends this copy, so
     * edits to the field after that don't change which number is verified.
     */
    String tempPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_mobile);
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText("Update Mobile Number");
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
                // Emptiness is tested on the raw text but length on the trimmed text. So "   "
                // passes this check, then fails the next one with the invalid-phone message: it
                // has 3 raw characters but 0 trimmed.
                if (binding.mobileET.getText().toString().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterPhone));
                } else if (binding.mobileET.getText().toString().trim().length() < 10) {
                    showToast(getString(R.string.pleaseEnterValidPhone));
                } else {
                    // A final local, so the handler saves the number that was sent, whatever
                    // happens to the field meanwhile.
                    final String phone = binding.mobileET.getText().toString().trim();
                    ApiCalls.updateMobileNumber(UpdateMobileActivity.this, binding.getRoot(), phone, new VolleyResponse() {
                        @Override
                        public void onResult(String result, String resultCode, String resultMessage) {
                            // The server message appears only on success here; other results give
                            // the user no feedback.
                            if (resultCode.equals("200")) {
                                showToast(resultMessage);
                                // Saved before the dialog opens, because the dialog's verify
                                // button reads this field.
                                tempPhone = phone;
                                OTP_Popup("Verify OTP to update your mobile number");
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
     * Builds and shows the code-entry dialog with msg as its text. Cancel, back, or a tap outside
     * dismisses it. The submit button validates the code and sends it together with tempPhone.
     */
    public void OTP_Popup(String msg) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(this);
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
                // The trimmed code must be non-empty and at least 6 characters: 123456 is sent,
                // 12345 gets the invalid-code message.
                if (otpET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterOTP));
                } else if (otpET.getText().toString().trim().length() < 6) {
                    showToast(getString(R.string.pleaseEnterValidOTP));
                } else {
                    // Pairs the code with tempPhone, the number saved when the update request
                    // succeeded.
                    ApiCalls.updateMobileOTPVerify(UpdateMobileActivity.this, binding.getRoot(), tempPhone, otpET.getText().toString().trim(), new VolleyResponse() {
                        @Override
                        public void onResult(String result, String resultCode, String resultMessage) {
                            // Non-200 results are ignored, which leaves the dialog open for
                            // another attempt.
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

        alertDialog.show();

        // The window background is cleared after show, so the layout's own background is what
        // appears.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }
}
