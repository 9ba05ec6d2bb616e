/*
 * Dagger component that injects a HomeDiscussFragment from HomeDiscussModule and the app-wide
 * AppComponent, keeping fragment-scoped bindings single within each built component.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HomeDiscussModule;
import com.talvetra.acbox.home.mvp.contract.HomeDiscussContract;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeDiscussFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeDiscussModule.class)
public interface HomeDiscussComponent {
    void inject(HomeDiscussFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Supplies the view as HomeDiscussContract.View for injection; build() throws if it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(HomeDiscussContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeDiscussComponent build();
    }
}
