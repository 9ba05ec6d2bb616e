/*
 * Dagger module that binds HomeTab3Contract.Model to HomeTab3Model, so requests for the contract
 * type receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.HomeTab3Contract;
import com.talvetra.acbox.home.mvp.model.HomeTab3Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeTab3Module {

    @Binds
    abstract HomeTab3Contract.Model bindHomeTab3Model(HomeTab3Model model);
}
