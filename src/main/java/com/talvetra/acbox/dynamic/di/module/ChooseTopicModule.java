/*
 * Dagger module that maps requests for ChooseTopicContract.Model to ChooseTopicModel; @Binds only
 * aliases, so the graph must be able to build ChooseTopicModel itself.
 */
package com.talvetra.acbox.dynamic.di.module;

import com.talvetra.acbox.dynamic.mvp.contract.ChooseTopicContract;
import com.talvetra.acbox.dynamic.mvp.model.ChooseTopicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseTopicModule {

    //将ChooseTopicModel的实例作为ChooseTopicContract.Model提供
    @Binds
    abstract ChooseTopicContract.Model bindChooseTopicModel(ChooseTopicModel model);

}
