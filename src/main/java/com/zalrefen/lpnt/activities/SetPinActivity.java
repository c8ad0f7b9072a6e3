/*
 * Lets the user create a four-digit unlock PIN by typing it twice on a custom keyboard, and offers
 * logout from the same screen. The keyboard reports each change to keyValue, which shows the entry
 * length on four dot views and passes a complete entry to setNewPIN. setNewPIN keeps the first
 * entry in PIN1 and compares the second entry against it. A match saves the PIN in Prefers and
 * replaces the task with Dashboard, while a mismatch resets both entries. The origin extra decides
 * whether Back closes the screen or needs a second press to send the app to the background.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.Interfaces.OnChangeKeys;
import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivitySetPinBinding;
import com.zalrefen.lpnt.utils.customViews.Functions;
import com.zalrefen.lpnt.utils.customViews.KeyboardView;
import com.zalrefen.lpnt.utils.customViews.PopupClass;
import com.zalrefen.lpnt.utils.customViews.Prefers;

public class SetPinActivity extends AppCompatActivity implements OnChangeKeys, View.OnClickListener {
    ActivitySetPinBinding binding;
    Prefers prefers;
    /**
     * First PIN entry. Empty means the user is still on the create step; non-empty means the next
     * complete entry is the confirmation.
     */
    String PIN1 = "";
    String PIN2 = "";
    String origin;
    /**
     * Set by the first Back press when the screen was not opened from settings, so the next Back
     * press backgrounds the task. Neither time nor typing clears it, so any later Back press
     * counts as the second.
     */
    boolean moveback = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_pin);
        prefers = new Prefers(this);
        // Passes this activity to the keyboard view as its OnChangeKeys receiver, so key presses
        // arrive in keyValue.
        binding.keyboard.getInputText(this);
        binding.logoutFrame.setOnClickListener(this);
        // Marks registration as complete as soon as this screen opens, before any PIN is saved.
        // Splash reads this flag to choose PIN setup over Login.
        prefers.setString(Prefers.COMPLETE_REGISTRATION, "1");
        Intent getintent = getIntent();
        if (getintent != null){
            // Only the value "settings" changes behaviour, in onBackPressed. Null or any other
            // value gets the double-press exit.
            origin = getintent.getStringExtra("origin");
        }
    }

    @Override
    public void onBackPressed() {
        if ("settings".equalsIgnoreCase(origin)){
            finish();
        }else {
            if (moveback) {
                moveback = false;
                // Moves the whole task to the background instead of finishing, so this PIN screen
                // is still there when the app is brought back.
                moveTaskToBack(true);
            } else {
                Functions.customToast(binding.getRoot(), getString(R.string.pressAgain), false);
                moveback = true;
            }
        }
    }

    @Override
    public void keyValue(String key, String value) {
        // An entry containing C, or an empty entry, clears all four dots and skips the rest of the
        // method.
        if (value.contains("C") || value.isEmpty()) {
            binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
        } else {
            // The OK key only submits when exactly four characters are entered. Shorter entries
            // are ignored without feedback.
            if (key.equalsIgnoreCase("okClick")) {
                if (value.length() == 4)
                    setNewPIN(value);
            } else {
                // Other keys fill one dot per character. For example, value "27" fills pin1 and
                // pin2 and empties pin3 and pin4. Reaching four characters submits without waiting
                // for OK.
                if (value.length() == 1) {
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
                    setNewPIN(value);
                }
            }
        }
    }

    public void setNewPIN(String pin) {
        // First phase: keep the entry, switch the prompt to the confirm text, and clear the
        // keyboard field and dots so the second entry starts from nothing.
        if (PIN1.isEmpty()) {
            binding.enterPinID.setText(getString(R.string.confirmPIN));
            PIN1 = pin;
            KeyboardView.mPasswordField.setText(null);
            binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
        } else {
            PIN2 = pin;
            // Case is ignored in the comparison, which changes nothing for digit entries. On a
            // match the PIN is saved, ASK_PIN becomes no, and finishAffinity removes this and
            // every earlier activity in the task, so Back cannot return here.
            if (PIN1.equalsIgnoreCase(pin)) {
                prefers.setString(Prefers.PINCODE, pin);
                prefers.setString(Prefers.ASK_PIN, "no");
                startActivity(new Intent(this, Dashboard.class));
                finishAffinity();
            } else {
                // On a mismatch both entries are discarded and the prompt goes back to the create
                // step.
                Functions.customToast(binding.getRoot(), "PIN is not matching, Please try again", false);
                binding.enterPinID.setText("Create");
                PIN1 = "";
                PIN2 = "";
                KeyboardView.mPasswordField.setText(null);
                binding.pin1.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
                binding.pin2.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
                binding.pin3.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
                binding.pin4.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_empty));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.logoutFrame) {
            // Asks for confirmation first; only the positive button calls the logout API.
            new PopupClass(true, getString(R.string.logout), getString(R.string.cancel), getString(R.string.confirmation), getString(R.string.areYouSureToLogout), new PopupClicks() {
                @Override
                public void onClickYesButton() {
                    ApiCalls.logout(SetPinActivity.this, binding.getRoot(), new VolleyResponse() {
                        @Override
                        public void onResult(String response, String status, String message) {
                            // Runs whatever status the API reports. It clears the token,
                            // registration flag, PIN and wallet values, so Splash sends the next
                            // launch to Login.
                            prefers.setString(Prefers.ACCESS_TOKEN, "");
                            prefers.setString(Prefers.COMPLETE_REGISTRATION, "0");
                            prefers.setString(Prefers.PINCODE, "");
                            prefers.setString(Prefers.WALLET_ADDRESS, "");
                            prefers.setString(Prefers.WALLET_ADDRESS_NAME, "");
                            startActivity(new Intent(SetPinActivity.this, Login.class).putExtra("origin","Pin"));
                            finishAffinity();

                        }

                        // When the request fails, nothing is cleared and the user stays on this
                        // screen.
                        @Override
                        public void onError(String respone) {

                        }
                    });
                }

                @Override
                public void onClickNoButton() {

                }
            }).showPopup(SetPinActivity.this);
        }
    }
}
