/*
 * Dagger component that injects DynamicTopicActivity using DynamicTopicModule plus the provision
 * methods of AppComponent, sharing ActivityScope bindings within one component instance.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.dynamic.di.module.DynamicTopicModule;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DynamicTopicModule.class, dependencies = AppComponent.class)
public interface DynamicTopicComponent {
    void inject(DynamicTopicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as an instance for the module's providers, so it and appComponent are
         * required before build is called.
         */
        @BindsInstance
        Builder view(DynamicTopicContract.View view);

        Builder appComponent(AppComponent appComponent);

        DynamicTopicComponent build();
    }
}
