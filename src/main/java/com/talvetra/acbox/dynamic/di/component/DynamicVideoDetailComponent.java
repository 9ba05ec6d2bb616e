/*
 * Dagger component that fills DynamicVideoDetailActivity's injected fields from
 * DynamicVideoDetailModule and from AppComponent's provision methods, keeping one copy of each
 * ActivityScope binding per component instance.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.dynamic.di.module.DynamicVideoDetailModule;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicVideoDetailContract;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DynamicVideoDetailModule.class, dependencies = AppComponent.class)
public interface DynamicVideoDetailComponent {
    void inject(DynamicVideoDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is what DynamicVideoDetailContract.View resolves to, and build throws
         * unless both this and appComponent were called first.
         */
        @BindsInstance
        Builder view(DynamicVideoDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        DynamicVideoDetailComponent build();
    }
}
