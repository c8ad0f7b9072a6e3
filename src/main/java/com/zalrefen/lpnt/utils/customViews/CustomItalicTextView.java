/*
 * Text view drawn in the italic Segoe font from assets; each constructor calls dev after super, so
 * the font is set whether the view is inflated or created in code.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomItalicTextView extends AppCompatTextView {
    public CustomItalicTextView(Context context) {
        super(context);
        dev(context);
    }
    public CustomItalicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dev(context);
    }
    public CustomItalicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dev(context);
    }
    /**
     * Builds a fresh Typeface from the asset each call; a missing file throws and stops the view
     * being created.
     */
    public void dev(Context ctx) {
        Typeface face=Typeface.createFromAsset(ctx.getAssets(), "fonts/segoe_italic.ttf");
        setTypeface(face);
    }
}
