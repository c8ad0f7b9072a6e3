/*
 * Concrete binding for the OTP layout, which has no includes and no variables. Its static id table
 * tells mapBindings which of eight slots each of seven id'd views goes in, with the
 * NestedScrollView root in slot 0. The private constructor passes those slots to the parent's
 * fields. The dirty long only tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and no field change ever sets it.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOtpactivityBindingImpl extends ActivityOtpactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.mainLinear, 1);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.iconIV, 2);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.titleTV, 3);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.subTitleTV, 4);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.otpET, 5);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.submitButton, 6);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.resendTV, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityOtpactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slot 0 plus the id'd views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOtpactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // No observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
