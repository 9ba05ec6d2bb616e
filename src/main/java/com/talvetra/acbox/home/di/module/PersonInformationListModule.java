/*
 * Dagger module that binds PersonInformationListContract.Model to PersonInformationListModel, so
 * any request for that contract type in its component receives this model.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.PersonInformationListContract;
import com.talvetra.acbox.home.mvp.model.PersonInformationListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonInformationListModule {

    @Binds
    abstract PersonInformationListContract.Model bindPersonInformationListModel(PersonInformationListModel model);
}
