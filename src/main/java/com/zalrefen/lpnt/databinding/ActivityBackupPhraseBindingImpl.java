/*
 * Binds the backup-phrase layout. The static tables tell mapBindings which of eight slots each
 * view id or the toolbar include lands in, and the constructor hands those slots to the base
 * fields. The layout binds no expressions, so its only state is mDirtyFlags, guarded by this
 * object's lock. Its only work is passing invalidation, the lifecycle owner and rebinding down to
 * the included toolbar binding. A toolbar change sets bit 0x1L and invalidateAll sets bit 0x2L;
 * executeBindings clears both and then runs the toolbar's pending bindings.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityBackupPhraseBindingImpl extends ActivityBackupPhraseBinding {

    /**
     * Maps include slot 1 to toolbar_layout inside parent slot 0, so mapBindings builds a
     * ToolbarLayoutBinding there instead of storing a bare view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Keyed by view id and valued by slot index in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root LinearLayout; includes: toolbar 1; views with ids:
        // seedPhraseContentTV 2, driveIV 3, dropBoxIV 4, gmailIV 5, wordIV 6, doneButtonTV 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seedPhraseContentTV, 2);
        sViewsWithIds.put(R.id.driveIV, 3);
        sViewsWithIds.put(R.id.dropBoxIV, 4);
        sViewsWithIds.put(R.id.gmailIV, 5);
        sViewsWithIds.put(R.id.wordIV, 6);
        sViewsWithIds.put(R.id.doneButtonTV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBackupPhraseBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns an array of 8 entries built from both
        // tables; the private constructor then reads that array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not slot order. For example,
     * doneButtonTV comes first but reads bindings[7], and toolbar reads bindings[1].
     */
    private ActivityBackupPhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, one per include, in the order of onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[2]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag from the root once mapping has used it; setRootTag then records
        // this binding on the root itself.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because invalidateAll dereferences toolbar. It also replaces the all-ones
        // starting value of mDirtyFlags with 0x2L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-pass flag; the includes are invalidated below.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the synchronized block, so this binding's lock is not held while the
        // toolbar takes its own.
        toolbar.invalidateAll();
        // Requested last, so the scheduled pass finds this binding and the toolbar both already
        // marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Otherwise the answer falls to the toolbar, which is
            // checked outside the lock.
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
        // Returns true for every id, and the value is dropped.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on keeps the included toolbar on this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include, the only observed field. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1L and reports the change as handled; other ids leave the
        // flags alone. Example: after construction the flags are 0x2L, a toolbar change makes them
        // 0x3L, and executeBindings resets them to 0.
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
        // Runs after the flags are cleared, so a toolbar change reported during this call sets a
        // fresh bit instead of being wiped.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
