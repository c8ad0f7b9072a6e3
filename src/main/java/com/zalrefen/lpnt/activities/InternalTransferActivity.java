/*
 * Sends coin from the user's own wallet address, read from preferences, to a receiver address that
 * is typed, pasted or read from a QR code. On creation it fetches an account maximum, the wallet
 * balance and the app-info minimums, each through an asynchronous ApiCalls request whose callback
 * writes fields that the continue-button checks read later. The two amount fields are kept in
 * step: typing in one schedules a price request after an 800 ms pause, and the reply fills the
 * other field, with the focused field deciding which way the reply is copied. The continue button
 * is detached and greyed while a balance or price request runs, and successful replies attach it
 * again. Passing every check opens InternalTransferReview with both addresses and both amounts.
 */
package com.zalrefen.lpnt.activities;

import android.Manifest;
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.Result;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityInternalTransferBinding;
import com.zalrefen.lpnt.utils.customViews.DecimalDigitsInputFilter;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses prefers, context and showToast without declaring them, so they are inherited through
 * BaseActivity.
 */
public class InternalTransferActivity extends BaseActivity implements View.OnClickListener {

    ActivityInternalTransferBinding binding;
    /**
     * handler and runnable hold the pending debounced price lookup, and both amount watchers share
     * them. Each keystroke in the focused field first cancels the runnable posted by the previous
     * keystroke, then stores a new handler and runnable, so only the last edit before an 800 ms
     * pause reaches blockPrice.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Holds balance_coin from the getBalance reply. It stays "0" until that reply arrives, or when
     * the reply leaves it empty. onClick parses it and refuses coin amounts above it.
     */
    String availableBalance = "0";
    /**
     * Starts true and nothing in this class sets it false, so getMinAmountToSend reads the
     * internal minimums and onClick takes the internal branch.
     */
    boolean internalTransferSelected = true;
    CodeScanner mCodeScanner;
    /**
     * A single entry. checkPermissions and onRequestPermissionsResult both read index 0.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};
    /**
     * Request code given to startActivityForResult when the app-details settings screen is opened
     * from the permission dialog.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;

    /**
     * Request code for the camera permission request. onRequestPermissionsResult acts only on
     * results that carry it.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private boolean sentToSettings = false;
    /**
     * Despite its name, this is the least coin amount per transfer, taken from min_swap_internal
     * in the app info and "0" when that key is absent. It is shown in the coin label and compared
     * with coinAmountET in onClick.
     */
    String min_currency_amount = "0";
    String min_token_amount = "0";
    /** The least local-currency amount (min_currency_amount of app info), checked against localAmountET. */
    String min_local_amount = "0";
    private BottomSheetBehavior sheetBehavior;
    /**
     * account_limit_max from getPublicData. It is null until that reply arrives and empty when the
     * key is missing, and in either case onClick skips the maximum check.
     */
    String maxValue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything else, because every later step, including the
        // request callbacks, reaches the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_internal_transfer);

        // This reply arrives asynchronously, so maxValue can still be null when the user first
        // taps continue.
        getPublicData("1");

