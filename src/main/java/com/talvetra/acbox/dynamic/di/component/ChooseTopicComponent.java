/*
 * Dagger component that fills the injected fields of ChooseTopicActivity, drawing bindings from
 * ChooseTopicModule and from what AppComponent exposes, with ActivityScope bindings shared for
 * this component's lifetime.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.dynamic.di.module.ChooseTopicModule;
import com.talvetra.acbox.dynamic.mvp.contract.ChooseTopicContract;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ChooseTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseTopicModule.class, dependencies = AppComponent.class)
public interface ChooseTopicComponent {
    void inject(ChooseTopicActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view set here becomes injectable as ChooseTopicContract.View, and build throws if it
         * is left unset.
         */
        @BindsInstance
        Builder view(ChooseTopicContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseTopicComponent build();
    }
}
