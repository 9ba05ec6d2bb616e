/*
 * Dagger component that injects a HomeFragment using HomeModule and the dependencies exported by
 * AppComponent, with fragment-scoped bindings shared inside one built instance.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HomeModule;
import com.talvetra.acbox.home.mvp.contract.HomeContract;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as HomeContract.View; both this and appComponent must be set before
         * build().
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
