/*
 * Lets the user type a recovery phrase and sends it to the server for checking. onCreate sets up
 * the layout through data binding, then dev wires the toolbar back button and the recover button
 * to the shared onClick handler. The recover button only starts the request when the phrase field
 * is not empty. A "200" reply opens SetPinActivity and clears the task's back stack.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityRecoverFundsBinding;
import com.zalrefen.lpnt.utils.customViews.Prefers;

public class RecoverFunds extends AppCompatActivity implements View.OnClickListener {
    ActivityRecoverFundsBinding binding;
    Prefers prefers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before dev runs, because dev reads views from it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_recover_funds);
        dev();
    }

    private void dev() {
        prefers = new Prefers(this);
        binding.toolbar.toolbarTitle.setText(getString(R.string.recoverFunds));
        binding.toolbar.backFrame.setOnClickListener(this);
        binding.recoverFundButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // These are two separate checks, but a single view can match only one of them.
        if (v == binding.toolbar.backFrame) finish();
        if (v == binding.recoverFundButton){
            // The text is not trimmed, so a phrase made only of spaces still reaches verifySeed.
            if(!binding.phraseET.getText().toString().isEmpty()){
                verifySeed(binding.phraseET.getText().toString());
            }
        }
    }

    public void verifySeed(String phrases){

        ApiCalls.verifyPhrase(this, binding.getRoot(), phrases,new VolleyResponse() {
            @Override
            public void onResult(String response, String responseCode, String responseMessage) {
                if (responseCode.equals("200")){
                    Intent intent = new Intent(RecoverFunds.this, SetPinActivity.class);
                    startActivity(intent);
                    // finishAffinity closes this screen and the activities below it in the same
                    // task, so pressing back from SetPinActivity does not come back here.
                    finishAffinity();
                 }
            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
