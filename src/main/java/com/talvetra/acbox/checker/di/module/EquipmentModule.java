/*
 * Supplies EquipmentModel wherever EquipmentContract.Model is injected, by aliasing the interface
 * to that class.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.EquipmentContract;
import com.talvetra.acbox.checker.mvp.model.EquipmentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EquipmentModule {
    @Binds
    abstract EquipmentContract.Model bindEquipmentModel(EquipmentModel model);
}
