/*
 * Dagger module that binds RankExpertModel as the object injected wherever
 * RankExpertContract.Model is requested, with no provider method body.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.formation.mvp.contract.RankExpertContract;
import com.talvetra.acbox.formation.mvp.model.RankExpertModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RankExpertModule {

    @Binds
    abstract RankExpertContract.Model bindRankExpertModel(RankExpertModel model);
}
