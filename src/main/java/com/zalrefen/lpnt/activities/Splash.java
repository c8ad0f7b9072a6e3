/*
 * Serves as the launch screen: on every resume it calls the version-check API, saves the server
 * settings it returns, and then either offers an update or routes the user onward. Routing happens
 * after a two-second delay and depends on stored Prefers values. No access token leads to Login, a
 * completed registration leads to PIN creation or PIN entry, and anything else goes to Login. A
 * network failure shows a popup whose button retries the check, while a non-200 status shows an
 * error popup that closes the app.
 */
package com.zalrefen.lpnt.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityMainBinding;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends BaseActivity {
    ActivityMainBinding binding;
    /**
     * Copied from the version response for other screens to read. It stays "false" until a
     * successful check replaces it, and becomes an empty string if the response lacks the field.
     */
    public static String screen_login_sync_btn_enable = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        parentView = binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the check runs in onResume, it repeats along with the delayed routing whenever
        // the user returns here. Back from Login is one such case, since Login is started without
        // finishing Splash.
        checkAppVersion();
    }

    public void checkAppVersion(){
        ApiCalls.checkVersion(this, binding.getRoot(), "4.6", false, new VolleyResponse() {
            @Override
            public void onResult(String response, String status, String message) {
                Log.d("checkVersionAPI",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status 200 counts as success; every other status goes to the error
                    // popup in the else branch.
                    if (status.equals("200")){
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        // These settings come from the top level of the response, not from data.
                        String sync_buttons = jsonObject.optString("screen_login_sync_btn");
                        screen_login_sync_btn_enable = jsonObject.optString("screen_login_sync_btn_enable");
                        Log.d("checkVersionAPI",sync_buttons);
                        // Saved in its own preferences file, BUTTON_NAME, and the node URL below
                        // goes to NODEURL; neither goes into Prefers.
                        getSharedPreferences("BUTTON_NAME", MODE_PRIVATE).edit().putString("sync_buttons", sync_buttons).apply();

                        String nodeURL = jsonObject.optString("node_app_base_url");
                        SharedPreferences.Editor prefs = getSharedPreferences("NODEURL",
                                MODE_PRIVATE).edit();
                        prefs.putString("nodeURL",nodeURL).apply();


                        // An isUpdate value of "0" in data offers an update and stops routing
                        // here. Any other value, including a missing field, goes on to routing.
                        if (jsonObject1.optString("isUpdate").equals("0")){
                            new PopupClass(true, true,getString(R.string.update), getString(R.string.noThanks), getString(R.string.newVersionAvailable), jsonObject.getString("message"), new PopupClicks() {
                                @Override
                                public void onClickYesButton() {
                                    final String packageName = getPackageName();
                                    try {
                                        // Tries the store app first. If no activity handles the
                                        // market scheme, the same listing opens as a web page.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                                    }
                                }

                                @Override
                                public void onClickNoButton() {
                                    // Declining the update closes every activity in the task.
                                    finishAffinity();
                                }
                            }).showPopup(Splash.this);
                        }else{
                            Log.d("SuperDataSplash", "onResult: Else me gya");
                            // On every successful check, sets the dashboard flag and resets
                            // ASK_PIN to yes before the routing below reads it.
                            Constants.dashboardCall = true;
                            prefers.setString(Prefers.ASK_PIN, "yes");
                            if (prefers.getString(Prefers.ACCESS_TOKEN).equals("")) {
                                // Each route is posted with a 2000 ms delay, so the splash stays
                                // visible for two seconds after the response.
                                new Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                Intent intent = new Intent(Splash.this, Login.class);
                                                intent.putExtra("origin","splash");
                                                startActivity(intent);
                                            }
                                        },
                                        2000);
                            } else {
                                // When a token exists, a COMPLETE_REGISTRATION value of "1" (set
                                // when SetPinActivity opens) leads to PIN handling. Any other
                                // value leads to Login.
                                if (prefers.getString(Prefers.COMPLETE_REGISTRATION).equals("1")) {
                                    if (prefers.getString(Prefers.ASK_PIN).equals("yes")) {
                                        // No PIN yet: create one; else unlock with it.
                                            if (prefers.getString(Prefers.PINCODE).isEmpty()) {
                                                new Handler().postDelayed(
                                                        new Runnable() {
                                                            public void run() {
                                                                launchActivity(SetPinActivity.class);
                                                            }
                                                        },
                                                        2000);
                                            } else {
                                                new Handler().postDelayed(
                                                        new Runnable() {
                                                            public void run() {
                                                                launchActivity(PinActivity.class);
                                                            }
                                                        },
                                                        2000);
                                            }
                                    }else {
                                        new Handler().postDelayed(
                                                new Runnable() {
                                                    public void run() {
                                                        launchActivityWithFinish(Dashboard.class);
                                                    }
                                                },
                                                2000);
                                    }
                                }else{
                                    new Handler().postDelayed(
                                            new Runnable() {
                                                public void run() {
                                                    Intent intent = new Intent(Splash.this, Login.class);
                                                    intent.putExtra("origin","splash");
                                                    startActivity(intent);
                                                }
                                            },
                                            2000);
                                }
                            }
                        }
                    }else{
                        // A non-200 status shows the server message with a single OK button that
                        // closes the app. This path offers no retry.
                        new PopupClass(false,false, getString(R.string.ok), "", getString(R.string.error), jsonObject.getString("message"), new PopupClicks() {
                            @Override
                            public void onClickYesButton() {
                                finishAffinity();
                            }

                            @Override
                            public void onClickNoButton() {
                            }
                        }).showPopup(Splash.this);
                    }
                } catch (JSONException e) {
                    // A malformed response is only logged. No popup appears and the user stays on
                    // the splash until the next resume.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String respone) {
                new PopupClass(false,false, getString(R.string.ok), "", getString(R.string.error), respone, new PopupClicks() {
                    @Override
                    public void onClickYesButton() {
                        // OK reruns the whole version check, so the user can retry a failure any
                        // number of times.
                        checkAppVersion();
                    }

                    @Override
                    public void onClickNoButton() {
                    }
                }).showPopup(Splash.this);
            }
        });
    }
}
