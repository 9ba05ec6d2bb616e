/*
 * Maps the InviteContract.Model interface onto InviteModel for Dagger, with no extra provisions.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.InviteContract;
import com.talvetra.acbox.person.mvp.model.InviteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InviteModule {

    @Binds
    abstract InviteContract.Model bindInviteModel(InviteModel model);
}
