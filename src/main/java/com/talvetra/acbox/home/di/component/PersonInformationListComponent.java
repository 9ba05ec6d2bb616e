/*
 * Dagger component that fills a PersonInformationListActivity's @Inject fields from
 * PersonInformationListModule and the dependencies exposed by AppComponent, in activity scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.home.di.module.PersonInformationListModule;
import com.talvetra.acbox.home.mvp.contract.PersonInformationListContract;
import com.talvetra.acbox.home.mvp.ui.activity.PersonInformationListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonInformationListModule.class)
public interface PersonInformationListComponent {
    void inject(PersonInformationListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The view becomes injectable as PersonInformationListContract.View; build() fails unless
         * this and appComponent were called first.
         */
        @BindsInstance
        Builder view(PersonInformationListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonInformationListComponent build();
    }
}
