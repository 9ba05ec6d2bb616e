/*
 * Dagger component that injects EquipRankActivity, resolving its contract view from the builder
 * and its model from EquipRankModule, with remaining objects drawn from AppComponent.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.EquipRankModule;
import com.talvetra.acbox.checker.mvp.contract.EquipRankContract;
import com.talvetra.acbox.checker.mvp.ui.activity.EquipRankActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EquipRankModule.class, dependencies = AppComponent.class)
public interface EquipRankComponent {
    void inject(EquipRankActivity equipRankActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(EquipRankContract.View view);

        /**
         * Must be set along with view() before build(); if either is missing, the generated
         * build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        EquipRankComponent build();
    }
}
