/*
 * Lets the user stake from the main LPNT wallet balance. Server calls fill shared string fields
 * (limits, rate, balance, agreement link), a single-select list sets packageId, and the continue
 * button checks the typed amount against those fields before opening ReviewStakingDetails. The
 * review screen can also be reached by scanning a QR code, either live through CodeScanner after a
 * camera permission flow or from a gallery image read by ML Kit. Both scan routes end in decoder,
 * which expects Base64 text holding an amount and a package id. Validation only works once the
 * server responses have arrived, since fields stay null until then.
 */
package com.zalrefen.lpnt.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.Result;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityStakingAddAmountBinding;
import com.zalrefen.lpnt.mModelClasses.PackageListData;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles every registered view by comparing the clicked view's identity with each
 * binding view in turn.
 */
public class StakeMainBalance extends BaseActivity implements View.OnClickListener {
    ActivityStakingAddAmountBinding binding;
    Prefers prefers;
    /**
     * Shared by getPackageList, which refills it, and PackageAdapter, which reads it directly.
     * Each item's selected flag is the list's selection state.
     */
    ArrayList<PackageListData> pList = new ArrayList<>();
    /**
     * Server-supplied values kept as raw strings and null until their responses arrive. Numeric
     * ones are read through parseOrNaN, which turns null or empty into NaN.
     */
    String agreementlink, mainBalanceStr, mainBalanceCurrency, minlimit, maxlimit, rate, amount, fees;
    private CodeScanner mCodeScanner;
    /**
     * Looked up from the bottom sheet view when tvScanQR is tapped. The sheet's cancel, camera and
     * gallery buttons read it afterwards to collapse the sheet.
     */
    private BottomSheetBehavior sheetBehaviorGalleryCamera;
    /**
     * Empty means no package chosen. A list row tap sets it, and a Base64 failure in decoder
     * clears it back to empty.
     */
    String packageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and sets it as the content view in one step. Every later view access
        // goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staking_add_amount);
        dev();
    }

    private void dev() {
        parentView = binding.getRoot();
        prefers = new Prefers(this);
        binding.toolbar.toolbarTitle.setText("Stake LPNT");
        binding.toolbar.hardReload.setVisibility(View.GONE);
        binding.toolbar.searchIV.setVisibility(View.GONE);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
        binding.packageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.toolbar.searchIV.setImageResource(R.drawable.ic_filter);


        binding.toolbar.hamburgerFrame.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.tvScanQR.setOnClickListener(this);

        // Built once over the overlay's scanner view. The preview runs only after openScanner or
        // onResume, and stops in onPause or on the overlay's back button.
        mCodeScanner = new CodeScanner(getApplicationContext(), binding.scannerLayout.scannerView);
        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(this);

        binding.galleryOptionLayout.cameraButton.setOnClickListener(this);
        binding.galleryOptionLayout.galleryButton.setOnClickListener(this);
        binding.galleryOptionLayout.cancelTV.setOnClickListener(this);

        // The arrow icon has its own listener that finishes the activity. The surrounding frame
        // also finishes it through onClick, so either hit target closes the screen.
        binding.toolbar.hamburgerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs once per creation, unlike the calls in onResume, so limits and the agreement link
        // are not refreshed on return.
        getPublicData("1");

        binding.openAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StakeMainBalance.this, WebActivity.class);
                intent.putExtra("link", "agreement");
                intent.putExtra("url", agreementlink);
                startActivity(intent);
            }
        });

        // The watcher must be attached before any typing for the button state to follow the text.
        // scannerListener must be set before the scanner is opened so decoded results are
        // delivered.
        textWatcher();
        scannerListener();


    }

    public void textWatcher() {
        binding.amountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Same rule as enableButton. The watcher covers typing and enableButton covers
                // package taps, so the button ends up enabled whichever input comes last.
                if (editable.toString().trim().length() > 0 && packageId.length() > 0) {
                    binding.continueButton.setBackground(getDrawable(R.drawable.button_background));
                    binding.continueButton.setEnabled(true);
                } else {
                    binding.continueButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.continueButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so coming back from the review screen shows a fresh balance
        // and rate. A reload builds new items from JSON while packageId keeps its previous value.
        getPackageList();
        getMainBalance("lpnt", prefers.getString(Prefers.LPNTADDRESS), "2");
        blockPrice("1", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "1");
        // onPause released the camera, so the preview is restarted only when the scanner overlay
        // was showing when the activity paused.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    protected void onPause() {
        // Frees the camera before the activity goes to the background, so another app can use it.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    /**
     * On code 200, balance_coin is shown and balance_currency is stored for the balance check in
     * onClick. Any other code shows "0 LPNT" and leaves mainBalanceCurrency as it was. A JSON
     * error only logs.
     */
    public void getMainBalance(String coin, String walletaddress, String apiVersion) {
        ApiCalls.walletAddressBalance(getApplicationContext(), getCurrentFocus(), coin, walletaddress, "0", apiVersion, false, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String msg) {
                Log.d("TransactionMainbal", response + "//");
                String status = code;
                if (status.equals("200")) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        mainBalanceStr = data.optString("balance_coin");
                        mainBalanceCurrency = data.optString("balance_currency");

                        // optString gives an empty string for a missing key, so a missing balance
                        // is shown as "0" instead of blank.
                        if (mainBalanceStr.isEmpty()) {
                            mainBalanceStr = "0";
                        }
                        binding.upBal.setText(mainBalanceStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.upBal.setText("0 LPNT");
                }
            }

            @Override
            public void onError(String errorResponse) {

            }
        });

    }

    /**
     * Stores rate, which is later forwarded as the lpntprice extra, and shows it with the local
     * currency symbol from Prefers. A non-200 code leaves rate unchanged.
     */
    public void blockPrice(String chid, String coin, String localcurrency, String type) {
        ApiCalls.blockCurrencyPrice(this, binding.getRoot(), chid, coin, localcurrency, type, true, new VolleyResponse() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(String response, String code, String msg) {
                Log.d("bolckResultLOG", response + "//");
                String status = code;
                if (status.equals("200")) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        rate = data.optString("rate");
                        binding.currentLPNTPrice.setText("LPNT Price : " + prefers.getString(Prefers.LOCALCURRENCYSYMB) + " " + rate);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorResponse) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // These are separate ifs rather than else-ifs. A click matches at most one view, so only
        // one branch does work.
        if (view == binding.toolbar.hamburgerFrame) {
            finish();
        }

        if (view == binding.continueButton) {
            // Captured untrimmed and forwarded exactly as typed. The limit checks below parse a
            // trimmed copy.
            amount = binding.amountET.getText().toString();

            // Checks run in a fixed order: package, empty amount, balance, agreement checkbox,
            // minimum, maximum. Only the first failing one shows a message.
            if (packageId.equalsIgnoreCase("")) {
                showToast("Please select a Package");

            } else if (binding.amountET.getText().toString().isEmpty()) {
                showToast(getString(R.string.enterAmount));

            } else if (!(parseOrNaN(amount) <= parseOrNaN(mainBalanceCurrency))) {
                showToast("Low wallet balance");
            } else {
                boolean checked = binding.checkBoxStake.isChecked();
                if (!checked) {
                    Functions.customToast(binding.getRoot(), "Please Accept Staking Agreement", true);
                } else {

                    if (binding.amountET.getText().toString().isEmpty()) {
                        Functions.customToast(binding.getRoot(), "Amount can not be Empty", true);

                    } else if (!(Double.parseDouble(binding.amountET.getText().toString().trim()) >= parseOrNaN(minlimit))) {
                        Functions.customToast(binding.getRoot(), "Minimum Value must be " + minlimit + " USD", false);
                    } else if (!(Double.parseDouble(binding.amountET.getText().toString().trim()) <= parseOrNaN(maxlimit))) {
                        Functions.customToast(binding.getRoot(), "Value can not be more than " + maxlimit + " USD", false);
                    } else {
                        // Fees are fixed at "0.00" and the payment method is fixed for this
                        // screen. The rate is whatever blockPrice last stored.
                        Intent intent = new Intent(StakeMainBalance.this, ReviewStakingDetails.class);
                        intent.putExtra("origin", "mainstake");
                        intent.putExtra("amount", amount);
                        intent.putExtra("lpntprice", rate);
                        intent.putExtra("paymentmethod", "Main LPNT Wallet");
                        intent.putExtra("fees", "0.00");
                        intent.putExtra("packageid", packageId);
                        startActivity(intent);
                    }
                }
            }

        }

        if (view == binding.tvScanQR) {


            // Toggles the bottom sheet: any state other than expanded opens it, and expanded
            // collapses it.
            sheetBehaviorGalleryCamera = BottomSheetBehavior.from(binding.galleryOptionLayout.bottomSheet);
            if (sheetBehaviorGalleryCamera.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        if (view == binding.galleryOptionLayout.cancelTV) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (view == binding.galleryOptionLayout.cameraButton) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The camera route goes through the permission flow. The scanner overlay opens only
            // once the permission is granted.
            checkPermissions();
        }

        if (view == binding.galleryOptionLayout.galleryButton) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Opens the gallery-only picker with cropping and a 512 by 512 size cap. The result
            // comes back through launcher.
            launcher.launch(ImagePicker.Companion.with(StakeMainBalance.this)
                    .crop()
                    .maxResultSize(512, 512, true)
                    .galleryOnly()
                    .createIntent());

        }

        // Hides the overlay, turns the flash off and frees the camera. A later openScanner calls
        // startPreview again on the same scanner instance.
        if (view == binding.scannerLayout.toolbar.backFrame) {
            binding.scannerLayout.getRoot().setVisibility(View.GONE);
            mCodeScanner.setFlashEnabled(false);
            mCodeScanner.releaseResources();
        }




    }

    /**
     * Parses the data array item by item with Gson into PackageListData and replaces pList. A new
     * adapter is set whenever the list is non-empty, otherwise the adapter is removed. Parse
     * exceptions only log, a non-200 code does nothing, and onError shows the error text.
     */
    void getPackageList() {
        ApiCalls.getPackagess(this, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String msg) {
                Log.d("packagelistresponse", response);
                String status = code;
                if (status.equals("200")) {
                    try {
                        JSONObject result = new JSONObject(response);
                        JSONArray data = result.getJSONArray("data");
                        // Cleared only after the data array was read, so a response without "data"
                        // throws first and keeps the old list.
                        pList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject hms = data.getJSONObject(i);
                            PackageListData pData = new Gson().fromJson(hms.toString(), PackageListData.class);
                            pList.add(pData);
                        }
                        if ((pList != null ? pList.size() : 0) > 0) {
                            PackageAdapter pAdapter = new PackageAdapter();
                            binding.packageList.setAdapter(pAdapter);
                        } else {
                            binding.packageList.setAdapter(null);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorResponse) {
                Log.d("packagelistresponse", errorResponse + "error");
                showToast("" + errorResponse);
            }

        });
    }

    /**
     * Inner adapter reading pList directly. Single selection is kept through the items' selected
     * flags and redrawn by rebinding.
     */
    class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(StakeMainBalance.this).inflate(R.layout.custom_packages, parent, false);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            try {

                // Sets the icon from the flag on every bind, because recycled rows may still show
                // another item's checkmark.
                if (pList.get(position).isSelected()) {
                    holder.checkbox.setImageResource(R.drawable.ic_baseline_check_24);
                } else {
                    holder.checkbox.setImageResource(R.drawable.transparent_drawable);
                }

                holder.tvPackageName.setText(pList.get(position).getTitle());

                holder.relMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every item's flag before setting the tapped one.
                        // notifyDataSetChanged then rebinds all rows, so the other rows drop their
                        // checkmark.
                        for (int i = 0; i < pList.size(); i++) {
                            pList.get(i).setSelected(false);
                            holder.checkbox.setImageResource(R.drawable.transparent_drawable);
                        }
                        holder.checkbox.setImageResource(R.drawable.ic_baseline_check_24);
                        // Reads the position when the tap happens rather than the bound position,
                        // which can be stale after the list changes.
                        pList.get(holder.getAbsoluteAdapterPosition()).setSelected(true);
                        packageId = pList.get(holder.getAbsoluteAdapterPosition()).getId();
                        // Tapping a package does not fire the amount text watcher, so the button
                        // state is recomputed here.
                        enableButton();
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return pList.size();
        }

        /**
         * Holds the three views looked up once from custom_packages, so binding does not repeat
         * the findViewById calls.
         */
        class Holder extends RecyclerView.ViewHolder {
            ImageView checkbox;
            TextView tvPackageName;
            RelativeLayout relMain;

            public Holder(View v) {
                super(v);
                checkbox = v.findViewById(R.id.checkbox);
                tvPackageName = v.findViewById(R.id.tvPackageName);
                relMain = v.findViewById(R.id.relMain);
            }
        }
    }

    /**
     * Enables and restyles the continue button only when the trimmed amount is non-empty and a
     * package id is set. Otherwise it shows the disabled background.
     */
    void enableButton() {
        if (binding.amountET.getText().toString().trim().length() > 0 && packageId.length() > 0) {
            binding.continueButton.setBackground(getDrawable(R.drawable.button_background));
            binding.continueButton.setEnabled(true);
        } else {
            binding.continueButton.setBackground(getDrawable(R.drawable.button__disable_background));
            binding.continueButton.setEnabled(false);
        }
    }

    /**
     * Turns null (NullPointerException from trim) or non-numeric text into NaN instead of
     * throwing. Example: " 12.5 " gives 12.5, while "abc" or null gives NaN. NaN fails every
     * comparison, which is why callers use negated checks.
     */
    private double parseOrNaN(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * On code 200, stores the min and max limits and the agreement link, and shows the limits. Any
     * other code, or a network error, shows a toast with the message.
     */
    public void getPublicData(String id) {
        ApiCalls.appInfoPublicCall2(this, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String msg) {
                Log.d("sdhshdhasdasdsa", response + "//");
                String status = code;
                if (status.equals("200")) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONObject data = obj.getJSONObject("data");
                        // A missing key yields an empty string, which parseOrNaN turns into NaN.
                        // That blocks the matching limit check in onClick.
                        maxlimit = data.optString("account_limit_max");
                        minlimit = data.optString("account_limit_min");
                        agreementlink = data.optString("terms_staking_link");

                        binding.tvMinValue.setText("Minimum USD : " + minlimit);
                        binding.tvMaxValue.setText("Maximum USD : " + maxlimit);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(StakeMainBalance.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorResponse) {
                Toast.makeText(StakeMainBalance.this, errorResponse, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // SCAN QR

    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Request code passed with the app settings intent when the user is sent there to grant the
     * camera permission.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Set to true just before the app settings screen is opened.
     */
    private boolean sentToSettings = false;
    final String LOG_TAG = "LOG_TAG";

    /**
     * Only the camera permission, so index 0 is used throughout the flow.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};

    /**
     * When the permission is missing, there are three cases. If the system says a rationale should
     * be shown, explain and re-request. If not, and Prefers remembers an earlier request, the user
     * is sent to app settings. Otherwise, as on the first request, ask directly. If the permission
     * is already granted, the scanner opens at once.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), permissionsRequired[0]) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(StakeMainBalance.this, permissionsRequired[0])) {
                //Show Information about why you need the permission
                AlertDialog.Builder builder = new AlertDialog.Builder(StakeMainBalance.this, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(StakeMainBalance.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);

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
                AlertDialog.Builder builder = new AlertDialog.Builder(StakeMainBalance.this, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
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
                ActivityCompat.requestPermissions(StakeMainBalance.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            }

            // Runs after whichever branch was taken, so the next call knows a request was already
            // made. That is what lets a later denial with no rationale go to the settings dialog.
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            proceedAfterPermission();
        }

    }

    /**
     * allgranted starts false and stays false when grantResults is empty, as when the request is
     * interrupted. The loop stops at the first denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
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

            } else if (ActivityCompat.shouldShowRequestPermissionRationale(StakeMainBalance.this, permissionsRequired[0])) {

                AlertDialog.Builder builder = new AlertDialog.Builder(StakeMainBalance.this, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(StakeMainBalance.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);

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
                //permission is denied (and never ask again is  checked)
                //shows alert
                AlertDialog.Builder builder = new AlertDialog.Builder(StakeMainBalance.this, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.unableToGetPermission));
                // This button only dismisses the dialog and the activity stays open. The scanner
                // is simply not opened.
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
     * Hides the soft keyboard using the root view's window token so it does not cover the scanner
     * overlay, then opens the scanner.
     */
    private void proceedAfterPermission() {


        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }

        openScanner();


    }


    /**
     * Shows the overlay first, then starts the camera preview on it.
     */
    public void openScanner() {
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();


    }

    /**
     * The decode callback updates views, so the work is posted with runOnUiThread. The overlay is
     * hidden first, which gives one decode per opening of the scanner.
     */
    void scannerListener() {
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@SuppressLint("RestrictedApi") final Result result) {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        Log.d("scannedResultLOG", result.getText());

                        // Null and empty text both lead to the same retry toast. Only non-empty
                        // text reaches decoder.
                        if (result.getText() != null) {
                            String newss = result.getText();
                            if (!newss.isEmpty()) {
                                decoder(newss);
                            } else {
                                showToast("Invalid QR Code try again");
                            }
                        } else {
                            {
                                showToast("Invalid QR Code try again");
                            }
                        }


                    }

                });
            }

        });
    }


    /**
     * Looks only for QR and Aztec codes, with rotation 0. Each barcode found is passed to decoder,
     * so an image with two codes starts two decodes. An empty result or a failure only logs and
     * shows nothing to the user.
     */
    public void scanWithML(Bitmap bmp) {
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE,
                        Barcode.FORMAT_AZTEC)
                .build();

        InputImage image = InputImage.fromBitmap(bmp, 0);
        BarcodeScanner scanner = BarcodeScanning.getClient(options);

        Task<List<Barcode>> result = scanner.process(image)
                .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                    @Override
                    public void onSuccess(List<Barcode> barcodes) {
                        // Task completed successfully
                        for (Barcode barcode : barcodes) {
                            Rect bounds = barcode.getBoundingBox();
                            Point[] corners = barcode.getCornerPoints();

                            String rawValue = barcode.getRawValue();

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
                        // Task failed with an exception
                        Log.d(LOG_TAG, e.getMessage() != null ? e.getMessage() : "error");
                    }
                });
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED. On RESULT_OK, the returned URI's path is decoded as a file and
     * the bitmap from that decode is passed to scanWithML.
     */
    ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        //Image Uri will not be null for RESULT_OK
                        if (result.getResultCode() == RESULT_OK) {
                            Uri fileUri = result.getData().getData();
                            Bitmap map = BitmapFactory.decodeFile(fileUri.getPath());
                            Bitmap.createScaledBitmap(map, 200, 200, false);
                            scanWithML(map);
                        }
                    });

    /**
     * Base64-decodes the scanned text as UTF-8 and expects text holding package_id, a colon and a
     * comma. Example: "amount":25,"package_id":"7" splits on the comma, which gives part1 25 and
     * part2 7 with quotes removed. Unlike the continue button path, no balance, agreement or limit
     * check runs here.
     */
    public void decoder(String code) {
        String decoded = "";


        try {
            // Base64.DEFAULT decoding throws IllegalArgumentException on bad input, which the
            // catch below turns into a toast.
            decoded = new String(android.util.Base64.decode(code, android.util.Base64.DEFAULT), "UTF-8");

            Log.d("New Data Decoded", decoded);
            if (decoded != "") {

                if (decoded.contains("package_id")) {
                    if (decoded.contains(":")) {
                        String[] parts = decoded.split(",");
                        String[] amountPair = parts[0].split(":");
                        // Guards against text with no comma, where only one part exists. An empty
                        // array then fails the length check and shows the invalid toast.
                        String[] packagePair = parts.length > 1 ? parts[1].split(":") : new String[0];
                        if (amountPair.length > 1 && packagePair.length > 1) {
                            String part1 = amountPair[1]; //amount
                            // Quotes are removed from the package id only. The amount is forwarded
                            // as it stands after the colon.
                            String part2 = packagePair[1].replace("\"", ""); //package id
                            Log.d("mySuperTag", "decoder: " + part1 + " : " + part2);
                            Intent ik = new Intent(this, ReviewStakingDetails.class);
                            ik.putExtra("origin", "mainstake");
                            ik.putExtra("amount", part1);
                            ik.putExtra("lpntprice", rate);
                            ik.putExtra("paymentmethod", "Main LPNT Wallet");
                            ik.putExtra("fees", "0.00");
                            ik.putExtra("packageid", part2);
                            startActivity(ik);
                        } else {
                            Toast.makeText(getApplicationContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();

                }
            }

        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A decode failure clears the chosen package id, so the continue button path reports
            // that no package is selected until a row is tapped again.
            packageId = "";
            Toast.makeText(getApplicationContext(), "This is not a base64 data", Toast.LENGTH_SHORT).show();
        }


    }


}
