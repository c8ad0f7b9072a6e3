/*
 * Concrete binding for the internal transfer layout. It locates every view in one mapping pass,
 * hands the views to the parent constructor, and keeps the two included layouts, toolbar and
 * scanner, in step with itself. Those includes are its only observed children, so a rebind here
 * just clears its own dirty flags and runs their pending bindings. mDirtyFlags, a long bit set
 * read and written while synchronized on this, records why a rebind is due: bit 0 for the toolbar,
 * bit 1 for the scanner and bit 2 for a full invalidate. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend their effect to both includes.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class ActivityInternalTransferBindingImpl extends ActivityInternalTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 17 slots. Index 0 is the root, 1 and 2 hold the included
        // bindings, and 3 to 16 hold views with ids. setIncludes(0, ...) records that both
        // includes sit directly in the view at index 0, with toolbar_new_layout in slot 1 and
        // scanner_layout in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_layout", "scanner_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_new_layout,
                R.layout.scanner_layout});
        // Maps each view id to its slot. For example, R.id.coinAmountET goes to 11, and the
        // constructor casts bindings[11] to CustomNormalEditText for coinAmountET. Changing a slot
        // number here means changing the matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLinear, 3);
        sViewsWithIds.put(R.id.walletBalanceTV, 4);
        sViewsWithIds.put(R.id.currencyBalanceTV, 5);
        sViewsWithIds.put(R.id.walletAddressTV, 6);
        sViewsWithIds.put(R.id.toWalletAddress, 7);
        sViewsWithIds.put(R.id.scanAddress, 8);
        sViewsWithIds.put(R.id.tvPaste, 9);
        sViewsWithIds.put(R.id.coinLableandCurrency, 10);
        sViewsWithIds.put(R.id.coinAmountET, 11);
        sViewsWithIds.put(R.id.coinProgress, 12);
        sViewsWithIds.put(R.id.localAmountET, 13);
        sViewsWithIds.put(R.id.currecyProgress, 14);
        sViewsWithIds.put(R.id.errorMsg, 15);
        sViewsWithIds.put(R.id.continueButton, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 17-entry array, which the private constructor then
     * unpacks into fields.
     */
    public ActivityInternalTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityInternalTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching ids 0 and 1 in onFieldChange. The casts follow
        // the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[16]
            , (android.widget.ProgressBar) bindings[14]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[7]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which mapBindings reads to place the view at index 0.
        this.mboundView0.setTag(null);
        // Registers this binding as the container of each include, so their pending work is driven
        // from this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.scannerLayout);
        setContainedBinding(this.toolbar);
        // Lets later lookups of the binding from the root view return this instance.
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super, so this call replaces its
        // all-ones start value with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, which has no source of its own and stands only for "rebind
                // everything".
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well. Otherwise executeBindingsOn would find nothing
        // pending in them and leave them unchanged.
        toolbar.invalidateAll();
        scannerLayout.invalidateAll();
        // Schedules the pass instead of running it now, so several invalidations before the next
        // frame lead to a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit in this binding's flags means work is pending. Only if the flags are
            // zero is each include asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (scannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value, so calling setVariable changes
        // nothing on screen.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the observed order: 0 is toolbar and 1 is scannerLayout. Any other
        // id returns false, and the base class then requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        // Sets bit 0 and returns true, which makes the base class request a rebind. Any nonzero
        // fieldId marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ScannerLayout, int fieldId) {
        // Works like onChangeToolbar but with bit 1. For example, with the flags at 0, a
        // whole-binding change of the scanner makes them 0x2, and hasPendingBindings then returns
        // true.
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
            // Flags are cleared before the includes run. A change that arrives during the run then
            // sets a fresh bit and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view of this layout is set from data here; the pass only executes the includes,
        // toolbar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(scannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): scannerLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
