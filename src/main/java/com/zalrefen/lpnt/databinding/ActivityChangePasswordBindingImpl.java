/*
 * Binds the change-password layout. Two static tables let mapBindings place the root, the toolbar
 * include and four id-bearing views into six slots, and the private constructor forwards those
 * slots to the base fields. Nothing in the layout is bound to an expression, so mDirtyFlags, read
 * and written under this object's lock, is the only state. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each extend their effect to the toolbar binding as well.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * Declares that slot 1, under parent slot 0, is an include of toolbar_layout and should become
     * a ToolbarLayoutBinding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings stores it in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root LinearLayout; includes: toolbar 1; views with ids: newPassET 2,
        // confimPassET 3, cancelTV 4, updateButtonTV 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newPassET, 2);
        sViewsWithIds.put(R.id.confimPassET, 3);
        sViewsWithIds.put(R.id.cancelTV, 4);
        sViewsWithIds.put(R.id.updateButtonTV, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 6-slot array in one pass over the tree before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's parameter order. For example, cancelTV comes first from
     * bindings[4], while newPassET comes third from bindings[2].
     */
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, one per include, in the order of onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[2]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; the binding itself is attached to the root by
        // setRootTag.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests go
        // through it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must follow the field assignments, since it calls into toolbar. It narrows the initial
        // all-ones flags to 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-pass flag; the includes are invalidated below.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is marked dirty outside this binding's lock, before the rebind is requested.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means work is pending. If it is zero, the toolbar decides, and
            // it is queried without holding the lock.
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Every id is accepted and ignored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so both bindings follow one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1L; any other id returns false without touching the flags. A change
        // after construction turns 0x2L into 0x3L.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of its own; only the includes are executed.
            mDirtyFlags = 0;
        }
        // Executes the toolbar after clearing, so a change that arrives meanwhile leaves a new bit
        // set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
