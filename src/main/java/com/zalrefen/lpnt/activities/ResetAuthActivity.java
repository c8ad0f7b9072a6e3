/*
 * Fetches authenticator setup data from the server, shows its QR image and keeps the secret so the
 * user can copy it. dev wires the click listeners, adds a watcher on the code field and starts
 * loadBarCode. loadBarCode hides the image behind a progress indicator until a reply arrives.
 * yourSetupKey is written by the reply handler and read by the copy handler, so copying before a
 * successful load copies its initial value.
 */
package com.zalrefen.lpnt.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityResetAuthBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetAuthActivity extends BaseActivity implements View.OnClickListener {
     ActivityResetAuthBinding binding;
    /**
     * Set from "google_auth_secret" and replaced on each successful load.
     */
    String yourSetupKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_auth);
        dev();
    }

    @Override
    public void onClick(View v) {
        // Only a click on copyKeyTV enters this branch.
        if (v != binding.continueButton && v == binding.copyKeyTV){
            // The toast is shown before the clip is set, even when the clipboard service is
            // unavailable.
            Functions.customToast(binding.getRoot(),getString(R.string.copiedToClipboard),false);
            ClipboardManager clipboardManager = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Code Copied", yourSetupKey);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clipData);
            }
        }
    }

    public void textWatcher(){
        binding.codeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Continue is enabled only when the trimmed code has exactly 6 characters: "12345"
                // and "1234567" disable it, and "123456" enables it.
                if (s.toString().trim().length()==6){
                    binding.continueButton.setEnabled(true);

                    binding.continueButton.setBackground(getDrawable(R.drawable.button_background));

                }
                else {
                    binding.continueButton.setEnabled(false);
                    binding.continueButton.setBackground(getDrawable(R.drawable.button_background));
                }
            }
        });

    }

    public void loadBarCode(){
        binding.barCodeIV.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        // An empty string is sent as the third argument.
        ApiCalls.loadQRCode(this, binding.getRoot(), "", new VolleyResponse() {
            @Override
            public void onResult(String response , String responseCode, String responseMessage) {
                Log.d("qrDataLOG",response);
                if (responseCode.equals("200")){

                    try {
                        // Expects a reply like {"data":{"qrCodeUrl":…,"google_auth_secret":…}}. A
                        // missing key throws JSONException, which stops the spinner but leaves the
                        // image hidden.
                        JSONObject jsonObject =  new JSONObject(response).getJSONObject("data");
                        String qrCode = jsonObject.getString("qrCodeUrl");
                        yourSetupKey = jsonObject.getString("google_auth_secret");
                        Functions.loadImageCall(ResetAuthActivity.this, qrCode, binding.barCodeIV);
                        binding.barCodeIV.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.progress.setVisibility(View.GONE);
                    }

                }
                else {
                    binding.progress.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String error) {
                // On error the image view is made visible again and the spinner stops, though no
                // new image was loaded.
                binding.barCodeIV.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
            }
        });

    }


    private void dev() {
         parentView = binding.getRoot();
         binding.continueButton.setOnClickListener(this);
          binding.copyKeyTV.setOnClickListener(this);
        // parentView is set before the watcher and the QR request start.
        textWatcher();
          loadBarCode();
     }
}
