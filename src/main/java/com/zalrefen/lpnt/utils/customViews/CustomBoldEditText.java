/*
 * Edit field that shows its text in the bold Segoe font from assets; all three constructors finish
 * the parent setup before calling dev, so the font is set whichever path builds the view.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomBoldEditText extends AppCompatEditText {
        public CustomBoldEditText(Context context) {
            super(context);
            dev(context);
        }
        public CustomBoldEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
            dev(context);
        }
        public CustomBoldEditText(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            dev(context);
        }
        /**
         * Public, so it can be called again later; each call loads a fresh Typeface from the
         * asset, and a missing file throws.
         */
        public void dev(Context ctx) {
            Typeface face=Typeface.createFromAsset(ctx.getAssets(), "fonts/segoe_bold.ttf");
            setTypeface(face);
        }
    }
