/*
 * Builds the view bindings for the staking add-amount screen. The static tables tell mapBindings
 * which slot of a 16-entry array each id-bearing view and each included layout fills, and the
 * constructor passes those slots to the abstract parent's public fields. The screen binds no
 * variables of its own, so a rebind only forwards to its three included layouts: toolbar, scanner
 * and gallery options. A bit mask guarded by this object records pending work. invalidateAll sets
 * it, the onChange handlers add to it, and executeBindings clears it before running each child's
 * pending bindings.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrefen.lpnt.BR;
import com.zalrefen.lpnt.R;

public class ActivityStakingAddAmountBindingImpl extends ActivityStakingAddAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots in all. Slot 0 is the root and slot 1 its inner LinearLayout,
        // slots 2 to 4 are included layouts, and slots 5 to 15 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The layouts included directly under the root view (slot 0) take slots 3 and 4. The name,
        // slot and layout arrays must keep the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"scanner_layout", "bottomsheet_galleryoption"},
            new int[] {3, 4},
            new int[] {R.layout.scanner_layout, R.layout.bottomsheet_galleryoption});
        // The toolbar is included inside the view in slot 1, not in the root, so it is keyed by
        // that parent slot.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_new_layout});
        // Maps each view id to its array slot. Each slot here must match the index the constructor
        // casts for that field, or a field gets the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upBal, 5);
        sViewsWithIds.put(R.id.currentLPNTPrice, 6);
        sViewsWithIds.put(R.id.packageList, 7);
        sViewsWithIds.put(R.id.enterAmLL, 8);
        sViewsWithIds.put(R.id.amountET, 9);
        sViewsWithIds.put(R.id.tvMinValue, 10);
        sViewsWithIds.put(R.id.tvMaxValue, 11);
        sViewsWithIds.put(R.id.checkBoxStake, 12);
        sViewsWithIds.put(R.id.openAgreement, 13);
        sViewsWithIds.put(R.id.continueButton, 14);
        sViewsWithIds.put(R.id.tvScanQR, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStakingAddAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-entry array from the inflated tree before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStakingAddAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, one per included binding, matching ids 0 to 2 in
        // onFieldChange. Each argument is cast from its slot; for example, amountET comes from
        // slot 9 as put in sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[3]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Marks this binding as the container of the included one, so the child's rebind requests
        // are routed through this binding.
        setContainedBinding(this.galleryOptionLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is only needed to find the view while mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.scannerLayout);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so that a later bind on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) belongs to no child. It only keeps the mask non-zero, so
                // hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, because this binding's own pass only forwards to
        // them.
        toolbar.invalidateAll();
        scannerLayout.invalidateAll();
        galleryOptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each child in turn. Any one that is pending makes the
        // whole screen pending.
        synchronized(this) {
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
        if (galleryOptionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since this layout reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each child, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
        galleryOptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the three local fields: 0 is the toolbar, 1 the
        // gallery options and 2 the scanner. Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeGalleryOptionLayout((com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) object, fieldId);
            case 2 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, a toolbar change sets 0x1, and
        // the mask stays non-zero until executeBindings runs. Other field ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryOptionLayout(com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding GalleryOptionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ScannerLayout, int fieldId) {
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
        synchronized(this) {
            // The mask starts at all ones, and the constructor's invalidateAll replaces that with
            // 0x8. It is cleared under the lock before the children run, so a change reported
            // during their pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(scannerLayout);
        executeBindingsOn(galleryOptionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): galleryOptionLayout
        flag 2 (0x4L): scannerLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
