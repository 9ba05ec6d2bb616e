/*
 * Dagger component that fills a HomeTab1Fragment's @Inject fields from HomeTab1Module and
 * AppComponent, in fragment scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HomeTab1Module;
import com.talvetra.acbox.home.mvp.contract.HomeTab1Contract;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeTab1Fragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeTab1Module.class)
public interface HomeTab1Component {
    void inject(HomeTab1Fragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Makes the view injectable as HomeTab1Contract.View; build() fails unless both this and
         * appComponent were called.
         */
        @BindsInstance
        Builder view(HomeTab1Contract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeTab1Component build();
    }
}
