/*
 * Builds the registration binding from an inflated view tree: mapBindings walks the tree once into
 * a seven-slot array, placing the root at slot 0 and each view with an id at the slot
 * sViewsWithIds gives it, and the private constructor casts those slots into the base class
 * fields. All state is one dirty-flag word guarded by synchronizing on this: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero. No expressions are bound, so a pass changes no view.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root NestedScrollView; views with ids: emailET 1, passwordET 2,
        // termCheckBox 3, termsTV 4, createAccountButton 5, signInTV 6.
        sIncludes = null;
        // Keys are view ids and values are slot indexes; each index must match the slot the
        // private constructor casts for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailET, 1);
        sViewsWithIds.put(R.id.passwordET, 2);
        sViewsWithIds.put(R.id.termCheckBox, 3);
        sViewsWithIds.put(R.id.termsTV, 4);
        sViewsWithIds.put(R.id.createAccountButton, 5);
        sViewsWithIds.put(R.id.signInTV, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityRegistrationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must reach index 6, signInTV's slot, so its size is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed; bindings[5] is createAccountButton because
        // R.id.createAccountButton maps to 5.
        super(bindingComponent, root, 0
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so later lookups for that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
