/*
 * Concrete binding for the otp_password_layout. The public constructor maps the tree into five
 * slots from an id table, and the private constructor passes them to the superclass in its
 * parameter order. A dirty-flag word, guarded by the object's lock, records pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. The binding declares no variables and observes no fields, so a rebind touches no
 * view.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalEditText;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public class OtpPasswordLayoutBindingImpl extends OtpPasswordLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the bottom-sheet container; these four ids take slots 1 to 4, which
        // makes the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.etOTP, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
        sViewsWithIds.put(R.id.resendTV, 3);
        sViewsWithIds.put(R.id.cancelTV, 4);
    }

    public OtpPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OtpPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is bottomSheet, cancelTV, etOTP, resendTV, submitButton, so the
        // slots are read as 0, 4, 1, 3, 2; local field count 0 means no observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (CustomBoldTextView) bindings[4]
            , (CustomNormalEditText) bindings[1]
            , (CustomNormalTextView) bindings[3]
            , (CustomMediumButton) bindings[2]
            );
        // The container's tag is cleared, then this binding is stored on the root, and the pending
        // rebind is requested only after both steps.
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
        // Holds no variables, yet reports success for any id and value.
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
