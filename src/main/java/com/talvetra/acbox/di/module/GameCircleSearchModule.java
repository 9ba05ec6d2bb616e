/*
 * Dagger module that satisfies GameCircleSearchContract.Model requests with a
 * GameCircleSearchModel for the search component.
 */
package com.talvetra.acbox.di.module;

import com.talvetra.acbox.mvp.contract.GameCircleSearchContract;
import com.talvetra.acbox.mvp.model.GameCircleSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GameCircleSearchModule {

    @Binds
    abstract GameCircleSearchContract.Model bindGameCircleSearchModel(GameCircleSearchModel model);

}
