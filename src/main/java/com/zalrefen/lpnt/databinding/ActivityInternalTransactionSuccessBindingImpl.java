/*
 * Maps the transaction success layout's eleven views into the base class fields. With no includes
 * and no bound expressions, its rebind cycle only tracks whether a pass is owed. mapBindings fills
 * the slot array from sViewsWithIds alone, and the constructor casts each slot. invalidateAll sets
 * the single flag, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityInternalTransactionSuccessBindingImpl extends ActivityInternalTransactionSuccessBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root LinearLayout; views with ids: check 1, titleTV 2, msgTV 3, hashTV
        // 4, detailLinear 5, coinTV 6, valueTV 7, dateTV 8, invoiceTV 9, homeButton 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.msgTV, 3);
        sViewsWithIds.put(R.id.hashTV, 4);
        sViewsWithIds.put(R.id.detailLinear, 5);
        sViewsWithIds.put(R.id.coinTV, 6);
        sViewsWithIds.put(R.id.valueTV, 7);
        sViewsWithIds.put(R.id.dateTV, 8);
        sViewsWithIds.put(R.id.invoiceTV, 9);
        sViewsWithIds.put(R.id.homeButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInternalTransactionSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings resolves slots only through sViewsWithIds. The count
        // 11 must exceed the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInternalTransactionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        // Slots feed the base constructor's alphabetical parameters, so the indexes jump: coinTV
        // is slot 6 and dateTV is slot 8.
        super(bindingComponent, root, 0
            , (cdflynn.android.library.checkview.CheckView) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[10]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No child bindings exist, so nothing is registered as contained. setRootTag attaches this
        // binding to the root view so it can be found from that view.
        setRootTag(root);
        // The field initializer has already set all 64 bits. This call narrows the mask to 0x1L
        // and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses. It marks that a full pass is owed.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every localFieldId returns false and no field change can request
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; a pass does no view work.
        synchronized(this) {
            // No expressions are bound in this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
