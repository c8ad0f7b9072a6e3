/*
 * Concrete binding for qr_scan_bottomsheet, a layout with no variables or expressions, so its bind
 * cycle only sets and clears a dirty flag. The constructor maps the inflated views into an array
 * by ID and hands the entries to the parent's fields. It then calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings later resets mDirtyFlags to zero, and
 * hasPendingBindings reads that flag under the same lock.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QrScanBottomsheetBindingImpl extends QrScanBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the four
        // children take slots 1 to 4 and mapBindings is told the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.titleTV, 1);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.closeIV, 2);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.noTV, 3);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.yesTV, 4);
    }

    public QrScanBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrScanBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes follow sViewsWithIds, not the parameter order. titleTV is slot 1 but
        // the fourth view argument, and closeIV is slot 2 but the second, so changing either side
        // without the other breaks the casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[4]
            );
        // Clears the root's tag before setRootTag marks the root with this binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, then schedules executeBindings through requestRebind.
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
        // Accepts and ignores every variable, returning true whatever the ID.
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
            // With nothing to bind, executing only clears the pending state, so hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
