/*
 * Connects the transaction-detail layout to typed view fields and keeps three included sub-layout
 * bindings (toolbar, empty-list view, loader) in step with this parent. The static tables tell
 * mapBindings which of 22 array slots each included layout and each id-bearing view goes into, and
 * the private constructor reads those slots back out for the superclass. A 64-bit dirty mask
 * tracks pending work: invalidateAll sets 0x8, change callbacks from the included bindings OR in
 * 0x1, 0x2 or 0x4, and executeBindings clears the mask and then flushes each included binding. No
 * layout variables exist, so setVariable stores nothing.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding {

    /**
     * Built once at class load; its size of 22 must equal the slot count passed to mapBindings, or
     * include indexes would fall outside the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The first argument is the slot of the view that contains the include: the toolbar sits
        // inside the root view (slot 0) and its binding lands in slot 4, the loader sits inside
        // slot 1 and lands in slot 6, and the empty-list layout sits inside slot 2 and lands in
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new_layout"},
            new int[] {4},
            new int[] {R.layout.toolbar_new_layout});
        sIncludes.setIncludes(1, 
            new String[] {"loaderlayout"},
            new int[] {6},
            new int[] {R.layout.loaderlayout});
        sIncludes.setIncludes(2, 
            new String[] {"no_item_layout_rv"},
            new int[] {5},
            new int[] {R.layout.no_item_layout_rv});
        // Maps view ids to slots for views found by id rather than by binding tag; slot 3 holds a
        // raw view that the constructor wraps with ProgressViewLayoutBinding.bind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
        sViewsWithIds.put(R.id.swipeLayout, 8);
        sViewsWithIds.put(R.id.nestedSV, 9);
        sViewsWithIds.put(R.id.imgCoin, 10);
        sViewsWithIds.put(R.id.currentPriceCoin, 11);
        sViewsWithIds.put(R.id.noDataTv, 12);
        sViewsWithIds.put(R.id.lineChart, 13);
        sViewsWithIds.put(R.id.graphTabLayout, 14);
        sViewsWithIds.put(R.id.balanceTv, 15);
        sViewsWithIds.put(R.id.currencyLocal, 16);
        sViewsWithIds.put(R.id.currencyTv, 17);
        sViewsWithIds.put(R.id.btnSend, 18);
        sViewsWithIds.put(R.id.btnReceive, 19);
        sViewsWithIds.put(R.id.transactionRV, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
    }
    /**
     * Root LinearLayout from slot 0; it has no public field and is held here only so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 22-element array, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per included binding, matching ids 0–2
        // in onFieldChange. Each cast must follow the superclass parameter order and its slot must
        // agree with the static tables. Slot 3 may be empty, in which case progressView becomes
        // null instead of a binding.
        super(bindingComponent, root, 3
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumTextView) bindings[16]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[17]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[21]
            , (bindings[3] != null) ? com.zalrefen.lpnt.databinding.ProgressViewLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Registering each included binding as a child routes its change notifications into
        // onFieldChange and lets invalidateAll and setLifecycleOwner reach it.
        setContainedBinding(this.loader);
        // Clears the tag that located each directly bound view during mapping, once the view has
        // been captured.
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.noItemLayout);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass rebinds the whole layout,
        // including the children.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x8, the bit that means the whole layout is stale, rather than
     * ORing it in. Any child bits it drops do not matter, because each child is invalidated
     * directly below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        noItemLayout.invalidateAll();
        loader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or if any child has pending work; the children
     * are checked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always reports success for any id, even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the flag mapping at the bottom: 0 is noItemLayout, 1 is toolbar, 2 is
     * loader. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoItemLayout((com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks bit 0x1; a change to any other single
     * property returns false and schedules nothing.
     */
    private boolean onChangeNoItemLayout(com.zalrefen.lpnt.databinding.NoItemLayoutRvBinding NoItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is cleared before the children run, so a change that arrives during the flush sets
     * a fresh bit. The layout has no expressions of its own, so only the included bindings are
     * executed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(noItemLayout);
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noItemLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): loader
        flag 3 (0x8L): null
    flag mapping end*/
}
