/*
 * Collects credentials from the email and password fields or from a QR code. The code comes either
 * from the live camera scanner or from a gallery image decoded with ML Kit. Both paths end in
 * sendOtp, which posts the three stored values; a "200" opens the OTP bottom sheet and starts a
 * 60-second resend countdown. Submitting the OTP posts the same three values plus the code, and a
 * "200" flags the dashboard for reload and closes the screen. The camera is released on every
 * pause and restarted on resume only while the scanner overlay is visible.
 */
package com.zalrefen.lpnt.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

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
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityStakingLoginBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;

import java.util.List;

/**
 * Links the staking account to this wallet account. The user signs in with email and password or
 * with a QR code (camera or gallery); the server then emails an OTP, and the verified OTP
 * completes the sync.
 */
public class StakingLoginActivity extends BaseActivity implements View.OnClickListener {

    ActivityStakingLoginBinding binding;
    private CodeScanner mCodeScanner;
    private BottomSheetBehavior sheetBehavior;
    /**
     * Drives the resend label; it is cancelled in onDestroy so no tick runs after the screen is
     * gone.
     */
    CountDownTimer countDownTimer;
    /**
     * Request code that onRequestPermissionsResult matches to pick out the camera request.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Credentials of the pending sync, sent again with the OTP. A scanned code fills all three,
     * as in the QR login.
     */
    String email = "", password = "", qrCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staking_login);
        dev();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera restarts only if the scanner overlay was open when the activity paused;
        // otherwise it stays off.
        if (binding.scannerLayout.getRoot().getVisibility() == View.VISIBLE) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    protected void onPause() {
        // The camera is freed on every pause; onResume starts it again when the overlay is still
        // visible.
        mCodeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void dev() {
        parentView = binding.getRoot();
        binding.toolbar.toolbarTitle.setText("Staking Login");
        // The toolbar's hamburger slot is reused as a back arrow, and its frame closes the screen.
        binding.toolbar.hardReload.setVisibility(View.GONE);
        binding.toolbar.searchIV.setVisibility(View.GONE);
        binding.toolbar.hamburgerIV.setVisibility(View.VISIBLE);
        binding.toolbar.hamburgerIV.setImageResource(R.drawable.ic_baseline_arrow_back_ios_new_24);
        binding.toolbar.hamburgerFrame.setOnClickListener(this);

        // The scanner is created before scannerListener attaches its decode callback, and before
        // any preview can start.
        mCodeScanner = new CodeScanner(this, binding.scannerLayout.scannerView);
        binding.scannerLayout.toolbar.toolbarTitle.setText("");
        binding.scannerLayout.toolbar.backFrame.setOnClickListener(this);

        binding.signInButton.setOnClickListener(this);
        binding.scanQRBtn.setOnClickListener(this);
        binding.scanQRGallery.setOnClickListener(this);
        binding.forgotPassword.cancelTV.setOnClickListener(this);
        binding.forgotPassword.resendTV.setOnClickListener(this);
        binding.forgotPassword.submitButton.setOnClickListener(this);
        scannerListener();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.toolbar.hamburgerFrame) {
            finish();
        } else if (view == binding.signInButton) {
            Functions.hideKeyboard(view, StakingLoginActivity.this);
            if (binding.emailET.getText().toString().trim().isEmpty()) {
                showToast("Please enter email or username");
            } else if (binding.passwordET.getText().toString().trim().isEmpty()) {
                showToast("Please enter password");
            } else {
                // Clearing qrCode marks this as a password sync, so values from an earlier scan
                // are not sent with it.
                email = binding.emailET.getText().toString().trim();
                password = binding.passwordET.getText().toString().trim();
                qrCode = "";
                sendOtp();
            }
        } else if (view == binding.scanQRBtn) {
            checkPermissions();
        } else if (view == binding.scanQRGallery) {
            // The picked image is cropped and capped at 512 by 512 pixels, which keeps the bitmap
            // small for decoding.
            launcher.launch(ImagePicker.with(StakingLoginActivity.this)
                    .crop()
                    .galleryOnly()
                    .maxResultSize(512, 512, true)
                    .createIntent());
        } else if (view == binding.scannerLayout.toolbar.backFrame) {
            // Closing the overlay turns off the flash and frees the camera, the same cleanup a
            // decoded scan performs.
            binding.scannerLayout.getRoot().setVisibility(View.GONE);
            mCodeScanner.setFlashEnabled(false);
            mCodeScanner.releaseResources();
        } else if (view == binding.forgotPassword.cancelTV) {
            // The sheet behaviour is null until the first OTP sheet opens; before that there is
            // nothing to collapse.
            if (sheetBehavior != null)
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (view == binding.forgotPassword.resendTV) {
            // During the countdown the label reads "Resend in N seconds"
            if (binding.forgotPassword.resendTV.getText().toString().equalsIgnoreCase("Resend")) {
                // The label reads "Resend" only after onFinish, so a resend is possible at most
                // once per countdown, and a successful sendOtp starts the countdown again.
                sendOtp();
            }
        } else if (view == binding.forgotPassword.submitButton) {
            String otp = binding.forgotPassword.etOTP.getText().toString().trim();
            if (otp.isEmpty()) {
                showToast(getString(R.string.pleaseEnterOTP));
            } else {
                Functions.hideKeyboard(view, StakingLoginActivity.this);
                verifyOtp(otp);
            }
        }
    }

    /**
     * Asks the server to email the sync OTP; a "200" opens the OTP sheet.
     */
    public void sendOtp() {
        // No loader or view is passed; the request carries whichever email and password or QR
        // values were stored last.
        ApiCalls.syncUserQROTP(StakingLoginActivity.this, email, password, qrCode, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("syncOtpLOG", response);
                showToast(message);
                // The sheet behaviour is created from the included layout on first use, and the
                // OTP field is cleared so an old code is not submitted.
                if (status.equals("200")) {
                    if (sheetBehavior == null)
                        sheetBehavior = BottomSheetBehavior.from(binding.forgotPassword.bottomSheet);
                    binding.forgotPassword.etOTP.setText("");
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    showTimer();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    public void verifyOtp(String otp) {
        ApiCalls.syncUserQROTPVerify(StakingLoginActivity.this, email, password, qrCode, otp, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("syncLog", response);
                showToast(message);
                if (status.equals("200")) {
                    // The staking screens read the linked account from a fresh user info
                    Constants.reloadDashboardAPI = true;
                    finish();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    void showTimer() {
        // A running timer is cancelled first, so a resend restarts the count at 60 instead of
        // leaving two timers writing to the label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // millisUntilFinished / 1000 is integer division, so 59400 ms remaining shows as "Resend
        // in 59 seconds".
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.forgotPassword.resendTV.setText("Resend in " + millisUntilFinished / 1000 + " seconds");
            }

            public void onFinish() {
                binding.forgotPassword.resendTV.setText("Resend");
            }
        }.start();
    }

    void onCodeScanned(String code) {
        // scanWithML passes an empty string when the image holds no code; both that and null stop
        // here with the toast.
        if (code == null || code.isEmpty()) {
            showToast("Invalid QR Code try again");
        } else {
            email = code;
            password = code;
            qrCode = code;
            sendOtp();
        }
    }

    public void checkPermissions() {
        // With the camera already granted, the scanner opens at once; otherwise the system dialog
        // answers in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openScanner();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CALLBACK_CONSTANT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            // An empty result array, as from a cancelled request, counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openScanner();
            } else {
                showToast(getString(R.string.unableToGetPermission));
            }
        }
    }

    public void openScanner() {
        // The keyboard is hidden before the overlay is shown so it does not cover the scanner.
        Functions.hideKeyboard(binding.getRoot(), StakingLoginActivity.this);
        binding.scannerLayout.getRoot().setVisibility(View.VISIBLE);
        mCodeScanner.startPreview();
    }

    void scannerListener() {
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // The decode callback may arrive off the main thread, so the view changes and the
                // follow-up request are moved onto it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The overlay is closed and the camera freed before the code is handled,
                        // the same cleanup as the overlay's back button.
                        binding.scannerLayout.getRoot().setVisibility(View.GONE);
                        mCodeScanner.setFlashEnabled(false);
                        mCodeScanner.releaseResources();
                        onCodeScanned(result.getText());
                    }
                });
            }
        });
    }

    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the activity starts.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    // The URI's path is decoded as a file path; if decoding gives null, nothing
                    // happens and no toast is shown.
                    Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                    if (bitmap != null) {
                        scanWithML(bitmap);
                    }
                }
            });

    /**
     * Reads the first QR or Aztec code in a gallery image.
     */
    public void scanWithML(Bitmap bitmap) {
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC)
                .build();
        BarcodeScanner scanner = BarcodeScanning.getClient(options);
        // A rotation of 0 passes the bitmap upright, exactly as decoded.
        scanner.process(InputImage.fromBitmap(bitmap, 0))
                .addOnSuccessListener(new OnSuccessListener<List<Barcode>>() {
                    @Override
                    public void onSuccess(List<Barcode> barcodes) {
                        // Only the first detected code is used; if there is none, an empty string
                        // makes onCodeScanned show the invalid-code toast.
                        onCodeScanned(barcodes.isEmpty() ? "" : barcodes.get(0).getRawValue());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed decode is only logged; the user sees no message.
                        Log.d("LOG_TAG", e.getMessage() != null ? e.getMessage() : "error");
                    }
                });
    }
}
