/*
 * Binds the stake-for-me view tree. Views are mapped into 12 slots, with the scanner and gallery
 * sheet included at the root and nine views found by id. The two includes share dirty bits with
 * this binding: each include sets its own bit through onFieldChange, and 0x4 requests a full
 * rebind. executeBindings clears the bits and runs the includes' pending bindings, because the
 * form has no expressions of its own.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class FragmentStakingForMeBindingImpl extends FragmentStakingForMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 12 must match the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root at slot 0 includes the scanner in slot 1 and the gallery sheet in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"scanner_layout", "bottomsheet_galleryoption"},
            new int[] {1, 2},
            new int[] {R.layout.scanner_layout, R.layout.bottomsheet_galleryoption});
        // Slots 3 to 11 are views looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packageList, 3);
        sViewsWithIds.put(R.id.enterAmLL, 4);
        sViewsWithIds.put(R.id.amountET, 5);
        sViewsWithIds.put(R.id.tvMinValue, 6);
        sViewsWithIds.put(R.id.tvMaxValue, 7);
        sViewsWithIds.put(R.id.checkBoxStake, 8);
        sViewsWithIds.put(R.id.openAgreement, 9);
        sViewsWithIds.put(R.id.continueButton, 10);
        sViewsWithIds.put(R.id.tvScanQR, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentStakingForMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root once and fills the 12-slot array that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStakingForMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, one for each include. The gallery sheet takes id 0 and the
        // scanner takes id 1, which is the reverse of the order used in the staking screen
        // binding.
        super(bindingComponent, root, 2
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // All bits are set while the fields are wired, and invalidateAll below replaces them with
        // 0x4.
        this.mDirtyFlags = -1;
        setContainedBinding(this.galleryOptionLayout);
        // The root coordinator is kept only to clear its tag, because the superclass has no field
        // for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.scannerLayout);
        // Attaches this binding to the root view so the library can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any include bit is dropped in favour of the
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        scannerLayout.invalidateAll();
        galleryOptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero own flags end the check before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
        galleryOptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the flag mapping: 0 is the gallery sheet (bit 0x1) and 1 is the scanner (bit
        // 0x2).
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryOptionLayout((com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) object, fieldId);
            case 1 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGalleryOptionLayout(com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding ObjectArg, int fieldId) {
        // Only field id 0 marks the bit. For example, a gallery change and then a scanner change
        // give 0x1|0x2 = 0x3, and hasPendingBindings stays true until executeBindings resets the
        // flags to 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ObjectArg, int fieldId) {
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
            // The bits are not inspected, so both includes are executed whichever bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scannerLayout);
        executeBindingsOn(galleryOptionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryOptionLayout
        flag 1 (0x2L): scannerLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
