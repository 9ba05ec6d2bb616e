/*
 * Dagger module that binds FormationDetailModel as the object injected wherever
 * FormationDetailContract.Model is requested, so no provider method body is needed.
 */
package com.talvetra.acbox.formation.di.module;

import com.talvetra.acbox.formation.mvp.contract.FormationDetailContract;
import com.talvetra.acbox.formation.mvp.model.FormationDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FormationDetailModule {
    @Binds
    abstract FormationDetailContract.Model bindFormationDetailModel(FormationDetailModel model);

}
