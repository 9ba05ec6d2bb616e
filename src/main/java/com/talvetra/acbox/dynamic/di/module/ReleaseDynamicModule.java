/*
 * Binds ReleaseDynamicModel as the ReleaseDynamicContract.Model implementation, so injecting that
 * contract's Model yields a ReleaseDynamicModel.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.dynamic.mvp.contract.ReleaseDynamicContract;
import com.talvetra.acbox.dynamic.mvp.model.ReleaseDynamicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReleaseDynamicModule {

    @Binds
    abstract ReleaseDynamicContract.Model bindReleaseDynamicModel(ReleaseDynamicModel model);

}
