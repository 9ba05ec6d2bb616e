/*
 * Dagger module that binds ReleaseInformationContract.Model to ReleaseInformationModel, so any
 * request for that contract type in its component receives this model.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.home.mvp.model.ReleaseInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReleaseInformationModule {

    @Binds
    abstract ReleaseInformationContract.Model bindReleaseInformationModel(ReleaseInformationModel model);
}
