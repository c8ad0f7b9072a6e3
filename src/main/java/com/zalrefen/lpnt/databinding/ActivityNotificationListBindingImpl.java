/*
 * Concrete binding for the notification list layout. Static tables place twelve views in slots for
 * mapBindings: three container views each hold one include (alert bottom sheet, toolbar, no-item),
 * and five views are found by id. The private constructor passes the slots to the parent's fields
 * and registers the three nested bindings as children. No variables are bound, so invalidation,
 * pending checks, lifecycle owner and rebinds are forwarded to the toolbar, no-item and alert
 * bindings in that order. A long of dirty bits, guarded by synchronized(this), records the changes
 * each child reports.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNotificationListBindingImpl extends ActivityNotificationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the slot count given to mapBindings; each setIncludes names the container
        // slot (1, 2 or 3) and the slot where the included binding is stored (6, 4 or 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"alert_bottom_sheet_layout"},
            new int[] {6},
            new int[] {com.zalrefen.lpnt.R.layout.alert_bottom_sheet_layout});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {com.zalrefen.lpnt.R.layout.toolbar_layout});
        sIncludes.setIncludes(3, 
            new String[] {"no_item_layout"},
            new int[] {5},
            new int[] {com.zalrefen.lpnt.R.layout.no_item_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.nestedScrollView, 7);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.unreadNotificationLinear, 8);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.notificationRecyclerView, 9);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.seenNotificationLinear, 10);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.oldNotificationRecyclerView, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivityNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count smaller than the highest index used in the constructor would leave those
        // indexes out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, with local ids 0 for no-item, 1 for alert and 2 for toolbar,
        // matching the cases in onFieldChange. Arguments follow the parent constructor's order, so
        // slot 0, the swipe-refresh view, is passed seventh.
        super(bindingComponent, root, 3
            , (com.zalrefen.lpnt.databinding.AlertBottomSheetLayoutBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zalrefen.lpnt.databinding.NoItemLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        setContainedBinding(this.alertLayout);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // The tags mapBindings used to locate these slots are cleared once each view is captured.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.noItemLayout);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means rebind everything; it replaces any child bits, because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        noItemLayout.invalidateAll();
        alertLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending too; the checks stop at the first
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        if (alertLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        alertLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: the alert binding reporting field 0 arrives as localFieldId 1, sets bit 0x2 and
        // returns true; an unknown localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemLayout((com.zalrefen.lpnt.databinding.NoItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAlertLayout((com.zalrefen.lpnt.databinding.AlertBottomSheetLayoutBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoItemLayout(com.zalrefen.lpnt.databinding.NoItemLayoutBinding NoItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertLayout(com.zalrefen.lpnt.databinding.AlertBottomSheetLayoutBinding AlertLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children rebind, so a change reported meanwhile sets its bit
            // again instead of being lost.
            mDirtyFlags = 0;
        }
        // Children rebind in the same order in which invalidateAll touches them.
        executeBindingsOn(toolbar);
        executeBindingsOn(noItemLayout);
        executeBindingsOn(alertLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemLayout
        flag 1 (0x2L): alertLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
