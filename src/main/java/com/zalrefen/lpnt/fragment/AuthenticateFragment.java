/*
 * Runs the authenticator-app enrollment step. It fetches a QR code and setup key for the login
 * token, shows the QR image, lets the user copy the key, and verifies the six-digit code the user
 * types. loadBarCode runs when the view is created and stores the key in yourSetupKey for the copy
 * action; until that request succeeds the key is empty. A successful check hands the host activity
 * an AuthenticationSuccessFragment carrying the server's allSetMsg and the seed-verified flag. A
 * failed check shows the server message and clears the input. The host must implement
 * ChangeFragmentInterface.
 */
package com.zalrefen.lpnt.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalrefen.lpnt.Interfaces.ChangeFragmentInterface;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.FragmentAuthenticateBinding;
import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.MultiUsersEntity;
import com.zalrefen.lpnt.utils.customViews.Constants;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.Prefers;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticateFragment extends Fragment implements View.OnClickListener {

    FragmentAuthenticateBinding binding;
    String loginToken;
    Context context;
    ChangeFragmentInterface changeFragmentInterface;
    Activity activity;
    String yourSetupKey = "";
    Boolean isSeedVerified;
    Prefers prefers;

    public AuthenticateFragment() {
    }

    /**
     * Only this constructor sets loginToken; it is kept in the saved state, and onAttach sets
     * prefers. loadBarCode and the continue button both read them.
     */
    public AuthenticateFragment(Context context, String loginToken, Boolean seedVerified) {
        this.loginToken = loginToken;
        this.context = context;
        isSeedVerified = seedVerified;
        prefers = new Prefers(this.context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authenticate, container, false);
        // Restoring only when the field is null keeps a token passed to the constructor; after the
        // system re-creates the fragment through the empty constructor, the saved copy is used.
        if (loginToken == null && savedInstanceState != null) {
            loginToken = savedInstanceState.getString("loginToken");
        }
        // dev starts the QR request with loginToken, so it must run after the token has been
        // restored above.
        dev();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("loginToken", loginToken);
    }

    private void dev() {
        binding.continueButton.setOnClickListener(this);
        binding.copyKeyTV.setOnClickListener(this);
        textWatcher();
        loadBarCode();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        prefers = new Prefers(context);
        if (context instanceof ChangeFragmentInterface) {
            changeFragmentInterface = (ChangeFragmentInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ChangeFragmentInterface");
        }
    }

    public void onButtonPressed(Fragment fragment) {
        if (changeFragmentInterface != null) {
            // The trimmed code typed by the user goes to the host as the second argument, next to
            // the new fragment.
            changeFragmentInterface.onFragmentChangeCall(fragment, binding.codeET.getText().toString().trim());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        changeFragmentInterface = null;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.continueButton) {
            // prefers is set in onAttach, so it exists by the time a click can arrive.
            String deviceToken = prefers.getString(Constants.DEVICE_TOKEN);
            // The trimmed text is sent, matching the length check that enables the button.
            ApiCalls.verifyCode(activity, binding.getRoot(), binding.codeET.getText().toString().trim(),
                    loginToken, deviceToken, new VolleyResponse() {
                        @Override
                        public void onResult(String result, String code, String message) {
                            Log.d("authenticationsuccLOG", "AuthFragment Screen : " + result);
                            // The status code arrives as a string, so it is compared with "200"
                            // rather than with a number.
                            if (code.equals("200")) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    // optString gives "" when allSetMsg is absent; a response
                                    // without a "data" object throws JSONException, which is
                                    // logged, and the screen stays as it is.
                                    onButtonPressed(new AuthenticationSuccessFragment(dataObj.optString("allSetMsg"), isSeedVerified));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Functions.customToast(binding.getRoot(), "" + message, false);
                                // Clearing the field fires the watcher with length 0, which
                                // disables the continue button again until six characters are
                                // entered.
                                binding.codeET.setText(null);
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });

        } else if (view == binding.copyKeyTV) {
            // Copies yourSetupKey, which is still "" if the QR request has not yet succeeded.
            Functions.customToast(binding.getRoot(), getString(R.string.copiedToClipboard), false);
            ClipboardManager phoneClipboardManager = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
            ClipData setUpKey = ClipData.newPlainText("Code Copied", yourSetupKey);
            if (phoneClipboardManager != null)
                phoneClipboardManager.setPrimaryClip(setUpKey);
        }
    }

    public void textWatcher() {
        binding.codeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a trimmed length of exactly 6 enables the button: "123456 " passes, while
                // "12345" or "1234567" leave it disabled with the disabled background.
                if (editable.toString().trim().length() == 6) {
                    binding.continueButton.setEnabled(true);
                    binding.continueButton.setBackground(activity.getDrawable(R.drawable.button_background));
                } else {
                    binding.continueButton.setEnabled(false);
                    binding.continueButton.setBackground(activity.getDrawable(R.drawable.button__disable_background));
                }

            }
        });
    }

    public void loadBarCode() {
        // The progress view replaces the QR image until a response arrives.
        binding.barCodeIV.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        ApiCalls.loadQRCode(activity, binding.getRoot(), loginToken, new VolleyResponse() {
            @Override
            public void onResult(String response, String code, String message) {
                // The response carries the authenticator secret, so only the status code is logged
                Log.d("qrDataLOG", "" + code);
                // On a non-200 code or a malformed body the spinner is hidden but the image stays
                // hidden, and yourSetupKey keeps its previous value.
                if (code.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        String qrCodeUrl = data.getString("qrCodeUrl");
                        yourSetupKey = data.getString("google_auth_secret");
                        Functions.loadImageCall(activity, qrCodeUrl, binding.barCodeIV);
                        binding.barCodeIV.setVisibility(View.VISIBLE);
                        binding.progress.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.progress.setVisibility(View.GONE);
                    }
                } else
                    binding.progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(String error) {
                // On a network error the image view is shown again even though no QR code was
                // loaded into it.
                binding.barCodeIV.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    String id, access_token, email;

    /**
     * Builds a MultiUsersEntity from the id, access_token and email fields and inserts it in
     * doInBackground, off the main thread; onPostExecute adds nothing after the insert.
     */
    public void saveTask() {
        class SaveTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                MultiUsersEntity task = new MultiUsersEntity();
                task.setUserid(id);
                task.setAccesstoken(access_token);
                task.setEmail(email);

                DatabaseClient.getInstance(getContext()).getUserDB()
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
