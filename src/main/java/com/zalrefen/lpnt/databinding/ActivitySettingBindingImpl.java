/*
 * Binds the settings layout, which has two included layouts with their own bindings: a toolbar
 * inside an inner LinearLayout and a bottom currency list in the root. The constructor fills 21
 * slots, casts them to the parent's fields, links both child bindings to this one and invalidates
 * everything. Pending state spans three bindings: flags 0x1 and 0x2 follow changes reported by the
 * toolbar and bottomLinear, and 0x4 marks a full invalidate. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, always toolbar first.
 */
package com.zalrefen.lpnt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.lpnt.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root; 1 a container; 2 the included toolbar, 3 the included
        // bottomLinear; 4 to 20 the views with ids.
        sIncludes = new IncludedLayouts(21);
        // The first argument is the slot of the view that contains the include. The toolbar sits
        // inside the LinearLayout in slot 1, not directly in the root, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_new_layout});
        // bottomLinear is included directly in the root, slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"currency_list_bottom_layout"},
            new int[] {3},
            new int[] {R.layout.currency_list_bottom_layout});
        // Ids start at slot 4 because slots 0 to 3 are already the root, the container and the two
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walletLinear, 4);
        sViewsWithIds.put(R.id.walletIDType, 5);
        sViewsWithIds.put(R.id.walletIDTV, 6);
        sViewsWithIds.put(R.id.arrow2, 7);
        sViewsWithIds.put(R.id.emailLayout, 8);
        sViewsWithIds.put(R.id.emailTV, 9);
        sViewsWithIds.put(R.id.phoneTV, 10);
        sViewsWithIds.put(R.id.updateTV, 11);
        sViewsWithIds.put(R.id.accountLimitLayout, 12);
        sViewsWithIds.put(R.id.accountLimitTV, 13);
        sViewsWithIds.put(R.id.localCurrencyLayout, 14);
        sViewsWithIds.put(R.id.localCurrencyTV, 15);
        sViewsWithIds.put(R.id.changePasswordLayout, 16);
        sViewsWithIds.put(R.id.backupPhraseLayout, 17);
        sViewsWithIds.put(R.id.switchEmailNotification, 18);
        sViewsWithIds.put(R.id.syncView, 19);
        sViewsWithIds.put(R.id.syncTV, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must match the size given to IncludedLayouts and exceed every slot used, the highest
        // being 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's parameter order, not slot order. For example,
     * accountLimitLayout (slot 12) is the first view argument, and walletLinear (slot 4) is the
     * last.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is observed as one local field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[20]
            , (android.view.View) bindings[19]
            , (com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) bindings[2]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[11]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field. It is kept here, and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both children are linked before invalidateAll runs, so the invalidate that reaches them
        // is routed back to this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.bottomLinear);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the flag without a field is set; the includes are invalidated below.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated separately, because the 0x1 and 0x2 bits stay clear in this
        // binding's own invalidate.
        toolbar.invalidateAll();
        bottomLinear.invalidateAll();
        requestRebind();
    }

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
        // bottomLinear is asked only after this binding's flags and the toolbar both report
        // nothing pending.
        if (bottomLinear.hasPendingBindings()) {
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
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so all three bindings follow one lifecycle.
        bottomLinear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is bottomLinear, matching flag bits 0x1 and 0x2. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomLinear((com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.zalrefen.lpnt.databinding.ToolbarNewLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: flags at 0x1 from a toolbar change become 0x3 when bottomLinear reports
     * fieldId 0. Any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeBottomLinear(com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding BottomLinear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared at once, before either child runs. A change a child
            // reports during its pass therefore sets a fresh bit and another rebind.
            mDirtyFlags = 0;
        }
        // The toolbar always runs before bottomLinear.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomLinear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): bottomLinear
        flag 2 (0x4L): null
    flag mapping end*/
}
