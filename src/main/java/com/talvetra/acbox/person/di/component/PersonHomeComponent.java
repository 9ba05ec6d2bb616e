/*
 * Dependency graph for PersonHomeActivity, built from PersonHomeModule and the app-wide
 * AppComponent, with activity scope.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PersonHomeModule;
import com.talvetra.acbox.person.mvp.contract.PersonHomeContract;
import com.talvetra.acbox.person.mvp.ui.activity.PersonHomeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonHomeModule.class, dependencies = AppComponent.class)
public interface PersonHomeComponent {
    void inject(PersonHomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonHomeComponent build();
    }
}
