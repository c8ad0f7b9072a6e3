/*
 * Shows the details of one stake passed in through Intent extras, counts down to its expiry, and
 * routes the "increase stake" button into the staking flow. onCreate calls newCode, which copies
 * the extras into fields, fills the views and, if remaining_days is present, calls calculateDays
 * to start a per-second CountDownTimer. onDestroy cancels that timer. A button tap runs
 * getUserInfo, which opens StakingLoginActivity or calls getPublicData, and getPublicData opens
 * StakeMainBalance with the balance type and a staking_for_other_enable flag. dev and getData are
 * a second path that fills the same views from the dashboard call instead of from extras.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityStakingDetailsBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StakingDetails extends AppCompatActivity implements View.OnClickListener {
    ActivityStakingDetailsBinding binding;
    Prefers prefers;
    String origin;
    String title;
    String amountlpnt;
    String amountusd;
    String dividendlpnt;
    String dividendusd;
    String expiry;
    /**
     * expiry_date must be in yyyy-MM-dd HH:mm:ss form for calculateDays to parse it, while
     * remaining_days is only checked for presence and its value is never read.
     */
    String remaining_days, expiry_date, created_date, status, showExpiryDate;
    /**
     * Kept in a field so onDestroy can cancel the running countdown.
     */
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staking_details);
        prefers = new Prefers(getApplication());

        // Decides whether newCode reads the stake extras at all.
        origin = getIntent().getStringExtra("origin");
        binding.toolbar.toolbarTitle.setText(getString(R.string.stakingdetails));
        binding.toolbar.backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        newCode();
    }

    /**
     * The stake fields are filled only when origin equals "stakingadapter", ignoring case; for any
     * other origin they keep their earlier values, which are null on a fresh activity.
     */
    public void newCode(){
        if(origin.equalsIgnoreCase("stakingadapter")){
            title =  getIntent().getStringExtra("title");
            amountlpnt = getIntent().getStringExtra("amountlpnt");
            amountusd = getIntent().getStringExtra("amountusd");
             dividendlpnt = getIntent().getStringExtra("dividendlpnt");
             dividendusd = getIntent().getStringExtra("dividendusd");
             expiry = getIntent().getStringExtra("expiry");
             remaining_days = getIntent().getStringExtra("remaining_days");
             expiry_date = getIntent().getStringExtra("expiry_date");
             created_date = getIntent().getStringExtra("created_date");
             status = getIntent().getStringExtra("status");
             showExpiryDate = getIntent().getStringExtra("show_expiry_date");
        }


        // The countdown starts only when the sender supplied a non-empty remaining_days, and it
        // counts to expiry_date.
        if (remaining_days != null && !remaining_days.isEmpty()){
            calculateDays(expiry_date);
        }

        binding.tvBalType.setText(title);
        binding.tvBal.setText(amountlpnt);
        // The local currency symbol stored in Prefers is put directly in front of the amount
        // string, with no separator.
        binding.tvBalUSD.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)
        +amountusd);
        binding.tvDividend.setText(dividendlpnt + " LPNT");
        binding.tvDividendUSD.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB)
        +dividendusd);
        binding.tvExpiry.setText(expiry);
        binding.tvDateCreated.setText(created_date);
        binding.tvStatus.setText(status);
        binding.tvExpiryDate.setText(showExpiryDate);


        // Taps go to onClick, which reacts only to this button.
        binding.btnIncreaseStake.setOnClickListener(this);
    }
    /**
     * Alternative setup that styles the toolbar, registers click handling on the back frame, and
     * loads the dashboard totals through getData.
     */
    private void dev(){
        binding.toolbar.backIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
        binding.toolbar.backFrame.setVisibility(View.VISIBLE);
        binding.toolbar.searchIV.setImageResource(R.drawable.ic_filter);

        binding.toolbar.backFrame.setOnClickListener(this);
        getData();

        binding.btnIncreaseStake.setOnClickListener(this);
    }

    /**
     * Needs a 200 response whose data object holds DB2_id. A value of "0" sends the user to
     * StakingLoginActivity, and any other value continues to getPublicData with the same
     * balance_type. Other response codes are ignored, and parse failures are only printed.
     */
    public void getUserInfo(String balance_type) {
        ApiCalls.userInfoLoader(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String responseCode, String errorMessage) {
                Log.d("userInfoLOG", response);
                if(responseCode.equals("200")){
                    try {
                        JSONObject responseObject = new JSONObject(response);
                        JSONObject data = responseObject.getJSONObject("data");
                        String DB2_id = data.optString("DB2_id");
                        if(DB2_id.equals("0")){
                            startActivity(new Intent(getApplicationContext(), StakingLoginActivity.class));
                        }else{
                            getPublicData(balance_type);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String nwResponse) {
                Log.d("stakebalanceResp", ""+nwResponse);
            }
        });
    }

    /**
     * Passes "true" to StakeMainBalance only when staking_for_other_enable equals "true", ignoring
     * case. A missing field makes optString return an empty string, so the flag is "false". A
     * non-200 code shows errorMessage in a toast.
     */
    public void getPublicData(String balance_type) {
        ApiCalls.appInfoPublicCall2(StakingDetails.this, new VolleyResponse() {
            @Override
            public void onResult(String response, String responseCode, String errorMessage) {
                Log.d("sdhshdhasdasdsa",response+"//");
                if (responseCode.equals("200")) {
                    try {

                        JSONObject responseObject = null;
                        responseObject = new JSONObject(response);
                        JSONObject data = responseObject.getJSONObject("data");
                        if(data.optString("staking_for_other_enable").equalsIgnoreCase("true")){
                            startActivity(new Intent(getApplicationContext(), StakeMainBalance.class).putExtra("balance_type",balance_type).putExtra("staking_for_other_enable", "true"));
                        }else {
                            startActivity(new Intent(getApplicationContext(), StakeMainBalance.class).putExtra("balance_type",balance_type).putExtra("staking_for_other_enable", "false"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(String nwResponse) {
                Toast.makeText(getApplicationContext(), nwResponse, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void calculateDays(String expired){

        // The current time's Date.toString text is reformatted to yyyy-MM-dd HH:mm:ss so that it
        // can be parsed with the same pattern as the expiry string, which makes the subtraction
        // below compare whole seconds.
        String dateFormatted  = Functions.changeDateFormat(Calendar.getInstance().getTime().toString(), "EEE MMM dd HH:mm:ss Z yyyy", "yyyy-MM-dd HH:mm:ss");

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = sdf.parse(dateFormatted);
            Date d2 = sdf.parse(expired);
            if (d2!=null){
                if (d1 != null) {
                    long diffInMillis = d2.getTime() - d1.getTime(); // Difference in milliseconds
                    // When the expiry is now or already past, no timer is started and
                    // tvTenureRemaining keeps its layout text.
                    if (diffInMillis > 0) {
                        // Count down to the expiry date, ticking every second
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                countDownTimer = new CountDownTimer(diffInMillis, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Each unit is derived from the one before by truncating
                                        // division, with a month taken as 30 days. For example,
                                        // 3,725,000 ms gives 3725 s, 1 hour, (3725 % 3600) / 60 =
                                        // 2 minutes and 5 seconds, which prints "01h 02m 05s".
                                        long totalSeconds = millisUntilFinished / 1000;
                                        long totalHours = totalSeconds / 3600;
                                        long totalDays = totalHours / 24;
                                        long totalMonths = totalDays / 30; // Rough estimation
                                        long totalYears = totalMonths / 12;

                                        long remainingMinutes = (totalSeconds % 3600) / 60;
                                        long remainingSeconds = totalSeconds % 60;

                                        String formattedTime;

                                        // With 90,061,000 ms left, totalHours is 25 and totalDays
                                        // is 1, so this branch is taken and the text is "01 days".
                                        if (totalHours > 23) {  // At least one day
                                            // From 28 days up, months are shown. Because months
                                            // only count from 30 days, 29 days prints "00 months,
                                            // 29 days".
                                            if (totalDays >= 28) {
                                                // With 400 days left, totalMonths is 13 and
                                                // totalYears is 1, and 13 % 12 = 1 gives "01 years,
                                                // 01 months".
                                                if (totalMonths >= 12) {  // Greater than or equal to 1 year
                                                    long remainingMonths = totalMonths % 12;
                                                    if (remainingMonths > 0) {
                                                        formattedTime = String.format("%02d years, %02d months", totalYears, remainingMonths);
                                                    } else {
                                                        formattedTime = String.format("%02d years", totalYears);
                                                    }
                                                } else {  // Less than 1 year
                                                    long remainingDays = totalDays % 30;
                                                    if (remainingDays > 0) {
                                                        formattedTime = String.format("%02d months, %02d days", totalMonths, remainingDays);
                                                    } else {
                                                        formattedTime = String.format("%02d months", totalMonths);
                                                    }
                                                }
                                            } else {  // Less than 28 days
                                                formattedTime = String.format("%02d days", totalDays);
                                            }
                                        } else {  // Less than one day
                                            if (totalHours > 0) {
                                                formattedTime = String.format("%02dh %02dm %02ds", totalHours, remainingMinutes, remainingSeconds);
                                            } else if (remainingMinutes > 0) {
                                                formattedTime = String.format("%02dm %02ds", remainingMinutes, remainingSeconds);
                                            } else {
                                                formattedTime = String.format("%02ds", remainingSeconds);
                                            }
                                        }

                                        // Set the formatted time to the TextView
                                        binding.tvTenureRemaining.setText(formattedTime);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Runs when the countdown reaches zero, replacing the last
                                        // tick text.
                                        binding.tvTenureRemaining.setText("Expired");
                                    }
                                }.start();
                            }
                        });
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Fills the balance and dividend views from data.net_data, overwriting whatever newCode set.
     * The USD views get no currency symbol here. The expiry is shown as MM/yyyy only when it is
     * non-empty and not "0", and the countdown starts only if remaining_days is also non-empty.
     * Network errors are ignored.
     */
    public void getData() {
        ApiCalls.dashboard(getApplicationContext(), binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String responseCode, String errorMessage) {
                Log.d("dashbodadsLOG", response);
                if (responseCode.equals("200")) {
                    try {
                        JSONObject data = new JSONObject(response);
                        JSONObject dashdata =  data.getJSONObject("data");
                        JSONObject netData = dashdata.getJSONObject("net_data");
                        binding.tvBalUSD.setText( netData.optString("total_purchase"));
                        binding.tvBal.setText(netData.optString("total_purchase_token"));
                        binding.tvDividend.setText(netData.optString("total_roi_token"));
                        binding.tvDividendUSD.setText(netData.optString("total_roi"));

                        if(!netData.optString("expiry_date").isEmpty() && !netData.optString("expiry_date").equalsIgnoreCase("0") ){
                            binding.tvExpiry.setText(Functions.changeDateFormat(netData.optString("expiry_date"),"yyyy-MM-dd HH:mm:ss", "MM/yyyy"));
                            if (!netData.optString("remaining_days").isEmpty()){
                                calculateDays(netData.optString("expiry_date"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String nwResponse) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v==binding.btnIncreaseStake){
            // Balance type "1" is forwarded unchanged through getPublicData into the
            // StakeMainBalance extra.
            getUserInfo("1");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks from writing to the views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
