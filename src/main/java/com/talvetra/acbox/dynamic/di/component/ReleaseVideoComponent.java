/*
 * Dagger component that injects ReleaseVideoActivity from ReleaseVideoModule and AppComponent's
 * provision methods, with ActivityScope bindings shared within one component instance.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.dynamic.di.module.ReleaseVideoModule;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReleaseVideoModule.class, dependencies = AppComponent.class)
public interface ReleaseVideoComponent {
    void inject(ReleaseVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This view answers requests for ReleaseVideoContract.View, and build throws unless it and
         * appComponent were both set.
         */
        @BindsInstance
        Builder view(ReleaseVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReleaseVideoComponent build();
    }
}
