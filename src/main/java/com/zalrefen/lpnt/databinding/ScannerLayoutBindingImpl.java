/*
 * Concrete binding for scanner_layout that owns the included toolbar binding and keeps it in step
 * with itself. The constructor maps the views, links toolbar as a contained binding and
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * forward to toolbar. A whole-object change on toolbar arrives through onFieldChange as local
 * field 0 and sets bit 0 of mDirtyFlags. Bit 1 is the bit for general invalidation.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.BR;

public class ScannerLayoutBindingImpl extends ScannerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 the included toolbar and 2 the scanner view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 says the include sits inside the root view, and its layout's binding fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_xicon"},
            new int[] {1},
            new int[] {com.zalrefen.lpnt.R.layout.toolbar_layout_xicon});
        sViewsWithIds = new android.util.SparseIntArray();
        // scanner_view is the layout ID of the view the parent class exposes as scannerView.
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.scanner_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the toolbar, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[2]
            , (com.zalrefen.lpnt.databinding.ToolbarLayoutXiconBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links toolbar to this binding so that it is rebound as part of this one rather than on
        // its own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks general invalidation. Bit 0 is reserved for changes that toolbar
                // reports.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so one call refreshes the included layout too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarLayoutXiconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarLayoutXiconBinding Toolbar, int fieldId) {
        // Only a BR._all notification, meaning the whole toolbar binding changed, dirties this
        // binding. A change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so executing only clears the flags and then runs any
        // pending bindings of toolbar.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
