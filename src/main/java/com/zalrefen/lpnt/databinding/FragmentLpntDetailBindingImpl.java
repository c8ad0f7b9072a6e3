/*
 * Concrete binding for fragment_lpnt_detail. The layout has no id'd views of its own, only the
 * root scroll view, a FrameLayout around the included loaderlayout, and the loader's binding, in
 * slots 0, 1 and 2. With no variables or expressions, mDirtyFlags tracks only full invalidation
 * and loader changes. Each pass clears the flags and runs the loader's pending bindings, with the
 * instance lock held around every flag access.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class FragmentLpntDetailBindingImpl extends FragmentLpntDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots. The loaderlayout include sits inside slot 1, and its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"loaderlayout"},
            new int[] {2},
            new int[] {R.layout.loaderlayout});
        // Null because no view in this layout is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentLpntDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLpntDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the loader is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.zalrefen.lpnt.databinding.LoaderlayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // this.loader is assigned only in the super call above, so these steps must follow it.
        // invalidateAll runs last because it touches the loader and schedules the first rebind.
        setContainedBinding(this.loader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. A loader change bit is not needed because
                // the loader is invalidated on the next line.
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
        // The loader is checked after this binding's lock is released, so pending work in the
        // child also counts.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id is accepted and true is returned without
        // storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the loader, is observed. Any other id reports no change.
            case 0 :
                return onChangeLoader((com.zalrefen.lpnt.databinding.LoaderlayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoader(com.zalrefen.lpnt.databinding.LoaderlayoutBinding Loader, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0 and triggers a rebind.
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
            // Cleared before the work, so a change that arrives during the pass marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loader
        flag 1 (0x2L): null
    flag mapping end*/
}
