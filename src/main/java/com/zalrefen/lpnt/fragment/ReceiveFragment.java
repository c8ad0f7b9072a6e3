/*
 * Shows a receive screen for a wallet coin: it loads the enabled wallet addresses from the server,
 * shows the chosen coin's address with a QR code, and converts a typed amount between coin and
 * local currency. The coin shown comes from constructor arguments, from the arguments bundle, or
 * from the first enabled list entry, and onSelectCurrency replaces it when the user picks another
 * coin in the bottom sheet. Two text watchers share one handler and runnable. They wait 500 ms
 * after an edit before calling coinToLocal, whose response fills the other field and redraws the
 * QR code. The continue button shares the latest QR bitmap with a payment request through the
 * system share sheet, and tapping the address copies it after a confirmation.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalrefen.lpnt.Interfaces.OnSelectCurrency;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.TransactionDetail;
import com.zalrefen.lpnt.adapters.CurrencyWalletAddressListAdapter;
import com.zalrefen.lpnt.databinding.FragmentReceiveBinding;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.DecimalDigitsInputFilter;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener for the token row, the address text and the continue button, and
 * OnSelectCurrency so the list adapter can report the coin the user picked.
 */
public class ReceiveFragment extends Fragment implements View.OnClickListener, OnSelectCurrency {
    /**
     * Address currently shown and encoded in the QR code; it is set from the first list entry, the
     * dashboard values or onSelectCurrency.
     */
    String selectedWalletAddress;
    private BottomSheetBehavior sheetBehavior;
    Activity activity;
    FragmentReceiveBinding binding;
    /**
     * Bitmap from the most recent generateQRCode run; receiveRequest shares whatever this holds at
     * that moment.
     */
    Bitmap qrCodeBitmap;
    Prefers prefers;
    ArrayList<WalletAddressList> childItemList;
    /**
     * currentSelectedCoinFN is the name used in the QR data and share text, while
     * currentSelectedCoin is the code used for price lookups and labels.
     */
    String currentSelectedCoinFN;
    String currentSelectedCoin;
    /**
     * These default to empty strings; an empty coinFromDashboard is what makes prepareListData
     * fall back to the first list entry.
     */
    String coinFromDashboard = "";
    String nameFromDashboard = "";
    String addressFromDashboard  = "";
    String imageURLFromDashboard = "";
    String badgeFromDashboard    = "";
    /**
     * Shared by both amount watchers, so a keystroke in either focused field cancels the
     * conversion still pending from the previous one.
     */
    Handler handler;
    Runnable runnable;
    public ReceiveFragment() {
    }

