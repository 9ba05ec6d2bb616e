/*
 * Dagger component that fills a HomeListFragment's @Inject fields from HomeListModule and
 * AppComponent, in fragment scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HomeListModule;
import com.talvetra.acbox.home.mvp.contract.HomeListContract;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeListModule.class)
public interface HomeListComponent {
    void inject(HomeListFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The bound view becomes injectable as HomeListContract.View; call this and appComponent
         * before build(), which otherwise fails.
         */
        @BindsInstance
        Builder view(HomeListContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeListComponent build();
    }
}
