/*
 * Concrete binding for toolbar_new_layout that finds its views once, at construction, and has no
 * variables or observable fields to update. The public constructor maps the root's descendants
 * into a nine-slot array using the static ID table. The private constructor casts each slot into a
 * base-class field, then tags the root and marks the binding dirty. A later executeBindings only
 * clears that dirty flag.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ToolbarNewLayoutBindingImpl extends ToolbarNewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array. Slot 0 is left for the root
        // Toolbar, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLinear, 1);
        sViewsWithIds.put(R.id.hamburgerFrame, 2);
        sViewsWithIds.put(R.id.hamburgerIV, 3);
        sViewsWithIds.put(R.id.locationLinear, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.hardReload, 6);
        sViewsWithIds.put(R.id.searchFrame, 7);
        sViewsWithIds.put(R.id.searchIV, 8);
    }

    public ToolbarNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: hardReload is bindings[6] because its ID was
        // put at 6 above, though it is the fourth view argument. The local field count is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[5]
            );
        // Clears the root Toolbar's view tag; setRootTag then attaches this binding to the root
        // view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. It replaces the all-ones
                // starting value, and requestRebind then schedules executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
