/*
 * Tells Dagger to satisfy MyCollectContract.Model with the injectable MyCollectModel.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.MyCollectContract;
import com.talvetra.acbox.person.mvp.model.MyCollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCollectModule {

    @Binds
    abstract MyCollectContract.Model bindMyCollectModel(MyCollectModel model);
}
