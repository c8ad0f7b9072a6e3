/*
 * Fills in the filter bottom sheet binding. A static table gives each view id a slot in an array,
 * mapBindings walks the root view to fill that array, and the constructor casts each slot into its
 * field. The layout has no variables or observables, so the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrefen.lpnt.R;

public class FilterBottomSheetLayoutBindingImpl extends FilterBottomSheetLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example, applyFilter
        // is put at 7, so mapBindings stores that view in bindings[7], which is cast to
        // CustomMediumButton. Slot 0 is left for the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandableLV, 1);
        sViewsWithIds.put(R.id.dateTV, 2);
        sViewsWithIds.put(R.id.closeIV, 3);
        sViewsWithIds.put(R.id.debitRadio, 4);
        sViewsWithIds.put(R.id.creditRadio, 5);
        sViewsWithIds.put(R.id.bothRadio, 6);
        sViewsWithIds.put(R.id.applyFilter, 7);
        sViewsWithIds.put(R.id.clearFilterTV, 8);
    }

    public FilterBottomSheetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root at slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilterBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ExpandableListView) bindings[1]
            );
        // Clears the root's plain tag, which mapping used. setRootTag then records this binding on
        // the root so later lookups on that view can find it.
        this.bottomSheetFrame.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by now. invalidateAll narrows that
        // to 0x1, which is still nonzero, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of the flags locks this object, so hasPendingBindings sees a
        // consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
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
     * There are no expressions to apply, so a pass only zeroes the flags. hasPendingBindings then
     * reports false until the next invalidateAll.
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
