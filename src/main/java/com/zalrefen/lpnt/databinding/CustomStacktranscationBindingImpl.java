/*
 * Builds the custom_stacktranscation binding from an inflated tree. The static table assigns seven
 * child IDs to slots 1 through 7, mapBindings fills an eight-slot array in one walk, and the
 * constructor casts each slot into its base field. The root LinearLayout has no ID entry, so it
 * lands in slot 0 and is kept privately. With no variables, the dirty flags only track whether a
 * rebind was requested.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class CustomStacktranscationBindingImpl extends CustomStacktranscationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is an index into the bindings array. For example, amountTv maps to 3, so
        // bindings[3] becomes the first view argument passed to the base constructor.
        sViewsWithIds.put(R.id.linMain, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.amountTv, 3);
        sViewsWithIds.put(R.id.createdDateTv, 4);
        sViewsWithIds.put(R.id.statusTv, 5);
        sViewsWithIds.put(R.id.expiryMonthsTv, 6);
        sViewsWithIds.put(R.id.tenureRemainTV, 7);
    }
    /**
     * The root view from slot 0, kept only so its tag can be reset.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomStacktranscationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomStacktranscationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, so the slot numbers appear
        // out of sequence: 3, 4, 6, 1, 5, 7, 2.
        super(bindingComponent, root, 0
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, which for this layout only clears the
        // flag.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
