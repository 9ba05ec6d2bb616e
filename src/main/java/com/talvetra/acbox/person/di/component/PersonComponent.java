/*
 * Fragment-level graph for PersonFragment with @FragmentScope instead of activity scope, so only
 * bindings marked @FragmentScope or left unscoped can live in it.
 */
package com.talvetra.acbox.person.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.person.di.module.PersonModule;
import com.talvetra.acbox.person.mvp.contract.PersonContract;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = PersonModule.class, dependencies = AppComponent.class)
public interface PersonComponent {
    void inject(PersonFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonComponent build();
    }
}
