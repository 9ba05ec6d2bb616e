/*
 * Dagger module that binds MyGiftContract.Model to MyGiftModel, so requests for the contract type
 * receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.MyGiftContract;
import com.talvetra.acbox.home.mvp.model.MyGiftModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyGiftModule {

    @Binds
    abstract MyGiftContract.Model bindMyGiftModel(MyGiftModel model);
}
