/*
 * Lets Dagger inject PrizeTaskModel wherever PrizeTaskContract.Model is requested.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PrizeTaskContract;
import com.talvetra.acbox.person.mvp.model.PrizeTaskModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PrizeTaskModule {

    @Binds
    abstract PrizeTaskContract.Model bindPrizeTaskModel(PrizeTaskModel model);
}
