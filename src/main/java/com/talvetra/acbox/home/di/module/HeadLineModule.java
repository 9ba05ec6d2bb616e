/*
 * Dagger module that supplies HeadLineModel wherever a HeadLineContract.Model is requested for
 * injection.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.HeadLineContract;
import com.talvetra.acbox.home.mvp.model.HeadLineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HeadLineModule {

    @Binds
    abstract HeadLineContract.Model bindHomeModel(HeadLineModel model);
}
