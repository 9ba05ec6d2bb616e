/*
 * Dagger module that satisfies DataContract.Model requests with a DataModel instance.
 */
package com.talvetra.acbox.di.module;

import com.talvetra.acbox.mvp.contract.DataContract;
import com.talvetra.acbox.mvp.model.DataModel;

import dagger.Binds;
import dagger.Module;

@Module
public  abstract class DataModule {
    @Binds
    abstract DataContract.Model bindDataModel(DataModel model);

}
