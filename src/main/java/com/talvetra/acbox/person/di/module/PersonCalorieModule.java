/*
 * Maps PersonCalorieContract.Model onto PersonCalorieModel so Dagger can inject the contract type
 * directly.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PersonCalorieContract;
import com.talvetra.acbox.person.mvp.model.PersonCalorieModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonCalorieModule {

    @Binds
    abstract PersonCalorieContract.Model bindPersonCalorieModel(PersonCalorieModel model);
}
