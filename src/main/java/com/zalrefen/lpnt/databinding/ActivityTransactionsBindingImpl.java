/*
 * Binds the activity_transactions layout, whose root coordinator and three inner containers each
 * hold one included layout. The constructor maps the tree into ten slots, registers itself as
 * container of all four child bindings, and marks itself dirty. Each child is an observed field
 * with its own dirty bit: 0x1 noItemLayout, 0x2 bottomSheetLayout, 0x4 toolbar and 0x8 loader; bit
 * 0x10 forces a pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on all four children. No view here is set from data; a pass clears the flags and runs
 * the children's bindings.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import com.zalrefen.lpnt.R;

public class ActivityTransactionsBindingImpl extends ActivityTransactionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slots 0 to 3 are containers that hold the includes and are absent from sViewsWithIds.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.FrameLayout mboundView3;

    public ActivityTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: containers at 0 to 3, include bindings at 4 to 7, swipeLayout at 8 and
        // transactionRecyclerView at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, one per included binding. Their local ids come from the onFieldChange
        // switch, not from this argument order.
        super(bindingComponent, root, 4
                , (com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutBinding) bindings[7]
                , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[6]
                , (com.zalrefen.lpnt.databinding.NoItemLayoutBinding) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
                , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        // Each child binding is registered as contained, so rebind requests from it go through
        // this binding.
        setContainedBinding(this.bottomSheetLayout);
        setContainedBinding(this.loader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tags on the four containers; setRootTag later stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.noItemLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the per-child bits 0x1 to 0x8 are dropped. Each child is
            // invalidated directly on the following lines instead.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        noItemLayout.invalidateAll();
        loader.invalidateAll();
        bottomSheetLayout.invalidateAll();
        // Schedules one pass for this binding; the children's pending work runs inside it through
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each child in turn; the first one with
        // pending work ends the search.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner, because it does not inherit it from this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        bottomSheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 noItemLayout, 1 bottomSheetLayout, 2 toolbar and 3 loader. This
        // matches the bit order in the flag mapping, not the order of the includes in sIncludes.
        switch (localFieldId) {
            case 0 : {
                return onChangeNoItemLayout((com.zalrefen.lpnt.databinding.NoItemLayoutBinding) object, fieldId);
            }
            case 1 : {
                return onChangeBottomSheetLayout((com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutBinding) object, fieldId);
            }
            case 2 : {
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            }
            case 3 : {
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeNoItemLayout(com.zalrefen.lpnt.databinding.NoItemLayoutBinding NoItemLayout, int fieldId) {
        // This handler and the three below only react to field id 0, which sets that child's bit
        // and returns true. For example, a noItemLayout change with id 0 takes mDirtyFlags from 0
        // to 0x1, so hasPendingBindings becomes true. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetLayout(com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutBinding BottomSheetLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a bit a child sets during this pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        // Children rebind in the order toolbar, noItemLayout, loader, bottomSheetLayout.
        executeBindingsOn(toolbar);
        executeBindingsOn(noItemLayout);
        executeBindingsOn(loader);
        executeBindingsOn(bottomSheetLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored: any id and value returns true and changes nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemLayout
        flag 1 (0x2L): bottomSheetLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): loader
        flag 4 (0x10L): null
    flag mapping end*/
    // static binding data
    static {
        // The index passed to setIncludes is the parent slot. Slot 0, the root coordinator, holds
        // the filter sheet at slot 7; slot 1, the LinearLayout, holds the toolbar at 4; slot 2, a
        // FrameLayout, holds the loader at 6; slot 3, the other FrameLayout, holds no_item_layout
        // at 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"filter_bottom_sheet_layout"}
            , new int[] {7}
            , new int[] {R.layout.filter_bottom_sheet_layout});
        sIncludes.setIncludes(1
            , new String[] {"toolbar_new_layout"}
            , new int[] {4}
            , new int[] {R.layout.toolbar_new_layout});
        sIncludes.setIncludes(2
            , new String[] {"loaderlayout"}
            , new int[] {6}
            , new int[] {R.layout.loaderlayout});
        sIncludes.setIncludes(3
            , new String[] {"no_item_layout"}
            , new int[] {5}
            , new int[] {R.layout.no_item_layout});
        // Only the two views with ids outside the containers and includes are listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 8);
        sViewsWithIds.put(R.id.transactionRecyclerView, 9);
    }
}
