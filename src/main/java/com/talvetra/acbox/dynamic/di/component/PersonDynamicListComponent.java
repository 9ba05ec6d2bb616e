/*
 * Dagger component that injects PersonDynamicListActivity from PersonDynamicListModule and
 * AppComponent's provision methods, so ActivityScope bindings stay shared while one component
 * instance lives.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.dynamic.di.module.PersonDynamicListModule;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.ui.activity.PersonDynamicListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonDynamicListModule.class, dependencies = AppComponent.class)
public interface PersonDynamicListComponent {
    void inject(PersonDynamicListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view supplied here is injected wherever PersonDynamicListContract.View is requested,
         * and it is required along with appComponent before build.
         */
        @BindsInstance
        Builder view(PersonDynamicListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonDynamicListComponent build();
    }
}
