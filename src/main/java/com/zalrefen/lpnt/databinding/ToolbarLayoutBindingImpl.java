/*
 * Concrete binding for the toolbar layout. mapBindings fills a six-slot array: slot 0 is the root
 * Toolbar and slots 1 to 5 hold the views with ids. The constructor casts each slot and passes it
 * to the base class in that class's parameter order, then tags the root and marks the binding
 * dirty. The root Toolbar is kept only in a private field. The layout has no variables, so
 * rebinding only clears one flag.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root; 1 to 5 the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the view order in this table: backFrame 1, backIV 2, toolbarTitle 3,
        // searchFrame 4 and searchIV 5.
        sViewsWithIds.put(R.id.backFrame, 1);
        sViewsWithIds.put(R.id.backIV, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.searchFrame, 4);
        sViewsWithIds.put(R.id.searchIV, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;

    public ToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover slots 0 through 5. A smaller count would make bindings[5] go out
        // of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, searchFrame is the third parameter and receives bindings[4], while
        // toolbarTitle is last and receives bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[3]
            );
        // The root must be an appcompat Toolbar, or this cast throws a ClassCastException. Its tag
        // is cleared before setRootTag records this binding.
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit. Any nonzero value means a
                // rebind is pending.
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Accepts every variableId and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to run, so binding only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
