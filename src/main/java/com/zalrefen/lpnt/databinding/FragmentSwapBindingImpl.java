/*
 * Builds the swap-screen binding from the inflated view tree. A static table maps two included
 * layouts and 28 id'd views to slots of a 31-entry array. The public constructor fills that array
 * with mapBindings and passes it to the private constructor, which casts each slot into the
 * superclass constructor. Changes in the loader or currency-list bottom binding set bits in a
 * shared dirty-flag long. executeBindings clears those bits and runs only the two included
 * bindings, since the layout binds no variables of its own.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class FragmentSwapBindingImpl extends FragmentSwapBinding {

    /**
     * Lists the layouts included under the root and the slots their bindings occupy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots: root 0, includes 1–2 and views 3–30; the same count goes to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // loaderlayout goes to slot 1 and currency_list_bottom_layout to slot 2; the three arrays
        // are read index by index and must stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"loaderlayout", "currency_list_bottom_layout"},
            new int[] {1, 2},
            new int[] {R.layout.loaderlayout, R.layout.currency_list_bottom_layout});
        // Each id gets a fixed slot that the private constructor reads back by number; for example
        // R.id.haveCoin is stored at 15 and cast as bindings[15] to the edit text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tokenLayout, 3);
        sViewsWithIds.put(R.id.imgUp, 4);
        sViewsWithIds.put(R.id.swapFromTv, 5);
        sViewsWithIds.put(R.id.upBal, 6);
        sViewsWithIds.put(R.id.receiveLPNTTV2, 7);
        sViewsWithIds.put(R.id.coinProgress, 8);
        sViewsWithIds.put(R.id.receiveLocalCurrencyTV2, 9);
        sViewsWithIds.put(R.id.arrowIcon, 10);
        sViewsWithIds.put(R.id.tokenLayoutBottom, 11);
        sViewsWithIds.put(R.id.imgBelow, 12);
        sViewsWithIds.put(R.id.swapToTv, 13);
        sViewsWithIds.put(R.id.downBal, 14);
        sViewsWithIds.put(R.id.haveCoin, 15);
        sViewsWithIds.put(R.id.haveCoinTv, 16);
        sViewsWithIds.put(R.id.coinProgressBottom, 17);
        sViewsWithIds.put(R.id.haveLocal, 18);
        sViewsWithIds.put(R.id.threeButtonsLinear, 19);
        sViewsWithIds.put(R.id.minTV, 20);
        sViewsWithIds.put(R.id.halfTV, 21);
        sViewsWithIds.put(R.id.fullTV, 22);
        sViewsWithIds.put(R.id.errorMsgTV, 23);
        sViewsWithIds.put(R.id.networkFeeLeftTV, 24);
        sViewsWithIds.put(R.id.networkFeeLPNTTV, 25);
        sViewsWithIds.put(R.id.networkFeesLocalTV, 26);
        sViewsWithIds.put(R.id.receiveLeftTV, 27);
        sViewsWithIds.put(R.id.receiveLPNTTV, 28);
        sViewsWithIds.put(R.id.receiveLocalCurrencyTV, 29);
        sViewsWithIds.put(R.id.continueButton, 30);
    }

    public FragmentSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once, recording each id'd view and included binding at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts observed local fields, ids 0 and 1 in onFieldChange. Arguments follow the
        // superclass field-name order, not slot order: arrowIcon comes first but reads slot 10,
        // and mainLayout reads slot 0, the root.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[30]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[14]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[23]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[22]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[21]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumEditText) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[16]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[20]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[25]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[24]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[26]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[28]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[27]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[29]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[6]
            );
        // Registers both included bindings so their field changes are routed back through
        // onFieldChange.
        setContainedBinding(this.bottomLinear);
        setContainedBinding(this.loader);
        // The root is already held in the superclass field mainLayout, so its tag is cleared there
        // once the lookup is done.
        this.mainLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Moves the flags from all ones to 0x4 and schedules the first execution.
        invalidateAll();
    }

    /**
     * Overwrites any set bits with 0x4, which no field owns, so hasPendingBindings reports true
     * until the next execution. It then invalidates loader and bottomLinear before requesting the
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        loader.invalidateAll();
        bottomLinear.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the same lock used for writes; if they are clear, either
     * included binding still pending keeps the answer true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        if (bottomLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored, and every id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The owner is handed to both included bindings after the superclass takes it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        bottomLinear.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is bottomLinear and 1 is loader, following the flag mapping below; note the
     * reverse order of executeBindings, which runs loader first.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLinear((com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means any field changed: bit 0x1 is set under the lock and true signals a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeBottomLinear(com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding BottomLinear, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as for bottomLinear, setting bit 0x2.
     */
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Zeroing the flags first means a change raised while the children execute leaves a new bit
     * and triggers another pass. The loader runs before the bottom currency list.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loader);
        executeBindingsOn(bottomLinear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLinear
        flag 1 (0x2L): loader
        flag 2 (0x4L): null
    flag mapping end*/
}
