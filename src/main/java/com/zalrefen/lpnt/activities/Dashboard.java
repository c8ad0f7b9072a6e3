/*
 * Runs the wallet app's main screen. It fetches the enabled wallets and shows them in a home
 * fragment, and it swaps send, receive, swap, staking, detail and support fragments in and out of
 * one container. A listener keeps the toolbar and bottom bar matched to whichever fragment
 * attaches. Each resume repeats a set of network calls that write version, profile, currency and
 * feature flags into preferences. A 400 or 603 profile reply can check every stored account,
 * delete those the server refuses, and then switch to another account or return to Login. Static
 * Constants flags and static fields carry state that other classes read.
 */
package com.zalrefen.lpnt.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.zalrefen.lpnt.Interfaces.CheckPermissionInterface;
import com.zalrefen.lpnt.Interfaces.OnChangeKeys;
import com.zalrefen.lpnt.Interfaces.OnClickLPNTInterface;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityDashboardBinding;
import com.zalrefen.lpnt.fragment.CustomerSupportFragment;
import com.zalrefen.lpnt.fragment.HomeFragmentUpdated;
import com.zalrefen.lpnt.fragment.LpntDetailFragment;
import com.zalrefen.lpnt.fragment.ReceiveFragment;
import com.zalrefen.lpnt.fragment.SendFragment;
import com.zalrefen.lpnt.fragment.StakingFragment;
import com.zalrefen.lpnt.fragment.SwapFragment;
import com.zalrefen.lpnt.mModelClasses.WalletAddressList;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;
import com.zalrefen.lpnt.utils.customViews.SingleTone;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the toolbar click listener, as the OnClickLPNTInterface that fragments call to open
 * detail, send, receive, swap or staking views, and as the CheckPermissionInterface target that
 * starts the scanner's permission flow.
 */
public class Dashboard extends BaseActivity implements View.OnClickListener, OnChangeKeys, OnClickLPNTInterface, CheckPermissionInterface {

