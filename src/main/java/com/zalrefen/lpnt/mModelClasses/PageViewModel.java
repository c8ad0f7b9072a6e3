/*
 * Keeps a ProfileModel in a ViewModel: setProfileData pushes it into a mutable LiveData, and
 * getProfileData returns a mapped LiveData whose observers each get a fresh copy.
 */
package com.zalrefen.lpnt.mModelClasses;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public class PageViewModel extends ViewModel {

    private MutableLiveData<ProfileModel> profileModelMutableLiveData = new MutableLiveData<>();
    /**
     * The mapping runs for each new source value delivered while the result is observed and copies
     * six fields; any other ProfileModel field keeps what the no-argument constructor gives it.
     */
    private LiveData<ProfileModel> profileModelLiveData = Transformations.map(profileModelMutableLiveData, new Function<ProfileModel, ProfileModel>() {
        @Override
        public ProfileModel apply(ProfileModel input) {
            ProfileModel profileModel = new ProfileModel();
            profileModel.email = input.email;
            profileModel.accountLimit = input.accountLimit;
            profileModel.walletID = input.walletID;
            profileModel.mobileNumber = input.mobileNumber;
            profileModel.sync = input.sync;
            profileModel.localCurrency = input.localCurrency;
            return profileModel;
        }
    });

    /**
     * setValue must be called on the main thread, and the model must be non-null because apply
     * reads its fields without a check.
     */
    public void setProfileData(ProfileModel profileModel) {
        profileModelMutableLiveData.setValue(profileModel);
    }

    public LiveData<ProfileModel> getProfileData() {
        return profileModelLiveData;
    }
}
