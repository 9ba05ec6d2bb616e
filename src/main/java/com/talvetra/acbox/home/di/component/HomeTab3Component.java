/*
 * Dagger component that injects a HomeTab3Fragment from HomeTab3Module and the dependencies
 * AppComponent exposes, in fragment scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HomeTab3Module;
import com.talvetra.acbox.home.mvp.contract.HomeTab3Contract;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeTab3Fragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeTab3Module.class)
public interface HomeTab3Component {
    void inject(HomeTab3Fragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * The view is bound as HomeTab3Contract.View; both setters must run before build(), which
         * otherwise throws.
         */
        @BindsInstance
        Builder view(HomeTab3Contract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeTab3Component build();
    }
}
