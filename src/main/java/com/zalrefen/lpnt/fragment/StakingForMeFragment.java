/*
 * Lets the user stake from the internal wallet by picking a package and entering an amount, or by
 * scanning a QR code, and then opens the review screen with the chosen values. Three asynchronous
 * requests fill shared fields: getPublicData sets the min and max limits and the agreement link,
 * blockPrice sets the rate, and getInternalBalance sets the available balance. The package list
 * adapter writes packageId when a row is tapped. The continue button and the QR decoder run the
 * same limit and balance checks against those fields, and both guard against the limits not having
 * arrived yet. The camera scanner is created in onCreateView, so onResume, onPause and the click
 * handlers rely on that having run first.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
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
import androidx.fragment.app.Fragment;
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
import com.zalrefen.lpnt.activities.ReviewStakingDetails;
import com.zalrefen.lpnt.activities.WebActivity;
import com.zalrefen.lpnt.databinding.FragmentStakingForMeBinding;
import com.zalrefen.lpnt.mModelClasses.PackageListData;
import com.zalrefen.lpnt.utils.customViews.DecimalDigitsInputFilter;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick handles every button in the layout by comparing the clicked view with the
 * binding's views, so a new button must be registered in onCreateView and given a branch there.
 */
public class StakingForMeFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by every click handler, network callback and adapter row, so
     * none of those may run before the view exists.
     */
    FragmentStakingForMeBinding binding;
    /**
     * Created once per view. The preview starts in openScanner, or in onResume when the scanner
     * overlay is still visible, and the camera is released in onPause and when the overlay's back
     * button is pressed.
     */
    private CodeScanner mCodeScanner;

    /**
     * Bundle key shared by newInstance and onCreate. The two must use the same string or the
     * argument is lost.
     */
    private static final String ARG_PARAM1 = "balance_type";
    /**
     * Starts as "0" and is replaced in onCreate with whatever the arguments bundle holds under
     * ARG_PARAM1.
     */
    private String balance_type = "0";

    /**
     * Puts the balance type in the arguments bundle rather than a field, so the framework restores
     * it when it recreates the fragment.
     */
    public static StakingForMeFragment newInstance(String balanceType) {
        StakingForMeFragment fragment = new StakingForMeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, balanceType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to re-create the fragment. Values come
     * in only through newInstance's arguments.
     */
    public StakingForMeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the plain constructor, and then the
        // "0" default stays.
        if (getArguments() != null) {
            balance_type = getArguments().getString(ARG_PARAM1);
        }
    }

    Prefers prefers;
    /**
     * The limits stay null until getPublicData gets a 200 response. Both validation paths check
     * for null or empty before parsing them.
     */
    String maxlimit;
    String minlimit;
    /**
     * Terms link from the same response. It is null if the agreement is opened before that
     * response arrives.
     */
    String agreementlink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment hands the root back to the framework, which
        // attaches it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staking_for_me, container, false);
        // Preferences supply the local currency and wallet address for the requests, and also the
        // flag that remembers a camera permission request.
        prefers = new Prefers(getActivity());
        binding.packageList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.continueButton.setOnClickListener(this);
        binding.tvScanQR.setOnClickListener(this);

        // The scanner is bound to the preview view inside the scanner overlay. The overlay is
        // shown only when scanning is active.
        mCodeScanner = new CodeScanner(getContext(), binding.scannerLayout.scannerView);
        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(this);
        binding.galleryOptionLayout.cameraButton.setOnClickListener(this);
        binding.galleryOptionLayout.galleryButton.setOnClickListener(this);
        binding.galleryOptionLayout.cancelTV.setOnClickListener(this);

        // Amount entry is restricted by the project's DecimalDigitsInputFilter, built with 10 and
        // 2.
        binding.amountET.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        // Fetches the limits and price once on creation. The results land in fields later, so
        // nothing here may read them synchronously.
        getPublicData("1");
        blockPrice("1", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "1");


        // Opens the agreement in a web screen, passing whatever link getPublicData stored by the
        // time of the tap.
        binding.openAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("link", "agreement");
                intent.putExtra("url", agreementlink);
                startActivity(intent);
            }
        });

        // Both listeners must be attached after binding and mCodeScanner exist, which is why they
        // come last.
        textWatcher();
        scannerListener();

        return binding.getRoot();
    }

    /**
     * Keeps the continue button in step with typing: it is enabled only while the amount is
     * non-blank and a package has been chosen. Text such as "." passes here and is rejected later
     * in onClick.
     */
    public void textWatcher() {
        binding.amountET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // packageId is "" until a row is tapped, so typing alone never enables the button.
                if (editable.toString().trim().length() > 0 && packageId.length() > 0) {
                    binding.continueButton.setBackground(getActivity().getDrawable(R.drawable.button_background));
                    binding.continueButton.setEnabled(true);
                } else {
                    binding.continueButton.setBackground(getActivity().getDrawable(R.drawable.button__disable_background));
                    binding.continueButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Re-fetches price, balance and packages each time the screen returns, so values changed
     * elsewhere (for example, a balance after staking) are seen again.
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.d("getVaclsdiihsd", HomeFragment.lpntCoin + "//");
        Log.d("getVaclsdiihsd", HomeFragment.lpntCoinAddress + "//");
        blockPrice("1", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "1");
        getInternalBalance("lpnt", prefers.getString(Prefers.LPNTADDRESS));

        // Clears the list before the request so stale rows are not mixed with the new response.
        pList.clear();
        getPackageList();

        // onPause released the camera, so a scanner overlay left open must restart its preview
        // here.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause so it is freed whether or not the overlay
        // was open.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    /**
     * The gallery/camera sheet behavior is assigned only when tvScanQR is tapped. The cancel,
     * camera and gallery branches reuse that instance.
     */
    private BottomSheetBehavior sheetBehavior;
    private BottomSheetBehavior sheetBehaviorGalleryCamera;

    @Override
    public void onClick(View v) {

        // Read on every click, before dispatch, so that amount holds the field text when the
        // continue branch sends it to the review screen.
        amount = binding.amountET.getText().toString();

        // Checks run in a fixed order and stop at the first failure: package, non-blank amount,
        // limits loaded, minimum, maximum, balance, agreement. For example, with min "10", max
        // "1000", balance "50" and amount "60", the amount passes both limits and fails on balance
        // with "Low wallet balance".
        if (v == binding.continueButton) {
            if (packageId.equalsIgnoreCase("")) {
                showToast("Please select a Package");
            } else if (binding.amountET.getText().toString().trim().isEmpty() || binding.amountET.getText().toString().trim().equals(".")) {
                showToast(getString(R.string.enterAmount));
            } else if (minlimit == null || minlimit.isEmpty() || maxlimit == null || maxlimit.isEmpty()) {
                showToast("Staking limits are not available yet, please try again");
                getPublicData("1");
            } else if (Double.parseDouble(binding.amountET.getText().toString().trim()) < Double.parseDouble(minlimit)) {
                Functions.customToast(getView(), "Minimum Value must be " + minlimit + " USD", false);
            } else if (Double.parseDouble(binding.amountET.getText().toString().trim()) > Double.parseDouble(maxlimit)) {
                Functions.customToast(getView(), "Value can not be more than " + maxlimit + " USD", false);
            } else if (Double.parseDouble(binding.amountET.getText().toString().trim()) > Double.parseDouble(balanceCurrencyAvailable)) {
                Functions.customToast(getView(), "Low wallet balance", false);
            } else if (!binding.checkBoxStake.isChecked()) {
                Functions.customToast(binding.getRoot(), "Please Accept Staking Agreement", true);
            } else {
                // The review screen gets the typed amount, the last stored rate, a fixed zero fee
                // and the selected package id. rate is null if blockPrice has not yet returned.
                Intent intent = new Intent(getContext(), ReviewStakingDetails.class);
                intent.putExtra("origin", "internalforme");
                intent.putExtra("amount", amount);
                intent.putExtra("lpntprice", rate);
                intent.putExtra("paymentmethod", "Internal LPNT Wallet");
                intent.putExtra("fees", "0.00");
                intent.putExtra("packageid", packageId);
                startActivity(intent);
            }
        }
        // This is a separate if, not else-if, because the continue branch above handles its own
        // view. Only one branch can match a given view.
        if (v == binding.tvScanQR) {
            // Toggles the sheet: a tap while it is expanded collapses it, otherwise it expands it.
            sheetBehaviorGalleryCamera = BottomSheetBehavior.from(binding.galleryOptionLayout.bottomSheet);
            if (sheetBehaviorGalleryCamera.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (v == binding.galleryOptionLayout.cancelTV) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (v == binding.galleryOptionLayout.cameraButton) {
            // Collapses the sheet before the permission flow, which may show a dialog or open the
            // scanner overlay.
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            checkPermissions();
        } else if (v == binding.galleryOptionLayout.galleryButton) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Opens the gallery-only picker with cropping and a result capped at 512 by 512. The
            // picked image comes back through launcher.
            launcher.launch(ImagePicker.Companion.with(getActivity())
                    .crop()
                    .maxResultSize(512, 512, true)
                    .galleryOnly()
                    .createIntent());
        } else if (v == binding.scannerLayout.toolbar.backFrame) {
            // Leaving the scanner hides the overlay, turns off the flash and frees the camera,
            // matching what onPause does.
            binding.scannerLayout.getRoot().setVisibility(View.GONE);
            mCodeScanner.setFlashEnabled(false);
            mCodeScanner.releaseResources();
        }
    }

    /**
     * Null messages are dropped, so callers may pass server messages without checking them.
     */
    public void showToast(String msg) {
        if (msg != null) {
            Functions.customToast(getView(), msg, false);
        }
    }

    String amount;
    String rate;
    String fees;

    /*--- balances ---*/
    String balanceCurrencyAvailable = "0";

    /**
     * Requests the wallet balance for the given coin and address. Of the two values returned, only
     * balance_currency is kept, and that is the value amounts are compared against.
     */
    public void getInternalBalance(String coin, String account) {
        ApiCalls.getInternalBalance(getActivity(), coin, account, false, new VolleyResponse() {
            @Override
            public void onResult(String strResult, String code, String msg) {
                Log.d("checkInterers", strResult);
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(strResult);
                        JSONObject dataObj = jsonObject.getJSONObject("data");

                        String currency = dataObj.optString("balance_coin");
                        String currency2 = dataObj.optString("balance_currency");

                        // An empty or missing value becomes "0", so the later parseDouble calls do
                        // not fail on "".
                        currency2 = currency2.isEmpty() ? "0" : currency2;
                        currency = currency.isEmpty() ? "0" : currency;

                        balanceCurrencyAvailable = currency2;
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
     * Backing list for PackageAdapter, which reads it directly. Clearing or refilling it changes
     * what the adapter shows.
     */
    ArrayList<PackageListData> pList = new ArrayList<>();
    /**
     * The selected package id, "" meaning none. A row tap sets it, and decoder clears it when the
     * QR text cannot be decoded.
     */
    String packageId = "";

    /**
     * Parses each object of the response's data array into PackageListData with Gson. A new
     * adapter is attached only when at least one package arrived.
     */
    void getPackageList() {
        ApiCalls.getPackagess(getActivity(), getView(), new VolleyResponse() {
            @Override
            public void onResult(String strResult, String code, String msg) {
                Log.d("packagelistresponse", strResult);


                if (code.equals("200")) {

                    try {
                        // Cleared again inside the callback so that overlapping responses, such as
                        // two quick resumes, do not append duplicate rows.
                        pList.clear();
                        JSONObject jsonObject = new JSONObject(strResult);
                        JSONArray dataJsonArray = jsonObject.getJSONArray("data");

                        for (int i = 0; i < dataJsonArray.length(); i++) {
                            JSONObject rhnObject = dataJsonArray.getJSONObject(i);

                            PackageListData pData = new Gson().fromJson(rhnObject.toString(), PackageListData.class);
                            pList.add(pData);
                        }

                        int size = pList != null ? pList.size() : 0;
                        int minListSize = size;
                        // On an empty response no adapter is set, so any adapter from an earlier
                        // load stays attached to the now-empty list.
                        if (minListSize > 0) {
                            PackageAdapter adapter = new PackageAdapter();
                            binding.packageList.setAdapter(adapter);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(String error) {
                Log.d("packagelistresponse", error + "error");
                showToast("" + error);
            }
        });
    }

    /**
     * Single-choice list over pList. The selected flag on each item drives the check icon, and a
     * tap moves the selection and records packageId.
     */
    class PackageAdapter extends RecyclerView.Adapter<StakingForMeFragment.PackageAdapter.Holder> {
        @NonNull
        @Override
        public StakingForMeFragment.PackageAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_packages, parent, false);
            return new StakingForMeFragment.PackageAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            try {
                // The icon comes from the item's flag, not from the holder, so recycled holders
                // show the right state after notifyDataSetChanged.
                if (pList.get(position).isSelected()) {
                    holder.checkbox.setImageResource(R.drawable.ic_baseline_check_24);
                } else {
                    holder.checkbox.setImageResource(R.drawable.transparent_drawable);
                }

                holder.tvPackageName.setText(pList.get(position).getTitle());

                holder.relMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every item's flag first, so at most one item is selected
                        // afterward.
                        for (int i = 0; i < pList.size(); i++) {
                            pList.get(i).setSelected(false);
                            holder.checkbox.setImageResource(R.drawable.transparent_drawable);
                        }

                        holder.checkbox.setImageResource(R.drawable.ic_baseline_check_24);

                        // Uses the holder's current adapter position rather than the bound
                        // position, which can be stale by the time of the tap.
                        pList.get(holder.getAbsoluteAdapterPosition()).setSelected(true);
                        packageId = pList.get(holder.getAbsoluteAdapterPosition()).getId();
                        // Re-checks the amount against the new selection so the button reflects
                        // the tap without waiting for more typing.
                        enableButton();

                        // Rebinds every row so the previously checked row loses its icon.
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
         * Caches the three row views once per inflated row so binding does not repeat
         * findViewById.
         */
        class Holder extends RecyclerView.ViewHolder {
            RelativeLayout relMain;
            ImageView checkbox;
            TextView tvPackageName;

            public Holder(@NonNull View itemView) {
                super(itemView);

                checkbox = itemView.findViewById(R.id.checkbox);
                tvPackageName = itemView.findViewById(R.id.tvPackageName);
                relMain = itemView.findViewById(R.id.relMain);
            }
        }
    }


    /**
     * Decides the continue button state after a package is chosen. For example, with balance "50":
     * amount "20" enables it, "0" disables it, and "80" shows the low-balance message and leaves
     * the button as it was.
     */
    void enableButton() {
        if (binding.amountET.getText() == null || packageId == null) {

        } else {

            if (binding.amountET.getText().toString().trim().length() > 0 && packageId.length() > 0) {
                // A zero amount, such as "0" or "0.00", disables the button even when a package is
                // selected.
                if (Double.parseDouble(binding.amountET.getText().toString().trim()) > 0) {
                    if (Double.parseDouble(binding.amountET.getText().toString().trim()) <= Double.parseDouble(balanceCurrencyAvailable)) {
                        binding.continueButton.setBackground(getActivity().getDrawable(R.drawable.button_background));
                        binding.continueButton.setEnabled(true);
                    } else {
                        showToast("Low wallet balance");
                    }
                } else {
                    binding.continueButton.setBackground(getActivity().getDrawable(R.drawable.button__disable_background));
                    binding.continueButton.setEnabled(false);
                }
            } else {
                binding.continueButton.setBackground(getActivity().getDrawable(R.drawable.button__disable_background));
                binding.continueButton.setEnabled(false);
            }

        }
    }

    /**
     * Requests the price of the given quantity of a symbol in a currency, and stores data.rate for
     * the review screen as lpntprice.
     */
    public void blockPrice(String quantity, String symbol, String currency, String isbuying) {

        ApiCalls.blockCurrencyPrice(getContext(), binding.getRoot(), quantity, symbol, currency, isbuying, true, new VolleyResponse() {
            @Override
            public void onResult(String strResult, String code, String msg) {
                Log.d("bolckResultLOG", strResult + "//");

                // Only a 200 response updates rate. Otherwise the previous value, or null, stays.
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(strResult);
                        JSONObject dataObject = jsonObject.getJSONObject("data");

                        rate = dataObject.optString("rate");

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
     * Loads the public app settings and stores the staking limits and the agreement link. It also
     * writes both limits into the labels, so the user sees the range the checks use.
     */
    public void getPublicData(String value) {
        ApiCalls.appInfoPublicCall2(getContext(), new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String msg) {
                Log.d("sdhshdhasdasdsa", response + "//");

                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject jsonObjectdata = jsonObject.getJSONObject("data");

                        // optString returns "" for a missing key, which the validation paths treat
                        // the same as "not loaded" and answer by fetching again.
                        maxlimit = jsonObjectdata.optString("account_limit_max");
                        minlimit = jsonObjectdata.optString("account_limit_min");
                        agreementlink = jsonObjectdata.optString("terms_staking_link");
                        binding.tvMinValue.setText("Minimum USD : " + minlimit);
                        binding.tvMaxValue.setText("Maximum USD : " + maxlimit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 code shows the server message. The limits keep their previous
                    // values.
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(String error) {
                Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only the camera is requested. Index 0 is used throughout as that single permission.
     */
    String[] permissionsRequired = new String[]{android.Manifest.permission.CAMERA};

    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Set when the user is sent to app settings. No code in this class reads it back.
     */
    private boolean sentToSettings = false;

    /**
     * With the camera permission already granted, the scanner opens at once. Otherwise there are
     * three cases: if the system says to show a rationale, a dialog offers to ask again; if a
     * request was already made before (the preference flag) and no rationale is due, a dialog
     * sends the user to app settings; otherwise the permission is requested directly.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getContext(), permissionsRequired[0]) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissionsRequired[0])) {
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

            } else if (prefers.getBooleanData(permissionsRequired[0])) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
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

            // Set on every non-granted path, including the first direct request, so the next
            // denied attempt without rationale goes to settings.
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            //You already have the permission, just go ahead.

            proceedAfterPermission();
        }
    }

    /**
     * Grants come back here for PERMISSION_CALLBACK_CONSTANT. The scanner opens only when every
     * result is granted, and an empty result array counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            boolean allGranted = false;
            // Breaks on the first denial so allGranted is not set back to true by a later grant.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    allGranted = true;
                } else {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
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

    /**
     * Hides the keyboard opened by the amount field before the full-screen scanner overlay is
     * shown.
     */
    private void proceedAfterPermission() {

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
        openScanner();
    }

    /**
     * Shows the overlay before starting the preview so the camera draws into a visible view.
     */
    public void openScanner() {
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    /**
     * The decode callback touches views, so its work is posted to the UI thread. On every decode
     * the overlay is hidden and the flash turned off, and any non-empty text goes to decoder.
     */
    void scannerListener() {
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        Log.d("scannedResultLOG", result.getText());

                        if (result.getText() != null) {
                            String result1 = result.getText();
                            // An empty decode is reported to the user rather than passed to
                            // decoder, where it would fail the package_id check.
                            if (!result1.isEmpty()) {
                                decoder(result1);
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

    final String LOG_TAG = "LOG_TAG";

    /**
     * Runs ML Kit on a gallery bitmap with rotation 0, looking for QR and Aztec codes. Each
     * barcode found is passed to decoder in turn, so an image with none does nothing and one with
     * two may open the review screen twice.
     */
    public void scanWithML(Bitmap image) {

        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                        .build();

        BarcodeScanner scanner = BarcodeScanning.getClient(options);

        Task<List<Barcode>> result =
                scanner.process(InputImage.fromBitmap(image, 0))
                        .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                            @Override
                            public void onSuccess(List<Barcode> barcodes) {
                                for (Barcode barcode : barcodes) {
                                    Rect bounds = barcode.getBoundingBox();
                                    Point[] corners = barcode.getCornerPoints();

                                    String rawValue = barcode.getRawValue();
                                    Log.d(LOG_TAG, rawValue);

                                    // Every value type falls to the same logging branch, so the
                                    // raw value is used whatever the type.
                                    switch (barcode.getValueType()) {

                                        case Barcode.TYPE_TEXT:
                                        default:
                                            Log.e(LOG_TAG, "QR Code: " + barcode.getDisplayValue());
                                            Log.e(LOG_TAG, "Raw Value: " + barcode.getRawValue());
                                            Log.e(LOG_TAG, "Code Type: " + barcode.getValueType());
                                            break;
                                    }

                                    decoder(rawValue);

                                }
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                String error1 = e.getMessage() != null ? e.getMessage() : "error";
                                Log.d(LOG_TAG, error1);
                            }
                        })
                        .addOnCompleteListener(task -> scanner.close());
    }


    /**
     * Base64-decodes the scanned text as UTF-8 and expects comma-separated key:value fields, with
     * the amount first and the package id second. For example, the decoded text
     * "amount":"25","package_id":"7" splits into amount "25" (parsed to 25.0) and package id 7.
     * The limit and balance checks from the continue path are then applied before the review
     * screen opens.
     */
    public void decoder(String EncodedData) {

        String data;
        try {
            data = new String(Base64.decode(EncodedData, Base64.DEFAULT), "UTF-8");
            Log.d("New Data Decoded", data);

            if (data != "") {

                // The key is only checked somewhere in the text. Which value is which is decided
                // by position, not by key name.
                if (data.contains("package_id")) {
                    if (data.contains(":")) {
                        String[] args = data.split(",");
                        if (args.length < 2) {
                            Toast.makeText(getContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String splitFirst1 = args[0];
                        // Only the part after the first colon is used, so a value that itself
                        // contains a colon is cut short.
                        String[] arrayOf2 = splitFirst1.split(":");

                        String splitSecond = args[1];
                        String[] arrayOf3 = splitSecond.split(":");

                        if (arrayOf2.length < 2 || arrayOf3.length < 2) {
                            Toast.makeText(getContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        String amount = arrayOf2[1];
                        String packageID = arrayOf3[1];
                        // Quotes are stripped from the id because it arrives as a JSON-style
                        // string.
                        packageID = packageID.replace("\"", "");

                        double amountValue;
                        try {
                            amountValue = Double.parseDouble(amount.replace("\"", "").trim());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // As in onClick, missing limits start a refetch and abort this scan. The
                        // user has to scan again once they arrive.
                        if (minlimit == null || minlimit.isEmpty() || maxlimit == null || maxlimit.isEmpty()) {
                            showToast("Staking limits are not available yet, please try again");
                            getPublicData("1");
                            return;
                        }
                        if (amountValue < Double.parseDouble(minlimit)) {
                            Functions.customToast(getView(), "Minimum Value must be " + minlimit + " USD", false);
                            return;
                        } else if (amountValue > Double.parseDouble(maxlimit)) {
                            Functions.customToast(getView(), "Value can not be more than " + maxlimit + " USD", false);
                            return;
                        } else if (amountValue > Double.parseDouble(balanceCurrencyAvailable)) {
                            Functions.customToast(getView(), "Low wallet balance", false);
                            return;
                        }

                        Log.d("mySuperTag", "decoder: " + amount + " : " + packageID);

                        Intent intent = new Intent(getContext(), ReviewStakingDetails.class);
                        intent.putExtra("origin", "internalforme");
                        // The review screen gets the amount and package id taken from the QR code.
                        // The packageId field selected in the list is not used here.
                        intent.putExtra("amount", amount.replace("\"", "").trim());
                        intent.putExtra("lpntprice", rate);
                        intent.putExtra("paymentmethod", "Internal LPNT Wallet");
                        intent.putExtra("fees", "0.00");
                        intent.putExtra("packageid", packageID);
                        startActivity(intent);

                    }
                } else {
                    Toast.makeText(getContext(), "Invalid QR Code", Toast.LENGTH_SHORT).show();
                }

            }


        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // IllegalArgumentException also covers NumberFormatException, so a non-numeric limit
            // or balance string parsed above ends here with the same message. Either way the
            // selected package is cleared.
            packageId = "";
            Toast.makeText(getContext(), "This is not a base64 data", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * started. A successful pick is read from the Uri's path into a bitmap and passed to
     * scanWithML.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Uri uri = result.getData().getData();
            Bitmap image = BitmapFactory.decodeFile(uri.getPath());
            Bitmap.createScaledBitmap(image, 200, 200, false);
            scanWithML(image);

        } else {
            // Cancelled or failed picks only read the result code. Nothing else happens.
            int code = result.getResultCode();
        }
    });

}
