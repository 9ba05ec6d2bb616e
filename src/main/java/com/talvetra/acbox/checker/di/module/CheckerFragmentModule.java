/*
 * Tells Dagger to satisfy CheckerFragmentContract.Model with a CheckerFragmentModel, which Dagger
 * itself must construct; since the module is abstract, it needs no instance.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.CheckerFragmentContract;
import com.talvetra.acbox.checker.mvp.model.CheckerFragmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckerFragmentModule {
    @Binds
    abstract CheckerFragmentContract.Model bindCheckerFragmentModel(CheckerFragmentModel model);
}
