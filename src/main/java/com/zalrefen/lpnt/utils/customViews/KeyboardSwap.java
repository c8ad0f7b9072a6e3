/*
 * Builds the swap screen's number pad from KeyboardSwapBinding and wires every key to the pad's
 * EditText. Digit keys append their digit, backspace removes the last character, and clear empties
 * the field. The static mPasswordField is overwritten each time a pad is built, so it points at
 * the newest pad's field. Each constructor funnels into init, so the pad works however it is
 * created.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrefen.lpnt.databinding.KeyboardSwapBinding;

/**
 * The in-app number pad of the swap screen (R.layout.keyboard_swap). Keys edit mPasswordField:
 * digits append, backspace deletes the last character, clear empties it.
 */
public class KeyboardSwap extends FrameLayout {

    /**
     * The field of the pad created last, which the swap screen clears directly.
     */
    public static EditText mPasswordField;

    public KeyboardSwap(Context context) {
        super(context);
        init();
    }

    public KeyboardSwap(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardSwap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates with this view as parent and attaches the layout, so the keys become children
        // of this FrameLayout.
        KeyboardSwapBinding binding = KeyboardSwapBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Static and replaced by each new pad. A screen with two pads reaches only the latest one
        // through it.
        mPasswordField = binding.passwordField;
        // A final local, so the listeners below keep this pad's own field even after
        // mPasswordField is reassigned.
        final EditText field = binding.passwordField;
        // Index i holds the key for digit i. The loop below relies on this order to pick each
        // key's digit.
        TextView[] digitKeys = {binding.t9Key0, binding.t9Key1, binding.t9Key2, binding.t9Key3, binding.t9Key4,
                binding.t9Key5, binding.t9Key6, binding.t9Key7, binding.t9Key8, binding.t9Key9};
        for (int i = 0; i < digitKeys.length; i++) {
            // Each listener gets its own copy of the digit. Pressing key 7 appends "7".
            final String digit = String.valueOf(i);
            digitKeys[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    field.append(digit);
                }
            });
        }
        binding.t9KeyBackspace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable text = field.getText();
                // Backspace on an empty field does nothing, rather than deleting at index -1.
                if (text.length() > 0) {
                    text.delete(text.length() - 1, text.length());
                }
            }
        });
        binding.t9KeyClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear always leaves an empty field, even when the text is already empty.
                field.setText("");
            }
        });
    }
}
