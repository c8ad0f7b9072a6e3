/*
 * Binds the profile layout to a ProfileModel and an included currency-list layout. The static
 * tables map each layout id to a slot in a 25-entry array that mapBindings fills from the view
 * tree. The constructor hands those slots to the base class and keeps six text views of its own.
 * setProfileModel and changes in the included binding set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, copies the model's six
 * strings into seven text views, and finally runs the included binding.
 */
package com.zalrefen.lpnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 25 slots; slot 0 is the root, and the included
        // currency_list_bottom_layout fills slot 8. Slots 1 to 7 are not in the id table below;
        // the constructor reads them from the array and clears their tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"currency_list_bottom_layout"},
            new int[] {8},
            new int[] {com.zalrefen.lpnt.R.layout.currency_list_bottom_layout});
        // Each id maps to a fixed array index that the private constructor casts to a concrete
        // view type, so an index changed here must be changed in the matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.constraintLayout, 9);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.accountLimitLinear, 10);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.walletLinear, 11);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.selectWalletCoin, 12);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.emailLinear, 13);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.updatePhone, 14);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.syncView, 15);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.syncLinear, 16);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.localCurrencyLayout, 17);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.notifySwitch, 18);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.notifySwitch2, 19);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.referAppLayout, 20);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.customerSupportLinear, 21);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.rateUsLinear, 22);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.aboutUsLinear, 23);
        sViewsWithIds.put(com.zalrefen.lpnt.R.id.logoutLinear, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.zalrefen.lpnt.utils.customViews.CustomNormalTextView accountLimitView;
    @NonNull
    private final com.zalrefen.lpnt.utils.customViews.CustomNormalTextView walletIdView;
    @NonNull
    private final com.zalrefen.lpnt.utils.customViews.CustomNormalTextView emailView;
    @NonNull
    private final com.zalrefen.lpnt.utils.customViews.CustomNormalTextView mobileNumberView;
    @NonNull
    private final com.zalrefen.lpnt.utils.customViews.CustomNormalTextView syncStatusView;
    @NonNull
    private final com.zalrefen.lpnt.utils.customViews.CustomNormalTextView localCurrencyView;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[25] indexed by the slot numbers above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the one observed field, the included binding, which becomes local
        // field 0. The casts must follow the base constructor's parameter order, not slot order;
        // for example, slot 23 (aboutUsLinear) comes first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[14]
            , (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Registering bottomLinear as a contained binding makes it local field 0, so its changes
        // come back through onFieldChange case 0.
        setContainedBinding(this.bottomLinear);
        // Slot 0 is always the layout root.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountLimitView = (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[2];
        this.accountLimitView.setTag(null);
        this.walletIdView = (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[3];
        this.walletIdView.setTag(null);
        this.emailView = (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[4];
        this.emailView.setTag(null);
        this.mobileNumberView = (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[5];
        this.mobileNumberView.setTag(null);
        this.syncStatusView = (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[6];
        this.syncStatusView.setTag(null);
        this.localCurrencyView = (com.zalrefen.lpnt.utils.customViews.CustomNormalTextView) bindings[7];
        this.localCurrencyView.setTag(null);
        // userEmailTV is slot 1, which the base class already holds; its tag is cleared like those
        // of slots 2 to 7.
        this.userEmailTV.setTag(null);
        // setRootTag stores this binding on the root view, so it can be found again from that
        // view.
        setRootTag(root);
        // invalidateAll must run after every field is assigned, because it calls into bottomLinear
        // and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags with 0x4 rather than OR-ing means any earlier bits are dropped; 0x4
        // & 0x6 is non-zero, so the next pass re-reads the model.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so a full refresh covers its views too.
        bottomLinear.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding still has dirty bits or the included binding has
            // work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLinear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the profile model) is accepted; setVariable(1, model) forwards to
        // setProfileModel, while any other id returns false and the value is ignored.
        if (1 == variableId) {
            setProfileModel((com.zalrefen.lpnt.mModelClasses.ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable com.zalrefen.lpnt.mModelClasses.ProfileModel ProfileModel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, which makes the next pass
            // refresh all seven text views.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomLinear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is bottomLinear, as registered in the constructor; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLinear((com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLinear(com.zalrefen.lpnt.databinding.CurrencyListBottomLayoutBinding BottomLinear, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true reports that a rebind is needed, while
        // other field ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileModelLocalCurrency = null;
        java.lang.String profileModelEmail = null;
        java.lang.String profileModelAccountLimit = null;
        // A local copy keeps one model for the whole pass even if setProfileModel swaps the field
        // meanwhile.
        com.zalrefen.lpnt.mModelClasses.ProfileModel profileModel = mProfileModel;
        java.lang.String profileModelMobileNumber = null;
        java.lang.String profileModelWalletID = null;
        java.lang.String profileModelSync = null;

        // Mask 0x6 combines the model bit 0x2 and the invalidate-all bit 0x4. Flags of 0x1 (an
        // included-layout change only) give 0x1 & 0x6 = 0, so the text views are left alone; flags
        // of 0x4 give 0x4 and refresh them.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all six strings stay null, and the views are given null text.
                if (profileModel != null) {
                    // read profileModel.localCurrency
                    profileModelLocalCurrency = profileModel.getLocalCurrency();
                    // read profileModel.email
                    profileModelEmail = profileModel.getEmail();
                    // read profileModel.accountLimit
                    profileModelAccountLimit = profileModel.getAccountLimit();
                    // read profileModel.mobileNumber
                    profileModelMobileNumber = profileModel.getMobileNumber();
                    // read profileModel.walletID
                    profileModelWalletID = profileModel.getWalletID();
                    // read profileModel.sync
                    profileModelSync = profileModel.getSync();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountLimitView, profileModelAccountLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletIdView, profileModelWalletID);
            // The email string goes to two views, emailView here and userEmailTV below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, profileModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberView, profileModelMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncStatusView, profileModelSync);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localCurrencyView, profileModelLocalCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmailTV, profileModelEmail);
        }
        // The included binding is run on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(bottomLinear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLinear
        flag 1 (0x2L): profileModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
