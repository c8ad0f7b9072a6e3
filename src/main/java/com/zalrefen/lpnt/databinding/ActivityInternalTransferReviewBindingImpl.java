/*
 * Concrete binding for the review layout. One mapping pass fills a 15-slot array, and the
 * constructor casts each slot into the parent's fields. The included toolbar and
 * otp_password_layout bindings are tied to this one for invalidation, pending checks, lifecycle
 * and execution. The two includes sit in different containers: a CoordinatorLayout root at slot 0
 * and a RelativeLayout at slot 1, both kept as private fields. mDirtyFlags, guarded by
 * synchronizing on this, uses bit 0 for a toolbar change, bit 1 for forgotPassword and bit 2 for a
 * full invalidate. A rebind clears the flags and runs the two includes.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class ActivityInternalTransferReviewBindingImpl extends ActivityInternalTransferReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the CoordinatorLayout root, 1 the RelativeLayout, 2 toolbar, 3
        // forgotPassword, and 4 to 14 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // otp_password_layout is included directly under slot 0, outside the RelativeLayout, and
        // lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"otp_password_layout"},
            new int[] {3},
            new int[] {R.layout.otp_password_layout});
        // toolbar_new_layout is included under slot 1 and lands in slot 2. These slot numbers must
        // agree with the casts in the constructor, or a field gets the wrong object.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_new_layout});
        // For example, R.id.checkbox maps to 11, and the constructor passes bindings[11] as the
        // AppCompatCheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendingCoinTV, 4);
        sViewsWithIds.put(R.id.sendingCurrencyTV, 5);
        sViewsWithIds.put(R.id.tvCoinTv, 6);
        sViewsWithIds.put(R.id.fromWalletAddress, 7);
        sViewsWithIds.put(R.id.toWalletAddress, 8);
        sViewsWithIds.put(R.id.networkFeeLPNTTV, 9);
        sViewsWithIds.put(R.id.tvTotalTransfer, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.openTerms, 12);
        sViewsWithIds.put(R.id.errorMsg, 13);
        sViewsWithIds.put(R.id.continueButton, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityInternalTransferReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 15 entries, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInternalTransferReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // forgotPassword comes from slot 3 but is the fourth view argument. The 2 is the number of
        // observed includes.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[14]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[10]
            );
        // Makes this binding the container of the otp include, so that include's execution is
        // driven from executeBindings here.
        setContainedBinding(this.forgotPassword);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Both container tags are cleared, because mapBindings read them to place these views at
        // slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        // Lets lookups of the binding from the root view return this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone stands for a full rebind. The includes get their own invalidateAll
                // so their next run is not skipped.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        forgotPassword.invalidateAll();
        // Schedules one pass for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's bits are checked first under the lock, and then toolbar and
            // forgotPassword are asked in that order.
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
        // Stores nothing and reports success for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so LiveData in both includes follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        forgotPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is toolbar and 1 is forgotPassword. Any other id changes no flag and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeForgotPassword((com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        // A whole-binding change sets bit 0 and returns true so a rebind is requested. For
        // example, flags at 0x2 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgotPassword(com.zalrefen.lpnt.databinding.OtpPasswordLayoutBinding ForgotPassword, int fieldId) {
        // Same as onChangeToolbar but with bit 1, for the otp include. A nonzero fieldId is
        // ignored.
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
            // Clearing happens before the includes run, so changes during the run set new bits and
            // cause another pass.
            mDirtyFlags = 0;
        }
        // Runs only the includes, toolbar first; no view of this layout is filled from data.
        executeBindingsOn(toolbar);
        executeBindingsOn(forgotPassword);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): forgotPassword
        flag 2 (0x4L): null
    flag mapping end*/
}
