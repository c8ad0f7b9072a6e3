/*
 * Fills the change-password binding from the mapped view tree and tracks a single dirty flag for
 * rebinding. Construction maps six slots, assigns the fields, tags the root and calls
 * invalidateAll, which sets the flag and requests a rebind; executeBindings later clears it, and
 * hasPendingBindings is true until then. executeBindings gives no view a value.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class ChangePasswordLayoutBindingImpl extends ChangePasswordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers per id; the root takes slot 0, which is why mapBindings is asked for 6
        // slots for these five ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otpET, 1);
        sViewsWithIds.put(R.id.newPasswordET, 2);
        sViewsWithIds.put(R.id.confirmPasswordET, 3);
        sViewsWithIds.put(R.id.submitButton, 4);
        sViewsWithIds.put(R.id.cancelTV, 5);
    }

    public ChangePasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id was given: otpET was put at 1 and newPasswordET at 2, so
        // bindings[1] and bindings[2] fill those fields, while bindings[0] is the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.bottomSheet.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
