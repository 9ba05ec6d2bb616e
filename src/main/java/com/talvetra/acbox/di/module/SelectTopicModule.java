/*
 * Dagger module that satisfies SelectTopicContract.Model requests with a SelectTopicModel
 * instance.
 */
package com.talvetra.acbox.di.module;

import com.talvetra.acbox.mvp.contract.SelectTopicContract;
import com.talvetra.acbox.mvp.model.SelectTopicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectTopicModule {

    @Binds
    abstract SelectTopicContract.Model bindSelectTopicModel(SelectTopicModel model);

}
