/*
 * Maps ReleaseInformationContract.Model to ReleaseInformationModel so the component can inject the
 * contract interface without naming the concrete model class.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.checker.mvp.model.ReleaseInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReleaseInformationModule {
    @Binds
    abstract ReleaseInformationContract.Model bindReleaseInformationModel(ReleaseInformationModel model);
}
