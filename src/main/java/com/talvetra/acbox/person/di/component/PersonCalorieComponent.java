/*
 * Supplies PersonCalorieActivity with its dependencies, reading screen bindings from
 * PersonCalorieModule and shared app objects from AppComponent under activity scope.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PersonCalorieModule;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieContract;
import com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonCalorieModule.class, dependencies = AppComponent.class)
public interface PersonCalorieComponent {
    void inject(PersonCalorieActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is the one object the caller must hand in besides AppComponent; no module
         * creates it.
         */
        @BindsInstance
        Builder view(PersonCalorieContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonCalorieComponent build();
    }
}
