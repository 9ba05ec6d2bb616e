/*
 * Satisfies ReportUserContract.Model with ReportUserModel through a Dagger Binds declaration.
 */
package com.talvetra.acbox.person.di.module;

import com.talvetra.acbox.person.mvp.contract.ReportUserContract;
import com.talvetra.acbox.person.mvp.model.ReportUserModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportUserModule {

    @Binds
    abstract ReportUserContract.Model bindReportUserModel(ReportUserModel model);
}
