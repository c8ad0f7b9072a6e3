/*
 * Concrete binding for activity_pin that finds thirteen views plus the root LinearLayout, and
 * binds no expressions. The views are title, enterPinID, enterPinID2, the TextViews pin1 to pin6
 * and their row pinLinear, forgotPIN, keyboard and logoutFrame. A static id map fixes the slots.
 * The public constructor fills a fourteen-slot array through mapBindings, and the private one
 * casts each entry to its view type for the base constructor, tags the root and marks a full pass
 * pending.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivityPinBindingImpl extends ActivityPinBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root LinearLayout; views with ids: logoutFrame 1, title 2, enterPinID
        // 3, enterPinID2 4, pinLinear 5, pin1 6, pin2 7, pin3 8, pin4 9, pin5 10, pin6 11,
        // forgotPIN 12, keyboard 13.
        sIncludes = null;
        // Each number is the bindings[] index the private constructor reads; changing one needs
        // the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoutFrame, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.enterPinID, 3);
        sViewsWithIds.put(R.id.enterPinID2, 4);
        sViewsWithIds.put(R.id.pinLinear, 5);
        sViewsWithIds.put(R.id.pin1, 6);
        sViewsWithIds.put(R.id.pin2, 7);
        sViewsWithIds.put(R.id.pin3, 8);
        sViewsWithIds.put(R.id.pin4, 9);
        sViewsWithIds.put(R.id.pin5, 10);
        sViewsWithIds.put(R.id.pin6, 11);
        sViewsWithIds.put(R.id.forgotPIN, 12);
        sViewsWithIds.put(R.id.keyboard, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPinBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 14 is the highest slot, 13 for keyboard, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: enterPinID
        // (slot 3) comes first and title (slot 2) last. A view of another class at any slot fails
        // here with ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (com.zalrefen.lpnt.utils.customViews.CustomBoldTextView) bindings[3]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.KeyboardView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout's marker tag after mapBindings has used it; setRootTag then puts this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one flag, a full pass and "something changed" are the same bit.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there are no cases and every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound in this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
