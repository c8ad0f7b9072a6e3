/*
 * Confirmation screen shown after an internal transfer. An optional "hash" extra switches the
 * layout to display the hash, which can be copied after a yes/no popup. The static
 * internalTransferResponse string is parsed once, in dev, into the message, LPNT amount, value,
 * date and invoice fields, so it must already hold the response when the activity is created. The
 * home button restarts at Dashboard, and back needs two presses within 2 seconds to send the task
 * to the background.
 */
package com.zalrefen.lpnt.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityInternalTransactionSuccessBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class InternalTransactionSuccessActivity extends BaseActivity implements View.OnClickListener{

    ActivityInternalTransactionSuccessBinding binding;
    /**
     * Being static, this is shared by every instance. Left empty, no parsing happens and the
     * detail views keep their layout values.
     */
    public static String internalTransferResponse = "";
    /**
     * True only between a first back press and either the second press or the 2000 ms reset.
     */
    boolean moveback = false;
    String hashString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_transaction_success);
        dev();
    }

    private void dev() {

        // Assigns the prefers field inherited from BaseActivity. It supplies the local currency
        // symbol below.
        prefers = new Prefers(InternalTransactionSuccessActivity.this);
        binding.check.check();
        binding.homeButton.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent!=null){
            // With a hash present, the title becomes "Hash", the hash text is shown and the detail
            // block is hidden.
            if (intent.hasExtra("hash")){
                hashString = intent.getStringExtra("hash");
                binding.titleTV.setText("Hash");
                binding.hashTV.setVisibility(View.VISIBLE);
                binding.detailLinear.setVisibility(View.GONE);
                binding.hashTV.setText(hashString);
                binding.hashTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // An empty hash opens no popup. "Yes" shows the copied toast first and
                        // then puts the hash on the clipboard as plain text.
                        if (!hashString.isEmpty()) {
                            new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation), getString(R.string.areYouSureToCopyHash), new PopupClicks() {
                                @Override
                                public void onClickYesButton() {
                                    Functions.customToast(getCurrentFocus(), getString(R.string.copiedToClipboard), false);
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("Hash Copied", hashString);
                                    if (clipboard != null) {
                                        clipboard.setPrimaryClip(clip);
                                    }
                                }

                                @Override
                                public void onClickNoButton() {

                                }
                            }).showPopup(InternalTransactionSuccessActivity.this);
                        }
                    }
                });
            }
        }

        try {
            // All values are read before any view is set. So one missing key throws before any
            // text changes, and every detail view keeps its layout value.
            if (!internalTransferResponse.isEmpty()) {

                JSONObject rootObj = new JSONObject(internalTransferResponse);
                String msg = rootObj.getString("message");
                JSONObject jsonObject = rootObj.getJSONObject("data");
                String address = jsonObject.getString("address");
                String invoiceNumber = jsonObject.getString("invoice_number");
                String amount = jsonObject.getString("amount");
                String coinAmount = jsonObject.getString("total_coin");
                String date = jsonObject.getString("created_date");
                // Converts from the "yyyy-MM-dd hh:mm:ss" pattern to "dd MMM yyyy", so only the
                // day, month and year are shown.
                String date2 = Functions.changeDateFormat(date, "yyyy-MM-dd hh:mm:ss", "dd MMM yyyy");
                binding.msgTV.setText(msg);
                binding.coinTV.setText(coinAmount + " LPNT");
                // The symbol is prepended with no space. For example, "$" and "25" show as "$25".
                binding.valueTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + amount);
                binding.dateTV.setText(date2);
                binding.invoiceTV.setText(invoiceNumber);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {

        if (v == binding.homeButton){
            Intent intent = new Intent(InternalTransactionSuccessActivity.this, Dashboard.class);
            // NEW_TASK together with CLEAR_TASK empties the current task, so Dashboard becomes its
            // only activity and back cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // A first press shows a toast and sets the flag. A second press within 2 seconds clears it
        // and moves the whole task to the background without finishing it. For example, presses at
        // 0 s and at 1.5 s background the app, while a second press at 2.5 s shows the toast
        // again.
        if (moveback) {
            moveback = false;
            moveTaskToBack(true);
        } else {
            Functions.customToast(getCurrentFocus(), "Press back again to exit.", false);
            moveback = true;
        }
        // Every press schedules its own reset 2000 ms later on the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                moveback = false;
            }
        }, 2000);
    }
}
