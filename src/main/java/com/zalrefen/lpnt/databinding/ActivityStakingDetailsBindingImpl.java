/*
 * Builds the bindings for the staking details screen. mapBindings fills a 13-slot array, with the
 * root in slot 0, the included toolbar in slot 1 and eleven id-bearing views in slots 2 to 12, and
 * the constructor passes those slots to the parent's public fields. There are no variables to
 * bind, so the only state is a dirty mask for the toolbar. invalidateAll and onChangeToolbar set
 * the mask, and executeBindings clears it before running the toolbar's pending bindings.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrefen.lpnt.BR;
import com.zalrefen.lpnt.R;

public class ActivityStakingDetailsBindingImpl extends ActivityStakingDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar is included directly under the root (slot 0) and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Each id maps to the slot the constructor casts it from. tvBalType is in slot 4 and
        // tvBalUSD in slot 3, so the constructor's argument order, not the slot order, decides
        // which field gets which view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBal, 2);
        sViewsWithIds.put(R.id.tvBalUSD, 3);
        sViewsWithIds.put(R.id.tvBalType, 4);
        sViewsWithIds.put(R.id.tvDividend, 5);
        sViewsWithIds.put(R.id.tvDividendUSD, 6);
        sViewsWithIds.put(R.id.tvDateCreated, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tvExpiry, 9);
        sViewsWithIds.put(R.id.tvExpiryDate, 10);
        sViewsWithIds.put(R.id.tvTenureRemaining, 11);
        sViewsWithIds.put(R.id.btnIncreaseStake, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStakingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStakingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Stores this binding on the root view, so a later bind on that view finds it. The call
        // that follows leaves a rebind pending for this binding and the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unassigned bit. It only keeps the mask non-zero, so
                // hasPendingBindings stays true until executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no variable and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the toolbar's observers share this screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty, by setting 0x1. Any other field id returns false
        // and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change reported during that pass leaves a new
            // bit set rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
