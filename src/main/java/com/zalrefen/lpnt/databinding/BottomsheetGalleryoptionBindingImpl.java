/*
 * Concrete binding for the gallery bottom sheet: the constructor maps the tree into an array,
 * casts the entries into the parent's fields and schedules a first rebind. mDirtyFlags records
 * pending work; invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero. setVariable stores nothing and onFieldChange returns false.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;

public class BottomsheetGalleryoptionBindingImpl extends BottomsheetGalleryoptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array; slot 0 is taken by the root, so
        // five slots cover the root and these four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.cameraButton, 2);
        sViewsWithIds.put(R.id.galleryButton, 3);
        sViewsWithIds.put(R.id.cancelTV, 4);
    }

    public BottomsheetGalleryoptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetGalleryoptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table: cameraButton was put at 2, so bindings[2] is passed as
        // cameraButton, and cancelTV at 4 arrives from bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[1]
            );
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Called from the constructor; sets the single dirty bit and asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
