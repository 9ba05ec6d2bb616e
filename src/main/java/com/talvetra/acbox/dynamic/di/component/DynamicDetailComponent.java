/*
 * Dagger component that injects DynamicDetailActivity from DynamicDetailModule and the provision
 * methods of AppComponent, so ActivityScope bindings are shared for as long as one component
 * instance lives.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.dynamic.di.module.DynamicDetailModule;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DynamicDetailModule.class, dependencies = AppComponent.class)
public interface DynamicDetailComponent {
    void inject(DynamicDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be set before build, which otherwise throws; the view
         * becomes injectable by the module's providers.
         */
        @BindsInstance
        Builder view(DynamicDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        DynamicDetailComponent build();
    }
}
