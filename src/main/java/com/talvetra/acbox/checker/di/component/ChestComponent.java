/*
 * Dagger component that injects ChestActivity from three sources: the bound view instance, the
 * ChestModule model binding and the provisions of AppComponent.
 */
package com.talvetra.acbox.checker.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.checker.di.module.ChestModule;
import com.talvetra.acbox.checker.mvp.contract.ChestContract;
import com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChestModule.class, dependencies = AppComponent.class)
public interface ChestComponent {
    void inject(ChestActivity chestActivity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed object this graph's ChestContract.View, handed unchanged to anything
         * that requests it.
         */
        @BindsInstance
        Builder view(ChestContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChestComponent build();
    }
}
