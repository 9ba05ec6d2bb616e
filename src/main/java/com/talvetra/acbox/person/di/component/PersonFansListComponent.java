/*
 * Declares the component that injects PersonFansListActivity, with PeresonFansListModule for
 * screen bindings and AppComponent for shared ones.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PeresonFansListModule;
import com.talvetra.acbox.person.mvp.contract.PersonFansListContract;
import com.talvetra.acbox.person.mvp.ui.activity.PersonFansListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PeresonFansListModule.class, dependencies = AppComponent.class)
public interface PersonFansListComponent {
    void inject(PersonFansListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound as an instance, the view reaches any binding in this graph that asks for
         * PersonFansListContract.View.
         */
        @BindsInstance
        Builder view(PersonFansListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonFansListComponent build();
    }
}
