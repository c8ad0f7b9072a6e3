/*
 * Runs the login screen: users sign in with email and password, or with a QR code taken from the
 * live camera scanner or read from a gallery image, and can reset a forgotten password through an
 * OTP sent by email. onCreate starts a background load of the accounts saved on the device into
 * userList; init then wires every click into onClick, fetches the push token and reads a referral
 * username from any incoming dynamic link. The typed login (loginCall) and the QR login
 * (loginUsingQRCall) share the same routing: fields in the response's data object pick
 * OTPActivity, MoreSecurity or Authentication as the next screen. Camera scanning runs through
 * checkPermissions, proceedAfterPermission and openScanner to the decode callback. Gallery images
 * run through launcher to scanWithML. Both paths end in loginUsingQRCall.
 */
package com.zalrefen.lpnt.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityLoginBinding;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick can handle every tap, by comparing the
 * tapped view with the binding's fields.
 */
public class Login extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate before init runs, because init and all later handlers reach their views
     * through this binding.
     */
    ActivityLoginBinding binding;
    /**
     * Controls the forgot-password bottom sheet. It is assigned only when the reset link is
     * tapped, so it stays null until then, which is why the focus listeners check it for null.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Controls the change-password bottom sheet. It is assigned only after a forgot-password OTP
     * request returns code "200", so the focus listeners check it for null.
     */
    private BottomSheetBehavior sheetBehaviorChangePassword;
    /**
     * Controls the camera-or-gallery choice sheet. It is assigned when the QR sync button is
     * tapped.
     */
    private BottomSheetBehavior sheetBehaviorGalleryCamera;
    /**
     * Overwritten by each successful password or QR login response and passed on as the
     * "loginToken" extra to the next screen.
     */
    String login_token = "";
    /**
     * Created in init and bound to the scanner view. The preview starts in openScanner and again
     * in onResume while the overlay is visible, and camera resources are released on decode, on
     * back and in onPause.
     */
    private CodeScanner mCodeScanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and creates the binding. This must come before init, which reads
        // binding fields straight away.
        binding = DataBindingUtil.setContentView(Login.this, R.layout.activity_login);
        // Starts a background read of the saved accounts. The result only reaches userList later,
        // in onPostExecute on the UI thread.
        getUsers();
        if (userList != null) {
            // The "origin" extra tells the activity what started it; only the value "splash"
            // changes behaviour here.
            origin = getIntent().getStringExtra("origin");
            if (origin != null) {
                // When the screen was opened from the splash screen and an access token is stored,
                // it goes straight to Dashboard and calls finish, so back does not return to this
                // screen.
                if (origin.equalsIgnoreCase("splash"))
                {
                    if (prefers.getString(Prefers.ACCESS_TOKEN) != "") {
                        startActivity(new Intent(Login.this, Dashboard.class));
                        finish();
                    }
                }
                else
                {
                    Log.d("origin", "onCreate: " + origin);
                }
            }
        }
        init();
    }

    /**
     * Hides the soft keyboard for the window the given view belongs to. The flag value 0 sets no
     * extra hide conditions.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Request code for the camera permission request. onRequestPermissionsResult only acts on
     * results carrying this code.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Request code passed when the app-details settings page is opened from the permission dialog
     * in checkPermissions.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    /**
     * Holds just the camera permission. The permission code indexes element [0] directly.
     */
    String[] permissionsRequired = new String[]{Manifest.permission.CAMERA};
    /**
     * Latest push token received in generateToken. It is also written to prefers under two keys.
     */
    String device_token;

    private void init() {
        // Resolves any dynamic link asynchronously, so referusername may still be null when the
        // create-account link is tapped.
        getDeepLink();
        SharedPreferences sharedPreferences = getSharedPreferences("BUTTON_NAME", Context.MODE_PRIVATE);
        // Takes the sync button label from the "BUTTON_NAME" preferences file under the key
        // "sync_buttons". When no value is saved, it falls back to the built-in text.
        binding.syncInButton.setText(sharedPreferences.getString("sync_buttons", "Scan QR Code to login"));
        // Ties the scanner to the view inside the included scanner layout. The decode callback is
        // attached later, in scannerListener.
        mCodeScanner = new CodeScanner(this, binding.scannerLayout.scannerView);
        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(this);
        // Sign-in starts disabled and greyed out. The text watchers enable it only once both
        // fields hold non-blank text.
        binding.signInButton.setBackground(getDrawable(R.drawable.button__disable_background));
        binding.signInButton.setEnabled(false);
        parentView = binding.getRoot();
        // Sets ASK_PIN to "no" every time the screen is set up.
        prefers.setString(Prefers.ASK_PIN, "no");
        binding.createAccountTV.setOnClickListener(this);
        binding.resetPasswordTV.setOnClickListener(this);
        binding.signInButton.setOnClickListener(this);
        binding.syncInButton.setOnClickListener(this);
        binding.forgotPassword.cancelTV.setOnClickListener(this);
        binding.forgotPassword.submitButton.setOnClickListener(this);
        binding.changePasswordLayout.cancelTV.setOnClickListener(this);
        binding.changePasswordLayout.submitButton.setOnClickListener(this);
        binding.galleryOptionLayout.cameraButton.setOnClickListener(this);
        binding.galleryOptionLayout.galleryButton.setOnClickListener(this);
        binding.galleryOptionLayout.cancelTV.setOnClickListener(this);
        // Fetches the push token now. onResume calls generateToken again, so the token is
        // refreshed whenever the screen comes back into view.
        generateToken();
        textWatcher();
        // Losing focus hides the keyboard. Gaining focus collapses whichever bottom sheets exist
        // so they do not cover the field; the sheets are created lazily, hence the null checks.
        binding.passwordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(view);
                }
                if (hasFocus) {
                    if (sheetBehavior != null)
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    if (sheetBehaviorChangePassword != null)
                        sheetBehaviorChangePassword.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // Same focus rule as the password field: hide the keyboard on blur, and collapse any open
        // sheets on focus.
        binding.emailET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(view);
                }
                if (hasFocus) {
                    if (sheetBehavior != null)
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    if (sheetBehaviorChangePassword != null)
                        sheetBehaviorChangePassword.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Attaches the decode callback once; the same callback serves every later preview started
        // by openScanner.
        scannerListener();
        if (Splash.screen_login_sync_btn_enable.equalsIgnoreCase("true")) {
            binding.syncInButton.setVisibility(View.VISIBLE);
        } else {
            binding.syncInButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each decode hides the scanner overlay, turns off the flash and releases the camera before
     * anything else. The work is posted with runOnUiThread because it changes views.
     */
    void scannerListener() {
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        // Frees the camera while the login request is in flight; openScanner or
                        // onResume starts the preview again when needed.
                        mCodeScanner.releaseResources();
                        // A null result and an empty result get the same toast. Only non-empty
                        // text is sent to the QR login.
                        if (result.getText() != null) {
                            String scannedResult = result.getText();
                            if (!scannedResult.isEmpty()) {
                                loginUsingQRCall(scannedResult);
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

    /**
     * Filled from the launching intent in onCreate.
     */
    String origin;

    @Override
    public void onClick(View view) {
        // Clears both fields, then opens Registration with the referral username from the deep
        // link. That extra is null when no link was resolved.
        if (view == binding.createAccountTV) {
            hideKeyboard(view);
            binding.emailET.setText("");
            binding.passwordET.setText("");
            Intent intent = new Intent(Login.this, Registration.class);
            intent.putExtra("referusername", referusername);
            startActivity(intent);
        } else if (view == binding.signInButton) {
            hideKeyboard(view);
            // loginCall reads the current trimmed email and password from the fields itself.
            loginCall();
        } else if (view == binding.resetPasswordTV) {
            hideKeyboard(view);
            // Rebuilds the behaviour from the same sheet view on each tap, clears the email box
            // and attaches a fresh focus listener to it.
            sheetBehavior = BottomSheetBehavior.from(binding.forgotPassword.bottomSheet);
            binding.forgotPassword.emailAddress.setText("");
            binding.forgotPassword.emailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus) {
                        hideKeyboard(view);
                    }
                }
            });
            // Toggle: a sheet that is not expanded opens; an expanded one collapses.
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (view == binding.forgotPassword.cancelTV) {
            hideKeyboard(view);
            // Assumes the reset sheet was opened first, since sheetBehavior is assigned on the
            // reset tap.
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (view == binding.syncInButton) {
            hideKeyboard(view);
            // The same expand-or-collapse toggle, applied to the camera-or-gallery choice sheet.
            sheetBehaviorGalleryCamera = BottomSheetBehavior.from(binding.galleryOptionLayout.bottomSheet);
            if (sheetBehaviorGalleryCamera.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else if (view == binding.galleryOptionLayout.cancelTV) {
            hideKeyboard(view);
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (view == binding.changePasswordLayout.cancelTV) {
            hideKeyboard(view);
            // sheetBehaviorChangePassword is only assigned once an OTP request succeeds, which is
            // what makes this sheet visible.
            sheetBehaviorChangePassword.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (view == binding.changePasswordLayout.submitButton) {
            // Checks run in this order: OTP present, new password present, length of at least 8,
            // pattern, confirmation present, then match; the first failure shows a toast and
            // stops. Example: "abc12345" passes the length test but fails the pattern, because it
            // has no upper-case letter.
            if (binding.changePasswordLayout.otpET.getText().toString().trim().isEmpty()) {
                hideKeyboard(view);
                showToast("Please enter OTP");
            } else if (binding.changePasswordLayout.newPasswordET.getText().toString().trim().isEmpty()) {
                hideKeyboard(view);
                showToast(getString(R.string.enterNewPassword));
            } else if (binding.changePasswordLayout.newPasswordET.getText().toString().trim().length() < 8) {
                hideKeyboard(view);
                showToast("Password must be at least 8 characters with 1 upper case and 1 number");
            } else if (!isValidPassword(binding.changePasswordLayout.newPasswordET.getText().toString().trim())) {
                hideKeyboard(view);
                showLongToast("Password must be at least 8 characters with 1 upper case and 1 number");
            } else if (binding.changePasswordLayout.confirmPasswordET.getText().toString().trim().isEmpty()) {
                hideKeyboard(view);
                showToast(getString(R.string.confirmNewPassword));
            } else if (!binding.changePasswordLayout.newPasswordET.getText().toString().trim().equals(binding.changePasswordLayout.confirmPasswordET.getText().toString().trim())) {
                showToast(getString(R.string.passwordsAreNotMatching));
            } else {
                // The email comes from the forgot-password sheet. It still holds the address the
                // OTP was sent to, because a successful OTP request does not clear that box.
                changePass(binding.changePasswordLayout.otpET.getText().toString().trim(), binding.changePasswordLayout.newPasswordET.getText().toString().trim(), binding.forgotPassword.emailAddress.getText().toString().trim());
            }
        } else if (view == binding.forgotPassword.submitButton) {

            hideKeyboard(view);
            // Trimmed, so input made only of spaces counts as empty.
            String getEmail = binding.forgotPassword.emailAddress.getText().toString().trim();
            if (getEmail.isEmpty()) {
                // Shows the inline error panel. It can be closed with OK, and a Handler also hides
                // it after 5000 ms; each error branch below repeats this pattern.
                binding.forgotPassword.errorLayout.setVisibility(View.VISIBLE);
                binding.forgotPassword.tvErrorMessage.setText(getString(R.string.pleaseEnterEmailAddress));
                binding.forgotPassword.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                    }
                }, 5000);
            } else if (!Patterns.EMAIL_ADDRESS.matcher(getEmail).matches()) {
                binding.forgotPassword.errorLayout.setVisibility(View.VISIBLE);
                binding.forgotPassword.tvErrorMessage.setText(getString(R.string.enterValidEmail));
                binding.forgotPassword.okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                    }
                }, 5000);
            } else {


                // Blocks a reset when the address matches any saved account, ignoring case. While
                // userList is still null, it is treated as having no accounts.
                boolean dataAvailable = false;
                for (int i = 0; userList != null && i < userList.size(); i++) {
                    if (getEmail.equalsIgnoreCase(userList.get(i).getEmail())) {
                        dataAvailable = true;
                    }
                }
                if (dataAvailable) {
                    binding.forgotPassword.tvErrorMessage.setText("You are already logged in current device, Please logout Before Resetting The password");
                    binding.forgotPassword.errorLayout.setVisibility(View.VISIBLE);
                    binding.forgotPassword.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                        }
                    });
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                        }
                    }, 5000);

                } else {
                    // Only addresses not saved on this device reach the server request.
                    sendOTPForForgotPass(getEmail);
                }


            }
        } else if (view == binding.galleryOptionLayout.cameraButton) {
            hideKeyboard(view);
            // Collapses the choice sheet first; when the permission is already held,
            // checkPermissions opens the scanner straight away.
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            checkPermissions();
        } else if (view == binding.galleryOptionLayout.galleryButton) {
            hideKeyboard(view);
            sheetBehaviorGalleryCamera.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // Opens the image picker with cropping and gallery only, capped at 512 by 512. The
            // chosen image comes back through launcher.
            launcher.launch(ImagePicker.with(Login.this)
                    .crop()                    //Crop image(Optional), Check Customization for more option
                    .galleryOnly()
                    .maxResultSize(512, 512, true)    //Final image resolution will be at most 512 x 512
                    .createIntent());

        } else if (view == binding.scannerLayout.toolbar.backFrame) {
            hideKeyboard(view);
            // Uses the same teardown as a successful decode: hide the overlay, turn off the flash
            // and release the camera.
            binding.scannerLayout.getRoot().setVisibility(View.GONE);
            mCodeScanner.setFlashEnabled(false);
            mCodeScanner.releaseResources();
        }
    }


    /**
     * When camera access is missing there are three paths: a rationale dialog that asks again; a
     * dialog leading to the app's settings page, once the permission has been asked for before and
     * no rationale is due; or a direct request on the first attempt. When access is already
     * granted, it goes straight to the scanner.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) != PackageManager.PERMISSION_GRANTED) {
            // Android returns true here after an earlier denial in which the user did not block
            // further prompts.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Login.this, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(Login.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                AlertDialog.Builder builder = new AlertDialog.Builder(Login.this, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds a "package:" URI for this app so the settings screen opens on its
                        // details page.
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
                // First attempt: asks directly, without a dialog.
                ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
            }

            // Set after any not-granted path, including a first request that the user may grant,
            // so that a later refusal leads to the settings branch.
            prefers.setBoolean(permissionsRequired[0], true);
        } else {
            proceedAfterPermission();
        }
    }

    private boolean sentToSettings = false;

    /**
     * Registered when the field is initialised, because the androidx result API requires
     * registration before the activity is started. Results other than RESULT_OK are ignored.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Uri uri = result.getData().getData();
                    // Reads the image file at the URI's path into a bitmap, which then goes to the
                    // ML Kit scan.
                    Bitmap myBitmap = BitmapFactory.decodeFile(uri.getPath());
                    Bitmap.createScaledBitmap(myBitmap, 200, 200, false);
                    scanWithML(myBitmap);
                }
            });

    /**
     * Only the camera request code is handled. A denial with rationale offers to ask again; a
     * denial without it shows a dialog whose only button closes it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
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
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Login.this, R.style.AlertDialogTheme);
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.needMultiplePermission));
                builder.setMessage(getString(R.string.needMultiplePermissionMsg));
                builder.setPositiveButton(getString(R.string.grant), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(Login.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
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
                // Reached when the user denied the permission and can no longer be prompted; the
                // Exit button only dismisses the dialog.
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Login.this, R.style.AlertDialogTheme);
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
     * Hides the keyboard using the root view's window token. The InputMethodManager is
     * null-checked before use, then the scanner opens.
     */
    private void proceedAfterPermission() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        openScanner();
    }

    /**
     * Shows the scanner overlay and starts the camera preview. Decoded text is then handled by the
     * callback from scannerListener.
     */
    public void openScanner() {
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    /**
     * Every response message is shown as a toast. One exact message, compared ignoring case, also
     * opens the inline error panel. Code "200" swaps the reset sheet for the change-password
     * sheet. Other codes only get the toast, and network errors do nothing.
     */
    public void sendOTPForForgotPass(String getEmail) {
        ApiCalls.forgot_password(Login.this, binding.getRoot(), getEmail, new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {
                showToast(message);
                // Matches the server's full text, so a reworded server message would fall through
                // to the code check.
                if (message.equalsIgnoreCase("Email id not registered, please enter registered email id.")) {
                    binding.forgotPassword.errorLayout.setVisibility(View.VISIBLE);
                    binding.forgotPassword.tvErrorMessage.setText(message);
                    binding.forgotPassword.okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                        }
                    });
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.forgotPassword.errorLayout.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else if (code.equals("200")) {
                    // Safe to use here, because this path starts from the forgot-password submit,
                    // which needs the reset sheet to have been opened.
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    // First assignment of the change-password behaviour. Its three fields are
                    // cleared so that no earlier attempt carries over.
                    sheetBehaviorChangePassword = BottomSheetBehavior.from(binding.changePasswordLayout.bottomSheet);
                    binding.changePasswordLayout.confirmPasswordET.setText("");
                    binding.changePasswordLayout.newPasswordET.setText("");
                    binding.changePasswordLayout.otpET.setText("");
                    if (sheetBehaviorChangePassword.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehaviorChangePassword.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        sheetBehaviorChangePassword.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    // Moves focus to the OTP box; its focus listener does not collapse this sheet.
                    binding.changePasswordLayout.otpET.requestFocus();
                }
            }

            @Override
            public void onError(String error) {

            }
        });

    }

    /**
     * The request takes its arguments in the order email, OTP, new password, which differs from
     * this method's parameter order. On code "200" the sheet closes; any other code only shows the
     * message.
     */
    public void changePass(String getOTP, String getNewPass, String getEmail) {
        ApiCalls.forgot_password_OTPVerify(Login.this, binding.getRoot(), getEmail, getOTP, getNewPass, new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {
                showToast(message);
                if (code.equals("200")) {
                    sheetBehaviorChangePassword.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    public void textWatcher() {
        binding.emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the password field directly, because this watcher only receives the email
                // text.
                if (editable.toString().trim().length() > (0) && binding.passwordET.getText().toString().trim().length() > 0) {
                    binding.signInButton.setBackground(getDrawable(R.drawable.button_background));
                    binding.signInButton.setEnabled(true);
                } else {
                    binding.signInButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.signInButton.setEnabled(false);
                }
            }
        });

        binding.passwordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The same rule mirrored: this watcher's own text is the password, and the email
                // field is read directly.
                if (editable.toString().trim().length() > (0) && binding.emailET.getText().toString().trim().length() > 0) {
                    binding.signInButton.setBackground(getDrawable(R.drawable.button_background));
                    binding.signInButton.setEnabled(true);
                } else {
                    binding.signInButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.signInButton.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the push token each time the screen returns.
        generateToken();
        // onPause released the camera, so the preview is restarted only when the scanner overlay
        // was left open.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    protected void onPause() {
        // Frees the camera before the superclass pauses, so the activity does not hold the camera
        // while in the background.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    /**
     * Sends the trimmed email, the password and the stored device token, which may be empty if
     * generateToken has not finished. Any missing field read with getString throws JSONException;
     * the exception is printed and no screen is opened.
     */
    public void loginCall() {
        ApiCalls.login(Login.this, binding.getRoot(), binding.emailET.getText().toString().trim(), binding.passwordET.getText().toString().trim(), prefers.getString(Constants.DEVICE_TOKEN), new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {
                if (code.equals("200")) {
                    try {
                        // The data object must hold seed_phrase, seed_phrase_verified,
                        // google_auth_verify, verify_type, login_token and email.
                        JSONObject object = new JSONObject(result);
                        JSONObject innerObject = object.getJSONObject("data");
                        String getSeedPhrase = innerObject.getString("seed_phrase");
                        String isPhraseVerfied = innerObject.getString("seed_phrase_verified");
                        String isGoogleAuthVerfied = innerObject.getString("google_auth_verify");
                        String getVerifyType = innerObject.getString("verify_type");
                        login_token = innerObject.getString("login_token");
                        String first_name = innerObject.getString("email");
                        String email = innerObject.getString("email");
                        // Read from the top-level object with optString, so a missing key gives ""
                        // and counts as no OTP required.
                        String otpRequired = object.optString("otp_required");
                        // Stores the seed phrase before the duplicate check, so it is saved even
                        // when the account turns out to be on the device already.
                        prefers.setString(Prefers.SEED_PHRASE, getSeedPhrase);
                        boolean dataAvailable = false;
                        // Compares the server's email with every saved account, ignoring case. A
                        // null list counts as no match.
                        for (int i = 0; userList != null && i < userList.size(); i++) {
                            if (first_name.equalsIgnoreCase(userList.get(i).getEmail())) {
                                dataAvailable = true;
                            }
                        }
                        boolean isGoogleAuthVerify = false;
                        if (isGoogleAuthVerfied.equals("1")) {
                            isGoogleAuthVerify = true;
                        }
                        // COMPLETE_REGISTRATION becomes "1" exactly when google_auth_verify is
                        // "1", and "0" for any other value.
                        if (isGoogleAuthVerfied.equals("1")) {
                            prefers.setString(Prefers.COMPLETE_REGISTRATION, "1");
                        } else {
                            prefers.setString(Prefers.COMPLETE_REGISTRATION, "0");
                        }


                        // Both fields are cleared before the branch, so they are empty whichever
                        // screen follows.
                        binding.emailET.setText("");
                        binding.passwordET.setText("");


                        // A matching saved account stops the flow with a toast, and no screen is
                        // opened.
                        if (dataAvailable) {
                            Functions.customToast(binding.getRoot(), "You are already logged in current device", true);
                        } else {
                            // Routing: otp_required "true" goes to OTPActivity. Otherwise,
                            // verify_type "1" goes to MoreSecurity when google auth is not
                            // verified and to Authentication when it is; "0" goes to OTPActivity
                            // without isSeedVerified; any other value picks Authentication or
                            // MoreSecurity by the google auth flag. Example: "false", "1", "0"
                            // opens MoreSecurity.
                            if (otpRequired.equalsIgnoreCase("true")) {
                                startActivity(new Intent(Login.this, OTPActivity.class)
                                        .putExtra("loginToken", login_token)
                                        .putExtra("email", email)
                                        .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                        .putExtra("verify_type", getVerifyType)
                                        .putExtra("isSeedVerified", true)
                                );

                                Log.d("Entry", "onResult: Entry OTP Required " + getVerifyType);
                            } else {
                                if (getVerifyType.equalsIgnoreCase("1")) {
                                    if (isGoogleAuthVerify == false) {
                                        startActivity(new Intent(Login.this, MoreSecurity.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("isSeedVerified", true)
                                                .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                        );
                                        Log.d("Entry", "onResult: Entry GAuth No Verify - Setup Yes " + getVerifyType);
                                    } else {
                                        startActivity(new Intent(Login.this, Authentication.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("email", email)
                                                .putExtra("verify_type", getVerifyType)
                                                .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                                .putExtra("isSeedVerified", true));
                                        Log.d("Entry", "onResult: Entry GAuth Verify - Setup No / Enable Yes - " + getVerifyType);
                                    }
                                } else if (getVerifyType.equalsIgnoreCase("0")) {
                                    startActivity(new Intent(Login.this, OTPActivity.class)
                                            .putExtra("loginToken", login_token)
                                            .putExtra("email", email)
                                            .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                            .putExtra("verify_type", getVerifyType)
                                    );
                                    Log.d("Entry", "onResult: Entry GAuth Verify Setup No / Enable No " + getVerifyType);
                                } else {
                                    Log.d("Entry", "onResult: Entry Final Else");
                                    if (isGoogleAuthVerify) {
                                        startActivity(new Intent(Login.this, Authentication.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("isSeedVerified", true));
                                    } else {
                                        startActivity(new Intent(Login.this, MoreSecurity.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("isSeedVerified", true)
                                                .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                        );
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-200 reply can still carry data. When its email_status is "0", an OTP
                    // is sent to that email and VerifyEmail opens on success. The keyboard is
                    // hidden and the server message shown in every non-200 case.
                    Log.d("response", "onResult: Not 200 Response" + code);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.has("data")) {
                            // getJSONObject throws if data is not an object; the catch below
                            // absorbs that, and the toast still follows.
                            JSONObject innerObject = object.getJSONObject("data");
                            String status = innerObject.getString("email_status");
                            String email = innerObject.getString("email");
                            if (status.equals("0")) {
                                ApiCalls.otpSend(Login.this, binding.getRoot(), email, new VolleyResponse() {
                                    @Override
                                    public void onResult(String result, String code, String message) {
                                        if (code.equals("200")) {
                                            Intent intent = new Intent(Login.this, VerifyEmail.class);
                                            intent.putExtra("email", email);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {

                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    hideKeyboard(binding.getRoot());
                    showToast(message);
                }
            }

            @Override
            public void onError(String error) {
                // Network failures are only logged; no message is shown to the user.
                Log.d("response", error);
            }
        });
    }

    /**
     * Asks for a token only when a mobile or Wi-Fi network reports CONNECTED. With neither
     * connected, it opens NoInternetActivity instead.
     */
    public void generateToken() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED))) {

            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(@NonNull Task<InstanceIdResult> task) {
                    // On success the token is stored under both Constants.DEVICE_TOKEN and
                    // Prefers.DEVICE_TOKEN; both login calls read the Constants key. A failed or
                    // empty result is only logged.
                    if (task.isSuccessful() && task.getResult() != null && task.getResult().getToken() != null) {
                        device_token = task.getResult().getToken();
                        prefers.setString(Constants.DEVICE_TOKEN, device_token);
                        prefers.setString(Prefers.DEVICE_TOKEN, device_token);
                    } else {
                        Log.d("generateToken", "Null Token");
                    }
                }
            });

        } else {
            Intent intent = new Intent(context, NoInternetActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Filled from the "username" query parameter of a dynamic link and forwarded to Registration.
     */
    String referusername;

    /**
     * Copies the bitmap's ARGB pixels into an array of width times height entries and builds a
     * luminance source with a hybrid binarizer. MultiFormatReader then tries every format it
     * supports. Example: a 200 by 200 image needs 40000 ints. The decoded text is shown as a long
     * toast, and any failure, such as no code found, is printed.
     */
    void getQRCode(Bitmap myBitmap1) {
        try {
            int width = myBitmap1.getWidth();
            int height = myBitmap1.getHeight();
            int[] pixels = new int[width * height];
            myBitmap1.getPixels(pixels, 0, width, 0, 0, width, height);

            RGBLuminanceSource source = new RGBLuminanceSource(myBitmap1.getWidth(), myBitmap1.getHeight(), pixels);
            BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();


            Result result = reader.decode(bBitmap);

            String myScannedData = result.getText();
            Toast.makeText(getApplicationContext(), myScannedData, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the file at the given path and tries the QR reader only. It returns the decoded text,
     * or null when decoding throws NotFoundException, ChecksumException or FormatException.
     */
    public static String decodeQRImage(String bitmap1) {


        Bitmap bMap = BitmapFactory.decodeFile(bitmap1);
        String contents = null;

        // Holds one int per pixel, filled row by row with the bitmap width as the stride.
        int[] intArray = new int[bMap.getWidth() * bMap.getHeight()];
        //copy pixel data from the Bitmap into the 'intArray' array
        bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());

        LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

        Reader reader = new QRCodeReader();
        try {
            com.google.zxing.Result result = reader.decode(binaryBitmap);
            contents = result.getText();

        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        return contents;
    }

    /**
     * Tag used when logging barcode value types in scanWithML.
     */
    private static final String LOG_TAG = "LOG_TAG";

    public void loginUsingQRCall(String qrCode) {
        // The scanned text is passed in three argument positions, along with the stored device
        // token.
        ApiCalls.loginUsingQRCode(Login.this, qrCode, qrCode, prefers.getString(Constants.DEVICE_TOKEN), qrCode, new VolleyResponse() {
            @Override
            public void onResult(String result, String code, String message) {
                // The success path parses and routes exactly like loginCall: seed phrase saved,
                // registration flag set, fields cleared, duplicate-account check, then the
                // otp_required and verify_type routing.
                if (code.equals("200")) {
                    try {
                        Log.d("response", "200 Response");
                        JSONObject object = new JSONObject(result);
                        JSONObject innerObject = object.getJSONObject("data");

                        String getSeedPhrase = innerObject.getString("seed_phrase");
                        String isPhraseVerfied = innerObject.getString("seed_phrase_verified");
                        String isGoogleAuthVerfied = innerObject.getString("google_auth_verify");
                        String getVerifyType = innerObject.getString("verify_type");
                        String email = innerObject.getString("email");
                        login_token = innerObject.getString("login_token");
                        prefers.setString(Prefers.SEED_PHRASE, getSeedPhrase);
                        // Read with optString from the top level, so a missing key counts as not
                        // "true".
                        String otpRequired = object.optString("otp_required");
                        boolean dataAvailable = false;
                        for (int i = 0; userList != null && i < userList.size(); i++) {
                            if (email.equalsIgnoreCase(userList.get(i).getEmail())) {
                                dataAvailable = true;
                            }
                        }
                        boolean isGoogleAuthVerify = false;
                        if (isGoogleAuthVerfied.equals("1")) {
                            isGoogleAuthVerify = true;
                        }
                        if (isGoogleAuthVerfied.equals("1")) {
                            prefers.setString(Prefers.COMPLETE_REGISTRATION, "1");
                        } else {
                            prefers.setString(Prefers.COMPLETE_REGISTRATION, "0");
                        }


                        binding.emailET.setText("");
                        binding.passwordET.setText("");


                        if (dataAvailable) {
                            Functions.customToast(binding.getRoot(), "You are already logged in current device", true);
                        } else {
                            if (otpRequired.equalsIgnoreCase("true")) {
                                startActivity(new Intent(Login.this, OTPActivity.class)
                                        .putExtra("loginToken", login_token)
                                        .putExtra("email", email)
                                        .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                        .putExtra("verify_type", getVerifyType)
                                        .putExtra("isSeedVerified", true)
                                );
                                Log.d("Entry", "onResult: Entry OTP Required " + getVerifyType);
                            } else {
                                if (getVerifyType.equalsIgnoreCase("1")) {
                                    if (isGoogleAuthVerify == false) {
                                        startActivity(new Intent(Login.this, MoreSecurity.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("isSeedVerified", true)
                                                .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                        );
                                        Log.d("Entry", "onResult: Entry GAuth No Verify - Setup Yes " + getVerifyType);
                                    } else {
                                        startActivity(new Intent(Login.this, Authentication.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("email", email)
                                                .putExtra("verify_type", getVerifyType)
                                                .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                                .putExtra("isSeedVerified", true));
                                        Log.d("Entry", "onResult: Entry GAuth Verify - Setup No / Enable Yes - " + getVerifyType);
                                    }
                                } else if (getVerifyType.equalsIgnoreCase("0")) {
                                    startActivity(new Intent(Login.this, OTPActivity.class)
                                            .putExtra("loginToken", login_token)
                                            .putExtra("email", email)
                                            .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                            .putExtra("verify_type", getVerifyType)
                                    );
                                    Log.d("Entry", "onResult: Entry GAuth Verify Setup No / Enable No " + getVerifyType);
                                } else {
                                    Log.d("Entry", "onResult: Entry Final Else");
                                    if (isGoogleAuthVerify) {
                                        startActivity(new Intent(Login.this, Authentication.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("isSeedVerified", true));
                                    } else {
                                        startActivity(new Intent(Login.this, MoreSecurity.class)
                                                .putExtra("loginToken", login_token)
                                                .putExtra("isSeedVerified", true)
                                                .putExtra("isGoogleAuthVerified", isGoogleAuthVerify)
                                        );
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Unlike loginCall, this checks that data is a JSON object before reading it.
                    // Every path that does not start the OTP send shows the server message
                    // instead.
                    Log.d("response", "Not 200 Response" + code);
                    try {
                        JSONObject object = new JSONObject(result);
                        if (object.has("data")) {
                            if (object.get("data") instanceof JSONObject) {
                                JSONObject innerObject = object.getJSONObject("data");
                                String status = innerObject.getString("email_status");
                                String email = innerObject.getString("email");
                                // email_status "0" sends an OTP to that address. After a "200"
                                // reply the login fields are cleared and VerifyEmail opens with
                                // the email.
                                if (status.equals("0")) {
                                    ApiCalls.otpSend(Login.this, parentView, email, new VolleyResponse() {
                                        @Override
                                        public void onResult(String result, String code, String message) {
                                            if (code.equals("200")) {
                                                binding.emailET.setText("");
                                                binding.passwordET.setText("");
                                                Intent intent = new Intent(Login.this, VerifyEmail.class);
                                                intent.putExtra("email", email);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onError(String error) {
                                        }
                                    });
                                } else
                                    showToast("" + message);

                            } else {
                                showToast("" + message);

                            }
                        } else {
                            showToast("" + message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String error) {
                Log.d("response", error);
            }
        });
    }

    /**
     * Restricts ML Kit to QR and Aztec codes and reads the bitmap with rotation 0. Each code found
     * triggers its own loginUsingQRCall, so an image with two codes sends two requests. An empty
     * result list does nothing and shows nothing.
     */
    public void scanWithML(Bitmap bitMap) {
        BarcodeScannerOptions options =
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(
                                Barcode.FORMAT_QR_CODE,
                                Barcode.FORMAT_AZTEC)
                        .build();

        BarcodeScanner scanner = BarcodeScanning.getClient(options);

        scanner.process(InputImage.fromBitmap(bitMap, 0))
                .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                    @Override
                    public void onSuccess(List<Barcode> barcodes) {
                        // Holds the raw value of the code currently being handled; each pass of
                        // the loop overwrites it.
                        String rawValue = "";
                        for (Barcode barcode : barcodes) {
                            barcode.getBoundingBox();
                            barcode.getCornerPoints();
                            rawValue = barcode.getRawValue();
                            Log.e(LOG_TAG, "Code Type: " + barcode.getValueType());
                            loginUsingQRCall(rawValue);
                        }
                        // The scanner client is closed on both success and failure, so each call
                        // to this method uses a fresh client from getClient.
                        scanner.close();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure( Exception e) {
                        Log.d("LOG_TAG", e.getMessage() != null ? e.getMessage() : "error");
                        scanner.close();
                    }
                });
    }


    /**
     * Resolves any dynamic link in the launching intent. Without a link, or when the link has no
     * "username" parameter, referusername keeps its current value. A lookup failure shows a short
     * toast.
     */
    public void getDeepLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();

                        }
                        if (deepLink != null) {
                            referusername = deepLink.getQueryParameter("username");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getApplicationContext(), "Unable to Capture Link", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Null until getUsers's task finishes. The email checks treat null as no saved accounts, while
     * onBackPressed treats null as not empty.
     */
    List<MultiUsersEntity> userList;

    /**
     * Loads every saved account through the Room-style DAO off the main thread. Each call starts a
     * new task and replaces the list when it completes.
     */
    private void getUsers() {
        class GetTasks extends AsyncTask<Void, Void, List<MultiUsersEntity>> {

            @Override
            protected List<MultiUsersEntity> doInBackground(Void... voids) {
                // This runs on the AsyncTask background thread. The list is assigned to userList
                // in onPostExecute on the UI thread; until then the click handlers see null.
                return DatabaseClient.getInstance(getApplicationContext()).getUserDB().multiUserDao().getAll();
            }

            @Override
            protected void onPostExecute(List<MultiUsersEntity> tasks) {
                super.onPostExecute(tasks);
                // Runs on the UI thread, so handlers reading userList see either null or the
                // finished list, never a list that is still being filled.
                userList = tasks;
            }
        }

        GetTasks gt = new GetTasks();
        gt.execute();
    }

    /**
     * Deletes the given account on a background thread and sets Constants.reloadDashboardAPI so
     * the dashboard data is fetched again.
     */
    private void deleteTask(final MultiUsersEntity task) {
        class DeleteTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(getApplicationContext()).getUserDB().multiUserDao().delete(task);
                Constants.reloadDashboardAPI = true;
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
            }
        }

        DeleteTask dt = new DeleteTask();
        dt.execute();
    }

    /**
     * The whole string must contain at least one digit and one upper-case A to Z letter, have no
     * whitespace and be at least 4 characters long. Examples: "Passw0rd" gives true, "Pass w0rd"
     * gives false because of the space, and "password1" gives false with no upper-case letter.
     */
    public boolean isValidPassword(String password) {
        Pattern pattern;
        Matcher matcher;
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{4,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    /**
     * When the saved-account list has loaded and is empty, finishAffinity closes this activity and
     * those below it in the same task. Otherwise, including while the list is still null, back
     * behaves as normal.
     */
    @Override
    public void onBackPressed() {
        if (userList != null && userList.isEmpty())
            finishAffinity();
        else
            super.onBackPressed();
    }
}
