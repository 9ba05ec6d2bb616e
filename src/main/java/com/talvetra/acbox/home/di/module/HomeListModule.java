/*
 * Dagger module that tells the component to satisfy HomeListContract.Model requests with a
 * HomeListModel taken from the same graph.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.HomeListContract;
import com.talvetra.acbox.home.mvp.model.HomeListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeListModule {

    @Binds
    abstract HomeListContract.Model bindHomeListModel(HomeListModel model);
}
