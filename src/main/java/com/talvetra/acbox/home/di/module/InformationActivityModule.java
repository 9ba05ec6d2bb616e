/*
 * Dagger module that binds InformationActivityContract.Model to InformationActivityModel, so every
 * request for that contract type in the component receives this model.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.InformationActivityContract;
import com.talvetra.acbox.home.mvp.model.InformationActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InformationActivityModule {

    @Binds
    abstract InformationActivityContract.Model bindInForMationActivityModel(InformationActivityModel model);
}
