/*
 * Builds the home screen: a list of wallet items whose balances are fetched one by one and summed
 * into a total in the local currency, plus a dashboard card showing purchase and ROI totals with a
 * live countdown to an expiry time. onCreateView inflates the binding and calls dev(), which sets
 * up the list and fires one balance request per item; onResume calls dashboardCall(), which can
 * start the countdown through calculateDays(). The balance callbacks share the running total
 * totalBlc, and the single countDownTimer is cancelled before it is replaced and when the view is
 * destroyed. onAttach must run before onCreateView, because activity serves as the Context for
 * every request, intent and timer.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentWithValueInterface;
import com.zalrefen.lpnt.Interfaces.SwipeItemsInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.SelectWalletActivity;
import com.zalrefen.lpnt.activities.StakingHome;
import com.zalrefen.lpnt.adapters.HomeItemAdapter;
import com.zalrefen.lpnt.databinding.FragmentHomeBinding;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    FragmentHomeBinding binding;
    Activity activity;
    ChangeFragmentWithValueInterface changeFragmentWithValueInterface;
    HomeItemAdapter homeItemAdapter;
    ArrayList<WalletAddressList> childItemList;
    /**
     * Hold the values from the most recently handled balance response in updateBalances, shared
     * across all of its callbacks.
     */
    String balance_coin = "0", balance_value="0";
    /**
     * Running sum of every item's currency balance; reset in dev() and increased once per
     * successful balance response.
     */
    Double totalBlc = Double.valueOf(0);
    Prefers prefers;
    /**
     * At most one timer is live at a time: it is cancelled before a new one is created and when
     * the view is destroyed.
     */
    CountDownTimer countDownTimer;
    public static String lpntCoin = "lpnt";
    public static String lpntCoinAddress = "";

    public HomeFragment() {
    }

    /**
     * The list is handed to the adapter and then updated in place by balance callbacks; the
     * prefers passed here is replaced in onCreateView by one built from the activity.
     */
    public HomeFragment(ArrayList<WalletAddressList> childItemList, Prefers prefers) {
        this.changeFragmentWithValueInterface = changeFragmentWithValueInterface;
        this.childItemList = childItemList;
        this.prefers = prefers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Relies on activity having been set in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        prefers = new Prefers(activity);

        dev();

        return binding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further ticks and onFinish from writing to the binding of a view that no longer
        // exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Records in the shared static Constants that the home fragment is now in front.
        Constants.CurrentFragmentTag = "home";

        String walletAddressName = prefers.getString(Prefers.WALLET_ADDRESS_NAME);
        String walletAddress = prefers.getString(Prefers.WALLET_ADDRESS);

        // Runs on every resume, so the card and its countdown are refreshed each time the fragment
        // returns to the foreground.
        dashboardCall();

    }

    /**
     * Requests the dashboard and reads data.net_data: card_show decides whether the three card
     * views are shown or hidden; when shown, the purchase and ROI amounts are prefixed with the
     * local currency and followed by the token name. The expiry is shown as month/year, and a
     * countdown is started only when expiry_date is neither empty nor "0" and remaining_days is
     * present. A non-200 status or an error leaves the views as they were.
     */
    public void dashboardCall() {

        ApiCalls.dashboard(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("dashbodadsLOG", response);

                if (status.equals("200")) {
                    try {
                        // getJSONObject and getBoolean throw JSONException when data, net_data or
                        // card_show is missing, which is caught below and leaves the card
                        // unchanged.
                        JSONObject object = new JSONObject(response).getJSONObject("data").getJSONObject("net_data");
                        Log.d("netDataLOGG", object.toString() + "//");

                        boolean card_show = object.getBoolean("card_show");

                        if (card_show) {
                            binding.cardLayout.setVisibility(View.VISIBLE);
                            binding.cardViewLayout.setVisibility(View.VISIBLE);
                            binding.spaceView.setVisibility(View.VISIBLE);

                            binding.totalPurchaseTV.setText(prefers.getString(Prefers.LOCALCURRENCY) + " " + object.optString("total_purchase"));
                            binding.totalPurchaseTokenTV.setText(object.optString("total_purchase_token") + " " + object.optString("token_name"));
                            binding.totalPurchaseTV.setSelected(true);
                            binding.totalPurchaseTokenTV.setSelected(true);

                            binding.totalROITV.setText(prefers.getString(Prefers.LOCALCURRENCY) + " " + object.optString("total_roi"));
                            binding.totalROITokenTV.setText(object.optString("total_roi_token") + " " + object.optString("token_name"));
                            binding.totalROITV.setSelected(true);
                            binding.totalROITokenTV.setSelected(true);

                            // optString returns an empty string for a missing key, so a missing
                            // expiry_date and one of "0" both skip the expiry text and the
                            // countdown while the card stays visible.
                            if (!object.optString("expiry_date").isEmpty() && !object.optString("expiry_date").equalsIgnoreCase("0")) {

                                String changedDate = Functions.changeDateFormat(object.optString("expiry_date"), "yyyy-MM-dd HH:mm:ss", "MM/yyyy");
                                binding.expiryTV.setText(changedDate);

                                if (!object.optString("remaining_days").isEmpty()) {

                                    // remaining_days only gates the countdown; its length comes
                                    // from expiry_date itself.
                                    calculateDays(object.optString("expiry_date"));

                                }


                            }

                        } else {
                            binding.cardLayout.setVisibility(View.GONE);
                            binding.cardViewLayout.setVisibility(View.GONE);
                            binding.spaceView.setVisibility(View.GONE);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Converts the current time to a string and reformats it to the same "yyyy-MM-dd HH:mm:ss"
     * pattern as the target, so one SimpleDateFormat can parse both, dropping milliseconds. A
     * positive difference in milliseconds starts a one-second countdown; zero or less hides the
     * card; a ParseException is only logged and changes nothing.
     */
    public void calculateDays(String targetDate) {

        String toDay = Calendar.getInstance().getTime().toString();
        String dateCurrent = Functions.changeDateFormat(toDay, "EEE MMM dd HH:mm:ss Z yyyy", "yyyy-MM-dd HH:mm:ss");


        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date date1 = simpleDateFormat.parse(dateCurrent);
            Date date2 = simpleDateFormat.parse(targetDate);

            if (date2 != null && date1 != null) {
                long remainingTime = date2.getTime() - date1.getTime();

                if (remainingTime > 0) {
                    // Single-element array holding the remaining milliseconds for the Runnable
                    // below.
                    final long[] diff = {remainingTime};

                    // The timer is created on the UI thread so its tick and finish callbacks,
                    // which change views, run there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Replaces any earlier timer so repeated resumes never leave two
                            // timers writing to dayTV.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = new CountDownTimer(diff[0], 1000) {

                                // hours is total hours, days is hours / 24, a month is taken as 30
                                // days and a year as 12 months. Example: 90061 s gives hours 25,
                                // days 1, minutes 1, seconds 1; since hours > 23 and days < 30 the
                                // text is "01 day(s)".
                                public void onTick(long millisUntilFinished) {
                                    long timeRemaining = millisUntilFinished / 1000;
                                    long hours = timeRemaining / 3600;
                                    long days = hours / 24;
                                    long months = days / 30;
                                    long years = months / 12;
                                    long minutes = (timeRemaining % 3600) / 60;
                                    long seconds = timeRemaining % 60;
                                    String dateString = "";
                                    // Above 23 hours only the two coarsest units are shown, e.g.
                                    // 400 days gives months 13, years 1, remainingMonths 1 and the
                                    // text "01 year(s), 01 month(s)"; below that, hours, minutes
                                    // and seconds are shown, e.g. 3661 s gives "01h 01m 01s".
                                    if (hours > 23) {
                                        if (days >= 30) {
                                            if (months >= 12) {
                                                long remainingMonths = months % 12;
                                                if (remainingMonths > 0) {
                                                    dateString = String.format("%02d year(s), %02d month(s)", years, remainingMonths);
                                                } else {
                                                    dateString = String.format("%02d year(s)", years);
                                                }
                                            } else {
                                                long remainingDays = days % 30;
                                                if (remainingDays > 0) {
                                                    dateString = String.format("%02d month(s), %02d day(s)", months, remainingDays);
                                                } else {
                                                    dateString = String.format("%02d month(s)", months);
                                                }
                                            }
                                        } else {
                                            dateString = String.format("%02d day(s)", days);
                                        }
                                    } else {
                                        if (hours > 0) {
                                            dateString = String.format("%02dh %02dm %02ds", hours, minutes, seconds);
                                        } else if (minutes > 0) {
                                            dateString = String.format("%02dm %02ds", minutes, seconds);
                                        } else {
                                            dateString = String.format("%02ds", seconds);
                                        }
                                    }

                                    binding.dayTV.setText(dateString);

                                    binding.dayTV.setSelected(true);

                                }

                                // The card is hidden once the countdown reaches zero, the same as
                                // when the expiry had already passed.
                                public void onFinish() {

                                    binding.cardLayout.setVisibility(View.GONE);
                                    binding.cardViewLayout.setVisibility(View.GONE);
                                    binding.spaceView.setVisibility(View.GONE);

                                }

                            }.start();

                        }
                    });


                } else {
                    binding.cardLayout.setVisibility(View.GONE);
                    binding.cardViewLayout.setVisibility(View.GONE);
                    binding.spaceView.setVisibility(View.GONE);

                }

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Wires the list to an adapter whose send, receive and swap callbacks do nothing here, then
     * starts one balance request per item, passing its index so each response updates the right
     * element. A null list leaves the loop empty and the total at zero.
     */
    private void dev() {
        binding.recyclerView.setLayoutManager(Functions.layoutManager(activity, "1", 0));

        homeItemAdapter = new HomeItemAdapter(activity, childItemList, new SwipeItemsInterface() {
            @Override
            public void onClickSend(String coin, String network, String address, String token_id, String contract, String name, String balance_coin, String balance_value, String buy_url) {

            }

            @Override
            public void onClickReceive(String coin, String network, String address, String token_id, String contract, String name, String balance_coin, String balance_value, String buy_url) {

            }

            @Override
            public void onClickSwap(String coin, String network, String address, String token_id, String contract, String name, String balance_coin, String balance_value, String buy_url) {

            }
        });

        binding.recyclerView.setAdapter(homeItemAdapter);

        // dev() runs on every onCreateView, so the total starts from zero rather than adding onto
        // a previous view's sum.
        totalBlc = Double.valueOf(0);
        for (int j = 0; childItemList != null && j < childItemList.size(); j++) {
            updateBalances(childItemList.get(j).getCoin(), childItemList.get(j).getAddress(), j, childItemList.get(j).getNetwork_id());
        }

        binding.linStaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, StakingHome.class);
                startActivity(intent);
            }
        });

        binding.addIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SelectWalletActivity.class);
                startActivity(intent);

            }
        });

    }

    /**
     * Stores the coin and currency balances in item j, marks it updated, adds the currency balance
     * to totalBlc, shows the total with two decimals after the local currency and refreshes the
     * adapter. Responses may arrive in any order; the sum does not depend on it. Example: currency
     * balances "12.5", "" and "7.25" show 12.50, 12.50 and then 19.75.
     */
    public void updateBalances(String coin, String Address, int j, String network_id) {

        ApiCalls.walletAddressBalance(activity, binding.getRoot(), coin, Address, "0", network_id, false, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {

                Log.d("dsjjgsdgjgDAshh", response + "//");

                if (status.equals("200")) {

                    try {
                        JSONObject object = new JSONObject(response).getJSONObject("data");

                        balance_coin = object.optString("balance_coin");
                        balance_value = object.optString("balance_currency");

                        childItemList.get(j).setBalance_coin(balance_coin);
                        childItemList.get(j).setBalance_value(balance_value);
                        childItemList.get(j).setBalanceUpdated(true);

                        // The substitution happens after the item was updated, so the item keeps
                        // the empty string while the total counts it as zero.
                        if (balance_value.isEmpty()) {
                            balance_value = "0";
                        }
                        totalBlc = totalBlc + Double.parseDouble(balance_value);
                        // String.format uses the default locale, so the decimal separator follows
                        // the device settings; 3.456 is shown as 3.46.
                        String strDouble = String.format("%.2f", totalBlc);
                        binding.currencyTV.setText(prefers.getString(Prefers.LOCALCURRENCY) + ": " + strDouble);
                        homeItemAdapter.notifyDataSetChanged();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(String error) {

            }
        });

    }


    /**
     * Calls the same balance endpoint as updateBalances but with no item index, reading
     * balance_coin and balance_value from data into local variables; "0" replaces an empty
     * balance_coin, or otherwise an empty balance_value, because the checks form an if/else-if
     * chain.
     */
    public void getBalance(String coin, String Address, String network_id) {

        ApiCalls.walletAddressBalance(activity, binding.getRoot(), coin, Address, "0", network_id, false, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {

                if (status.equals("200")) {

                    try {
                        JSONObject object = new JSONObject(response).getJSONObject("data");

                        String balance_coin = object.optString("balance_coin");
                        String balance_value = object.optString("balance_value");

                        if (balance_coin.isEmpty()) {
                            balance_coin = "0";
                        } else if (balance_value.isEmpty()) {
                            balance_value = "0";
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void onError(String error) {

            }
        });

    }


}
