/*
 * Wires PersonFollowListActivity to PersonFollowListModule and AppComponent; bindings scoped
 * @ActivityScope are kept once for each built component.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PersonFollowListModule;
import com.talvetra.acbox.person.mvp.contract.PersonFollowListContract;
import com.talvetra.acbox.person.mvp.ui.activity.PersonFollowListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonFollowListModule.class, dependencies = AppComponent.class)
public interface PersonFollowListComponent {
    /**
     * Call after build(); the activity receives objects from this component, so a new component
     * means new scoped instances.
     */
    void inject(PersonFollowListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonFollowListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonFollowListComponent build();
    }
}
