/*
 * Shows and edits the signed-in user's profile inside a tab, filling a ProfileModel that
 * PageViewModel holds and the data-bound layout observes. Each resume starts a chain of requests:
 * user info, then public app info, then the wallet coin list, with each step starting only after
 * the previous one answered with status "200". Click handlers open update screens, toggle email
 * notifications and two-factor authentication through ApiCalls, copy the chosen wallet, share a
 * referral short link and log out. The wallet picked in the bottom sheet and several profile
 * values are kept in Prefers, and logout relies on the stored accounts that onCreate loads in the
 * background.
 */
package com.zalrefen.lpnt.fragment;

import static com.zalrefen.lpnt.utils.customViews.Prefers.ACCESS_TOKEN;
import static com.zalrefen.lpnt.utils.customViews.Prefers.COMPLETE_REGISTRATION;
import static com.zalrefen.lpnt.utils.customViews.Prefers.LOCALCURRENCY;
import static com.zalrefen.lpnt.utils.customViews.Prefers.LOCALCURRENCYSYMB;
import static com.zalrefen.lpnt.utils.customViews.Prefers.PINCODE;
import static com.zalrefen.lpnt.utils.customViews.Prefers.REFDESC;
import static com.zalrefen.lpnt.utils.customViews.Prefers.REFIMG;
import static com.zalrefen.lpnt.utils.customViews.Prefers.REFTITLE;
import static com.zalrefen.lpnt.utils.customViews.Prefers.REFURL;
import static com.zalrefen.lpnt.utils.customViews.Prefers.USERNAME;
import static com.zalrefen.lpnt.utils.customViews.Prefers.WALLET_ADDRESS;
import static com.zalrefen.lpnt.utils.customViews.Prefers.WALLET_ADDRESS_NAME;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.zalrefen.lpnt.Interfaces.OnSelectCurrency;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.AccountLimitActivity;
import com.zalrefen.lpnt.activities.CustomerSupportActivity;
import com.zalrefen.lpnt.activities.Dashboard;
import com.zalrefen.lpnt.activities.Login;
import com.zalrefen.lpnt.activities.StakingLoginActivity;
import com.zalrefen.lpnt.activities.UpdateCurrencyActivity;
import com.zalrefen.lpnt.activities.UpdateEmailActivity;
import com.zalrefen.lpnt.activities.UpdateMobileActivity;
import com.zalrefen.lpnt.activities.WebActivity;
import com.zalrefen.lpnt.adapters.CurrencyWalletAddressListAdapter;
import com.zalrefen.lpnt.databinding.FragmentProfileBinding;
import com.zalrefen.lpnt.mModelClasses.PageViewModel;
import com.zalrefen.lpnt.mModelClasses.ProfileModel;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnSelectCurrency so the coin adapter in the bottom sheet can report the picked wallet
 * back through onSelectCurrency.
 */
public class ProfileFragment extends androidx.fragment.app.Fragment implements OnSelectCurrency {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Scoped to this fragment, so it outlives view recreation; its profile LiveData is what the
     * layout renders, and every change to profileModel must be posted again through setProfileData
     * to become visible.
     */
    private PageViewModel pageViewModel;
    /**
     * Assigned in onCreateView and set to null in onDestroyView, so any network callback that
     * arrives later must check it before touching views.
     */
    private FragmentProfileBinding binding;
    /**
     * Filled from the user-info response; email_notification and set_google_authentication hold
     * "1" or "0" and are also rewritten by the switch handlers, while
     * popup_google_auth_disable_message comes from the public app info.
     */
    String email_status, seed_phrase_verified, seed_phrase, wallet_address, email, phone, username, full_name,
            account_limit, email_notification, set_google_authentication, currency_code, currency_symbol,popup_google_auth_disable_message;
    /**
     * One instance is mutated by every loader and re-posted to pageViewModel; the observer's
     * parameter of the same name only shadows it.
     */
    ProfileModel profileModel;
    /**
     * Bound to childItemList in onCreateView; prepareListData refreshes it with
     * notifyDataSetChanged after refilling that list.
     */
    CurrencyWalletAddressListAdapter currencyWalletAddressListAdapter;
    Prefers prefers;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place rather than
     * replaced; replacing it would leave the adapter showing the old list.
     */
    ArrayList<WalletAddressList> childItemList = new ArrayList<>();
    /**
     * Controls the coin bottom sheet; it is expanded or collapsed by selectWalletCoin and
     * collapsed again when a coin is picked.
     */
    private BottomSheetBehavior sheetBehavior;
    Activity activity;
    /**
     * Assigned on a background thread by getUsers and null until that query finishes; the logout
     * handler reads it to decide between switching accounts and a full logout.
     */
    List<MultiUsersEntity> userList;

