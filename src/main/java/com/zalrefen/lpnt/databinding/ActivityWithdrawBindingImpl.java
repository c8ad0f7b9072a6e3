/*
 * Concrete binding for the withdraw layout: it collects the inflated tree into 18 slots, hands
 * them to the parent's fields and keeps the toolbar and scanner includes in step with its own
 * rebind cycle. Its only state is mDirtyFlags, a bit mask guarded by synchronized(this): 0x1 for
 * toolbar, 0x2 for scannerLayout and 0x4 for a full invalidation. invalidateAll sets bits and
 * schedules a rebind, executeBindings clears them and runs each include's pending work, and
 * hasPendingBindings reports whether any of the three still has work. No view of this layout is
 * written during a pass.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count; setIncludes(0, ...) records that the view in slot 0, the root,
        // directly holds two includes: toolbar_new_layout goes to slot 1 and scanner_layout to
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_layout", "scanner_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_new_layout, R.layout.scanner_layout});
        // Maps each view id to the slot that mapBindings fills with that view; slots 3 to 17 are
        // set here, which with slots 0 to 2 accounts for all 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLinear, 3);
        sViewsWithIds.put(R.id.walletBalanceTV, 4);
        sViewsWithIds.put(R.id.currencyBalanceTV, 5);
        sViewsWithIds.put(R.id.rvNetworks, 6);
        sViewsWithIds.put(R.id.walletAddressTV, 7);
        sViewsWithIds.put(R.id.toWalletAddress, 8);
        sViewsWithIds.put(R.id.scanAddress, 9);
        sViewsWithIds.put(R.id.tvPaste, 10);
        sViewsWithIds.put(R.id.coinLableandCurrency, 11);
        sViewsWithIds.put(R.id.coinAmountET, 12);
        sViewsWithIds.put(R.id.coinProgress, 13);
        sViewsWithIds.put(R.id.localAmountET, 14);
        sViewsWithIds.put(R.id.currecyProgress, 15);
        sViewsWithIds.put(R.id.errorMsg, 16);
        sViewsWithIds.put(R.id.continueButton, 17);
    }
    /**
     * Root RelativeLayout from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of 18 slots, then the private
        // constructor casts them; the count must be the highest slot index plus one, 17 + 1 = 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two local field ids onFieldChange handles, 0 for toolbar and 1 for
        // scannerLayout. Each cast must agree with the view actually in that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[16]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[8]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[10]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; setRootTag below stores this binding
        // on root under the library's own key, which is how a later bind on the same view finds
        // it.
        this.mboundView0.setTag(null);
        // Links each include to this binding as its container, so a rebind request from an include
        // is passed up to this binding instead of being scheduled on its own.
        setContainedBinding(this.scannerLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once every field is set, because it touches both includes; it marks
        // everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, since a full invalidation makes the single
                // include bits irrelevant.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so that when executeBindings calls
        // executeBindingsOn they still have work to do.
        toolbar.invalidateAll();
        scannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own mask; each include is then asked separately, and
        // the first one with work ends the check as true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (scannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every id, changing no state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so anything they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id: 0 to toolbar, 1 to scannerLayout, and any other id
        // returns false. A true result makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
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
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ScannerLayout, int fieldId) {
        // Same rule as onChangeToolbar, but it sets bit 0x2.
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
            // The mask is cleared before the includes bind, so a change flagged during the pass
            // sets its bit again and is picked up by a later pass rather than lost.
            mDirtyFlags = 0;
        }
        // toolbar binds first, then scannerLayout; each one runs only the work it has pending.
        executeBindingsOn(toolbar);
        executeBindingsOn(scannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): scannerLayout
    flag mapping end*/
}
