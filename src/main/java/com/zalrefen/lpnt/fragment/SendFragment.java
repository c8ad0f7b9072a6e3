/*
 * Lets the user send a coin: they pick it from a bottom-sheet list or by scanning a QR code, enter
 * a receiver address and an amount in coin or local currency, and on Continue the server is asked
 * for gas fees before TransactionConfirmActivity opens with the results. Setup runs from
 * onCreateView through dev, which wires the text watchers, the scanner callback and the click
 * handlers, then loads the coin list and the balance of the coin passed in by constructor or
 * arguments. The two amount fields convert into each other through blockPrice after an 800 ms
 * pause in typing, and the field that has focus decides which one the reply fills. getBalance
 * enables Continue only when the fetched balance is above zero. The address, network and URL
 * fields read by the send step are replaced whenever a coin is chosen from the list or matched by
 * a scan. The binding and scanner are static so openScanner and closeScanner can be called without
 * an instance, which ties them to the most recently created view.
 */
package com.zalrefen.lpnt.fragment;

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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.Result;
import com.zalrefen.lpnt.Interfaces.CheckPermissionInterface;
import com.zalrefen.lpnt.Interfaces.OnSelectCurrency;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.TransactionConfirmActivity;
import com.zalrefen.lpnt.activities.TransactionDetail;
import com.zalrefen.lpnt.adapters.CurrencyWalletAddressListAdapter;
import com.zalrefen.lpnt.databinding.FragmentSendBinding;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.DecimalDigitsInputFilter;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;
import com.zalrefen.lpnt.utils.customViews.SingleTone;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnSelectCurrency so the coin list adapter can report a tapped coin back here, and
 * View.OnClickListener for the token row, the paste label and the Continue button, which onClick
 * tells apart by comparing the clicked view with each binding view.
 */
public class SendFragment extends Fragment implements OnSelectCurrency, View.OnClickListener {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code are ignored there.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Request code for the app details settings screen, opened from the dialog shown when the
     * camera permission was asked for before and no rationale is due.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Created on the first tap of the token row in onClick and null until then; the sheet title
     * listener checks for null, while onSelectCurrency uses it directly, so a coin choice relies
     * on the sheet having been opened through the token row first.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Set in onAttach from getActivity and used as the context for the API calls, image loads,
     * drawable lookups and the clipboard service.
     */
    Activity activity;

    /**
     * Enabled coins from the wallet list; the same list is given to the adapter, searched by scan
     * results to match a coin, and indexed by position in onSelectCurrency.
     */
    ArrayList<WalletAddressList> childItemList = new ArrayList<>();
    /**
     * Static so the static openScanner and closeScanner can reach it; each run of dev replaces it
     * with a scanner bound to the newly inflated scanner view.
     */
    public static CodeScanner mCodeScanner;
    /**
     * Code of the coin whose price and balance are shown; passed to blockPrice and sent to the
     * confirm screen as coinType.
     */
    String selectCoinType;
    /**
     * Set from a scanned coin's getCoin_type and passed into new list entries, so entries built
     * before any scan receive whatever it held then.
     */
    String coin_type;
    /**
     * Coin balance kept as text and parsed with Double.parseDouble both to enable Continue and to
     * reject amounts above it; the default of 0 keeps Continue's balance check failing until a
     * balance arrives.
     */
    String availableBalance = "0";
    /**
     * Raw gas-fee reply, also handed to TransactionConfirmActivity through its static field;
     * cleared when parsing or the request fails.
     */
    String responseData = "";
    /**
     * Both amount watchers share this one handler and runnable pair, so a keystroke in the focused
     * field cancels the last queued price lookup before the next one is queued.
     */
    Handler handler;
    Runnable runnable;
    /**
     * localCurrencySymb is refreshed in onResume; app_type is passed as it stands into each new
     * list entry.
     */
    String localCurrencySymb, app_type;
    /**
     * Guards prepareListData so the wallet list request is made once per fragment instance, even
     * if dev runs again for a new view.
     */
    Boolean added = false;
    /**
     * Created in onCreateView from activity, so onAttach must already have run; the text watchers,
     * onResume and the permission flow all read it.
     */
    Prefers prefers;

    /**
     * One camera permission; the code reads it as element 0, and the permission string also serves
     * as the Prefers key that remembers a request was made.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};
    /**
     * Set to true when the app settings screen is opened from the permission dialog.
     */
    private boolean sentToSettings = false;

    /**
     * Static so the static openScanner and closeScanner reach the views; reassigned on every
     * onCreateView, so it always points at the latest view.
     */
    static FragmentSendBinding binding;
    /**
     * String flags: on Continue coinType and coin_type_main become 1 or 0 from the selected coin
     * label, and coinType is what the confirm screen receives as appType.
     */
    String appType = "0", coinType = "0", network_idMain = "0", coin_type_main = "0";

    /**
     * The sending wallet's coin code, display name, address, image, network id, badge and its
     * gas-fee, transfer and balance URLs; filled by the constructor or arguments, replaced when a
     * coin is chosen or scanned, and read by getBalance and both gas-fee calls.
     */
    String coinFromDashboard = "", nameFromDashboard = "", addressFromDashboard = "", imageURLFromDashboard = "",
            networkIdFromDashboard = "", badgeFromDashboard = "", gasfeeUrlFromDashboard = "", transferUrlFromDashboard = "", balanceUrlFromDashboard = "";
    /**
     * Minimum local-currency amount from getMinAmountToSend; the default of 0 lets any amount pass
     * the minimum check until that reply arrives.
     */
    String min_currency_amount = "0";

