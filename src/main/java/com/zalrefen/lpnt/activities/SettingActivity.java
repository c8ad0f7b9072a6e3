/*
 * Drives the account settings screen. On start it fires four independent network requests: public
 * app data, user profile, currency list and wallet address list. Their callbacks fill the bound
 * views, the two shared lists and the string fields. Clicks on the rows open AlertDialog popups.
 * The phone, email and password popups each send a first request, keep the entered value in a temp
 * field and then open OTP_Popup, whose verifyType picks the verify call that reads that field.
 * Successful edits call getUserInfo again, and the shown wallet address is kept in preferences,
 * taken from the first enabled wallet entry or from the bottom sheet through onSelectCurrency.
 */
package com.zalrefen.lpnt.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zalrefen.lpnt.Interfaces.OnSelectCurrency;
import com.zalrefen.lpnt.Interfaces.OnSelectLocalCurrency;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.adapters.CurrencyTypeAdapter;
import com.zalrefen.lpnt.adapters.CurrencyWalletAddressListAdapter;
import com.zalrefen.lpnt.databinding.ActivitySettingBinding;
import com.zalrefen.lpnt.mModelClasses.CurrencyModel;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so every row listener set in dev() routes to one onClick that
 * tells views apart by identity. It also implements OnSelectCurrency so the bottom sheet wallet
 * adapter, which receives this activity, can report a picked entry back here.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener, OnSelectCurrency {
    /**
     * Bound layout set in onCreate; every view reference and the root view passed to each request
     * come from it, so it must exist before dev() runs.
     */
    ActivitySettingBinding binding;
    /**
     * Profile values filled by getUserInfo's callback. They stay null until the first 200 profile
     * response arrives. Later steps read them: email for the password flow, seed_phrase for the
     * backup popup and currency_code for marking the selected currency.
     */
    String email, wallet_address, seed_phrase, seed_phrase_verified, email_status, username, phone, full_name,
            account_limit, email_notification, currency_code, currency_symbol;
    /**
     * Currencies from the last successful currency list response, handed to the
     * CurrencyTypeAdapter in the local currency popup; onClick opens that popup only while this
     * list has entries.
     */
    ArrayList<CurrencyModel> currencyModelArrayList = new ArrayList<>();
    /**
     * Enabled wallet entries from prepareListData, given to the bottom sheet adapter; the list is
     * cleared before each wallet request.
     */
    ArrayList<WalletAddressList> childItemList = new ArrayList<>();

    /**
     * Created lazily from the bottom sheet view, either on an arrow click or in onSelectCurrency,
     * whichever runs first.
     */
    private BottomSheetBehavior sheetBehavior;
    // for otp, email update, password update, phone update popup

    String tempPhone = "", tempEmail = "", tempPassword = "";
    /**
     * OTP_Popup compares its verifyType with these three constants using ==, so each flow must
     * pass its own constant.
     */
    public static final int EMAIL_UPDATE = 2;
    public static final int MOBILE_UPDATE = 3;
    public static final int CHANGE_PASSWORD = 4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through data binding so binding is ready before dev() wires listeners and
        // starts the requests.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        dev();
    }

    /**
     * Wires click listeners and the notification switch, then starts four asynchronous requests.
     * Their callbacks can arrive in any order, which is why getUserInfo calls getCurrencyList
     * again once currency_code is known.
     */
    private void dev() {
        // Points the inherited parentView field at the bound root view.
        parentView = binding.getRoot();
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_back_button);
        binding.toolbar.searchFrame.setVisibility(View.INVISIBLE);
        binding.toolbar.toolbarTitle.setText("Account");
        // All rows share this activity as listener; onClick distinguishes them by comparing view
        // references.
        binding.updateTV.setOnClickListener(this);
        binding.localCurrencyLayout.setOnClickListener(this);
        binding.backupPhraseLayout.setOnClickListener(this);
        binding.emailLayout.setOnClickListener(this);
        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.accountLimitLayout.setOnClickListener(this);
        binding.changePasswordLayout.setOnClickListener(this);
        binding.walletLinear.setOnClickListener(this);
        binding.arrow2.setOnClickListener(this);
        binding.syncTV.setOnClickListener(this);
        /*******
         toggle email notifications
         ******/
        binding.switchEmailNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state maps to "1" or "0", the same encoding getUserInfo reads back
                // from email_notification.
                if (isChecked) {
                    email_notification = "1";
                } else {
                    email_notification = "0";
                }
                // Runs on every checked change, including the setChecked calls in getUserInfo when
                // the loaded value differs from the current state. The response is only logged,
                // and the error callback does nothing.
                ApiCalls.updateNotification(SettingActivity.this, binding.getRoot(), email_notification, new VolleyResponse() {
                    @Override
                    public void onResult(String res, String status, String message) {
                        Log.d("enableDisableNOTLOG", res);
                    }

                    @Override
                    public void onError(String message) {

                    }
                });


            }
        });
        getPublicData();
        getUserInfo();
        // This first currency request may finish before getUserInfo sets currency_code. With
        // currency_code still null, equalsIgnoreCase returns false for every entry, so none is
        // marked selected until the second request from getUserInfo rebuilds the list.
        getCurrencyList();
        // Loads the wallet entries for the bottom sheet and sets the wallet address line at the
        // top of the screen.
        prepareListData();

    }

    /**
     * Dispatches by comparing v with each bound view reference in turn; a click from any view not
     * listed here falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.updateTV) {
            popupUpdatePhone();
        } else if (v == binding.syncTV) {
            syncUserPopup();
        } else if (v == binding.localCurrencyLayout) {
            // The currency popup needs the loaded list; until a currency response has filled it,
            // this click is ignored.
            if (currencyModelArrayList.size() > 0) {
                popupChangeLocalCurrency();
            }

        } else if (v == binding.toolbar.hamburgerFrame) {
            // The toolbar's hamburger frame shows a back icon on this screen, and tapping it
            // closes the activity.
            finish();
        } else if (v == binding.backupPhraseLayout) {
            popupBackupPhrase();
        } else if (v == binding.emailLayout) {
            popupUpdateEmail();
        } else if (v == binding.accountLimitLayout) {
            popupAccountLimit();
        } else if (v == binding.changePasswordLayout) {

            popupUpdatePassword();
        } else if (v == binding.walletLinear) {
            // Reads the address currently displayed, which comes either from prepareListData or
            // from onSelectCurrency.
            String addressWallet = binding.walletIDTV.getText().toString();
            // Copying is offered only for a real address: an empty label, or one still equal to
            // the R.string.getting text in any letter case, is skipped.
            if (!addressWallet.isEmpty() && !addressWallet.equalsIgnoreCase(getString(R.string.getting))) {
                new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation), getString(R.string.areYouSureToCopy), new PopupClicks() {
                    @Override
                    public void onClickYesButton() {

                        // getSystemService can return null, hence the null check before setting
                        // the primary clip.
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Address Copied", addressWallet);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                    }

                    @Override
                    public void onClickNoButton() {

                    }
                }).showPopup(SettingActivity.this);
            }
        } else if (v == binding.arrow2) {
            // bottom sheet behavior here
            sheetBehavior = BottomSheetBehavior.from(binding.bottomLinear.bottomSheet);
            // BottomSheetBehavior.from is called on every arrow click and overwrites the field.
            // The sheet toggles: any state other than expanded, such as collapsed or dragging,
            // leads to expanded, and expanded leads to collapsed.
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Fetches the profile and, on status 200, copies its fields into the string fields, the views
     * and two preferences. Other statuses, JSON failures and network errors leave the previous
     * values on screen. Called at start and after each successful edit so the screen follows the
     * server.
     */
    public void getUserInfo() {

        ApiCalls.userInfo(context, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String res, String status, String message) {
                // the response carries the seed phrase, so only the status is logged
                Log.d("userInfoLOG", status);
                // Status is compared as the string "200"; any other status is ignored without a
                // message.
                if (status.equals("200")) {

                    try {
                        JSONObject jsonObject = new JSONObject(res).getJSONObject("data");
                        String userId = jsonObject.optString("DB2_id");
                        // A DB2_id of "0" shows the sync row. Any other value hides it, including
                        // the empty string optString returns when the key is missing.
                        if (userId.equals("0")) {
                            // show sync button here
                            binding.syncTV.setVisibility(View.VISIBLE);
                            binding.syncView.setVisibility(View.VISIBLE);
                        } else {
                            binding.syncTV.setVisibility(View.GONE);
                            binding.syncView.setVisibility(View.GONE);
                        }

                        email = jsonObject.optString("email");
                        wallet_address = jsonObject.optString("wallet_address");
                        seed_phrase = jsonObject.optString("seed_phrase");
                        seed_phrase_verified = jsonObject.optString("seed_phrase_verified");
                        email_status = jsonObject.optString("email_status");
                        username = jsonObject.optString("username");
                        phone = jsonObject.optString("phone");
                        full_name = jsonObject.optString("full_name");
                        account_limit = jsonObject.optString("account_limit");
                        email_notification = jsonObject.optString("email_notification");
                        currency_code = jsonObject.optString("currency_code");
                        currency_symbol = jsonObject.optString("currency_symbol");
                        // Called again because currency_code was just set, so the rebuilt list
                        // marks the matching currency as selected; the earlier call from dev() may
                        // have run before this value existed.
                        getCurrencyList();
                        // Code and symbol are written to the local currency preference keys on
                        // every successful profile load, not only after a change made here.
                        prefers.setString(Prefers.LOCALCURRENCY, currency_code);
                        prefers.setString(Prefers.LOCALCURRENCYSYMB, currency_symbol);
                        // Symbol and limit are joined with no separator: symbol "$" and limit
                        // "500" show as "$500".
                        binding.accountLimitTV.setText(currency_symbol + account_limit);
                        binding.emailTV.setText(email);
                        // A phone of "0" or an empty value counts as not set and shows the
                        // notUpdated text instead.
                        if (phone.equals("0") || phone.isEmpty()) {

                            binding.phoneTV.setText(getString(R.string.notUpdated));
                        } else {
                            binding.phoneTV.setText(phone);
                        }
                        binding.localCurrencyTV.setText(currency_code);

                        // Only the exact value "1" checks the switch. setChecked fires the
                        // listener from dev() when the state actually changes, which sends that
                        // value through updateNotification.
                        if (email_notification.equals("1")) {
                            binding.switchEmailNotification.setChecked(true);
                        } else {
                            binding.switchEmailNotification.setChecked(false);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Replaces currencyModelArrayList with the server list on status 200. The list is cleared
     * before parsing, so repeated calls do not duplicate entries. A JSON failure partway through
     * leaves only the entries parsed so far.
     */
    public void getCurrencyList() {
        ApiCalls.currencyList(context, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String res, String status, String message) {
                Log.d("currencyListLOFG", res);
                if (status.equals("200")) {
                    currencyModelArrayList.clear();
                    try {
                        JSONObject js = new JSONObject(res);
                        JSONArray ja_data = js.getJSONArray("data");
                        for (int i = 0; i < ja_data.length(); i++) {
                            JSONObject jsonObject = ja_data.getJSONObject(i);


                            String currencyId = jsonObject.optString("id");
                            String currencyCode = jsonObject.optString("currency_code");
                            String currencySymbol = jsonObject.optString("currency_symbol");
                            String currencyName = jsonObject.optString("currency_name");

                            // Matching ignores case: an entry with code "usd" is selected when
                            // currency_code is "USD".
                            boolean isSelected = currencyCode.equalsIgnoreCase(currency_code);

                            currencyModelArrayList.add(new CurrencyModel(currencyId, currencyCode, currencySymbol, currencyName, isSelected));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Clears childItemList, then fills it from the wallet list response with entries whose enable
     * value is "1". It updates the displayed wallet address and sets a fresh adapter on the bottom
     * sheet RecyclerView. Non-200 responses and errors leave the list empty.
     */
    private void prepareListData() {
        childItemList.clear();
        ApiCalls.walletAddressList(SettingActivity.this, binding.getRoot(), "0", true, new VolleyResponse() {
            @Override
            public void onResult(String res, String status, String message) {
                if (status.equals("200")) {
                    try {
                        JSONArray js = new JSONObject(res).getJSONArray("data");
                        for (int i = 0; i < js.length(); i++) {
                            JSONObject jsonObject = js.getJSONObject(i);
                            String id = jsonObject.optString("id");
                            String code = jsonObject.optString("code");
                            String name = jsonObject.optString("name");
                            String image = jsonObject.optString("image");
                            String chain = jsonObject.optString("chain");
                            String coin = jsonObject.optString("coin");
                            String address = jsonObject.optString("address");
                            String balanceValue = jsonObject.optString("balance_value");
                            String balanceCoin = jsonObject.optString("balance_coin");
                            String enable = jsonObject.optString("enable");
                            String appType = jsonObject.optString("app_type");
                            String coinType = jsonObject.optString("coin_type");
                            String networkId = jsonObject.optString("network_id");

                            String url_balance = jsonObject.optString("url_balance");
                            String url_gasFee = jsonObject.optString("url_gasFee");
                            String url_transfer = jsonObject.optString("url_transfer");
                            String badge = jsonObject.optString("badge");

                            // Entries with any enable value other than "1" are parsed and then
                            // dropped.
                            if (enable.equals("1")) {

                                childItemList.add(new WalletAddressList(
                                        enable, id, code, name, image, chain, coin, address, balanceValue, balanceCoin, false, false, appType,
                                        coinType, networkId, url_balance, url_gasFee, url_transfer, badge));

                            }

                            // Runs inside the loop, once per response entry. When no wallet
                            // address is saved, the first enabled entry is written to preferences,
                            // so later iterations take the saved branch and keep showing that
                            // entry. Example: entries [disabled A, enabled B, enabled C] with
                            // empty prefs: i=0 adds nothing and skips; i=1 adds B, saves and shows
                            // it; i=2 adds C but still shows the saved B.
                            if ((childItemList != null ? childItemList.size() : 0) > 0) {
                                if (prefers.getString(Prefers.WALLET_ADDRESS).isEmpty()) {
                                    binding.walletIDType.setText(childItemList.get(0).getName() + ": ");
                                    binding.walletIDTV.setText(childItemList.get(0).getAddress());
                                    prefers.setString(Prefers.WALLET_ADDRESS, childItemList.get(0).getAddress());
                                    prefers.setString(Prefers.WALLET_ADDRESS_NAME, childItemList.get(0).getName());

                                } else {
                                    // A saved choice, made here earlier or through
                                    // onSelectCurrency, takes precedence over list order.
                                    binding.walletIDType.setText(prefers.getString(Prefers.WALLET_ADDRESS_NAME) + ": ");
                                    binding.walletIDTV.setText(prefers.getString(Prefers.WALLET_ADDRESS));
                                }
                            }

                        }

                        // The adapter is built after the loop and gets this activity as its
                        // OnSelectCurrency listener, so taps in the sheet reach onSelectCurrency.
                        binding.bottomLinear.currencyRV.setLayoutManager(Functions.layoutManager(SettingActivity.this, "1", 0));
                        binding.bottomLinear.currencyRV.setAdapter(new CurrencyWalletAddressListAdapter(SettingActivity.this, childItemList, SettingActivity.this));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onError(String message) {

            }
        });

    }

    /**
     * Reads the sync button label from the public app info response and sets it on syncTV; only
     * status 200 responses are used.
     */
    public void getPublicData() {
        ApiCalls.appInfoPublicCall(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String res, String status, String message) {
                Log.d("sdhshdhasdasdsa", res + "//");
                if (status.equals("200")) {
                    try {
                        String syncButtonText;
                        JSONObject jsonObject = new JSONObject(res).getJSONObject("data");
                        // When sync_btn_txt is empty or missing, the label is read from the key
                        // spelled with a trailing space; otherwise the regular key's value is
                        // used.
                        if (jsonObject.optString("sync_btn_txt").isEmpty()) {
                            syncButtonText = jsonObject.optString("sync_btn_txt ");
                            binding.syncTV.setText(syncButtonText);
                        } else {
                            syncButtonText = jsonObject.optString("sync_btn_txt");
                            binding.syncTV.setText(syncButtonText);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            }

            @Override
            public void onError(String message) {

            }
        });

    }
    /*****
     * for account limit
     */

    public void popupAccountLimit() {
        // Builds a cancelable dialog for a new account limit. On a 200 response it closes and
        // reloads the profile, so accountLimitTV shows the new limit with the current symbol.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.account_limit_popup_layout, null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Both an outside touch and the back button dismiss the dialog without sending anything.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        /*****
         hooks
         */
        TextView cancelButton, updateButton;
        EditText limitET;

        cancelButton = view.findViewById(R.id.cancelTV);
        updateButton = view.findViewById(R.id.updateButtonTV);
        limitET = view.findViewById(R.id.limitET);
        /******
         click listeners
         */
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is trimmed before each check, so "  " counts as empty.
                if (limitET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterAmountLimit));
                } else if (Integer.parseInt(limitET.getText().toString().trim()) <= 0) {
                    showToast(getString(R.string.accountLimitCannotBeZero));
                } else {
                    ApiCalls.updateAccountLimit(SettingActivity.this, binding.getRoot(), limitET.getText().toString().trim(), new VolleyResponse() {
                        @Override
                        public void onResult(String res, String status, String message) {
                            // On a non-200 response the dialog stays open and no message is shown;
                            // the server message appears only on success.
                            if (status.equals("200")) {
                                showToast(message);
                                alertDialog.dismiss();
                                getUserInfo();
                            }

                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            }
        });

        // The decor background is made transparent after show(), guarded because getWindow() may
        // return null; the same pattern closes every popup method here.
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    /***********
     * for update phone
     *******/

    public void popupUpdatePhone() {
        // First step of a phone change: sends the number, and on 200 keeps it in tempPhone and
        // opens OTP_Popup with MOBILE_UPDATE to finish the change.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.popuplayout, null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        /******
         hooks
         */
        TextView cancelButton, updateButton;
        EditText mobileET;

        cancelButton = view.findViewById(R.id.cancelTV);
        updateButton = view.findViewById(R.id.updateButtonTV);
        mobileET = view.findViewById(R.id.mobileET);
        /******
         click listeners
         */
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty check uses the untrimmed text while the length check trims it. Three
                // spaces pass the first check, trim to length 0 and get pleaseEnterValidPhone.
                if (mobileET.getText().toString().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterPhone));
                } else if (mobileET.getText().toString().trim().length() < 10) {
                    showToast(getString(R.string.pleaseEnterValidPhone));
                } else {
                    ApiCalls.updateMobileNumber(SettingActivity.this, binding.getRoot(), mobileET.getText().toString().trim(), new VolleyResponse() {
                        @Override
                        public void onResult(String res, String status, String message) {
                            if (status.equals("200")) {
                                showToast(message);
                                // tempPhone must be set before OTP_Popup opens, because the
                                // MOBILE_UPDATE verify request sends tempPhone rather than reading
                                // this dialog's field.
                                tempPhone = mobileET.getText().toString().trim();
                                alertDialog.dismiss();
                                OTP_Popup("Verify OTP to update your mobile number", MOBILE_UPDATE);
                            }

                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            }
        });
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    /***********
     * for update EMAIL
     *******/

    public void popupUpdateEmail() {
        // First step of an email change: checks the format locally, sends the address, and on 200
        // keeps it in tempEmail and opens OTP_Popup with EMAIL_UPDATE.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.email_popup_layout, null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        /******
         hooks
         */
        TextView cancelButton, updateButton;
        EditText emailET;

        cancelButton = view.findViewById(R.id.cancelTV);
        updateButton = view.findViewById(R.id.updateButtonTV);
        emailET = view.findViewById(R.id.emailET);
        /******
         click listeners
         */
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (emailET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterEmailAddress));
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailET.getText().toString().trim()).matches()) {
                    showToast(getString(R.string.enterValidEmail));
                } else {
                    ApiCalls.updateEmail(SettingActivity.this, binding.getRoot(), emailET.getText().toString().trim(), new VolleyResponse() {
                        @Override
                        public void onResult(String res, String status, String message) {
                            Log.d("updateEmailLOG", res);
                            // The server message is shown for every status, before the status
                            // check, so failures are reported too.
                            showToast(message);
                            if (status.equals("200")) {
                                alertDialog.dismiss();
                                // Stored before OTP_Popup opens, since the EMAIL_UPDATE verify
                                // call sends tempEmail together with the code.
                                tempEmail = emailET.getText().toString().trim();
                                OTP_Popup("Verify OTP to update email address", EMAIL_UPDATE);
                            }

                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            }
        });
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    /***********
     * for update password
     *******/

    public void popupUpdatePassword() {
        // Validates the new password locally, then requests an OTP through forgot_password for the
        // account email loaded by getUserInfo. The new password itself is sent only later, by the
        // CHANGE_PASSWORD verify call.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.update_password_popup_layout, null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        /******
         hooks
         */
        TextView cancelButton, updateButton;
        EditText newPassET, confimPassET;

        cancelButton = view.findViewById(R.id.cancelTV);
        updateButton = view.findViewById(R.id.updateButtonTV);
        newPassET = view.findViewById(R.id.newPassET);
        confimPassET = view.findViewById(R.id.confimPassET);
        /******
         click listeners
         */
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (newPassET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterNewPassword));
                } else if (newPassET.getText().toString().trim().length() < 6) {
                    showToast(getString(R.string.passwordMustBeSixCharLong));
                } else if (confimPassET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseconfirmPassword));

                } else if (!newPassET.getText().toString().trim().equals(confimPassET.getText().toString().trim())) {
                    showToast(getString(R.string.passwordsAreNotMatching));

                } else {
                    // The email sent is the profile field, not anything typed in this dialog.
                    ApiCalls.forgot_password(SettingActivity.this, binding.getRoot(), email, new VolleyResponse() {
                        @Override
                        public void onResult(String res, String status, String message) {

                            if (status.equals("200")) {
                                // Taken from the confirm field, which equals the new password
                                // after the check above; OTP_Popup sends it with the code.
                                tempPassword = confimPassET.getText().toString().trim();
                                alertDialog.dismiss();
                                OTP_Popup("Verify OTP to change your password", CHANGE_PASSWORD);
                            }

                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            }
        });
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    /**
     * Lists currencyModelArrayList in a dialog; choosing an entry closes the dialog at once and
     * sends that currency's id to the server.
     */
    public void popupChangeLocalCurrency() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.popuplayout_select_currency, null, false);
        builder.setView(view);
        final AlertDialog alertDialogUpdate = builder.create();
        alertDialogUpdate.setCanceledOnTouchOutside(true);
        alertDialogUpdate.setCancelable(true);

        RecyclerView recyclerView;

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(Functions.layoutManager(this, "1", 0));
        recyclerView.setAdapter(new CurrencyTypeAdapter(SettingActivity.this, currencyModelArrayList, new OnSelectLocalCurrency() {
            @Override
            public void onSelectCurrency(String currencyCode, String currencyId) {
                // Dismissed before the request, so a failed update leaves no dialog and no
                // message.
                alertDialogUpdate.dismiss();

                ApiCalls.updateCurrency(context, binding.getRoot(), currencyId, new VolleyResponse() {
                    @Override
                    public void onResult(String res, String status, String message) {
                        Log.d("updateCurrencyLOG", res);
                        if (status.equals("200")) {
                            // On success the shared Constants.reloadDashboardAPI flag is raised
                            // and the profile reloaded. That reload stores the new code and symbol
                            // and rebuilds the currency list with the new selection.
                            Constants.reloadDashboardAPI = true;
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });

            }
        }));


        alertDialogUpdate.show();
        if (alertDialogUpdate.getWindow() != null) {
            alertDialogUpdate.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }

    }

    /******
     * for account backup phrase
     */
    public void popupBackupPhrase() {
        // Shows the seed phrase from the last successful profile load, with four share icons and
        // three closing buttons.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.backup_phrase_popup_layout, null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        /******
         hooks
         */
        TextView writtenDownTV, cancelButton, doneButton, seedPhraseContentTV;
        ImageView driveIcon, dropBoxIcon, gmailIcon, wordIcon;

        writtenDownTV = view.findViewById(R.id.writtenDownTV);
        cancelButton = view.findViewById(R.id.cancelTV);
        doneButton = view.findViewById(R.id.doneButtonTV);
        seedPhraseContentTV = view.findViewById(R.id.seedPhraseContentTV);
        driveIcon = view.findViewById(R.id.driveIV);
        dropBoxIcon = view.findViewById(R.id.dropBoxIV);
        gmailIcon = view.findViewById(R.id.gmailIV);
        wordIcon = view.findViewById(R.id.wordIV);
        /***
         share click listeners
         */

        driveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four icons builds the same plain-text ACTION_SEND intent and opens
                // the system chooser, so the target app is picked in the chooser, not by which
                // icon was tapped.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = "Seed Phrase";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + seed_phrase);
                startActivity(Intent.createChooser(sharingIntent, ""));

            }
        });
        dropBoxIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = "Seed Phrase";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + seed_phrase);
                startActivity(Intent.createChooser(sharingIntent, ""));
            }
        });
        gmailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = "Seed Phrase";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + seed_phrase);
                startActivity(Intent.createChooser(sharingIntent, ""));
            }
        });
        wordIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = "Seed Phrase";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "" + seed_phrase);
                startActivity(Intent.createChooser(sharingIntent, ""));
            }
        });
        // Reads seed_phrase when the popup opens, so it shows the value loaded by the most recent
        // successful getUserInfo.
        seedPhraseContentTV.setText(seed_phrase);
        // Cancel, written down and done each only dismiss the dialog.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        writtenDownTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    /********
     * for otp popup
     */

    public void OTP_Popup(String headingTitle, int verifyType) {
        // Second step shared by the email, phone and password flows. The heading comes from the
        // caller, and verifyType selects the verify request. That request sends the code with
        // tempEmail or tempPhone, or with the profile email and tempPassword for CHANGE_PASSWORD.
        // A verifyType matching none of the three constants passes validation but sends nothing.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.otp_popup_layout, null, false);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        /******
         hooks
         */
        TextView otpMessageTV;
        TextView cancelButton, updateButton;
        EditText otpET;
        otpMessageTV = view.findViewById(R.id.otpMessageTV);
        otpMessageTV.setText(headingTitle);
        cancelButton = view.findViewById(R.id.cancelTV);
        updateButton = view.findViewById(R.id.updateButtonTV);
        otpET = view.findViewById(R.id.otpET);
        /******
         click listeners
         */
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A code needs at least 6 trimmed characters; longer input is accepted and sent as
                // typed, minus surrounding spaces.
                if (otpET.getText().toString().trim().isEmpty()) {
                    showToast(getString(R.string.pleaseEnterOTP));
                } else if (otpET.getText().toString().trim().length() < 6) {
                    showToast(getString(R.string.pleaseEnterValidOTP));
                } else {

                    if (verifyType == EMAIL_UPDATE) {
                        ApiCalls.verifyOTPEmail(SettingActivity.this, binding.getRoot(), tempEmail, otpET.getText().toString().trim(), new VolleyResponse() {
                            @Override
                            public void onResult(String res, String status, String message) {
                                Log.d("verifyEmailUpdaelOG", res);
                                // On success each branch shows the message, closes the dialog and
                                // reloads the profile so the changed value appears; other statuses
                                // keep the dialog open for another try.
                                if (status.equals("200")) {
                                    showToast(message);
                                    alertDialog.dismiss();
                                    getUserInfo();

                                }


                            }

                            @Override
                            public void onError(String message) {

                            }
                        });
                    } else if (verifyType == CHANGE_PASSWORD) {
                        // The email is the profile field loaded earlier and tempPassword the value
                        // saved by popupUpdatePassword; both must be set before this runs.
                        ApiCalls.forgot_password_OTPVerify(SettingActivity.this, binding.getRoot(), email, otpET.getText().toString().trim(), tempPassword, new VolleyResponse() {
                            @Override
                            public void onResult(String res, String status, String message) {

                                if (status.equals("200")) {

                                    showToast(message);
                                    alertDialog.dismiss();

                                    getUserInfo();

                                }

                            }

                            @Override
                            public void onError(String message) {

                            }
                        });


                    } else if (verifyType == MOBILE_UPDATE) {

                        // Sends the number saved by popupUpdatePhone, not a fresh read of the
                        // closed phone dialog.
                        ApiCalls.updateMobileOTPVerify(SettingActivity.this, binding.getRoot(), tempPhone, otpET.getText().toString().trim(), new VolleyResponse() {
                            @Override
                            public void onResult(String res, String status, String message) {
                                if (status.equals("200")) {
                                    showToast(message);
                                    alertDialog.dismiss();
                                    getUserInfo();
                                }

                            }

                            @Override
                            public void onError(String message) {

                            }
                        });
                    }
                }
            }
        });
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    /******
     * interface for select currencies
     */

    @Override
    public void onSelectCurrency(String currencyName, String currencyCode, String currencyCoinImageUrl, String currencyAddress, String currencyBalanceValue, String currencyBalanceCoin, int parentPosition, String appType, String coinType, String networkId) {
        // Receives the wallet entry tapped in the bottom sheet list; only the name and address are
        // used. The behavior is created if the arrow was never clicked. The sheet then collapses
        // and the choice is shown and saved, so later prepareListData calls show it instead of the
        // first enabled entry.
        if (sheetBehavior == null) {
            sheetBehavior = BottomSheetBehavior.from(binding.bottomLinear.bottomSheet);
        }
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.walletIDType.setText(currencyName + ": ");
        binding.walletIDTV.setText(currencyAddress);
        prefers.setString(Prefers.WALLET_ADDRESS, currencyAddress);
        prefers.setString(Prefers.WALLET_ADDRESS_NAME, currencyName);
    }

    public void syncUserPopup() {
        // Asks for an email or username and a password and links the account through syncUser.
        // Unlike the other popups it uses the platform android.app.AlertDialog and shows the
        // dialog before looking up its views.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.synclayout, null);
        builder.setView(view);
        android.app.AlertDialog finalDialog = builder.create();
        finalDialog.setCanceledOnTouchOutside(true);
        // Overrides the builder's setCancelable(false), so back and outside touch still close this
        // dialog.
        finalDialog.setCancelable(true);
        finalDialog.show();

        CustomMediumButton signInButton = view.findViewById(R.id.signInButton);
        EditText emailET = view.findViewById(R.id.emailET);
        EditText passwordET = view.findViewById(R.id.passwordET);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both inputs are trimmed and must be non-empty; no format check is made on the
                // email or username.
                if (emailET.getText().toString().trim().isEmpty()) {
                    showToast("Please enter email or username");
                } else if (passwordET.getText().toString().trim().isEmpty()) {
                    showToast("Please enter password");
                } else {
                    ApiCalls.syncUser(SettingActivity.this, binding.getRoot(), emailET.getText().toString().trim(), passwordET.getText().toString().trim(), new VolleyResponse() {
                        @Override
                        public void onResult(String res, String status, String message) {
                            Log.d("syncLog", res+"//");
                            // On 200 the sync row is hidden and the shared reload flag raised. For
                            // every status the server message is shown and the dialog closes, so
                            // another attempt starts from the sync row.
                            if (status.equals("200")) {
                                Constants.reloadDashboardAPI = true;
                                binding.syncTV.setVisibility(View.GONE);
                                binding.syncView.setVisibility(View.GONE);
                            }
                            showToast(""+message);
                            finalDialog.dismiss();

                        }

                        @Override
                        public void onError(String message) {
                            // Network errors close the dialog without a message, leaving the sync
                            // row visible.
                            finalDialog.dismiss();
                        }
                    });
                }
            }
        });
        if (finalDialog.getWindow() != null) {
            finalDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }
}
