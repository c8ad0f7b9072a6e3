/*
 * Fills in the stake filter sheet binding. A static table assigns each view id an array slot,
 * mapBindings walks the root to fill the array, and the private constructor casts each slot into
 * its field. No variables or observables exist, so rebinding only toggles a dirty flag:
 * invalidateAll sets it and requests a pass, and executeBindings clears it.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrefen.lpnt.R;

public class FilterBottomSheetLayoutstakeBindingImpl extends FilterBottomSheetLayoutstakeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the constructor's casts. For example, closeBottomSheet is
        // put at 2 and closeIV at 4, so bindings[2] becomes closeBottomSheet and bindings[4]
        // becomes closeIV. Slot 0 holds the root frame.
        sViewsWithIds.put(R.id.expandableLV, 1);
        sViewsWithIds.put(R.id.closeBottomSheet, 2);
        sViewsWithIds.put(R.id.dateTV, 3);
        sViewsWithIds.put(R.id.closeIV, 4);
        sViewsWithIds.put(R.id.debitRadio, 5);
        sViewsWithIds.put(R.id.creditRadio, 6);
        sViewsWithIds.put(R.id.bothRadio, 7);
        sViewsWithIds.put(R.id.applyFilter, 8);
        sViewsWithIds.put(R.id.clearFilterTV, 9);
    }

    public FilterBottomSheetLayoutstakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at slot 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterBottomSheetLayoutstakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ExpandableListView) bindings[1]
            );
        // Clears the plain tag that mapping read from the root. setRootTag then stores this
        // binding on the root for later lookups.
        this.bottomSheetFrame.setTag(null);
        setRootTag(root);
        // The field initializer has set all flag bits by this point. invalidateAll replaces them
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value counts as pending, including the all-ones initial value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass has nothing to bind and only zeroes the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
