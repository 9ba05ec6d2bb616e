/*
 * Binds DynamicVideoDetailModel as the DynamicVideoDetailContract.Model implementation, so
 * anything that injects the contract's Model receives a DynamicVideoDetailModel.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.dynamic.mvp.contract.DynamicVideoDetailContract;
import com.talvetra.acbox.dynamic.mvp.model.DynamicVideoDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DynamicVideoDetailModule {

    @Binds
    abstract DynamicVideoDetailContract.Model bindDynamicVideoDetailModel(DynamicVideoDetailModel model);

}
