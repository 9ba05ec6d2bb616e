/*
 * Component for PersonTitleActivity, joining PersonTitleModule bindings with AppComponent's shared
 * objects under @ActivityScope.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.talvetra.acbox.person.di.module.PersonTitleModule;
import com.talvetra.acbox.person.mvp.contract.PersonTitleContract;
import com.talvetra.acbox.person.mvp.ui.activity.PersonTitleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonTitleModule.class, dependencies = AppComponent.class)
public interface PersonTitleComponent {
    void inject(PersonTitleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The caller's view instance is bound as PersonTitleContract.View, so nothing in this
         * graph has to construct it.
         */
        @BindsInstance
        Builder view(PersonTitleContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonTitleComponent build();
    }
}
