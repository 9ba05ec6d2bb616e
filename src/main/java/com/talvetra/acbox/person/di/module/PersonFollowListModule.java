/*
 * Lets Dagger satisfy PersonFollowListContract.Model requests with an injected
 * PersonFollowListModel instance.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PersonFollowListContract;
import com.talvetra.acbox.person.mvp.model.PersonFollowListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonFollowListModule {

    @Binds
    abstract PersonFollowListContract.Model bindPersonFollowListModel(PersonFollowListModel model);
}
