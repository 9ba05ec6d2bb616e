/*
 * Dagger component that injects ReleaseDynamicActivity, combining ReleaseDynamicModule with what
 * AppComponent provides and keeping one instance of each ActivityScope binding per component.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.dynamic.di.module.ReleaseDynamicModule;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseDynamicContract;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseDynamicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReleaseDynamicModule.class, dependencies = AppComponent.class)
public interface ReleaseDynamicComponent {
    void inject(ReleaseDynamicActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Bind the view and set appComponent before build, which throws if either is absent; the
         * view then serves ReleaseDynamicContract.View.
         */
        @BindsInstance
        Builder view(ReleaseDynamicContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReleaseDynamicComponent build();
    }
}
