/*
 * Dagger module that binds HomeTab1Contract.Model to HomeTab1Model, so requests for the contract
 * type receive that class.
 */
package com.talvetra.acbox.home.di.module;

import com.talvetra.acbox.home.mvp.contract.HomeTab1Contract;
import com.talvetra.acbox.home.mvp.model.HomeTab1Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeTab1Module {

    @Binds
    abstract HomeTab1Contract.Model bindHomeTab1Model(HomeTab1Model model);
}
