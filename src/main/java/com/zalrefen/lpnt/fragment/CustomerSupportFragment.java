/*
 * Collects a support request (title, email and message), checks it on the device and sends it
 * through ApiCalls.supportCall. On success it shows the success panel with the server's message,
 * clears all three fields and hides the send button. On failure the server message, or the error
 * text, is shown as a toast and the input is kept. onResume records this screen in the shared
 * Constants.CurrentFragmentTag.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.FragmentCustomerSupportBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;

public class CustomerSupportFragment extends Fragment implements View.OnClickListener {

    Activity activity;
    FragmentCustomerSupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_support, container, false);
        dev();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the foreground, not only on first display.
        Constants.CurrentFragmentTag = "support";

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    private void dev() {
        binding.sendButton.setOnClickListener(this);
        // The success panel stays hidden until a request succeeds.
        binding.successLinear.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.sendButton) {
            // Checks run in order and only the first failure is shown; for example, a filled title
            // with "a@b" as the email fails the Patterns.EMAIL_ADDRESS match, which needs a dot in
            // the domain. The checks do not trim, so a title made only of spaces counts as filled.
            if (binding.editText1.getText().toString().isEmpty()) {
                Functions.customToast(binding.getRoot(), "Please enter title of your query", false);
            } else if (binding.editText2.getText().toString().isEmpty()) {
                Functions.customToast(binding.getRoot(), "Please enter email address", false);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.editText2.getText().toString()).matches()) {
                Functions.customToast(binding.getRoot(), "Please enter valid email address", false);
            } else if (binding.editText3.getText().toString().isEmpty()) {
                Functions.customToast(binding.getRoot(), "Please enter your message body", false);
            } else {
                supportApiCall();
            }
        }
    }

    private void supportApiCall() {
        // The email field is passed first, then the title and the message body, which differs from
        // the order of editText1 to editText3.
        ApiCalls.supportCall(activity, binding.getRoot(), binding.editText2.getText().toString(),
                binding.editText1.getText().toString(), binding.editText3.getText().toString(), true, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String code, String message) {
                        Log.d("supportCallLOG", response);
                        if (code.equals("200")) {
                            binding.successLinear.setVisibility(View.VISIBLE);
                            binding.check.check();
                            binding.statusMsgTV.setText(message);
                            // Fields are cleared only after success, so a failed send keeps the
                            // user's text for another try.
                            binding.editText1.setText("");
                            binding.editText2.setText("");
                            binding.editText3.setText("");
                            binding.sendButton.setVisibility(View.GONE);
                        } else {
                            Functions.customToast(binding.getRoot(), message, false);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Functions.customToast(binding.getRoot(), error, false);
                    }
                });
    }
}
