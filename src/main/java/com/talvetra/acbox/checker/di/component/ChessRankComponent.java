/*
 * Builds the object graph for ChessRankActivity by combining the view given to the builder, the
 * ChessRankModule model binding and the objects AppComponent exposes.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.ChessRankModule;
import com.talvetra.acbox.checker.mvp.contract.ChessRankContract;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessRankActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChessRankModule.class, dependencies = AppComponent.class)
public interface ChessRankComponent {
    void inject(ChessRankActivity chessRankActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChessRankContract.View view);

        /**
         * Required dependency: build() fails with IllegalStateException if this or view() was
         * never called.
         */
        Builder appComponent(AppComponent appComponent);

        ChessRankComponent build();
    }
}
