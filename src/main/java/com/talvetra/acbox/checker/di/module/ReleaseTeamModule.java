/*
 * Aliases ReleaseTeamContract.Model to ReleaseTeamModel, so any binding that requests the
 * interface gets the instance Dagger constructs.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.ReleaseTeamContract;
import com.talvetra.acbox.checker.mvp.model.ReleaseTeamModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReleaseTeamModule {
    @Binds
    abstract ReleaseTeamContract.Model bindReleaseTeamModel(ReleaseTeamModel model);
}
