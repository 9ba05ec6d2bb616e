/*
 * Declares that PersonCalorieDetailListContract.Model is satisfied by
 * PersonCalorieDetailListModel, which Dagger must be able to construct by itself.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PersonCalorieDetailListContract;
import com.talvetra.acbox.person.mvp.model.PersonCalorieDetailListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonCalorieDetailListModule {

    @Binds
    abstract PersonCalorieDetailListContract.Model bindPersonCalorieDetailListModel(PersonCalorieDetailListModel model);

}
