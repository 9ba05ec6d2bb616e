/*
 * Dagger module that binds WishingWellContract.Model to WishingWellModel, so requests for the
 * contract type receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.WishingWellContract;
import com.talvetra.acbox.home.mvp.model.WishingWellModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WishingWellModule {

    @Binds
    abstract WishingWellContract.Model bindWishingWellModel(WishingWellModel model);
}
