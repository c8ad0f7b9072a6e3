/*
 * Reads the phrase from the "seed_phrase" extra, defaulting to empty, and shows it on screen. All
 * four share icons use one listener that sends the phrase as plain text through the system
 * chooser. The app picked there decides where the phrase goes; which icon was tapped makes no
 * difference. Done and back only close the screen.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityBackupPhraseBinding;

/**
 * Shows the recovery phrase handed over by the Security tab and lets the user share it to a
 * backup place. Nothing is sent to the server.
 */
public class BackupPhraseActivity extends BaseActivity {

    ActivityBackupPhraseBinding binding;
    String seed_phrase = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup_phrase);
        parentView = binding.getRoot();
        // Without the extra, the text view shows an empty phrase.
        if (getIntent() != null && getIntent().hasExtra("seed_phrase")) {
            seed_phrase = getIntent().getStringExtra("seed_phrase");
        }
        binding.seedPhraseContentTV.setText(seed_phrase);

        binding.toolbar.toolbarTitle.setText("Backup Phrase");
        binding.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each share icon offers the phrase to the app the user picks
        View.OnClickListener shareListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // The plain-text type lets any app that accepts text appear in the chooser.
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Seed Phrase");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "" + seed_phrase);
                startActivity(Intent.createChooser(sharingIntent, ""));
            }
        };
        binding.driveIV.setOnClickListener(shareListener);
        binding.dropBoxIV.setOnClickListener(shareListener);
        binding.gmailIV.setOnClickListener(shareListener);
        binding.wordIV.setOnClickListener(shareListener);

        binding.doneButtonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done only closes the screen; no record of the backup is kept here.
                finish();
            }
        });
    }
}
