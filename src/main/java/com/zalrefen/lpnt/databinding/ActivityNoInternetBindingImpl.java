/*
 * Concrete binding for activity_no_internet whose only non-root part is the no_item_layout_rv
 * include, and which binds no expressions of its own. The private constructor links the include as
 * a contained binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it. Bit 0x1L in mDirtyFlags records changes reported for
 * the include and bit 0x2L a full pass; both are read and written under the object's lock.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityNoInternetBindingImpl extends ActivityNoInternetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: 0 is the root LinearLayout; includes: noItemLayout 1.
        sIncludes = new IncludedLayouts(2);
        // The include sits directly under slot 0 and fills slot 1. No other view has an id, so the
        // id map below is null.
        sIncludes.setIncludes(0, 
            new String[] {"no_item_layout_rv"},
            new int[] {1},
            new int[] {R.layout.no_item_layout_rv});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoInternetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, one per include, in the order of onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding, so its rebind requests go through here and
        // executeBindingsOn can run it.
        setContainedBinding(this.noItemLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-pass flag; the includes are invalidated below.
                mDirtyFlags = 0x2L;
        }
        // The full pass reaches the include as well, so its views are rebound together with this
        // layout.
        noItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the include's own state need a
        // pass.
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        noItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemLayout((com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1L and returns true to ask for a rebind; every other id returns
     * false with the flags unchanged.
     */
    private boolean onChangeNoItemLayout(com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding NoItemLayout, int fieldId) {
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
        // Called after the flags reach 0 and outside the lock. For example, after invalidateAll
        // the 0x2L flag is cleared here and the include then runs its own pending bindings.
        executeBindingsOn(noItemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
