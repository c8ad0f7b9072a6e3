/*
 * Fills in the activity_account_limit binding. The static tables tell mapBindings where each view
 * sits in a five-slot array, and the constructor hands those slots to the abstract parent. The
 * dirty-flag methods keep the included toolbar binding in step with this one. Invalidation and
 * rebinding here only cascade to the toolbar, because this layout binds no expressions of its own.
 * Every read and write of mDirtyFlags takes the instance lock.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityAccountLimitBindingImpl extends ActivityAccountLimitBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, toolbar_layout, whose binding goes into slot 1;
        // size 5 covers the root, the toolbar and the three views listed below.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps view IDs to slots 2 to 4; mapBindings finds the views with these IDs and places
        // them in the matching slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountET, 2);
        sViewsWithIds.put(R.id.cancelTV, 3);
        sViewsWithIds.put(R.id.updateButtonTV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountLimitBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot that onFieldChange uses
        // for the toolbar. The casts must match the tables above; amountET, for example, comes
        // from slot 2.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so that it follows this binding's lifecycle
        // owner and rebind requests.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks the binding dirty once construction is done, so that a first executeBindings pass
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with bit 1 alone; bit 0 is set only by
                // onChangeToolbar when the child reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also reaches the toolbar's views.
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
        // Pending work in the toolbar counts too, so a caller that checks this before
        // executePendingBindings also sees nested changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so any lifecycle-aware observers in it follow this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other ID is ignored and reports no change.
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field 0 stands for any change in the toolbar; it sets bit 0, so hasPendingBindings
            // returns true until the next executeBindings.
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
            // Flags are cleared before the child runs, so a change raised while it runs is kept
            // for the following pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now rather than leaving them for its own scheduled
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
