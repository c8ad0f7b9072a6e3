/*
 * A view binding, not a data binding, for a list row that holds a single text view, seedPhraseTV,
 * under a LinearLayout root. inflate always expands the row without attaching it, adds it to the
 * parent itself if asked, and then calls bind. bind looks up the one required view and throws if
 * it is missing.
 */
package com.zalrefen.lpnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public final class GotPhraseItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomNormalTextView seedPhraseTV;

    private GotPhraseItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CustomNormalTextView seedPhraseTV) {
        this.rootView = rootView;
        this.seedPhraseTV = seedPhraseTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GotPhraseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static GotPhraseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.got_phrase_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Breaking out of the labeled block skips the constructor and leads to the throw. The root
     * must be a LinearLayout, or the cast fails with ClassCastException.
     */
    @NonNull
    public static GotPhraseItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.seedPhraseTV;
            CustomNormalTextView seedPhraseTV = rootView.findViewById(id);
            if (seedPhraseTV == null) {
                break missingId;
            }

            return new GotPhraseItemLayoutBinding((LinearLayout) rootView, seedPhraseTV);
        }
        // Turns the numeric id into its resource name, so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
