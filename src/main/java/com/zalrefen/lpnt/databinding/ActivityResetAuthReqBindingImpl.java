/*
 * Builds the reset request binding around one included layout: mapBindings fills a nine-slot array
 * in which slot 1 holds the loaderlayout binding and the other slots hold the root and the views
 * with ids. The include is observed as local field 0, and each call that affects pending work
 * (invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings) is forwarded to
 * loader as well. Two dirty bits, guarded by synchronizing on this, record a loader change (0x1)
 * and a full pass (0x2).
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityResetAuthReqBindingImpl extends ActivityResetAuthReqBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root FrameLayout; includes: loader 1; views with ids: nestedView 2,
        // nameET 3, subjectTV 4, messageET 5, submitButton 6, cancelTV 7, tvRequestSubmitted 8.
        sIncludes = new IncludedLayouts(9);
        // Includes under the slot-0 root: the layout named loaderlayout goes to slot 1 and is
        // inflated from R.layout.loaderlayout.
        sIncludes.setIncludes(0, 
            new String[] {"loaderlayout"},
            new int[] {1},
            new int[] {R.layout.loaderlayout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedView, 2);
        sViewsWithIds.put(R.id.nameET, 3);
        sViewsWithIds.put(R.id.subjectTV, 4);
        sViewsWithIds.put(R.id.messageET, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
        sViewsWithIds.put(R.id.cancelTV, 7);
        sViewsWithIds.put(R.id.tvRequestSubmitted, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityResetAuthReqBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots run 0 to 8, so the array size is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetAuthReqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, one per include, in the order of onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the containing binding of loader, so a rebind the loader requests is routed
        // through this one.
        setContainedBinding(this.loader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-pass flag; the includes are invalidated below.
                mDirtyFlags = 0x2L;
        }
        // Invalidated here so the include rebinds in the same pass as this binding.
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
        // Pending work in the include counts as pending here.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle owner.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        // Any local field other than 0 is not observed.
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR keeps a full-pass flag already set: 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                // True tells the base class the change matters, so it requests a rebind.
                return true;
            }
        }
        // Any other field id of the include is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of its own; only the includes are executed.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, within this pass.
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): null
    flag mapping end*/
}
