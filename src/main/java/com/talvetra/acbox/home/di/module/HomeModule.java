/*
 * Dagger module that maps HomeContract.Model to HomeModel, so injection sites receive a HomeModel.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.HomeContract;
import com.talvetra.acbox.home.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
