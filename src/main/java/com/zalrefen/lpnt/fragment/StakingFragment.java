/*
 * Runs a staking dashboard screen and a QR flow that starts a staking payment review. Each
 * onResume starts five independent ApiCalls requests (internal balance, stake totals, user info,
 * unit price, first history page), and each callback writes only its own views. getUserInfo stores
 * DB2_id, which the staking buttons read to choose between the login screen and the staking
 * screens. The QR bottom sheet leads either to the camera (checkPermissions, then CodeScanner) or
 * to the gallery (ImagePicker, the launcher callback, then scanWithML). Both paths end in decoder,
 * which parses the code's payload and sends it with the rate stored by blockPrice to
 * ReviewStakingDetails.
 */
package com.zalrefen.lpnt.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.Result;
import com.zalrefen.lpnt.Interfaces.OnClickLPNTInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.InternalStakingActivity;
import com.zalrefen.lpnt.activities.InternalTransactionsListActivity;
import com.zalrefen.lpnt.activities.InternalTransferActivity;
import com.zalrefen.lpnt.activities.ReviewStakingDetails;
import com.zalrefen.lpnt.activities.StackTransactionDetailActivity;
import com.zalrefen.lpnt.activities.StakeMainBalance;
import com.zalrefen.lpnt.activities.StakingLoginActivity;
import com.zalrefen.lpnt.activities.StakingsList;
import com.zalrefen.lpnt.activities.TransactionSummary;
import com.zalrefen.lpnt.activities.WithdrawActivity;
import com.zalrefen.lpnt.adapters.TransactionAdapterInternal;
import com.zalrefen.lpnt.databinding.FragmentStakingBinding;
import com.zalrefen.lpnt.mModelClasses.TransactionHistoryInternalModel;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the QR views and its own row-click listener for the
 * transaction adapter, so onClick and onItemClick are both called on it.
 */
public class StakingFragment extends Fragment implements TransactionAdapterInternal.OnItemClickListener, View.OnClickListener {

