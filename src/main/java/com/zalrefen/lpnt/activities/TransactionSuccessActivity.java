/*
 * Shows the result of a finished transaction from the optional "hash", "msg" and "hashUrl" intent
 * extras and plays a check animation. The home button sets a shared reload flag, opens Dashboard
 * and closes every activity of this affinity. Tapping the URL opens it in a viewer, and the copy
 * control asks for confirmation before putting the shown hash on the clipboard. Back needs two
 * presses within 2000 ms and then moves the task to the background instead of finishing.
 */
package com.zalrefen.lpnt.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityTransactionSuccessBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.PopupClass;

public class TransactionSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each field stays null when its extra is absent. onClick checks hashUrl for null before
     * trying to open it.
     */
    String msg, hashUrl, hash;
    ActivityTransactionSuccessBinding binding;
    /**
     * True for up to 2000 ms after the first back press. A second press while it is true sends the
     * app to the background.
     */
    boolean moveback = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_success);
        dev();
    }

    private void dev() {
        parentView = binding.getRoot();
// get intent parameter
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is independent, so a missing one leaves its view showing whatever the
            // layout set.
            if (intent.hasExtra("hash")) {
                hash = intent.getStringExtra("hash");
                binding.hashTV.setText(hash);
            }
            if (intent.hasExtra("msg")) {
                msg = intent.getStringExtra("msg");
                binding.msgTV.setText(msg);
            }
            if (intent.hasExtra("hashUrl")) {
                hashUrl = intent.getStringExtra("hashUrl");
                binding.urlTV.setText(hashUrl);
                // LinkMovementMethod lets link spans in the URL text react to touches.
                binding.urlTV.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }
        //SETTING SUCCESS LOGO CHECKING ANIMATION

        binding.check.check();
// on click listeners
        binding.homeButton.setOnClickListener(this);
        binding.copyKeyTV.setOnClickListener(this);
        binding.urlTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.homeButton) {
            // Sets the shared Constants.reloadDashboardAPI flag before Dashboard starts.
            Constants.reloadDashboardAPI = true;
            startActivity(new Intent(TransactionSuccessActivity.this, Dashboard.class));
            // finishAffinity also closes the activities below this one in the task, so back from
            // Dashboard cannot return here.
            finishAffinity();
        } else if (v == binding.urlTV && hashUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hashUrl));
            startActivity(intent);
        } else if (v == binding.copyKeyTV) {
            // Copies what hashTV currently displays rather than the hash field. Empty text shows
            // no popup.
            final String hashString = binding.hashTV.getText().toString();

            if (!hashString.isEmpty()) {
                PopupClass copyPopup = new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation),
                        getString(R.string.areYouSureToCopyHash), new PopupClicks() {
                    @Override
                    public void onClickYesButton() {
                        // The toast appears before the copy. If the clipboard service is
                        // unavailable, nothing is copied even though the toast was shown.
                        showToast(getString(R.string.copiedToClipboard));
                        ClipboardManager clipboard = (ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Hash Copied", hashString);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                    }

                    @Override
                    public void onClickNoButton() {
                    }
                });
                copyPopup.showPopup(TransactionSuccessActivity.this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press toasts and arms moveback; a press while it is armed calls
        // moveTaskToBack(true), which backgrounds the task without destroying this activity.
        if (moveback) {
            moveback = false;
            moveTaskToBack(true);
        } else {
            showToast("Press back again to exit.");
            moveback = true;
        }

        // Every press posts its own reset. With presses at 0 s and 1 s, the app exits at 1 s. A
        // press at 2.5 s arms the flag again, but the reset from the 1 s press clears it at 3 s,
        // so a press at 3.2 s toasts again.
        int SPLASH_DISPLAY_LENGTH = 2000;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                moveback = false;
            }
        }, SPLASH_DISPLAY_LENGTH);
    }
}
