/*
 * Concrete binding for fragment_authenticate. The constructor maps the inflated tree into six
 * slots, with the root LinearLayout at slot 0, and fills the base fields from the other five. It
 * then clears the root's mapping tag and marks the binding dirty. With no includes, variables or
 * expressions, executeBindings only clears mDirtyFlags, and onFieldChange never requests a rebind.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class FragmentAuthenticateBindingImpl extends FragmentAuthenticateBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root; 1 to 5 the views with ids.
        sIncludes = null;
        // Slot numbers must match the bindings[] indexes in the constructor; for example, codeET
        // is slot 4 and continueButton is slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barCodeIV, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.copyKeyTV, 3);
        sViewsWithIds.put(R.id.codeET, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAuthenticateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Slot 0 is the root LinearLayout and is kept only here, with no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and no field is tied to it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only until executeBindings clears the single flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Any id and value are accepted with true, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
