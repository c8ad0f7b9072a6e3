/*
 * Concrete binding for the alert bottom sheet: it fills six slots from the inflated tree and hands
 * them to the parent's fields. There are no includes and no observed fields, so mDirtyFlags,
 * guarded by synchronized(this), only records whether a pass is pending. invalidateAll sets the
 * single bit 0x1 and schedules a pass, and executeBindings just clears it, so a pass writes no
 * view.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class AlertBottomSheetLayoutBindingImpl extends AlertBottomSheetLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings is given null for them.
        sIncludes = null;
        // Ids map to slots 1 to 5, while slot 0 is the root; 5 + 1 = 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.closeIV, 2);
        sViewsWithIds.put(R.id.messageTV, 3);
        sViewsWithIds.put(R.id.noTV, 4);
        sViewsWithIds.put(R.id.yesTV, 5);
    }

    public AlertBottomSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlertBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; slot 0, the root, becomes bottomSheet, and the other slots are cast to
        // their fields by position.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[5]
            );
        // Clears the root's tag that mapBindings read; setRootTag then stores this binding on root
        // so a later bind on the same view finds it.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, the answer depends on this binding's own mask alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id, changing no state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change reports false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
