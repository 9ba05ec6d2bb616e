/*
 * Activity-scoped Dagger component that injects GameCircleSearchActivity, drawing shared
 * dependencies from AppComponent and its model binding from GameCircleSearchModule.
 */
package com.talvetra.acbox.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.di.module.GameCircleSearchModule;
import com.talvetra.acbox.mvp.contract.GameCircleSearchContract;
import com.talvetra.acbox.mvp.ui.activity.GameCircleSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = GameCircleSearchModule.class)
public interface GameCircleSearchComponent {
    void inject(GameCircleSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The activity supplies itself as the contract view here; build() fails unless both this
         * and appComponent() were set.
         */
        @BindsInstance
        Builder view(GameCircleSearchContract.View view);

        Builder appComponent(AppComponent appComponent);
        GameCircleSearchComponent build();
    }
}
