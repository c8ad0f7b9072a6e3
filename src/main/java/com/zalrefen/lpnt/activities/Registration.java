/*
 * Sign-up screen that collects an email and password and registers them with a referral username
 * taken from the launching intent. onCreate runs init, which disables the create-account button,
 * reads the referral extra, builds the terms text (sp) and adds the field watchers. The watchers
 * keep the button enabled only while both fields hold non-blank text. On click, onClick checks the
 * password and callRegister checks the email and the terms checkbox before calling
 * ApiCalls.register. A "200" reply opens VerifyEmail with the trimmed email.
 */
package com.zalrefen.lpnt.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zalrefen.lpnt.NetworkClasses.ApiCalls;
import com.zalrefen.lpnt.NetworkClasses.VolleyResponse;
import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.databinding.ActivityRegistrationBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Registration extends BaseActivity implements View.OnClickListener {
    ActivityRegistrationBinding binding;
    /**
     * Holds the "referusername" extra; it is null when the bundle lacks that key, and it is passed
     * to the server as it is.
     */
    String referusername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_registration);
        init();
    }

    private void init() {
        // Sets the parentView inherited from BaseActivity to this layout's root.
        parentView = binding.getRoot();
        binding.signInTV.setOnClickListener(this);
        // The button starts disabled and greyed out until both watchers see text.
        binding.createAccountButton.setBackground(getDrawable(R.drawable.button__disable_background));
        binding.createAccountButton.setEnabled(false);
        binding.createAccountButton.setOnClickListener(this);
        // getExtras returns null when the launching intent has no extras, so callers must supply a
        // bundle or this line throws.
        referusername = getIntent().getExtras().getString("referusername");
        sp();
        textWatchers();

    }

    public void sp() {
         // The span offsets below index into this exact sentence, so changing its wording means
         // recomputing every start and end pair.
         SpannableString spannableString = new SpannableString("I agree to Terms and Privacy Policy");
         ClickableSpan termsLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Registration.this, WebActivity.class);
                intent.putExtra("link","terms");
                startActivity(intent);
            }
        };
         ClickableSpan privacyLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Registration.this, WebActivity.class);
                intent.putExtra("link","privacy");
                startActivity(intent);
            }
        };
        // 11..16 covers "Terms", 21..35 covers "Privacy Policy"
        spannableString.setSpan(termsLink,11,16,0);
        spannableString.setSpan(privacyLink,21,35,0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorLight100)),11,16,0);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorLight100)),21,35,0);
        spannableString.setSpan(new UnderlineSpan(), 11,16,0);
        spannableString.setSpan(new UnderlineSpan(), 21,35,0);

        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the two links
        // would not respond.
        binding.termsTV.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsTV.setText(spannableString, TextView.BufferType.SPANNABLE);
        binding.termsTV.setSelected(true);

        
    }

    public void textWatchers() {
        binding.emailET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length()>0 && binding.passwordET.getText().toString().trim().length()>0){
                    binding.createAccountButton.setBackground(getDrawable(R.drawable.button_background));
                    binding.createAccountButton.setEnabled(true);
                }
                else {
                    binding.createAccountButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.createAccountButton.setEnabled(false);
                }
            }
        });
        binding.passwordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length()>0 && binding.emailET.getText().toString().trim().length()>0){
                    binding.createAccountButton.setBackground(getDrawable(R.drawable.button_background));
                    binding.createAccountButton.setEnabled(true);
                }
                else {
                    binding.createAccountButton.setBackground(getDrawable(R.drawable.button__disable_background));
                    binding.createAccountButton.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == binding.signInTV) launchActivityWithFinish(Login.class);
        if (v == binding.createAccountButton){
            // Length is measured after trimming. Passwords that fail the length check and
            // passwords that fail the pattern check get the same message.
            if (binding.passwordET.getText().toString().trim().length()<8)
                showLongToast("Password must be at least 8 characters with 1 upper case and 1 number");
            
            else if (!isValidPassword(binding.passwordET.getText().toString().trim()))
                showLongToast("Password must be at least 8 characters with 1 upper case and 1 number");
            else 
                 callRegister();
            
        }
    }

    /**
     * Checks run in order: email format (Patterns.EMAIL_ADDRESS), then the terms checkbox, then
     * the request. Each click shows at most one validation toast.
     */
    public void callRegister(){
         if(!Patterns.EMAIL_ADDRESS.matcher(binding.emailET.getText().toString().trim()).matches()){
            showLongToast(getString(R.string.enterValidEmail));
        }
         else if (!binding.termCheckBox.isChecked()){
            showLongToast(getString(R.string.selectTerms));
        } else {
            ApiCalls.register(this, binding.getRoot(),
                    binding.emailET.getText().toString().trim(),
                    binding.passwordET.getText().toString().trim(),referusername, new VolleyResponse() {
                        @Override
                        public void onResult(String response, String responseCode, String responseMessage) {
                            Log.d("registerLOG",response);
                            // The server message is shown for every reply code, not only for
                            // success.
                            showLongToast(responseMessage);
                            if (responseCode.equals("200")){
                                Intent intent = new Intent(Registration.this, VerifyEmail.class);
                                // The email is read from the field again when the reply arrives,
                                // so an edit made during the request changes what VerifyEmail
                                // receives.
                                intent.putExtra("email", binding.emailET.getText().toString().trim());
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
        }

    }

    /**
     * The lookaheads require at least one digit, one uppercase A–Z letter and no whitespace, and
     * the pattern needs 4 or more characters; the 8-character minimum is enforced in onClick.
     * "Abcdefg1" matches, while "abcdefg1" fails because it has no uppercase letter.
     */
    public boolean isValidPassword(String pass){
        String pattern= "^(?=.*[0-9])(?=.*[A-Z])(?=\\S+$).{4,}$";
        Pattern  r = Pattern.compile(pattern);
        Matcher m = r.matcher(pass);
        return m.matches();
    }
}
