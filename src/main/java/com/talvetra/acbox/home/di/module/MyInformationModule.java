/*
 * Dagger module that binds MyInformationContract.Model to MyInformationModel, so requests for the
 * contract type in its component receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.MyInformationContract;
import com.talvetra.acbox.home.mvp.model.MyInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyInformationModule {
    @Binds
    abstract MyInformationContract.Model bindMyInformationModel(MyInformationModel model);
}
