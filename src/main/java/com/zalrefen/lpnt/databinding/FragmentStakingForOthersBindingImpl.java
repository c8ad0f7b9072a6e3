/*
 * Binds the staking-for-others fragment layout to a typed object. A static table assigns each id'd
 * view and the two included layouts a slot in a 13-entry array. The public constructor fills that
 * array with mapBindings and passes it to the private constructor, which hands each slot to the
 * superclass fields. One dirty-flag long is shared by invalidateAll, the change handlers and
 * executeBindings. A change in either included binding sets a bit, and executeBindings clears
 * every bit and then runs the two included bindings; this class sets no values on views of its
 * own.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class FragmentStakingForOthersBindingImpl extends FragmentStakingForOthersBinding {

    /**
     * Tells mapBindings that the root (slot 0) contains two included layouts and where their
     * bindings go.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count: root 0, includes 1–2 and id'd views 3–12, so it must equal the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The tag names, slot numbers and layout ids are parallel arrays, so scanner_layout goes
        // to slot 1 and bottomsheet_galleryoption to slot 2; all three must keep the same length
        // and order.
        sIncludes.setIncludes(0, 
            new String[] {"scanner_layout", "bottomsheet_galleryoption"},
            new int[] {1, 2},
            new int[] {R.layout.scanner_layout, R.layout.bottomsheet_galleryoption});
        // Maps each view id to the slot the private constructor casts from; for example
        // R.id.amountET goes to 7, which the constructor reads as bindings[7] for the edit text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.packageList, 3);
        sViewsWithIds.put(R.id.searchET, 4);
        sViewsWithIds.put(R.id.imgQR, 5);
        sViewsWithIds.put(R.id.enterAmLL, 6);
        sViewsWithIds.put(R.id.amountET, 7);
        sViewsWithIds.put(R.id.tvMinValue, 8);
        sViewsWithIds.put(R.id.tvMaxValue, 9);
        sViewsWithIds.put(R.id.checkBoxStake, 10);
        sViewsWithIds.put(R.id.openAgreement, 11);
        sViewsWithIds.put(R.id.continueButton, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentStakingForOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled 13-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentStakingForOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, matching ids 0
        // and 1 in onFieldChange. The arguments follow the superclass parameter order, not slot
        // order, so a changed slot number must be changed in its cast too.
        super(bindingComponent, root, 2
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Registering the included binding as contained routes its changes into onFieldChange.
        setContainedBinding(this.galleryOptionLayout);
        // The root CoordinatorLayout from slot 0 is kept privately because the superclass has no
        // field for it.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked this view for the slot lookup, which has already run.
        this.rootLayout.setTag(null);
        setContainedBinding(this.scannerLayout);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, the bit tied to no field, so the binding reads as pending. It
     * then invalidates both included bindings and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        scannerLayout.invalidateAll();
        galleryOptionLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work; for example, own
     * flags of 0 with a pending scanner layout still give true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Stores nothing and reports success for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner down so the included bindings follow this fragment's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
        galleryOptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the gallery bottom sheet and 1 is the scanner layout; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryOptionLayout((com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) object, fieldId);
            case 1 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field change (fieldId 0) sets bit 0x1 under the lock and returns true to request a
     * rebind; other field ids return false.
     */
    private boolean onChangeGalleryOptionLayout(com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding GalleryOptionLayout, int fieldId) {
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
     * Same scheme as the gallery handler, but sets bit 0x2.
     */
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ScannerLayout, int fieldId) {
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
     * Flags are cleared before the included bindings run, so a change that arrives during
     * execution sets a fresh bit and is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
