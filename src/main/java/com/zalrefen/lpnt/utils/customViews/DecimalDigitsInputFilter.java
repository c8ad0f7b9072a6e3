package com.zalrefen.lpnt.utils.customViews;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps an amount field to digits with at most one point: at most maxLength characters in all and
 * at most maxDecimals digits after the point (SwapFragment passes digits before + decimals + 1).
 * An edit that would break this is dropped.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int maxLength;
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int maxLength, int maxDecimals) {
        this.maxLength = maxLength;
        this.pattern = Pattern.compile("[0-9]*(\\.[0-9]{0," + maxDecimals + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.length() > maxLength || !pattern.matcher(result).matches()) {
            return "";
        }
        return null;
    }
}
