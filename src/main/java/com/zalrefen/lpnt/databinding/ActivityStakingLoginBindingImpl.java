/*
 * Implements the staking login binding by locating each view of the layout once, wiring in three
 * included sub-layout bindings and keeping a bitmask of which parts need rebinding. The public
 * constructor runs mapBindings over ten slots, using sIncludes to place the included layouts and
 * sViewsWithIds to place views found by id, then the private constructor passes the slots to the
 * parent. A change reported by an included binding arrives in onFieldChange, sets a bit in
 * mDirtyFlags and makes hasPendingBindings true; executeBindings clears the mask and forwards to
 * each included binding. invalidateAll, setLifecycleOwner and hasPendingBindings each cascade to
 * the toolbar, forgotPassword and scannerLayout bindings.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.BR;
import com.zalrefen.lpnt.R;

public class ActivityStakingLoginBindingImpl extends ActivityStakingLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots: 0 is the root, 1 the inner LinearLayout, 2 to 4 the
        // included layouts, and 5 to 9 the views that carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Layouts included directly under slot 0, the root, land in slots 3 and 4; the one under
        // slot 1 lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"otp_password_layout", "scanner_layout"},
            new int[] {3, 4},
            new int[] {R.layout.otp_password_layout,
                R.layout.scanner_layout});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_new_layout});
        // Maps a view id to the slot where mapBindings stores that view, so the cast indices in
        // the private constructor must match these values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanQRBtn, 5);
        sViewsWithIds.put(R.id.scanQRGallery, 6);
        sViewsWithIds.put(R.id.emailET, 7);
        sViewsWithIds.put(R.id.passwordET, 8);
        sViewsWithIds.put(R.id.signInButton, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStakingLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStakingLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three included bindings that onFieldChange can report, as local field
        // ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[7]
            , (com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[6]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[9]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[2]
            );
        // Linking each included binding to this one routes that binding's rebind requests through
        // this binding.
        setContainedBinding(this.forgotPassword);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for slot 1
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.scannerLayout);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Narrows the all-ones starting mask and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask rather than ORing into it: only bit 0x8 stays set, which
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        forgotPassword.invalidateAll();
        scannerLayout.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending work is checked first; the included bindings are asked only when the
            // mask is zero.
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
        if (scannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        forgotPassword.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping below: 0 is forgotPassword, 1 is scannerLayout
        // and 2 is toolbar. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPassword((com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding) object, fieldId);
            case 1 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPassword(com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding ForgotPassword, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty, and any other field id
        // returns false. For example, a _all change on this layout turns a zero mask into 0x1, and
        // a later toolbar _all change makes it 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ScannerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included bindings run, so a change reported during
            // them sets a fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(forgotPassword);
        executeBindingsOn(scannerLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores no variable and reports every id as set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgot_password
        flag 1 (0x2L): scanner_layout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
