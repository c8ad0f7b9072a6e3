/*
 * Walks a user through account security setup as a series of fragments in one container, starting
 * at the authenticator step unless the Intent says it is already verified. Fragments report
 * progress through onFragmentChangeCall, where the type of the passed fragment picks the next step
 * and the string carries the entered code or phrase. Code verification stores the access token and
 * writes a user row to the local database off the main thread; phrase verification leads to the
 * final screen, and a null fragment moves on to PIN setup. An attach listener marks the step tabs
 * as later fragments appear.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentInterface;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityMoreSecurityBinding;
import com.zalrefen.lpnt.fragment.AllSetFragment;
import com.zalrefen.lpnt.fragment.AuthenticateFragment;
import com.zalrefen.lpnt.fragment.AuthenticationSuccessFragment;
import com.zalrefen.lpnt.fragment.SetupWalletFragment;
import com.zalrefen.lpnt.fragment.VerifyWalletFragment;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreSecurity extends BaseActivity implements ChangeFragmentInterface {
    ActivityMoreSecurityBinding binding;
    /**
     * loginToken comes from the Intent and the other three from a successful code check; saveTask
     * reads them later on a background thread.
     */
    String loginToken, access_token, id, email;
    /**
     * Boxed flags that stay null when their extra is absent.
     */
    Boolean isSeedVerified, isGoogleAuthVerified;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_security);
        init();
    }

    private void init() {
        // Highlight the progress tabs as each step fragment attaches
        fragmentManager.addFragmentOnAttachListener(new FragmentOnAttachListener() {
            @Override
            public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
                // Each branch marks one line and the icon after it; nothing here resets a tab once
                // marked.
                if (fragment instanceof SetupWalletFragment) {
                    binding.line1.setImageResource(R.drawable.selected_tab_line);
                    binding.icon2.setImageResource(R.drawable.selected_tab_icon);

                } else if (fragment instanceof VerifyWalletFragment) {
                    binding.line2.setImageResource(R.drawable.selected_tab_line);
                    binding.icon3.setImageResource(R.drawable.selected_tab_icon);

                } else if (fragment instanceof AllSetFragment) {
                    binding.line3.setImageResource(R.drawable.selected_tab_line);
                    binding.icon4.setImageResource(R.drawable.selected_tab_icon);
                }

            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("loginToken")) {
                loginToken = intent.getStringExtra("loginToken");
            }
            if (intent.hasExtra("isSeedVerified")) {
                isSeedVerified = intent.getBooleanExtra("isSeedVerified", false);
            }
            if (intent.hasExtra("isGoogleAuthVerified")) {
                isGoogleAuthVerified = intent.getBooleanExtra("isGoogleAuthVerified", false);
            }
        }


        // The isGoogleAuthVerified extra must be present; without it the field is null and
        // unboxing it throws NullPointerException.
        if (!isGoogleAuthVerified) {
            // The authenticator step also receives loginToken and isSeedVerified, either of which
            // is null if its extra was absent.
            addFragment(R.id.container, new AuthenticateFragment(MoreSecurity.this, loginToken, isSeedVerified), "auth1");

        } else {
            addFragment(R.id.container, new SetupWalletFragment(), "setupWallet");

        }

    }

    @Override
    public void onFragmentChangeCall(Fragment fragment, String data) {

        // The fragment argument acts as a marker: its type selects the step, and data holds the
        // user's input for it.
        if (fragment instanceof AuthenticationSuccessFragment) {
            String devToken = prefers.getString(Constants.DEVICE_TOKEN);
            // Sends the entered code with the login token and the device token stored in
            // preferences.
            ApiCalls.verifyCode(MoreSecurity.this, binding.getRoot(), data, loginToken, devToken, new VolleyResponse() {
                @Override
                public void onError(String response) {


                }

                @Override
                public void onResult(String response, String status, String msg) {
                    Log.d("authenticationsuccLOG", "MoreSecurity Screen : " + status);

                    if (status.equals("200")) {

                        try {
                            JSONObject object = new JSONObject(response);
                            JSONObject dataObject = object.getJSONObject("data");

                            // Credentials are taken and the access token saved to preferences only
                            // when google_auth_verify is "1"; saveTask runs either way with
                            // whatever the fields hold at that time.
                            if (dataObject.optString("google_auth_verify").equalsIgnoreCase("1")) {
                                access_token = dataObject.optString("access_token");
                                id = dataObject.optString("id");
                                email = dataObject.optString("email");
                                prefers.setString(Prefers.ACCESS_TOKEN, access_token);
                            }
                            saveTask();

                            String allSetMsg = dataObject.optString("allSetMsg");
                            AuthenticationSuccessFragment fragments = new AuthenticationSuccessFragment(allSetMsg, isSeedVerified);

                            replaceFragment(R.id.container, fragments, "auth2", "");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        showToast(msg);

                    }


                }
            });


        } else if (fragment instanceof SetupWalletFragment) {
            // Fresh instances replace the container contents; the passed fragment is not reused.
            SetupWalletFragment fragment1 = new SetupWalletFragment();
            replaceFragment(R.id.container, fragment1, "setupWallet", "");

        } else if (fragment instanceof VerifyWalletFragment) {
            VerifyWalletFragment fragment2 = new VerifyWalletFragment();
            replaceFragment(R.id.container, fragment2, "verifyWallet", "");

        } else if (fragment instanceof AllSetFragment) {

            // Sends data as the phrase to verify; only a 200 answer moves on to the final screen.
            ApiCalls.verifyPhrase(MoreSecurity.this, binding.getRoot(), data, new VolleyResponse() {
                @Override
                public void onError(String response) {

                }

                @Override
                public void onResult(String response, String status, String msg) {

                    Log.d("veryFyLOG", response + "//");
                    if (status.equals("200")) {
                        try {
                            JSONObject object = new JSONObject(response);

                            String allSetMsg = "";

                            // data may be something other than an object, in which case the
                            // message stays empty; a missing data key throws and is only logged.
                            if (object.get("data") instanceof JSONObject) {
                                JSONObject dataObject = object.getJSONObject("data");
                                allSetMsg = dataObject.optString("allSetMsg");
                            }
                            AllSetFragment fragment3 = new AllSetFragment(allSetMsg);
                            replaceFragment(R.id.container, fragment3, "allSet", "");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } else if (fragment == null) {
            // A null fragment marks the end of the flow and leads to PIN setup.
            launchActivity(SetPinActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation and finishes the activity only on the yes button; no fragment
        // is popped.
        new PopupClass(true, getString(R.string.exit), getString(R.string.cancel), getString(R.string.confirmation), getString(R.string.areYouSureToExit), new PopupClicks() {
            @Override
            public void onClickYesButton() {
                finish();
            }

            @Override
            public void onClickNoButton() {

            }
        }).showPopup(MoreSecurity.this);
    }

    public void saveTask() {

        // Inserts the current user into the local multi-user database inside doInBackground, off
        // the main thread; id, access_token and email are read when the task runs, not when it is
        // created.
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                MultiUsersEntity task = new MultiUsersEntity();
                task.setUserid(id);
                task.setAccesstoken(access_token);
                task.setEmail(email);


                //adding to database
                DatabaseClient.getInstance(getApplicationContext()).getUserDB()
                        .multiUserDao()
                        .insert(task);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

            }
        }

        SaveTask st = new SaveTask();
        st.execute();

    }
}
