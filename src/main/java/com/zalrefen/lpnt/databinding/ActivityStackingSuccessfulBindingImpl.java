/*
 * Concrete binding for the activity_stacking_successful layout: mapBindings fills a six-slot
 * array, the private constructor reads it back by index into the parent's fields, and mDirtyFlags
 * records pending work under the object's lock. The layout binds no variables, so each rebind only
 * forwards to the included toolbar binding, which is the one observed local field.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class ActivityStackingSuccessfulBindingImpl extends ActivityStackingSuccessfulBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, which includes toolbar_new_layout into slot 1;
        // slots 2 to 5 come from the id table below and must match the casts in the private
        // constructor, for example continueButton in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_new_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCheck, 2);
        sViewsWithIds.put(R.id.currencyTV, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.continueButton, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStackingSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStackingSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; the 1 is the toolbar's
        // local field, id 0.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldButton) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding as its container, so its rebind requests are routed
        // through here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; 0x1 is the toolbar's change bit, set in
                // onChangeToolbar.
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
        // Returns true if either this binding or the toolbar has work pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 counts as a change; it sets 0x1 and returns true so that a rebind
        // follows.
        if (fieldId == 0) {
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
            // Cleared before the toolbar pass, so a change raised during that pass sets a fresh
            // bit instead of being lost.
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
