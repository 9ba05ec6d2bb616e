/*
 * Binds CollectFormationContract.Model to CollectFormationModel, so consumers of the contract
 * receive the concrete model without constructing it.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.CollectFormationContract;
import com.talvetra.acbox.person.mvp.model.CollectFormationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectFormationModule {

    @Binds
    abstract CollectFormationContract.Model bindCollectFormationModel(CollectFormationModel model);
}