    /**
     * Stores the coin chosen by the caller; prepareListData reads these fields once the wallet
     * list arrives.
     */
    public ReceiveFragment(String code, String name, String address, String imageUrl, String badge) {
        coinFromDashboard = code;
        nameFromDashboard = name;
        addressFromDashboard = address;
        imageURLFromDashboard = imageUrl;
        badgeFromDashboard = badge;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_receive, container, false);
        // When the "detailfrag" argument equals "true" in any letter case, bundle values replace
        // the constructor values; the coin code comes from the "title" key.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String value = bundle.getString("detailfrag");
            if (value.equalsIgnoreCase("true")) {
                String coinFromDashboard = bundle.getString("title");
                String nameFromDashboard = bundle.getString("name");
                String addressW = bundle.getString("address");
                String imageUrl = bundle.getString("image");
                String badgeFromDashboard = bundle.getString("badge");
                this.coinFromDashboard = coinFromDashboard;
                this.nameFromDashboard = nameFromDashboard;
                addressFromDashboard = addressW;
                imageURLFromDashboard = imageUrl;
                this.badgeFromDashboard = badgeFromDashboard;

                // Writes to a static view on TransactionDetail so the hosting screen's title reads
                // "Receive".
                TransactionDetail.tvTitle.setText("Receive");
            }
        }
        // Filters go on before dev() attaches the text watchers; the coin field takes 8 as the
        // filter's second argument and the local field takes 2.
        binding.coinAmountET.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(10,8) });
        binding.localAmountET.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(10,2) });

        // dev() needs the inflated binding, and it builds Prefers from the activity captured in
        // onAttach, which runs before onCreateView.
        dev();
        return binding.getRoot();
    }

    /**
     * Wires the click listeners, installs the amount watchers and starts the wallet list request.
     */
    private void dev() {
        prefers = new Prefers(activity);
        binding.tokenLayout.setOnClickListener(this);
        binding.walletAddressTV.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        setDataToFields(true);
        prepareListData();

        // Tapping the sheet title only collapses the sheet; it never expands it.
        binding.bottomLinear.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The behavior is set on the first token tap; before it the sheet is closed.
                if (sheetBehavior != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    /**
     * Installs two mirrored watchers: the local field calls coinToLocal with coin amount "0" and
     * the typed local amount, and the coin field does the reverse. Each watcher acts only while
     * its own field has focus, so text written by the conversion response into the other field
     * does not start a new request.
     */
    public void setDataToFields(boolean isEnable) {
        binding.localAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit in the focused field cancels the queued conversion; on API 29 and
                // above hasCallbacks is checked first, and below it removeCallbacks is called
                // directly, which has no effect when nothing is queued.
                if (binding.localAmountET.isFocused()) {
                    if (handler != null && runnable != null) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (handler.hasCallbacks(runnable)) {
                                handler.removeCallbacks(runnable);
                            }
                        } else {
                            handler.removeCallbacks(runnable);
                        }
                    }
                }
                // The spinner for the other field is hidden because the request it stood for has
                // been cancelled or is being restarted.
                binding.coinProgress.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (binding.localAmountET.isFocused()) {
                    // A fresh Handler and runnable are made on each edit; onTextChanged, which
                    // runs before afterTextChanged for the same edit, has already removed the
                    // previous runnable.
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads the Editable when it runs 500 ms later, so it
                            // sees the field's content at that time, not at the keystroke.
                            if ( text != null) {
                                if (text.toString().isEmpty()) {
                                    binding.coinAmountET.setText("");
                                    binding.coinProgress.setVisibility(View.GONE);
                                } else {
                                    String coinNameCurrent  = currentSelectedCoin;
                                    String amount           = text.toString().trim();
                                    String localCurrency = prefers.getString(Prefers.LOCALCURRENCY);
                                    // A lone "." becomes "0.0" so parseDouble does not throw; zero
                                    // then fails the positive check and no request is sent.
                                    if (text.toString().trim().equals(".")) {
                                        amount = "0.0";
                                    }
                                    // Example: "1.5" parses to 1.5, the coin spinner shows and
                                    // coinToLocal gets coin "0" and local "1.5"; "0" or "." sends
                                    // nothing.
                                    if (Double.parseDouble(amount) > 0) {
                                        binding.coinProgress.setVisibility(View.VISIBLE);
                                        coinToLocal("0", coinNameCurrent, amount, localCurrency);
                                    }
                                }
                            }
                        }
                    };
                    // The 500 ms delay lets typing settle so only the last value in a burst of
                    // keystrokes is converted.
                    handler.postDelayed(runnable, 500);
                }
            }
        });

        // Mirror of the local watcher: it fills the local field, uses the currency spinner, and
        // passes the typed coin amount with local amount "0".
        binding.coinAmountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.coinAmountET.isFocused()) {
                    if (handler != null && runnable != null) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (handler.hasCallbacks(runnable)) {
                                handler.removeCallbacks(runnable);
                            }
                        } else {
                            handler.removeCallbacks(runnable);
                        }
                    }
                }
                binding.currencyProgress.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (binding.coinAmountET.isFocused()) {
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if ( text != null) {
                                if ( text.toString().isEmpty() ) {
                                    binding.localAmountET.setText("");
                                    binding.currencyProgress.setVisibility(View.GONE);
                                } else {
                                    String amount = text.toString().trim();
                                    String coinNameCurrent = currentSelectedCoin;
                                    String localCurrency = prefers.getString(Prefers.LOCALCURRENCY);
                                    if (text.toString().trim().equals(".")) {
                                        amount = "0.0";
                                    }
                                    // Example: typing "2" sends coinToLocal("2", code, "0",
                                    // localCurrency) after the delay; an empty field clears the
                                    // local field instead.
                                    if (Double.parseDouble(amount) > 0) {
                                        binding.currencyProgress.setVisibility(View.VISIBLE);
                                        coinToLocal(amount, coinNameCurrent, "0", localCurrency);
                                    }
                                }
                            }
                        }
                    };
                    handler.postDelayed(runnable, 500);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captured here and used later for Prefers, API calls, image loading, colour lookup and
        // popups.
        activity = this.getActivity();
    }

    /**
     * Shows the loader and requests the wallet list; enabled entries fill childItemList, which
     * backs the bottom sheet adapter.
     */
    private void prepareListData() {
        binding.loader.mainllloader.setVisibility(View.VISIBLE);
        // The list is recreated before each request so the adapter never receives entries from an
        // earlier load.
        childItemList = new ArrayList<>();
        ApiCalls.walletAddressList(activity, binding.getRoot(), "0", false, new VolleyResponse() {
            @Override
            public void onResult(String strHtml, String status, String msg) {
                Log.d("coinListLOG", strHtml);
                // Only a "200" status is parsed.
                if (status.equals("200")) {
                    try {
                        JSONObject jsonObj = new JSONObject(strHtml);
                        JSONArray jsonArray = jsonObj.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject responseObj      =   jsonArray.getJSONObject(i);
                            // optString returns an empty string for a missing key, so absent
                            // fields become empty values instead of exceptions.
                            String id                   =   responseObj.optString("id");
                            String code                 =   responseObj.optString("code");
                            String name                 =   responseObj.optString("name");
                            String image                =   responseObj.optString("image");
                            String chain                =   responseObj.optString("chain");
                            String coin                 =   responseObj.optString("coin");
                            String address              =   responseObj.optString("address");
                            String balanceValue         =   responseObj.optString("balance_value");
                            String balanceCoin          =   responseObj.optString("balance_coin");
                            String enable               =   responseObj.optString("enable");
                            String appType              =   responseObj.optString("app_type");
                            String coinType             =   responseObj.optString("coin_type");
                            String networkId            =   responseObj.optString("network_id");
                            String urlBalance           =   responseObj.optString("url_balance");
                            String urlGasFee            =   responseObj.optString("url_gasFee");
                            String urlTransfer          =   responseObj.optString("url_transfer");
                            String badge                =   responseObj.optString("badge");

                            // Only entries whose enable value is "1" are kept; the others are
                            // parsed and dropped.
                            if ( enable.equals("1") ) {
                                childItemList.add(new WalletAddressList(enable, id, code, name, image, chain, coin, address, balanceValue, balanceCoin, false, false, appType, coinType, networkId, urlBalance, urlGasFee, urlTransfer, badge));
                            }

                            // This runs on every pass once the list is non-empty, so the last pass
                            // decides the shown state.
                            int sizeWalletList = childItemList != null ? childItemList.size() : 0;
                            if (sizeWalletList > 0) {
                                // With no coin given by the caller the first enabled entry is
                                // shown; otherwise the caller's values are shown and the list only
                                // feeds the bottom sheet.
                                if (coinFromDashboard.isEmpty()) {
                                    currentSelectedCoin = childItemList.get(0).getCode();
                                    currentSelectedCoinFN = childItemList.get(0).getName();
                                    binding.lblListHeader.setText(currentSelectedCoinFN);
                                    // The first entry's badge is stored in badgeFromDashboard so
                                    // later QR redraws in coinToLocal use it.
                                    badgeFromDashboard = childItemList.get(0).getBadge();

                                    if (badgeFromDashboard.equals("")) {
                                        binding.coinFullName.setText(currentSelectedCoin);
                                    } else {
                                        // Example: code "ABC" with badge "XY" shows "ABC( XY )";
                                        // an empty badge shows just "ABC".
                                        binding.coinFullName.setText(currentSelectedCoin + "( " + badgeFromDashboard + " )");
                                    }
                                    Functions.loadImageCall(activity, childItemList.get(0).getImage(), binding.image);
                                    binding.coinLableTV.setText(currentSelectedCoin);
                                    binding.localCurrencyLableTV.setText(prefers.getString(Prefers.LOCALCURRENCY));
                                    selectedWalletAddress = childItemList.get(0).getAddress();
                                    binding.walletAddressTV.setText(selectedWalletAddress);
                                    // The initial QR code carries amount "0.00".
                                    generateQRCode(childItemList.get(0).getName(), childItemList.get(0).getBadge(), selectedWalletAddress, "0.00", "0.00", "");
                                } else {
                                    currentSelectedCoin = coinFromDashboard;
                                    currentSelectedCoinFN = nameFromDashboard;
                                    binding.lblListHeader.setText(nameFromDashboard);

                                    if (badgeFromDashboard.equals("")) {
                                        binding.coinFullName.setText(currentSelectedCoin);
                                    } else {
                                        binding.coinFullName.setText(currentSelectedCoin + "( " + badgeFromDashboard + " )");
                                    }
                                    Functions.loadImageCall(activity, imageURLFromDashboard, binding.image);
                                    binding.coinLableTV.setText(currentSelectedCoin);
                                    binding.localCurrencyLableTV.setText(prefers.getString(Prefers.LOCALCURRENCY));
                                    selectedWalletAddress = addressFromDashboard;
                                    binding.walletAddressTV.setText(selectedWalletAddress);
                                    generateQRCode(nameFromDashboard, badgeFromDashboard, selectedWalletAddress, "0.00", "0.00", "");
                                }
                            }
                        }
                        // The adapter gets this fragment as its OnSelectCurrency callback, which
                        // leads to onSelectCurrency when a row is chosen.
                        binding.bottomLinear.currencyRV.setLayoutManager(Functions.layoutManager(activity, "1", 0));
                        binding.bottomLinear.currencyRV.setAdapter(new CurrencyWalletAddressListAdapter(activity, childItemList, ReceiveFragment.this));

                        binding.loader.mainllloader.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(String message) {
                // A failed request hides the loader and shows the error message as a toast.
                binding.loader.mainllloader.setVisibility(View.GONE);
                Functions.customToast(binding.getRoot(), message, false);
            }
        });
    }

    /**
     * Sends a price conversion only when the coin amount, coin code, local amount and local
     * currency are all non-empty and the code is non-null; otherwise nothing happens. The side
     * passed as "0" is the one the server response fills in.
     */
    public void coinToLocal(String coinAmount, String coinNameCurrent, String amount, String localCurrency) {
        if (!coinAmount.isEmpty() && coinNameCurrent != null && !coinNameCurrent.isEmpty() && !amount.isEmpty() && !localCurrency.isEmpty()) {
            ApiCalls.blockCurrencyPrice(activity, binding.getRoot(), amount, coinNameCurrent, localCurrency, coinAmount, false, new VolleyResponse() {
                @Override
                public void onResult(String strHtml, String status, String msg) {
                    // Both spinners are hidden whatever the status.
                    binding.coinProgress.setVisibility(View.GONE);
                    binding.currencyProgress.setVisibility(View.GONE);
                    Log.d("bolckResultLOG", strHtml + "//");
                    if (status.equals("200")) {
                        try {
                            JSONObject jsonObj = new JSONObject(strHtml);
                            JSONObject jsonData = jsonObj.getJSONObject("data");
                            String currency = jsonData.optString("currency");
                            String currencyAmount = jsonData.optString("currency_amount");
                            String coinName = jsonData.optString("coin");
                            String coinAmount = jsonData.optString("coin_amount");
                            // Focus tells which field the user typed in, so the other field
                            // receives the converted value. Because the watchers ignore unfocused
                            // fields, this setText does not loop back into another request.
                            if (binding.coinAmountET.isFocused()) {
                                binding.localAmountET.setText(currencyAmount);
                            } else if (binding.localAmountET.isFocused()) {
                                binding.coinAmountET.setText(coinAmount);
                            }
                            // The QR code is redrawn with the response's coin_amount, so it always
                            // carries a coin amount even when the user typed a local amount.
                            generateQRCode(currentSelectedCoinFN, badgeFromDashboard, selectedWalletAddress, coinAmount, currencyAmount, "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onError(String message) {
                    binding.coinProgress.setVisibility(View.GONE);
                    binding.currencyProgress.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks "receive" as the current fragment and refreshes the local currency label in case
        // the preference changed while away.
        Constants.CurrentFragmentTag = "receive";
        binding.localCurrencyLableTV.setText(prefers.getString(Prefers.LOCALCURRENCY));
    }

    /**
     * Kept in a field so the anonymous popup callback can read the validated amount when Yes is
     * pressed.
     */
    String coinValue;
    @Override
    public void onClick(View v) {
        if (v == binding.tokenLayout) {
            // The behaviour is fetched on each tap and toggles the sheet between expanded and
            // collapsed.
            sheetBehavior = BottomSheetBehavior.from(binding.bottomLinear.bottomSheet);
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (v == binding.continueButton) {
            // Example: "" shows "Please enter amount", "." or "0" shows "Please enter valid
            // amount", and "0.5" opens the share confirmation.
            if (binding.coinAmountET.getText() != null) {
                coinValue = binding.coinAmountET.getText().toString().trim();
                if (!coinValue.isEmpty()) {
                    // a lone "." counts as zero, as in the amount watchers
                    if ( coinValue.equals(".") || Double.parseDouble(coinValue) <= 0 ) {
                        Functions.customToast(binding.getRoot(),"Please enter valid amount", false);
                    } else {
                        PopupClass popupClass = new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation), getString(R.string.areYouSureToShare), new PopupClicks() {
                            @Override
                            public void onClickYesButton() {
                                // Sharing starts only after the user confirms.
                                receiveRequest(coinValue, currentSelectedCoin, currentSelectedCoinFN, selectedWalletAddress);
                            }
                            @Override
                            public void onClickNoButton() {
                            }
                        });
                        popupClass.showPopup(activity);
                    }
                } else {
                    Functions.customToast(binding.getRoot(),"Please enter amount", false);
                }
            }
        } else if (v == binding.walletAddressTV) {
            // Copies the address text as shown, after confirmation; the toast is shown before the
            // clipboard write.
            String addressWallet = binding.walletAddressTV.getText().toString();
            if ( !addressWallet.isEmpty() ) {
                PopupClass popupClass = new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation), getString(R.string.areYouSureToCopy), new PopupClicks() {
                    @Override
                    public void onClickYesButton() {
                        Functions.customToast(binding.getRoot(), getString(R.string.copiedToClipboard), false);
                        ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData myClip = ClipData.newPlainText("Address Copied", addressWallet);
                        if (myClipboard != null) {
                            myClipboard.setPrimaryClip(myClip);
                        }
                    }
                    @Override
                    public void onClickNoButton() {
                    }
                });
                popupClass.showPopup(activity);
            }
        }
    }
    /**
     * Saves qrCodeBitmap to the device image store and shares it, with a text request, through an
     * ACTION_SEND chooser.
     */
    private void receiveRequest(String coinValue, String coinName, String coinNameFN, String addressWallet) {
        String data =    coinNameFN.toLowerCase() +
                "://" +
                addressWallet +
                "?amount=" +
                coinValue;
        // insertImage writes the bitmap to MediaStore and returns its content URL as a string,
        // which is parsed into the shared Uri.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), qrCodeBitmap, "QR Code", null);
        Uri uri = Uri.parse(path);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Example: amount "0.5", code "abc" and name "Foo" give "Please send 0.5 ABC", a blank
        // line, then "To the Foo address :" and the address.
        share.putExtra(
                Intent.EXTRA_TEXT,
                "Please send " +
                        coinValue +
                        " " +
                        coinName.toUpperCase() +
                        "\n\n To the " +
                        coinNameFN  +
                        " address : \n" +
                        addressWallet
        );
        // The read grant lets the receiving app open the content URI; the type marks the stream as
        // a PNG image.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("image/png");
        startActivity(share);
    }

    /**
     * Called by the list adapter when a coin row is picked; only code, name, image, address and
     * badge are used here.
     */
    @Override
    public void onSelectCurrency(
            String code,
            String name,
            String image,
            String address,
            String balanceValue,
            String balanceCoin,
            int from,
            String appType,
            String badge,
            String coinType
    ) {
        currentSelectedCoin = code;
        currentSelectedCoinFN = name;
        // This will close the bottom sheet
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        binding.coinLableTV.setText(code);
        Functions.loadImageCall(activity, image, binding.image);

        // Clearing the amounts also resets the conversion: if a field is focused, its watcher sees
        // empty text and clears the other field after the delay.
        binding.coinAmountET.setText("");
        binding.localAmountET.setText("");
        selectedWalletAddress = address;
        binding.walletAddressTV.setText(selectedWalletAddress);

        binding.lblListHeader.setText(name);

        if (badge.equals("")) {
            binding.coinFullName.setText(code);
        } else {
            binding.coinFullName.setText(code + "( " + badge + " )");
        }
        // These fields are updated so they describe the current coin; coinToLocal reads
        // badgeFromDashboard when it redraws the QR code.
        addressFromDashboard = address;
        badgeFromDashboard = badge;

        // The QR code is reset to amount "0.00" for the new coin.
        generateQRCode(currentSelectedCoinFN, badgeFromDashboard, selectedWalletAddress, "0.00", "0.00", "");
    }

    /**
     * Builds the QR payload and draws it into a 512 by 512 bitmap. Example: name "Foo", empty
     * badge, address "A1", amount "0.00" give "foo(  ):A1?amount=0.00".
     */
    public void generateQRCode(String name, String badge, String address, String coinAmount, String currencyAmount, String encodedAddress) {
        String data =    name.toLowerCase() +
                "( " +
                badge +
                " )" +
                ":" +
                address +
                "?amount=" +
                coinAmount;
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            int sizeInPixels = 512;
            // The matrix is requested at 512 pixels square, and its actual width and height are
            // read back for the bitmap.
            BitMatrix bitMatrix = qrCodeWriter.encode (data, BarcodeFormat.QR_CODE, sizeInPixels, sizeInPixels);
            int width = bitMatrix.getWidth ();
            int height = bitMatrix.getHeight ();
            int backgroundColor = ContextCompat.getColor(activity, R.color.colorQRBG);
            int colorWhite = 0xFFFFFFFF;
            // RGB_565 has no alpha channel, so the image is fully opaque.
            Bitmap bmp = Bitmap.createBitmap (width, height, Bitmap.Config.RGB_565);
            // Each matrix cell becomes one pixel: set cells are drawn in colorWhite and unset
            // cells in the colorQRBG resource colour.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bmp.setPixel (x, y, bitMatrix.get (x, y) ? colorWhite : backgroundColor);
                }
            }
            // Stored for receiveRequest as well as shown in the image view.
            qrCodeBitmap = bmp;
            binding.qrCodeIV.setImageBitmap (bmp);
        } catch (WriterException e) {
            e.printStackTrace ();
        }
    }
}
