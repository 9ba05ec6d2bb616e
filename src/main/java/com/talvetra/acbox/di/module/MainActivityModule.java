/*
 * Dagger module that satisfies MainActivityContract.Model requests with a MainActivityModel
 * instance.
 */
package com.talvetra.acbox.di.module;

import com.talvetra.acbox.mvp.contract.MainActivityContract;
import com.talvetra.acbox.mvp.model.MainActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainActivityModule {

    @Binds
    abstract MainActivityContract.Model bindMainActivityModel(MainActivityModel model);

}
