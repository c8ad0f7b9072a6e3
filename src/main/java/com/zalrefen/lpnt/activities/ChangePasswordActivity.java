/*
 * Runs a password change confirmed by OTP for the account whose email arrives in the launching
 * intent. The update button checks the new and confirm fields in a fixed order and then calls
 * ApiCalls.forgot_password. Only a "200" status opens the OTP dialog. The dialog's own update
 * button sends the email, the OTP and the password saved in tempPassword to
 * ApiCalls.forgot_password_OTPVerify, and a successful reply ends the activity. The two requests
 * share the email and tempPassword fields, so the dialog depends on the first request having
 * succeeded.
 */
package com.zalrefen.lpnt.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityChangePasswordBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordActivity extends BaseActivity {

    ActivityChangePasswordBinding binding;
    /**
     * Stays null when the intent has no "email" extra, and that null is then passed to both API
     * calls.
     */
    String email;
    /**
     * Stays empty until the first request returns "200", so the OTP request can only carry a real
     * password after that point.
     */
    String tempPassword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // Sets the parentView field inherited from BaseActivity to this layout's root view.
        parentView = binding.getRoot();

        binding.toolbar.toolbarTitle.setText("Change Password");

        binding.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The email is read only once, at creation, and is never edited on this screen.
        Intent intent = getIntent();
        if (intent!=null) {
            if (intent.hasExtra("email")) {
                email = intent.getStringExtra("email");
            }
        }

        binding.cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(v);
                finish();
            }
        });

        // The first check that fails shows its message and ends the tap. For example, "abc" fails
        // the length check. "abcdefgh" typed in both fields passes the length and match checks but
        // fails isValidPassword because it has no upper case letter or digit, so it gets the same
        // long toast.
        binding.updateButtonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboard(v);
                // The text is trimmed before every check, so a field holding only spaces counts as
                // empty, and edge spaces never count toward the 8 characters.
                if (binding.newPassET.getText().toString().trim().isEmpty()) {
                    hideKeyboard(v);
                    showToast(getString(R.string.pleaseEnterNewPassword));
                }
                else if (binding.newPassET.getText().toString().trim().length() < 8) {
                    hideKeyboard(v);
                    showLongToast("Password must be at least 8 characters with 1 upper case and 1 number");
                }
                else if (binding.confimPassET.getText().toString().trim().isEmpty()) {
                    hideKeyboard(v);
                    showToast(getString(R.string.pleaseconfirmPassword));
                }
                else if (!binding.newPassET.getText().toString().trim().equals(binding.confimPassET.getText().toString().trim())) {
                    hideKeyboard(v);
                    showToast(getString(R.string.passwordsAreNotMatching));
                }
                else if (!isValidPassword(binding.confimPassET.getText().toString().trim())) {
                    hideKeyboard(v);
                    showLongToast("Password must be at least 8 characters with 1 upper case and 1 number");
                }
                else{
                    hideKeyboard(v);
                    // The value is read when the button is tapped, because the callback runs
                    // later.
                    final String checkedPassword = binding.confimPassET.getText().toString().trim();
                    ApiCalls.forgot_password(ChangePasswordActivity.this, binding.getRoot(), email, new VolleyResponse() {
                        @Override
                        public void onResult(String result, String status, String message) {
                            // The status is compared as a string. Any status other than "200" ends
                            // the flow silently, with no dialog and no message.
                            if (status.equals("200")) {
                                // The password is the one checked when the button was tapped,
                                // so an edit made during the request is not what gets sent.
                                tempPassword = checkedPassword;
                                OTP_Popup("Verify OTP to change your password");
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
     * Builds and shows the OTP dialog with the given message. Each call inflates a new layout, so
     * its error panel and listeners belong to that dialog alone.
     */
    public void OTP_Popup(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        // The layout is inflated with no parent, and the dialog supplies the container when
        // setView attaches it.
        final View view = LayoutInflater.from(this).inflate(R.layout.otp_popup_layout, null, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView otpTV = view.findViewById(R.id.otpMessageTV);
        otpTV.setText(message);
        TextView cancelButton = view.findViewById(R.id.cancelTV);
        TextView updateButton = view.findViewById(R.id.updateButtonTV);
        EditText otpET = view.findViewById(R.id.otpET);
        LinearLayout errorLayout = view.findViewById(R.id.errorLayout);
        TextView tvErrorMessage = view.findViewById(R.id.tvErrorMessage);
        TextView okButton = view.findViewById(R.id.okButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboard(view);
                // Errors appear in the dialog's inline panel, not as toasts. An empty OTP and one
                // shorter than 6 characters get different messages. "12345" gets the invalid OTP
                // text, while 6 or more characters go to the server.
                if (otpET.getText().toString().trim().isEmpty()) {
                    errorLayout.setVisibility(View.VISIBLE);
                    tvErrorMessage.setText(getString(R.string.pleaseEnterOTP));
                    // The OK listener is set again on each failed tap. Here it only hides the
                    // panel and leaves the dialog open for another try.
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            errorLayout.setVisibility(View.GONE);
                        }
                    });
                }
                else if (otpET.getText().toString().trim().length()<6){
                    errorLayout.setVisibility(View.VISIBLE);
                    tvErrorMessage.setText(getString(R.string.pleaseEnterValidOTP));
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            errorLayout.setVisibility(View.GONE);
                        }
                    });
                }
                else{
                    // The OTP is trimmed, but the password goes exactly as stored, since it was
                    // already trimmed when it was saved.
                    ApiCalls.forgot_password_OTPVerify(ChangePasswordActivity.this, binding.getRoot(), email, otpET.getText().toString().trim(), tempPassword, new VolleyResponse() {
                        @Override
                        public void onResult(String result, String status, String message) {
                            // On success the server's message is shown in the same panel used for
                            // errors. Here OK also dismisses the dialog and finishes the activity.
                            if (status.equals("200")) {
                                errorLayout.setVisibility(View.VISIBLE);
                                tvErrorMessage.setText(message);
                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        errorLayout.setVisibility(View.GONE);
                                        dialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        });

        dialog.show();
        // The window is fetched after show() and checked for null before its decor background is
        // made transparent.
        final Window window = dialog.getWindow();
        if (window != null)
            window.getDecorView().setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Hides the soft keyboard of the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The pattern needs at least one digit, one upper case letter, no whitespace anywhere and at
     * least 4 characters. The 8-character minimum comes from the click handler, which runs first.
     * "Abcdefg1" matches, while "Abc efg1" fails because of the inner space.
     */
    public boolean isValidPassword(String password) {
        Pattern pattern;
        Matcher matcher;
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{4,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }
}
