/*
 * Concrete binding for fragment_home_updated. A static table gives each view id a slot number, and
 * mapBindings walks the inflated tree once to fill an 18-slot array that the constructor reads by
 * slot. Slot 0 is the NestedScrollView root, slot 1 is a FrameLayout around the included
 * loaderlayout, and slot 2 holds the loader's nested binding. The layout has no variables or
 * expressions, so mDirtyFlags records only full invalidation and changes to the loader.
 * executeBindings clears the flags and then runs the loader's bindings. Each read or write of
 * mDirtyFlags holds the instance lock.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class FragmentHomeUpdatedBindingImpl extends FragmentHomeUpdatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count: the root, the FrameLayout, the loader and the fifteen id'd views
        // in slots 3 to 17. setIncludes says the loaderlayout include sits inside slot 1 and its
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"loaderlayout"},
            new int[] {2},
            new int[] {R.layout.loaderlayout});
        // Each id maps to the slot the constructor reads. For example, walletAmountTV lands in
        // slot 3, which becomes the last base-constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.walletAmountTV, 3);
        sViewsWithIds.put(R.id.emailTvDash, 4);
        sViewsWithIds.put(R.id.stakingTv, 5);
        sViewsWithIds.put(R.id.tvHideBalance, 6);
        sViewsWithIds.put(R.id.addWallet, 7);
        sViewsWithIds.put(R.id.notificationBell, 8);
        sViewsWithIds.put(R.id.unreadNoticationDot, 9);
        sViewsWithIds.put(R.id.LPNTLinear, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.coinTV, 12);
        sViewsWithIds.put(R.id.localAmountTV, 13);
        sViewsWithIds.put(R.id.expiryTV, 14);
        sViewsWithIds.put(R.id.tvUsername, 15);
        sViewsWithIds.put(R.id.addIV, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentHomeUpdatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same count and tables as the static block, or the slot indices
        // below would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the loader is observed, as local field 0. The casts
        // follow the base constructor's parameter order, not slot order, so bindings[10]
        // (LPNTLinear) comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Drops the view's tag once the view has been resolved into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the loader to this binding so that the loader's rebind requests are routed through
        // this one.
        setContainedBinding(this.loader);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the loader and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Flag 0 only records a loader change, and the loader
                // is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The loader's pending state is checked after this binding's lock is released.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so true comes back for any id or value and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes under the same lifecycle.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loader. Any other id counts as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change, sets flag 0 and asks for a rebind. Any other
            // field id returns false.
            case com.zalrefen.lpnt.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work, so a change that arrives during execution
            // sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // With no expressions here, the only work is running the loader's pending bindings.
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): null
    flag mapping end*/
}
