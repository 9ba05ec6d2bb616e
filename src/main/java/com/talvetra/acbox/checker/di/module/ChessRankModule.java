/*
 * Maps ChessRankContract.Model to ChessRankModel; the @Binds method has no body and is never
 * called at runtime.
 */
package com.talvetra.acbox.checker.di.module;

import com.talvetra.acbox.checker.mvp.contract.ChessRankContract;
import com.talvetra.acbox.checker.mvp.model.ChessRankModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChessRankModule {
    @Binds
    abstract ChessRankContract.Model bindChessRankModel(ChessRankModel model);
}