        // Wires the toolbar, the text watchers and the click listeners, starts the balance and
        // app-info requests, and builds the scanner.
        dev();
    }

    private void dev() {
        binding.toolbar.toolbarTitle.setText("Internal Transfer");
        binding.toolbar.hamburgerFrame.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchIV.setVisibility(View.GONE);


        // The toolbar icon, given a back-arrow image above, closes the screen.
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // While the receiver field holds non-blank text, the paste button reads "clear". onClick
        // uses that label to choose between clearing the field and pasting into it. Any edit also
        // hides the server error message.
        binding.toWalletAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.errorMsg.setVisibility(View.GONE);
                if (s.toString().trim().length() > 0) {
                    binding.tvPaste.setText(getString(R.string.clear));
                } else {
                    binding.tvPaste.setText(getString(R.string.paste));
                }

            }
        });

        binding.localAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.errorMsg.setVisibility(View.GONE);
                // The focus test lets only user typing cancel a lookup. Text that a price reply
                // writes into this field arrives while the other field has focus, so it neither
                // cancels nor schedules anything.
                if (binding.localAmountET.isFocused() && handler != null && runnable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (handler.hasCallbacks(runnable)) {
                            handler.removeCallbacks(runnable);
                        }
                    } else {
                        handler.removeCallbacks(runnable);
                    }
                }
                // The spinner is hidden on every change and shown again only when the delayed
                // runnable actually sends a request.
                binding.coinProgress.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Only the focused field schedules a lookup. Without this test, the coin amount
                // written here by a price reply would send a request back and the two fields would
                // keep triggering each other.
                if (binding.localAmountET.isFocused()) {

                    // Debounce the price lookup until typing pauses
                    handler = new Handler(Looper.myLooper());
                    // The runnable reads the live Editable when it runs, so it sees the text as it
                    // stands after the pause, not as it stood when the runnable was scheduled.
                    runnable = new Runnable() {
                        @Override
                        public void run() {

                            if (s != null) {
                                // Clearing the local amount clears the coin amount as well,
                                // without sending a request.
                                if (s.toString().isEmpty()) {
                                    binding.coinAmountET.setText("");
                                    binding.coinProgress.setVisibility(View.GONE);
                                } else {

                                    String typedPayAmount = s.toString().trim();
                                    // A lone point would make parseDouble throw, so it is read as
                                    // 0.0. That fails the > 0 test, so "." or "0" sends nothing
                                    // and leaves the coin field as it was.
                                    if (s.toString().trim().equals(".")) {
                                        typedPayAmount = "0.0";
                                    }
                                    if (Double.parseDouble(typedPayAmount) > 0) {
                                        binding.coinProgress.setVisibility(View.VISIBLE);
                                        // The local amount is sent with the coin amount as "0", so
                                        // the server prices the local side, and blockPrice copies
                                        // the reply's coin_amount into coinAmountET.
                                        blockPrice(typedPayAmount, "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "0");
                                    }
                                }
                            }
                        }
                    };
                    // Posted on the main looper, so the runnable and the views it touches run on
                    // the UI thread.
                    handler.postDelayed(runnable, 800);

                }
            }
        });


        // Mirrors the local-amount watcher in the other direction, with currecyProgress as its
        // spinner. The local field is the one cleared when this field becomes empty.
        binding.coinAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.errorMsg.setVisibility(View.GONE);
                binding.currecyProgress.setVisibility(View.GONE);
                // Cancels the previous keystroke's lookup, but only while the user is typing here,
                // so a reply-written coin amount leaves the other field's pending lookup alone.
                if (binding.coinAmountET.isFocused() && handler != null && runnable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (handler.hasCallbacks(runnable)) {
                            handler.removeCallbacks(runnable);
                        }
                    } else {
                        handler.removeCallbacks(runnable);
                    }
                }

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (binding.coinAmountET.isFocused()) {

                    // Debounce the price lookup until typing pauses
                    handler = new Handler(Looper.myLooper());
                    runnable = new Runnable() {
                        @Override
                        public void run() {

                            if (s != null) {
                                if (s.toString().isEmpty()) {
                                    binding.localAmountET.setText("");
                                    binding.currecyProgress.setVisibility(View.GONE);
                                } else {

                                    String typedPayAmount = s.toString().trim();
                                    if (s.toString().trim().equals(".")) {
                                        typedPayAmount = "0.0";
                                    }
                                    if (Double.parseDouble(typedPayAmount) > 0) {
                                        binding.currecyProgress.setVisibility(View.VISIBLE);
                                        // The local amount is sent as "0" and the coin amount as
                                        // typed, so the reply's currency_amount is copied into
                                        // localAmountET.
                                        blockPrice("0", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), typedPayAmount);
                                    }
                                }
                            }
                        }
                    };
                    handler.postDelayed(runnable, 800);

                }
            }
        });
        binding.tvPaste.setOnClickListener(this);
        binding.walletAddressTV.setOnClickListener(this);
        // The continue button is attached here, but getBalance detaches it straight away, and only
        // its reply attaches it again.
        binding.continueButton.setOnClickListener(this);

        // The sender address is the stored wallet address, and it is also the address whose
        // balance is requested.
        binding.walletAddressTV.setText(prefers.getString(Prefers.LPNTADDRESS));
        getBalance("lpnt", prefers.getString(Prefers.LPNTADDRESS));
        getMinAmountToSend();
        // The scanner must exist before the first pause, because onPause calls releaseResources on
        // it without a null check.
        scannerCode();
    }


    /**
     * Fetches app info. Only a "200" code sets the coin-field filter and the minimums. Any other
     * code, or onError, leaves both minimums at "0", so the minimum checks in onClick then pass
     * any positive amount.
     */
    public void getMinAmountToSend() {
        ApiCalls.appInfoCall(this, getCurrentFocus(), new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {

                Log.d("minimott", result);

                if (code.equals("200")) {

                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");
                        // optString returns an empty string for a missing key, so the empty tests
                        // stand for absent values.
                        String tokenDecimalRound = data.optString("token_decimal_round");
                        String numberBeforeDecimal = data.optString("number_before_decimal");
                        if (!tokenDecimalRound.isEmpty() && !numberBeforeDecimal.isEmpty()) {

                            // For example, number_before_decimal "8" and token_decimal_round "6"
                            // allow at most 15 characters with 6 decimals, such as
                            // "12345678.123456".
                            int numberBeforeDecimal1 = Integer.parseInt(numberBeforeDecimal);
                            int tokenDecimalRound1 = Integer.parseInt(tokenDecimalRound);
                            // The coin field gets its filter only when app info returns both
                            // rounding values non-empty: the digits before the point plus the
                            // decimals plus one for the point, and the decimals.
                            binding.coinAmountET.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(numberBeforeDecimal1 + tokenDecimalRound1 + 1, tokenDecimalRound1)});


                        }

                        if (internalTransferSelected) {
                            min_currency_amount = data.optString("min_swap_internal");

                            if (min_currency_amount.isEmpty()) {
                                min_currency_amount = "0";
                            }
                            // Produces, for example, "LPNT (Min. 10)" when min_swap_internal is
                            // "10".
                            binding.coinLableandCurrency.setText("LPNT" + " (Min. " + min_currency_amount + ")");
                            min_local_amount = data.optString("min_currency_amount").isEmpty() ? "0" : data.optString("min_currency_amount");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String result) {

            }
        });

    }

    /**
     * Detaches and greys the continue button for the duration of the request. A "200" reply copies
     * the converted amount into the other field and reattaches the button. Any other code, or
     * onError, only hides the spinners, and the button stays detached until a later price reply
     * succeeds.
     */
    public void blockPrice(String currencyAmount, String coin, String currency, String coinAmount) {
        binding.continueButton.setText(getString(R.string.continueString));
        binding.continueButton.setOnClickListener(null);
        binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button__disable_background));
        ApiCalls.blockCurrencyPrice(this, this.getCurrentFocus(), currencyAmount, coin, currency, coinAmount, false, new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {

                binding.coinProgress.setVisibility(View.GONE);
                binding.currecyProgress.setVisibility(View.GONE);

                Log.d("bolckResultLOG", result + "//");

                if (code.equals("200")) {
                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");

                        String currency = data.optString("currency");
                        String currencyAmount = data.optString("currency_amount");
                        String coinAmount = data.optString("coin_amount");
                        // Which field receives the reply depends on focus when the reply arrives,
                        // not when the request was sent. If neither amount field has focus by
                        // then, no field is updated, but the button is still re-enabled below.
                        if (binding.coinAmountET.isFocused()) {
                            binding.localAmountET.setText(currencyAmount);
                        } else if (binding.localAmountET.isFocused()) {
                            binding.coinAmountET.setText(coinAmount);
                        }
                        binding.continueButton.setText(getString(R.string.continueString));
                        // This restores the button even after getBalance disabled it for a zero
                        // balance. In that case the balance comparison in onClick still stops the
                        // transfer.
                        binding.continueButton.setOnClickListener(InternalTransferActivity.this);
                        binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(InternalTransferActivity.this, R.drawable.button_background));


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String result) {

                binding.coinProgress.setVisibility(View.GONE);
                binding.currecyProgress.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void onClick(View v) {
        // One handler serves three views: copying the sender address, pasting or clearing the
        // receiver address, and the chain of continue checks, which shows the first failing
        // message and stops.
        if (v == binding.walletAddressTV) {
            final String addressWallet = binding.walletAddressTV.getText().toString();
            if (!addressWallet.isEmpty()) {
                // The address is copied only after the confirmation popup's yes button is pressed.
                new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation), getString(R.string.areYouSureToCopy), new PopupClicks() {
                    @Override
                    public void onClickYesButton() {
                        Functions.customToast(v, getString(R.string.copiedToClipboard), false);

                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        ClipData clip = ClipData.newPlainText("Address Copied", addressWallet);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                    }

                    @Override
                    public void onClickNoButton() {

                    }
                }).showPopup(InternalTransferActivity.this);
            }

        } else if (v == binding.tvPaste) {
            // The label, set by the receiver-address watcher, decides whether this tap clears the
            // field or pastes into it.
            if (binding.tvPaste.getText().toString().equals(getString(R.string.clear))) {
                binding.toWalletAddress.setText("");
            } else {
                ClipboardManager clipboard = getSystemService(ClipboardManager.class);
                ClipData abc = clipboard.getPrimaryClip();
                if (abc != null) {
                    // Only the first item of the clipboard clip is used.
                    ClipData.Item item = abc.getItemAt(0);
                    if (item != null) {

                        // A clip item carrying a URI is refused with a toast. A text item fills
                        // the receiver field and the keyboard is closed.
                        if (item.getUri() == null) {


                            binding.toWalletAddress.setText(item.getText().toString());
                            Functions.hideKeyboard(binding.mainLinear, InternalTransferActivity.this);
                        } else {
                            Toast.makeText(InternalTransferActivity.this, "Could not paste an image!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

        } else if (v == binding.continueButton) {

            hideKeyboard(v);

            // The checks run in this order, and the first one that fails shows its message and
            // ends the tap.
            if (binding.walletAddressTV.getText().toString().trim().trim().isEmpty()) {
                Functions.customToast(v, "Please set sender address", false);
            } else if (binding.toWalletAddress.getText().toString().isEmpty()) {
                Functions.customToast(v, "Please set receiver address", false);
            } else if (binding.toWalletAddress.getText().toString().length() < 20) {
                Functions.customToast(v, "Receiver address seems invalid", false);
            } else if (binding.coinAmountET.getText().toString().trim().isEmpty()) {
                Functions.customToast(v, "Please enter coin value", false);
            } else if (binding.localAmountET.getText().toString().trim().isEmpty()) {
                Functions.customToast(v, "Please enter currency value", false);
            } else if (binding.walletAddressTV.getText().toString().trim().equalsIgnoreCase(binding.toWalletAddress.getText().toString().trim())) {
                Functions.customToast(v, "Sending and Receiving wallet address cannot be same", true);
            } else if (binding.coinAmountET.getText().toString().trim().equals(".") || Double.parseDouble(binding.coinAmountET.getText().toString()) < Double.parseDouble(min_currency_amount)) {

                Functions.customToast(v, "Minimum Transfer Value is " + min_currency_amount + " " + "LPNT", true);

            } else if (maxValue != null && !maxValue.isEmpty() && Double.parseDouble(binding.coinAmountET.getText().toString().trim()) > Double.parseDouble(maxValue)) {
                showToast("Entered Amount cannot be more than " + maxValue);
            } else if (internalTransferSelected) {
                // The local amount is held to min_local_amount. For example, a minimum of "1"
                // rejects "0.5".
                if (Double.parseDouble(binding.localAmountET.getText().toString().trim()) < Double.parseDouble(min_local_amount)) {
                    Functions.customToast(v, "Minimum currency amount required", false);
                } else if (!binding.coinAmountET.getText().toString().trim().isEmpty() && !availableBalance.isEmpty() && !binding.coinAmountET.getText().toString().trim().equals(".") && !availableBalance.equals(".")) {
                    // An amount equal to the balance passes. With a balance of 12.5, a coin amount
                    // of "12.5" opens the review screen and "12.51" shows the low-balance message.
                    if (Double.parseDouble(binding.coinAmountET.getText().toString().trim()) > Double.parseDouble(availableBalance)) {
                        Functions.customToast(v, "Low wallet balance", false);
                    } else {
                        String fromAddress = binding.walletAddressTV.getText().toString();
                        String toAddress = binding.toWalletAddress.getText().toString();
                        String sendCoin = binding.coinAmountET.getText().toString();
                        String sendCurrency = binding.localAmountET.getText().toString();

                        // The review screen receives the untrimmed field texts under these four
                        // keys.
                        Intent intent = new Intent(this, InternalTransferReview.class);
                        intent.putExtra("sendCoin", sendCoin);
                        intent.putExtra("sendCurrency", sendCurrency);
                        intent.putExtra("fromAddress", fromAddress);
                        intent.putExtra("toAddress", toAddress);
                        startActivity(intent);
                    }
                }
            } else {
                if (Double.parseDouble(binding.coinAmountET.getText().toString().trim()) < Double.parseDouble(min_token_amount)) {
                    Functions.customToast(v, "Minimum LPNT are required", false);
                }
            }
        }
    }

    /**
     * Detaches the continue button, then on a "200" reply stores and shows the coin balance and
     * the local-currency balance. The button is reattached only when the balance parses above
     * zero. Any other code shows the server message in errorMsg, and onError leaves the button
     * detached.
     */
    public void getBalance(String coin, String from_address) {
        binding.continueButton.setText(getString(R.string.continueString));
        binding.continueButton.setOnClickListener(null);
        binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.button__disable_background));

        ApiCalls.getInternalBalance(this, coin, from_address, false, new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {

                Log.d("sdjhgsaREsr", result + "//");
                if (code.equals("200")) {
                    binding.errorMsg.setVisibility(View.GONE);

                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");

                        availableBalance = data.optString("balance_coin");

                        if (availableBalance.isEmpty()) {
                            availableBalance = "0";
                        }

                        binding.walletBalanceTV.setText(availableBalance);
                        // The currency symbol from preferences, a space, then balance_currency
                        // from the reply.
                        binding.currencyBalanceTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + data.optString("balance_currency"));


                        // A balance of "0" or "0.00" relabels the button "Low wallet balance" and
                        // leaves it inert. Any positive value, however small, enables it.
                        if (Double.parseDouble(availableBalance) > 0) {
                            binding.continueButton.setText(getString(R.string.continueString));
                            binding.continueButton.setOnClickListener(InternalTransferActivity.this);
                            binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(InternalTransferActivity.this, R.drawable.button_background));
                        } else {
                            binding.continueButton.setText("Low wallet balance");
                            binding.continueButton.setOnClickListener(null);
                            binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(InternalTransferActivity.this, R.drawable.button__disable_background));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    // The watchers on the address and amount fields hide this message again on the
                    // next edit.
                    binding.errorMsg.setVisibility(View.VISIBLE);
                    binding.errorMsg.setText(message);
                }
            }

            @Override
            public void onError(String result) {

            }
        });

    }

    /**
     * Builds the scanner over the overlay layout. The scan button opens the overlay only once
     * camera permission is granted. Closing the overlay, or a successful decode, hides it, turns
     * the flash off and releases the camera.
     */
    public void scannerCode() {
        mCodeScanner = new CodeScanner(this, binding.scannerLayout.scannerView);

        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scannerLayout.getRoot().setVisibility(View.GONE);
                mCodeScanner.setFlashEnabled(false);
                mCodeScanner.releaseResources();
            }
        });
        // An empty listener makes the scanner view clickable, so taps on it do not fall through to
        // the form beneath the overlay.
        binding.scannerLayout.scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        binding.scanAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissions();

            }
        });

        // The view updates are posted with runOnUiThread, so they run on the main thread whatever
        // thread delivers the decode.
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(final Result result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        mCodeScanner.releaseResources();
                        Log.d("scannedResultLOG", result.getText());

                        String resultAddressScan = result.getText();
                        if (!resultAddressScan.isEmpty()) {

                            String[] coinQRCheck = null;

                            // Strip a "scheme:" prefix and any "?query" suffix from the scanned address
                            if (resultAddressScan.contains(":")) {
                                // For example, "coin:ABC123?amount=5" splits into "coin" and
                                // "ABC123?amount=5", and the "?" split then leaves "ABC123". Text
                                // ending in ":" keeps its first part, because split drops the
                                // trailing empty piece. Any part after a second colon is dropped.
                                coinQRCheck = resultAddressScan.split(":");
                                if (coinQRCheck.length > 1) {
                                    if (coinQRCheck[1].contains("?")) {
                                        // The "?" is escaped because String.split takes a regular
                                        // expression.
                                        coinQRCheck = coinQRCheck[1].split("\\?");
                                        resultAddressScan = coinQRCheck[0];
                                    } else {
                                        resultAddressScan = coinQRCheck[1];
                                    }

                                } else {
                                    resultAddressScan = coinQRCheck[0];
                                }
                            }

                            binding.toWalletAddress.setText(resultAddressScan);
                        }
                    }
                });
            }
        });
    }

    /**
     * With the permission already granted, it opens the scanner at once. Otherwise it shows the
     * rationale dialog, shows the settings dialog once the stored flag records an earlier request,
     * or simply requests the permission.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0])
                != PackageManager.PERMISSION_GRANTED) {

            // Android returns true here after an earlier denial that was not made permanent.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    permissionsRequired[0])) {
                //Show Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(InternalTransferActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        // Opens the app-details settings page for this package, where the camera
                        // permission can be switched on by hand.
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

            // Stored in preferences under the permission name on every path where the permission
            // is missing. The next call that shows no rationale therefore goes to the settings
            // dialog instead of asking again.
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            proceedAfterPermission();
        }
    }

    /**
     * Only results for the camera request code are handled. A grant opens the scanner. A denial
     * that can still be explained shows the rationale dialog again, and any other denial shows the
     * unable-to-get-permission dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            //check if all permissions are granted
            boolean allgranted = false;
            // Any denial breaks the loop with false. An empty result array, which Android delivers
            // when the request is interrupted, also leaves it false.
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
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(InternalTransferActivity.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.unableToGetPermission));
                // The exit button only dismisses the dialog, and the screen stays open.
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
     * Hides the keyboard so it does not cover the overlay, then shows the scanner overlay and
     * starts the camera preview.
     */
    private void proceedAfterPermission() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }

        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause released the camera, so the preview restarts only if the overlay was open when
        // the screen was paused.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, before super.onPause, so it is not held while the
        // screen is in the background.
        mCodeScanner.releaseResources();
        super.onPause();
    }


    /**
     * Stores account_limit_max for the maximum check in onClick. The coin argument is not used in
     * the request. A non-"200" code or an error shows a toast, and a reply without "data" is
     * caught below, leaving maxValue null.
     */
    public void getPublicData(String coin) {
        ApiCalls.appInfoPublicCall2(InternalTransferActivity.this, new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {

                Log.d("sdhshdhasdasdsa", result + "//");

                if (code.equals("200")) {


                    try {

                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.getJSONObject("data");

                        // optString gives an empty string for a missing key, and onClick treats an
                        // empty string as no limit.
                        maxValue = data.optString("account_limit_max");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(InternalTransferActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String result) {
                Toast.makeText(InternalTransferActivity.this, result, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Uses the window token of the view passed in. The continue branch passes the tapped button.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
