// Stand-in for code-scanner (com.budiyev.android:code-scanner, not served): told the result of a
// scan.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
