/*
 * Fills in the forgot-password binding. A static table gives each view id an array slot,
 * mapBindings walks the root to fill the array, and the constructor casts each slot into its
 * field. The layout has no variables, so binding passes only clear a dirty flag that invalidateAll
 * sets.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrefen.lpnt.R;

public class ForgotPasswordLayoutBindingImpl extends ForgotPasswordLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor's casts. For example, emailAddress is put at 1, so
        // bindings[1] is cast to CustomNormalEditText. The root bottomSheet takes slot 0.
        sViewsWithIds.put(R.id.emailAddress, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
        sViewsWithIds.put(R.id.cancelTV, 3);
        sViewsWithIds.put(R.id.errorLayout, 4);
        sViewsWithIds.put(R.id.tvErrorMessage, 5);
        sViewsWithIds.put(R.id.okButton, 6);
    }

    public ForgotPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root at slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's plain tag used for mapping. setRootTag then records this binding on
        // the root for later lookups.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value from the field initializer with 0x1, which is still
        // pending, and schedules the first pass.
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

    /**
     * Accepts any id by returning true and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass just zeroes the flags, so hasPendingBindings returns false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
