/*
 * Builds the injector for ExpertActivity from ExpertModule plus the AppComponent dependency. The
 * contract view is supplied by the caller rather than provided by a module.
 */
package com.talvetra.acbox.formation.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.formation.di.module.ExpertModule;
import com.talvetra.acbox.formation.mvp.contract.ExpertContract;
import com.talvetra.acbox.formation.mvp.ui.activity.ExpertActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>描述：专家组件类</p>
 */
@ActivityScope
@Component(modules = ExpertModule.class, dependencies = AppComponent.class)
public interface ExpertComponent {

    void inject(ExpertActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExpertContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set first.
         */
        ExpertComponent build();
    }
}
