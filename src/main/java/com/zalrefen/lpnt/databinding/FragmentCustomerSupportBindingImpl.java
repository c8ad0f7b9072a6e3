/*
 * Concrete binding for the customer support layout. mapBindings fills an eight-slot array: slot 0
 * is the root and slots 1 to 7 hold the views with ids. The constructor casts each slot to its
 * view type and passes them to the base class in that class's parameter order. The layout declares
 * no variables or observed fields, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test one dirty flag.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class FragmentCustomerSupportBindingImpl extends FragmentCustomerSupportBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root; 1 to 7 the views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the field order: editText1 to editText3 take slots 1
        // to 3, sendButton 4, successLinear 5, check 6 and statusMsgTV 7.
        sViewsWithIds.put(R.id.editText1, 1);
        sViewsWithIds.put(R.id.editText2, 2);
        sViewsWithIds.put(R.id.editText3, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
        sViewsWithIds.put(R.id.successLinear, 5);
        sViewsWithIds.put(R.id.check, 6);
        sViewsWithIds.put(R.id.statusMsgTV, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCustomerSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover slots 0 through 7 used below. A smaller count would make
        // bindings[7] go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, check is the first base parameter, so it receives bindings[6]. statusMsgTV
        // is the sixth parameter and receives bindings[7].
        super(bindingComponent, root, 0
            , (cdflynn.android.library.checkview.CheckView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[1]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalEditText) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomMediumButton) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root is expected to be a FrameLayout. Its tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit. Any nonzero value makes hasPendingBindings return true.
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Accepts every variableId and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so binding just clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
