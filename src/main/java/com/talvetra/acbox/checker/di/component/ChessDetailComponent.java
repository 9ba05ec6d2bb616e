/*
 * Dagger graph for ChessDetailActivity: the view comes from the builder, the model from
 * ChessDetailModule, and anything else only from the provision methods AppComponent exposes.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.ChessDetailModule;
import com.talvetra.acbox.checker.mvp.contract.ChessDetailContract;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChessDetailModule.class, dependencies = AppComponent.class)
public interface ChessDetailComponent {
    void inject(ChessDetailActivity chessDetailActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChessDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChessDetailComponent build();
    }
}
