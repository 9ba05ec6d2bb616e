/*
 * Tells Dagger that any injection point asking for CollectArticleFragmentContract.Model receives
 * the CollectArticleFragmentModel that Dagger itself builds.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.CollectArticleFragmentContract;
import com.talvetra.acbox.person.mvp.model.CollectArticleFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectArticleFragmentModule {

    /**
     * A Binds method has no body; the parameter type must itself be injectable.
     */
    @Binds
    abstract CollectArticleFragmentContract.Model bindCollectArticleFragmentModel(CollectArticleFragmentModel model);
}
