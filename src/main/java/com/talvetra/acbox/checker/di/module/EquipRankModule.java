/*
 * Makes EquipRankModel the EquipRankContract.Model in its component; Dagger must be able to
 * construct the model class.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.EquipRankContract;
import com.talvetra.acbox.checker.mvp.model.EquipRankModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EquipRankModule {
    @Binds
    abstract EquipRankContract.Model bindEquipRankModel(EquipRankModel model);
}
