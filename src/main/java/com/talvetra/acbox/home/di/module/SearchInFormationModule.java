/*
 * Dagger module that binds SearchInFormationContract.Model to SearchInFormationModel, so any
 * request for that contract type in its component receives this model.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.SearchInFormationContract;
import com.talvetra.acbox.home.mvp.model.SearchInFormationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchInFormationModule {

    @Binds
    abstract SearchInFormationContract.Model bindSearchInFormationModel(SearchInFormationModel model);
}
