/*
 * Concrete binding for the withdraw review layout: it fills 16 slots from the inflated tree,
 * passes them to the parent's fields and runs the toolbar and forgotPassword includes as part of
 * its own rebind cycle. mDirtyFlags, guarded by synchronized(this), is the shared state: 0x1 for
 * toolbar, 0x2 for forgotPassword and 0x4 for a full invalidation. invalidateAll sets bits and
 * schedules a pass, executeBindings clears them and runs each include's pending bindings, and
 * hasPendingBindings checks this mask and then both includes. No view of this layout is written
 * during a pass.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityWithdrawReviewBindingImpl extends ActivityWithdrawReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two different parents hold includes: the root in slot 0 holds otp_password_layout in
        // slot 3, and the RelativeLayout in slot 1 holds toolbar_new_layout in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"otp_password_layout"},
            new int[] {3},
            new int[] {R.layout.otp_password_layout});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_new_layout});
        // View ids and their slots, 4 to 15; together with slots 0 to 3 this gives the 16 slots
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendingCoinTV, 4);
        sViewsWithIds.put(R.id.sendingCurrencyTV, 5);
        sViewsWithIds.put(R.id.toWalletAddress, 6);
        sViewsWithIds.put(R.id.tvNetworkType, 7);
        sViewsWithIds.put(R.id.networkFeeLPNTTV, 8);
        sViewsWithIds.put(R.id.networkFeesLocalTV, 9);
        sViewsWithIds.put(R.id.receiveLPNTTV, 10);
        sViewsWithIds.put(R.id.receiveLocalCurrencyTV, 11);
        sViewsWithIds.put(R.id.checkTerms, 12);
        sViewsWithIds.put(R.id.openTerms, 13);
        sViewsWithIds.put(R.id.errorMsg, 14);
        sViewsWithIds.put(R.id.continueButton, 15);
    }
    /**
     * Root CoordinatorLayout (slot 0) and the RelativeLayout holding the toolbar (slot 1); the
     * parent has no fields for these two.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityWithdrawReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed to mapBindings must be the highest slot plus one, 15 + 1 = 16, matching
        // the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 covers local field ids 0 (toolbar) and 1 (forgotPassword) used by onFieldChange. A
        // cast that does not match the view in its slot throws ClassCastException here.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[14]
            , (com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[10]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            );
        setContainedBinding(this.forgotPassword);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Both containers have their tags cleared after mapBindings has read them; setRootTag then
        // stores this binding on root under the library's own key.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include is linked to this binding, so their rebind requests are routed through it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit, set by assignment since the include bits no longer
                // matter.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // The includes are invalidated so executeBindingsOn finds work for them.
        forgotPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; each include is then asked in turn, toolbar
            // first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (forgotPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for any id, with no state changed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to both includes so they observe under the same lifecycle.
        forgotPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is toolbar and 1 is forgotPassword; any other id yields false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeForgotPassword((com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPassword(com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding ForgotPassword, int fieldId) {
        // Same rule as onChangeToolbar, setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes bind lets a change that arrives mid-pass set its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        // toolbar runs before forgotPassword; each one executes only its pending work.
        executeBindingsOn(toolbar);
        executeBindingsOn(forgotPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): forgotPassword
    flag mapping end*/
}
