/*
 * Support contact form with three fields: a query title (editText1), an email (editText2) and a
 * message body (editText3). A single click handler serves the back frame, the OK button and the
 * send button. It checks the fields in order and then submits them through ApiCalls.supportCall.
 * On a "200" status the success panel appears, the fields are cleared and the send button is
 * hidden.
 */
package com.zalrefen.lpnt.activities;

import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityCustomerSupportBinding;

public class CustomerSupportActivity extends BaseActivity implements View.OnClickListener{

    ActivityCustomerSupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_support);

        dev();
    }

    /**
     * Wires the three buttons to the shared handler and hides the success panel until a send
     * succeeds.
     */
    private void dev() {

        binding.toolbar.backFrame.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.okButton.setOnClickListener(this);
        binding.toolbar.toolbarTitle.setText(getString(R.string.customerSupport));
        binding.successLinear.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        // The first empty or invalid field shows its own message and nothing is sent. Each value
        // is trimmed, so a field of spaces counts as empty.
        if (v == binding.sendButton){
            if (binding.editText1.getText().toString().trim().isEmpty()){
                showToast(binding.getRoot(), "Please enter title of your query");
            }
            else if (binding.editText2.getText().toString().trim().isEmpty()){
                showToast(binding.getRoot(), "Please enter email address");
            }
            else if (!Patterns.EMAIL_ADDRESS.matcher(binding.editText2.getText().toString().trim()).matches()) {
                showToast(binding.getRoot(), "Please enter valid email address");
            }
            else if (binding.editText3.getText().toString().trim().isEmpty()){
                showToast(binding.getRoot(), "Please enter your message body");
            }
            else{
                supportApiCall();
            }

        }
        else if (v == binding.toolbar.backFrame || v == binding.okButton){
            finish();
        }
    }

    private void supportApiCall() {

        // The arguments go in the order email, title, body, which differs from the order on
        // screen.
        ApiCalls.supportCall(CustomerSupportActivity.this, binding.getRoot(), binding.editText2.getText().toString().trim(), binding.editText1.getText().toString().trim(), binding.editText3.getText().toString().trim(), true,  new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("supportCallLOG", result);
                if (status.equals("200")){
                    binding.successLinear.setVisibility(View.VISIBLE);
                    binding.check.check();

                    binding.statusMsgTV.setText(message);

                    binding.editText1.setText("");
                    binding.editText2.setText("");
                    binding.editText3.setText("");
                    // Hiding the send button keeps the cleared form from being sent again. OK or
                    // back then leaves the screen.
                    binding.sendButton.setVisibility(View.GONE);

                }
                else{
                    // A non-200 status shows the server's message, and onError shows the error
                    // string, both as toasts.
                    showToast(binding.getRoot(), message);
                }
            }

            @Override
            public void onError(String error) {
                showToast(binding.getRoot(), error);
            }
        });
    }
}
