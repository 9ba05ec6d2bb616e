/*
 * Binds PersonContract.Model to PersonModel, so Dagger builds the concrete model for contract
 * consumers.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PersonContract;
import com.talvetra.acbox.person.mvp.model.PersonModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonModule {

    @Binds
    abstract PersonContract.Model bindPersonModel(PersonModel model);
}
