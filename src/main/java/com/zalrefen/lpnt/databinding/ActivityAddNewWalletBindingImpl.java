/*
 * Fills in the activity_add_new_wallet binding. A four-slot bindings array is built from the
 * static include and ID tables and is split between the parent's fields and the root LinearLayout.
 * Dirty flags here track only the included toolbar. Invalidation, pending-binding checks,
 * lifecycle owner and executeBindings are all passed on to the toolbar, since this layout binds no
 * expressions of its own. Every read and write of mDirtyFlags takes the instance lock.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityAddNewWalletBindingImpl extends ActivityAddNewWalletBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 4 covers the root in slot 0, the toolbar include in slot 1 and the two buttons
        // below in slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // signUpButton is placed in slot 2 and signInButton in slot 3; the constructor must read
        // them from the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signUpButton, 2);
        sViewsWithIds.put(R.id.signInButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddNewWalletBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-element array using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: signInButton comes from slot 3 and
        // signUpButton from slot 2, so swapping either index would cast the wrong view and fail.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalButton) bindings[2]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can then store this binding on the root.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, so that it follows this binding's lifecycle owner and
        // rebind requests.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves the binding dirty, so a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; bit 0 stays clear until the toolbar reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full refresh reaches the toolbar.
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
        // Pending work in the toolbar also makes this binding report pending work.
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
        // The same owner is passed to the toolbar, so it follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed; other IDs return false.
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Any toolbar change arrives as field 0 and sets bit 0 so that a rebind is seen as
            // pending.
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
            // Cleared before the child pass, so a change raised during it remains pending.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
