/*
 * Binds PersonFansListContract.Model to PeresonFansListModel so Dagger supplies that model
 * wherever the contract type is requested.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.PersonFansListContract;
import com.talvetra.acbox.person.mvp.model.PeresonFansListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PeresonFansListModule {

    @Binds
    abstract PersonFansListContract.Model bindPeresonFansListModel(PeresonFansListModel model);
}
