/*
 * Dagger component that injects a HomePageFragmentFragment, drawing bindings from
 * HomePageFragmentModule and AppComponent and sharing fragment-scoped ones within one built
 * instance.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HomePageFragmentModule;
import com.talvetra.acbox.home.mvp.contract.HomePageFragmentContract;
import com.talvetra.acbox.home.mvp.ui.fragment.HomePageFragmentFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomePageFragmentModule.class)
public interface HomePageFragmentComponent {
    void inject(HomePageFragmentFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Bound as HomePageFragmentContract.View so the module and presenter can take it; build()
         * requires this and appComponent to be set.
         */
        @BindsInstance
        Builder view(HomePageFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomePageFragmentComponent build();
    }
}
