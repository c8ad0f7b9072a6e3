/*
 * Shows a summary of a staking request passed in through Intent extras and, on confirmation,
 * submits it through one of three ApiCalls endpoints. dev copies the extras into the activity's
 * String fields, fills the summary views, and uses the origin extra to pick the toolbar title, the
 * message text and balance_type. The continue button later reads those same fields. Origin
 * "internalforothers" asks for confirmation in a popup before calling addToStake, "QRSCAN" calls
 * addToStakeWithQR with the typed remarks, and every other origin calls addToStake directly. A
 * "200" status opens StackingSuccessfulActivity and finishes this screen; any other status shows
 * the server message as a toast.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityReviewStakingDetailsBinding;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONObject;

public class ReviewStakingDetails extends BaseActivity {

    ActivityReviewStakingDetailsBinding binding;
    /**
     * Values copied from the launching Intent in dev. The QR fields and the recipient fields stay
     * null unless their extras and origin are present. balance_type is set only for the mainstake,
     * internalforme and internalforothers origins.
     */
    String origin,payment_id,amount,fees, lpntprice,paymentmethod, packageid,total_coin, balance_type, paid_username, package_title,username, userid, user_id_net;
    /**
     * Sum of amount and fees computed in dev. For example, amount "100" and fees "2.5" give 102.5.
     * The value is shown through float-to-string conversion, so a whole sum such as 100 plus 0
     * appears as "100.0".
     */
    float total =  (float) 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_staking_details);

        // Must run after setContentView, because every step in dev writes to views held by
        // binding.
        dev();
    }

    private void dev() {
        // The toolbar's hamburger slot is turned into a back arrow that simply closes this screen.
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // origin is dereferenced with equalsIgnoreCase below and again on click, so the launching
        // screen has to send it.
        origin = getIntent().getStringExtra("origin");
        amount = getIntent().getStringExtra("amount");
        lpntprice = getIntent().getStringExtra("lpntprice");
        paymentmethod = getIntent().getStringExtra("paymentmethod");
        fees = getIntent().getStringExtra("fees");
        packageid = getIntent().getStringExtra("packageid");
        // amount and fees must both be numeric strings. Float.parseFloat throws on null or
        // non-numeric text, and nothing here catches that.
        total = Float.parseFloat(amount) + Float.parseFloat(fees);
        // The QR details are read only when payment_id is present. Without it, total_coin,
        // paid_username, package_title and payment_id stay null, including for the QRSCAN call.
        if (getIntent().hasExtra("payment_id")){
            total_coin = getIntent().getStringExtra("total_coin");
            paid_username = getIntent().getStringExtra("paid_username");
            package_title = getIntent().getStringExtra("package_title");
            payment_id = getIntent().getStringExtra("payment_id");
        }

        // Only QR payments reveal the recipient and package block and the remarks field that is
        // read on continue.
        if(origin.equalsIgnoreCase("QRSCAN")){
            binding.hiddenLL.setVisibility(View.VISIBLE);
            binding.remarksET.setVisibility(View.VISIBLE);
            binding.tvUsername.setText(paid_username);
            binding.tvPackageName.setText(package_title);
        }

        // Every money amount is prefixed with the local currency symbol stored in Prefers,
        // followed by a space.
        binding.amounttvUSD.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + amount);
        binding.tvCurrentPriceLPNT.setText(lpntprice);
        binding.tvAmount.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " +amount);
        binding.tvpaymentMethod.setText(paymentmethod);
        binding.tvFee.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + fees);
        binding.tvTotal.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + total);

        // balance_type is "0" for the main wallet and "1" for both internal wallet origins.
        // addToStake sends this value to the block-amount APIs.
        if (origin.equalsIgnoreCase("mainstake")){
            binding.toolbar.toolbarTitle.setText("Main Balance Staking");
            balance_type = "0";
            binding.textMessage.setText("You are staking "+amount+" USD using (LPNT Main Wallet Balance)");
        } else if(origin.equalsIgnoreCase("internalforme")){
            binding.toolbar.toolbarTitle.setText("Internal Balance LPNT");
            balance_type = "1";
            binding.textMessage.setText("You are staking "+amount+" USD using (LPNT Internal Wallet Balance)");
        } else if(origin.equalsIgnoreCase("internalforothers")){
            binding.toolbar.toolbarTitle.setText("Staking for Others");
            userid = getIntent().getStringExtra("userid");
            user_id_net = getIntent().getStringExtra("useridnet");
            username = getIntent().getStringExtra("username");
            balance_type = "1";
            binding.textMessage.setText("You are staking "+amount+" USD for "+ username +" using (LPNT Internal Wallet Balance)");
        } else{
            binding.toolbar.toolbarTitle.setText("Staking With QR");
            binding.textMessage.setText("You are staking "+amount+" USD using QR Code");
        }

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses the branch at click time, using the origin read in dev. Only staking for
                // others needs an extra Yes tap.
                if (origin.equalsIgnoreCase("internalforothers")){
                    new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation), getString(R.string.areYouSureToStakeOther) + " " + username, new PopupClicks() {
                        @Override
                        public void onClickYesButton() {
                            addToStake(packageid,amount);
                        }
                        @Override
                        public void onClickNoButton() {
                        }
                    }).showPopup(ReviewStakingDetails.this);
                } else if (origin.equalsIgnoreCase("QRSCAN")){
                    // Trimmed so that leading and trailing spaces are not sent as remarks.
                    String remarks = binding.remarksET.getText().toString().trim();
                    addToStakeWithQR(packageid, amount, payment_id, total_coin, remarks);
                }else{
                    addToStake(packageid,amount);
                }
            }
        });

    }

    /**
     * Picks the endpoint by origin. Staking for others also sends the recipient's userid and
     * user_id_net. On a "200" status the body is parsed as JSON, its top-level message is passed
     * on as messageStr, and the screen finishes. A parse failure is only printed, so the user
     * stays on this screen with no toast.
     */
    public void addToStake(String packageid, final String amount) {
        Log.d("addammountstake",packageid + "==" + amount);
        if (origin.equalsIgnoreCase("internalforothers")){
            ApiCalls.blockAmountStakeOther(ReviewStakingDetails.this, balance_type, packageid, amount, userid, user_id_net, true, new VolleyResponse() {
                @Override
                public void onResult(String result, String status, String message) {
                    Log.d("addammountstake", result);
                    if (status.equals("200")) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            jsonObject.optJSONObject("data").optJSONObject("data").optString("invoice_number");
                            String messageStr = jsonObject.optString("message");
                            // Only this path adds fromWhere "others" to the success screen's
                            // extras.
                            startActivity(new Intent(getApplicationContext(), StackingSuccessfulActivity.class).putExtra("messageStr", messageStr).putExtra("fromWhere", "others").putExtra("customresponse", "success"));
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        showToast(message);
                    }
                }

                @Override
                public void onError(String message) {
                    Log.d("addammountstake", message + "error");
                    showToast("" + message);
                }
            });
        } else{
            ApiCalls.blockAmountStake(ReviewStakingDetails.this, binding.getRoot(), balance_type, packageid, amount, true, new VolleyResponse() {
                @Override
                public void onResult(String result, String status, String message) {
                    Log.d("addammountstake", result);
                    if (status.equals("200")) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONObject dataJson = jsonObject.optJSONObject("data");
                            dataJson.optString("invoice_number");
                            dataJson.optJSONObject("res");
                            String messageStr = jsonObject.optString("message");
                            // Success extras match the others path apart from fromWhere.
                            startActivity(new Intent(ReviewStakingDetails.this, StackingSuccessfulActivity.class).putExtra("messageStr", messageStr).putExtra("customresponse", "success"));
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        showToast(message);
                    }
                }

                @Override
                public void onError(String message) {
                    Log.d("addammountstake", message + "error");
                    showToast("" + message);
                }
            });
        }
    }

    /**
     * Unlike addToStake, success here forwards the callback's message directly instead of parsing
     * result, so a "200" status always leads to the success screen.
     */
    public void addToStakeWithQR(String packageid, String amount, String payment_id, String total_coin, String remarks){
        ApiCalls.blockStakeScan(ReviewStakingDetails.this, remarks, packageid, amount, payment_id, total_coin, true,  new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String message) {
                Log.d("addammountstake", result);
                if (status.equals("200")) {
                    startActivity(new Intent(getApplicationContext(), StackingSuccessfulActivity.class).putExtra("messageStr", message).putExtra("customresponse", "success"));
                    finish();

                } else {
                    // Logs message, status and body run together to help trace a rejected QR stake
                    // before the toast.
                    Log.d("SCANSTAKE", message+status+result);
                    showToast(message);
                }
            }
            @Override
            public void onError(String message) {
                Log.d("SCANSTAKE", message+"error");
                showToast(""+message);
            }
        });
    }
}
