/*
 * Dagger module that binds WishSuccessContract.Model to WishSuccessModel, so requests for the
 * contract type receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.WishSuccessContract;
import com.talvetra.acbox.home.mvp.model.WishSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WishSuccessModule {

    @Binds
    abstract WishSuccessContract.Model bindWishSuccessModel(WishSuccessModel model);
}
