/*
 * Binds the transaction confirmation layout. The constructor maps the inflated view tree into a
 * 23-slot array, hands 22 of those slots, including the included toolbar binding, to the
 * superclass, and marks the binding dirty. The layout has no variables, so the only observed field
 * is the toolbar binding. A change it reports sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * Either bit makes hasPendingBindings true, and the next executeBindings clears mDirtyFlags and
 * runs the toolbar's pending bindings. Each access to mDirtyFlags inside the methods happens under
 * the instance lock.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import com.zalrefen.lpnt.R;

public class ActivityTransactionConfirmBindingImpl extends ActivityTransactionConfirmBinding {

    /**
     * Says which slot receives the toolbar_layout include and which slot holds its parent; it is
     * filled in the static block.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the bindings array, so mapBindings can place the views
     * that have ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0.
     */
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransactionConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count: slot 0 is the root, slot 1 is the toolbar include, and slots 2
        // through 22 are the views with ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityTransactionConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, the toolbar binding at local field id 0. The casts
        // follow the superclass's parameter order, not slot order. For example, the first view
        // comes from slot 6, which the static block assigns to R.id.arrowIV. A slot number in the
        // static block and its cast here must change together.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[17]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[14]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[11]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[18]
                , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[22]
                , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[21]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[16]
                , (android.widget.ImageView) bindings[4]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[15]
                , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) bindings[1]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[20]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[19]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[7]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[8]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[13]
                , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[12]
                , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find the root view; setRootTag below stores
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar's container, so rebind requests from the toolbar
        // are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 0x2, which has no variable behind it, remains.
            // The toolbar is invalidated on its own on the next line.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still report pending work when the toolbar has unbound changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding, so it only uses this lifecycle owner if the owner is
        // passed on here.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which lets the library schedule a rebind.
        // Any other field id from the toolbar is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the toolbar runs, so a change flagged while the toolbar
            // rebinds stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass; no view of this layout is set from
        // data.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are stored: any id and value returns true and changes nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    // static binding data
    static {
        // Sized to the same 23 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Entry 0 says the view in slot 0 contains one include, toolbar_layout, whose binding goes
        // into slot 1.
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 22 must match the casts in the private constructor. For example,
        // R.id.continueButton maps to 22, which is cast to CustomMediumButton.
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.tokenLayout, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.lblListHeader, 5);
        sViewsWithIds.put(R.id.arrowIV, 6);
        sViewsWithIds.put(R.id.tvCoinTv, 7);
        sViewsWithIds.put(R.id.tvCoinTvCurrency, 8);
        sViewsWithIds.put(R.id.walletAddressTV, 9);
        sViewsWithIds.put(R.id.toWalletAddress, 10);
        sViewsWithIds.put(R.id.coinFeeLableTV2, 11);
        sViewsWithIds.put(R.id.valueCoinTV, 12);
        sViewsWithIds.put(R.id.valueCoinCurrencyTV, 13);
        sViewsWithIds.put(R.id.coinFeeLableTV, 14);
        sViewsWithIds.put(R.id.rightFeeLableTV, 15);
        sViewsWithIds.put(R.id.feesInLocalCurrency, 16);
        sViewsWithIds.put(R.id.arrowIVFee, 17);
        sViewsWithIds.put(R.id.coinFeeLableTVMax, 18);
        sViewsWithIds.put(R.id.totalCoinTV, 19);
        sViewsWithIds.put(R.id.totalCoinCurrencyTV, 20);
        sViewsWithIds.put(R.id.errorMsg, 21);
        sViewsWithIds.put(R.id.continueButton, 22);
    }
}
