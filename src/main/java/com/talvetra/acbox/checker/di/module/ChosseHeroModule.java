/*
 * Routes requests for ChosseHeroContract.Model to ChosseHeroModel through a @Binds alias instead
 * of a provider method.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.ChosseHeroContract;
import com.talvetra.acbox.checker.mvp.model.ChosseHeroModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChosseHeroModule {
    @Binds
    abstract ChosseHeroContract.Model bindChosseHeroModel(ChosseHeroModel model);
}
