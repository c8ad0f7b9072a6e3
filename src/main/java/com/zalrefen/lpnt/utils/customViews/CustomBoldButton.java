/*
 * Button whose label uses the bold Segoe font from the app assets; each constructor runs super
 * first and then dev, so the font is set whether the view is inflated or built in code.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CustomBoldButton extends AppCompatButton {
    public CustomBoldButton(Context context) {
        super(context);
        dev(context);
    }
    public CustomBoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dev(context);
    }
    public CustomBoldButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dev(context);
    }
    /**
     * Creates a new Typeface on every call; if the asset is missing, createFromAsset throws and
     * view creation fails.
     */
    public void dev(Context ctx) {
        Typeface face= Typeface.createFromAsset(ctx.getAssets(), "fonts/segoe_bold.ttf");
        setTypeface(face);
    }
}
