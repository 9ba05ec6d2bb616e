/*
 * Binds MessageCenterContract.Model to MessageCenterModel, letting Dagger inject the concrete
 * model wherever the contract is requested.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.MessageCenterContract;
import com.talvetra.acbox.person.mvp.model.MessageCenterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageCenterModule {

    @Binds
    abstract MessageCenterContract.Model bindMessageCenterModel(MessageCenterModel model);
}
