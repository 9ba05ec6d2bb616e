/*
 * Dagger module that binds ExpertModel as the object injected wherever ExpertContract.Model is
 * requested, with no provider method body.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.formation.mvp.contract.ExpertContract;
import com.talvetra.acbox.formation.mvp.model.ExpertModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExpertModule {

    @Binds
    abstract ExpertContract.Model bindExpertModel(ExpertModel model);
}
