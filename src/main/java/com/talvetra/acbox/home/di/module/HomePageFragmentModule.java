/*
 * Dagger module that binds HomePageFragmentContract.Model to HomePageFragmentModel. The bound
 * model must itself be obtainable from the same dependency graph.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.HomePageFragmentContract;
import com.talvetra.acbox.home.mvp.model.HomePageFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomePageFragmentModule {

    @Binds
    abstract HomePageFragmentContract.Model bindHomePageFragmentModel(HomePageFragmentModel model);
}
