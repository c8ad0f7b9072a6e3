/*
 * Connects the transaction-summary layout to the fields declared by its base class and keeps the
 * included toolbar binding in step. The static tables send the toolbar include to slot 1 of a
 * 17-slot array and each id-bearing view to slots 2–16, and the private constructor passes those
 * slots up in the base constructor's order. A dirty mask uses 0x1 for toolbar changes and 0x2 for
 * full invalidation; executeBindings clears it and flushes the toolbar, since the layout binds no
 * expressions of its own.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class FragmentTransactionSummaryBindingImpl extends FragmentTransactionSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 17 means slot 0 for the root LinearLayout, slot 1 for the toolbar binding, and 15
        // id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar include sits inside slot 0, the root view, and its binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_new_layout});
        // Each id maps to a fixed slot; these numbers must match the indexes the constructor reads
        // from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgType, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.sendreceivedetails, 4);
        sViewsWithIds.put(R.id.tvSender, 5);
        sViewsWithIds.put(R.id.tvReceiver, 6);
        sViewsWithIds.put(R.id.tvTextStatus, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.viewabovetype, 9);
        sViewsWithIds.put(R.id.tvTxnTypeText, 10);
        sViewsWithIds.put(R.id.viewaboveHash, 11);
        sViewsWithIds.put(R.id.tvtitleHash, 12);
        sViewsWithIds.put(R.id.tvHash, 13);
        sViewsWithIds.put(R.id.hashcopy, 14);
        sViewsWithIds.put(R.id.openhashbrowser, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
    }
    /**
     * Root view from slot 0; it is held only so its mapping tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransactionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 17 slots in one walk of the view tree; its result feeds the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar, id 0 in onFieldChange. For
        // example, the first argument, hashcopy, comes from slot 14, as set by R.id.hashcopy in
        // the id table.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must run after super assigns toolbar; it registers the child so its changes reach
        // onFieldChange.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the whole-layout bit, then invalidates the toolbar so both levels rebind
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this mask or the toolbar binding has work pending.
     */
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

    /**
     * Ignores both arguments and returns true; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists; any other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole toolbar as changed and sets bit 0x1; changes to a single property
     * are ignored.
     */
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing the mask before running the toolbar means a change raised during that run sets a
     * new bit rather than being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
