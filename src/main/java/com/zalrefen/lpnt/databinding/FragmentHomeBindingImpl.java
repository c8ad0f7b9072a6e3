/*
 * Concrete binding for the home layout. mapBindings fills a fourteen-slot array from the id table:
 * slot 0 is the root LinearLayout and slots 1 to 13 hold the views with ids. The constructor casts
 * each slot and passes it to the base class in that class's parameter order. With no variables or
 * observed fields, invalidateAll, executeBindings and hasPendingBindings only set, clear and test
 * one dirty flag.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root; 1 to 13 the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the table below, not the field order. For example, currencyTV takes
        // slot 1 and recyclerView takes slot 13.
        sViewsWithIds.put(R.id.currencyTV, 1);
        sViewsWithIds.put(R.id.addIV, 2);
        sViewsWithIds.put(R.id.linStaking, 3);
        sViewsWithIds.put(R.id.cardLayout, 4);
        sViewsWithIds.put(R.id.totalPurchaseTV, 5);
        sViewsWithIds.put(R.id.totalPurchaseTokenTV, 6);
        sViewsWithIds.put(R.id.totalROITV, 7);
        sViewsWithIds.put(R.id.totalROITokenTV, 8);
        sViewsWithIds.put(R.id.cardViewLayout, 9);
        sViewsWithIds.put(R.id.expiryTV, 10);
        sViewsWithIds.put(R.id.dayTV, 11);
        sViewsWithIds.put(R.id.spaceView, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover slots 0 through 13. A smaller count would make bindings[13] go
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, addIV is the first parameter and receives bindings[2], while recyclerView
        // is eighth and receives bindings[13]. totalPurchaseTokenTV gets slot 6 and
        // totalPurchaseTV gets slot 5, which is the reverse of their parameter order. Both have
        // the same type, so swapping those two casts would still compile but would bind the wrong
        // text views.
        super(bindingComponent, root, 0
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            );
        // Slot 0 must be the root LinearLayout. Its tag is cleared before setRootTag records this
        // binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so a requested rebind sees a complete object.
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
        // Returns true for any variableId and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to run, so binding only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
