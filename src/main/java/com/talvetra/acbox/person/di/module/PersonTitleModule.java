/*
 * Binds PersonTitleContract.Model to PersonTitleModel so the contract type can be injected without
 * manual construction.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PersonTitleContract;
import com.talvetra.acbox.person.mvp.model.PersonTitleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonTitleModule {

    @Binds
    abstract PersonTitleContract.Model bindPersonTitleModel(PersonTitleModel model);
}