    /**
     * Created in onCreateView; every network callback and click branch reads views through it.
     */
    FragmentStakingBinding binding;
    TransactionAdapterInternal transactionAdapter;
    /**
     * Bound to the included scanner view in onCreateView; onPause and the scanner's back button
     * release its camera, and onResume restarts the preview only while the scanner layout is
     * visible.
     */
    private CodeScanner mCodeScanner;
    /**
     * Assigned only when tvScanQR is tapped; the cancel, camera and gallery branches of onClick
     * collapse the sheet through this reference.
     */
    private BottomSheetBehavior sheetBehaviorGalleryCamera;
    private BottomSheetBehavior sheetBehavior;
    final String LOG_TAG = "LOG_TAG";
    Prefers prefers;
    public static String balanceCurrency = "0";
    Activity activity;
    /**
     * Empty until getUserInfo gets a 200 response. While it is "0" the three staking buttons open
     * StakingLoginActivity; any other value, including the initial empty string, lets them
     * through.
     */
    String DB2_id = "";
    /**
     * Holds only the camera permission, so every check uses index 0; that permission's name is
     * also the Prefers key that remembers a request was already made.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};
    /**
     * Request code passed with each camera permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Set to true when the user is sent to the app's system settings page to grant the camera.
     */
    private boolean sentToSettings = false;
    /**
     * Sent as the history page number; a response for page 1 clears both transaction lists before
     * new rows are added.
     */
    int page = 1;
    OnClickLPNTInterface onClickLPNTInterface;
    /**
     * Set to true after a history page parses with a 200 status and to false on any other status.
     */
    boolean isAtBottom = false;
    /**
     * Coin name for the history request; getHistoryData upper-cases it before sending.
     */
    String title = "lpnt";
    /**
     * Backing list of the transaction adapter; onItemClick reads rows from it by position.
     */
    ArrayList<TransactionHistoryInternalModel> transactionHistoryModelArrayList = new ArrayList<>();
    /**
     * Receives a second model for each parsed record, built from the same values as the main list,
     * and is cleared with it.
     */
    ArrayList<TransactionHistoryInternalModel> tempTransactionHistoryModelArrayList = new ArrayList<>();
    /**
     * Registered in the constructors because the AndroidX result API only allows registration
     * before the fragment reaches the STARTED state; the gallery branch of onClick launches it.
     */
    ActivityResultLauncher<Intent> launcher;
    /**
     * Unit price from blockPrice; decoder sends it as "lpntprice", so it is null if a QR code is
     * decoded before the price response has arrived.
     */
    String rate;
    /**
     * Masked sender and receiver addresses, overwritten for each history record and copied into
     * that record's model.
     */
    String sendHidden;
    String receiveHidden;

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment, so
     * it registers the same image result handler as the other constructor.
     */
    public StakingFragment() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The returned Uri's path is read as a file path, so decoding depends on the
                // picker handing back a file-based Uri.
                Bitmap bitmap = BitmapFactory.decodeFile(result.getData().getData().getPath());
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
                // The full decoded bitmap is what goes to ML Kit for barcode detection.
                scanWithML(bitmap);

            } else {
                result.getResultCode();
            }
        });
    }

    /**
     * Same result registration as the no-argument constructor, and it also stores the given click
     * interface.
     */
    public StakingFragment(OnClickLPNTInterface onClickLPNTInterface) {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Bitmap bitmap = BitmapFactory.decodeFile(result.getData().getData().getPath());
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
                scanWithML(bitmap);

            } else {
                result.getResultCode();
            }
        });
        this.onClickLPNTInterface = onClickLPNTInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached here because onAttach runs before onCreateView, which builds Prefers from this
        // activity, and several requests take it as their context.
        activity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staking, container, false);
        prefers = new Prefers(activity);

        // The scan entry appears only when the stored flag equals "true" in any letter case;
        // otherwise it stays hidden and gets no click listener.
        if (prefers.getString(Prefers.scan_qr_enable).equalsIgnoreCase("true")) {
            binding.tvScanQR.setVisibility(View.VISIBLE);
            binding.tvScanQR.setOnClickListener(this);
        } else {
            binding.tvScanQR.setVisibility(View.GONE);
        }

        // A new scanner is built on each view creation; its preview does not start until
        // openScanner runs.
        mCodeScanner = new CodeScanner(getContext(), binding.scannerLayout.scannerView);
        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(this);
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(this);
        binding.galleryOptionLayout.cameraButton.setOnClickListener(this);
        binding.galleryOptionLayout.galleryButton.setOnClickListener(this);
        // Title shown on the camera/gallery choice sheet.
        binding.galleryOptionLayout.tvTitle.setText("Scan QR to Pay");
        binding.galleryOptionLayout.cancelTV.setOnClickListener(this);
        binding.stakingDetailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until getUserInfo's response arrives DB2_id is still empty, so a tap in that
                // window opens the list rather than the login screen.
                if (DB2_id.equals("0")) {
                    startActivity(new Intent(activity, StakingLoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), StakingsList.class);
                    // Tells StakingsList which screen opened it.
                    intent.putExtra("origin", "Stake Main Fragment");
                    startActivity(intent);
                }

            }
        });
        binding.stakingLPNTTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DB2_id.equals("0")) {
                    startActivity(new Intent(activity, StakingLoginActivity.class));
                } else {
                    // Balance type "1" goes through getPublicData, which opens StakeMainBalance
                    // only after the public settings response arrives.
                    getPublicData("1");
                }

            }
        });
        binding.stakingInternalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DB2_id.equals("0")) {
                    startActivity(new Intent(activity, StakingLoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), InternalStakingActivity.class));
                }

            }
        });


        // Transaction list, internal transfer and withdraw open directly, with no DB2_id check.
        binding.transactionsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), InternalTransactionsListActivity.class));

            }
        });
        binding.internalTransferTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), InternalTransferActivity.class));

            }
        });
        binding.withdrawTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WithdrawActivity.class));

            }
        });

        // Attaches the decode callback once per view creation, before any preview can start.
        scannerListener();


        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by comparing the clicked view's identity with the binding's views.
        if (v == binding.tvScanQR) {
            // Fetched from the included sheet layout and toggled: any state other than expanded
            // becomes expanded, expanded becomes collapsed.
            sheetBehaviorGalleryCamera = BottomSheetBehavior.from(binding.galleryOptionLayout.bottomSheet);
            if (sheetBehaviorGalleryCamera.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (v == binding.galleryOptionLayout.cancelTV) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (v == binding.galleryOptionLayout.cameraButton) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The sheet is collapsed first; checkPermissions then either opens the scanner at once
            // or starts the permission flow.
            checkPermissions();
        } else if (v == binding.galleryOptionLayout.galleryButton) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Gallery-only picker that crops and caps the result at 512 by 512 pixels, keeping the
            // aspect ratio.
            Intent intent = ImagePicker.Companion.with(getActivity())
                    .crop()                //Crop image(Optional), Check Customization for more option
                    .maxResultSize(512, 512, true)    //Final image resolution will be less than 512 x 512(Optional)
                    .galleryOnly()
                    .createIntent();
            // The picked image returns through the callback registered in the constructor, which
            // runs scanWithML.
            launcher.launch(intent);
        } else if (v == binding.scannerLayout.toolbar.backFrame) {
            // Leaving the scanner hides its layout, switches the flash off and releases the camera.
            binding.scannerLayout.getRoot().setVisibility(View.GONE);
            mCodeScanner.setFlashEnabled(false);
            mCodeScanner.releaseResources();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the staking screen as the current one in the shared Constants field.
        Constants.CurrentFragmentTag = "staking";
        // These five requests run independently and may answer in any order; each handler writes
        // only its own views, and rate is filled only by blockPrice.
        getInternalBalance("lpnt", prefers.getString(Prefers.LPNTADDRESS));
        getStakeBalance();
        getUserInfo();
        // Asks for the price of quantity 1 of the coin in the stored local currency; the result
        // only sets the rate field used by decoder.
        blockPrice("1", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "1");
        // Category and status "0" are sent as given; with page at 1 the response replaces the list
        // contents.
        getHistoryData(title, "0", "0", String.valueOf(page), false);

        // A fresh adapter over the same list is built on every resume; the history handler
        // notifies transactionAdapter, so it relies on the response arriving after this
        // assignment.
        binding.recyclerViewRecentAct.setLayoutManager(Functions.layoutManager(getContext(), "1", 0));
        transactionAdapter = new TransactionAdapterInternal(getContext(), this, transactionHistoryModelArrayList);
        binding.recyclerViewRecentAct.setAdapter(transactionAdapter);
        // onPause released the camera, so the preview is restarted only if the scanner was showing
        // when the fragment paused.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        // Frees the camera before the fragment pauses, so another screen can open it.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    /**
     * Reads data.net_data from the dashboard response; non-200 statuses, parse failures and errors
     * leave the stake views unchanged.
     */
    void getStakeBalance() {
        ApiCalls.dashboard(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String statusCode, String msg) {
                Log.d("dashbodadsLOG", result);
                if (statusCode.equals("200")) {

                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject dataObj = obj.getJSONObject("data");
                        JSONObject net_data = dataObj.getJSONObject("net_data");

                        String expiry_date = net_data.optString("expiry_date");
                        // Reduces the expiry timestamp from "yyyy-MM-dd hh:mm:ss" to month and
                        // year ("MM/yyyy") for display.
                        String expiry_date_ = Functions.changeDateFormat(expiry_date, "yyyy-MM-dd hh:mm:ss", "MM/yyyy");
                        binding.expiryDateTv.setText(expiry_date_);
                        binding.tvUsername.setText(prefers.getString(Prefers.USERNAME));

                        String total_purchase = net_data.optString("total_purchase");
                        String total_roi = net_data.optString("total_roi");

                        // Staked token total; the matching currency amount from total_purchase is
                        // shown with the stored currency symbol below.
                        String bal_coin = net_data.optString("total_purchase_token");
                        binding.currencyTV.setText(bal_coin);
                        // The token reward beside the staked tokens, its currency value below.
                        binding.StakingRewardTv.setText(net_data.optString("total_roi_token"));
                        binding.currencyUSDTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + total_purchase);
                        binding.StakeRewardUSDTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + total_roi);
                        // Selecting these views lets a marquee ellipsize set in the layout scroll
                        // long values.
                        binding.StakingRewardTv.setSelected(true);
                        binding.StakeRewardUSDTV.setSelected(true);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String errorresult) {

            }
        });
    }

    public void getUserInfo() {
        // Shown here but hidden by the history handler, one second after any history result or at
        // once on a history error.
        binding.progressView.getRoot().setVisibility(View.VISIBLE);

        ApiCalls.userInfoLoader(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String result, String statusCode, String msg) {
                Log.d("userInfoLOG", result);
                if (statusCode.equals("200")) {

                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject datJson = obj.getJSONObject("data");
                        // When the id is "0" the username, expiry label, expiry date and the
                        // divider above the balance are hidden; any other value shows them again.
                        DB2_id = datJson.optString("DB2_id");
                        if (DB2_id.equals("0")) {
                            binding.tvUsername.setVisibility(View.GONE);
                            binding.viewAboveBal.setVisibility(View.GONE);
                            binding.expiryTVText.setVisibility(View.GONE);
                            binding.expiryDateTv.setVisibility(View.GONE);
                        } else {
                            binding.tvUsername.setVisibility(View.VISIBLE);
                            binding.viewAboveBal.setVisibility(View.VISIBLE);
                            binding.expiryTVText.setVisibility(View.VISIBLE);
                            binding.expiryDateTv.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        // Any failure, including a missing "data" object, is only logged and
                        // leaves DB2_id and the views as they were.
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorresult) {
                Log.d("stakebalanceResp", "" + errorresult);
            }
        });
    }

    /**
     * Opens StakeMainBalance with the given balance type once the public app settings arrive, so
     * the screen starts only after a network round trip.
     */
    public void getPublicData(final String balance_type) {
        ApiCalls.appInfoPublicCall2(getActivity(), new VolleyResponse() {
            @Override
            public void onResult(String result, String statusCode, String msg) {
                Log.d("sdhshdhasdasdsa", result + "//");
                if (statusCode.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject datajson = jsonObject.getJSONObject("data");
                        String staking_for_other_enable = datajson.optString("staking_for_other_enable");

                        // Any value other than "true" in any case, including a missing key, is
                        // passed on as "false"; for example "TRUE" is sent as "true".
                        if (staking_for_other_enable.equalsIgnoreCase("true")) {
                            Intent balance = new Intent(getActivity(), StakeMainBalance.class)
                                    .putExtra("balance_type", balance_type)
                                    .putExtra("staking_for_other_enable", "true");
                            startActivity(balance);
                        } else {
                            Intent balance = new Intent(getActivity(), StakeMainBalance.class)
                                    .putExtra("balance_type", balance_type)
                                    .putExtra("staking_for_other_enable", "false");
                            startActivity(balance);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 response shows the server's message and opens nothing.
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorresult) {
                Toast.makeText(getActivity(), errorresult, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getHistoryData(String coin, String category, String status, String page,
                               boolean isLoader) {
        // Locale.ROOT keeps the upper-casing independent of the device language, so letters such
        // as i are not turned into locale-specific forms.
        ApiCalls.transactionHistoryRecentCallDetail(getContext(), binding.getRoot(), coin.toUpperCase(Locale.ROOT), category, status, page,
                isLoader, new VolleyResponse() {
                    @Override
                    public void onResult(String result, String statusCode, String msg) {
                        Log.d("transasLOgg", result);
                        // The progress view is hidden one second after any result, including
                        // non-200 ones; the Handler uses the looper of the thread running this
                        // callback.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressView.getRoot().setVisibility(View.GONE);
                            }
                        }, 1000);

                        // Page 1 clears both lists and refreshes the adapter before parsing, so a
                        // fresh load replaces the rows instead of appending to them.
                        if (Integer.parseInt(page) == 1) {
                            transactionHistoryModelArrayList.clear();
                            tempTransactionHistoryModelArrayList.clear();
                            transactionAdapter.notifyDataSetChanged();
                        }
                        try {
                            if (statusCode.equals("200")) {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                JSONObject listingObject = dataObject.getJSONObject("listing");
                                JSONArray recordsJsonArray = listingObject.getJSONArray("data");
                                // Each record becomes one model in each list, in server order.
                                for (int j = 0; j < recordsJsonArray.length(); j++) {
                                    JSONObject transactionsObject = recordsJsonArray.getJSONObject(j);
                                    String id = transactionsObject.optString("id");
                                    String type = transactionsObject.optString("type");
                                    String type_text = transactionsObject.optString("type_text");
                                    String hash_send = transactionsObject.optString("hash_send");
                                    String created_date = transactionsObject.optString("created_date");
                                    String value = transactionsObject.optString("value");
                                    String value_coin = transactionsObject.optString("value_coin");
                                    String gas = transactionsObject.optString("gas");
                                    String gas_coin = transactionsObject.optString("gas_coin");
                                    String coin = transactionsObject.optString("coin");
                                    String symbol = transactionsObject.optString("symbol");
                                    String name = transactionsObject.optString("name");
                                    String image = transactionsObject.optString("image");
                                    String hash_view_url = transactionsObject.optString("hash_view_url");
                                    String txn_coin_text = transactionsObject.optString("txn_coin_text");
                                    String address_output = transactionsObject.optString("address_output");
                                    String address_input = transactionsObject.optString("address_input");
                                    String txn_type_text = transactionsObject.optString("txn_type_text");
                                    String category_text = transactionsObject.optString("category_text");
                                    String category_img = transactionsObject.optString("category_img");
                                    String profit_type = transactionsObject.optString("profit_type");
                                    String status_color = transactionsObject.optString("status_color");

                                    String newHash = hash_send;
                                    String tempone = "";
                                    String temptwo = "";
                                    // Hashes of six or more characters become the first five,
                                    // "....", then the last six; for "abcdefghij" that gives
                                    // "abcde....efghij". Shorter hashes, including an empty one,
                                    // are kept as they are.
                                    if (newHash.length() >= 6) {
                                        tempone = newHash.substring(0, 5);
                                        tempone += "....";
                                        temptwo = newHash.substring(newHash.length() - 6, newHash.length() - 0);
                                        newHash = tempone + temptwo;
                                    }


                                    // Addresses of 30 or more characters keep their first and last
                                    // eight characters around "......", so a 42-character address
                                    // shows as 22 characters; shorter addresses are shown in full.
                                    if (address_input.length() >= 30) {
                                        sendHidden = address_input.substring(0, 8);
                                        sendHidden = sendHidden + "......";
                                        sendHidden += address_input.substring(address_input.length() - 8, address_input.length() + 0);
                                    } else {
                                        sendHidden = address_input;
                                    }
                                    if (address_output.length() >= 30) {
                                        receiveHidden = address_output.substring(0, 8);
                                        receiveHidden = receiveHidden + "......";
                                        receiveHidden += address_output.substring(address_output.length() - 8, address_output.length() + 0);
                                    } else {
                                        receiveHidden = address_output;
                                    }

                                    Log.d("nodwdgsdLOGG", "" + newHash);
                                    // The model stores both the full hash and address values and
                                    // their shortened forms; onItemClick sends both.
                                    transactionHistoryModelArrayList.add(
                                            new TransactionHistoryInternalModel(id, type, type_text, hash_send, created_date, value,
                                                    value_coin, gas, gas_coin, coin, symbol, name, image, newHash,
                                                    hash_view_url, address_input, address_output, txn_coin_text,
                                                    category_text, category_img,
                                                    profit_type, sendHidden, receiveHidden, status_color));

                                    tempTransactionHistoryModelArrayList.add(
                                            new TransactionHistoryInternalModel(id, type, type_text, hash_send, created_date, value,
                                                    value_coin, gas, gas_coin, coin, symbol, name, image, newHash,
                                                    hash_view_url, address_input, address_output, txn_coin_text
                                                    , category_text, category_img,
                                                    profit_type, sendHidden, receiveHidden, status_color));
                                }

                                // An empty result shows the empty-state layout and hides the
                                // progress view at once instead of waiting for the delayed hide.
                                if (transactionHistoryModelArrayList.size() > 0) {
                                    binding.recyclerViewRecentAct.setVisibility(View.VISIBLE);
                                    binding.noItemLayout.getRoot().setVisibility(View.GONE);
                                } else {
                                    binding.progressView.getRoot().setVisibility(View.GONE);
                                    binding.recyclerViewRecentAct.setVisibility(View.GONE);
                                    binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                                }

                                // Refreshes the adapter after the whole page has been added, so
                                // rows appear together.
                                transactionAdapter.notifyDataSetChanged();
                                isAtBottom = true;

                            } else {
                                // A non-200 status shows the empty state but keeps any rows
                                // already held in the lists.
                                isAtBottom = false;
                                binding.recyclerViewRecentAct.setVisibility(View.GONE);
                                binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            // Records parsed before the failing one stay in the lists, but the
                            // list view is hidden behind the empty state.
                            e.printStackTrace();
                            binding.recyclerViewRecentAct.setVisibility(View.GONE);
                            binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String errorresult) {
                        // On a request error the progress view is hidden at once, without the
                        // one-second delay used for results.
                        binding.progressView.getRoot().setVisibility(View.GONE);
                        binding.recyclerViewRecentAct.setVisibility(View.GONE);
                        binding.noItemLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // Rows whose profit_type is "4" open the stake detail screen with only their id; every
        // other row opens the summary screen with the row's fields.
        if (transactionHistoryModelArrayList.get(position).getProfit_type().equalsIgnoreCase("4")) {
            Intent intent = new Intent(getContext(), StackTransactionDetailActivity.class);
            intent.putExtra("id", transactionHistoryModelArrayList.get(position).getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), TransactionSummary.class);
            intent.putExtra("origin", "internaltransactions");
            intent.putExtra("type", transactionHistoryModelArrayList.get(position).getType());
            intent.putExtra("sender", transactionHistoryModelArrayList.get(position).getAddress_input());
            intent.putExtra("receiver", transactionHistoryModelArrayList.get(position).getAddress_output());
            intent.putExtra("txntype", transactionHistoryModelArrayList.get(position).getTxn_coin_text());
            intent.putExtra("amount", transactionHistoryModelArrayList.get(position).getValue_coin());
            // "hash" carries the shortened hash for display, while "hashfull" below carries the
            // full one.
            intent.putExtra("hash", transactionHistoryModelArrayList.get(position).getHiddenHash());
            intent.putExtra("hashurl", transactionHistoryModelArrayList.get(position).getHash_view_url());
            intent.putExtra("time", transactionHistoryModelArrayList.get(position).getCreated_date());
            intent.putExtra("status", transactionHistoryModelArrayList.get(position).getType_text());
            intent.putExtra("symbol", transactionHistoryModelArrayList.get(position).getSymbol());
            intent.putExtra("hashfull", transactionHistoryModelArrayList.get(position).getHash_send());
            intent.putExtra("category_text", transactionHistoryModelArrayList.get(position).getCategory_text());
            intent.putExtra("category_img", transactionHistoryModelArrayList.get(position).getCategory_img());
            intent.putExtra("hiddensender", transactionHistoryModelArrayList.get(position).getSendHidden());
            intent.putExtra("hiddenreceiver", transactionHistoryModelArrayList.get(position).getReceiveHidden());
            intent.putExtra("status_color", transactionHistoryModelArrayList.get(position).getStatus_color());
            startActivity(intent);
        }
    }

    /**
     * Shows the coin and currency balance for the given address; empty fields are shown as "0",
     * and a non-200 status, a parse failure or an error leaves the views unchanged.
     */
    public void getInternalBalance(String coin, String address) {
        ApiCalls.getInternalBalance(getActivity(), coin, address, false, new VolleyResponse() {
            @Override
            public void onResult(String result, String statusCode, String msg) {
                Log.d("checkInterers", result);
                if (statusCode.equals("200")) {
                    try {
                        JSONObject obj = new JSONObject(result);
                        JSONObject jsonData = obj.getJSONObject("data");
                        String balance_coin = jsonData.optString("balance_coin");
                        String balance_currency = jsonData.optString("balance_currency");
                        String modifiedCurrBal = "";
                        // An empty balance_currency, as returned by optString for a missing key,
                        // becomes "0" so the label shows the symbol followed by 0.
                        if (balance_currency.isEmpty()) {
                            modifiedCurrBal = "0";
                        } else {
                            modifiedCurrBal = balance_currency;
                        }
                        String modifiedBalCoin = "";
                        if (balance_coin.isEmpty()) {
                            modifiedBalCoin = "0";
                        } else {
                            modifiedBalCoin = balance_coin;
                        }
                        // The coin amount is shown with a fixed coin suffix, and the currency
                        // amount with the stored symbol.
                        binding.internalBalTV.setText(modifiedBalCoin + " LPNT");
                        binding.LPNTBalUSDTV.setText(prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + modifiedCurrBal);
                        binding.internalBalTV.setSelected(true);
                        binding.LPNTBalUSDTV.setSelected(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorresult) {
            }
        });
    }

    public void showToast(String msg) {
        // Null messages are dropped; others go to the custom toast drawn on this fragment's view.
        if (msg != null) {
            Functions.customToast(getView(), msg, false);
        }
    }

    /*
     * @METHOD : "checkPermissions"
     * @DESC : Here we will check that permission is granted or not
     * */
    public void checkPermissions() {
        // Three paths when the camera is not granted: a rationale dialog if Android asks for one,
        // a dialog leading to app settings if a request was made before, or a direct request the
        // first time.
        if ((ActivityCompat.checkSelfPermission(getContext(), permissionsRequired[0]) != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionsRequired[0])) {
                //Show Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Re-requests with the same code, so the answer comes back to
                        // onRequestPermissionsResult.
                        requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                //Previously Permission Request was cancelled with 'Dont Ask Again',
                // Redirect to Settings after showing Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        // Opens this app's system details page, where the user can grant the
                        // camera by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        // Result code REQUEST_PERMISSION_SETTING marks the return from the
                        // settings page.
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
                requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            }
            // Recorded after any of the three paths, so a later call where Android gives no
            // rationale (for example after "don't ask again") takes the settings branch.
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            // Already granted, so the scanner opens with no dialog.
            proceedAfterPermission();
        }
    }

    /*
     * @METHOD : "onRequestPermissionsResult"
     * @DESC : here we will check the response of permissions whether its granted or not
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers carrying PERMISSION_CALLBACK_CONSTANT are handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            //check if all permissions are granted
            boolean allgranted = false;
            // The flag turns true on each grant and false on the first denial, which ends the
            // loop; an empty result array, as from a cancelled request, leaves it false.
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
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                // A denial with no rationale allowed only shows a message whose button closes the
                // dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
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

    /*
     * @METHOD : "proceedAfterPermission"
     * @DESC : "If Permission granted we will get camera else return"
     * */
    private void proceedAfterPermission() {
        // Hides the soft keyboard before the scanner covers the screen.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        openScanner();
    }

    public void openScanner() {
        // Shows the scanner overlay and starts the camera preview; onResume restarts the preview
        // while this overlay is visible.
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    void scannerListener() {
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                // The decode callback is not guaranteed to run on the main thread, so view changes
                // are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The scanner is hidden and the flash switched off before the text is
                        // handled; a null or empty result shows a toast instead of calling
                        // decoder.
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        Log.d("scannedResultLOG", result.getText());
                        if (result.getText() != null) {
                            String textResult = result.getText();
                            if (!textResult.isEmpty()) {
                                decoder(textResult);
                            } else {
                                showToast("Invalid QR Code try again");
                            }
                        } else {
                            showToast("Invalid QR Code try again");
                        }
                    }
                });
            }
        });
    }

    /*
     * @METHOD : "scanWithML"
     * @PARAM : "file" bitmap of the selected image to scan
     * @DESC : Here we will process the selected image to scan barcode
     * */
    public void scanWithML(Bitmap file) {
        // Only QR and Aztec codes are looked for; the image is given rotation 0, so it is scanned
        // as stored.
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build();
        BarcodeScanner scanner = BarcodeScanning.getClient(options);
        InputImage inputImage = InputImage.fromBitmap(file, 0);
        scanner.process(inputImage)
                .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                    @Override
                    public void onSuccess(List<Barcode> barcodes) {
                        // Task completed successfully
                        for (Barcode barcode : barcodes) {
                            barcode.getBoundingBox();
                            barcode.getCornerPoints();

                            String rawValue = barcode.getRawValue();
                            if (rawValue == null) continue;
                            Log.d(LOG_TAG, rawValue);
                            Log.e(LOG_TAG, "QR Code: " + barcode.getDisplayValue());
                            Log.e(LOG_TAG, "Raw Value: " + barcode.getRawValue());
                            Log.e(LOG_TAG, "Code Type: " + barcode.getValueType());
                            decoder(rawValue);
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failures are only logged; the user gets no message.
                        Log.d(LOG_TAG, e.getMessage() != null ? e.getMessage() : "error");
                    }
                })
                .addOnCompleteListener(task -> scanner.close());
    }

    /**
     * Stores the unit price from data.rate; non-200 responses, parse errors and request errors
     * leave the previous value.
     */
    public void blockPrice(String quantity, String coin, String currency, String rate_type) {
        ApiCalls.blockCurrencyPrice(
                getContext(),
                binding.getRoot(),
                quantity, coin,
                currency, rate_type, true,
                new VolleyResponse() {
                    @Override
                    public void onResult(String result, String statusCode, String msg) {
                        Log.d("bolckResultLOG", result + "//");
                        if (statusCode.equals("200")) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                rate = dataObject.optString("rate");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(String errorresult) {
                    }
                });
    }

    public void decoder(String scannedResult) {
        try {
            // Base64.DEFAULT throws IllegalArgumentException on input that is not Base64, which
            // the catch below turns into a toast.
            byte[] data = Base64.decode(scannedResult, Base64.DEFAULT);
            String text = new String(data, "UTF-8");
            Log.d("New Data Decoded", text);
            if (text != "") {
                // Text without "package_id" is rejected with a toast; text that has it but no ":"
                // is ignored silently.
                if (text.contains("package_id")) {
                    if (text.contains(":")) {
                        // Expects six comma-separated key:value fields in fixed order; for
                        // {"amount":5,"package_id":"3",...,"payment_id":9} the first field yields
                        // 5 and the second yields "3". Values must not contain commas, since they
                        // would shift every later field.
                        String[] splited = text.split(",");
                        String amount = fieldValue(splited, 0);
                        String packageid = fieldValue(splited, 1);
                        String total_coin = fieldValue(splited, 2);
                        String paid_username = fieldValue(splited, 3);
                        String package_title = fieldValue(splited, 4);
                        String payment_id = fieldValue(splited, 5);
                        if (amount == null || packageid == null || total_coin == null
                                || paid_username == null || package_title == null || payment_id == null) {
                            Toast.makeText(getContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Quotes are stripped from the id, username and title, and the closing
                        // brace from payment_id, so "3" becomes 3 and 9} becomes 9; amount and
                        // total_coin are passed as they are.
                        packageid = packageid.replace("\"", "");
                        paid_username = paid_username.replace("\"", "");
                        package_title = package_title.replace("\"", "");
                        payment_id = payment_id.replace("}", "");


                        Log.d("mySuperTag", "decoder: " + amount + " : " + packageid);
                        Intent intent = new Intent(getContext(), ReviewStakingDetails.class);
                        intent.putExtra("origin", "QRSCAN");
                        intent.putExtra("amount", amount);
                        // rate is whatever blockPrice last stored, or null if no price response
                        // has arrived.
                        intent.putExtra("lpntprice", rate);
                        intent.putExtra("paymentmethod", "Internal LPNT Wallet");
                        intent.putExtra("fees", "0.00");
                        intent.putExtra("packageid", packageid);
                        intent.putExtra("total_coin", total_coin);
                        intent.putExtra("paid_username", paid_username);
                        intent.putExtra("package_title", package_title);
                        intent.putExtra("payment_id", payment_id);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Covers both an invalid Base64 payload and an unsupported charset.
            Toast.makeText(getContext(), "This is not a base64 data", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns the text after the first colon of the given field, or null when the index is past
     * the end or the field has no colon; for "a:b:c" it returns "b".
     */
    private static String fieldValue(String[] fields, int index) {
        if (index >= fields.length) {
            return null;
        }
        String[] parts = fields[index].split(":");
        return parts.length > 1 ? parts[1] : null;
    }
}
