/*
 * Concrete binding for the notification details layout. Its static tables tell mapBindings which
 * of six array slots each view belongs in, and the private constructor hands those slots to the
 * parent's fields. The layout binds no variables, so the only work left is keeping the included
 * toolbar binding in step: invalidation, pending checks, lifecycle owner and rebinds are all
 * forwarded to it. A long of dirty bits, read and written under synchronized(this), records
 * whether a rebind is due.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotificationDetailsBindingImpl extends ActivityNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root LinearLayout, contains the include of toolbar_layout, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.zalrefen.lpnt.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.notificationIV, 2);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.notificationSubjectTv, 3);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.notificationDescriptionTV, 4);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.tvDatetime, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an Object[6]; the 6 must match
        // IncludedLayouts(6) above, or the slot indexes used below fall out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar, as local field 0. Arguments follow the parent
        // constructor's order, so the slots are passed as 4, 2, 3, 1, 5.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind everything, and the toolbar
                // is invalidated directly on the next line.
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
        boolean variableSet = true;
        return variableSet;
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
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 sets toolbar bit 0x1 and returns true; any other id changes nothing and
        // returns false.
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
            // Flags are cleared under the lock before the toolbar is rebound, so a change arriving
            // during the rebind sets a bit again rather than being lost.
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
