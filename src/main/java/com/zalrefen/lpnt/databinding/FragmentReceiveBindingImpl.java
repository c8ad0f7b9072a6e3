/*
 * Binds the receive layout, whose only bound parts are two included layouts: a currency list and a
 * loader. The tables assign the root to slot 0, the two includes to slots 1 and 2, and fourteen
 * ids to slots 3 to 16 of a 17-entry array. The constructor registers both includes as observed
 * fields 0 and 1 so that their changes set bits 0x1 and 0x2. executeBindings clears the flags and
 * runs both included bindings; it sets no view contents itself, and no variables are accepted.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReceiveBindingImpl extends FragmentReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root, 1 and 2 the included layouts in the order listed, and 3 to 16
        // the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"currency_list_bottom_layout", "loaderlayout"},
            new int[] {1, 2},
            new int[] {com.zalrefen.lpnt.R.layout.currency_list_bottom_layout, com.zalrefen.lpnt.R.layout.loaderlayout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.nestedScrollView, 3);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.tokenLayout, 4);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.image, 5);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.lblListHeader, 6);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.coinFullName, 7);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.qrCodeIV, 8);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.walletAddressTV, 9);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.coinLableTV, 10);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.coinAmountET, 11);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.coinProgress, 12);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.localCurrencyLableTV, 13);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.localAmountET, 14);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.currencyProgress, 15);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.continueButton, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 17-entry array that the private constructor unpacks by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two included bindings; the casts follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumEditText) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumEditText) bindings[14]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            );
        // Registration order sets the local field ids: bottomLinear becomes 0 and loader becomes
        // 1, which must match the cases in onFieldChange.
        setContainedBinding(this.bottomLinear);
        setContainedBinding(this.loader);
        // Slot 0 is the CoordinatorLayout root.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last because it calls into both included bindings, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only marks the binding as pending; executeBindings never tests
                // individual bits.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated so a full refresh reaches their views too.
        bottomLinear.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLinear.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; nothing is stored and the method reports true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLinear.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is bottomLinear and case 1 is loader, as registered in the constructor; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLinear((com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLinear(com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding BottomLinear, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a needed rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        // Only field id 0 sets bit 0x2 and reports a needed rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared without being read, since this layout has no bound values of
            // its own.
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending work, first the currency list and then the
        // loader.
        executeBindingsOn(bottomLinear);
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLinear
        flag 1 (0x2L): loader
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
