/*
 * Dagger module that binds HomeDiscussModel as the object supplied for HomeDiscussContract.Model
 * requests in its component.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.HomeDiscussContract;
import com.talvetra.acbox.home.mvp.model.HomeDiscussModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeDiscussModule {

    @Binds
    abstract HomeDiscussContract.Model bindHomeDiscussModel(HomeDiscussModel model);
}
