/*
 * Maps PrivateMessageContract.Model onto PrivateMessageModel for injection by Dagger.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PrivateMessageContract;
import com.talvetra.acbox.person.mvp.model.PrivateMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PrivateMessageModule {

    @Binds
    abstract PrivateMessageContract.Model bindPrivateMessageModel(PrivateMessageModel model);
}
