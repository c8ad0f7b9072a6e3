/*
 * Text view that uses the bold Segoe font from assets; all constructors call dev after super, so
 * inflated and code-built views both get it.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomMediumTextView extends AppCompatTextView {
    public CustomMediumTextView(Context context) {
        super(context);
        dev(context);
    }
    public CustomMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dev(context);
    }
    public CustomMediumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dev(context);
    }
    /**
     * Each call builds a fresh Typeface; if the asset is absent, createFromAsset throws while the
     * view is being constructed.
     */
    public void dev(Context ctx) {
        Typeface face=Typeface.createFromAsset(ctx.getAssets(), "fonts/segoe_bold.ttf");
        setTypeface(face);
    }
}
