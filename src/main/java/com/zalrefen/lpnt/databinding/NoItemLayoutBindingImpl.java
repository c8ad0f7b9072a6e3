/*
 * Concrete binding for the no_item_layout empty-state layout. The public constructor maps the view
 * tree into a four-slot array using a table of view ids, and the private constructor passes those
 * slots to the superclass in its parameter order. Binding state is a single dirty-flag word
 * guarded by the object's own lock: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. No variables or observed fields
 * are kept, so a rebind changes no view.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.lpnt.R;
import com.zalrefen.lpnt.utils.customViews.CustomLightTextView;
import com.zalrefen.lpnt.utils.customViews.CustomMediumTextView;

public class NoItemLayoutBindingImpl extends NoItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is left for the container,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconIV, 1);
        sViewsWithIds.put(R.id.messageTV, 2);
        sViewsWithIds.put(R.id.tryButton, 3);
    }

    public NoItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NoItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered into the superclass order: bindings[1] is the icon, [2] the
        // message, [0] the container and [3] the button. A local field count of 0 matches
        // onFieldChange never handling a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomMediumTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (CustomLightTextView) bindings[3]
            );
        // The container's tag is cleared, then setRootTag stores this binding on the root;
        // invalidateAll runs last, so the first rebind comes only after every field is set.
        this.notItemLinear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // Stores nothing and returns true for any id and value.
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
