/*
 * Drives a screen where the user stakes an amount from their internal LPNT wallet for another
 * user. The user picks a package from a server list, types an amount, and names the recipient by
 * username search or by scanning a QR code with the camera or from a gallery image, then accepts
 * the agreement before the review screen opens. Several server calls run when the view is created
 * or resumed and fill shared fields asynchronously: limits and agreement link, rate, wallet
 * balance and packages. The continue handler reads those fields, together with the package id and
 * recipient ids that the adapters and searchUser set, to validate the input and build the review
 * intent.
 */
package com.zalrefen.lpnt.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.zalrefen.lpnt.databinding.FragmentStakingForOthersBinding;
import com.zalrefen.lpnt.mModelClasses.Datum;
import com.zalrefen.lpnt.mModelClasses.PackageListData;
import com.zalrefen.lpnt.mModelClasses.UsersWallet;
import com.zalrefen.lpnt.utils.customViews.DecimalDigitsInputFilter;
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
 * One onClick method serves every clickable view in the layout and tells them apart by comparing
 * the clicked view with each binding field.
 */
public class StakingForOthersFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores its argument and onCreate reads it back into
     * balance_type.
     */
    private static final String ARG_PARAM1 = "balance_type";

    FragmentStakingForOthersBinding binding;
    /**
     * Keeps "0" when the fragment was created without an arguments bundle.
     */
    private String balance_type = "0";

    RecyclerView countryRecycler;
    UsrAdapter adapter;
    Dialog dialog;

    Prefers prefers;

    /**
     * Filled by getPackageList and read directly by PackageAdapter, whose selection state lives in
     * each item's selected flag. It is cleared in onResume and again before each refill, so a
     * resume never appends duplicates.
     */
    ArrayList<PackageListData> pList = new ArrayList<>();
    /**
     * Stays empty until a package row is tapped. Both the amount watcher and the continue checks
     * treat an empty id as "no package chosen".
     */
    String packageId = "";
    /**
     * Both limits hold raw strings from getPublicData and are null until that response arrives.
     * optString stores "" when the key is missing, and onClick treats null and "" alike as not
     * loaded.
     */
    String maxlimit;
    String minlimit;
    /**
     * URL handed to WebActivity when the agreement link is tapped. It is null until getPublicData
     * succeeds.
     */
    String agreementlink;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Set to true just before the app's settings screen is opened from checkPermissions.
     */
    private boolean sentToSettings = false;

    /**
     * Created in onCreateView over the scanner overlay's view. Its preview is started by
     * openScanner, and by onResume when the overlay is still visible. Its resources are released
     * in onPause and by the overlay's back button.
     */
    private CodeScanner mCodeScanner;

    final String LOG_TAG = "LOG_TAG";

    String fees;

    public StakingForOthersFragment() {
        // Required empty public constructor
    }

    /**
     * Holds only the camera permission, and index 0 is used throughout. The permission string also
     * serves as the key of the "already asked" flag in prefers.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};

    /**
     * Factory that stores the given string under ARG_PARAM1 so that it survives the fragment being
     * recreated.
     */
    public static StakingForOthersFragment newInstance(String buy_sell) {
        StakingForOthersFragment fragment = new StakingForOthersFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, buy_sell);
        fragment.setArguments(args);
        return fragment;
    }

    private BottomSheetBehavior sheetBehavior;
    /**
     * Assigned only when imgQR is tapped. The cancel, camera and gallery branches of onClick call
     * it without a null check, so they rely on that tap having happened first.
     */
    private BottomSheetBehavior sheetBehaviorGalleryCamera;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, balance_type keeps its default.
        if (getArguments() != null) {
            balance_type = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Snapshot of the amount text. It is taken at the start of every onClick and sent to the
     * review screen.
     */
    String amount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout through data binding. Every later view access goes through this
        // binding, so it must be set before any listener or callback runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_staking_for_others, container, false);

        // prefers supplies the local currency and wallet address below and in onResume.
        prefers = new Prefers(getActivity());
        binding.packageList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The scanner is bound to the view inside the overlay layout. Decoding only starts once
        // openScanner makes the overlay visible and starts the preview.
        mCodeScanner = new CodeScanner(getContext(), binding.scannerLayout.scannerView);
        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(this);

        // The fragment itself handles these clicks, and onClick dispatches on the view.
        binding.continueButton.setOnClickListener(this);
        binding.searchET.setOnClickListener(this);
        binding.imgQR.setOnClickListener(this);

        binding.galleryOptionLayout.cameraButton.setOnClickListener(this);
        binding.galleryOptionLayout.tvTitle.setText("Scan QR Code to Select User");
        binding.galleryOptionLayout.galleryButton.setOnClickListener(this);
        binding.galleryOptionLayout.cancelTV.setOnClickListener(this);

        binding.amountET.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
        // Starts the fetch of the min/max limits and the agreement link. onClick re-requests them
        // if they are still missing.
        getPublicData("1");
        // Fetches the rate for the locally chosen currency, which is later passed to the review
        // screen. onResume repeats this call.
        blockPrice("1", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "1");
        // Opens the agreement page in WebActivity. If getPublicData has not answered yet, the URL
        // extra is null.
        binding.openAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("link", "agreement");
                intent.putExtra("url", agreementlink);
                startActivity(intent);
            }
        });
        // Listeners are attached after the binding exists, because both of them touch binding
        // views.
        textWatcher();
        scannerListener();
        return binding.getRoot();
    }


    /**
     * Gives a loose enable rule: the continue button turns on whenever the amount text is
     * non-empty and a package is selected, whatever the number is. For example, typing "." enables
     * the button, and onClick then rejects it with the enter-amount message. enableButton applies
     * the stricter numeric rule when a package is tapped.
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
                // packageId is checked here as well, so typing an amount before choosing a package
                // leaves the button disabled.
                if (editable.toString().length() > 0 && packageId.length() > 0) {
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
     * Refreshes the rate, the wallet balance and the package list each time the fragment becomes
     * active, for example when returning from the review screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("getVaclsdiihsd", HomeFragment.lpntCoin + "//");
        Log.d("getVaclsdiihsd", HomeFragment.lpntCoinAddress + "//");

        blockPrice("1", "lpnt", prefers.getString(Prefers.LOCALCURRENCY), "1");
        // The balance is looked up for the LPNT address stored in prefers. The result lands in
        // balanceCurrencyAvailable.
        getInternalBalance("lpnt", prefers.getString(Prefers.LPNTADDRESS));
        // Clearing here drops the old package selections before the fresh list arrives.
        pList.clear();
        getPackageList();
        // onPause released the camera. If the scanner overlay was still showing, the preview is
        // restarted here.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }

    }

    @Override
    public void onPause() {
        // The camera is freed before the superclass pause, so it is not held while the fragment is
        // off screen.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    /**
     * Stays "0" until getInternalBalance succeeds, so before then any positive amount fails the
     * balance check with "Low wallet balance".
     */
    String balanceCurrencyAvailable = "0";
    @Override
    public void onClick(View view) {
        // Read on every click, not only on continue, so the field always holds the latest text.
        amount = binding.amountET.getText().toString();

        // The checks run in this order, and only the first failing one is shown: package, empty
        // amount, balance, limits loaded, minimum, maximum, recipient name, agreement box. The limits come from
        // getPublicData and the balance from getInternalBalance, and both are filled
        // asynchronously.
        if (view == binding.continueButton) {
            if (packageId.equalsIgnoreCase("")) {
                showToast("Please select a Package");
            } else if (binding.amountET.getText().toString().trim().isEmpty() || binding.amountET.getText().toString().trim().equals(".")) {
                showToast(getString(R.string.enterAmount));
            } else if (Double.parseDouble(binding.amountET.getText().toString().trim()) > Double.parseDouble(balanceCurrencyAvailable)) {
                Functions.customToast(getView(), "Low wallet balance", false);
            } else if (minlimit == null || minlimit.isEmpty() || maxlimit == null || maxlimit.isEmpty()) {
                getPublicData("1");
                showToast("Please try again");
            } else if (Double.parseDouble(binding.amountET.getText().toString().trim()) < Double.parseDouble(minlimit)) {
                Functions.customToast(getView(), "Minimum Value must be " + minlimit + " USD", false);
            } else if (Double.parseDouble(binding.amountET.getText().toString().trim()) > Double.parseDouble(maxlimit)) {
                Functions.customToast(getView(), "Value can not be more than " + maxlimit + " USD", false);
            } else if (binding.searchET.getText().toString().trim().isEmpty()) {
                Functions.customToast(getView(), "Username must not be empty", false);
            } else if (!binding.checkBoxStake.isChecked()) {
                Functions.customToast(binding.getRoot(), "Please Accept Staking Agreement", true);
            } else {
                // userid and useridnet are the recipient's wallet id and DB2_id, set by
                // searchUser's QR path or by a tap in the search dialog. rate is whatever
                // blockPrice last stored and may be null. The fee is fixed at "0.00".
                Intent intent = new Intent(getContext(), ReviewStakingDetails.class);
                intent.putExtra("origin", "internalforothers");
                intent.putExtra("amount", amount);
                intent.putExtra("lpntprice", rate);
                intent.putExtra("paymentmethod", "Internal LPNT Wallet");
                intent.putExtra("fees", "0.00");
                intent.putExtra("username", binding.searchET.getText().toString().trim());
                intent.putExtra("userid", userId);
                intent.putExtra("useridnet", user_id_net);
                intent.putExtra("packageid", packageId);
                startActivity(intent);
            }

        }
        // This check stands on its own; the QR and scanner views are checked in a separate if/else
        // chain below.
        if (view == binding.searchET) {
            // Only the text is cleared. userId and user_id_net keep the previous recipient until a
            // new one is picked.
            binding.searchET.setText("");
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.user_search_dialog);
            // The field is reassigned each time the dialog opens. searchUser uses it when called
            // with isSearchDialog true, so it must point to the dialog currently shown.
            countryRecycler = dialog.findViewById(R.id.countryRecycler);
            EditText searchEdt = dialog.findViewById(R.id.searchEdt);

            searchEdt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An emptied query hides the result list.
                    if (editable.toString().isEmpty()) {
                        Log.e("name", "issssssssssssssss" + editable.toString());
                        countryRecycler.setVisibility(View.GONE);
                    }
                    // A server search starts on every change once the query reaches three
                    // characters. For example, "ab" does nothing, while "abc" and "abcd" each send
                    // a request.
                    if (editable.toString().length() >= 3) {
                        searchUser(editable.toString(), true);
                    }
                }
            });
            dialog.show();
        }
        // Toggles the camera/gallery bottom sheet: expanded goes to collapsed, and any other state
        // goes to expanded.
        if (view == binding.imgQR) {
            sheetBehaviorGalleryCamera = BottomSheetBehavior.from(binding.galleryOptionLayout.bottomSheet);
            if (sheetBehaviorGalleryCamera.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (view == binding.galleryOptionLayout.cancelTV) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (view == binding.galleryOptionLayout.cameraButton) {
            // The sheet is collapsed first. checkPermissions then opens the scanner directly if
            // the camera is already granted, or goes through the request flow if not.
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            checkPermissions();
        } else if (view == binding.galleryOptionLayout.galleryButton) {
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Asks ImagePicker for a cropped gallery image of at most 512 by 512. The result comes
            // back through launcher, which passes it to scanWithML.
            launcher.launch(ImagePicker.with(getActivity())
                    .crop()
                    .maxResultSize(512, 512, true)
                    .galleryOnly()
                    .createIntent());
        } else if (view == binding.scannerLayout.toolbar.backFrame) {
            // Hides the overlay, turns the flash off and frees the camera, the same cleanup that
            // onPause does.
            binding.scannerLayout.getRoot().setVisibility(View.GONE);
            mCodeScanner.setFlashEnabled(false);
            mCodeScanner.releaseResources();
        }

    }

    /**
     * A null message is dropped instead of being passed to the custom toast.
     */
    public void showToast(String message) {
        if (message != null)
            Functions.customToast(getView(), message, false);
    }

    /**
     * Recipient wallet id and DB2_id. Both stay empty until a user is picked through the QR path
     * of searchUser or the search dialog adapter.
     */
    String userId = "";
    String user_id_net = "";


    /**
     * Asks the server for the wallet balance of the given coin and address. On result code 200 it
     * stores data.balance_currency in balanceCurrencyAvailable, with an empty value stored as "0".
     * A non-200 result, an error or a JSON failure leaves the previous value in place.
     */
    public void getInternalBalance(String coinType, String address) {
        ApiCalls.getInternalBalance(getActivity(), coinType, address, false, new VolleyResponse() {
            @Override
            public void onResult(String response, String resultCode, String message) {
                Log.d("checkInterers", response);
                if (resultCode.equals("200")) {
                    try {
                        JSONObject dataObject = new JSONObject(response).getJSONObject("data");

                        String balanceCoin = dataObject.optString("balance_coin");

                        String balanceCurrency_ = dataObject.optString("balance_currency");
                        String balanceCurrency = balanceCurrency_.isEmpty() ? "0" : balanceCurrency_;


                        if (balanceCoin.isEmpty()){

                        }

                        balanceCurrencyAvailable = balanceCurrency;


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
     * Requests the stake packages. On code 200 it rebuilds pList from the data array, mapping each
     * element to PackageListData with Gson. It attaches a new PackageAdapter only when at least
     * one package was parsed. Any parsing exception is logged, and pList keeps whatever was added
     * before the failure.
     */
    void getPackageList() {
        ApiCalls.getPackagess(getActivity(), getView(), new VolleyResponse() {
            @Override
            public void onResult(String response, String resultCode, String message) {
                Log.d("packagelistresponse", response);
                if (resultCode.equals("200")) {
                    try {
                        pList.clear();
                        JSONObject object = new JSONObject(response);


                        // A missing "data" array throws here, and the catch below logs it.
                        JSONArray array = object.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject data = array.getJSONObject(i);

                            PackageListData datum = new Gson().fromJson(data.toString(), PackageListData.class);
                            pList.add(datum);
                        }
                        if ((pList != null ? pList.size() : 0) > 0) {
                            PackageAdapter ca = new PackageAdapter();
                            binding.packageList.setAdapter(ca);


                        }
                    } catch (Exception ec) {
                        ec.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String error) {
                Log.d("packagelistresponse", error + "error");
                // The error text is shown to the user as well as logged.
                showToast("" + error);
            }
        });
    }

    /**
     * Stricter than the text watcher. The button is enabled only for an amount above zero that
     * does not exceed the stored balance. For example, amount "0" disables it. Amount "5" with
     * balance "3" shows "Low wallet balance" and leaves the button as it was. An empty amount
     * disables it.
     */
    void enableButton() {

        if (binding.amountET.getText() != null && packageId != null) {
            if (binding.amountET.getText().toString().trim().length() > 0 && packageId.length() > 0) {
                if (Double.parseDouble(binding.amountET.getText().toString().trim()) > 0) {
                    if (Double.parseDouble(binding.amountET.getText().toString().trim()) <= Double.parseDouble(balanceCurrencyAvailable)) {
                        binding.continueButton.setBackground(getActivity().getDrawable(R.drawable.button_background));
                        binding.continueButton.setEnabled(true);
                    } else
                        showToast("Low wallet balance");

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
     * Rate from the last successful blockPrice call. It is null before one succeeds and is sent to
     * the review screen.
     */
    String rate;

    /**
     * Forwards the duration, coin, currency and package id to the price call. On code 200 it
     * stores data.rate in rate. A failure or an error leaves rate unchanged.
     */
    public void blockPrice(String bock_duration, String crypto, String currency, String stake_package_id) {
        ApiCalls.blockCurrencyPrice(getContext(), binding.getRoot(), bock_duration, crypto, currency, stake_package_id, true, new VolleyResponse() {
            @Override
            public void onResult(String response, String result_, String message) {
                Log.d("bolckResultLOG", response + "//");
                if (result_.equals("200")) {
                    try {
                        JSONObject jsonObj = new JSONObject(response).getJSONObject("data");
                        rate = jsonObj.optString("rate");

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
     * Fetches the public app info. On code 200 it stores the max and min account limits and the
     * staking terms link, and shows both limits in their labels. Any other code shows the server
     * message as a toast.
     */
    public void getPublicData(String id) {
        ApiCalls.appInfoPublicCall2(getContext(), new VolleyResponse() {
            @Override
            public void onResult(String result, String responce, String message) {
                Log.d("sdhshdhasdasdsa", result + "//");

                if (responce.equals("200")) {
                    try {
                        JSONObject jsonObj;
                        jsonObj = new JSONObject(result).getJSONObject("data");
                        maxlimit = jsonObj.optString("account_limit_max");
                        minlimit = jsonObj.optString("account_limit_min");
                        agreementlink = jsonObj.optString("terms_staking_link");
                        // Labels show the raw strings. A missing key therefore shows an empty
                        // value after the colon.
                        binding.tvMinValue.setText("Minimum USD : " + minlimit);
                        binding.tvMaxValue.setText("Maximum USD : " + maxlimit);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();


            }

            @Override
            public void onError(String result) {
                Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Three paths when the camera is not granted. If Android says a rationale should be shown, a
     * dialog offers to request again. Otherwise, if the stored flag says we asked before, a dialog
     * offers the app settings screen. Otherwise the permission is requested straight away. For
     * example, on first use the flag is false, so it requests. After a denial the rationale dialog
     * shows. After "don't ask again" the settings dialog shows.
     */
    public void checkPermissions() {
        // Checks if permission is not granted
        if (ActivityCompat.checkSelfPermission(getContext(), permissionsRequired[0]) != PackageManager.PERMISSION_GRANTED) {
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
                        // The result arrives in onRequestPermissionsResult under
                        // PERMISSION_CALLBACK_CONSTANT.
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
                        // Opens the system detail page for this app's package, where the user can
                        // grant the camera permission by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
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
                requestPermissions(permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            }
            //first time request
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            // Already granted, so the scanner opens without any dialog.
            proceedAfterPermission();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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
                // The exit button only closes the dialog and leaves the screen as it is.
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
     * Hides the soft keyboard before the scanner overlay covers the screen, then shows the
     * scanner.
     */
    private void proceedAfterPermission() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
        openScanner();
    }

    /**
     * The overlay must be visible before the preview starts. Decoded codes arrive in the callback
     * set by scannerListener.
     */
    public void openScanner() {
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    /**
     * Installs the decode callback once, from onCreateView. Each result is handled on the UI
     * thread because it changes views: the overlay is hidden, the flash turned off, the text run
     * through decoder, and the name looked up with isSearchDialog false so the match fills
     * searchET directly.
     */
    void scannerListener() {
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        Log.d("scannedResultLOG", result.getText());
                        if (result.getText() != null) {
                            String value = result.getText();
                            if (!value.isEmpty()) {
                                String decodedResult = decoder(value);
                                // decoder returns "" for data that is not base64 or has no third
                                // field. That empty name is still sent to searchUser.
                                searchUser(decodedResult, false);
                            } else showToast("Invalid QR Code try again");
                        } else {
                            showToast("Invalid QR Code try again");
                        }

                    }
                });
            }
        });
    }

    // Reads QR and Aztec codes from a picked image
    public void scanWithML(Bitmap bmap) {

        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build();
        BarcodeScanner scanner = BarcodeScanning.getClient(options);

        // Rotation 0 means the picked bitmap is analysed exactly as stored.
        InputImage image = InputImage.fromBitmap(bmap, 0);
        Task<List<Barcode>> result = scanner.process(image).addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
            @Override
            public void onSuccess(List<Barcode> barcodes) {
                // Each code found starts its own search. With several codes, each response
                // overwrites searchET and the recipient ids, so the last response to arrive
                // decides.
                for (Barcode barcode : barcodes) {
                    Rect bounds = barcode.getBoundingBox();
                    Point[] corners = barcode.getCornerPoints();

                    String rawValue = barcode.getRawValue();
                    Log.d(LOG_TAG, rawValue);

                    Log.e(LOG_TAG, "QR Code: " + barcode.getDisplayValue());
                    Log.e(LOG_TAG, "Raw Value: " + barcode.getRawValue());
                    Log.e(LOG_TAG, "Code Type: " + barcode.getValueType());
                    searchUser(decoder(rawValue), false);

                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Task failed with an exception
                String message = e.getMessage() != null ? e.getMessage() : "error";
                Log.d(LOG_TAG, message);
            }
        }).addOnCompleteListener(task -> scanner.close());


    }

    /**
     * Decodes the base64 text as UTF-8, splits it on colons and takes the third part up to its
     * first comma with the double quotes removed. For example, a decoded text of a:b:"jo",c splits
     * into a, b and "jo",c, which gives jo. It returns "" when there is no colon, when there are
     * fewer than three parts, or after toasting when the input is not valid base64.
     */
    public String decoder(String base64) {
        String text = "";
        try {
            text = new String(Base64.decode(base64, Base64.DEFAULT), "UTF-8");
            Log.d("New Data Decoded", text);
            String userName = "";
            // Text without a colon cannot hold the expected field, so the empty name is returned.
            if(text != "" && text.contains(":")){
                String[] t = text.split(":");
                if (t.length > 2)
                    userName = t[2].split(",")[0].replace("\"", "");
                Log.d("New Data Decoded", userName);
            }
            return userName;
        } catch (UnsupportedEncodingException e) {
            Toast.makeText(getContext(), "This is not a base64 data", Toast.LENGTH_SHORT).show();
        } catch (IllegalArgumentException e) {
            Toast.makeText(getContext(), "This is not a base64 data", Toast.LENGTH_SHORT).show();
        }
        return "";
    }

    /**
     * Clears searchET, then looks up the name on the server. On code 200 it builds one Datum from
     * data.user and data.users_wallet. In dialog mode it shows that entry in the dialog list. In
     * scan mode it fills searchET and stores the wallet's id and DB2_id as the recipient. If
     * either object is missing, a JSONException is logged, nothing is stored and searchET stays
     * empty.
     */
    public void searchUser(String name, boolean isSearchDialog) {
        binding.searchET.setText(null);
        ApiCalls.block_stake_search_user(getActivity(), name, new VolleyResponse() {
            @Override
            public void onResult(String response, String resultCode, String message) {

                Log.d("searchuserInfoLOG", response);
                if (resultCode.equals("200")) {
                    try {

                        JSONObject dataObject = new JSONObject(response).getJSONObject("data");
                        JSONObject objectUser = dataObject.getJSONObject("user");

                        // This local userId shadows the field. The scan path below therefore
                        // writes the field through StakingForOthersFragment.this.
                        String userId = objectUser.optString("id");
                        String userNet = objectUser.optString("DB2_id");
                        String username = objectUser.optString("username");
                        String fullName = objectUser.optString("full_name");

                        JSONObject objectWallet = dataObject.getJSONObject("users_wallet");
                        String walletId = objectWallet.optString("id");
                        String walletNet = objectWallet.optString("DB2_id");
                        String walletUsername = objectWallet.optString("username");
                        String walletfullName = objectWallet.optString("full_name");
                        // The email comes from the user object, although it is stored on the
                        // wallet model.
                        String email = objectUser.optString("email");


                        List<Datum> mList = new ArrayList<>();
                        mList.add(new Datum(userId, userNet, username, fullName, new UsersWallet(walletId, walletNet, walletUsername, walletfullName, email)));

                        // Dialog mode relies on countryRecycler belonging to the dialog that
                        // onClick opened last.
                        if (isSearchDialog){
                            {
                                countryRecycler.setVisibility(View.VISIBLE);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
                                adapter = new UsrAdapter(getActivity(), mList, binding.searchET);
                                countryRecycler.setLayoutManager(gridLayoutManager);
                                countryRecycler.setAdapter(adapter);
                            }
                        }else{
                        if (mList.size()>0)
                        {
                            binding.searchET.setText(mList.get(0).getUsername());
                            // The stored recipient id is the wallet's id, not the user id read
                            // above.
                            StakingForOthersFragment.this.userId = mList.get(0).getUsersWallet().getId();
                            user_id_net = mList.get(0).getUsersWallet().getDB2_id();
                        }
                        else
                            Toast.makeText(getContext(), "Please check your QR", Toast.LENGTH_SHORT).show();

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();

                Log.d("searchuserInfoLOG", error + "//==error");
            }

        });
    }

    /**
     * Lists matching usernames in the search dialog. Tapping a row closes the fragment's current
     * dialog, writes the username into the given text view and stores that user's wallet id and
     * DB2_id as the recipient.
     */
    private class UsrAdapter extends RecyclerView.Adapter<UsrAdapter.MyViewHolder> {
        Context context;
        List<Datum> mList;
        TextView searc;
        List<Datum> searchedItemModelArrayList = new ArrayList<>();

        public UsrAdapter(Context context, List<Datum> mList, TextView searc) {
            this.context = context;
            this.mList = mList;
            // A copy of the starting entries is kept so that filter can rebuild mList from it.
            this.searchedItemModelArrayList.addAll(this.mList);
            this.searc = searc;
        }

        @NonNull
        @Override
        public UsrAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_list, parent, false);
            return new UsrAdapter.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull final UsrAdapter.MyViewHolder holder, int position) {
            // Each row captures its own Datum, so a tap always selects the user shown in that row.
            final Datum data = mList.get(position);
            holder.countryText.setText(data.getUsername());
            holder.countryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Closes the dialog held in the fragment's field, which is the one most
                    // recently opened from searchET.
                    dialog.dismiss();
                    searc.setText(data.getUsername());
                    userId = data.getUsersWallet().getId();
                    user_id_net = data.getUsersWallet().getDB2_id();


                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView countryText;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                countryText = itemView.findViewById(R.id.countryText);
            }
        }

        /**
         * Refills mList in place from the saved copy, keeping usernames that contain the text
         * regardless of case in the default locale. Empty text restores every entry. For example,
         * "Ann" keeps "joanna" because both are compared in lower case.
         */
        public void filter(final String text) {
            String charText = text.toLowerCase(Locale.getDefault());
            // mList is the same list object that was passed to the constructor, so clearing it
            // also changes the caller's list.
            mList.clear();
            if (charText.length() == 0) {
                mList.addAll(searchedItemModelArrayList);
            } else {
                for (Datum s : searchedItemModelArrayList) {
                    if (s.getUsername().toLowerCase(Locale.getDefault()).contains(charText)) {
                        mList.add(s);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, before it starts. On RESULT_OK the picked image is read from the URI's path as
     * a bitmap and handed to scanWithML at its full size.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri fileUri = result.getData().getData();
                    Bitmap bitmap = BitmapFactory.decodeFile(fileUri.getPath());
                    Bitmap resised = Bitmap.createScaledBitmap(bitmap, 200, 200, false);
                    scanWithML(bitmap);
                }
            });

    /**
     * Shows pList with a check mark on the selected package. A tap clears every item's selected
     * flag, marks the tapped item, stores its id as packageId, rechecks the continue button and
     * redraws all rows so the marks follow the flags.
     */
    class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.custom_packages, parent, false);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {

            try {
                // The check image always comes from the item's flag, so reused rows never keep a
                // stale mark.
                if (pList.get(position).isSelected()) {
                    holder.checkbox.setImageResource(R.drawable.ic_baseline_check_24);
                } else {
                    holder.checkbox.setImageResource(R.drawable.transparent_drawable);
                }
                holder.tvPackageName.setText(pList.get(position).getTitle());
                holder.relMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int i = 0; i < pList.size(); i++) {
                            pList.get(i).setSelected(false);
                            holder.checkbox.setImageResource(R.drawable.transparent_drawable);
                        }
                        holder.checkbox.setImageResource(R.drawable.ic_baseline_check_24);
                        // The current adapter position is read at tap time rather than the bound
                        // position, so it still points at the right item if rows have shifted
                        // since binding.
                        pList.get(holder.getAbsoluteAdapterPosition()).setSelected(true);
                        packageId = pList.get(holder.getAbsoluteAdapterPosition()).getId();
                        // enableButton applies the numeric amount and balance rules now that a
                        // package exists.
                        enableButton();
                        // Rebinding every row removes the mark from the previously selected
                        // package.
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
         * Holds the check image, the package name and the clickable row container of one package
         * row.
         */
        class Holder extends RecyclerView.ViewHolder {
            ImageView checkbox;
            TextView tvPackageName;
            RelativeLayout relMain;

            public Holder(@NonNull View itemView) {
                super(itemView);
                checkbox = itemView.findViewById(R.id.checkbox);
                tvPackageName = itemView.findViewById(R.id.tvPackageName);
                relMain = itemView.findViewById(R.id.relMain);
            }
        }
    }
}
