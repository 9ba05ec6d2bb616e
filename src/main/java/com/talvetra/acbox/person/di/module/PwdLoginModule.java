/*
 * Binds PwdLoginContract.Model to PwdLoginModel, which Dagger must be able to construct.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PwdLoginContract;
import com.talvetra.acbox.person.mvp.model.PwdLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PwdLoginModule {

    @Binds
    abstract PwdLoginContract.Model bindPwdLoginModel(PwdLoginModel model);
}
