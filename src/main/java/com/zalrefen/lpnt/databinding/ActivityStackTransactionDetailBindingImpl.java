/*
 * Concrete binding for the activity_stack_transaction_detail layout: it locates every view of the
 * layout in one pass, hands them to the parent constructor, and keeps a bit set of pending
 * changes. The static tables tell mapBindings where each view and the included toolbar go in a
 * twelve-slot array, and the private constructor reads that array back by index. The layout binds
 * no variables of its own, so a rebind only forwards work to the toolbar binding. mDirtyFlags is
 * shared by invalidateAll, onChangeToolbar and executeBindings, and each of them touches it only
 * under the object's lock.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class ActivityStackTransactionDetailBindingImpl extends ActivityStackTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root LinearLayout, 1 holds the included toolbar_new_layout
        // binding, which is declared as an include inside slot 0, and 2 to 11 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_new_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, and the private constructor must cast the same
        // index; for example tvAddress is slot 7, so changing a number here without changing the
        // matching cast would put the wrong view in a field or fail the cast.
        sViewsWithIds.put(R.id.notificationIcon, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvAmountCOIN, 4);
        sViewsWithIds.put(R.id.tvCurrentPriceLPNT, 5);
        sViewsWithIds.put(R.id.tvNetwork, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvWalletType, 8);
        sViewsWithIds.put(R.id.tvTxid, 9);
        sViewsWithIds.put(R.id.tvFee, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStackTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStackTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the toolbar with local field id 0;
        // arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[10]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomLightTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding as its container, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything stale so the first executeBindings pass runs; this also replaces the
        // all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit in the flag mapping at the end of the class; the
                // lock keeps this 64-bit write whole, since Java does not promise atomic long
                // writes otherwise.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately or its views
        // would not be refreshed.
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
        // Pending work in the included toolbar also counts, so this returns true whenever either
        // binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is not tracked and returns false.
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 counts as a change here; it sets bit 0x1 and returns true so that a
        // rebind follows.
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
            // Flags are cleared before the work runs, so a change raised during the toolbar pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The toolbar's bindings are the only work, since this layout has no expressions of its
        // own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
