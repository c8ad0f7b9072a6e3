/*
 * Binds the activity_transaction_success layout, which has no includes, no variables and no
 * observed fields. The constructor maps the inflated tree into seven slots, passes six of them to
 * the superclass, and marks the binding dirty with bit 0x1. executeBindings only clears that bit,
 * so a binding pass sets no view values.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cdflynn.android.library.checkview.CheckView;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomBoldTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumButton;
import com.zalrefen.lpnt.utils.customViews.CustomNormalTextView;

public class ActivityTransactionSuccessBindingImpl extends ActivityTransactionSuccessBinding {

    /**
     * Stays null because this layout includes no other layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 1 through 6; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;

    public ActivityTransactionSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root LinearLayout plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityTransactionSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The arguments follow the superclass's parameter order: check from
        // slot 1, copyKeyTV from 4, hashTV from 3, homeButton from 6, msgTV from 2 and urlTV from
        // 5.
        super(bindingComponent, root, 0
                , (CheckView) bindings[1]
                , (CustomBoldTextView) bindings[4]
                , (CustomBoldTextView) bindings[3]
                , (CustomMediumButton) bindings[6]
                , (CustomBoldTextView) bindings[2]
                , (CustomNormalTextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root; setRootTag then stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It has no variable behind it and just forces one pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag counts, because there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so every call returns false
        // and no change schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id and value reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    // static binding data
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.msgTV, 2);
        sViewsWithIds.put(R.id.hashTV, 3);
        sViewsWithIds.put(R.id.copyKeyTV, 4);
        sViewsWithIds.put(R.id.urlTV, 5);
        sViewsWithIds.put(R.id.homeButton, 6);
    }
}