    /**
     * With this constructor every dashboard field stays empty unless the arguments bundle read in
     * dev fills it.
     */
    public SendFragment() {
        // Required empty public constructor
    }

    CheckPermissionInterface checkPermissionInterface;

    /**
     * Stores the sending wallet's details and endpoint URLs only in fields; dev overwrites them
     * from the arguments bundle when it carries detailfrag equal to true.
     */
    public SendFragment(String title, String name, String address, String image, String network_ID, String badge, String gasfeeurl, String transferurl, String balanceurl, CheckPermissionInterface checkPermissionInterface) {
        this.checkPermissionInterface = checkPermissionInterface;
        this.coinFromDashboard = title;
        this.nameFromDashboard = name;
        this.addressFromDashboard = address;
        this.imageURLFromDashboard = image;
        this.networkIdFromDashboard = network_ID;
        this.badgeFromDashboard = badge;
        this.gasfeeUrlFromDashboard = gasfeeurl;
        this.transferUrlFromDashboard = transferurl;
        this.balanceUrlFromDashboard = balanceurl;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in the static field, so the static scanner helpers and every network callback write
        // to the views of this latest inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_send, container, false);
        prefers = new Prefers(activity);
        // Input filters are set here, before dev attaches the text watchers; the coin field gets 8
        // as the second DecimalDigitsInputFilter argument and the local field 2.
        binding.coinAmountET.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 8)});
        binding.localAmountET.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});

        // dev must run after binding and prefers are set, because its listeners and callbacks use
        // both.
        dev();
        return binding.getRoot();
    }

    /**
     * Does the view setup that follows inflation: the address length limit from the server, the
     * scanner and its decode callback, three text watchers and the click handlers, then it reads
     * the arguments and starts the coin list and balance loads; the arguments are read first so
     * those loads use the bundle values.
     */
    private void dev() {
        // Public app info supplies address_char_limit, which is applied as a length filter on the
        // receiver address field once the reply arrives.
        ApiCalls.appInfoPublicCall(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String errorMessage) {
                Log.d("sdhshdhasdasdsa", result + "//");
                if (status.equals("200")) {
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject jsonObject = object.getJSONObject("data");
                        jsonObject.optString("sync_btn_txt");
                        int address_char_limit = jsonObject.optInt("address_char_limit");

                        binding.toWalletAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(address_char_limit)});

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });


        // The scanner is bound to the scanner view inside the included scanner layout; openScanner
        // shows that layout and a decode hides it again.
        mCodeScanner = new CodeScanner(activity, binding.scannerLayout.scannerView);
        binding.tokenLayout.setOnClickListener(this);
        // Switches the paste label between clear and paste depending on whether the address field
        // holds non-blank text; onClick later reads this label to decide whether to clear the
        // field or paste into it.
        binding.toWalletAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    binding.tvPaste.setText(getString(R.string.clear));
                } else {
                    binding.tvPaste.setText(getString(R.string.paste));
                }
            }
        });

        // The local-currency field drives the coin field; the isFocused checks make text set by
        // code, such as a blockPrice reply landing in the unfocused field, leave the queued task
        // alone and start no lookup in the other direction.
        binding.localAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.localAmountET.isFocused()) {
                    // Cancels the lookup queued by the previous keystroke so only the last one
                    // within 800 ms reaches the server; hasCallbacks exists only from API 29, and
                    // removeCallbacks does nothing when nothing is queued.
                    if (handler != null && runnable != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (handler.hasCallbacks(runnable)) {
                                handler.removeCallbacks(runnable);
                            }
                        } else {
                            handler.removeCallbacks(runnable);
                        }
                    }
                }
                // Hides the spinner of the coin lookup on any change of this field, including text
                // set by code.
                binding.coinProgress.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(final Editable text) {
                if (binding.localAmountET.isFocused()) {
                    // A new Handler on the current looper for each edit; the runnable captures
                    // this Editable, so it reads the field's text as it is when the task runs.
                    handler = new Handler(Looper.myLooper());
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (text != null) {
                                if (text.toString().isEmpty()) {
                                    binding.coinAmountET.setText("");
                                    binding.coinProgress.setVisibility(View.GONE);
                                } else {
                                    String amount_str = text.toString().trim();
                                    // A lone decimal point is read as 0.0, which fails the check
                                    // below, so no request is made for it.
                                    if (text.toString().trim().equals(".")) {
                                        amount_str = "0.0";
                                    }
                                    // Only positive amounts are priced; 0 or 0.00 leave the coin
                                    // field unchanged.
                                    if (Double.parseDouble(amount_str) > 0) {
                                        binding.coinProgress.setVisibility(View.VISIBLE);

                                        // The currency amount goes in the first slot and 0 in the
                                        // last; the coin watcher uses the reverse layout.
                                        blockPrice(amount_str, selectCoinType, prefers.getString(Prefers.LOCALCURRENCY), "0");
                                    }
                                }
                            }
                        }
                    };
                    // 800 ms debounce: typing 1, 2 and 5 quickly queues and cancels two lookups,
                    // so only 125 is priced.
                    handler.postDelayed(runnable, 800);
                }
            }
        });

        // Mirror of the local-amount watcher for the coin field; its replies fill the
        // local-currency field.
        binding.coinAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the currency spinner on any change of this field, including text set by
                // code.
                binding.currecyProgress.setVisibility(View.GONE);
                if (binding.coinAmountET.isFocused()) {
                    if (handler != null && runnable != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (handler.hasCallbacks(runnable)) {
                                handler.removeCallbacks(runnable);
                            }
                        } else {
                            handler.removeCallbacks(runnable);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable text) {
                if (binding.coinAmountET.isFocused()) {
                    handler = new Handler(Looper.myLooper());
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (text != null) {
                                if (text.toString().isEmpty()) {
                                    binding.localAmountET.setText("");
                                    binding.currecyProgress.setVisibility(View.GONE);
                                } else {
                                    String amount_str = text.toString().trim();
                                    if (text.toString().trim().equals(".")) {
                                        amount_str = "0.0";
                                    }
                                    if (Double.parseDouble(amount_str) > 0) {
                                        binding.currecyProgress.setVisibility(View.VISIBLE);
                                        // Here the coin amount goes in the last slot and 0 in the
                                        // first, the reverse of the local-amount watcher.
                                        blockPrice("0", selectCoinType, prefers.getString(Prefers.LOCALCURRENCY), amount_str);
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

        // A decoded code is handled on the UI thread through runOnUiThread, since every step there
        // touches views.
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Hides the scanner and turns off the flash as soon as any code is read,
                        // before the text is parsed.
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        Log.d("scannedResultLOG", result.getText());
                        String scannedResult = result.getText();
                        if (!scannedResult.isEmpty()) {
                            // Name, address and query, for example ABC:xyz?amount=0.5&label=shop:
                            // the colon split gives ABC and the rest, the ? split gives address
                            // xyz, the = split gives amount, 0.5&label and shop, and the & step
                            // below reduces the amount to 0.5.
                            if (scannedResult.contains(":") && scannedResult.contains("?") && scannedResult.contains("=")) {
                                // Only the first two colon parts are read, so anything after a
                                // second colon is dropped.
                                String[] colonArray = scannedResult.split(":");
                                // The app's own receive QR writes "name( badge )" before the ":".
                                String coinName = colonArray[0].split("\\(")[0].trim();
                                String[] dollarArray = colonArray[1].split("\\?");
                                String walletAddress = dollarArray[0];
                                // The -1 limit keeps a trailing empty value, so amount= gives an
                                // empty amount string rather than a one-element array that would
                                // fail on [1].
                                String[] amountWithEquals = dollarArray[1].split("=", -1);
                                String amountText = amountWithEquals[0];
                                String amountValue = amountWithEquals[1];
                                String final_amount = amountValue;
                                // Only the text before the first & is taken as the amount; later
                                // query parameters are ignored.
                                if (amountValue.contains("&")) {
                                    String[] amountArray = amountValue.split("&");
                                    final_amount = amountArray[0];
                                    binding.coinAmountET.setText(final_amount);
                                } else {
                                    binding.coinAmountET.setText(amountValue);
                                }
                                binding.toWalletAddress.setText(walletAddress);
                                Log.d("scannedResultLOG", coinName + "=coinName\n" + final_amount + "=amountValue\n" + walletAddress + "=walletAddress");
                                // Compares the coin name with each entry's code or name, ignoring
                                // case; every match is applied in turn, so with several matches
                                // the last wins, and with none the current coin stays while the
                                // address and amount are still filled.
                                for (int i = 0; i < childItemList.size(); i++) {
                                    if (childItemList.get(i).getCode().equalsIgnoreCase(coinName) || childItemList.get(i).getName().equalsIgnoreCase(coinName)) {
                                        binding.lblListHeader.setText(childItemList.get(i).getName());
                                        Functions.loadImageCall(activity, childItemList.get(i).getImage(), binding.image);
                                        selectCoinType = childItemList.get(i).getCode();
                                        binding.coinLableTV.setText(selectCoinType);
                                        binding.coinFullName.setText(childItemList.get(i).getCode());
                                        coin_type = childItemList.get(i).getCoin_type();
                                        // Swaps the address, network and URLs read by the send
                                        // step; this must come before getBalance below, which
                                        // reads the balance URL from those fields.
                                        useWallet(childItemList.get(i));
                                        // The local field is cleared and the coin field focused
                                        // before its text is set, so the coin watcher sees focus
                                        // and queues a price lookup for the scanned amount.
                                        binding.localAmountET.setText("");
                                        binding.coinAmountET.requestFocus();
                                        binding.coinAmountET.setText(final_amount);
                                        binding.toWalletAddress.setText(walletAddress);
                                        Log.d("sdhkjhsdas", childItemList.get(i).getCode() + "//");
                                        // Fetches the matched coin's balance; Continue stays
                                        // disabled until this reply shows a balance above zero.
                                        getBalance(childItemList.get(i).getCode(), childItemList.get(i).getAddress(), childItemList.get(i).getNetwork_id());
                                    }
                                }
                            } else if (scannedResult.contains(":")) {
                                // Name and address with no query, for example ABC:xyz; the same
                                // coin matching follows, but the coin amount field is emptied
                                // instead of filled.
                                String[] colonArray = scannedResult.split(":");
                                String coinName = colonArray[0].split("\\(")[0].trim();
                                String walletAddress = colonArray[1];

                                binding.toWalletAddress.setText(walletAddress);
                                Log.d("scannedResultLOG", coinName + "=coinName\n" + walletAddress + "=walletAddress");
                                for (int i = 0; i < childItemList.size(); i++) {
                                    if (childItemList.get(i).getCode().equalsIgnoreCase(coinName) || childItemList.get(i).getName().equalsIgnoreCase(coinName)) {
                                        binding.lblListHeader.setText(childItemList.get(i).getName());
                                        Functions.loadImageCall(activity, childItemList.get(i).getImage(), binding.image);
                                        selectCoinType = childItemList.get(i).getCode();
                                        binding.coinLableTV.setText(selectCoinType);
                                        binding.coinFullName.setText(childItemList.get(i).getCode());
                                        coin_type = childItemList.get(i).getCoin_type();
                                        useWallet(childItemList.get(i));
                                        binding.localAmountET.setText("");
                                        binding.coinAmountET.requestFocus();
                                        binding.coinAmountET.setText("");
                                        binding.toWalletAddress.setText(walletAddress);
                                        Log.d("sdhkjhsdas", childItemList.get(i).getCode() + "//");
                                        getBalance(childItemList.get(i).getCode(), childItemList.get(i).getAddress(), childItemList.get(i).getNetwork_id());
                                    }
                                }
                            } else {
                                // Text without a colon is taken whole as the receiver address, and
                                // the selected coin stays as it was.
                                binding.toWalletAddress.setText(scannedResult);
                            }
                        }
                    }
                });
            }
        });


        // Hides the toolbar inside the included scanner layout on this screen.
        binding.scannerLayout.toolbar.toolbar.setVisibility(View.GONE);
        // An empty click listener makes the scanner view clickable, so taps on it are consumed
        // there and reach no view beneath it.
        binding.scannerLayout.scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Scanning starts only through checkPermissions, which opens the scanner once the camera
        // permission is granted.
        binding.scanQRTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissions();
            }
        });

        // A tap on the sheet title only collapses an expanded sheet; the null check covers taps
        // made before the token row has created sheetBehavior.
        binding.bottomLinear.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });


        // When arguments are present they must include detailfrag, since its value is compared
        // with true without a null check; true replaces the constructor values with the bundle
        // ones.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String strValue = bundle.getString("detailfrag");
            if (strValue.equalsIgnoreCase("true")) {
                coinFromDashboard = bundle.getString("title");
                nameFromDashboard = bundle.getString("name");
                addressFromDashboard = bundle.getString("address");
                imageURLFromDashboard = bundle.getString("image");
                networkIdFromDashboard = bundle.getString("network_id");
                badgeFromDashboard = bundle.getString("badge");
                gasfeeUrlFromDashboard = bundle.getString("gasfeeurl");
                transferUrlFromDashboard = bundle.getString("transferurl");
                balanceUrlFromDashboard = bundle.getString("balanceurl");
                // Sets TransactionDetail's static title view, so this path expects that screen's
                // title view to exist.
                TransactionDetail.tvTitle.setText("Send");
            }
        }

        Log.d("RequireEdData", "dev: " + coinFromDashboard + "," + nameFromDashboard + "," + addressFromDashboard + "," + imageURLFromDashboard + "," + networkIdFromDashboard + "," + balanceUrlFromDashboard);

        // The list load and the balance request run in parallel; the balance uses the URL from the
        // constructor or arguments, not one from the list.
        prepareListData();
        getBalance(coinFromDashboard, addressFromDashboard, networkIdFromDashboard);
    }

    /** The send step reads these fields: a coin matched by a scan brings its own. */
    private void useWallet(WalletAddressList wallet) {
        // Copies only the address, network id and three URLs; the caller sets the coin code,
        // labels and image itself.
        addressFromDashboard = wallet.getAddress();
        networkIdFromDashboard = wallet.getNetwork_id();
        gasfeeUrlFromDashboard = wallet.getUrl_gasFee();
        balanceUrlFromDashboard = wallet.getUrl_balance();
        transferUrlFromDashboard = wallet.getUrl_transfer();
    }

    /**
     * Asks the server to convert between coin and local currency; callers fill either
     * currency_amount or coin_amount and pass 0 for the other. The reply carries both values and
     * only the field that does not have focus is written, so the field being typed in is never
     * overwritten.
     */
    public void blockPrice(String currency_amount, String coinType, String localCurrency, String coin_amount) {
        ApiCalls.blockCurrencyPrice(activity, binding.getRoot(), currency_amount, coinType, localCurrency, coin_amount, false, new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String errorMessage) {
                // Both spinners are hidden on any reply, whichever direction was requested.
                binding.coinProgress.setVisibility(View.GONE);
                binding.currecyProgress.setVisibility(View.GONE);
                Log.d("bolckResultLOG", result + "//");
                if (status.equals("200")) {
                    try {
                        JSONObject object = new JSONObject(result);
                        JSONObject jsonObject = object.getJSONObject("data");
                        jsonObject.optString("currency");
                        String currency_amount = jsonObject.optString("currency_amount");
                        String coin_amount = jsonObject.optString("coin_amount");

                        // If focus has left both amount fields by the time the reply arrives,
                        // neither field is updated.
                        if (binding.coinAmountET.isFocused()) {
                            binding.localAmountET.setText(currency_amount);
                        } else if (binding.localAmountET.isFocused()) {
                            binding.coinAmountET.setText(coin_amount);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                binding.coinProgress.setVisibility(View.GONE);
                binding.currecyProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the camera when the fragment pauses; onResume calls startPreview again.
        mCodeScanner.releaseResources();
    }


    /**
     * Loads the wallet list once, keeps only entries whose enable is 1, and hands the list to the
     * bottom-sheet adapter; it also shows the dashboard coin's labels and image.
     */
    private void prepareListData() {
        if (!added) {
            ApiCalls.walletAddressList(activity, binding.getRoot(), "0", true, new VolleyResponse() {
                @Override
                public void onResult(String result, String status, String errorMessage) {
                    if (status.equals("200")) {
                        try {
                            JSONObject mainObject = new JSONObject(result);
                            Log.d("walletlist", mainObject.toString());
                            JSONArray array = mainObject.getJSONArray("data");
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                String id = jsonObject.optString("id");
                                String code = jsonObject.optString("code");
                                String name = jsonObject.optString("name");
                                String image = jsonObject.optString("image");
                                String chain = jsonObject.optString("chain");
                                String coin = jsonObject.optString("coin");
                                String address = jsonObject.optString("address");
                                String balance_value = jsonObject.optString("balance_value");
                                String balance_coin = jsonObject.optString("balance_coin");
                                String enable = jsonObject.optString("enable");
                                String network_id = jsonObject.optString("network_id");
                                String balance = jsonObject.optString("url_balance");
                                String gasfeeurl = jsonObject.optString("url_gasFee");
                                String transferurl = jsonObject.optString("url_transfer");
                                String badge = jsonObject.optString("badge");
                                // Entries not enabled are skipped, so adapter positions follow
                                // childItemList and count only enabled coins.
                                if (enable.equals("1")) {
                                    childItemList.add(new WalletAddressList(enable,id,code, name, image, chain,
                                            coin, address, balance_value, balance_coin, false, false,
                                            app_type, coin_type, network_id, balance, gasfeeurl, transferurl, badge));
                                }

                                // These label updates do not depend on the entry and repeat for
                                // every array element; with an empty array they never run and
                                // selectCoinType stays unset until a coin is chosen or scanned.
                                binding.coinLableTV.setText(coinFromDashboard);
                                binding.lblListHeader.setText(nameFromDashboard);
                                if (badgeFromDashboard.equals("")) {
                                    binding.coinFullName.setText(coinFromDashboard);
                                } else {
                                    // Coin ABC with badge X shows as ABC( X ); onClick later
                                    // splits on ( to recover ABC for the gas-fee call.
                                    binding.coinFullName.setText(coinFromDashboard + "( " + badgeFromDashboard + " )");
                                }
                                selectCoinType = coinFromDashboard;
                                Functions.loadImageCall(activity, imageURLFromDashboard, binding.image);
                            }

                            // The adapter receives this fragment as its OnSelectCurrency, so a
                            // tapped coin arrives in onSelectCurrency.
                            binding.bottomLinear.currencyRV.setLayoutManager(Functions.layoutManager(activity, "1", 0));
                            binding.bottomLinear.currencyRV.setAdapter(new CurrencyWalletAddressListAdapter(activity, childItemList, SendFragment.this));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {

                }
            });

            // Set as soon as the request is queued, so a failed load is not retried by this
            // method.
            added = true;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity is captured here, before onCreateView uses it to create Prefers and the
        // scanner.
        activity = getActivity();

    }

    @Override
    public void onResume() {
        // Restarts the preview released in onPause, refreshes the currency label and minimum
        // amount, and clears both amounts on every resume, including a return from the confirm
        // screen.
        super.onResume();
        mCodeScanner.startPreview();
        // Records in the shared Constants which fragment is current.
        Constants.CurrentFragmentTag = "send";
        localCurrencySymb = prefers.getString(Prefers.LOCALCURRENCYSYMB);
        binding.selectedCurrency.setText(prefers.getString(Prefers.LOCALCURRENCY));
        getMinAmountToSend();
        binding.localAmountET.setText("");
        binding.coinAmountET.setText("");
    }

    @Override
    public void onSelectCurrency(String code, String name, String image, String address, String chain, String coin, int position, String network_id, String badge, String gasurl) {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        Functions.loadImageCall(activity, image, binding.image);
        selectCoinType = code;
        binding.coinLableTV.setText(selectCoinType);
        binding.localAmountET.setText("");
        binding.coinAmountET.setText("");
        binding.toWalletAddress.setText("");
        // chain and coin are stored in appType and coinType; coinType is set again on Continue
        // from the coin label.
        appType = chain;
        coinType = coin;
        network_idMain = network_id;
        binding.lblListHeader.setText(name);
        if (badge.equals("")) {
            binding.coinFullName.setText(code);
        } else {
            binding.coinFullName.setText(code + "( " + badge + " )");
        }

        // The send step reads these fields, so they now hold the chosen coin's address, network
        // and URLs.
        addressFromDashboard = address;
        networkIdFromDashboard = network_id;

        gasfeeUrlFromDashboard = gasurl;
        // The balance and transfer URLs come from the list entry because the callback does not
        // pass them; they must be set before getBalance below reads balanceUrlFromDashboard.
        balanceUrlFromDashboard = childItemList.get(position).getUrl_balance();
        transferUrlFromDashboard = childItemList.get(position).getUrl_transfer();
        getBalance(code, address, network_id);
    }


    /**
     * Disables Continue, then fetches the balance from balanceUrlFromDashboard for the given coin,
     * address and network. Continue comes back only when balance_coin parses above zero, so a
     * balance of 0 keeps sending blocked. Callers must set balanceUrlFromDashboard first, since it
     * is read from the field rather than passed in.
     */
    public void getBalance(String selectCoinType, String address, String network_id) {

        // Continue stays disabled while the request is in flight and stays so if the reply fails
        // or reports no balance.
        binding.continueButton.setOnClickListener(null);
        binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));

        Log.d("SuperData", "getBalance: " + selectCoinType + address+ balanceUrlFromDashboard);

        ApiCalls.walletAddressBalanceURL(activity, binding.getRoot(), balanceUrlFromDashboard, selectCoinType, address, "0", network_id, false,
                new VolleyResponse() {
                    @Override
                    public void onResult(String result, String status, String errorMessage) {
                        Log.d("sdjhgsaREsr", result + "//");
                        if (status.equals("200")) {
                            binding.errorMsg.setVisibility(View.GONE);
                            try {
                                JSONObject mainObject = new JSONObject(result);
                                JSONObject object = mainObject.getJSONObject("data");
                                availableBalance = object.optString("balance_coin");
                                // An empty balance_coin becomes 0 so the parseDouble calls below
                                // and in onClick get a number instead of empty text.
                                if (availableBalance.isEmpty()) {
                                    availableBalance = "0";
                                }
                                if (getContext() != null) {
                                    // The parameter: the field is set only when the coin list
                                    // answers, which may come after this reply.
                                    binding.walletBalanceTV.setText(selectCoinType.toUpperCase() + ": " + availableBalance);
                                    // Prefixes balance_currency with the saved currency symbol,
                                    // for example $ and 12.50 show as $12.50.
                                    binding.currencyBalanceTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + object.optString("balance_currency"));
                                }
                                // Example: balance_coin 0.0001 enables Continue, while 0 or 0.0
                                // leaves it disabled.
                                if (Double.parseDouble(availableBalance) > 0) {
                                    binding.continueButton.setOnClickListener(SendFragment.this);
                                    binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.button_background));
                                } else {
                                    binding.continueButton.setOnClickListener(null);
                                    binding.continueButton.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.button__disable_background));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-200 status shows the server's message and leaves Continue
                            // disabled from the start of this method.
                            binding.errorMsg.setVisibility(View.VISIBLE);
                            binding.errorMsg.setText(errorMessage);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                });

    }

    @Override
    public void onClick(View view) {
        if (view == binding.tokenLayout) {

            // The behavior is looked up on each tap and kept in the field so the title listener
            // and onSelectCurrency can collapse the same sheet.
            sheetBehavior = BottomSheetBehavior.from(binding.bottomLinear.bottomSheet);

            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        } else if (view == binding.tvPaste) {

            // The label text set by the address watcher picks the mode: clear when the field has
            // text, paste otherwise.
            if (binding.tvPaste.getText().toString().equals(getString(R.string.clear))) {
                binding.toWalletAddress.setText("");
            } else {
                // getSystemService with a class argument needs API 23 or later.
                ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
                ClipData clip = clipboard.getPrimaryClip();

                if (clip != null) {
                    // Only the first clip item is used: an item with a URI is refused with the
                    // image message, otherwise its text goes into the address field and the
                    // keyboard is hidden.
                    ClipData.Item item = clip.getItemAt(0);
                    if (item != null) {
                        if (item.getUri() != null) {
                            Functions.customToast(binding.getRoot(), "Could not paste an image!", false);
                        } else {
                            binding.toWalletAddress.setText(item.getText());
                            Functions.hideKeyboard(binding.mainLinear, activity);
                        }
                    }
                }
            }

        } else if (view == binding.continueButton) {

            // Checks run in order and stop at the first failure: coin, address, coin amount, local
            // amount, balance, then minimum.
            if (binding.lblListHeader.getText().toString().isEmpty()) {
                Functions.customToast(binding.getRoot(), "Please select coin", false);
            } else if (binding.toWalletAddress.getText().toString().isEmpty()) {
                Functions.customToast(binding.getRoot(), "Please set receiver address", false);
            } else if (binding.coinAmountET.getText().toString().isEmpty() || binding.coinAmountET.getText().toString().trim().equals(".")) {
                Functions.customToast(binding.getRoot(), "Please enter coin value", false);
            } else if (binding.localAmountET.getText().toString().isEmpty()) {
                Functions.customToast(binding.getRoot(), "Please enter currency value", false);
            } else if (Double.parseDouble(binding.coinAmountET.getText().toString().trim()) > Double.parseDouble(availableBalance)) {
                Functions.customToast(binding.getRoot(), "Low wallet balance", false);
            } else if (Double.parseDouble(binding.localAmountET.getText().toString().trim()) < Double.parseDouble(min_currency_amount)) {
                Functions.customToast(binding.getRoot(), "Minimum currency amount required", false);
            } else {


                // A coin label equal to lpnt in any case takes the first gas-fee call; every other
                // label takes the second.
                if (binding.coinLableTV.getText().toString().equalsIgnoreCase("lpnt")) {
                    coin_type_main = "1";
                    coinType = "1";
                } else {
                    coin_type_main = "0";
                    coinType = "0";
                }

                // Drops the badge: ABC( X ) splits into ABC and X ), and index 0 is sent as the
                // coin name; a name without a badge stays whole.
                String coinNameHolder[] = binding.coinFullName.getText().toString().split("\\(");
                Log.d("Final CoinName", "onClick: " + coinNameHolder[0]);

                if (coin_type_main.equalsIgnoreCase("1")) {

                    Log.d("SuperdATA", "onClick: NodeCall");
                    // Sends the coin name, the from and to addresses, both amounts and the network
                    // id to the chosen coin's gas-fee URL.
                    ApiCalls.gasfeeCallNode(activity, binding.getRoot(), gasfeeUrlFromDashboard, coinNameHolder[0], addressFromDashboard, binding.toWalletAddress.getText().toString(), binding.coinAmountET.getText().toString(), binding.localAmountET.getText().toString(), networkIdFromDashboard,
                            new VolleyResponse() {
                                @Override
                                public void onResult(String result, String status, String errorMessage) {

                                    Log.d("transdnjLOGGToiken", result);

                                    // A non-200 reply is still parsed; if its data fields are
                                    // missing the JSONException branch shows errorMessage instead.
                                    if (status.equals("200")) {
                                        binding.errorMsg.setVisibility(View.GONE);
                                    }

                                    try {
                                        JSONObject object = new JSONObject(result);
                                        JSONObject jsonObject = object.getJSONObject("data");

                                        // The getDouble and getString fields are required and
                                        // throw when absent, while the optString fields fall back
                                        // to empty text.
                                        double gasCoin = jsonObject.getDouble("gas_coin");
                                        String gasCurrency = jsonObject.getString("gas_currency");
                                        String gas_coin_name = jsonObject.getString("gas_coin_name");
                                        String total_coin_name = jsonObject.getString("total_coin_name");

                                        String totalCoin = jsonObject.optString("total_coin");
                                        String totalCurrency = jsonObject.optString("total_coin_currency");
                                        double valueCoin = jsonObject.getDouble("value_coin");
                                        String valueCurrency = jsonObject.getString("value_coin_currency");
                                        String gasPrice_gwei = jsonObject.optString("gasPrice_gwei");

                                        // The full reply reaches the confirm screen through its
                                        // static field, the rest through intent extras.
                                        responseData = result;
                                        TransactionConfirmActivity.responseData = responseData;

                                        Intent intent = new Intent(activity, TransactionConfirmActivity.class);
                                        // BigDecimal.valueOf avoids exponent form for small fees,
                                        // for example 1.0E-5 becomes 0.000010.
                                        intent.putExtra("gasCoin", BigDecimal.valueOf(gasCoin).toString());
                                        intent.putExtra("coinType", selectCoinType);
                                        // The appType extra carries coinType, which is 1 on this
                                        // path.
                                        intent.putExtra("appType", coinType);
                                        intent.putExtra("gas_coin_name", gas_coin_name);
                                        intent.putExtra("total_coin_name", total_coin_name);
                                        intent.putExtra("gasPrice_gwei", gasPrice_gwei);
                                        intent.putExtra("coinAmountET", binding.coinAmountET.getText().toString());
                                        intent.putExtra("localAmountET", binding.localAmountET.getText().toString());
                                        intent.putExtra("fromAddress", addressFromDashboard);
                                        intent.putExtra("toAddress", binding.toWalletAddress.getText().toString());
                                        intent.putExtra("gasCurrency", gasCurrency);
                                        intent.putExtra("msg", errorMessage);
                                        intent.putExtra("statusCode", status);
                                        intent.putExtra("total_coin", totalCoin);

                                        intent.putExtra("total_coin_currency", totalCurrency);
                                        intent.putExtra("value_coin_currency", valueCurrency);
                                        intent.putExtra("value_coin", BigDecimal.valueOf(valueCoin).toString());
                                        intent.putExtra("transferUrl", transferUrlFromDashboard);
                                        intent.putExtra("network_id", networkIdFromDashboard);
                                        startActivity(intent);

                                        // Both amounts are cleared right after the confirm screen
                                        // is started; onResume clears them again on return.
                                        binding.localAmountET.setText("");
                                        binding.coinAmountET.setText("");

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        // The stored reply is reset so no half-parsed data
                                        // remains, and the server message is shown.
                                        responseData = "";
                                        binding.errorMsg.setVisibility(View.VISIBLE);
                                        binding.errorMsg.setText("" + errorMessage);
                                    }
                                }

                                @Override
                                public void onError(String errorMessage) {
                                    // A failed request only clears the stored reply; no message is
                                    // shown.
                                    responseData = "";
                                }
                            });

                } else {

                    Log.d("SuperdATA", "Sending Data: " + " URL "+gasfeeUrlFromDashboard+" NAME " + binding.coinFullName.getText().toString() + " Address From " + addressFromDashboard +
                            " Address To " + binding.toWalletAddress.getText().toString() + " Coin Amount "+ binding.coinAmountET.getText().toString() + " Dollor Amount "
                            + binding.localAmountET.getText().toString() + " Network ID "+ networkIdFromDashboard);
                    // Same arguments as the first gas-fee call, sent for every coin not labelled
                    // lpnt.
                    ApiCalls.gasfeeCallPHP(activity, binding.getRoot(), gasfeeUrlFromDashboard, coinNameHolder[0], addressFromDashboard, binding.toWalletAddress.getText().toString(),
                            binding.coinAmountET.getText().toString(), binding.localAmountET.getText().toString(), networkIdFromDashboard,
                            new VolleyResponse() {
                                @Override
                                public void onResult(String result, String status, String errorMessage) {

                                    Log.d("transdnjLOGG", result);

                                    if (status.equals("200")) {
                                        binding.errorMsg.setVisibility(View.GONE);
                                    }

                                    try {
                                        JSONObject mainObject = new JSONObject(result);
                                        // data must exist in both reply layouts, so a reply
                                        // without it goes to the catch branch.
                                        JSONObject jsonObjectRESP = mainObject.getJSONObject("data");

                                        JSONObject response;
                                        String gasPrice_gwei = "";
                                        // The reply layout depends on the network: for network id
                                        // 3 the fee fields sit directly in data, gasPrice_gwei is
                                        // read and appType becomes 1; for any other id they sit in
                                        // data.response and gasPrice_gwei stays empty.
                                        if (networkIdFromDashboard.equals("3")) {
                                            response = mainObject.getJSONObject("data");
                                            gasPrice_gwei = response.getString("gasPrice_gwei");
                                            coinType = "1";
                                        } else {
                                            response = jsonObjectRESP.getJSONObject("response");
                                        }

                                        double gasCoin = response.getDouble("gas_coin");
                                        String gasCurrency = response.getString("gas_currency");
                                        String totalCoin = response.optString("total_coin");
                                        String totalCurrency = response.optString("total_coin_currency");
                                        double valueCoin = response.getDouble("value_coin");
                                        String valueCurrency = response.getString("value_coin_currency");

                                        responseData = result;
                                        TransactionConfirmActivity.responseData = responseData;

                                        Intent intent = new Intent(activity, TransactionConfirmActivity.class);
                                        intent.putExtra("gasCoin", BigDecimal.valueOf(gasCoin).toString());
                                        intent.putExtra("coinType", selectCoinType);
                                        intent.putExtra("appType", coinType);
                                        // This path has no gas or total coin names, so empty
                                        // strings are sent in their place.
                                        intent.putExtra("gas_coin_name", "");
                                        intent.putExtra("total_coin_name", "");
                                        intent.putExtra("gasPrice_gwei", gasPrice_gwei);
                                        intent.putExtra("coinAmountET", binding.coinAmountET.getText().toString());
                                        intent.putExtra("localAmountET", binding.localAmountET.getText().toString());
                                        intent.putExtra("fromAddress", addressFromDashboard);
                                        intent.putExtra("toAddress", binding.toWalletAddress.getText().toString());
                                        intent.putExtra("gasCurrency", gasCurrency);
                                        intent.putExtra("msg", errorMessage);
                                        intent.putExtra("statusCode", status);
                                        intent.putExtra("total_coin", totalCoin);

                                        intent.putExtra("total_coin_currency", totalCurrency);
                                        intent.putExtra("value_coin_currency", valueCurrency);
                                        intent.putExtra("value_coin", BigDecimal.valueOf(valueCoin).toString());
                                        intent.putExtra("transferUrl", transferUrlFromDashboard);
                                        intent.putExtra("network_id", networkIdFromDashboard);
                                        startActivity(intent);

                                        binding.localAmountET.setText("");
                                        binding.coinAmountET.setText("");


                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        responseData = "";
                                        binding.errorMsg.setVisibility(View.VISIBLE);
                                        binding.errorMsg.setText("" + errorMessage);
                                    }

                                }

                                @Override
                                public void onError(String errorMessage) {
                                    // A failed request only clears the stored reply; no message is
                                    // shown.
                                    responseData = "";
                                }
                            });
                }
            }
        }

    }

    /**
     * Fetches min_currency_amount and shows it beside the currency code, for example USD (min 10);
     * an empty value becomes 0, so every positive amount passes the minimum check.
     */
    public void getMinAmountToSend() {
        ApiCalls.appInfoCall(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String status, String errorMessage) {
                Log.d("minimott", result);
                if (status.equals("200")) {
                    try {
                        JSONObject mainObject = new JSONObject(result);
                        JSONObject object = mainObject.getJSONObject("data");
                        min_currency_amount = object.optString("min_currency_amount");
                        if (min_currency_amount.isEmpty()) {
                            min_currency_amount = "0";
                        }
                        binding.localCurrencyLableTV.setText(prefers.getString(Prefers.LOCALCURRENCY) + " (min " + min_currency_amount + ")");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Camera flow: if already granted the scanner opens at once; otherwise a rationale dialog is
     * shown, or, when the permission was requested before, a dialog leading to app settings, or
     * else the permission is simply requested. The Prefers flag keyed by the permission string
     * records that a request happened.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getContext(), permissionsRequired[0]) != PackageManager.PERMISSION_GRANTED) {
            //Here is shouldShowRequestPermissionsRationale return true then user pressed Deny.. So I will request again for the Permission
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionsRequired[0])) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(getActivity(), permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                        Functions.customToast(getView(), getString(R.string.gotoPermission), true);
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
                ActivityCompat.requestPermissions(getActivity(), permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            }

            // Recorded after every request path, including the dialogs, so a later denial without
            // rationale leads to the settings dialog.
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            //You already have the permission, just go ahead.
            proceedAfterPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for PERMISSION_CALLBACK_CONSTANT are handled here.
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
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionsRequired[0])) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(getActivity(), permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                // Denied with no rationale left: the dialog only explains and closes without
                // asking again.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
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


    private void proceedAfterPermission() {
        // Hides the keyboard through SingleTone.context before showing the scanner, so the scanner
        // opens without the keyboard over it.
        InputMethodManager imm = (InputMethodManager) SingleTone.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
        openScanner();
    }

    public static void openScanner() {
        // Works on the static binding and scanner, so it shows the scanner of the most recently
        // created view.
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    public static void closeScanner() {
        // Hides the scanner, stops the preview and turns off the flash; it is static, so other
        // classes can call it without an instance.
        binding.scannerLayout.getRoot().setVisibility(View.GONE);
        mCodeScanner.stopPreview();
        mCodeScanner.setFlashEnabled(false);
    }

}
