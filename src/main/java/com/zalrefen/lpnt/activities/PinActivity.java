/*
 * Lock screen that asks for a four-digit PIN, or for biometrics on API 28 and above when that
 * preference is enabled, before the user may continue. The keyboard view reports each change
 * through keyValue, which fills the dots and calls verifyPIN after the fourth digit or on OK.
 * verifyPIN compares the input with the stored PIN and counts failures. A success writes ASK_PIN
 * "no" and then either starts the dashboard or finishes, depending on Constants.dashboardCall.
 * Stored users are loaded in the background at creation, and logout deletes each of them, clears
 * the login preferences and opens Login.
 */
package com.zalrefen.lpnt.activities;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.OnChangeKeys;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityPinBinding;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.KeyboardView;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import java.util.List;

public class PinActivity extends AppCompatActivity implements OnChangeKeys, View.OnClickListener {
    ActivityPinBinding binding;
    String url;
    /**
     * Consecutive wrong PINs. It is reset only by a correct PIN or a biometric success, and
     * because it lives in memory a new instance starts at zero.
     */
    int count = 0;
    Prefers prefers;
    /**
     * Filled by getUsers on a background thread; logout walks this list to delete every stored
     * user.
     */
    List<MultiUsersEntity> userList;
    String fingerauth;
    private static final String TAG = "Finger Auth";
    private CancellationSignal cancellationSignal = null;
    private BiometricPrompt.AuthenticationCallback authenticationCallback;
    /**
     * The first back press only shows a toast and arms this flag. The second sends the whole task
     * to the background instead of closing the lock screen, then disarms the flag.
     */
    boolean moveback = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pin);
        prefers = new Prefers(this);
        fingerauth = prefers.getString(Prefers.BIOMETRIC);

        // Passes this activity, as its OnChangeKeys listener, to the keyboard view, which then
        // calls keyValue with each change.
        binding.keyboard.getInputText(this);
        binding.forgotPIN.setOnClickListener(this);
        binding.logoutFrame.setOnClickListener(this);
        url = "https://www.wallet.example/";

        // The preference value is compared ignoring case. The prompt needs API 28 (P) because
        // android.hardware.biometrics.BiometricPrompt first appears there; older devices use only
        // the keypad.
        if (fingerauth.equalsIgnoreCase("ENABLED")) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                fingerAuth();
            }
        }

        // Loads the stored users early so the list is ready if the user logs out.
        getUsers();

    }

    @Override
    public void onBackPressed() {
        if (moveback) {
            moveback = false;
            moveTaskToBack(true);
        } else {
            Functions.customToast(binding.getRoot(), getString(R.string.pressAgain), false);
            moveback = true;
        }
    }

    @Override
    public void keyValue(String key, String value) {
        // A "C" anywhere in the value, or an empty value, clears all four dots.
        if (value.contains("C") || value.isEmpty()) {
            binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
        } else {
            // OK verifies whatever has been typed, even fewer than four digits, after a 200 ms
            // delay.
            if (key.equalsIgnoreCase("okClick")) {
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verifyPIN(value);
                    }
                }, 200);

            } else if (value.length() == 1) {
                binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
                binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
                binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            } else if (value.length() == 2) {
                binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
                binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            } else if (value.length() == 3) {
                binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            } else if (value.length() == 4) {
                binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_fill));
                // The 100 ms delay lets the fourth dot draw before verification clears it or
                // leaves the screen.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verifyPIN(value);
                    }
                }, 100);
            }
        }

    }

    public void verifyPIN(String value) {
        // After five wrong PINs in a row the keypad unlocks nothing more; the fingerprint or a
        // recovery with the seed phrase is left.
        if (count < 5 && prefers.getString(Prefers.PINCODE).equalsIgnoreCase(value)) {
            count = 0;
            prefers.setString(Prefers.ASK_PIN, "no");
            // dashboardCall chooses between starting the dashboard with a cleared stack and simply
            // finishing to show the screen underneath.
            if (Constants.dashboardCall) {
                startActivity(new Intent(this, Dashboard.class));
                finishAffinity();
            } else {
                finish();
            }
        } else {
            // With count at 4, the fifth wrong entry raises it to 5 and opens the recovery dialog;
            // every later attempt fails and opens it again.
            count++;
            Functions.customToast(binding.getRoot(), "Invalid PIN, Please try again", false);
            // Clears the keyboard's shared input field so the next digits start from empty.
            KeyboardView.mPasswordField.setText(null);
            binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            if (count >= 5) {
                recoverFunds();
            }
        }
    }

    /**
     * Offers recovery in a dismissible dialog. Choosing it starts RecoverFunds without finishing
     * this screen, so backing out returns to the PIN pad.
     */
    public void recoverFunds() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.recover_funds_popup_layout, null, false);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        TextView cancelView = view.findViewById(R.id.cancelTV);
        TextView updateView = view.findViewById(R.id.updateButtonTV);
        cancelView.setOnClickListener(v -> alertDialog.dismiss());
        updateView.setOnClickListener(v -> {
            alertDialog.dismiss();
            startActivity(new Intent(PinActivity.this, RecoverFunds.class));
        });

        alertDialog.show();
        // The window exists only after show(), which is why the transparent background is set
        // afterwards, letting the layout's own shape show.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public void onClick(View v) {
        // Forgot PIN goes straight to recovery with no confirmation.
        if (v == binding.forgotPIN) {
            startActivity(new Intent(PinActivity.this, RecoverFunds.class));
        } else if (v == binding.logoutFrame) {
            // Logout asks for confirmation first, and only the yes button calls the server.
            new PopupClass(true, getString(R.string.logout), getString(R.string.cancel), getString(R.string.confirmation), getString(R.string.areYouSureToLogoutPinPopup), new PopupClicks() {
                @Override
                public void onClickYesButton() {
                    ApiCalls.logout(PinActivity.this, binding.getRoot(), new VolleyResponse() {
                        @Override
                        public void onResult(String response, String code, String message) {
                            // This runs for any result code. Each stored user is deleted by its
                            // own background task before the login preferences are blanked.
                            for (int i = 0; i < userList.size(); i++) {
                                deleteTask(userList.get(i));
                            }
                            prefers.setString(Prefers.ACCESS_TOKEN, "");
                            prefers.setString(Prefers.COMPLETE_REGISTRATION, "0");
                            prefers.setString(Prefers.PINCODE, "");
                            prefers.setString(Prefers.WALLET_ADDRESS, "");
                            prefers.setString(Prefers.WALLET_ADDRESS_NAME, "");
                            // finishAffinity removes this screen and those below it, so back from
                            // Login cannot return to the lock screen.
                            PinActivity.this.startActivity(new Intent(PinActivity.this, Login.class).putExtra("origin", "Pin"));
                            finishAffinity();
                        }

                        @Override
                        public void onError(String error) {
                            Functions.customToast(binding.getRoot(), "Logout failed, Please try again", false);
                        }
                    });
                }

                @Override
                public void onClickNoButton() {

                }
            }).showPopup(PinActivity.this);
        }
    }

    /**
     * The success path matches verifyPIN: it resets the failure count, writes ASK_PIN "no" and
     * goes to the dashboard or finishes.
     */
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void fingerAuth() {
        authenticationCallback = new BiometricPrompt.AuthenticationCallback() {

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                count = 0;
                prefers.setString(Prefers.ASK_PIN, "no");
                if (Constants.dashboardCall) {
                    Intent dashboard = new Intent(PinActivity.this, Dashboard.class);
                    startActivity(dashboard);
                    finishAffinity();
                } else {
                    finish();
                }
            }
        };
        // Returns before building the prompt when a check fails; checkBiometricSupport has already
        // toasted the reason.
        if (!checkBiometricSupport()) {
            return;
        }
        // The negative button closes the prompt with an empty handler, so cancelling leaves the
        // user on the PIN keypad.
        BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(getApplicationContext()).setTitle("Authenticate").setNegativeButton("Cancel", this.getMainExecutor(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {

            }
        }).build();

        //start the Authentication callback in the main thread
        biometricPrompt.authenticate(getCancellationSignal(), getMainExecutor(), authenticationCallback);
    }

    /**
     * Creates a fresh signal for each authenticate call and keeps it in the field.
     */
    private CancellationSignal getCancellationSignal() {
        cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
            }
        });
        return cancellationSignal;
    }

    /**
     * Returns false, with a toast, if the device has no secure lock or the USE_BIOMETRIC
     * permission is not granted; once both checks pass, the result is true.
     */
    private Boolean checkBiometricSupport() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        if (!keyguardManager.isDeviceSecure()) {
            notifyUser("Fingerprint authentication has not been enabled in settings");
            return false;
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_BIOMETRIC) != PackageManager.PERMISSION_GRANTED) {
            notifyUser("Fingerprint Authentication Permission is not enabled");
            return false;
        }

        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return true;
        } else return true;
    }

    /**
     * The "Authentication Succeeded" message is only logged, and every other message is toasted.
     */
    private void notifyUser(String message) {
        if (message.equalsIgnoreCase("Authentication Succeeded")) {
            Log.d(TAG, "notifyUser: Success");
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads all stored users off the main thread into userList.
     */
    private void getUsers() {

        class GetTasks extends AsyncTask<Void, Void, List<MultiUsersEntity>> {

            @Override
            protected List<MultiUsersEntity> doInBackground(Void... voids) {
                userList = DatabaseClient.getInstance(getApplicationContext()).getUserDB().multiUserDao().getAll();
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
     * Deletes one user row on a background thread.
     */
    private void deleteTask(final MultiUsersEntity task) {

        class DeleteTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {
                DatabaseClient.getInstance(getApplicationContext()).getUserDB().multiUserDao().delete(task);


                // Setting this after the delete marks the dashboard data for reloading.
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

}