    /**
     * Inflated in onCreate; every method that touches the toolbar, swipe layout or bottom bar goes
     * through it, so none of them may run before onCreate.
     */
    ActivityDashboardBinding binding;
    /**
     * Request code shared by every requestPermissions call here and matched in
     * onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Passed when app settings are opened, but this class does not override onActivityResult, so
     * the return is detected in onResume through sentToSettings instead.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Index 0 is camera and index 1 is storage write; the grant and rationale checks address them
     * by these indexes, and index 0 also serves as the preference key that records an earlier
     * request.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Set just before app settings open and cleared on the next resume, which then re-checks only
     * the camera permission.
     */
    private boolean sentToSettings = false;
    /**
     * Armed by a first back press on an empty back stack; a second press while it is still true
     * sends the task to the background, and a delayed post clears it after 2000 ms.
     */
    boolean moveback = false;
    /**
     * Static handles to toolbar views, set in onCreate so other classes can reach the toolbar
     * without a Dashboard reference; they always point at the views of the most recently created
     * Dashboard.
     */
    public static ImageView hamburgerIV;
    /**
     * Set true by callFragment1, which opens send or receive, and false by callFragment and the
     * account tab; being static, any class can read it.
     */
    public static boolean camebackfromFrag;
    public static TextView toolbartitle;
    /**
     * Enabled wallets from the last successful list call; it is cleared and refilled in place, and
     * this same instance is handed to each new HomeFragmentUpdated.
     */
    ArrayList<WalletAddressList> childItemList = new ArrayList<>();
    OnClickLPNTInterface onClickLPNTInterface;
    /**
     * Filled by getUserInfo through optString, so both stay empty strings when the fields are
     * absent or no 200 reply has arrived.
     */
    String currency_code = "";
    String currency_symbol = "";
    /**
     * Written on the AsyncTask worker thread in getUsers and read on the main thread by
     * updateUserList.
     */
    List<MultiUsersEntity> userList;
    /**
     * Set in onCreate and never cleared in this class, so getInstance keeps returning the last
     * created Dashboard even after it finishes.
     */
    static Dashboard mInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static toolbar handles assigned next and everything dev() wires up depend on this
        // binding already existing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        mInstance = this;
        toolbartitle = binding.toolbar.toolbarTitle;
        hamburgerIV = binding.toolbar.hamburgerIV;
        // dev() only registers listeners and starts the first wallet fetch; the home fragment
        // appears once that fetch succeeds.
        dev();
    }

    /**
     * Returns whatever onCreate stored, or null if no Dashboard has been created in this process
     * yet.
     */
    public static synchronized Dashboard getInstance() {
        return mInstance;
    }

    /**
     * Runs once from onCreate. It registers the toolbar clicks, the attach listener, bottom
     * navigation and pull-to-refresh, then requests the wallet list with a progress indicator so
     * that the first home fragment is added rather than replaced.
     */
    private void dev() {
        parentView = binding.getRoot();
        // Resets the shared dashboardCall flag each time a Dashboard is created; nothing in this
        // class reads it afterwards.
        Constants.dashboardCall = false;
        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.toolbar.searchFrame.setOnClickListener(this);

        // The toolbar follows fragment attachment rather than the navigation that caused it, so
        // the bottom bar, the back arrow and the LPNT callbacks all get the same title, icon and
        // swipe setting. Fragment types not listed here leave the toolbar as it was.
        fragmentManager.addFragmentOnAttachListener(new FragmentOnAttachListener() {
            @Override
            public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
                if (fragment instanceof SendFragment) {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.send));
                    binding.toolbar.searchIV.setImageResource(R.drawable.ic_barcode);
                    binding.toolbar.searchIV.setVisibility(View.GONE);
                    // Every branch except home disables pull-to-refresh, so a refresh can only
                    // start while the home fragment is showing.
                    binding.swipeLayout.setEnabled(false);
                    binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
                    binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
                } else if (fragment instanceof HomeFragmentUpdated) {
                    // Bottom menu positions are fixed: 0 is home, 1 swap, 2 staking. Reordering
                    // the menu would break these indexes and the matching ones in onResume.
                    binding.bottomNav.getMenu().getItem(0).setChecked(true);
                    binding.toolbar.toolbarTitle.setText(getString(R.string.dashboard));
                    binding.toolbar.searchIV.setImageResource(R.drawable.ic_search_red);
                    binding.toolbar.searchIV.setVisibility(View.GONE);
                    binding.swipeLayout.setEnabled(true);
                    binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_hamburger);
                    // On home the back arrow is swapped back to the hamburger icon and hidden,
                    // unlike every other branch, which shows the back arrow.
                    binding.toolbar.hamburgerIV.setVisibility(View.GONE);
                } else if (fragment instanceof ReceiveFragment) {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.receive));
                    binding.toolbar.searchIV.setImageResource(R.drawable.ic_barcode);
                    binding.toolbar.searchIV.setVisibility(View.GONE);
                    binding.toolbar.searchIV.setImageResource(R.drawable.ic_barcode);
                    binding.swipeLayout.setEnabled(false);
                    binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
                    binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
                } else if (fragment instanceof SwapFragment) {
                    binding.bottomNav.getMenu().getItem(1).setChecked(true);
                    binding.toolbar.toolbarTitle.setText(getString(R.string.swap));
                    binding.toolbar.searchIV.setVisibility(View.GONE);
                    binding.swipeLayout.setEnabled(false);
                    binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
                    binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
                } else if (fragment instanceof LpntDetailFragment) {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.lpnt));
                    binding.toolbar.searchIV.setVisibility(View.GONE);
                    binding.swipeLayout.setEnabled(false);
                    binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
                    binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
                } else if (fragment instanceof StakingFragment) {
                    binding.bottomNav.getMenu().getItem(2).setChecked(true);
                    binding.toolbar.toolbarTitle.setText(getString(R.string.stakingg));
                    binding.toolbar.searchIV.setVisibility(View.GONE);
                    binding.swipeLayout.setEnabled(false);
                    binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
                    binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
                } else if (fragment instanceof CustomerSupportFragment) {
                    binding.toolbar.toolbarTitle.setText(getString(R.string.customersupport));
                    binding.toolbar.searchIV.setVisibility(View.GONE);
                    binding.swipeLayout.setEnabled(false);
                    binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
                    binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each tab builds a new fragment instance, and home reuses childItemList as it stands
        // without refetching. Returning false tells the bar not to mark the tapped item itself;
        // the checked item is set by the attach listener and by onResume instead.
        binding.bottomNav.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.home:
                        callFragment("home", new HomeFragmentUpdated(Dashboard.this, childItemList, prefers));
                        break;
                    case R.id.swap:
                        callFragment("swap", new SwapFragment());
                        break;
                    case R.id.stake:
                        callFragment("staking", new StakingFragment());
                        break;
                    case R.id.account:
                        camebackfromFrag = false;
                        startActivity(new Intent(Dashboard.this, SettingNewActivity.class));
                        break;
                    default:
                        // Any menu id other than the four handled ones only shows a toast and
                        // changes nothing else.
                        showToast("Coming soon");
                        break;
                }
                return false;
            }
        });

        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once and the reload runs without the progress dialog; on
                // success the refetch replaces the shown fragment with a new home fragment.
                binding.swipeLayout.setRefreshing(false);
                getDashboardList(true, false);
            }
        });

        getDashboardList(false, true);
    }

    /**
     * Fetches wallets with the "0" argument and, on a 200 status, rebuilds childItemList from the
     * data array, keeping only entries whose enable is "1". isBackClick chooses between a replace
     * through callFragment with tag "home" and a plain add into the container. Only the first load
     * from dev passes false, so later loads never stack a second home fragment. Non-200 codes and
     * onError change nothing.
     */
    public void getDashboardList(boolean isBackClick, boolean isProgressShow) {
        ApiCalls.walletAddressList(this, binding.getRoot(), "0", isProgressShow, new VolleyResponse() {
            @Override
            public void onResult(String resultResponse, String statusCode, String storeorderdetail) {
                Log.d("walletListLOG", resultResponse);
                if (statusCode.equals("200")) {
                    // Cleared on success so that onResume stops refetching until deleteUser sets
                    // the flag again.
                    Constants.reloadDashboardAPI = false;
                    // Cleared before parsing, so a JSON error further down leaves the list empty
                    // or partly filled and shows no new fragment.
                    childItemList.clear();
                    try {
                        JSONObject apiBaseResp = new JSONObject(resultResponse);

                        // getJSONArray throws when data is missing or is not an array, which jumps
                        // to the catch after the list was already cleared.
                        JSONArray jsonArray = apiBaseResp.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject dataObj = jsonArray.getJSONObject(i);
                            // optString returns an empty string for an absent key, so a missing
                            // field becomes "" rather than an error; a missing enable therefore
                            // drops the entry.
                            String id = dataObj.optString("id");
                            String code = dataObj.optString("code");
                            String name = dataObj.optString("name");
                            String image = dataObj.optString("image");
                            String chain = dataObj.optString("chain");
                            String coin = dataObj.optString("coin");
                            String address = dataObj.optString("address");
                            String balance_coin = dataObj.optString("balance_coin");
                            String balance_value = dataObj.optString("balance_value");
                            String enable = dataObj.optString("enable");
                            String app_type = dataObj.optString("app_type");
                            String coin_type = dataObj.optString("coin_type");
                            String network_id = dataObj.optString("network_id");
                            String url_balance = dataObj.optString("url_balance");
                            String url_gasFee = dataObj.optString("url_gasFee");
                            String url_transfer = dataObj.optString("url_transfer");
                            String badge = dataObj.optString("badge");
                            // only enabled wallets are listed
                            if (enable.equals("1")) {
                                // Constructor order differs from parse order: balance_value comes
                                // before balance_coin, and two false flags sit between
                                // badge-independent fields balance_coin and app_type.
                                childItemList.add(new WalletAddressList(enable, id, code, name, image, chain, coin, address, balance_value, balance_coin, false, false, app_type, coin_type, network_id, url_balance, url_gasFee, url_transfer, badge));
                            }
                        }
                        // Example: after deleteUser sets reloadDashboardAPI, the reload from
                        // onResume passes true, so whatever fragment is showing, swap included, is
                        // replaced by a new home fragment.
                        if (isBackClick) {
                            callFragment("home", new HomeFragmentUpdated(Dashboard.this, childItemList, prefers));
                        } else {
                            // The add path is used only for the first load, when the container
                            // holds nothing yet.
                            addFragment(R.id.container, new HomeFragmentUpdated(Dashboard.this, childItemList, prefers), "");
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Called on each resume. A 200 reply stores email, DB2 id and expiry date in preferences; a
     * 400 or 603 status starts the stored-account check in updateUserList. Other codes and onError
     * do nothing.
     */
    public void dashboardCall() {
        ApiCalls.dashboard(context, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String resultResponse, String statusCode, String storeorderdetail) {
                Log.d("dashbodadsLOG", resultResponse);
                if (statusCode.equals("200")) {
                    try {
                        JSONObject apiBaseResp = new JSONObject(resultResponse);
                        // The three getJSONObject reads all run before any preference is written,
                        // so a reply missing data, user or net_data writes none of the three
                        // values.
                        JSONObject dataObj = apiBaseResp.getJSONObject("data");
                        JSONObject userOb = dataObj.getJSONObject("user");
                        JSONObject net_dataOb = dataObj.getJSONObject("net_data");
                        JSONObject user = dataObj.getJSONObject("user");
                        String email = userOb.optString("email");
                        prefers.setString(Prefers.EMAIL, email);
                        String netUserName = net_dataOb.optString("username");
                        String wallet_Address = userOb.optString("wallet_address");
                        String user_id = prefers.getString(Prefers.ACCESS_TOKEN);
                        String DB2_id = user.optString("DB2_id");
                        prefers.setString(Prefers.DB2id, DB2_id);

                        String expiry_dateis = net_dataOb.optString("expiry_date");
                        prefers.setString(Prefers.ExpiryDate, expiry_dateis);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (statusCode.equals("400")) {
                    updateUserList();

                } else if (statusCode.equals("603")) {
                    updateUserList();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Replaces the container's fragment under tag s, with "home" as the fourth argument in both
     * variants. callFragment clears camebackfromFrag and callFragment1 sets it, and each calls its
     * own replace helper.
     */
    public void callFragment(String s, Fragment fragment) {
        camebackfromFrag = false;
        replaceFragment(R.id.container, fragment, s, "home");
    }
    public void callFragment1(String s, Fragment fragment) {
        camebackfromFrag = true;
        replaceFragment1(R.id.container, fragment, s, "home");
    }

    /**
     * With back stack entries, one entry is popped and the exit logic is skipped. With none, a
     * first press arms moveback and shows a toast, and a second press within two seconds moves the
     * task back. Trace: presses at 0 ms and 1500 ms move back; presses at 0 ms and 2500 ms toast
     * twice, because the post due at 2000 ms already cleared the flag.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (moveback) {
                moveback = false;
                // moveTaskToBack keeps the activity alive instead of finishing it, so reopening
                // the app shows it in its last state.
                moveTaskToBack(true);
            } else {
                showToast("Press back again to exit.");
                moveback = true;
            }
            // onBackPressed runs on the main thread, so myLooper is the main looper and the reset
            // also runs on the UI thread.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                public void run() {
                    moveback = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the hamburger frame is acted on here, whichever views were registered with this
        // listener.
        if (view == binding.toolbar.hamburgerFrame) {
            if (Constants.CurrentFragmentTag.equalsIgnoreCase("home")) {
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 200);
            } else if (Constants.CurrentFragmentTag.equalsIgnoreCase("send")) {
                // Reads SendFragment's static scanner, so it must already exist whenever the tag
                // is "send"; an open preview is closed first, so the back arrow leaves the scanner
                // before it leaves the screen.
                if (SendFragment.mCodeScanner.isPreviewActive()) SendFragment.closeScanner();
                else callFragment("home", new HomeFragmentUpdated(Dashboard.this, childItemList, prefers));
            } else callFragment("home", new HomeFragmentUpdated(Dashboard.this, childItemList, prefers));
        }
    }

    /**
     * If both permissions are granted, the scanner opens. Otherwise one of three paths runs: a
     * rationale is due, so the dialog explains and asks again; no rationale but the index-0
     * preference is set, so the dialog offers app settings; neither, so a plain first request
     * runs. Example: the first tap with nothing stored requests the permissions and sets the
     * preference; after a permanent denial the next tap reaches the settings dialog.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, permissionsRequired[1]) == PackageManager.PERMISSION_GRANTED) {
            proceedAfterPermission();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0]) || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])) {
                // Not cancelable, so the user must pick Grant or Cancel; Cancel closes the dialog
                // without requesting anything and the scanner stays closed.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(Dashboard.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                // permission was asked before: only the app settings screen can grant it now
                if (prefers.getBooleanData(permissionsRequired[0])) {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle(getString(R.string.needMultiplePermission));
                    builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                    builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            sentToSettings = true;
                            // Opens this app's details page in system settings; the result is
                            // never read here, and the return is handled in onResume through
                            // sentToSettings.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
                            showToast(getString(R.string.gotoPermission));
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    builder.show();
                } else {
                    ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                }
            }
            // Written on every pass that finds a permission missing, so the first request is what
            // marks the permission as asked before.
            prefers.setBoolean(permissionsRequired[0], true);
        }
    }

    /**
     * allgranted stays false when grantResults is empty, which the system delivers when a request
     * is interrupted, so that case falls through to the dialogs. Example: [GRANTED, DENIED] sets
     * true at index 0, then false and breaks at index 1. If either permission still allows a
     * rationale, the user may ask again; otherwise a final dialog whose only button closes it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            boolean allgranted = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) allgranted = true;
                else {
                    allgranted = false;
                    break;
                }
            }
            if (allgranted) {
                proceedAfterPermission();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0]) || ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[1])) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(Dashboard.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.unableToGetPermission));
                builder.setPositiveButton(getString(R.string.exit), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * Hides the keyboard from this activity's window before SendFragment's static openScanner
     * runs, so the scanner only works once a SendFragment has set it up.
     */
    private void proceedAfterPermission() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        SendFragment.openScanner();
    }

    /**
     * Each resume checks the version, calls the dashboard and loads stored accounts. getUsers runs
     * on a worker thread, so its list may not be ready when a dashboard reply reaches
     * updateUserList. The wallet list is refetched only while reloadDashboardAPI is set. The
     * bottom bar is re-synced for home and swap, because the attach listener does not fire on a
     * plain resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkAppVersion();
        dashboardCall();
        getUsers();
        if (Constants.reloadDashboardAPI) getDashboardList(true, false);
        binding.toolbar.hardReload.setVisibility(View.GONE);
        // After a return from settings, only camera is checked; storage is checked again the next
        // time the scanner is requested.
        if (sentToSettings) {
            sentToSettings = false;
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.unableToGetPermission));
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        }
        getUserInfo();
        getAppInfo();
        if (Constants.CurrentFragmentTag.equalsIgnoreCase("home"))
            binding.bottomNav.getMenu().getItem(0).setChecked(true);
        else if (Constants.CurrentFragmentTag.equalsIgnoreCase("swap"))
            binding.bottomNav.getMenu().getItem(1).setChecked(true);
    }

    /**
     * On a 200 status, copies the currency code and symbol into the fields and into preferences; a
     * missing value is stored as an empty string. Other codes, onError and bad JSON leave earlier
     * values in place.
     */
    public void getUserInfo() {
        ApiCalls.userInfo(context, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String resultResponse, String statusCode, String storeorderdetail) {
                Log.d("userInfoLOG", resultResponse);
                if (statusCode.equals("200")) {
                    try {
                        JSONObject jsonObj = new JSONObject(resultResponse);
                        JSONObject dataObj = jsonObj.getJSONObject("data");

                        currency_code = dataObj.optString("currency_code");
                        currency_symbol = dataObj.optString("currency_symbol");
                        prefers.setString(Prefers.LOCALCURRENCY, currency_code);
                        prefers.setString(Prefers.LOCALCURRENCYSYMB, currency_symbol);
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
     * OnChangeKeys callback; this activity does nothing with the key or value.
     */
    @Override
    public void keyValue(String key, String value) {

    }

    /**
     * Routes a fragment's request by type, ignoring case; an unmatched type does nothing. Send and
     * receive go through callFragment1 and so set camebackfromFrag, while the others use
     * callFragment. Of the three URLs, receive gets only the gas fee URL, while send gets all
     * three plus the wallet address and this activity as callback.
     */
    @Override
    public void getDetailLPNT(String type, String networkName, String networkCoin, String coinImg, String balance_coin, String url_balance, String url_gas_fee, String url__transfer, String walletAddress, String coin_type) {
        if (type.equalsIgnoreCase("lpnt")) callFragment("lpnt", new LpntDetailFragment());
        else if (type.equalsIgnoreCase("staking")) callFragment("staking", new StakingFragment(this));
        else if (type.equalsIgnoreCase("send"))
            callFragment1("send", new SendFragment(networkCoin, networkName, coinImg, balance_coin, url_balance, url_gas_fee, url__transfer, walletAddress, coin_type, this));
        else if (type.equalsIgnoreCase("receive"))
            callFragment1("receive", new ReceiveFragment(networkCoin, networkName, coinImg, balance_coin, url_gas_fee));
        else if (type.equalsIgnoreCase("swap")) callFragment("swap", new SwapFragment());
    }

    @Override
    public void onClickQRCode() {
        // The scanner opens at once when both permissions are granted, and otherwise only after a
        // granted permission result.
        checkPermissions();
    }

    /**
     * Builds a long link from the stored referral URL only to log it; the link that is actually
     * shared comes from createReferlink, called here with the stored username.
     */
    public void createDynamicLink() {
        DynamicLink shortLinkTask = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(prefers.getString(Prefers.REFURL)))
                .setDomainUriPrefix("https://links.example/")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("com.zalrefen.lpnt")
                                .setMinimumVersion(25)
                                .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.ios").build())
                .buildDynamicLink();

        Uri yourDynamicLinkUri = shortLinkTask.getUri();
        Log.e("main", "  Long refer " + yourDynamicLinkUri);

        createReferlink(prefers.getString(Prefers.USERNAME));
    }

    public void createReferlink(String reflink) {
        String sharelink = "https://links.example/?"
                + "link=" + Uri.encode(prefers.getString(Prefers.REFURL)
                + "/?username=" + Uri.encode(reflink))
                + "&apn=" + getPackageName()
                + "&st=" + Uri.encode(prefers.getString(Prefers.REFTITLE))
                + "&sd=" + Uri.encode(prefers.getString(Prefers.REFDESC))
                + "&si=" + prefers.getString(Prefers.REFIMG);

        Log.e("mainactivity", "sharelink - " + sharelink);

        // The listener is registered with this activity, so it is tied to the activity's
        // lifecycle. On success the short link is sent to any app that accepts plain text; on
        // failure only the exception is logged.
        Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(Uri.parse(sharelink))
                .buildShortDynamicLink().addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            // Short link created
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            Log.e("main ", "short link " + shortLink.toString());
                            // share the link here
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                            sendIntent.setType("text/plain");
                            startActivity(sendIntent);
                        } else {
                            // Error
                            Log.e("main", " error " + task.getException());
                        }
                    }
                });
    }

    /**
     * Logs the stored flag values first, then refreshes three feature flags. optBoolean yields
     * false for a missing or unparseable value, so a reply without a flag turns it off. Each flag
     * is stored as the text "true" or "false", not as a boolean.
     */
    public void getAppInfo() {

        Log.d("API data", ": " + prefers.getString(Prefers.enable_swap_pay_wallet_from_internal) + " - " + prefers.getString(Prefers.enable_swap_pay_wallet_from_main));
        ApiCalls.appInfoCall(context, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String resultResponse, String statusCode, String storeorderdetail) {
                Log.d("minimott", resultResponse);
                if (statusCode.equals("200")) {
                    try {
                        JSONObject apiBaseResp = new JSONObject(resultResponse);
                        JSONObject dataObj = apiBaseResp.getJSONObject("data");
                        boolean enable_swap_pay_wallet_from_internal = dataObj.optBoolean("enable_swap_pay_wallet_from_internal");
                        boolean enable_swap_pay_wallet_from_main = dataObj.optBoolean("enable_swap_pay_wallet_from_main");
                        boolean scan_qr_enable = dataObj.optBoolean("scan_qr_enable");
                        prefers.setString(Prefers.enable_swap_pay_wallet_from_internal, String.valueOf(enable_swap_pay_wallet_from_internal));
                        prefers.setString(Prefers.enable_swap_pay_wallet_from_main, String.valueOf(enable_swap_pay_wallet_from_main));
                        prefers.setString(Prefers.scan_qr_enable, String.valueOf(scan_qr_enable));
                        Log.d("API data", "Api Call " + dataObj.optBoolean("enable_swap_pay_wallet_from_internal") + " - " + dataObj.optBoolean("enable_swap_pay_wallet_from_main"));
                        Log.d("API data", "Variables " + enable_swap_pay_wallet_from_internal + " - " + enable_swap_pay_wallet_from_main);
                        Log.d("API data", "Prefers " + prefers.getString(Prefers.enable_swap_pay_wallet_from_internal) + " - " + prefers.getString(Prefers.enable_swap_pay_wallet_from_main));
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
     * Loads every stored account with a local AsyncTask: the DAO query runs on the worker thread
     * and writes userList there, and onPostExecute does nothing further with the result.
     */
    private void getUsers() {
        class GetTasks extends AsyncTask<Void, Void, List<MultiUsersEntity>> {

            @Override
            protected List<MultiUsersEntity> doInBackground(Void... voids) {
                userList = SingleTone.getUserDB().multiUserDao().getAll();
                return userList;
            }

            @Override
            protected void onPostExecute(List<MultiUsersEntity> tasks) {
                super.onPostExecute(tasks);

            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Removes one stored account by its access token on a worker thread and flags the wallet list
     * for reload. It then reloads userList and, on the AsyncTask executor, picks another stored
     * account: if one exists, its token becomes active and a new Dashboard starts; if none, the
     * token, PIN and PIN prompt are cleared and the task moves to Login. Each deletion runs this
     * switch once.
     */
    private void deleteUser(MultiUsersEntity task) {
        class DeleteUser extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                SingleTone.getUserDB().multiUserDao().delete1(task.getAccesstoken());
                // Set before the switch below, so the next resume refetches the wallet list for
                // whichever account becomes active.
                Constants.reloadDashboardAPI = true;
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                getUsers();
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // switch to another stored account, or go to login when none is left
                        MultiUsersEntity userFromRoom = SingleTone.getUserDB().multiUserDao().getUserAT();
                        // This query runs through AsyncTask.execute, which keeps it off the main
                        // thread.
                        Log.d("GettingLastUser", "run: " + (userFromRoom != null));

                        if (userFromRoom != null) {
                            prefers.setString(Prefers.ACCESS_TOKEN, userFromRoom.getAccesstoken());
                            // A fresh Dashboard is started for the switched account and replaces
                            // the Dashboard already in the task.
                            context.startActivity(new Intent(context, Dashboard.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            Constants.reloadDashboardAPI = true;
                        } else {

                            prefers.getString(Prefers.ACCESS_TOKEN).equals("");
                            prefers.setString(Prefers.ACCESS_TOKEN, "");
                            prefers.setString(Prefers.PINCODE, "");
                            prefers.setString(Prefers.ASK_PIN, "");

                            Intent intent_sign_in = new Intent(context, Login.class);
                            // The flags clear the whole task and keep no history, so back from
                            // Login cannot return here, and finish also ends this instance.
                            intent_sign_in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent_sign_in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent_sign_in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            intent_sign_in.putExtra("origin", "volly");
                            startActivity(intent_sign_in);
                            finish();
                        }
                    }
                });
            }
        }

        DeleteUser du = new DeleteUser();
        du.execute();
    }

    /**
     * Expects userList to have been loaded by getUsers; it stays null until the first of those
     * tasks has run, and then nothing is checked until the next resume. An empty list signs out at
     * once. Otherwise each stored token is checked on its own request.
     */
    public void updateUserList() {
        if (userList == null) {
            return;
        }
        // An empty list blanks only the access token before Login starts, unlike deleteUser, which
        // also clears the PIN and the PIN prompt.
        if (userList.size() == 0) {
            prefers.getString(Prefers.ACCESS_TOKEN).equals("");
            prefers.setString(Prefers.ACCESS_TOKEN, "");
            Intent intent_sign_in = new Intent(context, Login.class);
            intent_sign_in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent_sign_in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent_sign_in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent_sign_in.putExtra("origin", "volly");
            startActivity(intent_sign_in);
            finish();
        } else {
            // check every stored account and drop those whose token is no longer valid
            for (int i = 0; i < userList.size(); i++) {

                // the account is copied to a final local so each callback deletes the account it
                // checked.
                final MultiUsersEntity checkedUser = userList.get(i);
                // One request per stored account. The decision uses the status field inside the
                // JSON body, not the statusCode argument: any value other than "200" deletes the
                // account, while a body with no status field throws and the account is kept.
                // Example: three accounts where the second answers 401 produce three requests and
                // one deleteUser call.
                ApiCalls.userInfowithAccess(context.getApplicationContext(), checkedUser.getAccesstoken(), new VolleyResponse() {
                    @Override
                    public void onResult(String resultResponse, String statusCode, String storeorderdetail) {

                        Log.d("userInfoLOG", "Updating List : " + resultResponse);
                        try {
                            JSONObject jsonObj = new JSONObject(resultResponse);
                            String status = jsonObj.getString("status");
                            if (status.equalsIgnoreCase("200")) {
                                JSONObject dataObj = jsonObj.getJSONObject("data");
                                String id = dataObj.optString("id");
                                String iemail = dataObj.optString("email");

                            } else
                            {
                                deleteUser(checkedUser);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String message) {

                        // Transport errors only log, so the network failing never removes an
                        // account.
                        Log.d("accesscodesfromroom", "onError: Error Log");
                    }
                });
            }
        }
    }

    public void checkAppVersion(){
        // The version sent is this literal, not one read from the package, so it has to be changed
        // by hand with each release; the reply goes to volleyResult.
        String appVersion = "4.6";
            ApiCalls.checkVersion(Dashboard.this, binding.getRoot(), appVersion, false, volleyResult);
    }

    // shows the update popup when the server reports a newer version
    VolleyResponse volleyResult = new VolleyResponse() {
        @Override
        public void onResult(String resultResponse, String code, String keyValue) {
            // The body is parsed before the code is checked, so a body that is not JSON throws and
            // is swallowed whatever the code.
            Log.d("checkVersionAPI", resultResponse);
            try {
                JSONObject jsonObject = new JSONObject(resultResponse);
                if (code.equals("200")) {
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String isUpdate = dataObj.optString("isUpdate");
                    // The popup appears for any isUpdate value other than "1", including the empty
                    // string that optString gives when the field is missing.
                    if (!isUpdate.equals("1")) {
                        // The popup text is the top-level message field; getString throws if it is
                        // absent, and then no popup is shown.
                        new PopupClass(true, true, getString(R.string.update), getString(R.string.noThanks), getString(R.string.newVersionAvailable), jsonObject.getString("message"), new PopupClicks() {
                            public void onClickYesButton() {
                                String package_name = getPackageName();
                                try {
                                    // The market scheme opens the store app; if no app handles it,
                                    // the ActivityNotFoundException branch opens the web store
                                    // page instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
                                }
                            }

                            public void onClickNoButton() {
                                // Declining calls finishAffinity, which finishes this activity and
                                // those below it in the task that share its affinity.
                                finishAffinity();
                            }
                        }).showPopup(Dashboard.this);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(String message) {
        }
    };
}
