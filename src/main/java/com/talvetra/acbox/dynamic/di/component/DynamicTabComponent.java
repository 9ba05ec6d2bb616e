/*
 * Dagger component injecting DynamicTabFragment with FragmentScope, so scoped objects from
 * DynamicTabModule are shared within one component instance, alongside what AppComponent provides.
 */
package com.talvetra.acbox.dynamic.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.talvetra.acbox.dynamic.di.module.DynamicTabModule;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTabContract;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = DynamicTabModule.class, dependencies = AppComponent.class)
public interface DynamicTabComponent {
    void inject(DynamicTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is what DynamicTabContract.View resolves to, and leaving it unset
         * makes build throw.
         */
        @BindsInstance
        Builder view(DynamicTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        DynamicTabComponent build();
    }
}
