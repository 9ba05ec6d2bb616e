/*
 * Binds ReleaseInfoContract.Model to ReleaseInfoModel; the abstract module holds no state and is
 * never instantiated.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.ReleaseInfoContract;
import com.talvetra.acbox.checker.mvp.model.ReleaseInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReleaseInfoModule {
    @Binds
    abstract ReleaseInfoContract.Model bindReleaseInfoModel(ReleaseInfoModel model);
}
