/*
 * Tells Dagger that PersonReleaseContract.Model requests are satisfied by the injectable
 * PersonReleaseModel.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PersonReleaseContract;
import com.talvetra.acbox.person.mvp.model.PersonReleaseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonReleaseModule {

    @Binds
    abstract PersonReleaseContract.Model bindPersonReleaseModel(PersonReleaseModel model);
}
