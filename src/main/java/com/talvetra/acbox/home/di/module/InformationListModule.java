/*
 * Dagger module that binds InformationListContract.Model to InformationListModel, so requests for
 * the contract type in its component receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.InformationListContract;
import com.talvetra.acbox.home.mvp.model.InformationListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InformationListModule {

    @Binds
    abstract InformationListContract.Model bindInformationListModel(InformationListModel model);
}
