/*
 * Concrete binding for activity_update_email. The constructor maps the inflated tree into a
 * five-slot array, hands the slots to the base fields, registers the included toolbar binding as
 * contained and marks everything dirty. Dirty state lives in mDirtyFlags, guarded by
 * synchronized(this). invalidateAll and a toolbar change set bits; executeBindings clears them and
 * then rebinds the toolbar; hasPendingBindings reports either its own bits or the toolbar's
 * pending work. The layout has no expressions, so a rebind only forwards to the toolbar.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityUpdateEmailBindingImpl extends ActivityUpdateEmailBinding {

    /**
     * Describes the toolbar_layout include so mapBindings binds it as a ToolbarLayoutBinding in
     * its own slot instead of as a plain view.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root; 1 the included toolbar; 2 to 4 the views with ids.
        sIncludes = new IncludedLayouts(5);
        // The first argument is slot 0, the view holding the include; the arrays give the
        // include's name, its target slot 1 and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps view ids to slots. The numbers must agree with the indexes read from bindings[] in
        // the constructor; for example, emailET goes to slot 2 and is read back as bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailET, 2);
        sViewsWithIds.put(R.id.cancelTV, 3);
        sViewsWithIds.put(R.id.updateButtonTV, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must match the slot count given to IncludedLayouts, or indexes in the mapped
        // array would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[2]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so that it is rebound together with this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the flag without a field is set; the includes are invalidated below.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty bits, so it must be invalidated separately.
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
        // The binding counts as pending while either it or the toolbar still has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id and value, and nothing is stored.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that the toolbar binding uses the same lifecycle
        // as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is the data binding id for any property change; it sets bit 0x1 and returns
        // true, so a rebind is scheduled.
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
            // Flags are cleared before the toolbar is rebound, so a change that arrives during
            // that rebind sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
