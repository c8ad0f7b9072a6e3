/*
 * Binds the login layout's views and four included layouts (forgot password, change password,
 * gallery option bottom sheet and scanner) into the fields of ActivityLoginBinding. mapBindings
 * turns the tree into a twelve-slot array, creating a child binding for each include slot. The
 * constructor then casts the slots and registers the four children as contained. A bitmask locked
 * on this gets one bit per include plus a full-pass bit. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on all four includes.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 is the root CoordinatorLayout; includes: forgotPassword 1,
        // changePasswordLayout 2, galleryOptionLayout 3, scannerLayout 4; views with ids: emailET
        // 5, passwordET 6, resetPasswordTV 7, signInButton 8, createAccountTV 9, syncInButton 10,
        // bottomLineView 11.
        sIncludes = new IncludedLayouts(12);
        // Names, slots and layout ids line up by array position, for example
        // forgot_password_layout with slot 1 and R.layout.forgot_password_layout. Shifting one
        // array would put a child binding of the wrong class in a slot, and the constructor's cast
        // would then fail.
        sIncludes.setIncludes(0, 
            new String[] {"forgot_password_layout", "change_password_layout", "bottomsheet_galleryoption", "scanner_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.forgot_password_layout,
                R.layout.change_password_layout,
                R.layout.bottomsheet_galleryoption,
                R.layout.scanner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailET, 5);
        sViewsWithIds.put(R.id.passwordET, 6);
        sViewsWithIds.put(R.id.resetPasswordTV, 7);
        sViewsWithIds.put(R.id.signInButton, 8);
        sViewsWithIds.put(R.id.createAccountTV, 9);
        sViewsWithIds.put(R.id.syncInButton, 10);
        sViewsWithIds.put(R.id.bottomLineView, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields child bindings for slots 1 to 4 and views for slots 5 to 11. The
        // count 12 must exceed the top index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order rather than slot order. So the first
     * is bindings[11] and the second, the change password include, is bindings[2].
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per include, in the order of onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (com.zalrefen.lpnt.databinding.ChangePasswordLayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[5]
            , (com.zalrefen.lpnt.databinding.ForgotPasswordLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalButton) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All four includes are registered before invalidateAll, so their rebind requests go
        // through this binding rather than being scheduled separately.
        setContainedBinding(this.changePasswordLayout);
        setContainedBinding(this.forgotPassword);
        setContainedBinding(this.galleryOptionLayout);
        setContainedBinding(this.scannerLayout);
        setRootTag(root);
        // The field initializer set every bit after super(). This narrows the mask to 0x10L, above
        // the four include bits, and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is the full-pass flag; the includes are invalidated below.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated in slot order, forgot password first. That differs from the
        // local field order used by onFieldChange.
        forgotPassword.invalidateAll();
        changePasswordLayout.invalidateAll();
        galleryOptionLayout.invalidateAll();
        scannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first include with work, so the scanner is checked only after the
        // other three report nothing pending.
        if (forgotPassword.hasPendingBindings()) {
            return true;
        }
        if (changePasswordLayout.hasPendingBindings()) {
            return true;
        }
        if (galleryOptionLayout.hasPendingBindings()) {
            return true;
        }
        if (scannerLayout.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding, so all four observe with the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        forgotPassword.setLifecycleOwner(lifecycleOwner);
        changePasswordLayout.setLifecycleOwner(lifecycleOwner);
        galleryOptionLayout.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: local field 3 with field id 0 goes to onChangeScannerLayout, sets 0x8L and
        // returns true. Local field 3 with field id 5 returns false and leaves the mask as it was.
        // Any local field above 3 also returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordLayout((com.zalrefen.lpnt.databinding.ChangePasswordLayoutBinding) object, fieldId);
            case 1 :
                return onChangeForgotPassword((com.zalrefen.lpnt.databinding.ForgotPasswordLayoutBinding) object, fieldId);
            case 2 :
                return onChangeGalleryOptionLayout((com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) object, fieldId);
            case 3 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the include dirty and returns true. Any other id returns false, so the
     * caller does not request a rebind for it.
     */
    private boolean onChangeChangePasswordLayout(com.zalrefen.lpnt.databinding.ChangePasswordLayoutBinding ChangePasswordLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeForgotPassword(com.zalrefen.lpnt.databinding.ForgotPasswordLayoutBinding ForgotPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGalleryOptionLayout(com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding GalleryOptionLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ScannerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of its own; only the includes are executed.
            mDirtyFlags = 0;
        }
        // Every include is executed on each pass, whichever bit was set, because the mask is
        // cleared without being read.
        executeBindingsOn(forgotPassword);
        executeBindingsOn(changePasswordLayout);
        executeBindingsOn(galleryOptionLayout);
        executeBindingsOn(scannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordLayout
        flag 1 (0x2L): forgotPassword
        flag 2 (0x4L): galleryOptionLayout
        flag 3 (0x8L): scannerLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
