package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityAddNewWalletBinding;

/**
 * Adds another account to this device: sign in to an existing one or create a new one. The login
 * flow saves each signed-in account to the local account list (see MyWallets).
 */
public class AddNewWallet extends BaseActivity {

    ActivityAddNewWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_wallet);
        parentView = binding.getRoot();

        binding.toolbar.toolbarTitle.setText(getString(R.string.addwallet));
        binding.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddNewWallet.this, Login.class));
            }
        });

        binding.signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration reads its extras unconditionally; no referral here
                Intent intent = new Intent(AddNewWallet.this, Registration.class);
                intent.putExtra("referusername", (String) null);
                startActivity(intent);
            }
        });
    }
}
