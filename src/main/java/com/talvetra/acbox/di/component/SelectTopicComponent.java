/*
 * Activity-scoped Dagger component that injects SelectTopicActivity, with shared dependencies from
 * AppComponent and the model binding from SelectTopicModule.
 */
package com.talvetra.acbox.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.di.module.SelectTopicModule;
import com.talvetra.acbox.mvp.contract.SelectTopicContract;
import com.talvetra.acbox.mvp.ui.activity.SelectTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = SelectTopicModule.class)
public interface SelectTopicComponent {
    void inject(SelectTopicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity as SelectTopicContract.View; view() and appComponent() must both be
         * set before build().
         */
        @BindsInstance
        Builder view(SelectTopicContract.View view);

        Builder appComponent(AppComponent appComponent);
        SelectTopicComponent build();
    }
}
