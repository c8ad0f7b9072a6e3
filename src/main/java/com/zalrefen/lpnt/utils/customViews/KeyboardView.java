package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrefen.lpnt.Interfaces.OnChangeKeys;
import com.zalrefen.lpnt.databinding.KeyboardBinding;

/**
 * The in-app number pad of the PIN screens (R.layout.keyboard). Keys edit this pad's own field, and
 * each press is reported as keyValue(key, text of the field after the press), where key is the
 * digit, "backspace" or "clear".
 */
public class KeyboardView extends FrameLayout {

    /**
     * The field of the pad created last, which the PIN screens clear directly.
     */
    public static EditText mPasswordField;

    private OnChangeKeys onChangeKeys;

    private EditText passwordField;

    public KeyboardView(Context context) {
        super(context);
        init();
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        KeyboardBinding binding = KeyboardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mPasswordField = binding.passwordField;
        passwordField = binding.passwordField;
        TextView[] digitKeys = {binding.t9Key0, binding.t9Key1, binding.t9Key2, binding.t9Key3, binding.t9Key4,
                binding.t9Key5, binding.t9Key6, binding.t9Key7, binding.t9Key8, binding.t9Key9};
        for (int i = 0; i < digitKeys.length; i++) {
            final String digit = String.valueOf(i);
            digitKeys[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    press(digit);
                }
            });
        }
        binding.t9KeyBackspace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                press("backspace");
            }
        });
        binding.t9KeyClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                press("clear");
            }
        });
    }

    /**
     * Sets where key presses are reported.
     */
    public void getInputText(OnChangeKeys onChangeKeys) {
        this.onChangeKeys = onChangeKeys;
    }

    private void press(String key) {
        Editable text = passwordField.getText();
        if (key.equals("backspace")) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else if (key.equals("clear")) {
            text.clear();
        } else {
            text.append(key);
        }
        if (onChangeKeys != null) {
            onChangeKeys.keyValue(key, text.toString());
        }
    }
}
