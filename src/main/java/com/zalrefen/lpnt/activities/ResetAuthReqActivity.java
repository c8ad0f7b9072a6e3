/*
 * Form for requesting an authentication reset: the user enters a name, subject and message, and
 * submits them with a loginToken taken from the launching intent. The watchers make the submit
 * button active by attaching or removing its click listener. They do not use setEnabled. While a
 * request runs, the form is hidden behind a loader, and every outcome restores it. After a "200"
 * reply, a user with no stored access token goes back to Login with the task cleared. Otherwise a
 * progress dialog and notice are shown for five seconds before Dashboard opens.
 */
package com.zalrefen.lpnt.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityResetAuthReqBinding;
import com.zalrefen.lpnt.utils.customViews.Prefers;

public class ResetAuthReqActivity extends BaseActivity implements View.OnClickListener {
    ActivityResetAuthReqBinding binding;
    /**
     * Stays null when the "loginToken" extra is absent, and is passed to resetAuth as it is.
     */
    String loginToken;
    /**
     * Built once in onCreate and reused for the redirect delay.
     */
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_auth_req);
        // The dialog is created here but not shown until a successful reply from a logged-in user.
        dialog = showProgressBar(this);
        dev();
    }

    private void dev() {
        parentView = binding.getRoot();
        Intent intent = getIntent();
        if(intent != null && intent.hasExtra("loginToken")){
            loginToken = intent.getStringExtra("loginToken");
        }
        binding.cancelTV.setOnClickListener(this);
        // Only nameET and messageET have watchers; subjectTV is read but not watched, so changing
        // the subject alone does not update the button.
        binding.nameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                 if (s.toString().trim().length() > 0 && binding.subjectTV.getText().toString().trim().length()>0 &&binding.messageET.getText().toString().trim().length()>0){
                     binding.submitButton.setBackgroundDrawable(getDrawable(R.drawable.button_background));
                     // The button is never disabled. A null listener simply makes taps do nothing,
                     // and the background signals the state.
                     binding.submitButton.setOnClickListener(ResetAuthReqActivity.this);
                 }
                 else {
                     binding.submitButton.setBackgroundDrawable(getDrawable(R.drawable.button__disable_background));
                     binding.submitButton.setOnClickListener(null);
                 }
            }
        });
        binding.messageET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0 && binding.nameET.getText().toString().trim().length()>0 &&binding.subjectTV.getText().toString().trim().length()>0){
                    binding.submitButton.setBackgroundDrawable(getDrawable(R.drawable.button_background));
                    binding.submitButton.setOnClickListener(ResetAuthReqActivity.this);

                }
               else {
                    binding.submitButton.setBackgroundDrawable(getDrawable(R.drawable.button__disable_background));
                    binding.submitButton.setOnClickListener(null);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == binding.cancelTV) {
            finish();
        }

        if (v == binding.submitButton) {
            hideKeyboard(v);
            // Hides the form and shows the loader until resetCall's reply restores them.
            binding.nestedView.setVisibility(View.GONE);
            binding.loader.getRoot().setVisibility(View.VISIBLE);
            resetCall(binding.nameET.getText().toString().trim(),
                    binding.subjectTV.getText().toString().trim(),
                    binding.messageET.getText().toString().trim(),
                    loginToken);
        }

    }

     public void resetCall(String userName,String subject,String message,String token){
        ApiCalls.resetAuth(this, binding.getRoot(), userName, subject, message,token, new VolleyResponse() {
            @Override
            public void onResult(String response, String responseCode, String responseMessage) {
                Log.d("reqAuthLOG",response);
                if (responseCode.equals("200")){
                    binding.nestedView.setVisibility(View.VISIBLE);
                    binding.loader.getRoot().setVisibility(View.GONE);
                    // prefers is not declared in this class. An empty stored access token selects
                    // the Login branch.
                    if (prefers.getString(Prefers.ACCESS_TOKEN).equalsIgnoreCase("")){
                        Toast.makeText(ResetAuthReqActivity.this, "Your Request has been submitted", Toast.LENGTH_SHORT).show();
                        launchActivityWithFinishAfinity(Login.class);
                    }
                    else{
                        if (dialog != null){
                            dialog.show();
                        }

                        binding.tvRequestSubmitted.setVisibility(View.VISIBLE);
                        Toast.makeText(ResetAuthReqActivity.this, "Redirecting to Current User", Toast.LENGTH_LONG).show();
                        // The 5000 ms delay keeps the dialog and the submitted notice on screen
                        // before Dashboard opens. Nothing in this class cancels the runnable.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                launchActivity(Dashboard.class);
                            }
                        }, 5000);
                    }
                }
                else {
                    // A reply other than "200" restores the form without showing a message.
                    binding.nestedView.setVisibility(View.VISIBLE);
                    binding.loader.getRoot().setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {

                // A failed request restores the form without showing a message.
                binding.nestedView.setVisibility(View.VISIBLE);
                binding.loader.getRoot().setVisibility(View.GONE);

            }
        });

     }
    /**
     * Uses the clicked view's window token to close the soft keyboard.
     */
    public void hideKeyboard(View view) {
         InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
     }

    /**
     * Builds a non-cancelable dialog from progress_layout with a transparent window background.
     * Back and outside taps cannot close it. It is returned unshown, and the caller decides when
     * to show it.
     */
    public static AlertDialog showProgressBar(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(context);
        View bottomSheetView = inflater.inflate(R.layout.progress_layout, null);
        builder.setView(bottomSheetView);
        AlertDialog progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // getWindow may return null, so the background is only changed when a window exists.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
        return progressDialog;
    }

}
