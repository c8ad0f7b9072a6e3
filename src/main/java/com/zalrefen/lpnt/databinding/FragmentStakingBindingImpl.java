/*
 * Binds the staking screen's view tree: it finds the root coordinator, three unnamed containers,
 * four included sub-bindings and about twenty views by id, then hands them to the superclass
 * fields. The included bindings are registered as contained bindings, and they share one set of
 * dirty bits in mDirtyFlags. Change callbacks, invalidation, lifecycle-owner changes and rebinding
 * all pass from this class into the four includes. The screen has no expressions of its own, so
 * executeBindings only clears the bits and runs the children's pending bindings.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class FragmentStakingBindingImpl extends FragmentStakingBinding  {

    /**
     * Records which slots hold included layouts, keyed by the index of the container view that
     * includes them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the slot array, so it must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The root container at slot 0 includes the scanner layout in slot 7 and the gallery sheet
        // in slot 8. Each name array, slot array and layout array lines up by position.
        sIncludes.setIncludes(0, 
            new String[] {"scanner_layout", "bottomsheet_galleryoption"},
            new int[] {7, 8},
            new int[] {R.layout.scanner_layout, R.layout.bottomsheet_galleryoption});
        sIncludes.setIncludes(1, 
            new String[] {"loaderlayout"},
            new int[] {6},
            new int[] {R.layout.loaderlayout});
        sIncludes.setIncludes(2, 
            new String[] {"no_item_layout_rv"},
            new int[] {5},
            new int[] {R.layout.no_item_layout_rv});
        // Maps a view id to its slot. Slots 4 and 9 to 28 are found by id, while slots 1 to 3 are
        // containers with no id that are reached as bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 4);
        sViewsWithIds.put(R.id.nestedSV, 9);
        sViewsWithIds.put(R.id.tvUsername, 10);
        sViewsWithIds.put(R.id.viewAboveBal, 11);
        sViewsWithIds.put(R.id.currencyTV, 12);
        sViewsWithIds.put(R.id.currencyUSDTV, 13);
        sViewsWithIds.put(R.id.expiryTVText, 14);
        sViewsWithIds.put(R.id.tvTokenBalance, 15);
        sViewsWithIds.put(R.id.expiryDateTv, 16);
        sViewsWithIds.put(R.id.StakingRewardTv, 17);
        sViewsWithIds.put(R.id.StakeRewardUSDTV, 18);
        sViewsWithIds.put(R.id.internalBalTV, 19);
        sViewsWithIds.put(R.id.LPNTBalUSDTV, 20);
        sViewsWithIds.put(R.id.stakingDetailsTv, 21);
        sViewsWithIds.put(R.id.stakingLPNTTv, 22);
        sViewsWithIds.put(R.id.stakingInternalTv, 23);
        sViewsWithIds.put(R.id.transactionsTv, 24);
        sViewsWithIds.put(R.id.internalTransferTv, 25);
        sViewsWithIds.put(R.id.withdrawTv, 26);
        sViewsWithIds.put(R.id.tvScanQR, 27);
        sViewsWithIds.put(R.id.recyclerViewRecentAct, 28);
    }
    /**
     * Containers the screen holds only so their tags can be cleared; no superclass field exposes
     * them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentStakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 29-slot array, which the private constructor
        // below then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentStakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one for each included binding. progressView is wrapped
        // with ProgressViewLayoutBinding.bind instead of being taken from an include slot, so a
        // missing view leaves it null.
        super(bindingComponent, root, 4
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[20]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[18]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[17]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[16]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[14]
            , (com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) bindings[5]
            , (bindings[4] != null) ? com.zalrefen.lpnt.databinding.ProgressViewLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.zalrefen.lpnt.databinding.ScannerLayoutBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Every bit is set while the fields are wired, and invalidateAll at the end then narrows
        // the flags to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Links the child to this parent so that changes in it reach onFieldChange.
        setContainedBinding(this.galleryOptionLayout);
        setContainedBinding(this.loader);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that marked the view for mapBindings, once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.noItemLayout);
        setContainedBinding(this.scannerLayout);
        // Stores this binding on the root so the library can later look it up from the view.
        setRootTag(root);
        // Must run last, after every child is assigned, because it calls into all four included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is assigned rather than OR-ed, so any pending
                // include bits are replaced.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so a full rebind reaches the nested views.
        noItemLayout.invalidateAll();
        loader.invalidateAll();
        scannerLayout.invalidateAll();
        galleryOptionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, so the children are asked only when this binding's
            // own flags are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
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
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all four includes so that they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
        scannerLayout.setLifecycleOwner(lifecycleOwner);
        galleryOptionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the bit order in the flag mapping: 0 is noItemLayout (0x1), 1
        // is the gallery sheet (0x2), 2 is the scanner (0x4) and 3 is the loader (0x8). An unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemLayout((com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) object, fieldId);
            case 1 :
                return onChangeGalleryOptionLayout((com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding) object, fieldId);
            case 2 :
                return onChangeScannerLayout((com.zalrefen.lpnt.databinding.ScannerLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoItemLayout(com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding ObjectArg, int fieldId) {
        // Only field id 0 sets the bit. For example, a loader change followed by a scanner change
        // leaves the flags at 0x8|0x4 = 0xC until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGalleryOptionLayout(com.zalrefen.lpnt.databinding.BottomsheetGalleryoptionBinding ObjectArg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScannerLayout(com.zalrefen.lpnt.databinding.ScannerLayoutBinding ObjectArg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding ObjectArg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are reset without being read, so any pending flag makes all four includes run
        // their bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings right away, in the same order in
        // which they are invalidated.
        executeBindingsOn(noItemLayout);
        executeBindingsOn(loader);
        executeBindingsOn(scannerLayout);
        executeBindingsOn(galleryOptionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemLayout
        flag 1 (0x2L): galleryOptionLayout
        flag 2 (0x4L): scannerLayout
        flag 3 (0x8L): loader
        flag 4 (0x10L): null
    flag mapping end*/
}
