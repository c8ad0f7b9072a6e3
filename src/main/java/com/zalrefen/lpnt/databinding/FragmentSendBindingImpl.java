/*
 * Implements the fragment_send binding by finding every view once through a walk of the inflated
 * tree, passing them to the abstract parent, and tracking pending rebinds in a bit mask. The three
 * included layouts are child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three, so the screen and its children rebind together. A
 * change reported by a child arrives in onFieldChange under that child's local field id and sets
 * the child's bit, while bit 3 marks a full invalidation. executeBindings evaluates no expressions
 * of its own: it only clears the mask and runs the children's pending bindings.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.BR;
import com.zalrefen.lpnt.R;

public class FragmentSendBindingImpl extends FragmentSendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 25 slots, matching the bindings array. setIncludes(0, ...) records that
        // the three includes sit under the view in slot 0 (the root) and go into slots 1, 2 and 3.
        // The name, slot and layout arrays are matched by position, so reordering one of them
        // alone would pair a slot with the wrong layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"currency_list_bottom_layout", "loaderlayout", "scanner_layout"},
            new int[] {1, 2, 3},
            new int[] {R.layout.currency_list_bottom_layout, R.layout.loaderlayout, R.layout.scanner_layout});
        // Maps each view id to its slot, 4 through 24, so mapBindings can store the view it finds
        // there. These numbers must agree with the bindings[] indices read in the private
        // constructor; for example R.id.continueButton goes to slot 24, which is passed on as
        // continueButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.mainLinear, 5);
        sViewsWithIds.put(R.id.tokenLayout, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.lblListHeader, 8);
        sViewsWithIds.put(R.id.coinFullName, 9);
        sViewsWithIds.put(R.id.walletBalanceTV, 10);
        sViewsWithIds.put(R.id.selectedCurrency, 11);
        sViewsWithIds.put(R.id.currencyBalanceTV, 12);
        sViewsWithIds.put(R.id.coinToLocal, 13);
        sViewsWithIds.put(R.id.coinLableTV, 14);
        sViewsWithIds.put(R.id.coinAmountET, 15);
        sViewsWithIds.put(R.id.coinProgress, 16);
        sViewsWithIds.put(R.id.localCurrencyLableTV, 17);
        sViewsWithIds.put(R.id.localAmountET, 18);
        sViewsWithIds.put(R.id.currecyProgress, 19);
        sViewsWithIds.put(R.id.toWalletAddress, 20);
        sViewsWithIds.put(R.id.tvPaste, 21);
        sViewsWithIds.put(R.id.scanQRTV, 22);
        sViewsWithIds.put(R.id.errorMsg, 23);
        sViewsWithIds.put(R.id.continueButton, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 25-slot array: slot 0 holds the root
     * CoordinatorLayout, slots 1–3 the child bindings and slots 4–24 the views with ids. Chaining
     * to a private constructor lets this array be built before super is called.
     */
    public FragmentSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observable slot per included binding, matching the ids 0 to 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[24]
            , (android.widget.ProgressBar) bindings[19]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[18]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[22]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[21]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[10]
            );
        // Registers each child binding with this parent, so the child's changes reach this binding
        // and its rebinds run as part of this one. This can only happen after super has assigned
        // the fields.
        this.setContainedBinding(this.bottomLinear);
        this.setContainedBinding(this.loader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that identified the root during mapBindings. setRootTag then stores this
        // binding on root, so a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.scannerLayout);
        setRootTag(root);
        // The first bind is scheduled only here, after every field and child link is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 3 alone; the children are invalidated one by
                // one below. requestRebind schedules executeBindings rather than running it
                // immediately.
                mDirtyFlags = 0x8L;
        }
        bottomLinear.invalidateAll();
        loader.invalidateAll();
        scannerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask is non-zero, or if any child still has work, checked
     * in the order bottomLinear, loader, scannerLayout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (scannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then on each child, so the included layouts
        // observe with the same owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLinear.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are the child slots reserved in the constructor. Any other id falls
        // through to false, which means the change is ignored and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomLinear((com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ScannerLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts. A change to a single property of the child
        // returns false and leaves the mask as it was. With the mask at 0, a scanner change ORs in
        // 0x1, giving 0x1, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomLinear(com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding BottomLinear, int fieldId) {
        // Same pattern as the scanner: bit 1 (0x2) stands for bottomLinear, so after an earlier
        // scanner change the mask becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        // Bit 2 (0x4) stands for loader.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run, so a change arriving while they bind sets
        // its bit again and is not lost. Children then run in a fixed order: bottomLinear, loader,
        // scannerLayout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLinear);
        executeBindingsOn(loader);
        executeBindingsOn(scannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scannerLayout
        flag 1 (0x2L): bottomLinear
        flag 2 (0x4L): loader
        flag 3 (0x8L): null
    flag mapping end*/
}
