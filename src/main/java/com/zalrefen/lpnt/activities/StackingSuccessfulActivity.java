/*
 * Shows the outcome of a staking request passed in intent extras: a green check or red cross, a
 * title and the message text. The toolbar frame and Continue both set Constants.reloadDashboardAPI
 * before leaving. Continue then opens StakingsList, while system Back opens Dashboard.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityStackingSuccessfulBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;

public class StackingSuccessfulActivity extends BaseActivity implements View.OnClickListener {
    ActivityStackingSuccessfulBinding binding;
    String messageStr;
    String customrespoonse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stacking_successful);
        dev();
    }

    private void dev() {
        parentView=binding.getRoot();

        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.searchIV.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText("Stake LPNT");
        // A tap on the arrow icon goes through onBackPressed and so ends on Dashboard. The
        // hamburgerFrame listener set later only finishes.
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // customresponse is read only when messageStr is present. Without messageStr it stays null
        // and the failure state is shown.
        if (intent.hasExtra("messageStr")) {
            messageStr = intent.getStringExtra("messageStr");
            customrespoonse = intent.getStringExtra("customresponse");
            binding.tvMessage.setText(messageStr);
        }
        // Any value other than success, ignoring case, counts as unsuccessful.
        if ("success".equalsIgnoreCase(customrespoonse)) {
            binding.imgCheck.setImageResource(R.drawable.green_check);
            binding.currencyTV.setText("Staking Successful");
        } else {
            binding.imgCheck.setImageResource(R.drawable.red_cross);
            binding.currencyTV.setText("Staking Unsuccessful");
        }
        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.continueButton.setEnabled(true);
        binding.continueButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.hamburgerFrame) {
            Constants.reloadDashboardAPI = true;
            finish();
        }
        if (v == binding.continueButton){
            Constants.reloadDashboardAPI = true;
            Intent intent = new Intent(this,StakingsList.class);
            intent.putExtra("origin","Stake Success Activity");
            // finish comes before startActivity, but both take effect, and StakingsList replaces
            // this screen.
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default Back handling, Dashboard is started, so Back from here always lands on
        // Dashboard, not on the previous screen.
        super.onBackPressed();
        startActivity(new Intent(StackingSuccessfulActivity.this, Dashboard.class));
        finish();
    }
}
