/*
 * Declares ChestModel as the implementation Dagger injects wherever ChestContract.Model is
 * requested.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.ChestContract;
import com.talvetra.acbox.checker.mvp.model.ChestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChestModule {
    @Binds
    abstract ChestContract.Model bindChestModel(ChestModel model);
}
