/*
 * Activity-scoped component that injects PersonCalorieDetailListActivity, drawing on
 * PersonCalorieDetailListModule for screen bindings and on AppComponent for the app-wide objects
 * its methods expose.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PersonCalorieDetailListModule;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieDetailListContract;
import com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieDetailListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonCalorieDetailListModule.class, dependencies = AppComponent.class)
public interface PersonCalorieDetailListComponent {
    void inject(PersonCalorieDetailListActivity activity);

    /**
     * Set view and appComponent, in any order, then call build() once per component you need; each
     * build() gives a fresh set of scoped instances.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonCalorieDetailListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonCalorieDetailListComponent build();
    }
}
