/*
 * Shows one transaction from string intent extras and fills summary views from them. The "origin"
 * extra picks the label source: for "internaltransactions" it uses category text and image extras,
 * otherwise the transaction type and coin name. The "type" extra ("1" or "2") sets the amount sign
 * and color, and for non-internal origins also the icon and title. Empty status or hashurl hides
 * the matching rows. Taps copy the full hash, sender or receiver to the clipboard, while the views
 * show the hash and the hidden forms of the addresses.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.FragmentTransactionSummaryBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.SingleTone;

public class TransactionSummary extends BaseActivity {

    FragmentTransactionSummaryBinding binding;
    /**
     * The hidden sender and receiver values are only displayed; the full sender, receiver and
     * hashfull values are only copied.
     */
    String origin, type, sender, receiver, txntype, hash, hashurl, time, status, amount, symbol, hashfull, hiddensender, hiddenreceiver, coinName, categorytext, categoryimg,status_color;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_transaction_summary);
        dev();

    }

    private void dev() {
        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so callers must pass origin, type, status
        // and hashurl, which are called with equals below.
        origin = intent.getStringExtra("origin");
        type = intent.getStringExtra("type");
        sender = intent.getStringExtra("sender");
        receiver = intent.getStringExtra("receiver");
        txntype = intent.getStringExtra("txntype");
        hash = intent.getStringExtra("hash");
        hashurl = intent.getStringExtra("hashurl");
        time = intent.getStringExtra("time");
        amount = intent.getStringExtra("amount");
        symbol = intent.getStringExtra("symbol");
        status = intent.getStringExtra("status");
        hashfull = intent.getStringExtra("hashfull");
        hiddenreceiver = intent.getStringExtra("hiddenreceiver");
        hiddensender = intent.getStringExtra("hiddensender");
        status_color = intent.getStringExtra("status_color");

        //Setting Toolbar Back Button
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);

        // The listener is on the arrow image itself, so only a tap on that image finishes the
        // screen.
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An empty status hides its label, value and the divider above the type row.
        if (status.equals("")){
            binding.tvTextStatus.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.GONE);
            binding.viewabovetype.setVisibility(View.GONE);
        }else{
            binding.tvStatus.setText(status);
            if(status_color != null && !status_color.isEmpty()) {
                // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB".
                binding.tvStatus.setTextColor(Color.parseColor(status_color));
            }else{
                Log.d("TAG", "dev: No Color Found");
                // Without a color extra, the status text falls back to white.
                binding.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        // An empty hashurl hides the whole hash row, including the copy and browser buttons, so
        // their listeners cannot fire.
        if (hashurl.equals("")){
            binding.tvHash.setVisibility(View.GONE);
            binding.tvtitleHash.setVisibility(View.GONE);
            binding.viewaboveHash.setVisibility(View.GONE);
            binding.hashcopy.setVisibility(View.GONE);
            binding.openhashbrowser.setVisibility(View.GONE);
        }

        //Setting Parameters
        if(origin.equalsIgnoreCase("internaltransactions")){
             // Category extras are read only for internal transactions, and the category text also
             // becomes the toolbar title.
             categorytext = intent.getStringExtra("category_text");
             categoryimg = intent.getStringExtra("category_img");
            binding.tvTxnTypeText.setText(categorytext);
            binding.toolbar.toolbarTitle.setText(categorytext);

        }else{
             // coinName is set only on this branch and is used in the "Sent" or "Received" title
             // below.
             coinName = intent.getStringExtra("coinName");
            binding.tvTxnTypeText.setText(txntype);
        }

        binding.tvReceiver.setText(hiddenreceiver);
        binding.tvSender.setText(hiddensender);

        // Type "2" prefixes a minus sign, so amount "5" with symbol "ABC" shows "- 5 ABC". A type
        // other than "1" or "2" leaves the amount, icon and title unset.
        if (type.equalsIgnoreCase("2")){
            if (origin.equalsIgnoreCase("internaltransactions")){
                // Internal transactions load the category image URL through
                // Functions.loadImageCall instead of the fixed arrow icons.
                Functions.loadImageCall(SingleTone.context,categoryimg,binding.imgType);
            }else{
                binding.imgType.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circleshapered));
                Glide.with(this).load(R.drawable.ic_transaction_white_outgoin).into(binding.imgType);
                binding.toolbar.toolbarTitle.setText("Sent " + coinName);
            }
            binding.tvAmount.setText("- " + amount + " " + symbol);
            binding.tvAmount.setTextColor(Color.parseColor("#FFDB3E4B"));
        }else if (type.equalsIgnoreCase("1")){
            if (origin.equalsIgnoreCase("internaltransactions")){
                Functions.loadImageCall(SingleTone.context,categoryimg,binding.imgType);
            }else {
                binding.imgType.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circleshapegreen));
                Glide.with(this).load(R.drawable.ic_baseline_white_incoming).into(binding.imgType);
                binding.toolbar.toolbarTitle.setText("Received " + coinName);
            }
            binding.tvAmount.setText("+ " + amount + " " + symbol);
            binding.tvAmount.setTextColor(Color.parseColor("#FF4CAF50"));

        }

        // Shows hash, while the copy button copies hashfull.
        binding.tvHash.setText(hash);

        binding.openhashbrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // Only reachable when hashurl is non-empty, because the button is hidden
                // otherwise.
                browserIntent.setData(Uri.parse(hashurl));
                startActivity(browserIntent);
            }
        });

        binding.hashcopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getApplication().getSystemService(getApplication().CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Transaction Hash", hashfull);
                clipboard.setPrimaryClip(clip);

            }
        });

        // Shows hiddenreceiver but copies the full receiver value. The sender listener below does
        // the same with sender.
        binding.tvReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getApplication().getSystemService(getApplication().CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Receiver Address", receiver);
                clipboard.setPrimaryClip(clip);
            }
        });

        binding.tvSender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getApplication().getSystemService(getApplication().CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("Sender Address", sender);
                clipboard.setPrimaryClip(clip);
            }
        });

        // The time extra is shown as passed, with no formatting.
        binding.tvTime.setText(time);

    }
}
