/*
 * Dagger module that satisfies GameCircleRecommendContract.Model requests with a
 * GameCircleRecommendModel, used by the recommend component.
 */
package com.talvetra.acbox.di.module;

import com.talvetra.acbox.mvp.contract.GameCircleRecommendContract;
import com.talvetra.acbox.mvp.model.GameCircleRecommendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GameCircleRecommendModule {

    @Binds
    abstract GameCircleRecommendContract.Model bindGameCircleRecommendModel(GameCircleRecommendModel model);

}
