/*
 * Dagger module that binds ApplyExpertModel as the object injected wherever
 * ApplyExpertContract.Model is requested, with no hand-written provider method.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.formation.mvp.contract.ApplyExpertContract;
import com.talvetra.acbox.formation.mvp.model.ApplyExpertModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplyExpertModule {

    @Binds
    abstract ApplyExpertContract.Model bindApplyExpertModel(ApplyExpertModel model);
}
