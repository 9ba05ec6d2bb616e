/*
 * Dagger component that injects a HomeTabFragment using HomeTabFragmentModule and AppComponent,
 * with fragment-scoped bindings created once per built component.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HomeTabFragmentModule;
import com.talvetra.acbox.home.mvp.contract.HomeTabFragmentContract;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeTabFragmentModule.class)
public interface HomeTabFragmentComponent {
    void inject(HomeTabFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the view as HomeTabFragmentContract.View for the module and presenter; build()
         * needs this and appComponent set.
         */
        @BindsInstance
        Builder view(HomeTabFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeTabFragmentComponent build();
    }
}
