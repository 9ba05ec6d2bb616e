/*
 * Dagger component that fills a HeadLineFragment's @Inject fields from HeadLineModule plus the
 * bindings exposed by AppComponent, in fragment scope.
 */
package com.talvetra.acbox.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.home.di.module.HeadLineModule;
import com.talvetra.acbox.home.mvp.contract.HeadLineContract;
import com.talvetra.acbox.home.mvp.ui.fragment.HeadLineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HeadLineModule.class)
public interface HeadLineComponent {
    void inject(HeadLineFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binding the caller's view lets the module and presenter receive it as
         * HeadLineContract.View; build() fails if this or appComponent was never set.
         */
        @BindsInstance
        Builder view(HeadLineContract.View view);

        Builder appComponent(AppComponent appComponent);

        HeadLineComponent build();
    }
}
