/*
 * Lets the user send coin from the saved internal wallet address to another address. It loads the
 * balance, limits and a network list from the server, and keeps the coin and local-currency amount
 * fields in step through delayed conversion requests. It then validates the form before opening
 * WithdrawReview with the chosen values. onCreate starts the public-data and app-info requests,
 * then dev wires the fields, buttons and QR scanner and starts the balance and minimum-amount
 * requests. These replies can arrive in any order and fill shared fields such as maxValue,
 * min_currency_amount, availableBalance and the network URLs, which onClick reads. The continue
 * button loses its listener while a balance or price request is pending and gets it back only on a
 * good reply.
 */
package com.zalrefen.lpnt.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityWithdrawBinding;
import com.zalrefen.lpnt.mModelClasses.PrivateSettings.NetworkList;
import com.zalrefen.lpnt.utils.customViews.DecimalDigitsInputFilter;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that a single onClick serves the paste/clear label, the
 * sender address and the continue button, telling them apart by comparing the clicked view with
 * each binding field.
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Generated data-binding object for activity_withdraw. It is set first in onCreate, and dev,
     * onClick, the adapter and every reply callback reach the views through it.
     */
    ActivityWithdrawBinding binding;
    /**
     * Networks parsed from the app-info reply. Each getAppInfo reply appends to it, and no method
     * here clears it. WithdrawListAdapter reads it both for its rows and for the per-item
     * selection flags.
     */
    ArrayList<NetworkList> pList = new ArrayList<>();
    private BottomSheetBehavior sheetBehavior;
    /**
     * Created in scannerCode, which dev calls from onCreate. onPause and onResume use it without a
     * null check, which relies on onCreate having run first.
     */
    CodeScanner mCodeScanner;
    /**
     * Coin balance as text from the balance reply. It is "0" until that reply arrives or when the
     * reply has no value, and onClick parses it to compare against the amount being sent.
     */
    String availableBalance = "0";
    /**
     * Chooses which minimum checks apply in getMinAmountToSend and onClick. It starts true and no
     * method in this class assigns it.
     */
    boolean internalTransferSelected=true;
    /**
     * Shared by both amount watchers: the latest delay Handler and its queued Runnable. Because
     * both watchers use these fields, a keystroke in either focused field cancels whichever
     * conversion was queued last, even one queued from the other field.
     */
    Handler handler;
    Runnable runnable;

    /**
     * Filled from the tapped row in WithdrawListAdapter and forwarded to WithdrawReview.
     * url_transfer stays empty until a row is tapped, and onClick treats that as no network
     * chosen.
     */
    String network_id = "";
    String url_transfer = "";
    String network_name = "";
    String url_gasfee = "";


    /**
     * Only the camera permission is requested. checkPermissions and onRequestPermissionsResult
     * read it at index 0, and its name is also the key of the saved "already asked" flag.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};
    /**
     * Request code that links requestPermissions to onRequestPermissionsResult.
     * REQUEST_PERMISSION_SETTING tags the launch of the app-settings screen.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    private boolean sentToSettings = false;
    /**
     * min_currency_amount receives min_swap in getMinAmountToSend, and onClick compares it with
     * the coin field. maxValue receives account_limit_max in getPublicData and stays null until
     * that reply arrives; onClick treats null or blank as no upper limit.
     */
    String min_currency_amount = "0",maxValue;
    /**
     * Least coin amount for the non-internal branch of onClick. No method here assigns it, so it
     * stays "0".
     */
    String min_token_amount = "0";
    /** The least local-currency amount (min_currency_amount of app info), checked against localAmountET. */
    String min_local_amount = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every other call here, because dev and all the reply callbacks read
        // views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        // Starts the public-settings request whose reply supplies maxValue for the upper amount
        // check in onClick.
        getPublicData("1");
        // Loads the withdrawal network list into rvNetworks. Until a row is tapped, continue stops
        // at the network check.
        getAppInfo();
        dev();
    }


    /**
     * Sets up the toolbar, the three text watchers and the click listeners. It then shows the
     * saved coin address as the sender, starts the balance and minimum-amount requests, and builds
     * the scanner.
     */
    private void dev() {
        binding.toolbar.toolbarTitle.setText("Withdraw Internal Balance");
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchIV.setVisibility(View.GONE);
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the paste label with the receiver text: any non-blank text turns it into a
        // clear action. onClick decides between clear and paste by comparing the label text with
        // the clear string.
        binding.toWalletAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the receiver address hides an error message left over from
                // getBalance.
                binding.errorMsg.setVisibility(View.GONE);
                if (s.toString().trim().length() > 0)
                    binding.tvPaste.setText(getString(R.string.clear));
                else
                    binding.tvPaste.setText(getString(R.string.paste));
            }
        });

        // Local-currency field. Each keystroke cancels the pending conversion, and the finished
        // edit queues a new one 800 ms later. Only edits made while this field has focus do
        // either. So text that blockPrice writes into this field while the coin field is focused
        // starts no request, and the two fields cannot trigger each other endlessly.
        binding.localAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.errorMsg.setVisibility(View.GONE);
                // The cancel is limited to the focused field. hasCallbacks exists only from API
                // 29; below that, removeCallbacks is called directly, which does nothing when the
                // runnable is no longer queued.
                if (binding.localAmountET.isFocused()) {
                    if (handler != null && runnable != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (handler.hasCallbacks(runnable)) {
                                handler.removeCallbacks(runnable);
                            }
                        } else
                            handler.removeCallbacks(runnable);
                    }
                }
                // Hides the coin-side spinner from an earlier conversion. It reappears only if the
                // next delayed run actually sends a request.
                binding.coinProgress.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable amount) {
                if (binding.localAmountET.isFocused()) {
                    // debounce: convert the entered currency amount once typing pauses
                    handler = new Handler(Looper.myLooper());
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Reads the Editable itself when it runs, so it sees the text as it is
                            // 800 ms after the last edit. Empty text clears the coin field. A lone
                            // "." is read as 0.0, and like any zero amount it sends no request and
                            // leaves the coin field unchanged.
                            if (amount != null) {
                                if (amount.toString().isEmpty()) {
                                    binding.coinAmountET.setText("");
                                    binding.coinProgress.setVisibility(View.GONE);
                                } else {
                                    String finalAmount = amount.toString().trim();
                                    if (amount.toString().trim().equals("."))
                                        finalAmount = "0.0";
                                    double a = Double.parseDouble(finalAmount);
                                    if (a > 0.0) {
                                        binding.coinProgress.setVisibility(View.VISIBLE);
                                        // Currency-to-coin direction: the amount goes in
                                        // currencyvalue and coinvalue is "0". For example, typing
                                        // 25 sends 25, lpnt, the saved local currency and 0, and
                                        // the reply's coin_amount fills coinAmountET.
                                        blockPrice(finalAmount, "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "0");
                                    }
                                }
                            }
                        }
                    };
                    handler.postDelayed(runnable, 800);
                }
            }
        });

        // Coin field, handled like the currency field in the opposite direction. It uses the same
        // handler and runnable fields and the same 800 ms delay, and it also acts only while it
        // has focus.
        binding.coinAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.errorMsg.setVisibility(View.GONE);
                // Hides the currency-side spinner from an earlier run; the new run shows it again
                // only when it sends a request.
                binding.currecyProgress.setVisibility(View.GONE);
                if (binding.coinAmountET.isFocused()) {
                    if (handler != null && runnable != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (handler.hasCallbacks(runnable)) {
                                handler.removeCallbacks(runnable);
                            }
                        } else
                            handler.removeCallbacks(runnable);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable coin) {
                if (binding.coinAmountET.isFocused()) {
                    // debounce: convert the entered coin amount once typing pauses
                    handler = new Handler(Looper.myLooper());
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Empty coin text clears the currency field, and a lone "." counts as
                            // zero and sends nothing. For example, typing 3.5 sends 0, lpnt, the
                            // local currency and 3.5.
                            if (coin != null) {
                                if (coin.toString().isEmpty()) {
                                    binding.localAmountET.setText("");
                                    binding.currecyProgress.setVisibility(View.GONE);
                                } else {
                                    String finalAmount = coin.toString().trim();
                                    if (coin.toString().trim().equals("."))
                                        finalAmount = "0.0";
                                    double a = Double.parseDouble(finalAmount);
                                    if (a > 0.0) {
                                        binding.currecyProgress.setVisibility(View.VISIBLE);
                                        // Coin-to-currency direction: currencyvalue is "0" and the
                                        // coin amount goes last. The reply's currency_amount then
                                        // fills localAmountET.
                                        blockPrice("0", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), finalAmount);
                                    }
                                }
                            }
                        }
                    };
                    handler.postDelayed(runnable, 800);
                }
            }
        });

        // All three views go to onClick. getBalance and blockPrice remove the continue button's
        // listener and add it back to disable and enable the button.
        binding.tvPaste.setOnClickListener(this);
        binding.walletAddressTV.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);


        // The sender is the saved coin address. The same address is passed to the balance lookup,
        // so the balance shown, and later checked, is the sender's.
        binding.walletAddressTV.setText(prefers.getString(Prefers.LPNTADDRESS));
        getBalance("lpnt", prefers.getString(Prefers.LPNTADDRESS));
        getMinAmountToSend();
        scannerCode();
    }


    /**
     * Reads the app-info reply for the coin field's digit limits and the minimum amounts. A
     * non-200 flag or an error changes nothing and leaves both minimums at "0". getAppInfo sends a
     * separate request to the same endpoint for the network list.
     */
    public void getMinAmountToSend() {
        ApiCalls.appInfoCall(WithdrawActivity.this, getCurrentFocus(), new VolleyResponse() {
            @Override
            public void onResult(String result, String flag, String error) {
                Log.d("minimott", result);
                if (flag.equals("200")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        JSONObject resultObj = jsonObject.getJSONObject("data");

                        String currency_decimal = resultObj.optString("token_decimal_round");
                        String coin_decimal = resultObj.optString("number_before_decimal");

                        if (!currency_decimal.isEmpty() && !coin_decimal.isEmpty()) {
                            // For example, number_before_decimal 8 and token_decimal_round 4 give
                            // a filter with a total length of 13 and 4 decimal places.
                            int coinDecimal = Integer.parseInt(coin_decimal);
                            int currencyDecimal = Integer.parseInt(currency_decimal);
                            // The input filter is installed only when both decimal settings are
                            // present in the reply. Its length is the digits before the point plus
                            // the decimals plus one for the point.
                            binding.coinAmountET.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(coinDecimal + currencyDecimal + 1, currencyDecimal)});
                        }

                        if (internalTransferSelected) {
                            // min_swap becomes the least coin amount, shown in the label and
                            // enforced in onClick. An empty or missing value becomes "0", which
                            // lets any non-negative amount pass that check.
                            min_currency_amount = resultObj.optString("min_swap");

                            if (min_currency_amount.isEmpty())
                                min_currency_amount = "0";
                            binding.coinLableandCurrency.setText("LPNT"+" " + "(Min. " + min_currency_amount + ")");
                            // An empty value becomes "0" here too, so the parse of
                            // min_local_amount in onClick always gets a number.
                            min_local_amount = resultObj.optString("min_currency_amount").isEmpty() ? "0" : resultObj.optString("min_currency_amount");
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
     * Asks the server to convert between local currency and coin. One of currencyvalue or
     * coinvalue carries the amount and the other is "0". Continue is disabled for the duration and
     * re-enabled only on a 200 reply that parses. After a non-200 flag, a parse error or onError,
     * it stays disabled until a later successful call here or in getBalance.
     */
    public void blockPrice(String currencyvalue, String coin_name, String currency, String coinvalue) {
        binding.continueButton.setText(getString(R.string.continueString));
        binding.continueButton.setOnClickListener(null);
        binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(WithdrawActivity.this, R.drawable.button__disable_background));
        ApiCalls.blockCurrencyPrice(WithdrawActivity.this, getCurrentFocus(), currencyvalue, coin_name, currency, coinvalue,
                false, new VolleyResponse() {
                    @Override
                    public void onResult(String result, String flag, String error) {
                        // Both spinners are hidden on any reply, because the call does not record
                        // which direction started it.
                        binding.coinProgress.setVisibility(View.GONE);
                        binding.currecyProgress.setVisibility(View.GONE);
                        Log.d("bolckResultLOG", result + "//");
                        if (flag.equals("200")) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject data = jsonObject.getJSONObject("data");
                                String blockReferenceText = data.optString("currency");
                                String blockCurrency = data.optString("currency_amount");
                                String blockToken = data.optString("coin_amount");

                                // The direction is taken from focus when the reply arrives: the
                                // focused field is the one typed in, so the other field is
                                // overwritten. If focus has moved elsewhere, neither field
                                // changes, but the button below is still re-enabled.
                                if (binding.coinAmountET.isFocused()) {
                                    binding.localAmountET.setText(blockCurrency);
                                } else if (binding.localAmountET.isFocused()) {
                                    binding.coinAmountET.setText(blockToken);
                                }

                                binding.continueButton.setText(getString(R.string.continueString));
                                binding.continueButton.setOnClickListener(WithdrawActivity.this);
                                binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(WithdrawActivity.this, R.drawable.button_background));

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        binding.coinProgress.setVisibility(View.GONE);
                        binding.currecyProgress.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Dispatches on the clicked view. For continue, checks run in order and stop at the first
     * failure with a toast. The order is: sender and receiver present, receiver of at least 20
     * characters, both amounts present, addresses different, coin not a lone ".", coin at or above
     * min_currency_amount, coin at or below maxValue when known, network chosen, then the
     * transfer-type checks.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.walletAddressTV) {
            String addressWallet = binding.walletAddressTV.getText().toString();
            if (!addressWallet.isEmpty()) {
                // Asks for confirmation before copying the sender address to the clipboard. An
                // empty sender label does nothing.
                new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation),
                        getString(R.string.areYouSureToCopy), new PopupClicks() {
                    @Override
                    public void onClickYesButton() {
                        Functions.customToast(view, getString(R.string.copiedToClipboard), false);
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Address Copied", addressWallet);
                        if (clipboard != null)
                            clipboard.setPrimaryClip(clip);
                    }

                    @Override
                    public void onClickNoButton() {
                    }
                }).showPopup(WithdrawActivity.this);
            }


        } else if (view == binding.tvPaste) {
            // The receiver watcher sets the label to clear whenever the receiver has text, so one
            // control either empties the field or pastes into it.
            if (binding.tvPaste.getText().toString().equals(getString(R.string.clear))) {
                binding.toWalletAddress.setText("");
            } else {
                // Only the first clip item is used. An item that carries a URI is refused with a
                // toast, and otherwise its text replaces the receiver address and the keyboard is
                // closed.
                ClipboardManager clipboard = getSystemService(ClipboardManager.class);
                ClipData clipData = clipboard.getPrimaryClip();
                if (clipData != null) {
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null) {
                        if (item.getUri() != null) {
                            Toast.makeText(WithdrawActivity.this, "Could not paste an image!", Toast.LENGTH_LONG).show();
                        } else {
                            binding.toWalletAddress.setText(item.getText().toString());
                            Functions.hideKeyboard(binding.mainLinear, WithdrawActivity.this);
                        }
                    }
                }
            }

        } else if (view == binding.continueButton) {
            // Closes the keyboard first so it does not hide the validation toasts.
            hideKeyboard(view);

            if (binding.walletAddressTV.getText().toString().trim().isEmpty()) {
                Functions.customToast(view, "Please set sender address", false);
            } else if (binding.toWalletAddress.getText().toString().trim().isEmpty()) {
                Functions.customToast(view, "Please set receiver address", false);
            } else if (binding.toWalletAddress.getText().toString().length() < 20) {
                Functions.customToast(view, "Receiver address seems invalid", false);
            } else if (binding.coinAmountET.getText().toString().trim().isEmpty()) {
                Functions.customToast(view, "Please enter coin value", false);
            } else if (binding.localAmountET.getText().toString().trim().isEmpty()) {
                Functions.customToast(view, "Please enter currency value", false);
            } else if (binding.walletAddressTV.getText().toString().trim().equalsIgnoreCase(binding.toWalletAddress.getText().toString().trim())) {
                Functions.customToast(view, "Sending and Receiving wallet address cannot be same", true);
            } else if (binding.coinAmountET.getText().toString().trim().equals(".")) {
                Functions.customToast(view, "Please enter coin value", false);
            } else if ((Double.parseDouble(binding.coinAmountET.getText().toString())) < (Double.parseDouble(min_currency_amount))) {
                Functions.customToast(view, "Minimum Transfer Value is " + min_currency_amount + " LPNT", true);
            } else if (maxValue != null && !maxValue.trim().isEmpty() && (Double.parseDouble(binding.coinAmountET.getText().toString().trim())) > (Double.parseDouble(maxValue))) {
                showToast("Withdrawal Amount cannot be more than " + maxValue);
            } else if (url_transfer == null || url_transfer.isEmpty()) {
                showToast("Please Select a Withdrawal Network");
            } else {
                if (internalTransferSelected) {
                    // The local amount must reach min_local_amount. For example, with a minimum of
                    // 10 an entry of 9 stops here.
                    if ((Double.parseDouble(binding.localAmountET.getText().toString().trim())) < (Double.parseDouble(min_local_amount))) {
                        Functions.customToast(view, "Minimum currency amount required", false);
                    } else if (!(binding.coinAmountET.getText().toString().trim().isEmpty()) && !availableBalance.isEmpty() && !(binding.coinAmountET.getText().toString().trim().equals(".")) && !availableBalance.equals(".")) {
                        double sendingAmnt = Double.parseDouble(binding.coinAmountET.getText().toString().trim());
                        double availableAmnt = Double.parseDouble(availableBalance);
                        if (sendingAmnt > availableAmnt) {
                            Functions.customToast(view, "Low wallet balance", false);
                        } else {
                            // Passes the field texts as entered (untrimmed), together with the
                            // chosen network's id, name, gas-fee URL and transfer URL, as extras
                            // to WithdrawReview.
                            String fromAdress = binding.walletAddressTV.getText().toString();
                            String toAddress = binding.toWalletAddress.getText().toString();
                            String sendValue = binding.coinAmountET.getText().toString();
                            String sendvaluecurr = binding.localAmountET.getText().toString();
                            Intent intent = new Intent(WithdrawActivity.this, WithdrawReview.class);
                            intent.putExtra("sendCoin", sendValue);
                            intent.putExtra("sendCurrency", sendvaluecurr);
                            intent.putExtra("fromAddress", fromAdress);
                            intent.putExtra("toAddress", toAddress);
                            intent.putExtra("network_id", network_id);
                            intent.putExtra("url_gasfee", url_gasfee);
                            intent.putExtra("network_name", network_name);
                            intent.putExtra("url_transfer", url_transfer);
                            startActivity(intent);
                        }
                    }
                } else {
                    if ((Double.parseDouble(binding.coinAmountET.getText().toString().trim())) < (Double.parseDouble(min_token_amount))) {
                        Functions.customToast(view, "Minimum LPNT are required", false);
                    }
                }
            }
        }


    }


    /**
     * Fetches the internal balance of address for coinname. Continue is disabled while waiting and
     * re-enabled only when the reported balance is above zero. A non-200 flag shows the server's
     * error text in errorMsg. A later edit of the receiver or either amount field hides that
     * message again.
     */
    public void getBalance(String coinname, String address) {
        binding.continueButton.setText(getString(R.string.continueString));
        binding.continueButton.setOnClickListener(null);
        binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(WithdrawActivity.this, R.drawable.button__disable_background));
        ApiCalls.getInternalBalance(WithdrawActivity.this, coinname, address, false, new VolleyResponse() {
            @Override
            public void onResult(String result, String flag, String error) {
                Log.d("sdjhgsaREsr", result + "//");
                if (flag.equals("200")) {
                    binding.errorMsg.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject Data = jsonObject.getJSONObject("data");
                        // balance_coin is kept as text for onClick's comparison. A missing value
                        // becomes "0", which the check below turns into the low-balance state.
                        availableBalance = Data.optString("balance_coin");
                        if (availableBalance.isEmpty())
                            availableBalance = "0";
                        binding.walletBalanceTV.setText(availableBalance);
                        // The currency balance is shown after the saved currency symbol and is for
                        // display only; no check reads it.
                        binding.currencyBalanceTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + (Data.optString("balance_currency")));

                        // A zero balance relabels the button and leaves it without a listener.
                        // Continue then stays unusable until a successful blockPrice reply sets
                        // the listener again.
                        if (Double.parseDouble(availableBalance) > 0) {
                            binding.continueButton.setText(getString(R.string.continueString));
                            binding.continueButton.setOnClickListener(WithdrawActivity.this);
                            binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(WithdrawActivity.this, R.drawable.button_background));
                        } else {
                            binding.continueButton.setText("Low wallet balance");
                            binding.continueButton.setOnClickListener(null);
                            binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(WithdrawActivity.this, R.drawable.button__disable_background));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.errorMsg.setVisibility(View.VISIBLE);
                    binding.errorMsg.setText(error);
                }
            }

            @Override
            public void onError(String error) {
            }
        });

    }


    /**
     * Builds the QR scanner over the scannerLayout overlay and connects its back button, the scan
     * trigger and the decode result. The overlay stays hidden until proceedAfterPermission shows
     * it and starts the preview.
     */
    public void scannerCode() {
        mCodeScanner = new CodeScanner(this, binding.scannerLayout.scannerView);
        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the overlay turns the flash off and frees the camera, the same steps
                // taken after a successful decode.
                binding.scannerLayout.getRoot().setVisibility(View.GONE);
                mCodeScanner.setFlashEnabled(false);
                mCodeScanner.releaseResources();
            }
        });

        // Setting a listener makes the preview view clickable, so taps on it are consumed and do
        // not reach the views under the overlay.
        binding.scannerLayout.scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.scanAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scanning starts only through the permission flow; proceedAfterPermission opens
                // the overlay once camera access is granted.
                checkPermissions();

            }
        });
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(Result result) {
                // The view changes are posted to the UI thread instead of being made directly in
                // the decode callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        mCodeScanner.releaseResources();
                        Log.d("scannedResultLOG", result.getText());
                        String scannedQRCode = result.getText();
                        if (!scannedQRCode.isEmpty()) {
                            // strip a URI scheme prefix and query part, e.g. "scheme:address?amount=..."
                            String codeToSet = scannedQRCode;
                            // Only the part between the first and second colon is kept, so a:b:c
                            // gives b. Text ending in a colon, such as abc:, splits into one
                            // element because split drops trailing empty strings, and keeps abc.
                            if (scannedQRCode.contains(":")) {
                                String[] firstSplit = scannedQRCode.split(":");
                                if (firstSplit.length > 1) {
                                    String secondPart = firstSplit[1];
                                    if (secondPart.contains("?")) {
                                        String[] secondSplit = secondPart.split("\\?");
                                        codeToSet = secondSplit[0];
                                    } else codeToSet = firstSplit[1];
                                } else
                                    codeToSet = firstSplit[0];
                            }
                            binding.toWalletAddress.setText(codeToSet);
                        }
                    }
                });
            }
        });
    }


    /**
     * Decides how to get camera access. If the system suggests a rationale, it explains and then
     * requests. If the saved flag shows an earlier request, it offers the app-settings screen.
     * Otherwise it requests directly. When the permission is already granted, it opens the
     * scanner.
     */
    public void checkPermissions() {

        if (ActivityCompat.checkSelfPermission(WithdrawActivity.this, permissionsRequired[0]) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(WithdrawActivity.this, permissionsRequired[0])) {
                //Show Information about why you need the permission
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(WithdrawActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);


                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else if (prefers.getBooleanData(permissionsRequired[0])) {
                //Previously Permission Request was cancelled with 'Don't Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Records that the user was sent to the app-settings screen.
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                        showToast(getString(R.string.gotoPermission));
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                //just request the permission
                ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            }
            // Runs on every path without the permission, so any later call that shows no rationale
            // takes the settings route.
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            //You already have the permission, just go ahead.
            proceedAfterPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only PERMISSION_CALLBACK_CONSTANT. allgranted ends true only if every result is
        // granted. An empty result array, which Android delivers when the request is interrupted,
        // leaves it false.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            //check if all permissions are granted
            boolean allgranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }

            if (allgranted) {
                proceedAfterPermission();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(WithdrawActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);


                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // Denied with no rationale: this dialog only informs the user and closes, and the
                // scanner stays hidden.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.unableToGetPermission));
                builder.setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Hides the soft keyboard so it does not cover the overlay, then shows the scanner layer and
     * starts the camera preview.
     */
    private void proceedAfterPermission() {
        InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview only if the overlay was open, because onPause freed the camera.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        // Frees the camera every time the screen leaves the foreground, whether or not the scanner
        // is showing.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    /**
     * Fetches public settings and keeps account_limit_max as maxValue. A missing key leaves
     * maxValue empty, which onClick treats as no limit. A non-200 flag or an error shows the
     * server's text in a toast.
     */
    public void getPublicData(String cuuency) {
        ApiCalls.appInfoPublicCall2(WithdrawActivity.this, new VolleyResponse() {
            @Override
            public void onResult(String result, String flag, String error) {
                Log.d("sdhshdhasdasdsa", result + "//");
                if (flag.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject Data = jsonObject.getJSONObject("data");
                        maxValue = Data.optString("account_limit_max");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(WithdrawActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(WithdrawActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reads the withdrawal network list from app info, converts each entry to a NetworkList with
     * Gson, and sets a new adapter when at least one exists. A missing array throws JSONException
     * before the loop; it is only logged, so the list stays empty and continue stops at the
     * network check.
     */
    public void getAppInfo() {
        ApiCalls.appInfoCall(context, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String flag, String error) {
                Log.d("minimott", result);
                if (flag.equals("200")) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        JSONObject resultObj = jsonObject.getJSONObject("data");

                        JSONArray responsesecondary = resultObj.getJSONArray("withdrawal_network_list");
                        Log.d("SuperData", "onResult: " + responsesecondary);
                        for (int a = 0; a < responsesecondary.length(); a++) {
                            JSONObject secondaryObject = responsesecondary.getJSONObject(a);
                            NetworkList networkList = new Gson().fromJson(secondaryObject.toString(), NetworkList.class);
                            pList.add(networkList);
                        }

                        if ((pList != null ? pList.size() : 0) > 0) {
                            binding.rvNetworks.setAdapter(new WithdrawListAdapter());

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
     * Shows pList as radio rows. The selection flag is stored on each NetworkList, so binding
     * reads it back, and a tap clears every flag, sets the tapped one and redraws all rows.
     */
    class WithdrawListAdapter extends RecyclerView.Adapter<WithdrawListAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(WithdrawActivity.this).inflate(R.layout.custom_withdrawnetwork, parent, false);
            return new Holder(view);
        }


        @Override
        public void onBindViewHolder(Holder holder, int position) {
            try {

                // The icon is set from the item's own flag on each bind, so a recycled holder does
                // not keep the previous row's icon.
                if (pList.get(position).isSelected()) {
                    holder.checkbox.setImageResource(R.drawable.radioon);
                } else {
                    holder.checkbox.setImageResource(R.drawable.radioff);
                }


                holder.tvPackageName.setText(pList.get(position).getNetwork());

                holder.relMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap copies the network's id, name and both URLs into the activity
                        // fields that onClick checks and forwards to WithdrawReview.
                        network_id = String.valueOf(pList.get(position).getNetwork_id());
                        network_name = String.valueOf(pList.get(position).getNetwork());
                        url_gasfee = pList.get(position).getUrl_gasFee();
                        url_transfer = pList.get(position).getUrl_transfer();

                        for (int a = 0; a < pList.size(); a++) {
                            pList.get(a).setSelected(false);
                            holder.checkbox.setImageResource(R.drawable.radioff);
                        }

                        holder.checkbox.setImageResource(R.drawable.radioon);
                        // getAbsoluteAdapterPosition gives the row's current position at tap time,
                        // not the position captured when the row was bound.
                        pList.get(holder.getAbsoluteAdapterPosition()).setSelected(true);

                        Log.d("SuperData", "onClick: " + network_id + " " + url_gasfee + " " + url_transfer);
                        // Rebinds every row so each icon matches its updated flag.
                        notifyDataSetChanged();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // Counts pList directly, so the row count always follows the list's current size.
            return pList.size();
        }

        /**
         * Caches the row's radio icon, label and clickable container from custom_withdrawnetwork.
         */
        class Holder extends RecyclerView.ViewHolder {

            ImageView checkbox;
            TextView tvPackageName;
            LinearLayout relMain;

            public Holder(View itemView) {
                super(itemView);
                checkbox = itemView.findViewById(R.id.checkbox);
                tvPackageName = itemView.findViewById(R.id.tvPackageName);
                relMain = itemView.findViewById(R.id.relMain);
            }
        }
    }

    /**
     * Closes the soft keyboard attached to the given view's window.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
