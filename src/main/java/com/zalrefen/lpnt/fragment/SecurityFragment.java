/*
 * Builds the security settings screen: a biometric switch whose setting is stored in preferences
 * as "ENABLED" or "DISABLED", plus rows that open the backup phrase, password change and PIN reset
 * screens. dev() wires the rows and the switch and issues the first user info request, and
 * onResume issues it again each time the screen returns. That request's callback fills seed_phrase
 * and email, which the backup and password click handlers read later. onAttach sets activity
 * before onCreateView runs, so the request and the intents have a context.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.activities.BackupPhraseActivity;
import com.zalrefen.lpnt.activities.ChangePasswordActivity;
import com.zalrefen.lpnt.activities.SetPinActivity;
import com.zalrefen.lpnt.databinding.FragmentSecuirtyBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityFragment extends Fragment {


    FragmentSecuirtyBinding binding;

    Activity activity;

    Prefers prefers;

    String fingerauth ;

    /**
     * Null until a user info request returns status 200; the backup row checks this before opening
     * its screen.
     */
    String seed_phrase;

    /**
     * Filled by the same callback as seed_phrase and passed unchanged to the password change
     * screen, so it may still be null if that row is tapped first.
     */
    String email;

    public SecurityFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_secuirty, container, false);

        prefers = new Prefers(getContext());

        fingerauth = prefers.getString(Prefers.BIOMETRIC);

        // The switch is set here, before dev() attaches its listener, so restoring the stored
        // state does not run the capability check or write the preference again.
        binding.switchBiometric.setChecked(fingerauth.equalsIgnoreCase("ENABLED"));

        dev();

        return binding.getRoot();
    }



    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        activity = getActivity();
    }

    private void dev(){

        getUserInfo();

        binding.backupPhraseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After any 200 response this is non-null, because optString returns an empty
                // string for a missing key, so only a request still pending, failed or unparsed
                // shows the wait toast.
                if(seed_phrase != null) {

                    Intent intent = new Intent(activity, BackupPhraseActivity.class);
                    intent.putExtra("seed_phrase", seed_phrase);
                    startActivity(intent);
                }else{
                    Functions.customToast(binding.getRoot(),"Please wait",false);
                }
            }
        });

        binding.changePasswordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(activity, ChangePasswordActivity.class);
                intent.putExtra("email", email);
                startActivity(intent);
            }
        });

        binding.switchBiometric.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                BiometricManager biometricManager = BiometricManager.from(SecurityFragment.this.getContext());
                // Turning it off, by the user or by an error branch below, needs no sensor: it
                // stores the disabled state.
                switch (b ? biometricManager.canAuthenticate() : BiometricManager.BIOMETRIC_SUCCESS) {
                    case BiometricManager.BIOMETRIC_SUCCESS:
                        if (b){
                            prefers.setString(Prefers.BIOMETRIC,"ENABLED");
                        }else{
                            prefers.setString(Prefers.BIOMETRIC,"DISABLED");
                        }
                        break;
                    case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                        // setChecked(false) runs this listener again at once with b false, which
                        // reaches the success case and stores "DISABLED" before the toast appears.
                        binding.switchBiometric.setChecked(false);
                        Functions.customToast(getView(), "This device does not have a fingerprint sensor",true );
                        break;
                    case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                        binding.switchBiometric.setChecked(false);
                        Functions.customToast(getView(), "The biometric sensor is currently unavailable", true);
                        break;
                    case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                        binding.switchBiometric.setChecked(false);
                        Functions.customToast(getView(), "To enable this feature you need to setup biometric on your device first , REDIRECTING...", true);

                        // A Handler made with no Looper argument uses the current thread's Looper,
                        // here the main thread, so run() executes on the UI thread after 2000 ms,
                        // leaving the toast time to be read.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                Intent enrollIntent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                // skipped when the user has left the screen meanwhile
                                if (isAdded()) {
                                    startActivity(enrollIntent);
                                }
                            }
                        }, 2000);
                        break;
                }
            }
        });

        binding.resetPinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The "origin" extra set to "settings" is the only data handed to SetPinActivity.
                startActivity(new Intent(getContext(), SetPinActivity.class).putExtra("origin", "settings"));
            }
        });
    }

    public void getUserInfo(){
        ApiCalls.userInfo(activity, binding.getRoot(), new VolleyResponse() {
            @Override
            public void onResult(String response, String value, String message) {
                // The response holds the seed phrase, so only the status is logged
                Log.d("userInfoLOG", value);
                // value carries the status code as text; any other code leaves seed_phrase and
                // email as they were.
                if (value.equals("200")){

                    try {

                        JSONObject object = new JSONObject(response);
                        JSONObject dataJsonObject = object.getJSONObject("data");

                        seed_phrase = dataJsonObject.optString("seed_phrase");
                        email = dataJsonObject.optString("email");

                    } catch (JSONException e) {
                        // On a parse failure the fields keep their earlier values, so a stale
                        // phrase from a previous response can still be shown.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String title) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests the user info again every time the screen returns, for example after the
        // password change screen closes, so seed_phrase and email reflect the latest response.
        getUserInfo();
    }
}
