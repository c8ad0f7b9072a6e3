/*
 * Concrete binding for the activity_stack_transactions layout: it locates the layout's views in
 * one pass over a ten-slot array, hands them to the parent constructor, and tracks pending changes
 * in mDirtyFlags. Two included layouts, the toolbar and the no-item layout, are observed as local
 * fields, while the progress view is wrapped by id and is not observed. The layout binds no
 * variables, so a rebind only forwards to those two included bindings. mDirtyFlags is read and
 * written only under the object's lock, by invalidateAll, the two change handlers and
 * executeBindings.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class ActivityStackTransactionsBindingImpl extends ActivityStackTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root CoordinatorLayout, slot 1 is a LinearLayout that includes
        // toolbar_new_layout into slot 5, slot 2 is mainLayout, which includes no_item_layout_rv
        // into slot 6, and slot 3 is a LinearLayout with no entry in the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_new_layout});
        sIncludes.setIncludes(2, 
            new String[] {"no_item_layout_rv"},
            new int[] {6},
            new int[] {R.layout.no_item_layout_rv});
        sViewsWithIds = new SparseIntArray();
        // progressView is found by id only, so its slot holds a plain view that the private
        // constructor wraps with ProgressViewLayoutBinding.bind.
        sViewsWithIds.put(R.id.progressView, 4);
        sViewsWithIds.put(R.id.nestedSV, 7);
        sViewsWithIds.put(R.id.transactionRV, 8);
        sViewsWithIds.put(R.id.fragmentContainer, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityStackTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStackTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, 0 for noItemLayout and 1 for toolbar, matching
        // onFieldChange; progressView is built here by binding the view in slot 4, and null is
        // passed when that slot is empty so bind is never called on null.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) bindings[6]
            , bindings[4] != null ? com.zalrefen.lpnt.databinding.ProgressViewLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // mainLayout is stored by the parent, so its tag is cleared through that field, while the
        // three unnamed containers are kept in private fields.
        this.mainLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Both included bindings are linked to this one as their container, so their rebind
        // requests are routed through this binding.
        setContainedBinding(this.noItemLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones starting value to 0x4, so the first executeBindings
        // pass runs for both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit; 0x1 and 0x2 belong to noItemLayout and toolbar, as
                // the flag mapping at the end of the class lists.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own flags and has to be invalidated separately.
        toolbar.invalidateAll();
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
        // True if this binding or either include has pending work; the toolbar is checked before
        // noItemLayout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Both includes are given the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are not tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemLayout((com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoItemLayout(com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding NoItemLayout, int fieldId) {
        // Only field id 0 counts as a change: noItemLayout sets 0x1 here, toolbar sets 0x2 below,
        // and returning true lets a rebind follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change raised while the includes rebind sets a new bit instead
            // of being wiped.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the work is only the two includes, toolbar and
        // then noItemLayout.
        executeBindingsOn(toolbar);
        executeBindingsOn(noItemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
