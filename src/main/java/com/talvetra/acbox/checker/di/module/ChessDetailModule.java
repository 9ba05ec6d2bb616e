/*
 * Binds ChessDetailContract.Model to ChessDetailModel, so requests for the interface receive the
 * object Dagger builds for that class.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.ChessDetailContract;
import com.talvetra.acbox.checker.mvp.model.ChessDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChessDetailModule {
    @Binds
    abstract ChessDetailContract.Model bindChessDetailModel(ChessDetailModel model);
}
