/*
 * Dagger module that satisfies TopicHomeContract.Model requests with a TopicHomeModel.
 */
package com.talvetra.acbox.di.module;

import com.talvetra.acbox.mvp.contract.TopicHomeContract;
import com.talvetra.acbox.mvp.model.TopicHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TopicHomeModule {

    @Binds
    abstract TopicHomeContract.Model bindTopicHomeModel(TopicHomeModel model);

}
