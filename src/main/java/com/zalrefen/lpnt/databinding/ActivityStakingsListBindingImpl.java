/*
 * Implements the stakings list binding by collecting the layout's views into fifteen slots once
 * and keeping four included layouts in step with this binding. It tracks their changes in a
 * bitmask. The constructor runs mapBindings with sIncludes and sViewsWithIds, passes the slots to
 * the parent constructor, and binds the two progress layouts straight from their views when those
 * views exist. onFieldChange sets one bit of mDirtyFlags per included binding and
 * hasPendingBindings reports it. executeBindings clears the mask and forwards to the toolbar,
 * loader, noItemLayout and bottomSheetLayout bindings. invalidateAll and setLifecycleOwner cascade
 * to those same four.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.BR;
import com.zalrefen.lpnt.R;

public class ActivityStakingsListBindingImpl extends ActivityStakingsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout: 0 to 4 are the root and four containers, 5 and 6 the progress views, 7 to
        // 10 the included layouts, and 11 to 14 the views that carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Placement is keyed by the containing slot. Root 0 holds the bottom sheet (slot 10),
        // container 2 holds the toolbar (slot 7), and container 3 holds the loader and the no-item
        // layout (slots 8 and 9).
        sIncludes.setIncludes(0, 
            new String[] {"filter_bottom_sheet_layoutstake"},
            new int[] {10},
            new int[] {R.layout.filter_bottom_sheet_layoutstake});
        sIncludes.setIncludes(2, 
            new String[] {"toolbar_new_layout"},
            new int[] {7},
            new int[] {R.layout.toolbar_new_layout});
        sIncludes.setIncludes(3, 
            new String[] {"loaderlayout", "no_item_layout_rv"},
            new int[] {8, 9},
            new int[] {R.layout.loaderlayout,
                R.layout.no_item_layout_rv});
        // The slots given here must match the indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.progressViewer, 6);
        sViewsWithIds.put(R.id.alltransactionTv, 11);
        sViewsWithIds.put(R.id.icFilter, 12);
        sViewsWithIds.put(R.id.nestedSV, 13);
        sViewsWithIds.put(R.id.stakingRV, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityStakingsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fifteen slots in one walk of the view tree before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStakingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four included bindings reported to onFieldChange as ids 0 to 3. The
        // progress views are found by id and wrapped by their own bind call only when present,
        // otherwise the field is null. They are not linked, invalidated or flushed by this class.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutstakeBinding) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) bindings[9]
            , bindings[5] != null ? com.zalrefen.lpnt.databinding.ProgressViewLayoutBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.zalrefen.lpnt.databinding.ProgressLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[7]
            );
        // Linking routes each included binding's rebind requests through this one.
        setContainedBinding(this.bottomSheetLayout);
        setContainedBinding(this.loader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this container; the same is done for
        // slots 1 to 4.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.noItemLayout);
        setContainedBinding(this.toolbar);
        // Records this binding on the root view for later bind lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which lies above the four per-layout bits, so the binding
                // reads as pending until executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        loader.invalidateAll();
        noItemLayout.invalidateAll();
        bottomSheetLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own mask first; the included bindings are queried in order only while it is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        bottomSheetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids follow the flag mapping, not the order used in invalidateAll: 0 is
        // noItemLayout, 1 bottomSheetLayout, 2 toolbar and 3 loader. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemLayout((com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheetLayout((com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutstakeBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoItemLayout(com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding NoItemLayout, int fieldId) {
        // Only BR._all marks the slot. For example, a _all change on noItemLayout with mask 0
        // gives 0x1, and a loader _all change after it makes 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetLayout(com.zalrefen.lpnt.databinding.FilterBottomSheetLayoutstakeBinding BottomSheetLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the included bindings run sets a new
            // bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loader);
        executeBindingsOn(noItemLayout);
        executeBindingsOn(bottomSheetLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as set.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): no_item_layout
        flag 1 (0x2L): bottom_sheet_layout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): loader
    flag mapping end*/
}
