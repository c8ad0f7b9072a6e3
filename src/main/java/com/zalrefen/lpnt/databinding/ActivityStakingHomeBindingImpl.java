/*
 * Builds the bindings for the staking home screen. A 7-slot array holds the root (slot 0), the
 * included toolbar (slot 1) and five views found by id (slots 2 to 6), which the constructor
 * passes to the parent's public fields. The screen has no variables of its own, so rebinding only
 * forwards to the toolbar. A dirty mask tracks this: invalidateAll and onChangeToolbar set it, and
 * executeBindings clears it.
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

public class ActivityStakingHomeBindingImpl extends ActivityStakingHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits directly under the root view in slot 0 and is mapped to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_new_layout});
        // Slot numbers must match the indexes the constructor reads; for example, tvTokenBalance
        // is in slot 4 and is cast from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutOne, 2);
        sViewsWithIds.put(R.id.currencyTV, 3);
        sViewsWithIds.put(R.id.tvTokenBalance, 4);
        sViewsWithIds.put(R.id.linLPNTNet, 5);
        sViewsWithIds.put(R.id.linLPNTWallet, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStakingHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityStakingHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests pass
        // through here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The unassigned 0x2 bit keeps the mask non-zero, so a fresh instance reports
                // pending bindings until executeBindings runs.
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
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, exists. Other ids fall through and return
                // false.
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        // A whole-object change sets 0x1. After it, hasPendingBindings returns true until
        // executeBindings clears the mask.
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
            // The mask starts at all ones, but the constructor's invalidateAll has already
            // replaced that with 0x2. It is cleared here before the toolbar runs, so a change
            // reported during the toolbar's pass is kept.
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
