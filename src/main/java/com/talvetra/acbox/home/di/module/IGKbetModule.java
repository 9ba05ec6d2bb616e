/*
 * Dagger module that binds IGKbetContract.Model to IGKbetModel, so requests for the contract
 * receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.IGKbetContract;
import com.talvetra.acbox.home.mvp.model.IGKbetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IGKbetModule {

    @Binds
    abstract IGKbetContract.Model bindIGKbetModel(IGKbetModel model);
}
