/*
 * Shows a popup with a title, a message and one or two buttons, on R.layout.popuplayout. The
 * constructors only store the texts, flags and listener, and each showPopup call inflates a new
 * Dialog from them. A Yes or No press first dismisses the dialog and then calls onClickYesButton
 * or onClickNoButton on popupClicks. A popup closed by back or by a tap outside calls neither.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalrefen.lpnt.Interfaces.PopupClicks;
import com.zalrefen.lpnt.databinding.PopuplayoutBinding;

/**
 * A yes/no popup on R.layout.popuplayout. Either button closes it and reports to the PopupClicks.
 */
public class PopupClass {

    /**
     * False hides the No button, for a popup with OK only.
     */
    boolean showNoButton;
    /**
     * False keeps the popup open on back or a tap outside it.
     */
    boolean cancelable;
    /**
     * These strings are read only when showPopup runs, so changes made before that call are shown.
     */
    String yesText;
    String noText;
    String title;
    String message;
    /**
     * Must be non-null before a button is pressed, since both click handlers call it without a
     * check.
     */
    PopupClicks popupClicks;

    public PopupClass(boolean showNoButton, String yesText, String noText, String title, String message, PopupClicks popupClicks) {
        // This shorter form makes the popup cancelable by default.
        this(showNoButton, true, yesText, noText, title, message, popupClicks);
    }

    public PopupClass(boolean showNoButton, boolean cancelable, String yesText, String noText, String title, String message, PopupClicks popupClicks) {
        this.showNoButton = showNoButton;
        this.cancelable = cancelable;
        this.yesText = yesText;
        this.noText = noText;
        this.title = title;
        this.message = message;
        this.popupClicks = popupClicks;
    }

    /**
     * Can be called again on the same object. Each call builds a new dialog.
     */
    public void showPopup(Context context) {
        // Inflated with no parent, since the dialog becomes its parent through setContentView.
        PopuplayoutBinding binding = PopuplayoutBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = new Dialog(context);
        // Must be called before setContentView, or requestWindowFeature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A clear window background lets the layout's own shape show instead of the default
            // dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);

        binding.titleTV.setText(title);
        binding.messageTV.setText(message);
        // The layout's text field is not part of a yes/no question.
        binding.mobileET.setVisibility(View.GONE);
        binding.updateButtonTV.setText(yesText);
        binding.cancelTV.setText(noText);
        // With showNoButton false, only the Yes button is shown, so only onClickYesButton can be
        // called.
        binding.cancelTV.setVisibility(showNoButton ? View.VISIBLE : View.GONE);

        binding.updateButtonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the callback runs, so a callback that opens another
                // popup does not find this one still showing.
                dialog.dismiss();
                popupClicks.onClickYesButton();
            }
        });
        binding.cancelTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                popupClicks.onClickNoButton();
            }
        });
        dialog.show();
        // The width is set after show, so the full-width size applies to the window that is now on
        // screen.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
