/*
 * Dagger module that binds SearchFormationModel to SearchFormationContract.Model, so any class
 * injecting the contract's Model receives that implementation without a provider method body.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.formation.mvp.contract.SearchFormationContract;
import com.talvetra.acbox.formation.mvp.model.SearchFormationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchForamtionModule {

    @Binds
    abstract SearchFormationContract.Model bindSearchForamtionModel(SearchFormationModel model);

}