    /**
     * Stores the index as a String under ARG_SECTION_NUMBER in the arguments bundle, which Android
     * restores when it recreates the fragment.
     */
    public static ProfileFragment newInstance(String index) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) ties the model to this fragment rather than to the host
        // activity.
        pageViewModel = new ViewModelProvider(this).get(PageViewModel.class);
        // Started before any view exists so the account list is usually ready by the time the user
        // can press logout.
        getUsers();
        // The model starts empty; the loaders fill it step by step and re-post it after each
        // change.
        profileModel = new ProfileModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so values changed in the update screens (email, phone,
        // currency, wallet) appear when the user comes back.
        getUserInfo();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached as the context for Prefers, intents, dialogs and every ApiCalls request.
        activity = getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = FragmentProfileBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // The sync row starts hidden.
        binding.syncLinear.setVisibility(View.GONE);
        binding.syncView.setVisibility(View.GONE);
        // Created here because the activity is only available after onAttach.
        prefers = new Prefers(activity);
        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // callback never writes into a released binding.
        pageViewModel.getProfileData().observe(getViewLifecycleOwner(), new Observer<ProfileModel>() {
            @Override
            public void onChanged(ProfileModel profileModel) {
                binding.setProfileModel(profileModel);
            }
        });
        // The coin picker sheet lives in the included bottomLinear layout.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomLinear.bottomSheet);
        binding.bottomLinear.currencyRV.setLayoutManager(Functions.layoutManager(activity, "1", 0));
        // Passing this as the listener routes coin taps to onSelectCurrency.
        currencyWalletAddressListAdapter = new CurrencyWalletAddressListAdapter(activity, childItemList, ProfileFragment.this);
        binding.bottomLinear.currencyRV.setAdapter(currencyWalletAddressListAdapter);
        binding.selectWalletCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any state other than expanded, such as collapsed, hidden or settling, leads to
                // expanding; only an expanded sheet is collapsed.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        binding.syncLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, StakingLoginActivity.class));
            }
        });
        binding.referAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createDynamicLink();
            }
        });
        // A checked-change listener also fires when getUserInfo calls setChecked and the state
        // actually changes, so loading the profile can send the server's own value back through
        // updateNotification.
        binding.notifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    email_notification = "1";
                } else {
                    email_notification = "0";
                }
                // The response is only logged and errors are ignored; the switch is not reverted
                // if the update fails.
                ApiCalls.updateNotification(activity, binding.getRoot(), email_notification, new VolleyResponse() {
                    @Override
                    public void onResult(String response, String status, String message) {
                        Log.d("enableDisableNOTLOG", response);

                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        });
        // A click listener rather than a checked-change listener, so programmatic setChecked in
        // getUserInfo never opens the popup; by the time onClick runs the switch has already
        // flipped to the state the user asked for.
        binding.notifySwitch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup body is the server text loaded by getPublicData; it stays null if that
                // request has not answered yet.
                new PopupClass(true, getString(R.string.YES), getString(R.string.no), "Are you Sure ?", popup_google_auth_disable_message,
                        new PopupClicks() {
                            @Override
                            public void onClickYesButton() {
                                // The switch already shows the requested state, so its value is
                                // what is sent.
                                if (binding.notifySwitch2.isChecked()) {
                                    set_google_authentication = "1";
                                } else {
                                    set_google_authentication = "0";
                                }
                                // On any answer the dashboard is flagged for reload and restarted
                                // on a fresh task, which rebuilds the screens with the new
                                // two-factor setting.
                                ApiCalls.update2fa(activity, binding.getRoot(), set_google_authentication, new VolleyResponse() {
                                    @Override
                                    public void onResult(String response, String status, String message) {
                                        Log.d("enableDisableNOTLOG", response);
                                        Constants.reloadDashboardAPI = true;
                                        Intent intent = new Intent(getContext(), Dashboard.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        getContext().startActivity(intent);
                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });


                            }

                            @Override
                            public void onClickNoButton() {
                                // Restores the switch from set_google_authentication, which still
                                // holds the last value the server returned, undoing the user's
                                // toggle; any value other than "1" or "0" leaves the switch as it
                                // is.
                                if ("1".equals(set_google_authentication)) {
                                    set_google_authentication = "1";
                                    binding.notifySwitch2.setChecked(true);
                                } else if ("0".equals(set_google_authentication)) {
                                    set_google_authentication = "0";
                                    binding.notifySwitch2.setChecked(false);
                                }
                            }
                        }).showPopup(getContext());


            }
        });
        binding.localCurrencyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // optString never yields null, so currency_code is non-null only after the first
                // successful getUserInfo; taps before then are ignored.
                if (currency_code != null) {
                    Intent intent = new Intent(activity, UpdateCurrencyActivity.class);
                    intent.putExtra("currency_code", currency_code);
                    startActivity(intent);
                }
            }
        });
        binding.rateUsLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateApp();
            }
        });
        binding.aboutUsLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WebActivity.class);
                // WebActivity is told which page to load through the "link" extra, here "about".
                intent.putExtra("link", "about");
                startActivity(intent);
            }
        });
        binding.accountLimitLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, AccountLimitActivity.class);
                startActivity(intent);
            }
        });
        binding.emailLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, UpdateEmailActivity.class);
                startActivity(intent);
            }
        });
        binding.updatePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, UpdateMobileActivity.class);
                startActivity(intent);
            }
        });
        binding.customerSupportLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CustomerSupportActivity.class);
                startActivity(intent);
            }
        });


        // Logout asks for confirmation first; the confirm branch reads userList, which getUsers
        // fills in the background.
        binding.logoutLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PopupClass(true, getString(R.string.logout), getString(R.string.cancel), getString(R.string.confirmation), getString(R.string.areYouSureToLogout), new PopupClicks() {
                    @Override
                    public void onClickYesButton() {

                        // Finds the stored account whose token equals the current ACCESS_TOKEN; a
                        // later match overwrites an earlier one, and if none matches the index
                        // stays 0.
                        int selectedUserIndex = 0;
                        for (int i = 0; i < userList.size(); i++) {
                            if (prefers.getString(ACCESS_TOKEN).equals(userList.get(i).getAccesstoken())) {
                                selectedUserIndex = i;
                            }
                        }
                        // With three accounts and the current one at index 2, the token switches
                        // to index 1; at index 1 it switches to 0, and at index 0 it switches to
                        // 1.
                        if (userList.size() > 1) {
                            // switch to another stored account before removing the current one
                            if (selectedUserIndex > 1) {
                                prefers.setString(ACCESS_TOKEN, userList.get(selectedUserIndex - 1).getAccesstoken());
                            } else {
                                prefers.setString(ACCESS_TOKEN, userList.get(selectedUserIndex == 0 ? 1 : 0).getAccesstoken());
                            }
                            // The row is deleted asynchronously, so Dashboard can start before the
                            // delete finishes; DeleteTask also sets the dashboard reload flag.
                            deleteTask(userList.get(selectedUserIndex));
                            Intent intent = new Intent(activity, Dashboard.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        } else {
                            // With one stored account, local registration, PIN and wallet
                            // selection are cleared before the server logout is requested.
                            prefers.setString(COMPLETE_REGISTRATION, "0");
                            prefers.setString(PINCODE, "");
                            prefers.setString(WALLET_ADDRESS, "");
                            prefers.setString(WALLET_ADDRESS_NAME, "");

                            // Only a successful answer deletes the stored row, clears the token
                            // and opens Login; finishAffinity closes this task's activities so
                            // back cannot return to the dashboard. On error nothing more happens,
                            // with the local values already cleared.
                            ApiCalls.logout(activity, binding.getRoot(), new VolleyResponse() {
                                @Override
                                public void onResult(String response, String status, String message) {
                                    deleteTask(userList.get(0));
                                    prefers.setString(ACCESS_TOKEN, "");
                                    startActivity(new Intent(activity, Login.class).putExtra("origin", "profile"));
                                    activity.finishAffinity();
                                }

                                @Override
                                public void onError(String error) {

                                }
                            });
                        }

                    }

                    @Override
                    public void onClickNoButton() {

                    }
                }).showPopup(activity);
            }
        });
        binding.walletLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The wallet ID stays null until prepareListData or onSelectCurrency sets it, so
                // an early tap only shows a wait toast; an empty value does nothing.
                if (profileModel.getWalletID() != null) {
                    String addressWallet = profileModel.getWalletID();
                    if (!addressWallet.isEmpty()) {
                        new PopupClass(true, getString(R.string.YES), getString(R.string.no), getString(R.string.confirmation),
                                getString(R.string.areYouSureToCopy), new PopupClicks() {
                            @Override
                            public void onClickYesButton() {
                                Functions.customToast(binding.getRoot(), getString(R.string.copiedToClipboard), false);
                                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Copies whatever getWalletID returns, which this class sets as
                                // the wallet name, a colon and the address.
                                ClipData clip = ClipData.newPlainText("Address Copied", addressWallet);
                                // getSystemService can return null, so the clip is only set when a
                                // clipboard service exists.
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip);
                                }
                            }

                            @Override
                            public void onClickNoButton() {

                            }
                        }).showPopup(activity);
                    }
                } else {
                    Functions.customToast(binding.getRoot(), "Please wait", false);
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; pending callbacks that still run must check binding for
        // null.
        binding = null;
    }

    /**
     * Starts the load chain: user info, then getPublicData, then prepareListData, each only after
     * the previous request succeeds.
     */
    public void getUserInfo() {
        ApiCalls.userInfo(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                // the response holds the seed phrase, so only the status is logged
                Log.d("userInfoLOG", status);
                // The view may be gone by the time the answer arrives; the next resume asks again.
                if (binding == null) {
                    return;
                }
                // Only status "200" is parsed; other statuses and onError leave the screen
                // unchanged.
                if (status.equals("200")) {
                    try {
                        JSONObject mainObject = new JSONObject(response);

                        // getJSONObject throws when "data" is missing, which jumps to the catch
                        // and skips the rest of the chain.
                        JSONObject userObject = mainObject.getJSONObject("data");
                        if (userObject.optString("DB2_id").equals("0")) {
                            binding.syncLinear.setVisibility(View.GONE);
                            binding.syncView.setVisibility(View.GONE);
                        } else {
                            binding.syncLinear.setVisibility(View.GONE);
                            binding.syncView.setVisibility(View.GONE);
                        }
                        email = userObject.optString("email");
                        wallet_address = userObject.optString("wallet_address");
                        seed_phrase = userObject.optString("seed_phrase");
                        seed_phrase_verified = userObject.optString("seed_phrase_verified");
                        email_status = userObject.optString("email_status");
                        username = userObject.optString("username");
                        phone = userObject.optString("phone");
                        full_name = userObject.optString("full_name");
                        account_limit = userObject.optString("account_limit");
                        email_notification = userObject.optString("email_notification");
                        set_google_authentication = userObject.optString("set_google_authentication");
                        currency_code = userObject.optString("currency_code");
                        currency_symbol = userObject.optString("currency_symbol");
                        // Saved so other screens can read the user's local currency code and
                        // symbol without another request.
                        prefers.setString(LOCALCURRENCY, currency_code);
                        prefers.setString(LOCALCURRENCYSYMB, currency_symbol);
                        // A phone of "0" or an empty string is shown as the localized not-updated
                        // text.
                        if (phone.equals("0") || phone.isEmpty()) {
                            phone = getString(R.string.notUpdated);
                        }
                        // Setting the switch here can fire its checked-change listener when the
                        // state changes.
                        if (email_notification.equals("1")) {
                            binding.notifySwitch.setChecked(true);
                        } else {
                            binding.notifySwitch.setChecked(false);
                        }
                        if (set_google_authentication.equals("1")) {
                            binding.notifySwitch2.setChecked(true);
                        } else {
                            binding.notifySwitch2.setChecked(false);
                        }
                        profileModel.setEmail(email);
                        // The symbol and limit are joined with no space, so a symbol "$" and a
                        // limit "500" give "$500".
                        profileModel.setAccountLimit(currency_symbol + "" + account_limit);
                        profileModel.setMobileNumber(phone);
                        profileModel.setLocalCurrency(currency_code);
                        pageViewModel.setProfileData(profileModel);
                        // The public data and wallet list are requested only after the profile
                        // posted successfully.
                        getPublicData();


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

    public void getPublicData() {
        // Second step of the chain; it loads the sync button text and the text for the two-factor
        // popup.
        ApiCalls.appInfoPublicCall(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("sdhshdhasdasdsa", response + "//");
                if (status.equals("200")) {
                    try {
                        JSONObject mainObject = new JSONObject(response);
                        JSONObject get_app_info_public_data = mainObject.getJSONObject("data");
                        // The key is read exactly as written, trailing space included; optString
                        // returns an empty string when it is absent.
                        String sync = get_app_info_public_data.optString("sync_btn_txt ");
                        profileModel.setSync(sync);
                        pageViewModel.setProfileData(profileModel);
                        popup_google_auth_disable_message = get_app_info_public_data.optString("popup_google_auth_disable");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs whenever the status is "200", even if parsing above failed, so the
                    // wallet list still loads.
                    prepareListData();

                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Last step of the chain; it rebuilds the enabled coins for the bottom sheet and picks which
     * wallet the profile shows.
     */
    private void prepareListData() {

        /*setting coins*/
        childItemList.clear();
        // The list is cleared before the request, so a failed or non-200 answer leaves it empty;
        // the view passed is getView() rather than the binding root.
        ApiCalls.walletAddressList(activity, getView(), "0",false, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {

                if (status.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray walletArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < walletArray.length(); i++) {
                            JSONObject walletObject = walletArray.getJSONObject(i);
                            String id = walletObject.optString("id");
                            String code = walletObject.optString("code");
                            String name = walletObject.optString("name");
                            String image = walletObject.optString("image");
                            String chain = walletObject.optString("chain");
                            String coin = walletObject.optString("coin");
                            String user_wallet_address = walletObject.optString("address");
                            String balance_value = walletObject.optString("balance_value");
                            String balance_coin = walletObject.optString("balance_coin");
                            String enable = walletObject.optString("enable");
                            String app_type = walletObject.optString("app_type");
                            String coinType = walletObject.optString("coin_type");
                            String networkId = walletObject.optString("network_id");
                            String url_balance = walletObject.optString("url_balance");
                            String url_gasFee = walletObject.optString("url_gasFee");
                            String url_transfer = walletObject.optString("url_transfer");
                            String coin_category_badge = walletObject.optString("badge");

                            // Only entries whose enable is "1" are added to the sheet; the other
                            // fields are still read for every entry.
                            if (enable.equals("1")) {
                                childItemList.add(new WalletAddressList(enable, id, code, name, image, chain, coin, user_wallet_address, balance_value, balance_coin, false, false, app_type, coinType, networkId, url_balance, url_gasFee, url_transfer, coin_category_badge));
                            }
                            // This check runs inside the loop for each entry, not once after it.
                            // With entries [disabled, enabled A, enabled B] and no saved wallet,
                            // the pass for A saves A to Prefers, and the pass for B takes the else
                            // branch, which reads A back, so A is shown.
                            int walletCount = childItemList != null ? childItemList.size() : 0;
                            if (walletCount > 0) {
                                // A wallet saved earlier, including one picked in the sheet, wins
                                // over the first list entry.
                                if (prefers.getString(WALLET_ADDRESS).isEmpty()) {
                                    profileModel.setWalletID(childItemList.get(0).getName() + ": " + childItemList.get(0).getAddress());
                                    prefers.setString(WALLET_ADDRESS, childItemList.get(0).getAddress());
                                    prefers.setString(WALLET_ADDRESS_NAME, childItemList.get(0).getName());

                                } else {
                                    profileModel.setWalletID(prefers.getString(WALLET_ADDRESS_NAME) + ": " + prefers.getString(WALLET_ADDRESS));
                                }
                            }
                        }
                        // Posted once after the loop so the layout shows the chosen wallet and the
                        // adapter redraws the refilled list.
                        if (pageViewModel != null) {
                            pageViewModel.setProfileData(profileModel);
                        }
                        if (currencyWalletAddressListAdapter != null) {
                            currencyWalletAddressListAdapter.notifyDataSetChanged();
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
     * Called by the adapter when a coin is tapped; it collapses the sheet and shows the choice as
     * name, colon and coin.
     */
    @Override
    public void onSelectCurrency(String name, String code, String chain, String coin, String image, String address, int position,
                                 String networkId, String url_gasfee, String badge) {
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        String walletName = name + ": " + coin;
        profileModel.setWalletID(walletName);
        pageViewModel.setProfileData(profileModel);
        // Saving the coin value under WALLET_ADDRESS makes prepareListData keep this choice on
        // later loads instead of falling back to the first entry.
        prefers.setString(WALLET_ADDRESS, coin);
        prefers.setString(WALLET_ADDRESS_NAME, name);
    }

    /**
     * Builds a sign-in dialog from synclayout; a "200" answer from syncUser flags the dashboard
     * for reload and hides the sync row.
     */
    public void syncUserPopup() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setCancelable(false);

        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.synclayout,
                null);
        dialog.setView(dialogView);
        final AlertDialog alertDialog = dialog.create();
        // These calls on the created dialog override the builder's setCancelable(false), so back
        // and outside taps do close it.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();

        CustomMediumButton signInButton = dialogView.findViewById(R.id.signInButton);
        EditText emailET = dialogView.findViewById(R.id.emailET);
        EditText passwordET = dialogView.findViewById(R.id.passwordET);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Email or username is checked before the password, and only one toast is shown at
                // a time.
                if (emailET.getText().toString().trim().isEmpty()) {
                    Functions.customToast(binding.getRoot(), "Please enter email or username", false);
                } else if (passwordET.getText().toString().trim().isEmpty()) {
                    Functions.customToast(binding.getRoot(), "Please enter password", false);
                } else {
                    ApiCalls.syncUser(activity, binding.getRoot(), emailET.getText().toString().trim(), passwordET.getText().toString().trim(), new VolleyResponse() {
                        @Override
                        public void onResult(String response, String status, String message) {
                            Log.d("syncLog", response + "//");
                            if (status.equals("200")) {
                                Constants.reloadDashboardAPI = true;
                                binding.syncLinear.setVisibility(View.GONE);
                                binding.syncView.setVisibility(View.GONE);
                            }
                            // The server message is shown for every answer, success or not, and
                            // the dialog closes after any result or error.
                            Functions.customToast(binding.getRoot(), "" + message, false);
                            alertDialog.dismiss();
                        }

                        @Override
                        public void onError(String error) {
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        });
        // Clears the window background so only the inflated layout's own background is drawn.
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
    }


    /**
     * Tries the store app's market scheme first; if no activity handles it,
     * ActivityNotFoundException triggers the https store page instead.
     */
    public void rateApp() {
        try {
            Intent rateIntent = rateIntentForUrl("market://details");
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");
            startActivity(rateIntent);
        }
    }


    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, activity.getPackageName())));
        // NO_HISTORY keeps the store page out of this app's back stack; NEW_DOCUMENT on Lollipop
        // and later, or CLEAR_WHEN_TASK_RESET before it, keeps it apart from this task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Builds a long link locally from REFURL and logs it, then hands off to createReferlink, which
     * produces the link that is actually shared.
     */
    public void createDynamicLink() {

        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(prefers.getString(REFURL)))
                .setDomainUriPrefix("https://wallet-links.example/")
                // Open links with this app on Android
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters
                                .Builder("com.zalrefen.lpnt")
                                .setMinimumVersion(25)
                                .build())
                // Open links with com.example.ios on iOS
                .setIosParameters(
                        new DynamicLink.IosParameters
                                .Builder("com.example.ios")
                                .build())
                .buildDynamicLink();

        dynamicLink.getUri();
        Log.e("main", "  Long refer " + dynamicLink.getUri());
        // The username is read from Prefers, not from the field filled by getUserInfo.
        createReferlink(prefers.getString(USERNAME));

    }


    /**
     * Assembles a long Dynamic Link by hand: the deep link is REFURL plus the username query, apn
     * names the Android package, and st, sd and si supply the social preview title, description
     * and image from Prefers.
     */
    public void createReferlink(String username) {

        final String sharelinktext = "https://wallet-links.example/"
                + "?link=" + prefers.getString(REFURL) + "/" + "?username=" + username
                + "&apn=" + "com.zalrefen.lpnt"
                + "&st=" + prefers.getString(REFTITLE)
                + "&sd=" + prefers.getString(REFDESC)
                + "&si=" + prefers.getString(REFIMG);

        Log.e("mainactivity", "sharelink - " + sharelinktext);
        // buildShortDynamicLink asks the Firebase service to shorten the link; passing the
        // activity scopes the listener to the activity's lifecycle.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(sharelinktext))

                .buildShortDynamicLink()
                .addOnCompleteListener(getActivity(), new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // On success the short link is shared as plain text through the system
                        // chooser flow of ACTION_SEND; a failure is only logged.
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            task.getResult().getPreviewLink();
                            Log.e("main ", "short link " + shortLink.toString());

                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_SEND);
                            share.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                            share.putExtra(Intent.EXTRA_SUBJECT, "Download LPNT App and Get Rewarded");
                            share.setType("text/plain");
                            startActivity(share);
                        } else {
                            // Error
                            Log.e("main", " error " + task.getException());
                        }
                    }
                });
    }


    /**
     * Room queries may not run on the main thread, so the stored accounts are loaded in an
     * AsyncTask and written into userList directly from doInBackground.
     */
    private void getUsers() {
        class GetTasks extends AsyncTask<Void, Void, List<MultiUsersEntity>> {

            @Override
            protected List<MultiUsersEntity> doInBackground(Void... voids) {
                userList = DatabaseClient
                        .getInstance(getActivity())
                        .getUserDB()
                        .multiUserDao()
                        .getAll();
                // The returned list is unused by onPostExecute; the field assignment above is what
                // the logout handler depends on.
                return userList;
            }

            @Override
            protected void onPostExecute(List<MultiUsersEntity> tasks) {
                super.onPostExecute(tasks);

            }
        }
        // load the stored accounts in the background
        GetTasks gt = new GetTasks();
        gt.execute();
    }

    // removes the given account from the local database in the background
    private void deleteTask(final MultiUsersEntity task) {
        // Deletes the given account row off the main thread, then sets the dashboard reload flag
        // so the dashboard refreshes its accounts.
        class DeleteTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                // removing from database
                DatabaseClient.getInstance(getActivity())
                        .getUserDB()
                        .multiUserDao()
                        .delete(task);
                // The flag is set from the background thread after the delete call returns.
                Constants.reloadDashboardAPI = true;
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }

        DeleteTask dt = new DeleteTask();
        // Runs without waiting for the result; callers move on immediately.
        dt.execute();
    }
}
